package com.zenrino.posapi.upload;

import com.google.gson.Gson;

/**
 * Error body of a failed Upload.svc/Document: the POS API code and message.
 */
public class PosApiDocumentUploadResponse {

    public int code;
    public String message;

    public static PosApiDocumentUploadResponse build(String jsonStr) {
        return new Gson().fromJson(jsonStr, PosApiDocumentUploadResponse.class);
    }
}
