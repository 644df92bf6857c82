package com.zenrino.core.auth;

import java.util.Map;

/**
 * Saved login credentials handed back after a successful fingerprint check.
 */
public class LoginCredentialsVO {

	public final String username;
	public final String password;
	public final Map<String, String> optionalParams;

	public LoginCredentialsVO(String username, String password, Map<String, String> optionalParams) {
		this.username = username;
		this.password = password;
		this.optionalParams = optionalParams;
	}
}
