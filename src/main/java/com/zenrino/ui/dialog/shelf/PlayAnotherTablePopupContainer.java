package com.zenrino.ui.dialog.shelf;

import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * The play-another-table message (PlayAnotherTableDialogPresenter): the message dialog with its
 * checkbox, in the layout mapped to PlayAnotherTableView.
 */
@DialogIdTag("PlayAnotherTableView")
public class PlayAnotherTablePopupContainer extends BasicMessagePopupContainer {
}
