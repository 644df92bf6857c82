/*
 * Calls the refresh endpoint with session and user tokens sent as headers. On success it passes
 * the raw response body to the listener, and on failure it passes only the HTTP status. No HTTP
 * method is set, so the method comes from the base request.
 */
package com.zenrino.posapi.auth;

import com.zenrino.posapi.client.PosApiRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosApiRefreshSessionRequest extends PosApiRequest {

    private final RefreshResponseListener listener;

    public interface RefreshResponseListener {
        void posApiRefreshSuccess(String responseBody);
        void posApiRefreshFailed(PosApiRefreshSessionRequest req, int httpStatus);
    }

    /**
     * Sets no jsonBody and no httpMethod, so the request carries only the two token headers.
     */
    public PosApiRefreshSessionRequest(String sessionToken, String userToken, RefreshResponseListener listener) {
        this.listener = listener;

        // http headers
        this.httpHeaderParams = new HashMap<>();
        this.httpHeaderParams.put("x-bwin-session-token", sessionToken);
        this.httpHeaderParams.put("x-bwin-user-token", userToken);
    }

    @Override
    protected String posapiEndpoint() {
        return "Authentication.svc/Refresh";
    }

    @Override
    public void onRequestSuccess(String response, Map<String, List<String>> responseHeaders) {
        // The body is handed over unparsed, and the response headers are discarded.
        listener.posApiRefreshSuccess(response);
    }

    @Override
    public void onRequestFailed(int httpStatus, String errorResponse) {
        // The error body is discarded, so the listener gets just the request and the status.
        listener.posApiRefreshFailed(this, httpStatus);
    }
}
