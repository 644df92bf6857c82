/*
 * Tracks user inactivity during a logged-in session, reports it to the server as IdleInfo
 * messages, and logs the user out when inactivity exceeds the configured limit or when the server
 * sends RequestReconnectOnUserAction. UI activity notifications arrive through
 * NotificationMessageCenter and backend messages through the tagged handlers. Reporting is gated
 * on the loggedIn and connectedToServer flags, which are set at backend login. An external
 * UserInteractionUpdateListener is told when to start and stop measuring interaction, and receives
 * the threshold and report interval. Logout is always posted to the main thread.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.UserInterfaceBecameActiveNotification;
import com.zenrino.core.notifications.UserInterfaceInactivityNotification;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import messages.IdleInfo;
import messages.RequestReconnectOnUserAction;
import messages.TimeZoneDetails;

public class PGUserInteractionMessagesHandlerComponent extends BaseMessagesHandler implements IComponent,
        NotificationMessageCenter.CommonHandlerInterface {
    public static final String NAME = "PGUserInteractionMessagesHandlerComponent";

    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private AppContext appContext;
    // MetaZone ID reported by the server
    private String serverTimeZone;

    private static long USER_LOGIN_TIME_STAMP;
    private static long USER_SESSION_START_TIME_STAMP;
    private static long USER_SESSION_TIME_LIMIT;

    private boolean connectedToServer;
    private boolean loggedIn;

    /**
     * Both values are in milliseconds and are passed to the listener unchanged.
     */
    private static final int INACTIVITY_THRESHOLD = 300000;// 5 minutes
    private static final int INACTIVITY_REPORT_INTERVAL = 30000;// 30 seconds

    private UserInteractionUpdateListener userInteractionUpdateListener;

    private static final int INACTIVITY_MAX_TIME = 15 * 60 * 1000;

    public PGUserInteractionMessagesHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        // As in the balance component, backend registration happens here, so handlers can run once
        // construction ends.
        this.appContext.sessionState().backend().registerMessageHandler(this);

        // BACKEND_DISCONNECTED unregisters these, so they are registered again at each backend
        // login.
        NotificationMessageCenter.register(UserInterfaceBecameActiveNotification.class, this);
        NotificationMessageCenter.register(UserInterfaceInactivityNotification.class, this);
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String details) {
        // Login sets both gating flags and starts interaction tracking if a listener is already
        // subscribed; subscribeUserInteractionUpdate covers a listener that arrives later.
        if (notification == Notification.BACKEND_LOGGED_IN) {
            loggedIn = true;
            connectedToServer = true;

            NotificationMessageCenter.unregister(UserInterfaceBecameActiveNotification.class, this);
            NotificationMessageCenter.unregister(UserInterfaceInactivityNotification.class, this);
            NotificationMessageCenter.register(UserInterfaceBecameActiveNotification.class, this);
            NotificationMessageCenter.register(UserInterfaceInactivityNotification.class, this);

            if (userInteractionUpdateListener != null)
                userInteractionUpdateListener.onStartUserInteractionUpdate(this, INACTIVITY_THRESHOLD,
                        INACTIVITY_REPORT_INTERVAL);

        } else if (notification == Notification.BACKEND_DISCONNECTED) {

            NotificationMessageCenter.unregister(UserInterfaceBecameActiveNotification.class, this);
            NotificationMessageCenter.unregister(UserInterfaceInactivityNotification.class, this);

            resetSession();
        }
    }

    private void showPopup(final String title, final String message) {
        final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(title, message);

        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }

    /**
     * Clears the static session timing values and tells the listener to stop tracking.
     */
    public void resetSession() {
        USER_SESSION_TIME_LIMIT = 0;
        USER_SESSION_START_TIME_STAMP = 0;

        if (userInteractionUpdateListener != null) {
            userInteractionUpdateListener.onStopUserInteractionUpdate(this);
        }
    }

    @Override
    public void handleNotification(final NotificationMessageCenter.MessageInterface mi) {

        if (mi instanceof UserInterfaceInactivityNotification) {
            handleUserInactiveNotification((UserInterfaceInactivityNotification) mi);
        } else if (mi instanceof UserInterfaceBecameActiveNotification) {
            handleUserNowActiveNotification((UserInterfaceBecameActiveNotification) mi);
        }
    }

    /**
     * maxTimeout is taken as minutes. With a value of 15 the limit is 1000*60*15 = 900000 ms, so a
     * 960000 ms idle duration logs the user out. A 120000 ms duration instead sends IdleInfo with
     * 120 idle seconds and isActive false.
     */
    private void handleUserInactiveNotification(UserInterfaceInactivityNotification inactivityNotification) {
        if (connectedToServer && loggedIn) {
            int maxTimeout = appContext.appConfig().getInactivityMaxTime();

            LoggerD.d("inactivity timeout ->" + inactivityNotification.getDuration() + "," + maxTimeout);

            if (inactivityNotification.getDuration() > 1000 * 60 * maxTimeout) {
                if (userInteractionUpdateListener != null)
                    userInteractionUpdateListener.onStopUserInteractionUpdate(this);
                logoutUser();
            } else {
                IdleInfo idleInfoMsg = new IdleInfo();
                idleInfoMsg.setUserIdleForSec((int) inactivityNotification.getDuration() / 1000);
                idleInfoMsg.setIsActive(false);

                // Checks that the session and profile exist before reading the account type, which
                // selects the domain the message is sent on.
                if ((appContext != null) && (appContext.sessionState() != null)
                        && (appContext.sessionState().serverUserProfile() != null)) {
                    IPGPokerBackend.Domain accountType =
                            ToolBox.toDomain(appContext.sessionState().serverUserProfile().getAccountType());
                    appContext.sessionState().backend().send(idleInfoMsg, accountType);
                }
            }
        }
    }

    private void handleUserNowActiveNotification(UserInterfaceBecameActiveNotification becameActiveNotification) {
        if (connectedToServer && loggedIn) {
            IdleInfo idleInfoMsg = new IdleInfo();
            idleInfoMsg.setUserIdleForSec((int) becameActiveNotification.getDuration() / 1000);
            // Reports the length of the idle period that just ended, marked as active.
            idleInfoMsg.setIsActive(true);
            IPGPokerBackend.Domain accountType =
                    ToolBox.toDomain(appContext.sessionState().serverUserProfile().getAccountType());
            appContext.sessionState().backend().send(idleInfoMsg, accountType);
        }
    }

    @MessageHandlerTag
    private void handleTimeZoneDetailUpdate(TimeZoneDetails timeZoneDetailsMsg) {
        // Stores the zone only when the message flags it and carries an ID; otherwise the previous
        // value is kept.
        if (timeZoneDetailsMsg.getMsgSTZ() && timeZoneDetailsMsg.getMetaZoneID() != null) {
            serverTimeZone = timeZoneDetailsMsg.getMetaZoneID();
        }
    }

    @MessageHandlerTag
    private void handleRequestReconnectOnUserAction(RequestReconnectOnUserAction requestReconnectOnUserAction) {
        log.d("" + requestReconnectOnUserAction);
        if (userInteractionUpdateListener != null)
            userInteractionUpdateListener.onStopUserInteractionUpdate(this);
        // A server reconnect request is handled like an inactivity timeout: tracking stops and the
        // user is disconnected with the session-timeout message.
        logoutUser();
    }

    private void logoutUser() {
        // Whichever path triggers it, the disconnect runs on the main thread, with LOGOUT as the
        // reason and the session-timeout text as details.
        Runnable run = new Runnable() {
            public void run() {
                appContext.app().performDisconnect(AppConsts.DisconnectReason.LOGOUT,
                        ResourcesManager.getString(RR_basepokerapp.string.poker_session_timeout_popup_message));
            }
        };
        ThreadUtils.performOnMainThread(run);
    }

    /**
     * Holds only one listener, replacing any earlier one; passing null clears it. If the session
     * is already logged in, the new listener is started at once so it does not miss the login
     * start. Returns this for chaining.
     */
    public PGUserInteractionMessagesHandlerComponent subscribeUserInteractionUpdate(
            UserInteractionUpdateListener userInteractionUpdateListener) {
        this.userInteractionUpdateListener = userInteractionUpdateListener;
        // The new lobby registers this component again at login, after BACKEND_LOGGED_IN was told:
        // a loaded profile counts as logged in, as in USSessionMessageHandlerComponent.
        if (appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null) {
            loggedIn = true;
            connectedToServer = true;
        }

        if (connectedToServer && loggedIn && userInteractionUpdateListener != null) {
            userInteractionUpdateListener.onStartUserInteractionUpdate(this, INACTIVITY_THRESHOLD,
                    INACTIVITY_REPORT_INTERVAL);
        }

        return this;
    }

    /**
     * The listener receives threshold and report interval in milliseconds. Stop is sent on
     * disconnect, on resetSession, on timeout logout and on a server reconnect request.
     */
    public interface UserInteractionUpdateListener {

        public void onStartUserInteractionUpdate(
                PGUserInteractionMessagesHandlerComponent userInteractionMessagesHandler, int threshold,
                int interactionReportInterval);

        public void onStopUserInteractionUpdate(
                PGUserInteractionMessagesHandlerComponent userInteractionMessagesHandler);
    }
}
