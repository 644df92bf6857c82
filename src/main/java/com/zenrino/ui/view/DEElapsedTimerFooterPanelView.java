package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.WhiteLabelNotificationUpdateTime;

import java.util.Locale;

/**
 * The footer panel showing how long the session has lasted (German regulation). While on screen
 * it follows the session time updates; an update without a time clears it.
 */
public class DEElapsedTimerFooterPanelView extends AppCompatTextView
        implements NotificationMessageCenter.DirectHandlerInterface<WhiteLabelNotificationUpdateTime> {

    public DEElapsedTimerFooterPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NotificationMessageCenter.register(WhiteLabelNotificationUpdateTime.class, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        NotificationMessageCenter.unregister(WhiteLabelNotificationUpdateTime.class, this);
        super.onDetachedFromWindow();
    }

    @Override
    public void handleNotification(WhiteLabelNotificationUpdateTime message) {
        Long time = message.getUpdatedTime();
        if (time == null) {
            setText("");
            return;
        }
        long seconds = Math.max(0, time) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
    }
}
