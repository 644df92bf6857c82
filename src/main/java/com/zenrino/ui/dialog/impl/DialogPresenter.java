package com.zenrino.ui.dialog.impl;

import android.app.Activity;

import com.zenrino.factories.impl.BaseDialogContainerFactory;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.IDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.utils.ObjectUtils;

/**
 * Base dialog presenter. Its DialogIdTag names the container class (through the dialog container
 * factory) that shows it. Subclasses fill the container in attachedToView().
 */
public class DialogPresenter implements IDialogPresenter {

	private final int presenterReplaceFlag;
	private final int presenterPriority;
	private final String presenterId;
	private IDialogContainer container;
	private IDialogQueue queue;

	public DialogPresenter(int presenterReplaceFlag, int presenterPriority, String presenterId) {
		this.presenterReplaceFlag = presenterReplaceFlag;
		this.presenterPriority = presenterPriority;
		this.presenterId = presenterId;
	}

	protected void attachedToView() {}

	protected void detachedFromView() {}

	public IDialogContainer getContainer() {
		return container;
	}

	/** Takes this presenter out of its queue; the top state then shows the next one, if any. */
	public void dismiss() {
		if (queue != null) {
			queue.remove(this);
		}
		DialogManager.refreshTopState();
	}

	/**
	 * Takes this presenter out of its queue without showing the next one: for a dialog closed as
	 * its screen is being left.
	 */
	public void dismissDialog() {
		if (queue != null) {
			queue.remove(this);
		}
	}

	@Override
	public String getPresenterId() {
		return presenterId;
	}

	@Override
	public int getPresenterReplaceFlag() {
		return presenterReplaceFlag;
	}

	@Override
	public int getPresenterPriority() {
		return presenterPriority;
	}

	@Override
	public void setQueue(IDialogQueue queue) {
		this.queue = queue;
	}

	@Override
	public IDialogContainer allocateContainer(Activity activity) {
		DialogIdTag tag = ObjectUtils.getAnnotation(getClass(), DialogIdTag.class);
		Class<? extends AppDialogContainer> containerClass = BaseDialogContainerFactory.containerForId(tag != null ? tag.value() : null);
		if (containerClass == null) {
			throw new IllegalStateException("No dialog container for " + getClass().getName());
		}
		try {
			AppDialogContainer dialogContainer = containerClass.getDeclaredConstructor().newInstance();
			dialogContainer.setPresenter(this);
			return dialogContainer;
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create dialog container " + containerClass.getName(), e);
		}
	}

	@Override
	public void onAttachedToView(IDialogContainer container) {
		this.container = container;
		attachedToView();
	}

	@Override
	public void onDetachedFromView(IDialogContainer container) {
		if (this.container == container) {
			detachedFromView();
			this.container = null;
		}
	}
}
