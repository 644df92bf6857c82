package com.zenrino.ui.dialog.shelf;

import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * The dialog telling the player the most tables they can open, in the layout mapped to
 * MaxNumberTableSelectorPopup.
 */
@DialogIdTag(BaseAppDialogIds.MaxNumberTableSelectorPopup)
public class MaxNumberTableSelectorContainer extends BasicMessagePopupContainer {
}
