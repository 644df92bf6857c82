package com.zenrino.ui.dialog.shelf;

/**
 * The session limit dialog (Spain): messages, the two limits set, and two buttons.
 */
public interface ISpainSessionLimitPopupContainer {

	interface Listener {
		void onCloseClick(ISpainSessionLimitPopupContainer container);

		void onButtonClick(ISpainSessionLimitPopupContainer container, boolean button1);
	}

	void setup(String title, boolean showCloseButton, String topMessage, String bottomMessage, String summaryTitle,
			   String config1Title, String config1Value, String config2Title, String config2Value,
			   String button1Title, String button2Title);
}
