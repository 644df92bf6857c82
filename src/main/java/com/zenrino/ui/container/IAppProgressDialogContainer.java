package com.zenrino.ui.container;

/**
 * A container that can show a wait (progress) view.
 */
public interface IAppProgressDialogContainer {

	void showWaitView(String title, String message);

	void hideWaitView();
}
