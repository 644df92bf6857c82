package com.zenrino.ui.dialog.shelf;

/**
 * The rate-the-app prompt: title, body, yes and no.
 */
public interface IRateUsPopupContainer {

	interface Listener {
		void onRateUsPopupPopupResult(IRateUsPopupContainer container, boolean result);
	}

	void setup(String title, String body, String yesBtnTitle, String noBtnTitle);
}
