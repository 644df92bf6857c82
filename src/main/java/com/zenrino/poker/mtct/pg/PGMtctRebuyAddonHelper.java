/*
 * Handles a tournament table's rebuy and add-on messages as a handler registered on the given
 * handler list. Requests for dialog info, for a cancel and for the rebuy or add-on itself go out
 * through send. Incoming status and dialog info are converted and passed to the incoming listener.
 * Each outcome response ends the pending operation: it reads and clears the operation listener,
 * then notifies it once. Every listener call happens while holding the shared guard, and shutdown
 * clears both listeners before removing the handler, so responses that arrive afterwards reach no
 * one.
 */
package com.zenrino.poker.mtct.pg;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonProposalVo;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import java.util.Map;

import common.StringEx;
import messages.MTCTDoRebuyAddon;
import messages.MTCTRebuyAddonDialogInfo;
import messages.MTCTRebuyAddonStatus;
import messages.MTCTRequestRebuyAddonDialogInfo;
import messages.RequestMtctRebuyDialogCancel;
import messages.ResponseAddonFailureAddonExceeded;
import messages.ResponseAddonFailureDBError;
import messages.ResponseAddonFailureInsufficientBalance;
import messages.ResponseAddonRebuyFailure;
import messages.ResponseAddonSuccess;
import messages.ResponseRebuyAddonAccClosureFailure;
import messages.ResponseRebuyAddonClosed;
import messages.ResponseRebuyAddonGenericFailure;
import messages.ResponseRebuyFailureDBError;
import messages.ResponseRebuyFailureImproperChipBalance;
import messages.ResponseRebuyFailureInsufficientBalance;
import messages.ResponseRebuyFailureRebuysExceeded;
import messages.ResponseRebuySuccess;
import messages.ResponseRebuySuccessPending;

/**
 * A tournament table's rebuy and add-on traffic: the server's status and dialog info go to the
 * incoming listener; a rebuy or add-on sent with sendMtctDoRebuyAddon reports its outcome to the
 * operation listener given with it. Callbacks run under the guard.
 */
public class PGMtctRebuyAddonHelper extends BaseMessagesHandler {

    /** Server's error code for a rebuy or add-on blocked by the player's stakes limits. */
    private static final int R_MTCT_REBUY_ADDON_BLOCKED_STAKE_LIMITS = 2603;

    /**
     * Receives server messages that are not tied to a pending operation: the status and the dialog
     * contents.
     */
    public interface RebuyAddonBackendIncomingListener {
        void onDialogInfoReceived(PGMtctRebuyAddonHelper helper, MtctRebuyAddonProposalVo obj);

        void onRebuyAddonStatus(PGMtctRebuyAddonHelper helper, MtctRebuyAddonStatus status);
    }

    /**
     * Each operation ends with exactly one of these callbacks, and only if the listener is still
     * set when the first outcome response arrives.
     */
    public interface RebuyAddonOperationListener {
        void onRebuyAddonOperationStatus(PGMtctRebuyAddonHelper helper, boolean isSuccess, String description,
                                         String errorMessageTitle, Map<String, String> spannableLinks);

        void onRebuyAddonOperationFailed(PGMtctRebuyAddonHelper helper);

        /**
         * onGenericFailure always passes a null title and false for showOkBtn.
         */
        void onRebuyAddonFailedWithStakesLimitViolationWithTitle(String message, String title, Boolean showOkBtn);
    }

    private final AppContext appContext;
    private final Object guard;
    private RebuyAddonBackendIncomingListener incomingListener;
    private RebuyAddonOperationListener operationListener;
    /**
     * Increased before each send, so the first request carries 1, the next 2, and so on.
     */
    private long conversationId;

    public PGMtctRebuyAddonHelper(AppContext appContext, BaseMessageHandlerList handlerList, Object guard,
                                  RebuyAddonBackendIncomingListener incomingListener) {
        super(handlerList);
        this.appContext = appContext;
        this.guard = guard;
        this.incomingListener = incomingListener;
    }

    public void sendRequestRebuyAddonDialogInfo(boolean addonDialog) {
        send(new MTCTRequestRebuyAddonDialogInfo(addonDialog));
    }

    public void sendMtctDoRebuyAddon(boolean addon, int numberOfRebuyAddons, RebuyAddonOperationListener listener) {
        synchronized (guard) {
            // Only one operation is tracked. A new call replaces a listener that is still waiting,
            // and the next outcome response goes to the newest listener.
            operationListener = listener;
            conversationId++;
            send(new MTCTDoRebuyAddon(addon, numberOfRebuyAddons, conversationId));
        }
    }

    public void sendMtctRebuyDialogCancel() {
        send(new RequestMtctRebuyDialogCancel());
    }

    public void shutdown() {
        synchronized (guard) {
            incomingListener = null;
            operationListener = null;
        }
        // Runs after both listeners are cleared and outside the lock, so a message handled in
        // between finds no listener.
        handlerList.removeHandler(this);
    }

    /**
     * Resolves server text through the session's string resolver with an empty number formatter.
     */
    private String text(StringEx stringEx) {
        return StringExUtils.makeString(stringEx, appContext, appContext.sessionState().backendDataState().stringExResolver(),
                NumberFormatter.EMPTY, false);
    }

    @MessageHandlerTag
    protected void onStatus(MTCTRebuyAddonStatus msg) {
        // Converts outside the lock. A status that does not map is passed on as UNKNOWN.
        MtctRebuyAddonStatus status = PGPokerData.fromServer(msg.getStatus(), MtctRebuyAddonStatus.class);
        synchronized (guard) {
            if (incomingListener != null) {
                incomingListener.onRebuyAddonStatus(this, status != null ? status : MtctRebuyAddonStatus.UNKNOWN);
            }
        }
    }

    @MessageHandlerTag
    protected void onDialogInfo(MTCTRebuyAddonDialogInfo msg) {
        long now = TimerUtils.timeStamp();
        // With a close time of 30 seconds and now at T, expiredAt is T + 30000 ms. A close time of
        // 0 or less leaves expiredAt at 0.
        long expiredAt = msg.getDialogCloseTime() > 0 ? now + TimerUtils.secondsToMs(msg.getDialogCloseTime()) : 0;
        // The error text is resolved only when the server sent one; otherwise it is null.
        String error = msg.getErrorMessage() != null ? text(msg.getErrorMessage()) : null;
        MtctRebuyAddonProposalVo vo = new MtctRebuyAddonProposalVo(msg.getAddonDialog(), msg.getBuyIn(), msg.getFee(), msg.getChipCount(),
                msg.getBuysTillNow(), msg.getBuysLeft(), msg.getAccountBalance(), msg.getTdBalance(), error, now, expiredAt);
        synchronized (guard) {
            if (incomingListener != null) incomingListener.onDialogInfoReceived(this, vo);
        }
    }

    private void operationDone(boolean isSuccess, String description) {
        synchronized (guard) {
            // Reading and clearing under the guard ensures that a second response for the same
            // operation finds null and notifies no one. The title and links are always null.
            RebuyAddonOperationListener l = operationListener;
            operationListener = null;
            if (l != null) l.onRebuyAddonOperationStatus(this, isSuccess, description, null, null);
        }
    }

    @MessageHandlerTag
    protected void onRebuySuccess(ResponseRebuySuccess msg) {
        operationDone(true, text(msg.getDesc()));
    }

    @MessageHandlerTag
    protected void onAddonSuccess(ResponseAddonSuccess msg) {
        operationDone(true, text(msg.getDesc()));
    }

    @MessageHandlerTag
    protected void onRebuySuccessPending(ResponseRebuySuccessPending msg) {
        // A pending rebuy is reported as a success, with the server's description.
        operationDone(true, text(msg.getDesc()));
    }

    @MessageHandlerTag
    protected void onAddonRebuyFailure(ResponseAddonRebuyFailure msg) {
        operationDone(false, text(msg.getDesc()));
    }

    @MessageHandlerTag
    protected void onGenericFailure(ResponseRebuyAddonGenericFailure msg) {
        // Stakes-limit blocks take their own callback, with the message and no title, and still
        // clear the listener.
        if (msg.getResponseId() == R_MTCT_REBUY_ADDON_BLOCKED_STAKE_LIMITS) {
            synchronized (guard) {
                RebuyAddonOperationListener l = operationListener;
                operationListener = null;
                if (l != null) l.onRebuyAddonFailedWithStakesLimitViolationWithTitle(text(msg.getMessage()), null, false);
            }
            return;
        }
        // Any other generic failure is reported as a plain failure carrying the message text.
        operationDone(false, text(msg.getMessage()));
    }

    @MessageHandlerTag
    protected void onAccClosureFailure(ResponseRebuyAddonAccClosureFailure msg) {
        // Account closure failures carry their text in a differently named field.
        operationDone(false, text(msg.getRebuyAddonAccountClosureFailureMessage()));
    }

    @MessageHandlerTag
    protected void onClosed(ResponseRebuyAddonClosed msg) {
        operationDone(false, text(msg.getDesc()));
    }

    @MessageHandlerTag
    protected void onRebuyInsufficientBalance(ResponseRebuyFailureInsufficientBalance msg) {
        operationDone(false, text(msg.getDesc()));
    }

    @MessageHandlerTag
    protected void onAddonInsufficientBalance(ResponseAddonFailureInsufficientBalance msg) {
        operationDone(false, text(msg.getDesc()));
    }

    @MessageHandlerTag
    protected void onRebuysExceeded(ResponseRebuyFailureRebuysExceeded msg) {
        operationDone(false, text(msg.getDesc()));
    }

    @MessageHandlerTag
    protected void onAddonExceeded(ResponseAddonFailureAddonExceeded msg) {
        operationDone(false, text(msg.getDesc()));
    }

    @MessageHandlerTag
    protected void onRebuyImproperChipBalance(ResponseRebuyFailureImproperChipBalance msg) {
        operationDone(false, text(msg.getDesc()));
    }

    @MessageHandlerTag
    protected void onRebuyDBError(ResponseRebuyFailureDBError msg) {
        operationDone(false, text(msg.getDesc()));
    }

    @MessageHandlerTag
    protected void onAddonDBError(ResponseAddonFailureDBError msg) {
        // Unlike the rebuy database error above, an add-on database error uses the bare failure
        // callback with no description.
        synchronized (guard) {
            RebuyAddonOperationListener l = operationListener;
            operationListener = null;
            if (l != null) l.onRebuyAddonOperationFailed(this);
        }
    }
}
