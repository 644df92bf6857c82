/*
 * Provides the stakes limit message as a yes/no message dialog with a checkbox title. It is built
 * through the inherited builder and shown under the RgStakesMessagePopup dialog id.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * The responsible-gaming stakes limit message: a yes/no dialog with an optional checkbox, shown in
 * its own layout.
 */
@DialogIdTag(BaseAppDialogIds.RgStakesMessagePopup)
public class RgStakesMessagePopupPresenter extends BasicMessagePopupV2Presenter {

	protected RgStakesMessagePopupPresenter(int presenterReplaceFlag, int presenterPriority, String presenterId, String title, String subtitle, CharSequence body,
											String okBtnTitle, String yesBtnTitle, String noBtnTitle, String checkBoxTitle, boolean checkBoxState, boolean showCrossButton,
											String conditionBody, BasicMessagePopupPresenter.Listener listener) {
		// Every argument goes straight to the parent presenter.
		super(presenterReplaceFlag, presenterPriority, presenterId, title, subtitle, body, okBtnTitle, yesBtnTitle, noBtnTitle,
				checkBoxTitle, checkBoxState, showCrossButton, conditionBody, listener);
	}

	public static RgStakesMessagePopupPresenter rgStakesLimitDialog(String title, String body, String yesBtnTitle, String noBtnTitle,
																	String checkBoxTitle, Listener listener) {
		// The cast holds only because builderRgStakesDialog builds this class. The OK title,
		// subtitle, checkbox state, cross and condition body are left at the builder's defaults.
		return (RgStakesMessagePopupPresenter) builderRgStakesDialog().setTitle(title).setBody(body)
				.setYesBtnTitle(yesBtnTitle)
				.setNoBtnTitle(noBtnTitle)
				.setCheckBoxTitle(checkBoxTitle)
				.setListener(listener).build();
	}
}
