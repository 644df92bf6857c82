package com.zenrino.ui.inapppush;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view of an in-app notification, laid over the activity's content.
 */
public class InAppNotificationViewContainer extends FrameLayout {

	public InAppNotificationViewContainer(Context context) {
		super(context);
	}

	public InAppNotificationViewContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Called when the notification is taken off the screen. */
	public void onDetachFromPresenter() {}
}
