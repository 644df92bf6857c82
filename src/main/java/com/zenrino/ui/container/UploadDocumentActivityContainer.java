package com.zenrino.ui.container;

import com.zenrino.core.ui.state.ActivityIdTag;

/**
 * The document upload page.
 */
@ActivityIdTag("UploadDocumentActivityId")
public class UploadDocumentActivityContainer extends GeneralWebActivityContainer {
}
