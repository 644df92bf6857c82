package com.zenrino.core.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Android fingerprint login. Credentials are kept in the app's private preferences; the
 * fingerprint dialog is shown by the login container, which reports success here.
 */
public class DroidTouchIdAuthHelper extends TouchIdAuthHelper {

	private static final String PREFS = "touch_id_credentials";
	private static final String KEY_USER = "user";
	private static final String KEY_PASSWORD = "password";
	private static final String KEY_PARAM_PREFIX = "param.";

	private final SharedPreferences preferences;
	/** Where the biometric login of the new lobby reads the encrypted credentials ("UserCredentials"). */
	private final SharedPreferences defaultPreferences;
	private LoginCredentialsVO cached;
	private Listener listener;
	private String migrationKey;

	public DroidTouchIdAuthHelper(Context context) {
		preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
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
		LoginCredentialsVO saved = readSaved();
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
		SharedPreferences.Editor editor = preferences.edit().clear()
				.putString(KEY_USER, cached.username)
				.putString(KEY_PASSWORD, cached.password);
		if (cached.optionalParams != null) {
			for (Map.Entry<String, String> e : cached.optionalParams.entrySet()) {
				editor.putString(KEY_PARAM_PREFIX + e.getKey(), e.getValue());
			}
		}
		editor.apply();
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
		return preferences.contains(KEY_USER) && preferences.contains(KEY_PASSWORD);
	}

	@Override
	public void eraseSavedCredentials() {
		preferences.edit().clear().apply();
		defaultPreferences.edit().remove("UserCredentials").apply();
	}

	private LoginCredentialsVO readSaved() {
		if (!hasSavedCredentials()) {
			return null;
		}
		Map<String, String> params = new HashMap<String, String>();
		for (Map.Entry<String, ?> e : preferences.getAll().entrySet()) {
			if (e.getKey().startsWith(KEY_PARAM_PREFIX)) {
				params.put(e.getKey().substring(KEY_PARAM_PREFIX.length()), String.valueOf(e.getValue()));
			}
		}
		return new LoginCredentialsVO(preferences.getString(KEY_USER, null), preferences.getString(KEY_PASSWORD, null), params);
	}
}
