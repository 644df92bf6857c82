/*
 * Works in two asynchronous stages under the lock passed in by the caller.
 * restoreMtctTablesWithRegistration files each registration in a pending map and sends one
 * broadcast lobby-data request with this object as listener. onTournamentInfoFetched stores the
 * returned lobby data in the matching registrations, opens unranked SNG jackpot tables at once and
 * starts a player-table search for each unranked tournament. onFindMtctTableResult then moves that
 * tournament to the table found, and cancelForMtct can drop tournament work between the stages.
 */
package com.zenrino.poker.pg.session.restore;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.poker.pg.session.PGFindTournamentTableHelper;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.pg.session.vo.SngJpRegistrationVo;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.utils.ToolBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Completes the registrations the server listed after login (CurrentPlayerMTCTRegistrations) whose
 * tournament lobby data the client lacks: it fetches the lobby data, stores it in the
 * registration, and opens the table of each tournament the user still plays (an SNG jackpot names
 * its table; for other tournaments the user's table is searched for).
 */
public class PGRestoreMtctTableFromRegistrationHelper implements PGTournamentInfoGetter.Listener, PGFindTournamentTableHelper.Listener {

    private final AppContext appContext;
    private final Object lock;
    private final PGFindTournamentTableHelper findTableHelper;
    /**
     * Tournament registrations waiting for lobby data, keyed by mtct id; an entry leaves as soon
     * as a result for its id arrives, even one without data.
     */
    private final Map<Integer, MtctRegistrationVo> pendingMtct = new HashMap<Integer, MtctRegistrationVo>();
    /**
     * Keyed by the SNG jackpot id, not the instance mtct id, because it is matched against the
     * keys of the SNG jackpot results.
     */
    private final Map<Integer, SngJpRegistrationVo> pendingSngJp = new HashMap<Integer, SngJpRegistrationVo>();
    /** Table searches by mtct id. */
    private final Map<Integer, Object> pendingSearches = new HashMap<Integer, Object>();

    /**
     * Its own find-table helper, so that the searches it starts can be cancelled through
     * cancelForMtct.
     */
    public PGRestoreMtctTableFromRegistrationHelper(AppContext appContext, Object lock) {
        this.appContext = appContext;
        this.lock = lock;
        this.findTableHelper = new PGFindTournamentTableHelper(appContext);
    }

    public void restoreMtctTablesWithRegistration(List<TournamentRegistrationVo> registrations) {
        Set<Integer> mtctIds = new HashSet<Integer>();
        Set<Integer> sngJpIds = new HashSet<Integer>();
        synchronized (lock) {
            for (TournamentRegistrationVo reg : registrations) {
                // A registration that is not a tournament one is taken as an SNG jackpot; a
                // repeated id replaces the earlier pending entry.
                if (reg.asMtct() != null) {
                    pendingMtct.put(reg.getMtctId(), reg.asMtct());
                    mtctIds.add(reg.getMtctId());
                } else {
                    SngJpRegistrationVo sngJp = reg.asSngJp();
                    pendingSngJp.put(sngJp.getSngJpId(), sngJp);
                    sngJpIds.add(sngJp.getSngJpId());
                }
            }
        }
        // Nothing to fetch, so no request goes out and no listener callback follows.
        if (mtctIds.isEmpty() && sngJpIds.isEmpty()) {
            return;
        }
        // Sent outside the lock; the answer comes back through onTournamentInfoFetched.
        appContext.sessionState().tournamentsManager().getTournamentInfoGetter().requestInfoBroadcast(mtctIds, sngJpIds, this);
    }

    /** Drops the pending work for the tournament (its table was opened by another path). */
    public void cancelForMtct(int mtctId) {
        synchronized (lock) {
            pendingMtct.remove(mtctId);
            // Cancelling the running search keeps a late result from opening the table;
            // onFindMtctTableResult also drops results whose reference is no longer recorded.
            Object search = pendingSearches.remove(mtctId);
            if (search != null) {
                findTableHelper.cancelSearch(search);
            }
        }
    }

    @Override
    public void onTournamentInfoFetched(Object holder, Map<Integer, PGMtctLobbyEntry> mtctResults, Map<Integer, PGSngJpLobbyEntry> sngJpResults) {
        // Read before taking the lock; without a profile no searches start, though the lobby data
        // is still stored.
        String screenName = appContext.sessionState().serverUserProfile() != null
                ? appContext.sessionState().serverUserProfile().getScreenName() : null;
        List<SngJpRegistrationVo> sngJpToOpen = new ArrayList<SngJpRegistrationVo>();
        synchronized (lock) {
            if (mtctResults != null) {
                for (Map.Entry<Integer, PGMtctLobbyEntry> result : mtctResults.entrySet()) {
                    // Removing the entry means a second result for the same id finds nothing and
                    // is skipped.
                    MtctRegistrationVo reg = pendingMtct.remove(result.getKey());
                    PGMtctLobbyEntry lobbyData = result.getValue();
                    if (reg == null || lobbyData == null) {
                        continue;
                    }
                    reg.setLobbyData(lobbyData);
                    // Rank 0 means the user has not finished the tournament; finished ones only
                    // get their lobby data.
                    if (reg.getRank() == 0 && screenName != null) {
                        Object search = findTableHelper.searchPlayerOnTable(screenName, ToolBox.toDomain(lobbyData.getMoneyType()),
                                reg.getMtctId(), lobbyData.getMtctCategory(), this);
                        // Only a non-null search reference is recorded, and onFindMtctTableResult
                        // matches results against it.
                        if (search != null) {
                            pendingSearches.put(reg.getMtctId(), search);
                        }
                    }
                }
            }
            if (sngJpResults != null) {
                for (Map.Entry<Integer, PGSngJpLobbyEntry> result : sngJpResults.entrySet()) {
                    SngJpRegistrationVo reg = pendingSngJp.remove(result.getKey());
                    if (reg == null || result.getValue() == null) {
                        continue;
                    }
                    reg.setLobbyData(result.getValue());
                    if (reg.getRank() == 0) {
                        sngJpToOpen.add(reg);
                    }
                }
            }
        }
        // Tables are opened after the lock is released, so the game manager runs without holding
        // it.
        for (SngJpRegistrationVo reg : sngJpToOpen) {
            appContext.sessionState().gameManager().openSngJpTable(reg, false);
        }
    }

    @Override
    public void onFindMtctTableResult(Object ref, int mtctId, int tableId) {
        MtctRegistrationVo reg;
        synchronized (lock) {
            // Compared by identity: a result from a cancelled or replaced search does not match
            // and is ignored.
            if (pendingSearches.get(mtctId) != ref) {
                return;
            }
            pendingSearches.remove(mtctId);
            // The registration comes from the tournaments manager, not from the pending map, so if
            // the manager has none or it lacks lobby data, no table is opened.
            reg = appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId);
        }
        // A table id of 0 or less means the user sits at no table of the tournament.
        if (reg != null && reg.getLobbyData() != null && tableId > 0) {
            appContext.sessionState().gameManager().moveMtctToTable(mtctId, reg.getLobbyData(), tableId, null, false);
        }
    }
}
