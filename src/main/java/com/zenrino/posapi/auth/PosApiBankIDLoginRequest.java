/*
 * Posts a bank session id as JSON to the BankId login endpoint and reports the outcome through the
 * same listener interface that password login uses. Both success and failure bodies are parsed
 * into PosApiLoginResponse. On failure, a body that is not JSON is logged, and the listener still
 * receives the HTTP status, with a null response.
 */
package com.zenrino.posapi.auth;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosApiBankIDLoginRequest extends PosApiRequest {

    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    protected final PosApiLoginRequest.PosApiLoginResponseListener listener;

    public PosApiBankIDLoginRequest(String bankSessionId, PosApiLoginRequest.PosApiLoginResponseListener listener) {
        this.listener = listener;

        final HashMap<String, String> loginParams = new HashMap<>();
        // The request body is a one-key JSON object, for example {"bankSessionId":"abc"}.
        loginParams.put("bankSessionId", bankSessionId);
        String json = new Gson().toJson(loginParams);
        this.jsonBody = json;
        this.httpMethod = "POST";
    }

    @Override
    protected String posapiEndpoint() {
        return "Authentication.svc/Login/BankId";
    }

    @Override
    protected void onRequestSuccess(String response, Map<String, List<String>> responseHeaders) {
        // The parsed response can be null when Gson returns null for the body, so the listener
        // must accept a null response here.
        PosApiLoginResponse loginResponse = PosApiLoginResponse.build(response);
        listener.posApiLoginRequestComplete(this, loginResponse);
    }

    @Override
    protected void onRequestFailed(int httpStatus, String errorResponse) {
        if (log.isLoggableE()) log.e("onRequestFailed, statusCode: " + httpStatus);
        PosApiLoginResponse loginResponse = null;
        // The error body may be plain text or HTML, so catching the parse exception lets the
        // status still reach the listener.
        try {
            loginResponse = PosApiLoginResponse.build(errorResponse);
        } catch (JsonParseException e) {
            if (log.isLoggableE()) log.e("onRequestFailed, error body is not JSON");
        }
        listener.posApiLoginRequestFailed(this, httpStatus, loginResponse);
    }

}
