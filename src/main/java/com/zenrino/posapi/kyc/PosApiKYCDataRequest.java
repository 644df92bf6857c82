/*
 * Fetches KYC status with a GET request that carries the user and session tokens as headers and
 * reports the outcome to a listener. The constructor fills the header map and HTTP method
 * inherited from PosApiRequest, and posapiEndpoint supplies the path. onRequestSuccess parses the
 * body into a PosApiKYCDataResponse, and onRequestFailed reports only the status code; each calls
 * exactly one listener method.
 */
package com.zenrino.posapi.kyc;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosApiKYCDataRequest extends PosApiRequest {
    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
    private final PosApiKYCDataResponseListener listener;

    public PosApiKYCDataRequest(String userToken, String sessionToken, PosApiKYCDataResponseListener listener) {
        // The listener must not be null, because both callbacks call it without a check and a null
        // would throw NullPointerException when the request finishes.
        this.listener = listener;

        httpHeaderParams = new HashMap<String, String>();
        httpHeaderParams.put("x-bwin-user-token", userToken);
        httpHeaderParams.put("x-bwin-session-token", sessionToken);

        this.httpMethod = "GET";
    }

    @Override
    protected String posapiEndpoint() {
        return "KYC.svc/KycStatus";
    }

    @Override
    protected void onRequestSuccess(String responseStr, Map<String, List<String>> responseHeaders) {
        PosApiKYCDataResponse response = PosApiKYCDataResponse.build(responseStr);

        listener.posApiKYCDataRequestComplete(this, response);
    }

    @Override
    protected void onRequestFailed(int responseCode, String errorResponse) {
        // The guard skips building the message string when error logging is off.
        if (log.isLoggableE()) {
            log.e("onRequestFailed, statusCode: " + responseCode);
        }
        // The error body is not forwarded, and the int code is boxed to the Integer that the
        // listener declares.
        listener.posApiKYCDataRequestFailed(this, responseCode);
    }

    public interface PosApiKYCDataResponseListener {
        void posApiKYCDataRequestComplete(PosApiKYCDataRequest currentRequest, PosApiKYCDataResponse response);
        void posApiKYCDataRequestFailed(PosApiKYCDataRequest currentRequest, Integer httpStatusCode);
    }
}
