/*
 * Builds the password login call: it merges caller-supplied parameters with username, password,
 * language and an optional device fingerprint into one JSON POST body. Both outcomes are delivered
 * through PosApiLoginResponseListener as a parsed PosApiLoginResponse. A failure also carries the
 * HTTP status, and a non-JSON error body becomes a null response. Subclasses such as auto login
 * reuse the listener and the failure path through the package-private constructor and supply their
 * own body.
 */
package com.zenrino.posapi.auth;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.posapi.twofa.VerifyDeviceRequestParams;
import com.zenrino.utils.LoggerD;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosApiLoginRequest extends PosApiRequest {

	private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    public interface PosApiLoginResponseListener {

        /**
         * called on success of login request
         * @param request the login request
         * @param response the response with all information
         */
        void posApiLoginRequestComplete(PosApiRequest request, PosApiLoginResponse response);

        /**
         * possible failure of the login process
         * @param request the login request
         * @param error the http status code or error code
         * @param response the response with all information
         */
        void posApiLoginRequestFailed(PosApiRequest request, Integer error, PosApiLoginResponse response);

    }

	/**
	 * Public copies kept beside the serialized body so callers can read them after completion;
	 * only the full constructor sets them.
	 */
	public boolean rememberPassword;
	public String password;

	protected final PosApiLoginResponseListener listener;

	/**
	 * For subclasses that build their own jsonBody; it sets nothing but the listener.
	 */
	PosApiLoginRequest(PosApiLoginResponseListener listener) {
		this.listener = listener;
	}

	public PosApiLoginRequest(String userName,
							  String password,
							  Map<String, String> loginParams,
							  String languageIso,
							  final VerifyDeviceRequestParams fingerPrint,
							  PosApiLoginResponseListener listener, boolean rememberPassword) {
		this.listener = listener;
		final HashMap<String, Object> loginParams2 = new HashMap<>();
		// Caller parameters go in first, so username, password and language overwrite any keys
		// with the same names. For example, {"username":"x","channel":"web"} keeps channel but
		// takes username from userName.
		if (loginParams != null)
			loginParams2.putAll(loginParams);
		loginParams2.put("username", userName);
		loginParams2.put("password", password);
		loginParams2.put("language", languageIso);
		// When no fingerprint is given, the key is left out entirely; otherwise Gson serializes
		// the object as a nested JSON object.
		if (fingerPrint != null) {
			loginParams2.put("fingerprint", fingerPrint);
		}

		String json = new Gson().toJson(loginParams2);
		this.jsonBody = json;
		this.rememberPassword = rememberPassword;
		this.password = password;
		this.httpMethod = "POST";
	}

	@Override
	protected String posapiEndpoint() {
		return "Authentication.svc/Login";
	}

	@Override
	protected void onRequestSuccess(String response, Map<String, List<String>> responseHeaders) {
		LoggerD.d("Login Request - PosApiLoginRequest#onRequestSuccess()");
		// The parsed response may be null; the listener is called either way.
		PosApiLoginResponse loginResponse = PosApiLoginResponse.build(response);
		listener.posApiLoginRequestComplete(this, loginResponse);
	}

	@Override
	protected void onRequestFailed(int httpStatus, String errorResponse) {
		LoggerD.d("Login Request - PosApiLoginRequest#onRequestFailed()");
		if (log.isLoggableE()) log.e("onRequestFailed, statusCode: " + httpStatus);
		PosApiLoginResponse loginResponse = null;
		try {
			// Gson signals malformed input with a JsonParseException subtype, which is caught so
			// the status is still reported.
			loginResponse = PosApiLoginResponse.build(errorResponse);
		} catch (JsonParseException e) {
			if (log.isLoggableE()) log.e("onRequestFailed, error body is not JSON");
		}
		listener.posApiLoginRequestFailed(this, httpStatus, loginResponse);
	}

}
