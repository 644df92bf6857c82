package com.zenrino.ui.dialog.shelf;

import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * The stakes limit message, in the layout mapped to RgStakesMessagePopup.
 */
@DialogIdTag(BaseAppDialogIds.RgStakesMessagePopup)
public class RgStakesMessagePopupContainer extends BasicMessagePopupContainer {
}
