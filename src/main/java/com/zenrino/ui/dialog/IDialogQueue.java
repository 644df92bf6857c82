package com.zenrino.ui.dialog;

/**
 * Dialog presenters waiting to be shown; the top entry is the one on screen.
 */
public interface IDialogQueue {

	/** Adds the presenter and returns the entry that is now on top. */
	IDialogPresenter push(IDialogPresenter presenter);

	IDialogPresenter peekTopEntry();

	void remove(IDialogPresenter presenter);

	void clear();
}
