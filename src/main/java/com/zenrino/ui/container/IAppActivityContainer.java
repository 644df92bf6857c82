/*
 * Declares the UI services an activity container offers the app: dialogs, in-app notifications,
 * RTMS overlays, screen keep-on and preference storage, plus the progress dialog methods inherited
 * from IAppProgressDialogContainer.
 */
package com.zenrino.ui.container;

import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.inapppush.IInAppNotificationPresenter;

public interface IAppActivityContainer extends IAppProgressDialogContainer {
	void showDialog(IDialogPresenter dialogPresenter);
	void dismissDialog();


	void showInAppNotification(IInAppNotificationPresenter presenter);
	void hideInAppNotification();

	void screenLockEnable(boolean enable);

	void showRtmsMessage(Object object, String currentMessage, boolean blockTap);
	void showPendingRtmsMessage();
	void hideRtmsNotification();

	void setPreferenceValue(String key, Object object);
	Object getPreferenceValue(String key);
}
