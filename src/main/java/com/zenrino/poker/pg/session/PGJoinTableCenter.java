/*
 * Coordinates join-table requests so that at most one Joiner per table id is tracked in
 * activeJoiners, with every map change made under one lock. joinForInfo starts a probe that joins,
 * reads the table status and leaves again, while joinForReal replaces any tracked joiner for that
 * table with one that stays joined. Each Joiner sends its request as it is built, arms a 10-second
 * timer, and finishes on the JoinTableResponse or on the timeout by removing itself from the map
 * and disconnecting. Listener callbacks run only after the lock is released.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.TimerUtils;

import common.StringEx;
import common.messages.FXConversionFactor;

import java.util.HashMap;
import java.util.Map;

import messages.GameTableStatus;
import messages.JoinTable;
import messages.JoinTableQS;
import messages.JoinTableResponse;
import messages.RequestLeaveTable;

public class PGJoinTableCenter {

    private final AppContext appContext;

    public PGJoinTableCenter(AppContext appContext) {
        this.appContext = appContext;
        this.lock = new Object();
        activeJoiners = new HashMap<Integer, Joiner>();
    }

    /**
     * responseCode is the server's response id, or -2000 on timeout and -2001 when a newer real
     * join for the same table replaces this one; tableStatus and fxConversionFactor are passed
     * only for ids 202 and 108 and are null otherwise.
     */
    public static interface Listener {
        void joinTableResult(
                Object joinerRef,
                int responseCode,
                GameTableStatus tableStatus,
                FXConversionFactor fxConversionFactor,
                StringEx messageToShow);
    }

    private final Object lock;
    /**
     * Keyed by table id and only read or changed while holding lock.
     */
    private final Map<Integer, Joiner> activeJoiners;

    private class Joiner extends BaseMessagesHandler {
        /**
         * A null value marks a cancelled joiner; onTimeout also ignores any timer that does not
         * match this reference.
         */
        private TimerUtils.Cancelable timeoutRef;
        private final Listener listener;
        private boolean fromQs = false;
        /**
         * False only for the info probe, which leaves the table as soon as its response arrives.
         */
        private final boolean realJoin;

        /**
         * Only this constructor calls registerMessageHandler; the handler-list constructors below
         * do not.
         */
        private Joiner(IPGPokerBackend.Domain domain, int tableId, Listener listener) {
            super(domain, tableId);
            this.realJoin = false;
            this.listener = listener;
            appContext.
                    sessionState().
                    backend().
                    registerMessageHandler(this);
            start();
        }

        private Joiner(BaseMessageHandlerList hl, Listener listener) {
            super(hl);
            this.realJoin = true;
            this.listener = listener;
            start();
        }

        /**
         * fromQs is assigned before start() because start() reads it to choose between JoinTableQS
         * and JoinTable.
         */
        private Joiner(BaseMessageHandlerList hl, Listener listener, boolean fromQs) {
            super(hl);
            this.realJoin = true;
            this.listener = listener;
            this.fromQs = fromQs;
            start();
        }

        private void start() {
            this.timeoutRef = TimerUtils.delayMS(10000, false, new TimerUtils.Callback() {
                @Override
                public void onTimer(TimerUtils.Cancelable timer) {
                    onTimeout(timer);
                }
            });
            if (fromQs) {
                JoinTableQS joinTable = new JoinTableQS();
                joinTable.setConversationId(0L);
                joinTable.setRequestType((byte)2);
                joinTable.setTableCategory((byte)0);
                send(joinTable);
            } else {
                send(new JoinTable());
            }
        }

        private void onTimeout(TimerUtils.Cancelable timer) {
            synchronized (lock) {
                // cancel() nulls timeoutRef without stopping the timer, so a cancelled joiner's
                // timer still fires and returns here.
                if (this.timeoutRef != timer) {
                    return;
                }
                joinerHasFinished(this);
                disconnect();
            }
            // The listener runs after the lock is released, so its code never executes while
            // holding lock.
            listener.joinTableResult(this, -2000, null, null, null); // Timeout.
        }

        @MessageHandlerTag
        private void onJoinTableResponse(JoinTableResponse joinTableResponse) {
            int responseCode;
            GameTableStatus gameTableStatus;
            FXConversionFactor fxConversionFactor;
            synchronized (lock) {
                if (this.timeoutRef == null) {
                    return;
                }
                this.timeoutRef = null;
                responseCode = joinTableResponse.getResponseId();
                // Only response ids 202 and 108 hand the table status and FX conversion factor to
                // the listener.
                if (responseCode == 202 ||
                        responseCode == 108) {
                    gameTableStatus = joinTableResponse.getTableStatus();
                    fxConversionFactor = joinTableResponse.getFXConversionFactor();
                } else {
                    gameTableStatus = null;
                    fxConversionFactor = null;
                }
                // An info probe joined only to read the status, so it leaves the table before
                // disconnecting.
                if (!realJoin) {
                    send(new RequestLeaveTable());
                }
                joinerHasFinished(this);
                disconnect();
            }
            listener.joinTableResult(
                    this,
                    responseCode,
                    gameTableStatus,
                    fxConversionFactor,
                    joinTableResponse.getMessageToShow());
        }

        private void cancel() {
            this.timeoutRef = null;
            disconnect();
        }
    }

    /**
     * Returns null and starts nothing when any joiner, real or info, is already tracked for
     * tableId; otherwise the new Joiner is the reference later given to cancelJoin and to the
     * listener.
     */
    public Object joinForInfo(IPGPokerBackend.Domain domain, int tableId, Listener listener) {
        synchronized (lock) {
            if (activeJoiners.containsKey(tableId)) {
                return null;
            }
            Joiner joiner = new Joiner(domain, tableId, listener);
            activeJoiners.put(tableId, joiner);
            return joiner;
        }
    }

    public Object joinForReal(BaseMessageHandlerList handlerList, int tableId, Listener listener) {
        Listener oldListener;
        BaseMessagesHandler joiner;
        Joiner existingJoiner;
        synchronized (lock) {
            // Any tracked joiner is removed; only a real one is cancelled and has its listener
            // told -2001 once the lock is released.
            existingJoiner = activeJoiners.remove(tableId);
            if (existingJoiner != null && existingJoiner.realJoin) {
                oldListener = existingJoiner.listener;
                existingJoiner.cancel();
            } else {
                oldListener = null;
            }
            joiner = new Joiner(handlerList, listener);
            activeJoiners.put(tableId, (Joiner)joiner);
        }
        if (oldListener != null) {
            oldListener.joinTableResult(existingJoiner, -2001, null, null, null); // Overdriven.
        }
        return joiner;
    }

    /**
     * Same as the overload above, except that fromQs true sends JoinTableQS instead of JoinTable.
     */
    public Object joinForReal(BaseMessageHandlerList handlerList, int tableId, Listener listener, boolean fromQs) {
        Listener oldListener;
        BaseMessagesHandler joiner;
        Joiner existingJoiner;
        synchronized (lock) {
            existingJoiner = activeJoiners.remove(tableId);
            if (existingJoiner != null && existingJoiner.realJoin) {
                oldListener = existingJoiner.listener;
                existingJoiner.cancel();
            } else {
                oldListener = null;
            }
            joiner = new Joiner(handlerList, listener, fromQs);
            activeJoiners.put(tableId, (Joiner)joiner);
        }
        if (oldListener != null) {
            oldListener.joinTableResult(existingJoiner, -2001, null, null, null); // Overdriven.
        }
        return joiner;
    }

    /**
     * joinerRef must come from joinForInfo or joinForReal, or the cast throws ClassCastException;
     * an untracked joiner is ignored, and a cancelled one gets no listener callback.
     */
    public void cancelJoin(Object joinerRef) {
        synchronized (lock) {
            Joiner joiner = (Joiner)joinerRef;
            if (activeJoiners.containsValue(joiner)) {
                activeJoiners.values().remove(joiner);
                joiner.cancel();
            }
        }
    }

    /**
     * Called with lock held; removes by value because the caller has the joiner, not its table id.
     */
    private void joinerHasFinished(Joiner joiner) {
        activeJoiners.values().remove(joiner);
    }
}
