/*
 * Tracks one refresh of tournament state: a tournament info lookup plus table lookups for single
 * MTCTs, each identified by the holder object its helper returned. arm records those holders. Each
 * callback acts only when its holder matches, applies the result to GamesManager and clears its
 * reference. When the info reference and the table map are both cleared, the Listener is told.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;
import java.util.Map;

public class PGTournamentRefreshDataHelper implements PGFindTournamentTableHelper.Listener, PGTournamentInfoGetter.Listener {

    private final Object lock = new Object();
    private final Listener listener;
    private final GamesManager gm;

    /**
     * Holder from PGTournamentInfoGetter; null once its results have been handled or when none was
     * armed.
     */
    private Object getInfoRef;
    /**
     * Maps an MTCT id to the holder of its table lookup; null once none remain, which checkIfDone
     * treats as done.
     */
    private HashMap<Integer,Object> getTableRef;

    public PGTournamentRefreshDataHelper(GamesManager gm, Listener listener) {
        this.listener = listener;
        this.gm = gm;
    }

    public interface Listener {
        public void onTournamentRefreshDataFinished(PGTournamentRefreshDataHelper helper);
    }

    /**
     * Callbacks are ignored unless their holder matches, so this must run before they arrive; an
     * empty map is stored as null. It does not call checkIfDone, so when nothing is pending no
     * finish is reported.
     */
    public void arm(Object getInfoRef, HashMap<Integer,Object> getTableRef) {
        this.getInfoRef = getInfoRef;
        this.getTableRef = getTableRef.isEmpty() ? null : getTableRef;
    }

    @Override
    public void onFindMtctTableResult(Object holder, int mtctId, int tableId) {
        synchronized (lock) {
            HashMap<Integer,Object> ref = getTableRef;
            // The identity check drops results for a lookup that was never armed or was already
            // handled.
            if (ref == null || ref.get(mtctId) != holder) {
                return;
            }
            gm.moveMtctToTable(mtctId, null, tableId, null, false);
            // Removing the id makes a repeated callback for the same MTCT fail the holder check.
            ref.remove(mtctId);
            if (ref.isEmpty()) {
                getTableRef = null;
            }
            checkIfDone();
        }
    }

    @Override
    public void onTournamentInfoFetched(Object holder, Map<Integer, PGMtctLobbyEntry> mtctResults, Map<Integer, PGSngJpLobbyEntry> sngJpResults) {
        synchronized (lock) {
            if (getInfoRef != holder) {
                return;
            }

            if (mtctResults != null && !mtctResults.isEmpty()) {
                for(Map.Entry<Integer, PGMtctLobbyEntry> entry : mtctResults.entrySet()) {
                    int id = entry.getKey();
                    MtctStatus mtctStatus = null;
                    if (entry.getValue() != null) {
                        mtctStatus = entry.getValue().getMtctStatus();
                    }
                    String msg = null;
                    // A null entry (no data returned or timed out) or a null status is treated
                    // like a finished tournament and closed with the ended message. A canceled
                    // status gets the canceled message, and a running tournament gets none.
                    if (mtctStatus == null || mtctStatus == MtctStatus.FINISHED) {
                        LoggerD.d("Android35 onTournamentInfoFetched status == null : " + (mtctStatus == null) + "status == MtctStatus.FINISHED :" + (mtctStatus == MtctStatus.FINISHED));
                        msg = ResourcesManager.getString(RR_basepokerapp.string.table_sng_tournamen_ended_message_title);
                    } else if (mtctStatus.isCanceled()) {
                        msg = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_canceled_message);
                    }
                    if (msg != null) {
                        gm.mtctFinishedWithMessage(id, msg);
                    }
                }
            }

            if (sngJpResults != null && !sngJpResults.isEmpty()) {
                for(Map.Entry<Integer, PGSngJpLobbyEntry> entry : sngJpResults.entrySet()) {
                    int id = entry.getKey();
                    MtctStatus mtctStatus = null;
                    if (entry.getValue() != null) {
                        mtctStatus = entry.getValue().getMtctStatus();
                    }
                    String msg = null;
                    if (mtctStatus == null || mtctStatus == MtctStatus.FINISHED) {
                        msg = ResourcesManager.getString(RR_basepokerapp.string.table_sng_tournamen_ended_message_title);
                    } else if (mtctStatus.isCanceled()) {
                        msg = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_canceled_message);
                    }
                    if (msg != null) {
                        gm.sngJpFinishedWithMessage(id, msg);
                    }
                }
            }

            // Cleared after processing so a repeated callback for the same holder is ignored.
            getInfoRef = null;
            checkIfDone();
        }
    }

    /**
     * Caller must hold lock. Fires only when both pending references are null.
     */
    private void checkIfDone() {
        if (getInfoRef == null && getTableRef == null) {
            listener.onTournamentRefreshDataFinished(this);
        }
    }

}
