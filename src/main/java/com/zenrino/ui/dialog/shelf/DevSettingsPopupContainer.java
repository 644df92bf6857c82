package com.zenrino.ui.dialog.shelf;

import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * The developer settings dialog, in the layout mapped to DevSettingsPopup.
 */
@DialogIdTag(BaseAppDialogIds.DevSettingsPopup)
public class DevSettingsPopupContainer extends SettingsPopupContainer {
}
