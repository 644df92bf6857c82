/*
 * Requests the GeoLocation.svc/IP/ endpoint and passes the decoded country code, region and city
 * to a Listener. On success Gson maps the body onto Response. A parse error or a missing
 * countryCode is reported as GEO_LOCATION_REQUEST_FAILED, while HTTP and I/O failures pass their
 * status code through onRequestFailed.
 */
package com.zenrino.posapi.geolocation;

import com.zenrino.posapi.client.PosApiRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;
import java.util.Map;

public class PosApiGeoLocationRequest extends PosApiRequest {

    private Listener listener;
    public static final String GEO_END_POINT = "GeoLocation.svc/IP/";
    /**
     * Same -2 value as the Dynacon failure code, distinct from the client's -1 for I/O errors.
     */
    public static final int GEO_LOCATION_REQUEST_FAILED = -2;

    public interface Listener {

        /**
         * Gives the user info about their geolocation response
         */
        void posApiGeoLocationSuccess(PosApiGeoLocationRequest geoLocationRequest, Response response);

        /**
         * Called when the Geolocation request failed.
         *
         * @param geoLocationRequest - the geolocation request that failed
         * @param httpErrorCode      - the error code of the failed request, or
         *                           GEO_LOCATION_REQUEST_FAILED if the response had no country code
         */
        void posApiGeoLocationFailed(PosApiGeoLocationRequest geoLocationRequest, int httpErrorCode);
    }

    public PosApiGeoLocationRequest(Listener pwfsListener) {
        listener = pwfsListener;
    }

    @Override
    protected String posapiEndpoint() {
        return GEO_END_POINT;
    }

    @Override
    protected void onRequestSuccess(String response, Map<String, List<String>> headers) {
        Gson gson = new Gson();
        Response geolocationresponse;
        // A malformed body throws JsonParseException. That is turned into null here, so the
        // request takes the failure path instead of the exception reaching the client's worker
        // thread.
        try {
            geolocationresponse = gson.fromJson(response, Response.class);
        } catch (JsonParseException e) {
            geolocationresponse = null;
        }
        // countryCode is the only required field, so region and city may still be null on success.
        if (geolocationresponse == null || geolocationresponse.countryCode == null) {
            listener.posApiGeoLocationFailed(this, GEO_LOCATION_REQUEST_FAILED);
        } else {
            listener.posApiGeoLocationSuccess(this, geolocationresponse);
        }
    }

    @Override
    public void onRequestFailed(int statusCode, String response) {
        // With a null listener, failures are dropped here without a callback.
        if (listener != null) {
            listener.posApiGeoLocationFailed(this, statusCode);
        }
    }

    /**
     * The field names match the JSON property names, which Gson maps by default, and any field
     * absent from the body stays null.
     */
    public static class Response {
        public String countryCode;
        public String region;
        public String city;

    }
}
