package com.zenrino.poker.cashgame.pg;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import messages.ReduceChips;
import messages.ReduceChipsResponse;

/**
 * Sends a reduce-chips request for the player's stack at a cash table and reports the server's
 * reply text once: a ReduceChipsResponse whose text resolves is a success carrying that text and
 * the requested amount; no reply within 10 seconds, or a reply without text, is a failure with
 * the general cashier error.
 */
public class PGCashGameReduceFundsHelper extends BaseMessagesHandler implements TimerUtils.Callback {

    public interface Listener {
        void onReduceFundsSuccess(PGCashGameReduceFundsHelper helper, String message, long reducedAmount);

        void onReduceFundsFailed(PGCashGameReduceFundsHelper helper, String errorMessage);
    }

    private static final long TIMEOUT_MS = 10 * TimerUtils.SECOND;

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    private final AppContext appContext;
    private final Object guard;
    private Listener listener;
    private TimerUtils.Cancelable timeoutRef;
    private long requestedAmount;

    public PGCashGameReduceFundsHelper(BaseMessageHandlerList handlerList, AppContext appContext, Object guard) {
        super(handlerList);
        this.appContext = appContext;
        this.guard = guard;
    }

    /**
     * A new request replaces the listener of one still pending. The table is the handler list's
     * peer, so the request carries only the amount.
     */
    public void requestReduceFunds(int tableId, long amount, Listener listener) {
        log.d("requestReduceFunds " + amount + " at table " + tableId);
        synchronized (guard) {
            this.listener = listener;
            this.requestedAmount = amount;
            if (timeoutRef != null) {
                timeoutRef.cancel();
            }
            timeoutRef = TimerUtils.delayMS(TIMEOUT_MS, false, this);
        }
        send(new ReduceChips(amount, 0L));
    }

    @MessageHandlerTag
    protected void onReduceChipsResponse(ReduceChipsResponse msg) {
        log.d("onReduceChipsResponse " + msg);
        String text = null;
        if (msg.getErrorMessageToShow() != null) {
            text = StringExUtils.makeString(msg.getErrorMessageToShow(), appContext,
                    appContext.sessionState().backendDataState().stringExResolver(), NumberFormatter.EMPTY, true);
        }
        finish(text);
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        synchronized (guard) {
            if (timeoutRef != cancelable) {
                return;
            }
            timeoutRef = null;
        }
        finish(null);
    }

    private void finish(String serverText) {
        Listener l;
        long amount;
        synchronized (guard) {
            l = listener;
            listener = null;
            amount = requestedAmount;
            if (timeoutRef != null) {
                timeoutRef.cancel();
                timeoutRef = null;
            }
        }
        if (l == null) {
            return;
        }
        if (serverText != null) {
            l.onReduceFundsSuccess(this, serverText, amount);
        } else {
            l.onReduceFundsFailed(this, ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general));
        }
    }
}
