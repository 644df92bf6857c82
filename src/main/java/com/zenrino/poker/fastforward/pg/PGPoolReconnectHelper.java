/*
 * Sends reconnect requests for pool entries to the server one batch at a time and reports each
 * batch's outcome through a Callback. reconnectEntries drops ids that are already queued and adds
 * the rest to the tail of a FIFO queue. The head batch is the one in flight: startNextTask sends
 * it and arms a timer. Whichever comes first, the matching response or the timer, removes the
 * head, starts the next batch and then calls the listener. The queue, the current timer reference
 * and the callback are guarded by one private lock, and listener calls are made only after that
 * lock is released.
 */
package com.zenrino.poker.fastforward.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.fastforward.data.PoolEntryStatus;
import com.zenrino.poker.fastforward.data.PoolPlayerEntryStatus;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import messages.PlayerEntryStatus;
import messages.PoolRequestUserReconnect;
import messages.PoolUserReconnectResponse;

public class PGPoolReconnectHelper extends BaseMessagesHandler implements TimerUtils.Callback {

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Both methods are called after the queue has been advanced and the lock released, so a
     * listener may call back into this helper.
     */
    public interface Callback{
        void poolReconnectResponse(PGPoolReconnectHelper requester, Map<Long, PoolEntryStatus> entriesMap, boolean multipleActiveTableIds);

        void poolReconnectFailed(PGPoolReconnectHelper requester, Set<Long> failedToReconnect);
    }

    /**
     * One batch of entry ids sent in a single reconnect request and answered, or failed, as a
     * unit.
     */
    private static class Task {
        private final List<Long> entries;
        public Task(List<Long> entries) {
            this.entries = entries;
        }
    }

    private final Object lock = new Object();
    private Callback callback;
    /**
     * The head is the batch awaiting an answer; later entries wait until the head is answered or
     * times out.
     */
    private final ArrayDeque<Task> requestsQueue = new ArrayDeque<Task>();

    private final BaseMessageHandlerList handlerList;
    /**
     * Holds the timer of the request in flight, or null once cancelled. It lets onTimer ignore
     * timers that are no longer current and lets the response handler ignore answers arriving
     * after shutdown.
     */
    private TimerUtils.Cancelable timeoutRef;
    /**
     * A single field, so every response reports the flag from the most recent reconnectEntries
     * call, not from the call that queued the batch.
     */
    private boolean multipleTablesOpened;

    public PGPoolReconnectHelper(BaseMessageHandlerList handlerList, Callback callback) {
        super(handlerList);
        this.handlerList = handlerList;
        this.callback = callback;
    }

    /**
     * Works on a copy, so the caller's collection is never changed. Example: if [1, 2] is queued
     * and [2, 3] is passed, only [3] becomes a new batch; if every id is already queued, nothing
     * is sent.
     */
    public void reconnectEntries(Collection<Long> entries, boolean multipleTablesOpened) {
        List<Long> requestEntries = new ArrayList<Long>(entries);

        this.multipleTablesOpened = multipleTablesOpened;
        synchronized (lock) {
            // checking for duplicates.
            for (Task t : requestsQueue) {
                requestEntries.removeAll(t.entries);
            }
            if (requestEntries.isEmpty()) {
                return;
            }

            Task task = new Task(requestEntries);
            // queued at the tail so the task in flight stays at the head
            requestsQueue.add(task);
            // A size of 1 means no request was in flight, so this batch is sent now. Otherwise it
            // is sent when the batches ahead of it finish.
            if (requestsQueue.size() == 1) {
                startNextTask();
            }
        }
    }

    /**
     * Must be called with the lock held. It peeks rather than pops so the head stays in place
     * until it is answered or times out. The timer is armed before sending so that an immediate
     * response already finds timeoutRef non-null.
     */
    private void startNextTask() {
        if (requestsQueue.isEmpty()) {
            return;
        }
        Task task = requestsQueue.peek();
        timeoutRef = TimerUtils.delayMS(10 * TimerUtils.SECOND, false, this);
        send(new PoolRequestUserReconnect(task.entries));
    }

    /**
     * After this call no further callbacks are made. The timer is cancelled, the queue and
     * callback are cleared, and the helper is removed from the handler list.
     */
    public void cancel(){
        synchronized (lock) {
            shutdown();
        }
    }

    private void shutdown() {
        if (timeoutRef != null) {
            timeoutRef.cancel();
            timeoutRef = null;
        }
        requestsQueue.clear();
        callback = null;
        handlerList.removeHandler(this);
    }

    /**
     * A timer that is not the current timeoutRef belongs to an earlier request and is ignored. For
     * the current one, every id of the head batch is reported as failed and the next batch is
     * sent.
     */
    public void onTimer(TimerUtils.Cancelable timerRef) {
        final Callback callback;
        final Set<Long> failedEntries;
        synchronized (lock) {
            if (timeoutRef == timerRef) {
                timeoutRef = null;
                if (!requestsQueue.isEmpty()) {
                    Task task = requestsQueue.pop();
                    callback = this.callback;
                    failedEntries = new HashSet<Long>(task.entries);
                    startNextTask();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        callback.poolReconnectFailed(this, failedEntries);
    }

    @MessageHandlerTag
    protected void onPoolUserReconnectResponse(PoolUserReconnectResponse poolUserReconnectResponse){
        final Callback callback;
        final Map<Long, PoolEntryStatus> entriesMap;
        synchronized (lock) {
            if (timeoutRef != null) {
                if (!requestsQueue.isEmpty()) {
                    List<PlayerEntryStatus> answered = poolUserReconnectResponse.getPlayerEntryStatuses();
                    // An answer naming no entry of the head batch belongs to a batch that already
                    // timed out, so it is dropped.
                    boolean forHeadBatch = answered == null || answered.isEmpty();
                    // Stops at the first non-null status whose id is in the head batch. A null or
                    // empty list is taken as an answer to the head.
                    for (int i = 0; !forHeadBatch && i < answered.size(); i++) {
                        forHeadBatch = answered.get(i) != null && requestsQueue.peek().entries.contains(answered.get(i).getPlayerEntryId());
                    }
                    if (!forHeadBatch) {
                        return;
                    }
                    Task task = requestsQueue.pop();
                    callback = this.callback;
                    // Every id of the batch starts mapped to null, so ids the server did not
                    // answer stay null. Example: head [5, 6] with only 5 answered gives {5:
                    // status, 6: null}.
                    entriesMap = new HashMap<Long, PoolEntryStatus>();

                    for (Long entryId : task.entries) {
                        entriesMap.put(entryId, null);
                    }

                    List<PlayerEntryStatus> playerEntryStatuses = poolUserReconnectResponse.getPlayerEntryStatuses();
                    if (null != playerEntryStatuses && !playerEntryStatuses.isEmpty()) {
                        for (PlayerEntryStatus status : playerEntryStatuses) {
                            // Statuses for ids outside this batch are skipped, so the map holds
                            // only the head batch's ids.
                            if (null == status || !entriesMap.containsKey(status.getPlayerEntryId())) {
                                continue;
                            }
                            PoolPlayerEntryStatus modelPesObj = PGPokerData.fromServer(status.getEntryStatus(), PoolPlayerEntryStatus.class);
                            // A server status that cannot be converted leaves that entry mapped to
                            // null.
                            if (null == modelPesObj) {
                                continue;
                            }
                            PoolEntryStatus pes = new PoolEntryStatus(
                                    modelPesObj,
                                    status.getActiveTableId(),
                                    status.getBalance(),
                                    null
                            );
                            entriesMap.put(status.getPlayerEntryId(), pes);
                        }
                    }
                    // The next batch is sent before the listener runs, so a slow listener does not
                    // delay it.
                    startNextTask();
                } else {
                    return;
                }
            } else {
                return;
            }
        }

        callback.poolReconnectResponse(this, entriesMap, multipleTablesOpened);
    }
}
