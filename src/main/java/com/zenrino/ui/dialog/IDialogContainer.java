package com.zenrino.ui.dialog;

/**
 * The view of a dialog: it shows what its presenter sets up.
 */
public interface IDialogContainer {

	IDialogPresenter getPresenter();
}
