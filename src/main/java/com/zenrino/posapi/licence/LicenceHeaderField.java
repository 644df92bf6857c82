package com.zenrino.posapi.licence;

/**
 * The licence header text of the CMS footer (contentmessages/licence), shown above the logos.
 */
public class LicenceHeaderField {

    public String content;

    public String getContent() {
        return content;
    }
}
