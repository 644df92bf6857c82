package com.zenrino.core.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.PreferenceManager;

import java.util.Map;

/**
 * Android fingerprint login. Credentials are kept encrypted in the default preferences
 * ("UserCredentials", see CryptoUtils); the fingerprint dialog is shown by the login container,
 * which reports success here with the cipher the fingerprint unlocked.
 */
public class DroidTouchIdAuthHelper extends TouchIdAuthHelper {

	/** Where the biometric login of the new lobby reads the encrypted credentials ("UserCredentials"). */
	private final SharedPreferences defaultPreferences;
	private LoginCredentialsVO cached;
	private Listener listener;
	private String migrationKey;

	public DroidTouchIdAuthHelper(Context context) {
		defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	@Override
	public void startAuthentication(Listener listener) {
		this.listener = listener;
		listener.showFingerprintDialog();
	}

	/** Called by the fingerprint dialog after the user was recognised. */
	public void successAuthentication(FingerprintManager.CryptoObject cryptoObject) {
		Listener current = listener;
		listener = null;
		if (current == null) {
			return;
		}
		LoginCredentialsVO saved = prepareResult(CryptoUtils.decode(defaultPreferences.getString("UserCredentials", null),
				cryptoObject == null ? null : cryptoObject.getCipher(), true));
		current.credentialsIsReady(saved, saved != null ? 0 : 1);
	}

	/** The key of credentials imported from a provider's app. */
	public void isFromProviderMigration(String decryptedKey) {
		migrationKey = decryptedKey;
	}

	@Override
	public void cacheCredentials(String userName, String password, Map<String, String> optionalParams) {
		cached = new LoginCredentialsVO(userName, password, optionalParams);
	}

	@Override
	public void saveCachedCredentials() {
		if (cached == null) {
			return;
		}
		String encrypted = CryptoUtils.encode(credentialsText(cached));
		if (encrypted != null) {
			defaultPreferences.edit().putString("UserCredentials", encrypted).apply();
		}
		cached = null;
	}

	@Override
	public void clearCachedCredentials() {
		cached = null;
	}

	@Override
	public boolean hasSavedCredentials() {
		return defaultPreferences.contains("UserCredentials");
	}

	@Override
	public void eraseSavedCredentials() {
		defaultPreferences.edit().remove("UserCredentials").apply();
	}
}
