package com.zenrino.ui.inapppush;

import android.app.Activity;

/**
 * The logic of an in-app notification; its view is an InAppNotificationViewContainer.
 */
public interface IInAppNotificationPresenter {

	InAppNotificationViewContainer allocateContainer(Activity activity);

	void onAttachedToView(InAppNotificationViewContainer container);
}
