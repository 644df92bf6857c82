/*
 * Requests document-upload metadata with a GET to Upload.svc/DocumentUploadMetadata, sending the
 * user and session tokens as headers. A successful body is parsed by
 * PosApiDocumentUploadMetadataResponse.build and handed to the listener together with this
 * request. On failure the status code is logged when error logging is enabled and then passed to
 * the listener as an Integer. The error body itself is not forwarded.
 */
package com.zenrino.posapi.upload;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosApiDocumentUploadMetadataRequest extends PosApiRequest {
    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
    private final PosApiDocumentUploadMetadataResponseListener listener;

    public PosApiDocumentUploadMetadataRequest(String userToken, String sessionToken, PosApiDocumentUploadMetadataResponseListener listener) {
        // The listener must be non-null, because neither callback checks it before calling.
        this.listener = listener;

        ////////////
        // HTTP Header
        ////////////
        httpHeaderParams = new HashMap<String, String>();
        // The tokens are stored as given, and HashMap accepts null values.
        httpHeaderParams.put("x-bwin-user-token", userToken);
        httpHeaderParams.put("x-bwin-session-token", sessionToken);

        this.httpMethod = "GET";
    }

    @Override
    protected String posapiEndpoint() {
        return "Upload.svc/DocumentUploadMetadata";
    }

    @Override
    protected void onRequestSuccess(String responseStr, Map<String, List<String>> responseHeaders) {
        // The response headers are ignored, and only the body text is parsed.
        PosApiDocumentUploadMetadataResponse response = PosApiDocumentUploadMetadataResponse.build(responseStr);

        listener.posApiDocumentUploadMetadataRequestComplete(this, response);
    }

    @Override
    protected void onRequestFailed(int responseCode, String errorResponse) {
        if (log.isLoggableE()) {
            // The guard skips string concatenation when error logging is off.
            log.e("onRequestFailed, statusCode: " + responseCode);
        }
        listener.posApiDocumentUploadMetadataRequestFailed(this, responseCode);
    }

    public interface PosApiDocumentUploadMetadataResponseListener {
        void posApiDocumentUploadMetadataRequestComplete(PosApiDocumentUploadMetadataRequest currentRequest, PosApiDocumentUploadMetadataResponse response);
        void posApiDocumentUploadMetadataRequestFailed(PosApiDocumentUploadMetadataRequest currentRequest, Integer httpStatusCode);
    }
}
