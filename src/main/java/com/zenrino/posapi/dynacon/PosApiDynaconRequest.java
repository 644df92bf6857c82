/*
 * Fetches the Dynacon configuration for a fixed service name and version in a given environment,
 * flattens it into key/value JSON and hands it to a Listener. On success the body is parsed into
 * PosApiDynaconResponse and reduced with fetchKeyValueData. A null result from that, or an HTTP or
 * I/O failure, is reported through posApiDynaconRequestFailed instead. The listener is called on
 * whatever thread invokes these callbacks.
 */
package com.zenrino.posapi.dynacon;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

public class PosApiDynaconRequest extends PosApiRequest {

    public static final String DYNACON_ENDPOINT_SUFFIX = "Common.svc/Configuration";
    private final String DYNACON_DEFAULT_SERVICE_NAME = "NativePoker";
    private final int DYNACON_DEFAULT_SERVICE_VERSION = 3;
    /**
     * Using -2 keeps this apart from the client's REQUEST_FAILED of -1, so the listener can tell
     * missing configuration data from a transport failure.
     */
    public static final int DYNACON_REQUEST_FAILED = -2;
    private Listener listener;
    private String envName;

    public PosApiDynaconRequest(Listener listener, String env) {
        this.listener = listener;
        this.envName = env;
    }

    /**
     * The base endpoint of the configuration service
     */
    public String getPosApiDynaConRequest(){

        return DYNACON_ENDPOINT_SUFFIX;
    }

    @Override
    protected String posapiEndpoint() {

        // With env prod this yields Common.svc/Configuration/NativePoker:3?env=prod. envName is
        // appended without URL encoding, and a null env gives env=null.
        return DYNACON_ENDPOINT_SUFFIX+"/"+DYNACON_DEFAULT_SERVICE_NAME+":"+DYNACON_DEFAULT_SERVICE_VERSION+"?env="+envName;

    }

    @Override
    protected void onRequestSuccess(String response, Map<String, List<String>> header) {
        PosApiDynaconResponse dynaconResponse = (PosApiDynaconResponse) ObjectUtils.fromJson(response, PosApiDynaconResponse.class);
        Map<String,JsonElement> dynaconMap = dynaconResponse.fetchKeyValueData();

        // No usable keys in the response
        if (dynaconMap == null) {
            listener.posApiDynaconRequestFailed(PosApiDynaconRequest.this, DYNACON_REQUEST_FAILED);
            return;
        }

        Gson gson = new Gson();
        String jsonString = gson.toJson(dynaconMap);


        // When the configuration has a true isDebug key, every parsed pair is printed to standard
        // output. Values stored as strings, such as "true", go through Boolean.parseBoolean in
        // Gson, so any other text counts as false.
        if (dynaconMap.get("isDebug") != null && dynaconMap.get("isDebug").getAsBoolean()) {
            System.out.println("********* Dynacon Values after parsing ******************");
            for (String key : dynaconMap.keySet()) {
                System.out.println(key + "  :   " + dynaconMap.get(key));
            }
            System.out.println("********* End Dynacon Values after parsing ******************");
        }

        if(jsonString == null){
            listener.posApiDynaconRequestFailed(PosApiDynaconRequest.this, DYNACON_REQUEST_FAILED);
        } else {
            listener.posApiDynaconRequestSuccess(PosApiDynaconRequest.this, jsonString);
        }
    }

    /**
     * Called when the request is marked failed.
     */
    @Override
    protected void onRequestFailed(int httpErrorCode, String errorMessage) {
        // The client's status is passed through unchanged, so the listener sees -1 for timeouts
        // and I/O errors and the HTTP status otherwise.
        listener.posApiDynaconRequestFailed(PosApiDynaconRequest.this, httpErrorCode);
    }


    public interface Listener {

        /**
         * Gives the parsed configuration values as a JSON string
         */
        void posApiDynaconRequestSuccess(PosApiDynaconRequest request, String response);

        /**
         * Called when the configuration request failed.
         * httpErrorCode == PosApiDynaconRequest.DYNACON_REQUEST_FAILED => we failed to get usable configuration
         * @param request - the PosApiDynaconRequest that failed
         * @param httpErrorCode - the error code of the failed request
         */
        void posApiDynaconRequestFailed(PosApiDynaconRequest request, int httpErrorCode);

    }
}
