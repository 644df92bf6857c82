/*
 * Sends PosApiRequest objects over HttpURLConnection on one background worker thread and reports
 * each outcome through the request's own onRequestSuccess or onRequestFailed callback. execute
 * puts /V3/ before the endpoint, while executePWFS appends the endpoint straight to the base URL.
 * Both queue processRequest, which picks the method, sets headers, writes any JSON body, reads the
 * response or error stream and decides whether the request succeeded. Because the executor has one
 * thread, requests run one at a time in submission order, and callbacks run on that worker thread,
 * not on the caller's thread.
 */
package com.zenrino.posapi.client;

import com.zenrino.utils.FileUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Class which executes PosApiRequest
 */

public class PosApiClient {

    private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    /**
     * Status passed to onRequestFailed on a timeout or any other IOException, when no HTTP code is
     * available.
     */
    public static final int REQUEST_FAILED = -1;

    protected final String HEADER_ACCESS_ID = "x-bwin-accessId";

    private final String CONTENT_TYPE = "application/json";
    protected final String posApiUrl;
    protected final String accessId;
    protected final Executor executor;

    /**
     * The URL prefix is chosen per call by execute or executePWFS, not here.
     */
    public PosApiClient(String posApiUrl, String accessId, boolean v3) {
        this.posApiUrl = posApiUrl;
        this.accessId = accessId;

        // A single-thread pool processes requests one after another, so a slow request (up to 20 s
        // to connect plus 20 s to read) delays every later one.
        executor = Executors.newFixedThreadPool(1);
    }

    private void processRequest(final PosApiRequest request, Boolean v3) {
        try {
            String httpMethod = request.httpMethod;

            if (httpMethod == null) {
                //If we've set a body to be sent along with this request, then make the default method POST, otherwise GET
                httpMethod = (request.jsonBody != null) ? "POST" : "GET";
            }

            URL url;
            // For a base ending in /api and the endpoint GeoLocation.svc/IP/, this gives
            // .../api/V3/GeoLocation.svc/IP/. The other branch joins base and endpoint with no
            // separator, so there the base itself must end with the slash.
            if(v3){
                url = new URL(posApiUrl + "/V3/" + request.posapiEndpoint());
            }else{
                url = new URL(posApiUrl + request.posapiEndpoint());
            }

            if(log.isLoggableD()){
                log.d("POS API URL : "+url.toString());
                log.d("POS API Request Data : "+request.toString());
            }

            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            // Both timeouts are in milliseconds. When one expires, SocketTimeoutException is
            // thrown and is reported below as REQUEST_FAILED.
            con.setConnectTimeout(20000);
            con.setReadTimeout(20000);
            boolean success = false;

            con.setAllowUserInteraction(false);
            con.setUseCaches(false);
            con.setRequestMethod(httpMethod);

            con.setRequestProperty("Accept", "application/json");
            // The request's own headers are applied after these defaults, so an entry with the
            // same key replaces Accept or the access id.
            con.setRequestProperty(HEADER_ACCESS_ID, accessId);

            if (request.httpHeaderParams != null) {
                for (Map.Entry<String, String> entry : request.httpHeaderParams.entrySet()) {
                    con.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // Only POST and PUT get a Content-Type and body, so a GET set explicitly with a
            // jsonBody sends no body.
            if (httpMethod.equals("POST") || httpMethod.equals("PUT")) {
                con.setRequestProperty("Content-Type", CONTENT_TYPE);

                //Only POST JSON if this is POST or PUT request
                if (request.jsonBody != null) {
                    byte[] postData = request.jsonBody.getBytes(StandardCharsets.UTF_8);
                    // The length is the UTF-8 byte count, so multi-byte characters count as
                    // several bytes, not as one character.
                    con.setRequestProperty("Content-Length", String.valueOf(postData.length));
                    con.setDoOutput(true);
                    con.getOutputStream().write(postData);
                }
            }

            // getResponseCode sends the request and blocks until the status line arrives or the
            // read timeout expires.
            int responseCode = con.getResponseCode();

            // A 403 is counted as success, so a forbidden response with a JSON body reaches
            // onRequestSuccess, with an empty header map.
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                success = true;
            }
            boolean validContentType = getContentType(con.getContentType());
            InputStream in = null;
            Map<String, List<String>> headerMap = new HashMap<>();
            // Only a 200 reads the normal stream and returns headers, while 403, 400 and 500 read
            // the error stream. Any other code leaves in null, so the response stays null and the
            // request fails with that code.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                in = con.getInputStream();
                headerMap = con.getHeaderFields();
            } else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN || responseCode == HttpURLConnection.HTTP_BAD_REQUEST || responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                in = con.getErrorStream();
            }

            byte[] bytes = null;

            if (in != null) {
                bytes = FileUtils.readBytesFromStream(in);
            }

            String response = null;
            // An empty body becomes null rather than an empty string, which then fails the success
            // check below.
            if (bytes != null && bytes.length > 0) {
                response = new String(bytes, StandardCharsets.UTF_8);
            }

            if(log.isLoggableD()) {
                log.d("POS API Response Data : " + response);
            }

            // All three must hold: status 200 or 403, a non-empty body, and a JSON Content-Type.
            // For example, a 200 with text/html goes to onRequestFailed(200, body).
            if (success && !StringUtils.isNullOrEmpty(response) && validContentType) {
                request.onRequestSuccess(response, headerMap);
            } else {
                request.onRequestFailed(responseCode, response);
            }

        } catch (SocketTimeoutException ex) {
            ex.printStackTrace();
            // SocketTimeoutException is a subclass of IOException, so both branches report
            // REQUEST_FAILED with no body.
            request.onRequestFailed(REQUEST_FAILED, null);
        } catch (IOException e) {
            e.printStackTrace();
            request.onRequestFailed(REQUEST_FAILED, null);
        }
    }

    /**
     * Method to execute all request for BWIN v3
     */
    public void execute(final PosApiRequest request) {
        // Returns at once. The request is processed later on the worker thread, using the /V3/ URL
        // form.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                processRequest(request, true);
            }
        });
    }


    /**
     * Method to execute request for PWFS only
     */
    public void executePWFS(final PosApiRequest request){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                processRequest(request, false);
            }
        });
    }

    /**
     * A header containing application/json passes, so application/json; charset=utf-8 is accepted,
     * and an exact case-insensitive match also passes. A missing header gives false.
     */
    private boolean getContentType(String contentType) {
        if (contentType != null && (contentType.contains(CONTENT_TYPE) || contentType.equalsIgnoreCase(CONTENT_TYPE))) {
            return true;
        }
        return false;
    }
}
