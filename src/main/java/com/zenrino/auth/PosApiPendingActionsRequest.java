/*
 * Builds a GET request for the Authentication.svc/PendingActions endpoint that sends a session
 * token and a user token as headers, and passes the result to a listener. The base PosApiRequest
 * runs the call and invokes one of the two overridden callbacks. Each callback forwards either the
 * raw response body or the status code to the listener given at construction.
 */
package com.zenrino.auth;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link com.zenrino.posapi.client.PosApiRequest} for fetching the pending actions
 * from GET Authentication.svc/PendingActions
 */
public class PosApiPendingActionsRequest extends PosApiRequest {

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private final String HEADER_SESSION_TOKEN = "x-bwin-session-token";
    private final String HEADER_USER_TOKEN = "x-bwin-user-token";
    private final String AUTHENTICATION_ENDPOINT_SUFFIX = "Authentication.svc/PendingActions";

    public interface PosApiLoginResponseListener {
        void posApiLoginRequestComplete(PosApiPendingActionsRequest request, String response);

        void posApiLoginRequestFailed(PosApiPendingActionsRequest request, int statusCode);
    }

    protected final PosApiLoginResponseListener listener;

    /**
     * Sets only the listener, so headers and HTTP method stay as the base constructor leaves them,
     * unlike the public constructor below.
     */
    PosApiPendingActionsRequest(PosApiLoginResponseListener listener) {
        super();
        this.listener = listener;
    }

    public PosApiPendingActionsRequest(String sessionToken, String userToken, PosApiLoginResponseListener listener) {
        super();
        this.listener = listener;
        // Both tokens are sent as request headers, not as query parameters, and this map replaces
        // whatever header map the base constructor assigned.
        Map<String, String> params = new HashMap<>();
        params.put(HEADER_SESSION_TOKEN, sessionToken);
        params.put(HEADER_USER_TOKEN, userToken);
        httpHeaderParams = params;
        httpMethod = "GET";
    }

    @Override
    protected String posapiEndpoint() {
        return AUTHENTICATION_ENDPOINT_SUFFIX;
    }

    @Override
    protected void onRequestSuccess(String responseBody, Map<String, List<String>> headers) {
        // Response headers are ignored, and the listener receives the raw body without parsing.
        this.listener.posApiLoginRequestComplete(this, responseBody);
    }

    @Override
    protected void onRequestFailed(int statusCode, String responseBody) {
        // The failure body is dropped, so only the status code reaches the listener, after an
        // error-level log when that level is enabled.
        if (log.isLoggableE()) {
            log.e("onRequestFailed, statusCode: " + statusCode);
        }

        this.listener.posApiLoginRequestFailed(this, statusCode);
    }
}
