package com.zenrino.ui.dialog.shelf;

import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * The second style of message dialog: the same dialog in the layout mapped to BasicMessagePopupV2.
 */
@DialogIdTag(BaseAppDialogIds.BasicMessagePopupV2)
public class BasicMessagePopupV2Container extends BasicMessagePopupContainer {
}
