/*
 * Both request kinds share one listener slot, one timer and the caller's guard lock. Each request
 * stores its listener and arms a fresh timer. Whichever comes first, the matching reply or the
 * timer, reaches finish, which takes the listener and clears it, so later outcomes find nothing.
 * Pool replies are filtered by entry id, while table replies are not. finish leaves this handler
 * in the list; only cancel removes it.
 */
package com.zenrino.poker.cashgame.pg;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import messages.AddPlayMoneyToPoolRequest;
import messages.AddPlayMoneyToPoolResponse;
import messages.MorePlayMoneyResponse;
import messages.RequestAddMorePlayMoney;

/**
 * Asks the game server to top up the user's play money, for a cash table (RequestAddMorePlayMoney)
 * or for a fast-forward pool entry (AddPlayMoneyToPoolRequest), and reports the new play balance
 * or an error once. A request unanswered after 10 seconds fails; cancel drops the listener.
 */
public class PGRefillPlayMoneyHelper extends BaseMessagesHandler implements TimerUtils.Callback {

    /**
     * Each method is called outside the guard lock, after the listener has been cleared, so a
     * callback may start a new request.
     */
    public interface Listener {
        void onRefillPlayMoneySuccess(PGRefillPlayMoneyHelper helper, long newPlayBalance);

        void onRefillPlayMoneyError(PGRefillPlayMoneyHelper helper, String errorMessage);
    }

    private static final long TIMEOUT_MS = 10 * TimerUtils.SECOND;

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * Kept alongside the superclass registration so that cancel can take this handler out of the
     * same list.
     */
    private final BaseMessageHandlerList handlerList;
    /**
     * The lock is supplied by the caller, and every read or write of listener, timeoutRef and
     * poolEntryId happens while holding it.
     */
    private final Object guard;
    private Listener listener;
    /**
     * The timer armed for the pending request; onTimer compares against it so that a timer
     * replaced by a later request does nothing.
     */
    private TimerUtils.Cancelable timeoutRef;
    /** The pool entry of a pending pool top-up, or -1. */
    private long poolEntryId = -1;

    public PGRefillPlayMoneyHelper(BaseMessageHandlerList handlerList, Object guard) {
        super(handlerList);
        this.handlerList = handlerList;
        this.guard = guard;
    }

    /**
     * The state is set before sending, outside the lock, so even a fast reply finds the listener
     * in place; resetting the entry id stops replies for an earlier pool entry from matching.
     */
    public void requestBuyMoreChips(Listener listener) {
        synchronized (guard) {
            start(listener);
            poolEntryId = -1;
        }
        send(new RequestAddMorePlayMoney());
    }

    /**
     * The entry id is recorded before the request goes out, so the reply's entry id can be checked
     * against it.
     */
    public void requestBuyMoreChipsToPool(Listener listener, long entryId) {
        synchronized (guard) {
            start(listener);
            poolEntryId = entryId;
        }
        AddPlayMoneyToPoolRequest request = new AddPlayMoneyToPoolRequest();
        request.setEntryId(entryId);
        send(request);
    }

    /**
     * After this, a timer or reply that still gets through finds no listener and returns in
     * finish.
     */
    public void cancel() {
        synchronized (guard) {
            listener = null;
            cancelTimer();
        }
        handlerList.removeHandler(this);
    }

    /**
     * Must be called while holding guard. It replaces any pending listener and re-arms the timer,
     * so a table reply to an earlier request is reported to the new listener.
     */
    private void start(Listener listener) {
        this.listener = listener;
        cancelTimer();
        timeoutRef = TimerUtils.delayMS(TIMEOUT_MS, false, this);
    }

    private void cancelTimer() {
        if (timeoutRef != null) {
            timeoutRef.cancel();
            timeoutRef = null;
        }
    }

    /**
     * Any non-zero response id reports the local funds error, because no server text is passed.
     */
    @MessageHandlerTag
    protected void onMorePlayMoneyResponse(MorePlayMoneyResponse msg) {
        log.d("onMorePlayMoneyResponse " + msg);
        // Response id 0 is a successful top-up.
        finish(msg.getResponseId() == 0, msg.getUpdatedPlayMoney(), null);
    }

    @MessageHandlerTag
    protected void onAddPlayMoneyToPoolResponse(AddPlayMoneyToPoolResponse msg) {
        log.d("onAddPlayMoneyToPoolResponse " + msg);
        synchronized (guard) {
            // A reply for another entry is dropped without touching the listener or the timer, so
            // the request stays pending until a match arrives or it times out.
            if (poolEntryId != msg.getEntryId()) {
                return;
            }
        }
        // The server text is resolved outside the lock and is shown only when the status is not 0.
        String serverText = null;
        if (msg.getMessageToClient() != null) {
            serverText = StringExUtils.makeString(msg.getMessageToClient(),
                    BaseApplicationController.instance().appContext().sessionState().backendDataState().stringExResolver());
        }
        // Status 0 is a successful top-up.
        finish(msg.getAddPlayMoneyStatus() == 0, msg.getUpdatedPlayMoney(), serverText);
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        synchronized (guard) {
            if (timeoutRef != cancelable) {
                return;
            }
            // Cleared here so that cancelTimer in finish does not cancel the timer that is already
            // firing.
            timeoutRef = null;
        }
        // The balance of 0 is ignored, because the failure path does not read it.
        finish(false, 0, null);
    }

    private void finish(boolean success, long playBalance, String serverText) {
        Listener l;
        synchronized (guard) {
            l = listener;
            listener = null;
            cancelTimer();
        }
        // Reached by a second outcome, or by any outcome after cancel.
        if (l == null) {
            return;
        }
        if (success) {
            l.onRefillPlayMoneySuccess(this, playBalance);
        } else {
            // Status 3 with a server text shows that text, while a timeout or a table reply shows
            // the local funds error.
            l.onRefillPlayMoneyError(this, serverText != null ? serverText
                    : ResourcesManager.getString(RR_basepokerapp.string.ptm_play_money_error_title_funds));
        }
    }
}
