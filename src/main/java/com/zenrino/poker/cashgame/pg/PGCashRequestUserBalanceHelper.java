package com.zenrino.poker.cashgame.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import messages.RequestUserBalance;
import messages.UserBalance;

/**
 * Asks the table's game server for the user's balances before a cash-table rebuy
 * (RequestUserBalance) and reports the UserBalance reply, or a failure when no reply comes within
 * 10 seconds, once. cancel drops the listener and leaves the handler list.
 */
public class PGCashRequestUserBalanceHelper extends BaseMessagesHandler implements TimerUtils.Callback {

    public interface Listener {
        /**
         * Amounts in the order the buy-in dialog takes them: real money, real money in the game
         * currency, play money and G-dollars in the game currency.
         */
        void onUserBalanceSuccess(PGCashRequestUserBalanceHelper helper, long realMoney, long realMoneyGC, long playMoney, long gDollarBalanceGC);

        void onUserBalanceFailed(PGCashRequestUserBalanceHelper helper);
    }

    private static final long TIMEOUT_MS = 10 * TimerUtils.SECOND;

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    private final BaseMessageHandlerList handlerList;
    private final Object guard;
    private Listener listener;
    private TimerUtils.Cancelable timeoutRef;

    public PGCashRequestUserBalanceHelper(BaseMessageHandlerList handlerList, Object guard) {
        super(handlerList);
        this.handlerList = handlerList;
        this.guard = guard;
    }

    /**
     * The request goes to the table's peer through the handler list, so the reply is this table's
     * balance.
     */
    public void requestUserBalance(int tableId, Listener listener) {
        log.d("requestUserBalance for table " + tableId);
        synchronized (guard) {
            this.listener = listener;
            cancelTimer();
            timeoutRef = TimerUtils.delayMS(TIMEOUT_MS, false, this);
        }
        send(new RequestUserBalance());
    }

    public void cancel() {
        synchronized (guard) {
            listener = null;
            cancelTimer();
        }
        handlerList.removeHandler(this);
    }

    private void cancelTimer() {
        if (timeoutRef != null) {
            timeoutRef.cancel();
            timeoutRef = null;
        }
    }

    @MessageHandlerTag
    protected void onUserBalance(UserBalance msg) {
        Listener l = takeListener();
        if (l != null) {
            l.onUserBalanceSuccess(this, msg.getRealMoneyBalance(), msg.getRealMoneyBalanceGC(),
                    msg.getPlayMoneyBalance(), msg.getGDollarBalanceGC());
        }
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        synchronized (guard) {
            if (timeoutRef != cancelable) {
                return;
            }
            timeoutRef = null;
        }
        Listener l = takeListener();
        if (l != null) {
            l.onUserBalanceFailed(this);
        }
    }

    /**
     * Ends the request: the first outcome gets the listener, later ones find none.
     */
    private Listener takeListener() {
        Listener l;
        synchronized (guard) {
            l = listener;
            listener = null;
            cancelTimer();
        }
        if (l != null) {
            handlerList.removeHandler(this);
        }
        return l;
    }
}
