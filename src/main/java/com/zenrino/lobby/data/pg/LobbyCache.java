package com.zenrino.lobby.data.pg;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide caches of the tournament lobby rows last received, by tournament id: one per
 * tournament lobby list (regular, live, promo, sit-and-go, free play) and one for tournaments fetched as links of a
 * details screen. A lobby list keeps its map filled between visits, so reopening it shows the last
 * rows at once.
 */
public class LobbyCache {

    private static final Map<Integer, PGMtctLobbyEntry> mttCachedEntryMap = new ConcurrentHashMap<Integer, PGMtctLobbyEntry>();
    private static final Map<Integer, PGMtctLobbyEntry> liveMttCachedEntryMap = new ConcurrentHashMap<Integer, PGMtctLobbyEntry>();
    private static final Map<Integer, PGMtctLobbyEntry> mttPromoCachedEntryMap = new ConcurrentHashMap<Integer, PGMtctLobbyEntry>();
    private static final Map<Integer, PGMtctLobbyEntry> sngCachedEntryMap = new ConcurrentHashMap<Integer, PGMtctLobbyEntry>();
    private static final Map<Integer, PGMtctLobbyEntry> freePlayCachedEntryMap = new ConcurrentHashMap<Integer, PGMtctLobbyEntry>();
    private static final Map<Integer, PGMtctLobbyEntry> linkedTournamentCacheMap = new ConcurrentHashMap<Integer, PGMtctLobbyEntry>();

    public static Map<Integer, PGMtctLobbyEntry> getMttCachedEntryMap() {
        return mttCachedEntryMap;
    }

    public static Map<Integer, PGMtctLobbyEntry> getLiveMttCachedEntryMap() {
        return liveMttCachedEntryMap;
    }

    public static Map<Integer, PGMtctLobbyEntry> getMttPromoCachedEntryMap() {
        return mttPromoCachedEntryMap;
    }

    public static Map<Integer, PGMtctLobbyEntry> getSngCachedEntryMap() {
        return sngCachedEntryMap;
    }

    public static Map<Integer, PGMtctLobbyEntry> getFreePlayCachedEntryMap() {
        return freePlayCachedEntryMap;
    }

    public static Map<Integer, PGMtctLobbyEntry> getLinkedTournamentCacheMap() {
        return linkedTournamentCacheMap;
    }

    /**
     * The row of a tournament from whichever tournament cache holds it, lobby lists first; null
     * when none does.
     */
    public static PGMtctLobbyEntry getValueFromTournyCache(Integer mtctId) {
        if (mtctId == null) {
            return null;
        }
        PGMtctLobbyEntry entry = mttCachedEntryMap.get(mtctId);
        if (entry == null) {
            entry = liveMttCachedEntryMap.get(mtctId);
        }
        if (entry == null) {
            entry = mttPromoCachedEntryMap.get(mtctId);
        }
        if (entry == null) {
            entry = sngCachedEntryMap.get(mtctId);
        }
        if (entry == null) {
            entry = freePlayCachedEntryMap.get(mtctId);
        }
        if (entry == null) {
            entry = linkedTournamentCacheMap.get(mtctId);
        }
        return entry;
    }
}
