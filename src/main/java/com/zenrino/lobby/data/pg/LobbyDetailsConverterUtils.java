/*
 * Turns tourney-lobby server messages into the client's multi-table tournament detail value
 * objects, and applies later change messages to an already stored detail entry. Most update
 * methods build a new PGMtctDetailsLobbyEntry from the saved one through its copy constructor,
 * replace one part, and return it, so the caller should store the returned entry in place of the
 * old one. Player and winner conversions fill screen names from a cache map and append uncached
 * participant numbers to a caller-supplied request list; the participant-name methods then fill
 * names from the final cache once those numbers have been resolved. Mystery-bounty winner cells
 * point at remaining-bounty cells found by prize position, so the prizes entry has to be converted
 * before the winners that refer to it. Several methods also change objects reachable from their
 * inputs in place, such as templates, player infos, prize cells and satellite or event maps.
 */
package com.zenrino.lobby.data.pg;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyDynamicInfo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyMysteryBountyFinalStageInfo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyTemplateInfo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBClaimedBountyCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBRemainingBountyCellVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctBlindInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyPlayersEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyTablesEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctMysteryBountyClaimedBountyPlayerInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctMysteryBountyPrizesEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctMysteryBountyWinnersEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctPlayerInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctPrizeInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctSessionInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctTableInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctTimeBank;
import com.zenrino.lobby.mtct_details.vo.PGMtctTimeToAct;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyBlindLevelEntry;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyRebuyAddonsEntry;
import com.zenrino.lobby.mtct_details.vo.PGTourneyLobbyStackInfo;
import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType;
import com.zenrino.lobby.vo.MtctPlayerPrizeType;
import com.zenrino.lobby.vo.MtctPrizeTicketType;
import com.zenrino.lobby.vo.MtctUserTTPAwardType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import common.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import messages.LSHeadsUpTourenyPlayerSequence;
import messages.LSMysteryBounty;
import messages.LSMysteryPrizeDetailsMessage;
import messages.LSPrizeDetailsMessage;
import messages.LSTourneyBlindLevel;
import messages.LSTourneyBlindStructureDetails;
import messages.LSTourneyEventsQualifiersChange;
import messages.LSTourneyLateRegistrationChange;
import messages.LSTourneyLevelChange;
import messages.LSTourneyLobbyData;
import messages.LSTourneyLobbyStackInfo;
import messages.LSTourneyMysteryBountyMultipleWinner;
import messages.LSTourneyMysteryBountySingleWinner;
import messages.LSTourneyMysteryBountyWinners;
import messages.LSTourneyMysteryPlayerGridRow;
import messages.LSTourneyMysteryPrizeChange;
import messages.LSTourneyMysteryPrizeInfo;
import messages.LSTourneyMysteryPrizeSummaryChange;
import messages.LSTourneyPlayerGridRow;
import messages.LSTourneyPrizeInfo;
import messages.LSTourneyRebuyAddonChange;
import messages.LSTourneyRebuyAddonInfo;
import messages.LSTourneyRoundChange;
import messages.LSTourneySyncAddonBreakTimeChange;
import messages.LSTourneyTablesGridRowDetails;
import messages.LSTourneyTimeBank;
import messages.LSTourneyTimeToAct;
import messages.ResponseTourenyLobbyPlayersGrid;
import messages.ResponseTourenyLobbyTablesGrid;

public class LobbyDetailsConverterUtils {

    /**
     * Shared debug logger; the name-filling methods write cache misses and null player entries to
     * it.
     */
    private static LoggerD.Log log = LoggerD.getLogger("LobbyDetailsConverterUtils");

    /**
     * Builds the complete detail entry from the initial lobby-data message and parts the caller
     * has already converted (prize info, mystery-bounty entries, rebuy/addon, stacks, blinds, time
     * bank and time to act). The passed parts are stored as given. Only scalar fields are read
     * from the message here. The message must carry main lobby data and round info, and lobbyEntry
     * must have a template, because all three are dereferenced without null checks.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntry(LSTourneyLobbyData entry, PGMtctLobbyEntry lobbyEntry, PGMtctPrizeInfo prizeInfo
            , PGMtctMysteryBountyPrizesEntry mysteryBountyPrizesEntry, PGMtctMysteryBountyWinnersEntry mysteryBountyWinnersEntry
            , PGPokerTourneyRebuyAddonsEntry rebuyAddonInfoEntry, PGTourneyLobbyStackInfo tourneyLobbyStackInfo
            , PGMtctBlindInfo blindInfo, PGMtctTimeBank[] timeBank, PGMtctTimeToAct timeToAct, BaseMessagesHandler handler)
    {
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry();

        result.setLobbyEntry(lobbyEntry);
        result.setPrizeInfo(prizeInfo);
        result.setMysteryBountyPrizesEntry(mysteryBountyPrizesEntry);
        result.setMysteryBountyWinnersEntry(mysteryBountyWinnersEntry);
        result.setRebuyAddonInfoEntry(rebuyAddonInfoEntry);
        result.setTourneyLobbyStackInfo(tourneyLobbyStackInfo);
        result.setBlindInfo(blindInfo);
        result.setDefaultChips(entry.getDefaultChips());
        result.setBreakDuration(entry.getBreakDuration());
        result.setBreakInterval(entry.getBreakInterval());
        // Server timestamps go through handler.serverTimeToLocal, so the stored break and round
        // times are in local time; the counts and durations around them are copied unchanged.
        result.setNextBreakTime(handler.serverTimeToLocal(entry.getNextBreakTime()));
        result.setNextLevelValue(entry.getNextLevelValue());
        result.setSynchBreak(entry.getSynchronisedBreakTrny());
        result.setFinalTableHandsPerLevel(entry.getFinalTableHandsPerLevel());
        result.setNextLevelChangeType(entry.getNextLevelChangeType());
        result.setNextRoundBeginsAt(handler.serverTimeToLocal(entry.getTourneyRoundInfo().getNextRoundBeginsAt()));
        result.setCurrentBlindLevel(entry.getMainLobbyData().getTourneyCurrentLevel());
        result.setCurrentSeatSize(entry.getMainLobbyData().getMaxSeats());

        //setting up qualifiers and events, so that we have map ready with correct amount of entries
        HashMap<Integer, PGMtctLobbyEntry> qualifiers = getEmptyMapWithKeys(entry.getMainLobbyData().getQualifiers());
        // Both maps hold only the linked tournament ids as keys, each with a null value. Either
        // one is null when the message list is null or empty.
        HashMap<Integer, PGMtctLobbyEntry> mtctEvents = getEmptyMapWithKeys(entry.getMainLobbyData().getMtctEvents());
        result.setSatellites(qualifiers);
        result.setTargetEvents(mtctEvents);
        result.setTimeBank(timeBank);
        result.setTimeToAct(timeToAct);
        result.setMysteryBountyUsedInDeal(entry.getMysteryBountyUsedInDeal());
        if (result.getTargetEvents() != null && result.getTargetEvents().size() > 0 && result.getTargetEvents().get(0) != null) {
            result.setFlightedTargetEvent(result.getTargetEvents().get(0));
        }

        // The qualifier id list is written straight onto the passed lobby entry's template, so
        // that shared template changes as well. The size check keeps an empty or missing list from
        // overwriting ids the template already holds.
        if (entry.getMainLobbyData().getQualifiers() != null && entry.getMainLobbyData().getQualifiers().size() > 0) {
            result.getLobbyEntry().getTemplate().qualifiers = entry.getMainLobbyData().getQualifiers();
        }

        if (entry.getMainLobbyData().getMtctEvents() != null && entry.getMainLobbyData().getMtctEvents().size() > 0) {
            result.getLobbyEntry().getTemplate().mtctEvents = entry.getMainLobbyData().getMtctEvents();
        }

        // placesPaid is copied from the converted prize info into the lobby entry's dynamic info
        // in place. It is skipped when either object is null.
        if (prizeInfo != null && result.getLobbyEntry().getDynamicInfo() != null) {
            result.getLobbyEntry().getDynamicInfo().placesPaid = prizeInfo.getPlacesPaid();
        }

        return result;
    }

    /**
     * Returns null, not an empty map, when the list is null or empty, and callers store that null
     * as is. Otherwise each element becomes a key mapped to null, and duplicates collapse: [101,
     * 202, 101] gives {101=null, 202=null}. The unchecked cast means any element that is not an
     * Integer throws ClassCastException while the loop runs.
     */
    private static HashMap<Integer, PGMtctLobbyEntry> getEmptyMapWithKeys(List list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        HashMap<Integer, PGMtctLobbyEntry> map = new HashMap<Integer, PGMtctLobbyEntry>();
        for (Integer o : (List<Integer>)list) {
            map.put(o, null);
        }
        return map;
    }

    /**
     * Converts one page of the players grid into a map keyed by participant number. LinkedHashMap
     * keeps the server's page order for later iteration. Rows that are neither player-row type are
     * skipped. If a participant number appears twice, the later row replaces the earlier value but
     * keeps the first row's position. cacheMap and requestForPlayerNameList must be non-null, and
     * the request list is appended to without any de-duplication.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithPlayersGrid(PGMtctDetailsLobbyEntry lobbyDetailsEntry, ResponseTourenyLobbyPlayersGrid grid,
                                 Map<Integer, String> cacheMap, List<Integer> requestForPlayerNameList)
    {
        LinkedHashMap<Integer, PGMtctPlayerInfo> mtctPlayerMap = new LinkedHashMap<Integer, PGMtctPlayerInfo>();
        PGMtctPlayerInfo mtctPlayerInfo;
        for (Message message : (List<Message>) grid.getPage()) {
            if(message instanceof LSTourneyPlayerGridRow) {
                LSTourneyPlayerGridRow gridRow = (LSTourneyPlayerGridRow)message;
                mtctPlayerInfo = new PGMtctPlayerInfo();
                mtctPlayerInfo.rank = gridRow.getRank();
                mtctPlayerInfo.participantNo = gridRow.getParticipantno();
                mtctPlayerInfo.chips = gridRow.getChips();
                mtctPlayerInfo.chipsRank = gridRow.getChipsRank();
                mtctPlayerInfo.bountyValue = gridRow.getBountyValue();
                mtctPlayerInfo.noOfBounties = gridRow.getNoOfBounties();
                mtctPlayerInfo.totalBountyWon = gridRow.getTotalBountyWon();
                mtctPlayerInfo.specialBountyAmount = gridRow.getBountyOnPlayerHead();
                // Both this field and bountyValue are read from getBountyValue(), so for grid rows
                // the two always hold the same number.
                mtctPlayerInfo.progressiveOnHeadBountyAmount = gridRow.getBountyValue();
                mtctPlayerInfo.prizeAmt = gridRow.getPrizeAmt();
                mtctPlayerInfo.prizeMsgTemplateId = gridRow.getPrizeMsgTemplateId();
                // The raw server codes for prize type and TTP award type are mapped to enums
                // through PGPokerData.fromServer.
                mtctPlayerInfo.prizeType = PGPokerData.fromServer(gridRow.getPrizeType(), MtctPlayerPrizeType.class);
                mtctPlayerInfo.userTTPAwardType = PGPokerData.fromServer(gridRow.getUserTTPAwardType(), MtctUserTTPAwardType.class);
                mtctPlayerInfo.qualifiedChips = gridRow.getQualifiedChips();
                mtctPlayerInfo.bioCountryCode = gridRow.getBioCountryCode();
                // On a cache hit the name is set at once. On a miss, participantName stays unset
                // and the number is queued so the caller can request it;
                // toMtctLobbyDetailsEntryWithParticipantNames fills it in later.
                if (cacheMap.containsKey(gridRow.getParticipantno())) {
                    mtctPlayerInfo.participantName = cacheMap.get(gridRow.getParticipantno());
                } else {
                    requestForPlayerNameList.add(gridRow.getParticipantno());
                }
                mtctPlayerMap.put(gridRow.getParticipantno(), mtctPlayerInfo);
            } else if(message instanceof LSTourneyMysteryPlayerGridRow) {
                LSTourneyMysteryPlayerGridRow gridRow = (LSTourneyMysteryPlayerGridRow)message;
                mtctPlayerInfo = new PGMtctPlayerInfo();
                mtctPlayerInfo.rank = gridRow.getRank();
                mtctPlayerInfo.participantNo = gridRow.getParticipantno();
                mtctPlayerInfo.chips = gridRow.getChips();
                mtctPlayerInfo.chipsRank = gridRow.getChipsRank();
                mtctPlayerInfo.bountyValue = gridRow.getBountyValue();
                mtctPlayerInfo.noOfBounties = gridRow.getNoOfBounties();
                mtctPlayerInfo.totalBountyWon = gridRow.getTotalBountyWon();
                mtctPlayerInfo.specialBountyAmount = gridRow.getBountyOnPlayerHead();
                mtctPlayerInfo.progressiveOnHeadBountyAmount = gridRow.getBountyValue();
                mtctPlayerInfo.prizeAmt = gridRow.getPrizeAmt();
                mtctPlayerInfo.prizeMsgTemplateId = gridRow.getPrizeMsgTemplateId();
                mtctPlayerInfo.prizeType =
                        PGPokerData.fromServer(gridRow.getPrizeType(), MtctPlayerPrizeType.class);
                mtctPlayerInfo.userTTPAwardType = PGPokerData.fromServer(gridRow.getUserTTPAwardType(), MtctUserTTPAwardType.class);
                mtctPlayerInfo.bioCountryCode = gridRow.getBioCountryCode();
                mtctPlayerInfo.bountyTicketAmount = gridRow.getBountyTicketAmount();
                if (cacheMap.containsKey(gridRow.getParticipantno())) {
                    mtctPlayerInfo.participantName = cacheMap.get(gridRow.getParticipantno());
                } else {
                    requestForPlayerNameList.add(gridRow.getParticipantno());
                }
                mtctPlayerMap.put(gridRow.getParticipantno(), mtctPlayerInfo);
            }
        }

        PGMtctDetailsLobbyPlayersEntry tourneyRegisteredPlayersEntry = new PGMtctDetailsLobbyPlayersEntry();
        tourneyRegisteredPlayersEntry.participantNoToPlayerMap = mtctPlayerMap;
        // The page count comes from the grid response. The map holds only this page's rows, so
        // earlier pages are not kept.
        tourneyRegisteredPlayersEntry.totalPagesWithPlayers = grid.getTotalPages();



        // The previous players entry is replaced as a whole, not merged with the new page.
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(lobbyDetailsEntry);
        result.setTourneyRegisteredPlayersEntry(tourneyRegisteredPlayersEntry);
        return result;
    }

    /**
     * Converts one page of the tables grid, one PGMtctTableInfo per row in server order.
     * getPageRows must not return null, because its size is read at once. The page number and
     * total page count are kept with the list for paging.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithTablesGrid(PGMtctDetailsLobbyEntry dataInSession, ResponseTourenyLobbyTablesGrid messages) {
        List<LSTourneyTablesGridRowDetails> rows = messages.getPageRows();
        // The list is presized to the row count because exactly one table info is added per row.
        ArrayList<PGMtctTableInfo> pokerMtctTableInfoList = new ArrayList<PGMtctTableInfo>(rows.size());
        for(LSTourneyTablesGridRowDetails row : rows) {
            pokerMtctTableInfoList.add(new PGMtctTableInfo(
                    row.getTableId(),
                    row.getPlayerCount(),
                    row.getLargestStack(),
                    row.getSmallestStack(),
                    row.getTableNumber()
            ));
        }

        PGMtctDetailsLobbyTablesEntry tourneyTableStatsEntry = new PGMtctDetailsLobbyTablesEntry();
        tourneyTableStatsEntry.totalPagesWithTables = messages.getTotalPages();
        tourneyTableStatsEntry.tables = pokerMtctTableInfoList;
        tourneyTableStatsEntry.pageNo = messages.getPageNo();

        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(dataInSession);
        result.setTourneyTablesEntry(tourneyTableStatsEntry);
        return result;
    }

    /**
     * Writes final-cache names into the player infos held by the old entry's map, so those objects
     * change in place. Only players with a cached name go into the returned list, in map order, so
     * the list can be shorter than the map. For example, with players 7, 9 and 12 and only 7 and
     * 12 cached, the list holds [7, 12]. The old entry must have a registered-players entry.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithParticipantNames(PGMtctDetailsLobbyEntry oldDetailsLobbyEntry, HashMap<Integer, String> cacheFinalMap) {
        PGMtctPlayerInfo mtctPlayerInfo;
        ArrayList<PGMtctPlayerInfo> playerWithScreenNameList = new ArrayList<PGMtctPlayerInfo>();
        for (Map.Entry<Integer, PGMtctPlayerInfo> entry : oldDetailsLobbyEntry.getTourneyRegisteredPlayersEntry().participantNoToPlayerMap.entrySet()) {
            mtctPlayerInfo = entry.getValue();
            if (mtctPlayerInfo != null) {
                if (cacheFinalMap.containsKey(entry.getKey())) {
                    mtctPlayerInfo.participantName = cacheFinalMap.get(entry.getKey());
                    playerWithScreenNameList.add(mtctPlayerInfo);
                } else{
                    log.d("toMtctLobbyDetailsEntryWithParticipantNames final cache miss for player no = " + entry.getKey());
                }
            } else {
                log.d("toMtctLobbyDetailsEntryWithParticipantNames mtctPlayerInfo is null for player no = " + entry.getKey());
            }
        }
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(oldDetailsLobbyEntry);
        result.setPlayersWithScreenNameList(playerWithScreenNameList);
        return result;
    }

    /**
     * Fills names into the winners entry's claimed-bounty cells, and into each cell's nested
     * per-participant list, by changing those objects in place. The returned copy is made only
     * after those changes. A miss only logs, leaving the name as it was. When there is no winners
     * entry or no cell list, the copy is returned with nothing changed.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithWinnerBountyParticipateNames(PGMtctDetailsLobbyEntry oldDetailsLobbyEntry, HashMap<Integer, String> cacheFinalMap) {

        if(oldDetailsLobbyEntry.getMysteryBountyWinnersEntry() != null && oldDetailsLobbyEntry.getMysteryBountyWinnersEntry().getPrizePoolMessagesVo() != null) {
            for(LobbyDetailsPrizePoolMBClaimedBountyCellVo mtctPlayerInfo: oldDetailsLobbyEntry.getMysteryBountyWinnersEntry().getPrizePoolMessagesVo()){
                if(mtctPlayerInfo != null) {
                    if (cacheFinalMap.containsKey(mtctPlayerInfo.getParticipantNo()) ) {
                        mtctPlayerInfo.setParticipantName(cacheFinalMap.get(mtctPlayerInfo.getParticipantNo()));
                        // A cell carries the name both on itself and on its player info, and both
                        // are set so that either one can be read for display.
                        if(mtctPlayerInfo.getPlayerInfo() != null) mtctPlayerInfo.getPlayerInfo().setParticipantName(cacheFinalMap.get(mtctPlayerInfo.getParticipantNo()));
                    }
                    else{
                        log.d("toMtctLobbyDetailsEntryWithWinnerBountyParticipateNames final cache miss for player no = " + mtctPlayerInfo);
                    }
                    // Multiple-winner cells hold one nested info per participant, and each nested
                    // info is looked up on its own, so some names can be filled while others in
                    // the same cell stay missing.
                    if(mtctPlayerInfo.getList() != null) {
                        for(PGMtctMysteryBountyClaimedBountyPlayerInfo info: mtctPlayerInfo.getList()) {
                            if (cacheFinalMap.containsKey(info.getParticipantNo()) ) {
                                info.setParticipantName(cacheFinalMap.get(info.getParticipantNo()));
                            }
                            else {
                                log.d("toMtctLobbyDetailsEntryWithWinnerBountyParticipateNames final cache miss for player no = " + info);
                            }
                        }
                    }
                } else {
                    log.d("toMtctLobbyDetailsEntryWithWinnerBountyParticipateNames mtctPlayerInfo is null for player no = " + mtctPlayerInfo);
                }
            }
        }

        return  new PGMtctDetailsLobbyEntry(oldDetailsLobbyEntry);
    }


    /**
     * Unlike toMtctLobbyDetailsEntryWithParticipantNames, this keeps every non-null player whether
     * or not it has a name, changes nothing, and returns the list instead of a new entry. The
     * entry must have a registered-players entry.
     */
    public static List<PGMtctPlayerInfo> preparePlayerWithScreenNameList(PGMtctDetailsLobbyEntry detailsLobbyEntry) {
        PGMtctPlayerInfo mtctPlayerInfo;
        ArrayList<PGMtctPlayerInfo> playerWithScreenNameList = new ArrayList<PGMtctPlayerInfo>();
        for (Map.Entry<Integer, PGMtctPlayerInfo> entry : detailsLobbyEntry.getTourneyRegisteredPlayersEntry().participantNoToPlayerMap.entrySet()) {
            mtctPlayerInfo = entry.getValue();
            if (mtctPlayerInfo != null) {
                playerWithScreenNameList.add(mtctPlayerInfo);
            } else {
                log.d("toMtctLobbyDetailsEntryWithParticipantNames mtctPlayerInfo is null for player no = " + entry.getKey());
            }
        }
        return playerWithScreenNameList;
    }

    /**
     * A level-change message updates both the current blind level and the seat size, since the
     * message carries both.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithCurrentBlindLevel(PGMtctDetailsLobbyEntry savedData, LSTourneyLevelChange message) {
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);
        result.setCurrentBlindLevel(message.getLevel());
        result.setCurrentSeatSize(message.getCurrSeatSize());
        return result;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithBlindsInfo(PGMtctDetailsLobbyEntry savedData, PGMtctBlindInfo pokerMtctBlindInfo) {
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);
        result.setBlindInfo(pokerMtctBlindInfo);
        return result;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithLobbyEntry(PGMtctDetailsLobbyEntry savedData, PGMtctLobbyEntry mtctEntry) {
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);
        result.setLobbyEntry(mtctEntry);
        return result;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithStackInfo(PGMtctDetailsLobbyEntry savedData, PGTourneyLobbyStackInfo tourneyLobbyStackInfo) {
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);
        result.setTourneyLobbyStackInfo(tourneyLobbyStackInfo);
        return result;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithMysteryBountyUsedInDeal(PGMtctDetailsLobbyEntry savedData, boolean mysteryBountyUsedInDeal) {
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);
        result.setMysteryBountyUsedInDeal(mysteryBountyUsedInDeal);
        return result;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithRebuyAddonEntry(PGMtctDetailsLobbyEntry savedData, PGPokerTourneyRebuyAddonsEntry pokerTourneyRebuyAddonsEntry) {
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);
        result.setRebuyAddonInfoEntry(pokerTourneyRebuyAddonsEntry);
        return result;
    }

    /**
     * The portrait flag is read from app configuration on each call. nextLevelTime is always set
     * from the message's next-round time (converted to local). nextRoundBeginsAt gets the same
     * value only when portrait is enabled; otherwise it keeps its old value.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithRoundChangeInfo(PGMtctDetailsLobbyEntry savedData, LSTourneyRoundChange message, BaseMessagesHandler baseMessageHandler) {
        boolean portraitEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);
        result.setNextLevelTime(baseMessageHandler.serverTimeToLocal(message.getNextRoundBeginsAt()));
        if(portraitEnabled) {
            result.setNextRoundBeginsAt(baseMessageHandler.serverTimeToLocal(message.getNextRoundBeginsAt()));
        }
        return result;
    }

    /**
     * Works on PGMtctLobbyEntry rather than the detail entry. A new dynamic info is built from the
     * old one, its three late-registration fields are overwritten, and a new lobby entry is
     * assembled around it. The old template and time info objects are passed in unchanged.
     * remainingLateRegistrationTime and lrCloseTime are taken directly from the message.
     */
    public static PGMtctLobbyEntry toMtctEntryWithNewLateRegistrationChange(PGMtctLobbyEntry oldMtctEntry, LSTourneyLateRegistrationChange message, BaseMessagesHandler baseMessageHandler) {
        PGMtctLobbyDynamicInfo newDynamicInfo = new PGMtctLobbyDynamicInfo(oldMtctEntry.getDynamicInfo());
        newDynamicInfo.remainingLateRegistrationTime = message.getRemainingLRTime();
        newDynamicInfo.lrCloseTime = message.getLrCloseTime();
        newDynamicInfo.lateRegistrationInProgress = message.getLateRegInProgress();
        return new PGMtctLobbyEntry(oldMtctEntry.getTemplate(),
                oldMtctEntry.getTimeInfo(), newDynamicInfo);
    }

    /**
     * Returns null when there is no entry or no template, so callers must handle a null result. A
     * non-null message sets the mystery-bounty flag and builds fresh final-stage info from the
     * message's phase type and value. A null message clears the flag and leaves mysteryBountyInfo
     * as the template copy holds it.
     */
    public static PGMtctLobbyEntry toMtctEntryWithNewMysteryBountyTypeChange(PGMtctLobbyEntry oldMtctEntry, LSMysteryBounty message) {
        if(oldMtctEntry == null  || oldMtctEntry.getTemplate() == null) return null;
        //create new template info
        PGMtctLobbyTemplateInfo newTemplate = new PGMtctLobbyTemplateInfo(oldMtctEntry.getTemplate());
        //updating template info
        newTemplate.isMysteryBounty = message != null;
        if(message != null) {
            newTemplate.mysteryBountyInfo = new PGMtctLobbyMysteryBountyFinalStageInfo();
            // The final-phase type code is mapped to MtctMysteryBountyFinalStageStartType through
            // PGPokerData.fromServer; the phase value is stored as received.
            newTemplate.mysteryBountyInfo.setFinalPhaseType(PGPokerData.fromServer(message.getFinalPhaseType(), MtctMysteryBountyFinalStageStartType.class));
            newTemplate.mysteryBountyInfo.setFinalPhaseValue(message.getFinalPhaseValue());
        }
        //creating new entry
        return new PGMtctLobbyEntry(newTemplate, oldMtctEntry.getTimeInfo(), oldMtctEntry.getDynamicInfo());
    }

    /**
     * The next break time is always converted to local time and stored. nextLevelValue from the
     * same message is applied only in portrait mode.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithNextBreak(PGMtctDetailsLobbyEntry savedData, LSTourneySyncAddonBreakTimeChange message, BaseMessagesHandler baseMessageHandler) {
        boolean portraitEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);
        result.setNextBreakTime(baseMessageHandler.serverTimeToLocal(message.getNextBreakTime()));
        if(portraitEnabled) {
            result.setNextLevelValue(message.getNextLevelValue());
        }
        return result;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithPrizeInfo(PGMtctDetailsLobbyEntry savedData, PGMtctPrizeInfo prizePoolMessages) {
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);
        result.setPrizeInfo(prizePoolMessages);
        return result;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithHeadsUpPlayers(PGMtctDetailsLobbyEntry savedData,
                                                                                    LSHeadsUpTourenyPlayerSequence message) {
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);

        // Both the bye-round flag and the order list come from the same heads-up sequence message.
        result.setByeRound(message.getIsByeRound());
        result.setOrderList(message.getOrderList());

        return result;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithSessionInfo(PGMtctDetailsLobbyEntry savedData,
            String sessionName, String sessionDetail) {

        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);

        // The name and detail strings are wrapped into a new PGMtctSessionInfo on each call,
        // replacing any session info already stored.
        result.setSessionInfo(new PGMtctSessionInfo(sessionName, sessionDetail));

        return result;
    }

    // Mystery bounty specific
    public static PGMtctMysteryBountyPrizesEntry toMtctEntryWithMysteryPrizeSummaryChange(PGMtctMysteryBountyPrizesEntry oldMtctEntry, LSTourneyMysteryPrizeSummaryChange change) {
        PGMtctMysteryBountyPrizesEntry prizesEntry = new PGMtctMysteryBountyPrizesEntry(oldMtctEntry);
        prizesEntry.setAverageBounty(change.getAverageBounty());
        prizesEntry.setRemainingBountyPrizePool(change.getRemainingBountyPrizePool());
        return prizesEntry;
    }

    /**
     * Updates the remaining-bounty cell whose position matches the change message. The cell list
     * must be non-null, because it is iterated without a check. Only the first matching cell is
     * changed. With no match, the copy is returned unchanged.
     */
    public static PGMtctMysteryBountyPrizesEntry toMtctEntryWithMysteryPrizeChange(PGMtctMysteryBountyPrizesEntry oldMtctEntry, LSTourneyMysteryPrizeChange change) {
        PGMtctMysteryBountyPrizesEntry prizesEntry = new PGMtctMysteryBountyPrizesEntry(oldMtctEntry);
        List<LobbyDetailsPrizePoolMBRemainingBountyCellVo> prizePoolMessagesVo = prizesEntry.getPrizePoolMessagesVo();
        for(LobbyDetailsPrizePoolMBRemainingBountyCellVo cellVo: prizePoolMessagesVo){
            if(cellVo.getPosition() == change.getPosition()){
                cellVo.setNoOfPrizesRemaining(change.getNoOfPrizesRemaining());
                // The display text is rebuilt from the value just set, as "remaining of total".
                // For example, 3 remaining of 10 to be paid gives "3 of 10".
                cellVo.setRemainingBounties(cellVo.getNoOfPrizesRemaining() + " of " +  cellVo.getPrizesToBePaid());
                break;
            }
        }
        return prizesEntry;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithMysteryBountyPrizesEntry(PGMtctDetailsLobbyEntry savedData, PGMtctMysteryBountyPrizesEntry pgMtctMysteryBountyPrizesEntry) {
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);
        result.setMysteryBountyPrizesEntry(pgMtctMysteryBountyPrizesEntry);
        return result;
    }

    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithMysteryBountyWinnersEntry(PGMtctDetailsLobbyEntry savedData, PGMtctMysteryBountyWinnersEntry pgMtctMysteryBountyWinnersEntry) {
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);
        result.setMysteryBountyWinnersEntry(pgMtctMysteryBountyWinnersEntry);
        return result;
    }

    /**
     * Builds prize info from the server message. A null message gives an empty result with zero
     * totals. Each prize message is turned into text by makeString and always added to
     * prizePoolMessages. In portrait mode, non-empty texts also become table cells. The portrait
     * flag is read from app configuration on each call.
     */
    public static PGMtctPrizeInfo toPrizeInfo(LSTourneyPrizeInfo prizeInfo, StringExUtils stringExUtils, int totalDistributed, NumberFormatter numberFormatter) {
        boolean portraitEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();
        ArrayList<String> prizePoolMessages = new ArrayList<String>();
        ArrayList<LobbyDetailsPrizePoolCellVo> prizePoolMessagesVo = new ArrayList<LobbyDetailsPrizePoolCellVo>();
        if(prizeInfo == null) {
            // This shorter constructor is used only for a missing message; it stores no cells,
            // sets the LR-close flag to false and places paid to 0.
            return new PGMtctPrizeInfo(0, prizePoolMessages, false, 0);
        }
        if(prizeInfo.getPrizeMessages() != null && !prizeInfo.getPrizeMessages().isEmpty()) {
            List<LSPrizeDetailsMessage> messages = prizeInfo.getPrizeMessages();
            for(LSPrizeDetailsMessage message: messages) {
                String prizeMessage = stringExUtils.makeString(message.getPrizeMessage());
                prizePoolMessages.add(prizeMessage);
                if(portraitEnabled && prizeMessage != null && prizeMessage.length() > 0) {
                    MtctPrizeTicketType prizeTicketType = MtctPrizeTicketType.NONE;
                    // Text of the form "label:value" becomes a two-column cell. For example,
                    // "1st:$500" splits into "1st" and "$500". Only the first two parts are used,
                    // so "a:b:c" gives "a" and "b". The -1 limit keeps trailing empty parts, so
                    // "1st:" still yields two parts and splits[1] is "".
                    if(prizeMessage.contains(":")) {
                        String[] splits = prizeMessage.split(":", -1);
                        // A ticket type is chosen only for colon-split texts with ticketType above
                        // 0. A non-empty tooltip list marks it as several tickets, otherwise as
                        // one. getTooltip() must be non-null here.
                        if(message.getTicketType() > 0) {
                            if(message.getTooltip().size() > 0) {
                                prizeTicketType = MtctPrizeTicketType.PRIZE_TICKETS;
                            } else {
                                prizeTicketType = MtctPrizeTicketType.PRIZE_TICKET;
                            }
                        }
                        prizePoolMessagesVo.add(new LobbyDetailsPrizePoolCellVo(splits[0], splits[1], prizeTicketType));
                    } else {
                        // Text without a colon fills only the second column, and its ticket type
                        // stays NONE.
                        prizePoolMessagesVo.add(new LobbyDetailsPrizePoolCellVo("", prizeMessage, prizeTicketType));
                    }
                }
            }
            // The three summary lines appear only when the totalDistributed argument is positive
            // and a formatter is given. They sit inside the prize-messages branch, so a message
            // with no prize lines gets no summary lines either. The amounts printed come from
            // prizeInfo, not from the argument.
            if (totalDistributed > 0) {
                if (numberFormatter != null) {
                    String totalDistributedString = ResourcesManager.getString(RR_basepokerapp.string.dm_Total_Distributed) + " " + numberFormatter.format(prizeInfo.getTotalDistributed());
                    prizePoolMessages.add(totalDistributedString);

                    String dealDistributedString = ResourcesManager.getString(RR_basepokerapp.string.dm_Deals_Distributed)+ " " + numberFormatter.format(prizeInfo.getDealDistributed());
                    prizePoolMessages.add(dealDistributedString);

                    String remainingPrizePoolString =  ResourcesManager.getString(RR_basepokerapp.string.dm_Remaining_prize_pool) + " " + numberFormatter.format(prizeInfo.getRemainingPrizePool());
                    prizePoolMessages.add(remainingPrizePoolString);

                    // In portrait mode the same three strings are also added as single-text cells,
                    // after the per-prize cells.
                    if(portraitEnabled) {
                        prizePoolMessagesVo.add(new LobbyDetailsPrizePoolCellVo(totalDistributedString));
                        prizePoolMessagesVo.add(new LobbyDetailsPrizePoolCellVo(dealDistributedString));
                        prizePoolMessagesVo.add(new LobbyDetailsPrizePoolCellVo(remainingPrizePoolString));
                    }
                }
            }
        }

        // The full constructor carries the prize pool figures, both lists, the LR-close flag and
        // places paid from the message.
        return new PGMtctPrizeInfo(prizeInfo.getTotalPrizePool(), prizeInfo.getBountyPrizePool(), prizeInfo.getCollectedPrizePool(),
                prizeInfo.getMainPrizePool(), prizePoolMessages, prizeInfo.getConsiderLRCloseConfig(), prizePoolMessagesVo, prizeInfo.getPlacesPaid());
    }

    /**
     * Builds the mystery-bounty prizes entry. A null message gives zero average and pool with
     * empty lists. For each prize message, one cash string is added to prizePoolMessages and one
     * remaining-bounty cell is added to prizePoolMessagesVo, so both lists line up by index with
     * the server's order.
     */
    public static PGMtctMysteryBountyPrizesEntry toMysteryBountyPrizeInfo(LSTourneyMysteryPrizeInfo mysteryPrizeInfo, StringExUtils stringExUtils, NumberFormatter numberFormatter) {
        ArrayList<String> prizePoolMessages = new ArrayList<String>();
        ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo> prizePoolMessagesVo = new ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo>();
        if(mysteryPrizeInfo == null) {
            return new PGMtctMysteryBountyPrizesEntry(0, 0, prizePoolMessages);
        }
        if(mysteryPrizeInfo.getPrizeMessages() != null && !mysteryPrizeInfo.getPrizeMessages().isEmpty()) {
            List<LSMysteryPrizeDetailsMessage> messages = mysteryPrizeInfo.getPrizeMessages();
            // The string resolver is reached through app context, session state and backend data
            // state. If any link is missing, the resolver stays null and every percent string
            // stays empty.
            AppContext appContext = BaseApplicationController.instance().appContext();
            StringExResolver stringExResolver = null;
            if (appContext != null && appContext.sessionState() != null && appContext.sessionState().backendDataState() != null) {
                stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
            }
            for(LSMysteryPrizeDetailsMessage message: messages) {
                int position = message.getPosition();
                int noOfPrizesRemaining = message.getNoOfPrizesRemaining();
                int prizesToBePaid = message.getPrizesToBePaid();
                int ticketAmount = message.getTicketAmount();
                int cashAmount = message.getCashAmount();
                String percentString = "";
                if(stringExResolver != null) {
                    // The remaining count and the to-be-paid count are passed in that order as the
                    // values for the localized percent template.
                    Vector values = new Vector();
                    values.add(noOfPrizesRemaining);
                    values.add(prizesToBePaid);

                    percentString = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_MBPERCENT), appContext, stringExResolver, values);
                }
                String cashAmountString = "";
                // The cash string stays empty when no formatter is given or the cash amount is 0
                // or less, but it is still added so the message list keeps one entry per prize.
                if (numberFormatter != null && cashAmount > 0) {
                    cashAmountString =  numberFormatter.format(cashAmount, false);
                }
                prizePoolMessages.add(cashAmountString);
                MtctPrizeTicketType prizeTicketType = MtctPrizeTicketType.NONE;
                // A prize with tickets records the formatted ticket amount (empty without a
                // formatter). Its type is PRIZE_TICKETS when the message ticket type is above 0
                // and PRIZE_TICKET otherwise. Its total value is ticket plus cash: 50 in tickets
                // and 100 in cash gives 150.
                if(ticketAmount > 0) {
                    byte ticketType = message.getTicketType();
                    String ticketAmountString = "";
                    if (numberFormatter != null) {
                        ticketAmountString = numberFormatter.format(ticketAmount, false);
                    }
                    if(ticketType > 0) {
                        prizeTicketType = MtctPrizeTicketType.PRIZE_TICKETS;
                    } else {
                        prizeTicketType = MtctPrizeTicketType.PRIZE_TICKET;
                    }
                    prizePoolMessagesVo.add(new LobbyDetailsPrizePoolMBRemainingBountyCellVo(position, noOfPrizesRemaining, prizesToBePaid, percentString, "", cashAmountString, ticketAmountString, prizeTicketType, ticketAmount + cashAmount));
                } else {
                    // Without tickets, the ticket string is null, the type stays NONE, and the
                    // total value is the cash amount alone.
                    prizePoolMessagesVo.add(new LobbyDetailsPrizePoolMBRemainingBountyCellVo(position, noOfPrizesRemaining, prizesToBePaid, percentString, "", cashAmountString, null, prizeTicketType, cashAmount));
                }

            }
        }

        return new PGMtctMysteryBountyPrizesEntry(mysteryPrizeInfo.getAverageBounty(), mysteryPrizeInfo.getRemainingBountyPrizePool(), prizePoolMessages, prizePoolMessagesVo);
    }

    /**
     * Builds the claimed-bounty winners list from the server message; a null message gives an
     * empty entry. Single and multiple winners each become one cell, in server order, and other
     * object types are skipped. numberFormatter must be non-null whenever there is any winner.
     * cacheFinalMap and the request list must be non-null when there is a single winner, while the
     * multiple-winner branch checks both for null. prizePoolMessages is never filled here.
     */
    public static PGMtctMysteryBountyWinnersEntry toMysteryBountyWinnersInfo(LSTourneyMysteryBountyWinners mysteryBountyWinnersInfo,
                                                                             HashMap<Integer, String> cacheFinalMap, List<Integer> requestForPlayerNameList,
                                                                             NumberFormatter numberFormatter, PGMtctMysteryBountyPrizesEntry pgMtctMysteryBountyPrizesEntry) {
        ArrayList<String> prizePoolMessages = new ArrayList<String>();
        ArrayList<LobbyDetailsPrizePoolMBClaimedBountyCellVo> prizePoolMessagesVo  = new ArrayList<LobbyDetailsPrizePoolMBClaimedBountyCellVo>();
        if(mysteryBountyWinnersInfo == null) {
            return new PGMtctMysteryBountyWinnersEntry(prizePoolMessages);
        }
        if(mysteryBountyWinnersInfo.getWinners() != null && !mysteryBountyWinnersInfo.getWinners().isEmpty()) {
            List<Object> winners = mysteryBountyWinnersInfo.getWinners();
            for(Object object: winners) {
                if(object instanceof LSTourneyMysteryBountySingleWinner) {
                    LSTourneyMysteryBountySingleWinner winner = (LSTourneyMysteryBountySingleWinner)object;
                    PGMtctMysteryBountyClaimedBountyPlayerInfo mtctPlayerInfo = new PGMtctMysteryBountyClaimedBountyPlayerInfo();
                    mtctPlayerInfo.setParticipantNo(winner.getParticipantno());
                    if (cacheFinalMap.containsKey(winner.getParticipantno())) {
                        mtctPlayerInfo.setParticipantName(cacheFinalMap.get(winner.getParticipantno()));
                    } else {
                        requestForPlayerNameList.add(winner.getParticipantno());
                    }

                    // The cell is linked to the remaining-bounty cell at the winner's prize
                    // position. It is null when the prizes entry is missing or has no cell at that
                    // position.
                    LobbyDetailsPrizePoolMBRemainingBountyCellVo prizeInfo = getMysteryBountyPrizeInfo(pgMtctMysteryBountyPrizesEntry, winner.getPrizePosition());
                    mtctPlayerInfo.setPrizeInfo(prizeInfo);

                    // The displayed prize string is formatted from the player info's own prize
                    // amount. Single-winner cells get a null nested list.
                    String prizeStr = numberFormatter.format(mtctPlayerInfo.getPrizeAmt());
                    LobbyDetailsPrizePoolMBClaimedBountyCellVo prizePoolMessageForTable = new LobbyDetailsPrizePoolMBClaimedBountyCellVo(mtctPlayerInfo.getParticipantNo(),
                            mtctPlayerInfo.getParticipantName(), prizeStr, prizeInfo, mtctPlayerInfo, null);
                    prizePoolMessagesVo.add(prizePoolMessageForTable);
                } else if(object instanceof LSTourneyMysteryBountyMultipleWinner) {
                    LSTourneyMysteryBountyMultipleWinner winner = (LSTourneyMysteryBountyMultipleWinner)object;
                    PGMtctMysteryBountyClaimedBountyPlayerInfo mtctPlayerInfo = new PGMtctMysteryBountyClaimedBountyPlayerInfo();
                    // A multiple-winner cell shows the localized multiple-winners text in place of
                    // a name. Its participants go into the nested list built below.
                    mtctPlayerInfo.setParticipantName(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_MBMULTIPLEWINNERTEXT));
                    LobbyDetailsPrizePoolMBRemainingBountyCellVo prizeInfo = getMysteryBountyPrizeInfo(pgMtctMysteryBountyPrizesEntry, winner.getPrizePosition());
                    mtctPlayerInfo.setPrizeInfo(prizeInfo);
                    ArrayList<PGMtctMysteryBountyClaimedBountyPlayerInfo> claimedBountyPlayerInfoList = new ArrayList<PGMtctMysteryBountyClaimedBountyPlayerInfo>();

                    if(winner.getParticipantNos() != null) {
                        // Participant numbers and win amounts are parallel lists read at the same
                        // index, so the amounts list must be at least as long. A null element
                        // becomes 0. For example, numbers [11, 22] with amounts [300, null] give
                        // (11, 300) and (22, 0). A null number becomes participant 0 and is queued
                        // for a name like any other miss.
                        for(int i = 0; i < winner.getParticipantNos().size(); i++){
                            int participantNo = 0;
                            if(winner.getParticipantNos().get(i) != null) {
                                participantNo = (Integer) winner.getParticipantNos().get(i);
                            }
                            int prizeAmt = 0;
                            if(winner.getParticipantWinAmounts().get(i) != null) {
                                prizeAmt = (Integer) winner.getParticipantWinAmounts().get(i);
                            }
                            PGMtctMysteryBountyClaimedBountyPlayerInfo info = new PGMtctMysteryBountyClaimedBountyPlayerInfo();
                            info.setParticipantNo(participantNo);
                            info.setPrizeAmt(prizeAmt);
                            if (numberFormatter != null) {
                                info.setPrizeStr(numberFormatter.format(prizeAmt));
                            }
                            info.setPrizeInfo(prizeInfo);
                            if (cacheFinalMap != null && cacheFinalMap.containsKey(participantNo)) {
                                info.setParticipantName(cacheFinalMap.get(participantNo));
                            } else if (requestForPlayerNameList != null) {
                                requestForPlayerNameList.add(participantNo);
                            }
                            claimedBountyPlayerInfoList.add(info);
                        }
                    }

                    String prizeStr = numberFormatter.format(mtctPlayerInfo.getPrizeAmt());
                    LobbyDetailsPrizePoolMBClaimedBountyCellVo prizePoolMessageForTable = new LobbyDetailsPrizePoolMBClaimedBountyCellVo(mtctPlayerInfo.getParticipantNo(),
                            mtctPlayerInfo.getParticipantName(), prizeStr, prizeInfo, mtctPlayerInfo, claimedBountyPlayerInfoList);
                    prizePoolMessagesVo.add(prizePoolMessageForTable);

                }
            }
        }

        return new PGMtctMysteryBountyWinnersEntry(prizePoolMessages, prizePoolMessagesVo);
    }

    /**
     * Linear search for the first remaining-bounty cell whose position equals the given one. It
     * returns null when the entry or its cell list is missing or when no cell matches, and callers
     * store that null as the prize info.
     */
    private static LobbyDetailsPrizePoolMBRemainingBountyCellVo getMysteryBountyPrizeInfo(PGMtctMysteryBountyPrizesEntry pgMtctMysteryBountyPrizesEntry, int position) {
        LobbyDetailsPrizePoolMBRemainingBountyCellVo cellVo = null;
        if(pgMtctMysteryBountyPrizesEntry != null && pgMtctMysteryBountyPrizesEntry.getPrizePoolMessagesVo() != null){
            List<LobbyDetailsPrizePoolMBRemainingBountyCellVo> prizePoolMessagesVo = pgMtctMysteryBountyPrizesEntry.getPrizePoolMessagesVo();
            if(prizePoolMessagesVo != null){
                for(LobbyDetailsPrizePoolMBRemainingBountyCellVo vo: prizePoolMessagesVo){
                    if(vo.getPosition() == position){
                        cellVo = vo;
                        break;
                    }
                }
            }
        }
        return cellVo;
    }

    /**
     * Appends one newly reported single winner to an existing winners entry. Returns null when
     * there is no entry yet. The new cell is added to the old entry's cell list in place, and the
     * same two lists are wrapped in a new entry. cacheFinalMap and requestForPlayerNameList must
     * be non-null, and numberFormatter too when the cell list exists.
     */
    public static PGMtctMysteryBountyWinnersEntry toMysteryBountySingleWinnerInfo(LSTourneyMysteryBountySingleWinner winner,
                                                                                  PGMtctMysteryBountyWinnersEntry pgMtctMysteryBountyWinnersEntry,
                                                                                  StringExUtils stringExUtils,
                                                                                  HashMap<Integer, String> cacheFinalMap, List<Integer> requestForPlayerNameList,
                                                                                  NumberFormatter numberFormatter, PGMtctMysteryBountyPrizesEntry pgMtctMysteryBountyPrizesEntry) {
        if(pgMtctMysteryBountyWinnersEntry == null) {
            return null;
        }

        List<String> oldPrizePoolMessages = pgMtctMysteryBountyWinnersEntry.getPrizePoolMessages();
        List<LobbyDetailsPrizePoolMBClaimedBountyCellVo> oldPrizePoolMessagesVo = pgMtctMysteryBountyWinnersEntry.getPrizePoolMessagesVo();
        PGMtctMysteryBountyClaimedBountyPlayerInfo mtctPlayerInfo = new PGMtctMysteryBountyClaimedBountyPlayerInfo();
        mtctPlayerInfo.setParticipantNo(winner.getParticipantno());
        LobbyDetailsPrizePoolMBRemainingBountyCellVo prizeInfo = getMysteryBountyPrizeInfo(pgMtctMysteryBountyPrizesEntry, winner.getPrizePosition());
        mtctPlayerInfo.setPrizeInfo(prizeInfo);
        if (cacheFinalMap.containsKey(winner.getParticipantno())) {
            mtctPlayerInfo.setParticipantName(cacheFinalMap.get(winner.getParticipantno()));
        } else {
            requestForPlayerNameList.add(winner.getParticipantno());
        }

        // With no cell list, nothing is appended, but a missing name has already been queued
        // above. The new cell gets an empty nested list, while toMysteryBountyWinnersInfo gives
        // single winners a null one.
        if(oldPrizePoolMessagesVo != null) {
            String prizeStr = numberFormatter.format(mtctPlayerInfo.getPrizeAmt());
            LobbyDetailsPrizePoolMBClaimedBountyCellVo prizePoolMessageForTable = new LobbyDetailsPrizePoolMBClaimedBountyCellVo(mtctPlayerInfo.getParticipantNo(),
                    mtctPlayerInfo.getParticipantName(), prizeStr, prizeInfo, mtctPlayerInfo, new ArrayList<PGMtctMysteryBountyClaimedBountyPlayerInfo>());
            oldPrizePoolMessagesVo.add(prizePoolMessageForTable);
        }

        return new PGMtctMysteryBountyWinnersEntry(oldPrizePoolMessages, oldPrizePoolMessagesVo);
    }

    /**
     * Appends one newly reported multiple winner to an existing winners entry, in place, as the
     * single-winner method does. Returns null when there is no entry. Unlike the full conversion,
     * nothing is null-checked: the participant list, every element, both maps or lists and the
     * formatter must be present. The amounts list must also be at least as long as the numbers
     * list.
     */
    public static PGMtctMysteryBountyWinnersEntry toMysteryBountyMultipleWinnerInfo(LSTourneyMysteryBountyMultipleWinner winner,
                                                                                  PGMtctMysteryBountyWinnersEntry pgMtctMysteryBountyWinnersEntry,
                                                                                  StringExUtils stringExUtils,
                                                                                  HashMap<Integer, String> cacheFinalMap, List<Integer> requestForPlayerNameList,
                                                                                  NumberFormatter numberFormatter, PGMtctMysteryBountyPrizesEntry pgMtctMysteryBountyPrizesEntry) {
        if(pgMtctMysteryBountyWinnersEntry == null) {
            return null;
        }

        List<String> oldPrizePoolMessages = pgMtctMysteryBountyWinnersEntry.getPrizePoolMessages();
        List<LobbyDetailsPrizePoolMBClaimedBountyCellVo> oldPrizePoolMessagesVo = pgMtctMysteryBountyWinnersEntry.getPrizePoolMessagesVo();
        PGMtctMysteryBountyClaimedBountyPlayerInfo mtctPlayerInfo = new PGMtctMysteryBountyClaimedBountyPlayerInfo();
        mtctPlayerInfo.setParticipantName(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_MBMULTIPLEWINNERTEXT));
        LobbyDetailsPrizePoolMBRemainingBountyCellVo prizeInfo = getMysteryBountyPrizeInfo(pgMtctMysteryBountyPrizesEntry, winner.getPrizePosition());
        mtctPlayerInfo.setPrizeInfo(prizeInfo);
        ArrayList<PGMtctMysteryBountyClaimedBountyPlayerInfo> claimedBountyPlayerInfoList = new ArrayList<PGMtctMysteryBountyClaimedBountyPlayerInfo>();
        for(int i = 0; i < winner.getParticipantNos().size(); i++){
            int participantNo = (Integer) winner.getParticipantNos().get(i);
            int prizeAmt = (Integer) winner.getParticipantWinAmounts().get(i);
            PGMtctMysteryBountyClaimedBountyPlayerInfo info = new PGMtctMysteryBountyClaimedBountyPlayerInfo();
            info.setParticipantNo(participantNo);
            info.setPrizeAmt(prizeAmt);
            // Amounts here use the two-argument format with false, as the group prize string below
            // does, where the full conversion uses the one-argument form.
            info.setPrizeStr(numberFormatter.format(prizeAmt, false));
            info.setPrizeInfo(prizeInfo);
            if (cacheFinalMap.containsKey(participantNo)) {
                info.setParticipantName(cacheFinalMap.get(participantNo));
            } else {
                requestForPlayerNameList.add(participantNo);
            }
            claimedBountyPlayerInfoList.add(info);
        }

        if(oldPrizePoolMessagesVo != null) {
            String prizeStr = numberFormatter.format(mtctPlayerInfo.getPrizeAmt(), false);
            LobbyDetailsPrizePoolMBClaimedBountyCellVo prizePoolMessageForTable = new LobbyDetailsPrizePoolMBClaimedBountyCellVo(mtctPlayerInfo.getParticipantNo(),
                    mtctPlayerInfo.getParticipantName(), prizeStr, prizeInfo, mtctPlayerInfo, claimedBountyPlayerInfoList);
            oldPrizePoolMessagesVo.add(prizePoolMessageForTable);
        }

        return new PGMtctMysteryBountyWinnersEntry(oldPrizePoolMessages, oldPrizePoolMessagesVo);
    }

    /**
     * Returns null for a null message. Otherwise the thirteen rebuy/addon values are passed
     * positionally, so their order must match the PGPokerTourneyRebuyAddonsEntry constructor.
     */
    public static PGPokerTourneyRebuyAddonsEntry toTourneyRebuyAddonsEntry(LSTourneyRebuyAddonInfo messageData) {
        PGPokerTourneyRebuyAddonsEntry result = null;
        if(messageData == null) {
            return result;
        }

        result = new PGPokerTourneyRebuyAddonsEntry(messageData.getRebuyChips(), messageData.getAddonChips(), messageData.getRebuyCountTillNow(),
                messageData.getAddonCountTillNow(), messageData.getAddonBuyIn(), messageData.getAddonFee(), messageData.getRebuyBuyIn(),
                messageData.getRebuyFee(), messageData.getRebuyEndBreakNumber(), messageData.getMaxAddonCount(), messageData.getMaxRebuyCount(), messageData.getRebuyEndMode(), messageData.getRebuyEndValue());

        return result;
    }

    /**
     * Only the running rebuy and addon counts change on a change message; the limits, fees and end
     * settings come from the copied entry.
     */
    public static PGPokerTourneyRebuyAddonsEntry toTourneyRebuyAddonsEntryWithRebuyAddonData(PGPokerTourneyRebuyAddonsEntry rebuyAddonsEntry, LSTourneyRebuyAddonChange message) {
        PGPokerTourneyRebuyAddonsEntry result = new PGPokerTourneyRebuyAddonsEntry(rebuyAddonsEntry);
        result.setRebuys(message.getRebuyCountTillNow());
        result.setAddons(message.getAddonCountTillNow());

        return result;
    }

    /**
     * A null message gives a default-constructed stack info rather than null, so callers always
     * receive an object.
     */
    public static PGTourneyLobbyStackInfo toLobbyStackInfo(LSTourneyLobbyStackInfo tourneyLobbyStackInfo) {
        if(tourneyLobbyStackInfo == null) {
            return new PGTourneyLobbyStackInfo();
        }
        return new PGTourneyLobbyStackInfo(tourneyLobbyStackInfo.getAverageStack(), tourneyLobbyStackInfo.getChipsInPlay(),
                tourneyLobbyStackInfo.getLargestStack(), tourneyLobbyStackInfo.getSmallestStack(), tourneyLobbyStackInfo.getTotalTablesCount(),
                tourneyLobbyStackInfo.getWatchersCount());
    }

    /**
     * Returns null for a null message. The message's level list is sorted in place by ascending
     * level, so the blind entries come out in level order whatever order the server sent. With a
     * null or empty list, the entries stay null and the maximum stays 0.
     */
    public static PGMtctBlindInfo toBlindsInfo(LSTourneyBlindStructureDetails tourneyBlindStructureDetails) {
        if(tourneyBlindStructureDetails == null) {
            return null;
        }
        ArrayList<PGPokerTourneyBlindLevelEntry> blindInfoEntries = null;
        List<LSTourneyBlindLevel> blindLevels = tourneyBlindStructureDetails.getBlindStructureDetails();
        int maxBlindLevel = 0;
        if(blindLevels != null && blindLevels.size() > 0) {
            Collections.sort(blindLevels, new Comparator<LSTourneyBlindLevel>() {
                @Override
                public int compare(LSTourneyBlindLevel lhs, LSTourneyBlindLevel rhs) {
                    return  lhs.getLevel() - rhs.getLevel();
                }
            });
            blindInfoEntries = new ArrayList<PGPokerTourneyBlindLevelEntry>();
            for(LSTourneyBlindLevel level: blindLevels) {
                PGPokerTourneyBlindLevelEntry entry = new PGPokerTourneyBlindLevelEntry();
                entry.smallBlind = level.getSmallBlind();
                entry.bigBlind = level.getBigBlind();
                entry.blindLevelValue = level.getBlindLevelValue();
                entry.ante = level.getAnte();
                blindInfoEntries.add(entry);
                // maxBlindLevel tracks the largest blindLevelValue, not the largest level number;
                // for values 1, 2 and 3 it ends at 3. If every value is 0 or less, it stays 0.
                if(level.getBlindLevelValue() > maxBlindLevel) {
                    maxBlindLevel = level.getBlindLevelValue();
                }
            }
        }

        return new PGMtctBlindInfo(blindInfoEntries, maxBlindLevel);
    }

    /**
     * Brings satellite and target-event maps in line with the message's id lists. The saved
     * entry's existing maps are changed in place and set on the result; a new map is used only
     * when none exists. Unlike the initial conversion, the result maps are never null, even for
     * empty lists. Both message lists must be non-null.
     */
    public static PGMtctDetailsLobbyEntry toMtctLobbyDetailsEntryWithEventsQualifiersChange(PGMtctDetailsLobbyEntry savedData, LSTourneyEventsQualifiersChange message) {
        PGMtctDetailsLobbyEntry result = new PGMtctDetailsLobbyEntry(savedData);
        HashMap<Integer, PGMtctLobbyEntry> qualifiers;
        if(savedData.getSatellites() != null) {
            qualifiers = savedData.getSatellites();
        } else {
            qualifiers = new HashMap<Integer, PGMtctLobbyEntry>();
        }
        updateMapWithKeyList(qualifiers, message.getQualifiers());
        result.setSatellites(qualifiers);

        // The saved entry's template is also given the new id lists directly, so this change is
        // seen through both the old and the new detail entry.
        savedData.getLobbyEntry().getTemplate().qualifiers = message.getQualifiers();

        HashMap<Integer, PGMtctLobbyEntry> mtctEvents;
        if(savedData.getTargetEvents() != null) {
            mtctEvents = savedData.getTargetEvents();
        } else {
            mtctEvents = new HashMap<Integer, PGMtctLobbyEntry>();
        }
        updateMapWithKeyList(mtctEvents, message.getMtctEvents());
        result.setTargetEvents(mtctEvents);

        savedData.getLobbyEntry().getTemplate().mtctEvents = message.getMtctEvents();
        return result;
    }

    /**
     * Makes the map's keys equal the list's elements while keeping values for ids that stay. For
     * example, {1=A, 2=B} with list [2, 3] becomes {2=B, 3=null}. Keys are removed through the
     * iterator, because removing them from the map during the key loop would throw
     * ConcurrentModificationException. Each contains call on the list is a linear scan.
     */
    private static void updateMapWithKeyList(HashMap map, List list) {
        Iterator keyIterator = map.keySet().iterator();
        while(keyIterator.hasNext()) {
            if(!list.contains(keyIterator.next())) {
                keyIterator.remove();
            }
        }

        for(Object key : list) {
            if(!map.containsKey(key)) {
                map.put(key, null);
            }
        }
    }

    /**
     * Carries only the pre-flop and flop standard times from the message.
     */
    public static PGMtctTimeToAct toMtctTimeToActInfo(LSTourneyTimeToAct message) {
        return new PGMtctTimeToAct(message.getPreFlopStandardTime(), message.getFlopStandardTime());
    }

    /**
     * The four time-bank figures are passed positionally in the order the PGMtctTimeBank
     * constructor takes them.
     */
    public static PGMtctTimeBank toMtctTimeBankInfo(LSTourneyTimeBank message) {
        return new PGMtctTimeBank(message.getInitialTimeBankInSeconds(), message.getReplenishTimeInSeconds(),
                message.getRateOfReplenishTimeInMInutes(), message.getTimeBankCapInSeconds());
    }
}
