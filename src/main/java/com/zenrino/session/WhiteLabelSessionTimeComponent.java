/*
 * Measures how long the user's session has run and broadcasts it once a second. A login-success
 * notification records the start time. A backend login or connect starts a one-second timer when
 * the new lobby is enabled. A disconnect, other than a background connection loss, resets the
 * start, stops the timer and posts an update with null values. Each tick posts the elapsed
 * milliseconds through NotificationMessageCenter.
 */
package com.zenrino.session;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationUpdateTime;
import com.zenrino.core.notifications.WhiteLabelNotificationUpdateTime;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.GlobalUtilsKt;

import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

public class WhiteLabelSessionTimeComponent extends Observable implements IComponent {

    public static final String NAME                       = "WhiteLabelSessionLimitTimeComponent";
    private static final int SESSIONTIME_ORANGE_THRESHOLD_MS = 900000;
    private static final int SESSIONTIME_RED_THRESHOLD_MS = 180000;
    /**
     * This field is static, so every instance shares the start time. While it is 0, a tick reports
     * System.currentTimeMillis() itself as the elapsed time.
     */
    private static long      USER_SESSION_START_TIME_STAMP;

    /**
     * Keeps startClock from scheduling a second task when both BACKEND_LOGGED_IN and
     * BACKEND_CONNECTED arrive.
     */
    private boolean  isTaskRunning          = false;
    private TimerTask oneSecondTimerTask;
    private Timer    oneSecondTimer;
    private AppContext       appContext;

    public WhiteLabelSessionTimeComponent(AppContext appContext) {
        super();
        this.appContext = appContext;
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason disconnectReason, String message) {
        if (notification == Notification.POS_LOGIN_SUCCESS) {
            USER_SESSION_START_TIME_STAMP = System.currentTimeMillis();
        } else if (notification == Notification.BACKEND_LOGGED_IN || notification == Notification.BACKEND_CONNECTED) {
            if (GlobalUtilsKt.isNewLobbyEnabled()) {
                startClock();
            }
        } else if (notification == Notification.BACKEND_DISCONNECTED && disconnectReason != AppConsts.DisconnectReason.BACKGROUND_CONNECTION_LOST) {
            USER_SESSION_START_TIME_STAMP = 0;
            stopClock();
            NotificationMessageCenter.post(new WhiteLabelNotificationUpdateTime(null,null));
        }
    }


    /////one second ticking////
    private void startClock() {
        if (isTaskRunning) {
            return;
        }
        if (oneSecondTimerTask != null) {
            oneSecondTimerTask.cancel();
        }
        // stopClock cancels only the task, so the Timer is reused. A cancelled TimerTask cannot be
        // scheduled again, which is why each start creates a new task.
        if (oneSecondTimer == null) {
            oneSecondTimer = new Timer();
        }
        oneSecondTimerTask = new TimerTask() {
            @Override
            public void run() {
                onOneSecondTimerTick();
            }
        };
        isTaskRunning = true;
        // The task runs on the Timer's background thread, once immediately and then every 1000 ms.
        oneSecondTimer.schedule(oneSecondTimerTask, 0, 1000);
    }

    private void stopClock() {
        isTaskRunning = false;
        if (oneSecondTimerTask != null) {
            oneSecondTimerTask.cancel();
        }
    }

    private void onOneSecondTimerTick() {
        // Example: a start at 10,000 ms and a tick at 75,000 ms give a diff of 65,000.
        long diff = System.currentTimeMillis() - USER_SESSION_START_TIME_STAMP;
        NotificationUpdateTime.TimerColor colour = NotificationUpdateTime.TimerColor.NORMAL;
        NotificationMessageCenter.post(new WhiteLabelNotificationUpdateTime(diff,colour));
    }
}
