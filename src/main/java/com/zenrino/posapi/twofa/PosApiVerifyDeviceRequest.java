/*
 * Verifies a device by POSTing a VerifyDeviceRequestParams object, serialized to JSON, to
 * Authentication.svc/Devices/Verify. A successful body becomes a DeviceVerificationResponse, and a
 * failure is logged and reported by status code. The listener is optional, so with null the
 * request still runs but its result is silently dropped.
 */
package com.zenrino.posapi.twofa;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class PosApiVerifyDeviceRequest extends PosApiRequest {
    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
    private final Listener listener;

    public PosApiVerifyDeviceRequest(VerifyDeviceRequestParams verifyDeviceRequestParams, Listener listener) {
        this.listener = listener;

        // The body is serialized once, here, so a later setSuperCookie on the same params object
        // does not change what is sent.
        this.jsonBody = new Gson().toJson(verifyDeviceRequestParams);
        this.httpMethod = "POST";
    }

    @Override
    protected String posapiEndpoint() {
        return "Authentication.svc/Devices/Verify";
    }

    @Override
    protected void onRequestSuccess(String responseStr, Map<String, List<String>> responseHeaders) {
        // When there is no listener, the response is not parsed at all.
        if (listener != null) {
            DeviceVerificationResponse response = DeviceVerificationResponse.build(responseStr);
            listener.requestCompleted(this, response);
        }
    }

    @Override
    protected void onRequestFailed(int responseCode, String errorResponse) {
        // The guard avoids building the log string when error logging is disabled.
        if (log.isLoggableE()) {
            log.e("onRequestFailed, statusCode: " + responseCode);
        }

        if (listener != null) {
            listener.requestFailed(this, responseCode);
        }
    }

    public interface Listener {
        void requestCompleted(PosApiVerifyDeviceRequest currentRequest, DeviceVerificationResponse response);
        void requestFailed(PosApiVerifyDeviceRequest currentRequest, int httpStatusCode);
    }
}
