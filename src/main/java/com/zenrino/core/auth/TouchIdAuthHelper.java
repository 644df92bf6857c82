package com.zenrino.core.auth;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Fingerprint login: credentials are cached at login, saved once the login succeeded, and given
 * back after a successful fingerprint check.
 */
public abstract class TouchIdAuthHelper {

	public interface Listener {
		void showFingerprintDialog();

		/** error: 0 none, 1 authentication error. */
		void credentialsIsReady(LoginCredentialsVO credentials, int error);
	}

	public abstract void startAuthentication(Listener listener);

	public abstract void cacheCredentials(String userName, String password, Map<String, String> optionalParams);

	public abstract void saveCachedCredentials();

	public abstract void clearCachedCredentials();

	public abstract boolean hasSavedCredentials();

	public abstract void eraseSavedCredentials();

	/** The credentials saved as text (see credentialsText), or null when the text holds none. */
	public LoginCredentialsVO prepareResult(String credentials) {
		LoginCredentialsVO vo = credentials == null ? null : new Gson().fromJson(credentials, LoginCredentialsVO.class);
		return vo != null && vo.username != null ? vo : null;
	}

	/** The text form of credentials that prepareResult reads back. */
	protected static String credentialsText(LoginCredentialsVO credentials) {
		return new Gson().toJson(credentials);
	}
}
