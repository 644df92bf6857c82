/*
 * Shows the play-another-table OK popup with a checkbox, reusing BasicMessagePopupPresenter's
 * behaviour under its own dialog id tag.
 */
package com.zenrino.poker.common.proposals.dialog.ui;

import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;

@DialogIdTag("PlayAnotherTableView")
public class PlayAnotherTableDialogPresenter extends BasicMessagePopupPresenter {

    public static BuilderOkDialogForPlayAnotherTable builderOkDialog() {
        return new BuilderOkDialogForPlayAnotherTable();
    }

    /**
     * Sets only title, body, OK title, checkbox label and listener on the builder. Any other
     * settings come from the builder itself.
     */
    public static BasicMessagePopupPresenter okDialogWithCheckbox(String title, String message, String okButtonTitle, String checkboxLabel, Listener listener) {
        return builderOkDialog()
                .setTitle(title)
                .setBody(message)
                .setOkBtnTitle(okButtonTitle)
                .setCheckBoxTitle(checkboxLabel)
                .setListener(listener)
                .build();
    }

    /**
     * Passes fixed values to the base for the arguments this subclass does not expose: null for
     * the one after the body, and constant true, false and null flags.
     */
    public PlayAnotherTableDialogPresenter(int aPresenterReplaceFlag, int aPresenterPriority, String aPresenterId, String aTitle, String aBody, String aYesBtnTitle, String aNoBtnTitle, String aOkBtnTitle, String aCheckBoxTitle, boolean aShowCrossButton, String warningNote, boolean showAccountLimitCheckbox, Listener aListener) {
        super(aPresenterReplaceFlag, aPresenterPriority, aPresenterId, aTitle, aBody, null, aYesBtnTitle, aNoBtnTitle, aOkBtnTitle, aCheckBoxTitle, aShowCrossButton, true, warningNote, showAccountLimitCheckbox, false, null, false, aListener);
    }
}
