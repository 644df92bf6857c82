package com.zenrino.poker.pg.session.restore;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import messages.GameTableStatus;

/**
 * Opens again the tournament tables the user sat at (PrevPlayingGTs, MoveToTable) whose tournament
 * lobby data the client does not have yet: it asks for the lobby data first, then moves the
 * tournament to its table. The lock is shared with PGGameSessionRestoreComponent.
 */
public class PGRestoreMtctTableFromGtsHelper implements PGTournamentInfoGetter.Listener {

    private final AppContext appContext;
    private final Object lock;
    /** Table ids by mtct id of the tables still waiting for their lobby data. */
    private final Map<Integer, Integer> pendingTables = new HashMap<Integer, Integer>();

    public PGRestoreMtctTableFromGtsHelper(AppContext appContext, Object lock) {
        this.appContext = appContext;
        this.lock = lock;
    }

    public void restoreMtctTablesWithoutLobbyData(List<GameTableStatus> tables) {
        Set<Integer> realMoney = new HashSet<Integer>();
        Set<Integer> playMoney = new HashSet<Integer>();
        synchronized (lock) {
            for (GameTableStatus gts : tables) {
                pendingTables.put(gts.getMtctId(), gts.getTableId());
                // Table type 0 is a real-money table, any other a play-money one.
                if (gts.getTableTypeId() == 0) {
                    realMoney.add(gts.getMtctId());
                } else {
                    playMoney.add(gts.getMtctId());
                }
            }
        }
        appContext.sessionState().tournamentsManager().getTournamentInfoGetter().requestInfoTarget(realMoney, playMoney, null, this);
    }

    /** Drops the pending table of the tournament (it was opened by another path). */
    public void cancelForMtct(int mtctId) {
        synchronized (lock) {
            pendingTables.remove(mtctId);
        }
    }

    @Override
    public void onTournamentInfoFetched(Object holder, Map<Integer, PGMtctLobbyEntry> mtctResults, Map<Integer, PGSngJpLobbyEntry> sngJpResults) {
        if (mtctResults == null) {
            return;
        }
        Map<Integer, Integer> toOpen = new HashMap<Integer, Integer>();
        synchronized (lock) {
            for (Map.Entry<Integer, PGMtctLobbyEntry> result : mtctResults.entrySet()) {
                Integer tableId = pendingTables.remove(result.getKey());
                if (tableId != null && result.getValue() != null) {
                    toOpen.put(result.getKey(), tableId);
                }
            }
        }
        for (Map.Entry<Integer, Integer> table : toOpen.entrySet()) {
            int mtctId = table.getKey();
            PGMtctLobbyEntry lobbyData = mtctResults.get(mtctId);
            MtctRegistrationVo reg = appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId);
            if (reg != null) {
                reg.setLobbyData(lobbyData);
            }
            appContext.sessionState().gameManager().moveMtctToTable(mtctId, lobbyData, table.getValue(), null, false);
        }
    }
}
