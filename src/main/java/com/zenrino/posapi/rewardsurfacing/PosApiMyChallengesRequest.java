/*
 * Sends the user and session tokens as headers to the Common.svc/Configuration path and passes the
 * raw response text to a listener without parsing it. On failure the listener receives the request
 * itself along with the status code, so a caller running several of these can tell which one
 * failed.
 */
package com.zenrino.posapi.rewardsurfacing;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosApiMyChallengesRequest extends PosApiRequest {
    private static final String MY_CHALLENGES_ENDPOINT_SUFFIX = "Common.svc/Configuration";

    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
    private final MyChallengesResponseListener listener;

    public PosApiMyChallengesRequest(String userToken, String sessionToken, MyChallengesResponseListener listener) {
        this.listener = listener;

        httpHeaderParams = new HashMap<String, String>();
        // Insertion order has no effect, because HashMap keeps no order.
        httpHeaderParams.put("x-bwin-session-token", sessionToken);
        httpHeaderParams.put("x-bwin-user-token", userToken);
    }

    @Override
    protected String posapiEndpoint() {
        return MY_CHALLENGES_ENDPOINT_SUFFIX;
    }

    @Override
    public void onRequestSuccess(String responseStr, Map<String, List<String>> responseHeaders) {
        // Only the body string is passed on; the response headers and the request instance are
        // dropped, and a null listener would throw here.
        listener.posApiMyChallengesSuccess(responseStr);
    }

    @Override
    public void onRequestFailed(int responseCode, String errorResponse) {
        listener.posApiMyChallengesFailed(this, responseCode);
    }

    public interface MyChallengesResponseListener {
        void posApiMyChallengesSuccess(String response);
        void posApiMyChallengesFailed(PosApiMyChallengesRequest currentRequest, int httpStatusCode);
    }
}
