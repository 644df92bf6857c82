package com.zenrino.ui.dialog.shelf;

import java.util.Map;

/**
 * Message dialog with a title, a body and either an OK button or yes/no buttons, an optional
 * checkbox and close cross.
 */
public interface IBasicMessagePopupContainer {

	interface Listener {
		void onBasicMessagePopupResult(IBasicMessagePopupContainer container, boolean okBtnPressed, boolean checkBoxState);
	}

	/**
	 * A non-null okBtnTitle shows the single OK button; otherwise the yes and no buttons show.
	 * spannableLinks maps a phrase of the body to the URL it links to; boldString is shown bold.
	 */
	void setup(String title, String body, String okBtnTitle, String yesBtnTitle, String noBtnTitle,
			   String checkBoxTitle, boolean checkBoxState, boolean showCrossButton, String conditionBody,
			   Map<String, String> spannableLinks, boolean isOkButtonEnabled, boolean isSessionLimit, String boldString);

	void setupWithCharSequence(String title, CharSequence body, String okBtnTitle, String yesBtnTitle, String noBtnTitle,
							   String checkBoxTitle, boolean checkBoxState, boolean showCrossButton);
}
