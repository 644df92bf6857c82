/*
 * Answers the DocumentUpload app link by opening the document upload portal page.
 */
package com.zenrino.impl;

import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.scheme.impl.AppLinkUrlHandler;
import com.zenrino.ui.state.PokerActivityState;

/**
 * "<scheme>://DocumentUpload": opens the page where the user uploads identity documents.
 */
public class WhiteLabelDocumentUploadUrlHandler extends AppLinkUrlHandler {

    public WhiteLabelDocumentUploadUrlHandler() {
        super("DocumentUpload");
    }

    @Override
    protected Result open(PokerActivityState state, UrlSchemeVo urlSchemeVo) {
        // The title is empty, unlike the deposit handler, which passes the cashier button's label.
        return openPortalPage(state, "portal:document-upload-url", "", "document_upload_page");
    }
}
