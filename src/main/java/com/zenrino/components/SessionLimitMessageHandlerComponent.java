/*
 * Turns SessionLimitsResponse messages from the Real backend domain into global popups, choosing
 * the text and dialog from the message's use case, limit type and elapsed percentage. Use case 1
 * is a configured session time limit: Ontario brands get a dialog only at 100% or more, others get
 * a warning from 80% and a final notice at 100%. Use case 2 is a continuous 24-hour login session,
 * whose 100% dialog logs the player out when confirmed. Warning popups at 80% are shown disabled
 * and replaced by an enabled copy after 15 seconds; pendingDisabledPresenter records the one
 * waiting, and every other show method clears it so the delayed swap cannot cover a newer popup.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import messages.SessionLimitsResponse;
import messages.TimeLimitPopupAction;

public class SessionLimitMessageHandlerComponent extends BaseMessagesHandler implements IComponent{

    public static final String NAME = "SessionLimitMessageHandlerComponent";
    /**
     * Used for configuration-free session access: backend sends, disconnects and game manager
     * calls, some of them from dialog callbacks.
     */
    private AppContext appContext;
    /** The disabled 80 percent popup whose 15 second unlock is still pending, if any. */
    private volatile IDialogPresenter pendingDisabledPresenter;
    /**
     * These are matched exactly in the generic path and ignoring case in the Ontario path; any
     * other value leaves the popup text empty.
     */
    private static String DAILY_LIMIT = "DAILY_LIMIT";
    private static String WEEKLY_LIMIT = "WEEKLY_LIMIT";
    private static String MONTHLY_LIMIT = "MONTHLY_LIMIT";
    LoggerD.Log log = LoggerD.getLogger(NAME);

    public SessionLimitMessageHandlerComponent(AppContext appContext) {
        // Binds the handler to the Real domain, whose inherited domain field is used when sending
        // TimeLimitPopupAction.
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    @MessageHandlerTag
    private void onSessionLimitsResponse(SessionLimitsResponse message) {
        int limitPer = message.getPercentageElapsed();
        String limitTyp = message.getLimitType();
        int useCase = message.getUseCase();
        int sessionLimitElaspedMins = message.getSessionLimitElaspedMins();
        int sessionLimitConfiguredMins = message.getSessionLimitConfiguredMins();
        int sessionRemainingMins = message.getSessionLimitRemainingMins();
        int applicableLimits = message.getApplicableLimits();
        message.getAccountName();

        // The elapsed, configured and remaining minutes are read above but not logged.
        LoggerD.d("SessionLimitsResponse -> limit percent: " + limitPer + ", limit type: " + limitTyp + ", usecase: " + useCase + ",applicableLimits: " + applicableLimits);

        // Only use cases 1 and 2 produce a popup; any other value is ignored.
        switch (useCase) {
            case 1:
                // Ontario brands take a separate path that uses the configured minutes and
                // applicableLimits but not the elapsed or remaining minutes.
                if(GlobalUtilsKt.isOntarioBrand()){
                    showOntarioTimeoutMessage(limitTyp, limitPer, sessionLimitConfiguredMins, applicableLimits);
                } else {
                    showSessionTimeOutMessage(limitTyp, limitPer, sessionLimitConfiguredMins, sessionLimitElaspedMins, sessionRemainingMins);
                }
                break;
            case 2:
                showPopupOf24hContinuousLoginSession(limitPer);
                break;
            default:
        }
    }

    private void showPopupOf24hContinuousLoginSession(int limitPer) {
        String title = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title);
        // E.g. 79% shows nothing, 85% shows the delayed-enable warning and 100% or more shows the
        // dialog that logs out on OK.
        if (limitPer >= 80 && limitPer < 100) {
            String msg = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg_of_80_per_of_24);
            showPopup(title, msg);
        } else if (limitPer >= 100) {
            String msg = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg_of_100_per_of_24);
            showPopupFor100perOf24hrs(title, msg);
        }
    }

    private void showSessionTimeOutMessage(String limitType, int limitPer, int sessionLimitConfiguredMins, int sessionLimitElaspedmins, int sessionRemainingMins) {
        String title = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title);
        String daily = ResourcesManager.getString(RR_basepokerapp.string.string_daily);
        String weekly = ResourcesManager.getString(RR_basepokerapp.string.string_weekly);
        String monthly = ResourcesManager.getString(RR_basepokerapp.string.string_monthly);
        // The countdown printed in the warning text matches the 15000 ms delay showPopup waits
        // before enabling the dialog.
        int onscreenTimerInSec = 15;
        String msg = "";
        if (limitPer >= 80 && limitPer < 100) {
            // A limit type outside the three known values still shows the popup, with an empty
            // message.
            if (limitType.equals(DAILY_LIMIT)) {
                msg = getSession80PerPopupString(daily, limitPer,
                        sessionLimitConfiguredMins, sessionLimitElaspedmins, sessionRemainingMins, onscreenTimerInSec);
            } else if (limitType.equals(WEEKLY_LIMIT)) {
                msg = getSession80PerPopupString(weekly, limitPer,
                        sessionLimitConfiguredMins, sessionLimitElaspedmins, sessionRemainingMins, onscreenTimerInSec);
            } else if (limitType.equals(MONTHLY_LIMIT)) {
                msg = getSession80PerPopupString(monthly, limitPer,
                        sessionLimitConfiguredMins, sessionLimitElaspedmins, sessionRemainingMins, onscreenTimerInSec);
            }
            showPopup(title, msg);
        } else if (limitPer >= 100) {
            if (limitType.equals(DAILY_LIMIT)) {
                msg = getSession100PerPopupString(daily);
            } else if (limitType.equals(WEEKLY_LIMIT)) {
                msg = getSession100PerPopupString(weekly);
            } else if (limitType.equals(MONTHLY_LIMIT)) {
                msg = getSession100PerPopupString(monthly);
            }
            showPopupFor100per(title, msg);
        }
    }

    private void showOntarioTimeoutMessage(String limitType, int limitPer, int sessionLimitConfiguredMins, int applicableLimits) {
        // Nothing is shown below 100% or without a limit type, so Ontario brands never get the 80%
        // warning.
        if(( limitType == null ) || (limitPer < 100)){
            return;
        }
        String title = "";
        String msg ="";
        // An unrecognised type still reaches showPopupForOntarioLimits, with an empty title and
        // message.
        if(limitType.equalsIgnoreCase(DAILY_LIMIT)){
            String daily = ResourcesManager.getString(RR_basepokerapp.string.string_daily);
            title = getOntarioLimitsPopupTitle(daily);
            msg = getOntarioLimitsPopupMsg(daily,sessionLimitConfiguredMins);
        } else if (limitType.equalsIgnoreCase(WEEKLY_LIMIT)) {
            String weekly = ResourcesManager.getString(RR_basepokerapp.string.string_weekly);
            title = getOntarioLimitsPopupTitle(weekly);
            msg = getOntarioLimitsPopupMsg(weekly,sessionLimitConfiguredMins);
        } else if (limitType.equalsIgnoreCase(MONTHLY_LIMIT)) {
            String monthly = ResourcesManager.getString(RR_basepokerapp.string.string_monthly);
            title = getOntarioLimitsPopupTitle(monthly);
            msg = getOntarioLimitsPopupMsg(monthly,sessionLimitConfiguredMins);
        }
        showPopupForOntarioLimits(title, msg, applicableLimits);
    }

    /**
     * Placeholder order is period, percent, configured, elapsed, remaining, countdown; e.g. 600,
     * 480 and 120 minutes become "10 hours", "8 hours" and "2 hours".
     */
    private String getSession80PerPopupString(String limitPeriod, long limitPercent, int sessionLimitConfiguredMins,
                                              int sessionLimitElaspedMins, int sessionLimitRemainingMins, int onscreenTimerInSec) {
        String configured = getDurationInHrsMin(sessionLimitConfiguredMins);
        String elapsed = getDurationInHrsMin(sessionLimitElaspedMins);
        String remaining = getDurationInHrsMin(sessionLimitRemainingMins);
        String popupMsg = ResourcesManager.getString(RR_basepokerapp.string.session_limits_timeup_msg_80_per);
        return String.format(popupMsg, limitPeriod, limitPercent, configured, elapsed, remaining, onscreenTimerInSec);
    }

    private String getSession100PerPopupString(String limitPeriod) {
        String popupMsg = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg_100_per);
        return String.format(popupMsg, limitPeriod);
    }

    private String getOntarioLimitsPopupTitle(String limitPeriod) {
        String title = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title);
        // The shared time-up title is used here as a template filled with the limit period.
        title = String.format(title, limitPeriod);
        return title;
    }

    private String getOntarioLimitsPopupMsg(String limitPeriod, int sessionLimitConfiguredMins) {
        String configured = getDurationInHrsMin(sessionLimitConfiguredMins);
        // Uses the same template as getSession100PerPopupString but also supplies the configured
        // duration as a second value.
        String popupMsg = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg_100_per);
        return String.format(popupMsg, limitPeriod, configured);
    }

    /**
     * Show popup for 80 percent of above limits
     * Show popup in disabled mode for intial 15 seconds, once popup is shown for 15 seconds,
     * popup is mode is changed to enable mode which allows user to interact.
     */
    private void showPopup(String title, String msg) {
        // Both presenters are built up front with the same text and differ only in the third
        // argument.
        IDialogPresenter presenterDisabledMode = BasicMessagePopupPresenter.okDialogInDisabledMode(title, msg, false, true);
        IDialogPresenter presenterEnabledMode = BasicMessagePopupPresenter.okDialogInDisabledMode(title, msg, true, true);
        // Stored before the main-thread post and the timer, so the timer's identity check sees
        // this exact presenter unless a later call has replaced or cleared it.
        pendingDisabledPresenter = presenterDisabledMode;
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenterDisabledMode);
            }
        });

        // If another popup has replaced this one by the time the timer fires, nothing is done.
        // Otherwise it removes every global presenter before showing the enabled version.
        TimerUtils.delayMS(15000L, true, cancelable -> {
            if (pendingDisabledPresenter == presenterDisabledMode) {
                // Cleared so the field no longer points at a presenter that has been swapped out.
                pendingDisabledPresenter = null;
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenterEnabledMode);
            }
        });
    }

    private void showPopupFor100per(String title, String msg) {
        IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(title, msg);
        // Clearing the field cancels any pending 80% swap, so this notice is not replaced by an
        // enabled warning when that timer fires.
        pendingDisabledPresenter = null;
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }

    private void showPopupForOntarioLimits(String title, String msg, int applicableLimits) {
        pendingDisabledPresenter = null;
        String continueBtnText = ResourcesManager.getString(RR_basepokerapp.string.common_continue);
        String acceptLabel = ResourcesManager.getString(RR_basepokerapp.string.rcpu_condition_body_mgm_pa);
        // Only a positive result sends TimeLimitPopupAction, echoing applicableLimits from the
        // original message; the null checks matter because the answer may come after the session
        // has gone.
        IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(title, msg, continueBtnText, false, acceptLabel, true, new BasicMessagePopupPresenter.Listener() {
            @Override
            public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean result) {
                if(result){
                    TimeLimitPopupAction timLeActionMsg = new TimeLimitPopupAction();
                    timLeActionMsg.setApplicableLimits(applicableLimits);
                    if(appContext != null && appContext.sessionState() != null && appContext.sessionState().backend() != null){
                        appContext.sessionState().backend().send(timLeActionMsg, domain);
                    }
                }
            }
        });
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }

    private void showPopupFor100perOf24hrs(String title, String msg) {
        // Cancels any pending 80% swap, as in showPopupFor100per.
        pendingDisabledPresenter = null;
        IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(title, msg, new BasicMessagePopupPresenter.Listener() {
            @Override
            public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean result) {
                // User has clicked on the Okay Button
                if (result) {
                    // Confirming logs out with a logged-out message; a negative result leaves the
                    // session connected.
                    appContext.app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_logged_out));
                }
            }
        });

        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }

    private void quitClientActions() {
        if (appContext == null) return;
        // The flag is set before the sit-out; logout follows only when quitting inactive tables
        // leaves no game tables.
        appContext.sessionState().isSessionLimitReached = true;
        appContext.sessionState().gameManager().forcedSitOut(true);
        appContext.sessionState().gameManager().quitInactiveTables();
        if (appContext.sessionState().gameManager().gameTables.size() == 0) {
            ThreadUtils.performOnMainThread(() -> {
                if (appContext != null && appContext.sessionState() != null) {
                    appContext.app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, null);
                }
            });
        }
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason disconnectReason, String message) {

    }

    /**
     * Example: 90 minutes gives "1 hour 30 minutes" and 120 gives "2 hours".
     */
    private String getDurationInHrsMin(int duration) {
        int hrs = duration / 60;
        int min = duration % 60;

        String hrsString = ResourcesManager.getString(RR_basepokerapp.string.string_hour);
        String minsString = ResourcesManager.getString(RR_basepokerapp.string.string_minute);
        if (hrs != 1) {
            hrsString = ResourcesManager.getString(RR_basepokerapp.string.string_hours);
        }

        if (min != 1) {
            minsString = ResourcesManager.getString(RR_basepokerapp.string.string_minutes);
        }
        String result = "";
        if (hrs == 0) {
            result = min + " " + minsString;
        } else if (min == 0) {
            result = hrs + " " + hrsString;
        } else {
            result = hrs + " " + hrsString + " " + min + " " + minsString;
        }
        return result;
    }
}
