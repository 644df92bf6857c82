/*
 * Holds the values of one upload request. They are set once in the constructor and only read back
 * through getters, and nothing here checks or changes them.
 */
package com.zenrino.posapi.upload;

/**
 * A document the player uploads: its file name, document type, source, comments and base64 data.
 */
public class PosApiDocumentUploadVo {

    private final String name;
    private final int documentTypeId;
    private final String source;
    private final String comments;
    /**
     * The file content as base64 text, kept exactly as the caller passed it.
     */
    private final String data;

    /**
     * No argument is validated, so any String may be null or empty.
     */
    public PosApiDocumentUploadVo(String name, int documentTypeId, String source, String comments, String data) {
        this.name = name;
        this.documentTypeId = documentTypeId;
        this.source = source;
        this.comments = comments;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public int getDocumentTypeId() {
        return documentTypeId;
    }

    public String getSource() {
        return source;
    }

    public String getComments() {
        return comments;
    }

    public String getData() {
        return data;
    }
}
