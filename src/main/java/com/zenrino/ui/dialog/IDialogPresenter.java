package com.zenrino.ui.dialog;

import android.app.Activity;

/**
 * The logic of a dialog. It waits in a dialog queue; the one on top is given a container.
 */
public interface IDialogPresenter {

	String getPresenterId();

	int getPresenterReplaceFlag();

	int getPresenterPriority();

	/** Creates the container that shows this presenter in the given activity. */
	IDialogContainer allocateContainer(Activity activity);

	/** Called by the container once its views exist. */
	void onAttachedToView(IDialogContainer container);

	/** Called by the container when its views go away. */
	void onDetachedFromView(IDialogContainer container);

	void setQueue(IDialogQueue queue);
}
