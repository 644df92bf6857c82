/*
 * Sends a POST to the logout endpoint with the session and user tokens carried as headers and no
 * body. It reports success, or the HTTP status on failure, through PosApiLogoutResponsListener.
 */
package com.zenrino.posapi.auth;

import com.zenrino.posapi.client.PosApiRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosApiLogoutRequest extends PosApiRequest {

	public interface PosApiLogoutResponsListener {
		void posApiLogoutSuccess(PosApiLogoutRequest request);
		void posApiLogoutFailed(PosApiLogoutRequest request, int httpStatus);
	}

    public interface RefreshResponseListener {
        void refreshSuccess();
        void refreshFailed(int httpStatus);
    }

	private final PosApiLogoutResponsListener listener;

	public PosApiLogoutRequest(String sessionToken, String userToken, PosApiLogoutResponsListener listener) {
		this.listener = listener;

		// http headers
		this.httpHeaderParams = new HashMap<>();
		// Assigning a new map discards any headers set earlier, so only these two tokens are sent.
		this.httpHeaderParams.put("x-bwin-session-token", sessionToken);
		this.httpHeaderParams.put("x-bwin-user-token", userToken);

		this.httpMethod = "POST";
	}

	@Override
	protected String posapiEndpoint() {
		return "Authentication.svc/Logout";
	}

    @Override
    protected void onRequestSuccess(String response, Map<String, List<String>> responseHeaders) {
        // The response body and headers are ignored.
        listener.posApiLogoutSuccess(this);
    }

    @Override
    protected void onRequestFailed(int httpStatus, String errorResponse) {
        // Only the status reaches the listener; the error body is dropped.
        listener.posApiLogoutFailed(this, httpStatus);
    }
}
