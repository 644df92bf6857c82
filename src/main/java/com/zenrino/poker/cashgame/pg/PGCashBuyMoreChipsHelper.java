/*
 * Sends a buy-more-chips request and turns the server's many possible replies, or a timeout, into
 * at most one success or failure callback for that request. Each reply handler picks the text to
 * show, either a local resource string or a server StringEx resolved through the session's
 * resolver. The handler then passes it to deliverByMoreChipsSuccess or deliverByMoreChipsError.
 * These cancel the pending timer and clear the listener under the shared lock, so later replies
 * for the same request reach no per-request listener. Failures that arrive with no request pending
 * go to the notification listener instead.
 */
package com.zenrino.poker.cashgame.pg;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import common.StringEx;

import java.util.LinkedHashMap;
import java.util.Map;

import messages.BuyMoreChips;
import messages.PlayerGameSessionLimitsStatusResponse;
import messages.PopUpInfo;
import messages.RGLimitErrorMsg;
import messages.ResponseBuyMoreChipsAllowedAmount;
import messages.ResponseBuyMoreChipsDBError;
import messages.ResponseBuyMoreChipsInsuffPartnerFund;
import messages.ResponseBuyMoreChipsInsuffPokerFund;
import messages.ResponseBuyMoreChipsLossLimitExceeded;
import messages.ResponseBuyMoreChipsMultiple;
import messages.ResponseBuyMoreChipsNotAPlayer;
import messages.ResponseBuyMoreChipsNotAllowed;
import messages.ResponseBuyMoreChipsNotAvailable;
import messages.ResponseBuyMoreChipsPlaying;
import messages.ResponseBuyMoreChipsPokerTxnError;
import messages.ResponseBuyMoreChipsSuccess;
import messages.ResponseBuyMoreChipsWalletTxnError;
import messages.ResponseRebuyAddonGenericFailure;
import messages.ResponseRebuyGenericFailure;

public class PGCashBuyMoreChipsHelper
        extends BaseMessagesHandler
        implements TimerUtils.Callback {

    /**
     * Delay in milliseconds given to TimerUtils.delayMS. If it elapses before any reply, the
     * request fails with the general cashier error.
     */
    private static int REQUEST_TIMEOUT = 10000;

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    final AppContext appContext;
    /**
     * Supplied by the caller and held for every change to listener and timeoutRef, so the caller
     * can share it with its own code.
     */
    final Object lock;
    /**
     * Listener for the request in progress. requestBuyMoreChips sets it, and it is cleared after
     * the first outcome, so null means nothing is pending.
     */
    Listener listener;
    /**
     * Fallback that receives failures arriving while no request is pending. It is never cleared.
     */
    NotificationListener notificationListener;
    /**
     * Handle of the pending timeout, or null when no timer is running.
     */
    TimerUtils.Cancelable timeoutRef;

    public PGCashBuyMoreChipsHelper(BaseMessageHandlerList messagesHandlerList, AppContext appContext, Object lock, NotificationListener notificationListener) {
        super(messagesHandlerList);
        this.notificationListener = notificationListener;
        this.appContext = appContext;
        this.lock = lock;
    }

    /**
     * One-shot callbacks for a single request. After any one of them is called, the helper drops
     * its reference to the listener.
     */
    public interface Listener {
        public void onBuyMoreChipsSuccess(PGCashBuyMoreChipsHelper sender, long amount);

        /**
         * responseId is -1 for most failures. Some generic-failure replies carry the server's own
         * id instead.
         */
        public void onBuyMoreChipsFailed(PGCashBuyMoreChipsHelper sender, String errorMsg, String title, Map<String, String> urls, int responseId);

        public void onPlayerGameSessionLimitsStatusResponseReceived(PlayerGameSessionLimitsStatusResponse response);
    }

    public interface NotificationListener {
        public void onBuyMoreChipsFailed(PGCashBuyMoreChipsHelper sender, String errorMsg, String title, Map<String, String> urls, int responseId);
    }

    /**
     * Replaces any earlier listener, so the outcome of a request still outstanding goes to the new
     * listener. The timer is also restarted.
     */
    public void requestBuyMoreChips(final long tableId, final long amount, final Listener listener) {

        synchronized (lock) {
            this.listener = listener;

            // Cancelling the earlier timer keeps it from ending the new request early.
            if (timeoutRef != null) {
                timeoutRef.cancel();
            }

            timeoutRef = TimerUtils.delayMS(REQUEST_TIMEOUT, this);
        }

        BuyMoreChips req = new BuyMoreChips();
        req.setAmount(amount);

        // Sent after the listener and timer are in place, so a reply can never arrive before there
        // is someone to deliver it to.
        send(req);
    }

    @Override // TimerUtils.Callback
    public void onTimer(TimerUtils.Cancelable sender) {
        synchronized (lock) {
            // A timer that is not the current one belongs to an earlier request, so it is ignored.
            if (timeoutRef != sender)
                return;
            timeoutRef = null;

            deliverByMoreChipsGeneralError();
        }
    }

    @MessageHandlerTag
    private void onResponseBuyMoreChipsSuccess(ResponseBuyMoreChipsSuccess msg) {
        // Reports the amount from the reply, which is not necessarily the amount that was
        // requested.
        long buyAmount = msg.getRebuyAmountAC();
        deliverByMoreChipsSuccess(buyAmount);
    }

    /**
     * The database, not-a-player, not-available and transaction-error replies all map to the same
     * general message; nothing from the reply is used.
     */
    @MessageHandlerTag
    private void onResponseBuyMoreChipsDBError(ResponseBuyMoreChipsDBError msg) {
        deliverByMoreChipsGeneralError();
    }

    @MessageHandlerTag
    private void onResponseBuyMoreChipsNotAPlayer(ResponseBuyMoreChipsNotAPlayer msg) {
        deliverByMoreChipsGeneralError();
    }

    @MessageHandlerTag
    private void onResponseBuyMoreChipsNotAvailable(ResponseBuyMoreChipsNotAvailable msg) {
        deliverByMoreChipsGeneralError();
    }

    @MessageHandlerTag
    private void onResponseBuyMoreChipsPokerTxnError(ResponseBuyMoreChipsPokerTxnError msg) {
        deliverByMoreChipsGeneralError();
    }

    @MessageHandlerTag
    private void onResponseBuyMoreChipsWalletTxnError(ResponseBuyMoreChipsWalletTxnError msg) {
        deliverByMoreChipsGeneralError();
    }

    /**
     * Both insufficient-fund replies show the same message.
     */
    @MessageHandlerTag
    private void onResponseBuyMoreChipsInsuffPartnerFund(ResponseBuyMoreChipsInsuffPartnerFund msg) {
        deliverByMoreChipsInsufficientError();
    }

    @MessageHandlerTag
    private void onResponseBuyMoreChipsInsuffPokerFund(ResponseBuyMoreChipsInsuffPokerFund msg) {
        deliverByMoreChipsInsufficientError();
    }

    @MessageHandlerTag
    private void onResponseBuyMoreChipsMultiple(ResponseBuyMoreChipsMultiple msg) {
        deliverByMoreChipsError(ResourcesManager.getString(RR_basepokerapp.string.cashier_error_multiple), null, null, -1);
    }

    @MessageHandlerTag
    private void onResponseBuyMoreChipsPlaying(ResponseBuyMoreChipsPlaying msg) {
        deliverByMoreChipsError(ResourcesManager.getString(RR_basepokerapp.string.cashier_error_in_game), null, null, -1);
    }

    /**
     * Uses the text the server supplies. If makeString yields null, the general error is shown
     * instead.
     */
    @MessageHandlerTag
    private void onResponseBuyMoreChipsNotAllowed(ResponseBuyMoreChipsNotAllowed msg) {
        StringEx msgStringEx = msg.getErrorMessageToShow();
        String errMsg = StringExUtils.makeString(msgStringEx,
                appContext,
                appContext.sessionState().backendDataState().stringExResolver(),
                NumberFormatter.EMPTY, true);

        if (errMsg != null)
            deliverByMoreChipsError(errMsg, null, null, -1);
        else
            deliverByMoreChipsGeneralError();
    }

    /**
     * The text comes from the reply description through the resource resolver rather than the
     * session resolver, and the title comes from resources.
     */
    @MessageHandlerTag
    private void handleBuyMoreChipsLossLimitExceededResponse(ResponseBuyMoreChipsLossLimitExceeded message) {
        deliverByMoreChipsError(new StringExResolver.LateResolver(StringExResolver.ResourceResolver(),
                        message.getDesc()).resolve(),
                ResourcesManager.getString(RR_basepokerapp.string.usnj_spending_message_title), null, -1);
    }

    /**
     * Only pop-ups whose template ID is in the listed set end the request as a failure. Any other
     * pop-up is logged, as is a null message, and nothing is delivered, so the request keeps
     * waiting for another reply or the timeout.
     */
    @MessageHandlerTag
    protected void onPopUpInfo(PopUpInfo msg) {
        StringEx message = msg.getPopUpMsg();

        if (message != null) {
            int code = message.getTemplateID();
            switch (code) {
                case 58038:
                case 58039:
                case 58040:
                case 54147:
                case 11202:
                    StringExResolver lookups = appContext.sessionState().backendDataState().stringExResolver();
                    deliverByMoreChipsError(StringExUtils.makeString(message, appContext, lookups, NumberFormatter.EMPTY, false), null, null, -1);
                    break;
                default:
                    LoggerD.d("PopUpInfo: not handled message with code: " + code);
                    break;
            }
        }
    }

    /**
     * An allowed-amount reply ends the request through the failure path, carrying the server's
     * text; no success callback follows.
     */
    @MessageHandlerTag
    protected void onBuyMoreChipsAllowedAmount(ResponseBuyMoreChipsAllowedAmount msg) {
        StringEx pokerRBLines = msg.getDesc();
        StringExResolver lookups = appContext.sessionState().backendDataState().stringExResolver();
        deliverByMoreChipsError(StringExUtils.makeString(pokerRBLines, appContext, lookups, NumberFormatter.EMPTY, false), null, null, -1);
    }

    /**
     * Passes the server's response id through to the listener.
     */
    @MessageHandlerTag
    protected void onResponseRebyAddonGenericFailure(ResponseRebuyAddonGenericFailure msg) {
        StringEx msgStringEx = msg.getMessage();
        String errMsg = StringExUtils.makeString(msgStringEx,
                appContext,
                appContext.sessionState().backendDataState().stringExResolver(),
                NumberFormatter.EMPTY, false);
        deliverByMoreChipsError(errMsg, null, null, msg.getResponseId());
    }

    /**
     * The template ID is checked first, so a matching template wins whatever the response id is.
     * After that, response ids pick the text and title. For example, responseId -33 with another
     * template gives the parallel-play text, the app-name title and id -33. Only ids -32 to -36
     * are passed through; the other branches send -1. Any unmatched id falls back to the general
     * error.
     */
    @MessageHandlerTag
    protected void onResponseRebuyGenericFailure(ResponseRebuyGenericFailure msg) {
        StringExResolver lookups = appContext.sessionState().backendDataState().stringExResolver();

        if (msg.getMessage().getTemplateID() == 58216) {
            deliverByMoreChipsError(StringExUtils.makeString(msg.getMessage(), appContext, lookups, NumberFormatter.EMPTY, false), null, null, -1);
        } else if (msg.getResponseId() == 2609) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
            deliverByMoreChipsError(StringExUtils.makeString(msg.getMessage(), appContext, lookups, NumberFormatter.EMPTY, false), title, null, -1);
        } else if (msg.getResponseId() == -29) {
            deliverByMoreChipsError(ResourcesManager.getString(RR_basepokerapp.string.german_ff_max_rebuy_in), null, null, -1);
        } else if (msg.getResponseId() == -32) {
            // Uses the two-argument makeString with only the session resolver.
            String errMsg = StringExUtils.makeString(msg.getMessage(), lookups);
            deliverByMoreChipsError(errMsg, null, null, msg.getResponseId());
        } else if (msg.getResponseId() == -31) {
            // A LinkedHashMap keeps the link labels in insertion order for the listener.
            Map<String, String> urls = new LinkedHashMap<String, String>();
            urls.put("bzga.de", "https://www.bzga.de");
            String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
            deliverByMoreChipsError(StringExUtils.makeString(msg.getMessage(), appContext, lookups, NumberFormatter.EMPTY, false), title, urls, -1);
        } else if (msg.getResponseId() == -33) {
            String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
            String errMsg = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
            deliverByMoreChipsError(errMsg, title, null, msg.getResponseId());
        } else if (msg.getResponseId() == -34) {
            String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
            String errMsg = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
            deliverByMoreChipsError(errMsg, title, null, msg.getResponseId());
        } else if (msg.getResponseId() == -35) {
            String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
            String errMsg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
            deliverByMoreChipsError(errMsg, title, null, msg.getResponseId());
        } else if (msg.getResponseId() == -36) {
            String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
            String errMsg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
            deliverByMoreChipsError(errMsg, title, null, msg.getResponseId());
        } else {
            deliverByMoreChipsGeneralError();
        }
    }

    /**
     * Delegates to handleRGLimit.
     */
    @MessageHandlerTag
    protected void RGLimitErrorMsg(RGLimitErrorMsg msg) {
        handleRGLimit(msg);
    }

    /**
     * Ends a pending request by cancelling the timer and handing the status to the listener's own
     * callback. With no listener, the status is dropped and never sent to the notification
     * listener.
     */
    @MessageHandlerTag
    protected void onPlayerGameSessionLimitsStatusResponse(PlayerGameSessionLimitsStatusResponse msg) {
        synchronized (lock) {
            if (timeoutRef != null) {
                timeoutRef.cancel();
                timeoutRef = null;
            }

            if (listener != null) {
                listener.onPlayerGameSessionLimitsStatusResponseReceived(msg);
                listener = null;
            }
        }
    }

    /**
     * Resolves the error text with the resource resolver and the formatting flag set to true.
     */
    private synchronized void handleRGLimit(RGLimitErrorMsg msg) {
        StringEx message = msg.getErrorMsg();
        deliverByMoreChipsError(new StringExUtils(appContext, StringExResolver.ResourceResolver(), NumberFormatter.EMPTY, true).makeString(message), null, null, -1);
    }

    /**
     * Cancels the timer before notifying, so a later timeout cannot produce a second outcome. With
     * no listener the success is silently dropped.
     */
    private void deliverByMoreChipsSuccess(long amount) {
        synchronized (lock) {
            if (timeoutRef != null) {
                timeoutRef.cancel();
                timeoutRef = null;
            }

            if (listener != null) {
                listener.onBuyMoreChipsSuccess(this, amount);
                listener = null;
            }
        }
    }

    /**
     * Shared fallback for every reply that carries no usable text.
     */
    private void deliverByMoreChipsGeneralError() {
        deliverByMoreChipsError(ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general), null, null, -1);
    }

    private void deliverByMoreChipsInsufficientError() {
        deliverByMoreChipsError(ResourcesManager.getString(RR_basepokerapp.string.cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips), null, null, -1);
    }

    /**
     * Protected, so subclasses can report failures through this same path. A failure with no
     * pending listener goes to the notification listener.
     */
    protected void deliverByMoreChipsError(String message, String title, Map<String, String> urls, int responseId) {
        synchronized (lock) {
            if (timeoutRef != null) {
                timeoutRef.cancel();
                timeoutRef = null;
            }

            // The listener is cleared after the call, so a duplicate failure goes to the
            // notification listener instead.
            if (listener != null) {
                listener.onBuyMoreChipsFailed(this, message, title, urls, responseId);
                listener = null;
            } else if (notificationListener != null) {
                notificationListener.onBuyMoreChipsFailed(this, message, title, urls, responseId);
            }
        }
    }
}
