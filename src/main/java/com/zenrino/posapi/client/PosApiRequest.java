package com.zenrino.posapi.client;

import java.util.List;
import java.util.Map;

/**
 * Abstract class for Posapi requests
 *
 */
public abstract class PosApiRequest {

    /**
     * The URL endpoint for this request, relative to the PosApiClient's URL
     */
    protected abstract String posapiEndpoint();

    /**
     * The GET/POST/DELETE of the HTTP request. If null, uses GET if jsonBody is null, otherwise POST
     */
    protected String httpMethod;

    /**
     * Adds request params to the header of the request
     */
    protected Map<String, String> httpHeaderParams;

    /**
     * If not null, this JSON body will be placed into the HTTP request
     */
    protected String jsonBody;


    /**
     * Called when the request is marked successful, with the response body and the response headers.
     */
    protected abstract void onRequestSuccess(String dataString, Map<String, List<String>> headerMap);

    /**
     * Called when the request is marked failed.
     */
    protected abstract void onRequestFailed(int httpErrorCode, String errorMessage);

    /**
     * Describes the endpoint, method, headers and JSON body of this request, for debugging purposes
     */
    public String toString() {
        // Starts with the class name and identity hash. Header values such as session tokens are
        // printed unmasked, so the client logs this only when debug logging is on.
        StringBuilder request = new StringBuilder(super.toString());
        request.append(" URL = ");
        request.append(posapiEndpoint());
        request.append(" httpMethod = ");
        request.append(httpMethod);
        request.append(" httpHeaderParams = ");
        if (httpHeaderParams == null) {
            request.append("null");
        } else {
            // Lists header values without any masking.
            request.append(httpHeaderParams.toString());
        }
        request.append(" JsonBody = ");
        if (jsonBody == null) {
            request.append("null");
        } else {
            request.append(jsonBody);
        }
        return request.toString();
    }

}
