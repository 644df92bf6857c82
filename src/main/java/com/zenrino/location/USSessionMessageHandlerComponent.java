/*
 * Tracks a server-imposed session time limit and user inactivity for the Real backend domain.
 * Tagged backend message handlers update static session state (limit, start stamp, status), which
 * the static getters expose. They also post notifications that other UI can react to and show
 * timeout or about-to-logout popups on the main thread. onComponentNotification stamps connect
 * times, re-subscribes to UI activity notifications after login and clears state on disconnect. UI
 * activity notifications are forwarded to the backend as IdleInfo messages, and a subscribed
 * UserInteractionUpdateListener is started and stopped around these events.
 */
package com.zenrino.location;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.DisableIAMButtonNotification;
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
import messages.RequestToStayORLogOutOnUserAction;
import messages.SessionLimitNotification;
import messages.SessionReset;
import messages.SessionTimeRemainingNotification;
import messages.TimeZoneDetails;

/**
 * Message component responsible for NJ session limit in US
 */

public class USSessionMessageHandlerComponent extends BaseMessagesHandler implements IComponent, NotificationMessageCenter.CommonHandlerInterface {

    public static final String NAME = "USSessionMessageHandlerComponent";
    public static final int INACTIVITY_MAX_TIME = 15 * 60 * 1000; // in mili seconds
    /**
     * Both values are milliseconds handed to the listener when tracking starts: 5 × 60 × 1000 =
     * 300,000 for the threshold and 30 × 1000 = 30,000 for INACTIVITY_REPORT_INTERVAL.
     */
    public static final int INACTIVITY_THRESHOLD = 5 * 60 * 1000; // in mili seconds
    public static final int INACTIVITY_REPORT_INTERVAL = 30 * 1000; // in mili seconds

    /**
     * These statics are shared by every instance and read through the static getters, so the last
     * instance to handle a message sets what all callers see.
     */
    private static long USER_SESSION_START_TIME_STAMP; // Start time of the current limited session
    private static long USER_LOGIN_TIME_STAMP; // Time of last backend connection
    private static long USER_SESSION_TIME_LIMIT; // Session time limit in milliseconds
    /**
     * Stays null until a session limit, reset or remaining-time message maps a code to a status.
     */
    private static SessionStatusChangeEvent SESSION_STATUS = null;
    /**
     * Null until a TimeZoneDetails message with its flag set supplies a non-null zone id.
     */
    private String serverTimeZone;
    private UserInteractionUpdateListener userInteractionUpdateListener;
    /**
     * Set on BACKEND_LOGGED_IN, or whenever a UI activity notification arrives while a server
     * profile exists. Together these flags gate sending IdleInfo, and loggedIn also gates the
     * reconnect and stay-or-logout handlers.
     */
    private boolean loggedIn;
    private boolean connectedToServer;
    /**
     * Epoch milliseconds saved by checkUserInactivityTime(true, …). A value of 0 means nothing is
     * saved and disables the timeout check. logoutUser, resetSession and a detected timeout all
     * set it back to 0.
     */
    private long userLastInactivityTimeStamp;
    private AppContext appContext;

    LoggerD.Log log = LoggerD.getLogger(NAME);

    public USSessionMessageHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        appContext.sessionState().backend().registerMessageHandler(this);

        // The UI activity notifications are registered here and again on BACKEND_LOGGED_IN,
        // after BACKEND_DISCONNECTED has unregistered them.
        NotificationMessageCenter.register(UserInterfaceBecameActiveNotification.class,this);
        NotificationMessageCenter.register(UserInterfaceInactivityNotification.class,this);
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason disconnectReason, String message) {

        switch (notification) {
            case BACKEND_CONNECTED:
                // The login stamp is refreshed on every connect. The session start restarts only
                // while the limit is nonzero; the limit is zero until a limit message sets it, and
                // resetSession zeroes it again.
                USER_LOGIN_TIME_STAMP = System.currentTimeMillis();
                if (USER_SESSION_TIME_LIMIT != 0) {
                    USER_SESSION_START_TIME_STAMP = System.currentTimeMillis();
                }
                break;
            case BACKEND_LOGGED_IN:
                loggedIn = true;
                connectedToServer = true;
                // Unregistering before registering restores the subscription after a disconnect,
                // without depending on whether an earlier registration is still in place.
                NotificationMessageCenter.unregister(UserInterfaceBecameActiveNotification.class,this);
                NotificationMessageCenter.unregister(UserInterfaceInactivityNotification.class,this);
                NotificationMessageCenter.register(UserInterfaceBecameActiveNotification.class,this);
                NotificationMessageCenter.register(UserInterfaceInactivityNotification.class,this);
                // If no listener is subscribed yet, subscribeUserInteractionUpdateForUS starts
                // tracking later with the same values.
                if (userInteractionUpdateListener != null) {
                    userInteractionUpdateListener.onStartUserInteractionUpdate(USSessionMessageHandlerComponent.this, INACTIVITY_THRESHOLD, INACTIVITY_REPORT_INTERVAL);
                }
                break;
            case BACKEND_DISCONNECTED:
                // From here on, UI activity no longer reaches this component until the next login.
                // resetSession clears the limit and the stamps but leaves loggedIn and
                // connectedToServer unchanged.
                NotificationMessageCenter.unregister(UserInterfaceBecameActiveNotification.class,this);
                NotificationMessageCenter.unregister(UserInterfaceInactivityNotification.class,this);
                resetSession();
                break;
            default:
                break;
        }
    }

    @MessageHandlerTag
    private void handleSessionLimitNotification(SessionLimitNotification msg) {
        log.d("session message : " + msg._getMessageName());
        log.d("session status : " + msg.getSessionTimeElapsed() + " / " + msg.getUserSessionLimit());

        // Status codes map as 0 unblocked, 1 blocked, 2 and 3 reminders. Any other value keeps the
        // previous SESSION_STATUS, but the limit and start stamp below are still updated. Code 1
        // also posts DisableIAMButtonNotification(true) and forces a sit-out.
        if (msg.getSessionStatus() == 0) {
            SESSION_STATUS = SessionStatusChangeEvent.UNBLOCKED;
            NotificationMessageCenter.post(new DisableIAMButtonNotification(false));
        } else if (msg.getSessionStatus() == 1) {
            SESSION_STATUS = SessionStatusChangeEvent.BLOCKED;
            NotificationMessageCenter.post(new DisableIAMButtonNotification(true));
            appContext.sessionState().gameManager().forcedSitOut(true);
        } else if (msg.getSessionStatus() == 2) {
            SESSION_STATUS = SessionStatusChangeEvent.REMINDER_15;
        } else if (msg.getSessionStatus() == 3) {
            SESSION_STATUS = SessionStatusChangeEvent.REMINDER_3;
        }

        USER_SESSION_TIME_LIMIT = msg.getUserSessionLimit();
        long usedTimeInLimitFromServer = msg.getSessionTimeElapsed();
        // The server's elapsed time is back-dated from now so getSessionDuration agrees with the
        // server. At now = 10,000,000 with 600,000 elapsed, the start becomes 9,400,000 and the
        // duration reads 600,000 at once.
        USER_SESSION_START_TIME_STAMP = System.currentTimeMillis() - usedTimeInLimitFromServer; // Calculate actual session start time

        // Here the timeout popup appears on every blocked limit message. The remaining-time
        // handler shows it only when the status changes into BLOCKED.
        if (SESSION_STATUS == SessionStatusChangeEvent.BLOCKED) {
            showSessionTimeOutMessage();
            appContext.sessionState().gameManager().forcedSitOut(true);
        }

        // Notify listeners that the session limit status changed
        NotificationMessageCenter.post(new NJSessionLimitStatusUpdatedNotification());
    }

    private void showSessionTimeOutMessage() {
        String pageTitle = ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_title);
        // Integer division truncates to whole hours. A 5,400,000 ms (90 minute) limit gives 1 and
        // the text "1hr"; a limit under one hour gives "0hr".
        long hr = USER_SESSION_TIME_LIMIT / (1000 * 60 * 60);
        String pageBody = String.format(
                ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_msg),
                hr + "hr");
        showPopup(pageTitle, pageBody);
    }

    @MessageHandlerTag
    private void handleSessionReset(SessionReset msg) {
        log.d("session message : " + msg._getMessageName());
        // This restarts the local session clock, marks the session unblocked and re-enables
        // the button.
        SESSION_STATUS = SessionStatusChangeEvent.UNBLOCKED;
        USER_SESSION_START_TIME_STAMP = System.currentTimeMillis();
        // USER_SESSION_TIME_LIMIT is left as it was, so getSessionLimit still reports the last
        // limit received.
        NotificationMessageCenter.post(new NJSessionLimitStatusUpdatedNotification());
        NotificationMessageCenter.post(new DisableIAMButtonNotification(false));
    }

    @MessageHandlerTag
    private void handleSessionTimeRemainingNotification(SessionTimeRemainingNotification msg) {
        log.d("session message : " + msg._getMessageName());
        log.d("session status : " + msg.getReminderEventType());
        // Keeping the previous status means the popup, button notification and sit-out happen only
        // on the change into BLOCKED, not on repeated blocked reminders. A null previous status
        // counts as a change.
        SessionStatusChangeEvent prevSessionStatus = SESSION_STATUS;
        // Type 1 blocks and types 2 and 3 set reminders. Other values leave the status as it was,
        // and no branch here unblocks.
        if (msg.getReminderEventType()  == 1) {
            SESSION_STATUS = SessionStatusChangeEvent.BLOCKED;
        } else if (msg.getReminderEventType() == 2) {
            SESSION_STATUS = SessionStatusChangeEvent.REMINDER_15;
        } else if (msg.getReminderEventType() == 3) {
            SESSION_STATUS = SessionStatusChangeEvent.REMINDER_3;
        }

        if (SESSION_STATUS == SessionStatusChangeEvent.BLOCKED && prevSessionStatus != SessionStatusChangeEvent.BLOCKED) {
            // Show message only when the status changes to blocked
            showSessionTimeOutMessage();
            NotificationMessageCenter.post(new DisableIAMButtonNotification(true));
            appContext.sessionState().gameManager().forcedSitOut(true);

        }

        // Notify listeners that the session limit status changed
        NotificationMessageCenter.post(new NJSessionLimitStatusUpdatedNotification());
    }

    @MessageHandlerTag
    private void handleTimeZoneDetailUpdate(TimeZoneDetails msg) {
        // The zone is replaced only when the flag is set and the id is non-null; otherwise the
        // last stored value stays.
        if (msg.getMsgSTZ() && msg.getMetaZoneID() != null) {
            serverTimeZone = msg.getMetaZoneID();
        }
    }

    @MessageHandlerTag
    private void handleRequestReconnectOnUserAction(RequestReconnectOnUserAction msg) {
        log.d("" + msg);
        if (userInteractionUpdateListener != null)
            userInteractionUpdateListener.onStopUserInteractionUpdate(USSessionMessageHandlerComponent.this);
        // Logout happens only when loggedIn is set. It is always an idle logout, because false is
        // passed. The listener is stopped either way.
        if (loggedIn) {
            logoutUser(false);
        }
    }

    private void logoutUser(final boolean isRequestToStayORLogOutOnUserAction) {
        // Clearing the stamp first stops checkUserInactivityTime from triggering another logout
        // for the same idle period.
        userLastInactivityTimeStamp = 0;
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // ABOUTTOLOGOUT with an empty message is used only when the popup's logout choice
                // passed true and idle time is enabled. Every other call disconnects with
                // IDLELOGOUT and the session-timeout text.
                if (isRequestToStayORLogOutOnUserAction && appContext != null && appContext.appConfig() != null
                        && appContext.appConfig().isIdleTimeEnabled()) {
                    appContext.app().performDisconnect(AppConsts.DisconnectReason.ABOUTTOLOGOUT, "");
                    return;
                }
                appContext.app().performDisconnect(AppConsts.DisconnectReason.IDLELOGOUT, ResourcesManager.getString(RR_basepokerapp.string.usnj_session_timeout_popup_message));

            }
        });
    }

    /**
     * Returns null until a qualifying TimeZoneDetails message has arrived.
     */
    public String getServerTimeZone() {
        return serverTimeZone;
    }

    /**USSession states methods*/

    private void resetSession() {
        // With the limit at zero, the next BACKEND_CONNECTED leaves the session start untouched
        // until a new limit message arrives.
        USER_SESSION_TIME_LIMIT = 0;
        USER_SESSION_START_TIME_STAMP = 0;
        userLastInactivityTimeStamp = 0;
        if (userInteractionUpdateListener != null)
            userInteractionUpdateListener.onStopUserInteractionUpdate(USSessionMessageHandlerComponent.this);
    }

    private void showPopup(String title, String message) {
        final IDialogPresenter presenter =
                BasicMessagePopupPresenter.okDialog(title,message);
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Removing every global presenter first leaves this popup as the only one shown.
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }

    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface mi) {
        // Any UI activity notification marks the user as logged in and connected when a server
        // profile exists. This lets IdleInfo be sent even if this instance missed
        // BACKEND_LOGGED_IN.
        if(appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null) {
            loggedIn = true;
            connectedToServer = true;
        }
        if(mi instanceof UserInterfaceInactivityNotification) {
            handleUserInactiveNotification((UserInterfaceInactivityNotification)mi);
        } else if(mi instanceof UserInterfaceBecameActiveNotification) {
            handleUserNowActiveNotification((UserInterfaceBecameActiveNotification) mi);
        }
    }

    private void handleUserInactiveNotification(UserInterfaceInactivityNotification mi) {
        if(connectedToServer == true && loggedIn == true) {
            // Configured minutes are converted to milliseconds here only for the log line; the
            // server receives just the idle seconds.
            int idleTimeMax = appContext.appConfig().getInactivityMaxTime() * 60 * 1000;

            LoggerD.d("USSession inactivity timeout ->" + mi.getDuration() + "," + idleTimeMax);
            IdleInfo message = new IdleInfo();
            // The cast applies before the division, so a duration of 95,500 gives 95 seconds.
            message.setUserIdleForSec((int) mi.getDuration() / 1000);
            message.setIsActive(false);
            // The send domain comes from the profile's account type, so nothing is sent without a
            // profile.
            if(appContext != null && appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null) {
                IPGPokerBackend.Domain domain = ToolBox.toDomain(appContext.sessionState().serverUserProfile().getAccountType());
                appContext.sessionState().backend().send(message, domain);
            }
        }
    }

    private void handleUserNowActiveNotification(UserInterfaceBecameActiveNotification mi) {
        LoggerD.d("USSession Active handleUserNowActiveNotification ->" );
        if(connectedToServer == true && loggedIn == true) {
            IdleInfo message = new IdleInfo();
            message.setUserIdleForSec((int)mi.getDuration() / 1000);
            message.setIsActive(true);
            // Unlike the inactive path, this one also requires a non-null backend before sending.
            if(appContext != null && appContext.sessionState() != null
                    && appContext.sessionState().serverUserProfile() != null
                    && appContext.sessionState().backend() != null) {
                IPGPokerBackend.Domain domain = ToolBox.toDomain(appContext.sessionState().serverUserProfile().getAccountType());
                appContext.sessionState().backend().send(message, domain);
            }
        }
    }

    /**
     * Empty marker posted after every limit, reset and remaining-time message, so observers can
     * re-read the static getters.
     */
    public static class NJSessionLimitStatusUpdatedNotification implements NotificationMessageCenter.MessageInterface {}

    /**
     * Server codes map here as 0 UNBLOCKED (limit messages only), 1 BLOCKED, 2 REMINDER_15 and 3
     * REMINDER_3.
     */
    public static enum SessionStatusChangeEvent {
        UNBLOCKED,
        BLOCKED,
        REMINDER_3,
        REMINDER_15
    }

    /**
     * Milliseconds. It is 0 before any limit message and after a disconnect.
     */
    public static long getSessionLimit() {
        return USER_SESSION_TIME_LIMIT;
    }

    /**
     * Measured from the last BACKEND_CONNECTED. Before any connect the stamp is 0, so the result
     * is the current epoch time in milliseconds.
     */
    public static long getSessionLoginDuration() {
        return System.currentTimeMillis() - USER_LOGIN_TIME_STAMP;
    }

    /**
     * Measured from the back-dated or restarted session start. After resetSession the start is 0,
     * so the result is the current epoch time.
     */
    public static long getSessionDuration() {
        return System.currentTimeMillis() - USER_SESSION_START_TIME_STAMP;
    }

    public static SessionStatusChangeEvent getSessionStatus() {
        return SESSION_STATUS;
    }

    /**
     * Restarts tracking with the same threshold and interval as at login. The stay branch of the
     * about-to-logout popup calls this after telling the server the user is active.
     */
    public void resetInactivityCounterOnStayLoggedIn() {
        if (userInteractionUpdateListener != null) {
            userInteractionUpdateListener.onStartUserInteractionUpdate(USSessionMessageHandlerComponent.this, INACTIVITY_THRESHOLD, INACTIVITY_REPORT_INTERVAL);
        }
    }

    @MessageHandlerTag
    private void handleRequestToStayORLogOutOnUserAction(RequestToStayORLogOutOnUserAction msg) {
        log.d("" + msg);
        // The popup is shown only when idle time is enabled in config and the user is logged in;
        // otherwise the request is ignored.
        if (appContext.appConfig().isIdleTimeEnabled() && loggedIn) {
            showAboutToBeLoggedOutPopup(appContext,
                    ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_IDLESESSIONTIMER_ABOUTTOLOGGEDOUT),
                    ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGGEDOUT),
                    msg.getTimeLeftInSec());
        }
    }

    private void showAboutToBeLoggedOutPopup(final AppContext appContext, String title, String descriptionPattern, int timeInSec) {
        // A zero or negative remaining time falls back to 1:00. Otherwise 125 seconds gives min 2
        // and sec 5, shown as "2:05".
        int min = 1, sec = 0;
        if (timeInSec > 0) {
            min = timeInSec / 60;
            sec = timeInSec % 60;
        }
        String timeLeftMinSec = String.format("%01d:%02d", min, sec);

        // The description pattern receives the time wrapped in bold tags, and the plain time text
        // is passed on as well. A true result runs the logout branch and false the stay branch.
        final BasicMessagePopupPresenter popupPresenter = BasicMessagePopupPresenter.yesNoDialogWithBold(
                title,
                String.format(descriptionPattern, "<b>" + timeLeftMinSec + "</b>"),
                ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGOUTBUTTON),
                ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_IDLESESSIONTIMER_STAYLOGGEDINBUTTON),
                timeLeftMinSec, new BasicMessagePopupPresenter.Listener() {
                    @Override
                    public void onBasicMessagePopupResult(BasicMessagePopupPresenter p, boolean result) {

                        if (result) { // Exit
                            p.dismiss();
                            // Passing true lets logoutUser choose ABOUTTOLOGOUT when idle time is
                            // enabled.
                            logoutUser(true);
                        } else { // Stay
                            // send user active state and reset counter
                            IdleInfo message = new IdleInfo();
                            // This active IdleInfo carries no idle seconds, unlike the ones sent
                            // for UI notifications.
                            message.setIsActive(true);
                            IPGPokerBackend.Domain domain = ToolBox.toDomain(appContext.sessionState().serverUserProfile().getAccountType());
                            appContext.sessionState().backend().send(message, domain);

                            p.dismiss();
                            resetInactivityCounterOnStayLoggedIn();
                        }
                    }
                });

        // The dialog is built on the calling thread but shown on the main thread, after other
        // global presenters are cleared.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(popupPresenter);
            }
        });
    }

    /**
     * The inactivityMaxTime argument receives INACTIVITY_THRESHOLD (300,000) and interval receives
     * INACTIVITY_REPORT_INTERVAL (30,000), both in milliseconds.
     */
    public static interface UserInteractionUpdateListener {
        public void onStartUserInteractionUpdate(USSessionMessageHandlerComponent component, int inactivityMaxTime, int interval);
        public void onStopUserInteractionUpdate(USSessionMessageHandlerComponent component);
    }

    public USSessionMessageHandlerComponent subscribeUserInteractionUpdateForUS(UserInteractionUpdateListener listener) {
        // Replaces any previous listener. If a server profile already exists, tracking starts at
        // once rather than waiting for BACKEND_LOGGED_IN. Returns this for chaining.
        this.userInteractionUpdateListener = listener;
        LoggerD.d("USSession USSessionMessageHAndlerComponent connectedToServer->" + connectedToServer + "::" + loggedIn);
        // check if user already logged in
        if (appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null) {
            if (userInteractionUpdateListener != null) {
                userInteractionUpdateListener.onStartUserInteractionUpdate(USSessionMessageHandlerComponent.this, INACTIVITY_THRESHOLD, INACTIVITY_REPORT_INTERVAL);
            }
        }
        return this;
    }

    /**
     * With reset true, stores lastAppActiveTime and returns false. With reset false, compares now
     * against the stored stamp and returns true only when a timeout is detected.
     */
    public boolean checkUserInactivityTime(boolean reset, long lastAppActiveTime) {//true = save
        LoggerD.d("USSession checkUserInactivityTime FIRST " + lastAppActiveTime);
        boolean result = false;
        if (reset) { // save
            userLastInactivityTimeStamp = lastAppActiveTime;
            LoggerD.d("USSession checkUserInactivityTime SAVE " + userLastInactivityTimeStamp);
        } else {
            // Holds milliseconds: a configured 15 gives 900,000.
            int maxInactivityTimeInSc = this.appContext.appConfig().getInactivityMaxTime() * 60 * 1000;
            // The comparison uses the stamp stored by an earlier save call.
            long userIdleTime = System.currentTimeMillis() - userLastInactivityTimeStamp;
            LoggerD.d("USSession checkUserInactivityTime-> inactivityTime userLastInactivityTimeStamp " + userLastInactivityTimeStamp);
            LoggerD.d("USSession checkUserInactivityTime-> inactivityTime inactivityMaxTimeMs " + userIdleTime + " " + maxInactivityTimeInSc);
            //we will disconnect user on full inactivity timeout
            if (userIdleTime > maxInactivityTimeInSc && userLastInactivityTimeStamp != 0) {
                LoggerD.d("USSession checkUserInactivityTime-> logout " + userIdleTime);
                userLastInactivityTimeStamp = 0;
                if (userInteractionUpdateListener != null) {
                    userInteractionUpdateListener.onStopUserInteractionUpdate(this);
                }
                // logoutUser runs only when a session state exists, but the stamp is cleared, the
                // listener stopped and true returned in every timeout case.
                if (this.appContext != null && this.appContext.sessionState() != null) {
                    LoggerD.d("USSession checkUserInactivityTime-> sessionstate " + this.appContext.sessionState().serverUserProfile());
                    LoggerD.d("USSession checkUserInactivityTime-> loggedIn " + loggedIn);
                    LoggerD.d("USSession checkUserInactivityTime-> logout popup");
                    logoutUser(false);
                }
                result = true;
            }
        }
        return result;
    }

}
