/*
 * Maps the upload metadata JSON onto documentTypes by Gson's field-name matching. Each entry holds
 * one type's id and display name.
 */
package com.zenrino.posapi.upload;

import com.google.gson.Gson;

import java.util.List;

/**
 * Body of Upload.svc/DocumentUploadMetadata: the document types the player may upload.
 */
public class PosApiDocumentUploadMetadataResponse {

    public static class DocumentType {
        public int id;
        public String name;
    }

    public List<DocumentType> documentTypes;

    /**
     * Gives null for null or empty input. documentTypes stays null when the reply omits it.
     */
    public static PosApiDocumentUploadMetadataResponse build(String jsonStr) {
        return new Gson().fromJson(jsonStr, PosApiDocumentUploadMetadataResponse.class);
    }
}
