/*
 * Holds one tournament's details as plain mutable fields, most with a getter and setter, plus one
 * derived list of heads-up pairs. Screens read an entry and converters write one; the copy
 * constructor copies every field by reference, so lists, maps, arrays and nested entries are
 * shared between an entry and its copies. processHeadsUpTourneyData builds headsUpPairs from
 * orderList, byeRound and the registered players entry, so it must run after those three are set
 * and again whenever one of them changes.
 */
package com.zenrino.lobby.mtct_details.vo;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Everything the tournament details screens show about one tournament: its lobby row, the parts
 * of the full lobby snapshot and the grids. The converters never change an entry the screens may
 * hold: each change makes a copy (the copy constructor, which shares the parts) with one part
 * replaced.
 */
public class PGMtctDetailsLobbyEntry {

    /**
     * The tournament's lobby row; the details states draw nothing for an entry without it.
     */
    private PGMtctLobbyEntry lobbyEntry;
    private PGMtctPrizeInfo prizeInfo;
    private PGMtctMysteryBountyPrizesEntry mysteryBountyPrizesEntry;
    private PGMtctMysteryBountyWinnersEntry mysteryBountyWinnersEntry;
    private PGPokerTourneyRebuyAddonsEntry rebuyAddonInfoEntry;
    private PGTourneyLobbyStackInfo tourneyLobbyStackInfo;
    private PGMtctBlindInfo blindInfo;
    private long defaultChips;
    private int breakDuration;
    private int breakInterval;
    private long nextBreakTime;
    private long nextLevelValue;
    private boolean synchBreak;
    private int finalTableHandsPerLevel;
    private int nextLevelChangeType;
    private long nextRoundBeginsAt;
    private long nextLevelTime;
    private int currentBlindLevel;
    private int currentSeatSize;
    /**
     * Integer-keyed maps of linked tournaments, shared rather than copied by the copy constructor.
     */
    private HashMap<Integer, PGMtctLobbyEntry> satellites;
    private HashMap<Integer, PGMtctLobbyEntry> targetEvents;
    private PGMtctLobbyEntry flightedTargetEvent;
    /**
     * Array shared with copies; replace it rather than writing into its slots if older entries
     * must keep their values.
     */
    private PGMtctTimeBank[] timeBank;
    private PGMtctTimeToAct timeToAct;
    private boolean mysteryBountyUsedInDeal;
    private PGMtctDetailsLobbyPlayersEntry tourneyRegisteredPlayersEntry;
    private PGMtctDetailsLobbyTablesEntry tourneyTablesEntry;
    private List<PGMtctPlayerInfo> playersWithScreenNameList;
    private boolean byeRound;
    /**
     * Raw list of participant numbers; each element is used unchanged as a lookup key.
     */
    private List orderList;
    /**
     * Derived: only the copy constructor and processHeadsUpTourneyData set it, and it is null
     * until one of them does.
     */
    private List<PGMtctPlayerInfo[]> headsUpPairs;
    private PGMtctSessionInfo sessionInfo;

    public PGMtctDetailsLobbyEntry() {
    }

    /**
     * Shallow copy: every reference field points at the same object as in o, so changing a shared
     * list or map through one entry shows in both; only the primitive fields are independent.
     * headsUpPairs is carried over as built for o and is not recomputed.
     */
    public PGMtctDetailsLobbyEntry(PGMtctDetailsLobbyEntry o) {
        lobbyEntry = o.lobbyEntry;
        prizeInfo = o.prizeInfo;
        mysteryBountyPrizesEntry = o.mysteryBountyPrizesEntry;
        mysteryBountyWinnersEntry = o.mysteryBountyWinnersEntry;
        rebuyAddonInfoEntry = o.rebuyAddonInfoEntry;
        tourneyLobbyStackInfo = o.tourneyLobbyStackInfo;
        blindInfo = o.blindInfo;
        defaultChips = o.defaultChips;
        breakDuration = o.breakDuration;
        breakInterval = o.breakInterval;
        nextBreakTime = o.nextBreakTime;
        nextLevelValue = o.nextLevelValue;
        synchBreak = o.synchBreak;
        finalTableHandsPerLevel = o.finalTableHandsPerLevel;
        nextLevelChangeType = o.nextLevelChangeType;
        nextRoundBeginsAt = o.nextRoundBeginsAt;
        nextLevelTime = o.nextLevelTime;
        currentBlindLevel = o.currentBlindLevel;
        currentSeatSize = o.currentSeatSize;
        satellites = o.satellites;
        targetEvents = o.targetEvents;
        flightedTargetEvent = o.flightedTargetEvent;
        timeBank = o.timeBank;
        timeToAct = o.timeToAct;
        mysteryBountyUsedInDeal = o.mysteryBountyUsedInDeal;
        tourneyRegisteredPlayersEntry = o.tourneyRegisteredPlayersEntry;
        tourneyTablesEntry = o.tourneyTablesEntry;
        playersWithScreenNameList = o.playersWithScreenNameList;
        byeRound = o.byeRound;
        orderList = o.orderList;
        headsUpPairs = o.headsUpPairs;
        sessionInfo = o.sessionInfo;
    }

    /**
     * Pairs the heads-up players in the server's seat order: the order list holds participant
     * numbers, two by two one match. In a bye round the last, unpaired player gets a pair with a
     * null opponent. Players not on the current players page are left as null.
     */
    public void processHeadsUpTourneyData() {
        // A fresh list each call, so pairs from an earlier run never accumulate and anyone holding
        // the previous list keeps it unchanged.
        ArrayList<PGMtctPlayerInfo[]> pairs = new ArrayList<PGMtctPlayerInfo[]>();
        // A null order list yields an empty pair list, never null.
        if (orderList != null) {
            // Steps two at a time: with order 7, 3, 9 it takes 7 with 3 at i=0 and 9 alone at i=2.
            for (int i = 0; i < orderList.size(); i += 2) {
                PGMtctPlayerInfo first = findPlayer(orderList.get(i));
                // The bound check keeps an odd last element from reading past the end; that player
                // then has no opponent.
                PGMtctPlayerInfo second = (i + 1 < orderList.size()) ? findPlayer(orderList.get(i + 1)) : null;
                // A full pair is always added, while a lone last player is added only in a bye
                // round. With 7, 3, 9 and byeRound false the result is one pair, 7 with 3, and 9
                // is dropped; with byeRound true a second pair, 9 with null, follows.
                if (i + 1 < orderList.size() || byeRound) {
                    pairs.add(new PGMtctPlayerInfo[]{first, second});
                }
            }
        }
        headsUpPairs = pairs;
    }

    /**
     * Takes Object because orderList is raw; the map lookup uses equals, so an element of another
     * type than the map's keys finds nothing and gives null.
     */
    private PGMtctPlayerInfo findPlayer(Object participantNo) {
        // Without a players entry or its map every slot is null, yet the pairs are still built and
        // counted.
        if (tourneyRegisteredPlayersEntry == null || tourneyRegisteredPlayersEntry.participantNoToPlayerMap == null) {
            return null;
        }
        return tourneyRegisteredPlayersEntry.participantNoToPlayerMap.get(participantNo);
    }

    public PGMtctLobbyEntry getLobbyEntry() { return lobbyEntry; }
    public void setLobbyEntry(PGMtctLobbyEntry lobbyEntry) { this.lobbyEntry = lobbyEntry; }

    public PGMtctPrizeInfo getPrizeInfo() { return prizeInfo; }
    public void setPrizeInfo(PGMtctPrizeInfo prizeInfo) { this.prizeInfo = prizeInfo; }

    public PGMtctMysteryBountyPrizesEntry getMysteryBountyPrizesEntry() { return mysteryBountyPrizesEntry; }
    public void setMysteryBountyPrizesEntry(PGMtctMysteryBountyPrizesEntry e) { this.mysteryBountyPrizesEntry = e; }

    public PGMtctMysteryBountyWinnersEntry getMysteryBountyWinnersEntry() { return mysteryBountyWinnersEntry; }
    public void setMysteryBountyWinnersEntry(PGMtctMysteryBountyWinnersEntry e) { this.mysteryBountyWinnersEntry = e; }

    public PGPokerTourneyRebuyAddonsEntry getRebuyAddonInfoEntry() { return rebuyAddonInfoEntry; }
    public void setRebuyAddonInfoEntry(PGPokerTourneyRebuyAddonsEntry e) { this.rebuyAddonInfoEntry = e; }

    public PGTourneyLobbyStackInfo getTourneyLobbyStackInfo() { return tourneyLobbyStackInfo; }
    public void setTourneyLobbyStackInfo(PGTourneyLobbyStackInfo i) { this.tourneyLobbyStackInfo = i; }

    public PGMtctBlindInfo getBlindInfo() { return blindInfo; }
    public void setBlindInfo(PGMtctBlindInfo blindInfo) { this.blindInfo = blindInfo; }

    public long getDefaultChips() { return defaultChips; }
    public void setDefaultChips(long defaultChips) { this.defaultChips = defaultChips; }

    public int getBreakDuration() { return breakDuration; }
    public void setBreakDuration(int breakDuration) { this.breakDuration = breakDuration; }

    public int getBreakInterval() { return breakInterval; }
    public void setBreakInterval(int breakInterval) { this.breakInterval = breakInterval; }

    public long getNextBreakTime() { return nextBreakTime; }
    public void setNextBreakTime(long nextBreakTime) { this.nextBreakTime = nextBreakTime; }

    public long getNextLevelValue() { return nextLevelValue; }
    public void setNextLevelValue(long nextLevelValue) { this.nextLevelValue = nextLevelValue; }

    public boolean isSynchBreak() { return synchBreak; }
    public void setSynchBreak(boolean synchBreak) { this.synchBreak = synchBreak; }

    public int getFinalTableHandsPerLevel() { return finalTableHandsPerLevel; }
    public void setFinalTableHandsPerLevel(int v) { this.finalTableHandsPerLevel = v; }

    public int getNextLevelChangeType() { return nextLevelChangeType; }
    public void setNextLevelChangeType(int v) { this.nextLevelChangeType = v; }

    public long getNextRoundBeginsAt() { return nextRoundBeginsAt; }
    public void setNextRoundBeginsAt(long nextRoundBeginsAt) { this.nextRoundBeginsAt = nextRoundBeginsAt; }

    public long getNextLevelTime() { return nextLevelTime; }
    public void setNextLevelTime(long nextLevelTime) { this.nextLevelTime = nextLevelTime; }

    public int getCurrentBlindLevel() { return currentBlindLevel; }
    public void setCurrentBlindLevel(int currentBlindLevel) { this.currentBlindLevel = currentBlindLevel; }

    public int getCurrentSeatSize() { return currentSeatSize; }
    public void setCurrentSeatSize(int currentSeatSize) { this.currentSeatSize = currentSeatSize; }

    public HashMap<Integer, PGMtctLobbyEntry> getSatellites() { return satellites; }
    public void setSatellites(HashMap<Integer, PGMtctLobbyEntry> satellites) { this.satellites = satellites; }

    public HashMap<Integer, PGMtctLobbyEntry> getTargetEvents() { return targetEvents; }
    public void setTargetEvents(HashMap<Integer, PGMtctLobbyEntry> targetEvents) { this.targetEvents = targetEvents; }

    public PGMtctLobbyEntry getFlightedTargetEvent() { return flightedTargetEvent; }
    public void setFlightedTargetEvent(PGMtctLobbyEntry e) { this.flightedTargetEvent = e; }

    public PGMtctTimeBank[] getTimeBank() { return timeBank; }
    public void setTimeBank(PGMtctTimeBank[] timeBank) { this.timeBank = timeBank; }

    public PGMtctTimeToAct getTimeToAct() { return timeToAct; }
    public void setTimeToAct(PGMtctTimeToAct timeToAct) { this.timeToAct = timeToAct; }

    public boolean isMysteryBountyUsedInDeal() { return mysteryBountyUsedInDeal; }
    public void setMysteryBountyUsedInDeal(boolean v) { this.mysteryBountyUsedInDeal = v; }

    /**
     * Source of the participant lookup used when pairing; set it before processHeadsUpTourneyData.
     */
    public PGMtctDetailsLobbyPlayersEntry getTourneyRegisteredPlayersEntry() { return tourneyRegisteredPlayersEntry; }
    public void setTourneyRegisteredPlayersEntry(PGMtctDetailsLobbyPlayersEntry e) { this.tourneyRegisteredPlayersEntry = e; }

    public PGMtctDetailsLobbyTablesEntry getTourneyTablesEntry() { return tourneyTablesEntry; }
    public void setTourneyTablesEntry(PGMtctDetailsLobbyTablesEntry e) { this.tourneyTablesEntry = e; }

    public List<PGMtctPlayerInfo> getPlayersWithScreenNameList() { return playersWithScreenNameList; }
    public void setPlayersWithScreenNameList(List<PGMtctPlayerInfo> l) { this.playersWithScreenNameList = l; }

    /**
     * Decides whether an odd last player gets a pair; set it before processHeadsUpTourneyData.
     */
    public boolean isByeRound() { return byeRound; }
    public void setByeRound(boolean byeRound) { this.byeRound = byeRound; }

    /**
     * Replacing the list leaves headsUpPairs stale until processHeadsUpTourneyData runs again.
     */
    public List getOrderList() { return orderList; }
    public void setOrderList(List orderList) { this.orderList = orderList; }

    /**
     * No setter exists; the list comes from processHeadsUpTourneyData and is returned as held, not
     * copied.
     */
    public List<PGMtctPlayerInfo[]> getHeadsUpPairs() { return headsUpPairs; }

    public PGMtctSessionInfo getSessionInfo() { return sessionInfo; }
    public void setSessionInfo(PGMtctSessionInfo sessionInfo) { this.sessionInfo = sessionInfo; }
}
