/*
 * Looks up which table a player is seated at in a multi-table tournament, sending at most one
 * request per tournament id at a time. Each call joins the Finder for that id and gets back an
 * opaque reference. When the server replies, or after 10 seconds, every listener of that Finder
 * receives the table id, or -1. The activeFinder map and each Finder's listener list are guarded
 * by the single lock object. A Finder leaves the map when it finishes or when its last listener
 * cancels.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messages.RequestTableForMTCTParticipant;
import messages.ResponseMTCTTableInfoForParticipant;

public class PGFindTournamentTableHelper extends BaseMessagesHandler {

    public static interface Listener {
        public void onFindMtctTableResult(Object ref, int mtctId, int tableId);
    }

    public PGFindTournamentTableHelper(AppContext appContext){
        super(IPGPokerBackend.Domain.Real, 0);
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    /**
     * When a search for this mtctId is already running, the caller joins it, and its screen name,
     * domain and category are not used.
     */
    public Object searchPlayerOnTable(String screenName, IPGPokerBackend.Domain domain, int mtctId, MtctCategory tournamentCategory, Listener listener) {
        synchronized (lock) {
            Finder finder = activeFinder.get(mtctId);
            if (finder==null) {
                finder = new Finder(screenName, domain, mtctId, tournamentCategory);
                activeFinder.put(mtctId, finder);
            }
            // The returned FinderRef is the only handle cancelSearch accepts.
            return finder.addListener(listener);
        }
    }

    /**
     * The reference must be one returned by searchPlayerOnTable, or the cast fails; a reference
     * whose Finder has already finished is ignored.
     */
    public void cancelSearch(Object ref) {
        synchronized (lock) {
            final FinderRef fr = (FinderRef) ref;
            if (activeFinder.containsValue(fr.finder)) {
                fr.finder.cancel(fr);
            }
        }
    }

    /**
     * Removes by value because the map is keyed by mtctId; the caller must hold lock.
     */
    private void finderHasFinished(Finder finder) {
        activeFinder.values().remove(finder);
    }

    // ------------------------------------------------------------------
    // Vars:
    // ------------------------------------------------------------------

    private final Object lock = new Object();
    private final Map<Integer, Finder> activeFinder = new HashMap<>();

    // ------------------------------------------------------------------

    @MessageHandlerTag
    private void onResponseMTCTTableInfoForParticipant(ResponseMTCTTableInfoForParticipant msg) {
        Finder finder = null;
        synchronized (lock) {
            finder = activeFinder.get(msg.getMtctId());
            if (finder!=null) {
                // The Finder is removed and its timer stopped under the lock, so the timeout path
                // cannot also notify; listeners are then called outside the lock.
                finderHasFinished(finder);
                finder.stopTimer();
            }
        }
        if (finder!=null){
            finder.onResponseMTCTTableInfoForParticipant(msg);
        }
    }

    // ------------------------------------------------------------------

    private static class FinderRef {
        private final Finder finder;
        private final Listener listener;

        public FinderRef(Finder finder, Listener listener) {
            this.finder = finder;
            this.listener = listener;
        }
    }

    // ------------------------------------------------------------------

    private class Finder implements TimerUtils.Callback {

        private TimerUtils.Cancelable timeoutRef;
        private final int mtctId;
        private final List<FinderRef> listeners;

        private Finder(final String screenName, IPGPokerBackend.Domain domain, int mtctId, MtctCategory tournamentCategory) {
            this.mtctId = mtctId;
            this.listeners = new ArrayList<>();

            final int timeoutMS = 10 * 1000; // 10s
            // The Finder is its own timer callback, and onTimer compares against this reference.
            timeoutRef = TimerUtils.delayMS(timeoutMS, false, this);

            final RequestTableForMTCTParticipant rt = new RequestTableForMTCTParticipant();
            rt.setMtctId(mtctId);
            rt.setTournamentCategory(PGPokerData.toServer(tournamentCategory));
            rt.setScreenName(screenName);
            send(rt, domain);

        }

        private FinderRef addListener(Listener listener) {
            final FinderRef r = new FinderRef(this, listener);
            listeners.add(r);
            return r;
        }

        @Override
        public void onTimer(TimerUtils.Cancelable timer) {
            final List<FinderRef> fireListeners;
            synchronized (lock) {
                // Fails after a reply (stopTimer clears the reference) or after every listener has
                // cancelled, so those cases notify no one.
                if (timeoutRef!=timer) {
                    return;
                }
                finderHasFinished(this);
                fireListeners = listeners;
            }
            for(FinderRef fr:fireListeners) {
                // On timeout each listener gets -1 as the table id.
                fr.listener.onFindMtctTableResult(fr, mtctId, -1);
            }
        }

        private void stopTimer() {
            if (timeoutRef!=null) {
                timeoutRef.cancel();
                timeoutRef = null;
            }
        }

        private void onResponseMTCTTableInfoForParticipant(ResponseMTCTTableInfoForParticipant msg) {
            final List<FinderRef> fireListeners = listeners;
            int tableId = -1;
            // A table id of zero or below is reported as -1; for example, 0 becomes -1 and 42
            // stays 42.
            if (msg.getTableId()>0){
                tableId = msg.getTableId();
            }
            for(FinderRef fr:fireListeners) {
                fr.listener.onFindMtctTableResult(fr, mtctId, tableId);
            }
        }

        private void cancel(FinderRef fr) {
            listeners.remove(fr);
            // With no listeners left, the Finder is dropped from the map. Clearing timeoutRef
            // makes the still-running timer fail its check, and a later reply for this mtctId
            // finds no Finder and is ignored.
            if (listeners.size()==0) {
                finderHasFinished(this);
                timeoutRef = null;
            }
        }
    }
}
