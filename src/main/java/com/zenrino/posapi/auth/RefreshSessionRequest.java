/*
 * Calls the same refresh endpoint with the same two token headers as PosApiRefreshSessionRequest.
 * The difference is that the success callback receives the request object, and the response body
 * is discarded. Failure reports the HTTP status.
 */
package com.zenrino.posapi.auth;

import com.zenrino.posapi.client.PosApiRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefreshSessionRequest extends PosApiRequest {

    private final RefreshResponseListener listener;

    public interface RefreshResponseListener {
        void posApiRefreshSuccess(RefreshSessionRequest req);
        void posApiRefreshFailed(RefreshSessionRequest req, int httpStatus);
    }

    /**
     * No body or HTTP method is assigned here, so the base request's defaults apply.
     */
    public RefreshSessionRequest(String sessionToken, String userToken, RefreshResponseListener listener) {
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
        // Neither the response body nor the headers reach the listener.
        listener.posApiRefreshSuccess(this);
    }

    @Override
    public void onRequestFailed(int httpStatus, String errorResponse) {
        // Only the status is reported.
        listener.posApiRefreshFailed(this, httpStatus);
    }
}
