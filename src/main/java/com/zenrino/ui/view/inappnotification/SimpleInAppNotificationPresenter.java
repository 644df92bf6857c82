package com.zenrino.ui.view.inappnotification;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.inapppush.IInAppNotificationPresenter;
import com.zenrino.ui.inapppush.InAppNotificationViewContainer;
import com.zenrino.ui.inapppush.impl.InAppNotificationManager;

/**
 * A notification with a title and a message, shown for a few seconds or until tapped.
 */
public class SimpleInAppNotificationPresenter implements IInAppNotificationPresenter {

	private static final long SHOW_TIME_MS = 5000;

	private final String title;
	private final String message;

	public SimpleInAppNotificationPresenter(String title, String message) {
		this.title = title;
		this.message = message;
	}

	@Override
	public InAppNotificationViewContainer allocateContainer(Activity activity) {
		int layoutId = BaseViewFactory.instance().viewById("BaseInAppNotificationViewId");
		return (InAppNotificationViewContainer) LayoutInflater.from(activity).inflate(layoutId, null, false);
	}

	@Override
	public void onAttachedToView(InAppNotificationViewContainer container) {
		((TextView) container.findViewById(R.id.in_app_notification_title)).setText(title);
		((TextView) container.findViewById(R.id.in_app_notification_message)).setText(message);
		container.setOnClickListener(v -> InAppNotificationManager.removeInAppNotification(this));
		container.postDelayed(() -> InAppNotificationManager.removeInAppNotification(this), SHOW_TIME_MS);
	}
}
