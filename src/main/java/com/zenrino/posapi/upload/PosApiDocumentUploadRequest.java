/*
 * Uploads a document with a POST to Upload.svc/Document, sending the tokens as headers and a JSON
 * body built from five fields of PosApiDocumentUploadVo. Success carries no payload to the
 * listener. A failure passes the status code and, when the error body is non-empty, a parsed
 * PosApiDocumentUploadResponse. A failure callback with status 200 is treated as success, so the
 * listener sees the same completion callback either way.
 */
package com.zenrino.posapi.upload;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosApiDocumentUploadRequest extends PosApiRequest {
    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
    private final PosApiDocumentUploadResponseListener listener;

    /**
     * documentUploadVo must be non-null. Its getters are read once in this constructor, so later
     * changes to the object are not sent.
     */
    public PosApiDocumentUploadRequest(String userToken, String sessionToken, PosApiDocumentUploadVo documentUploadVo, PosApiDocumentUploadResponseListener listener) {
        this.listener = listener;

        ////////////
        // HTTP Header
        ////////////
        httpHeaderParams = new HashMap<String, String>();
        httpHeaderParams.put("x-bwin-user-token", userToken);
        httpHeaderParams.put("x-bwin-session-token", sessionToken);

        ////////////
        // JSON Body
        ////////////
        Map<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("name", documentUploadVo.getName());
        jsonParams.put("documentTypeId", documentUploadVo.getDocumentTypeId());
        jsonParams.put("source", documentUploadVo.getSource());
        jsonParams.put("comments", documentUploadVo.getComments());
        jsonParams.put("data", documentUploadVo.getData());
        this.jsonBody = new Gson().toJson(jsonParams);

        this.httpMethod = "POST";
    }

    @Override
    protected String posapiEndpoint() {
        return "Upload.svc/Document";
    }

    @Override
    protected void onRequestSuccess(String responseStr, Map<String, List<String>> responseHeaders) {
        // The body and headers are discarded, because completion only signals that the upload
        // succeeded.
        listener.posApiDocumentUploadRequestComplete(this);
    }

    @Override
    protected void onRequestFailed(int responseCode, String errorResponse) {
        // A 200 arriving through the failure path is reported exactly as onRequestSuccess reports
        // it.
        if (responseCode == 200) {
            listener.posApiDocumentUploadRequestComplete(this);
        } else {
            // The error body is parsed only when it is non-empty; otherwise the listener receives
            // null. For example, code 400 with an empty body calls
            // posApiDocumentUploadRequestFailed(this, 400, null).
            PosApiDocumentUploadResponse response = null;
            if (!StringUtils.isNullOrEmpty(errorResponse)) {
                response = PosApiDocumentUploadResponse.build(errorResponse);
            }
            listener.posApiDocumentUploadRequestFailed(this, responseCode, response);
        }
    }

    public interface PosApiDocumentUploadResponseListener {
        void posApiDocumentUploadRequestComplete(PosApiDocumentUploadRequest currentRequest);
        void posApiDocumentUploadRequestFailed(PosApiDocumentUploadRequest currentRequest, Integer httpStatusCode, PosApiDocumentUploadResponse posApiDocumentUploadResponse);
    }
}
