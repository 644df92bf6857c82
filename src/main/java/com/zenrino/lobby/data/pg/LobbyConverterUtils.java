/*
 * Builds tournament rows out of three parts (template, time info, dynamic info) from the lobby
 * server's full lobby data. It also derives updated rows from the server's per-field change
 * events. toMtctEntry builds a full row. Each change event has a method that takes the cached row
 * and returns a replacement, replacing one or two of the parts while the rest stay shared. Server
 * timestamps pass through toLocalTime and the handler's serverTimeToLocal, and server codes become
 * enums through PGPokerData.fromServer. Club table rows become joinable cash table info, and Spins
 * instance cards become their own lobby entries.
 */
package com.zenrino.lobby.data.pg;

import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyDynamicInfo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyMysteryBountyFinalStageInfo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyTemplateInfo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyTemplateTimeInfo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;
import com.zenrino.lobby.mtct_details.vo.PGTourneyLobbyMixMaxInfo;
import com.zenrino.lobby.mtct_details.vo.PGTourneyReEntryInfoInfo;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.FlightedBuyinOption;
import com.zenrino.lobby.vo.FlightedDisplayId;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType;
import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import messages.LSFlightedData;
import messages.LSMTCTLobbyData;
import messages.LSMixMaxData;
import messages.LSMixMaxEntry;
import messages.LSMultiDayChangeData;
import messages.LSMultiDayData;
import messages.LSReentryInfo;
import messages.LSTourneyCustomPropertyChange;
import messages.LSTourneyDeleteChange;
import messages.LSTourneyStartTimeChange;
import messages.LSTourneyStatusChange;
import messages.LSTourneyUnRegistrationCloseChangeEvent;
import messages.SNGJPInstanceCard;

/**
 * Static converters from the lobby server's list messages to lobby rows. The With* methods never
 * change the row they get: they return a new row that shares the unchanged parts of the old one
 * and has a changed copy of the part the change is about.
 */
public class LobbyConverterUtils {

    /**
     * A tournament row from its lobby data. Server times are turned into local time through the
     * handler, which also tells the money type by its domain. Returns null for data whose status or
     * category this client does not know.
     */
    public static PGMtctLobbyEntry toMtctEntry(int tabId, LSMTCTLobbyData data, boolean hasTicket, StringExResolver resolver, BaseMessagesHandler handler) {
        // A missing lobby data object gives no row rather than an empty one.
        if (data == null) {
            return null;
        }
        // Status and category are checked right away because fromServer can yield null. The other
        // enums below are stored without a check and may be null.
        MtctStatus status = PGPokerData.fromServer(data.getStatus(), MtctStatus.class);
        MtctCategory category = PGPokerData.fromServer(data.getTournamentCategory(), MtctCategory.class);
        if (status == null || category == null) {
            return null;
        }

        PGMtctLobbyTemplateInfo template = new PGMtctLobbyTemplateInfo();
        BaseTableSpec spec = new BaseTableSpec();
        spec.pokerType = PGPokerData.fromServer(data.getGameType(), PokerGameType.class);
        spec.limitType = PGPokerData.fromServer(data.getLimitType(), PokerBettingLimitType.class);
        // The money type comes from the handler's domain, not from the data: the Real domain gives
        // REAL and any other domain gives PLAY.
        spec.moneyType = handler.getPeerDomain() == IPGPokerBackend.Domain.Real ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        spec.speedType = PGPokerData.fromServer(data.getSpeedFilterType(), PokerGameSpeedType.class);
        // The big blind and the seat count go into both the table spec and the template
        // (bigBlindAmount, maxSeats), so both places hold the same values.
        spec.bigBlind = data.getBigBlindAmount();
        spec.tableSeatCount = data.getMaxSeats();
        spec.subLiquidityType = data.getSubLiquidityType();
        template.spec = spec;

        template.mtctId = data.getMtctId();
        template.entryName = StringExUtils.makeString(data.getName(), resolver);
        template.tournyCategory = category;
        // Keeps the raw category code alongside the mapped enum.
        template.tournamentCatogory = data.getTournamentCategory();
        template.tournyType = PGPokerData.fromServer(data.getMttType(), MtctType.class);
        template.tournySubType = PGPokerData.fromServer(data.getTournamentType(), MtctSubType.class);
        template.minPlayers = data.getTrnyMinPlrs();
        template.maxParticipants = data.getMaxParticipants();
        // tabId is the tab this row was loaded for. tabConfigIds holds every tab id the server
        // lists, as a set, so duplicates collapse.
        template.tabId = tabId;
        template.tabConfigIds = new HashSet<Integer>();
        if (data.getTabIds() != null) {
            for (Object id : data.getTabIds()) {
                // The server list is untyped, so each element is cast. A non-Integer element
                // throws ClassCastException and no row is built.
                template.tabConfigIds.add((Integer) id);
            }
        }
        template.allowedCountryCodes = data.getAllowedCountryCodes();
        template.blindLevelType = data.getBlindLevelType();
        template.addonSupported = data.getAddonSupported();
        template.reentryNumberAllowed = data.getPlayerEntriesAllowed();
        template.participantEntryType = PGPokerData.fromServer(data.getParticipantEntryType(), MtctEntryType.class);
        template.tournyBountyType = PGPokerData.fromServer(data.getBountyType(), MtctBountyType.class);
        template.tournyBountyTopUpPercentage = data.getBountyTopUpPercentage();
        // The helpers below build the nested parts, and each returns null when the server sent no
        // such block.
        template.multiDayData = toMultiDayData(data.getMultiDayData());
        template.flightedData = toFlightedData(data.getFlightedData(), handler);
        template.flightedMttType = PGPokerData.fromServer(data.getFlightedMTTType(), FlightedMttType.class);
        template.buyInEntryFee = data.getEntryFee();
        template.buyIn = data.getBuyIn();
        template.bountyAmount = data.getBountyAmount();
        template.guaranteedAmount = data.getGuaranteedAmount();
        template.buyInPartyPoints = data.getPartyPoints();
        template.allowLateRegistrationTillLevel = data.getAllowLateRegistrationTillLevel();
        template.allowedLateReg = data.getAllowLateRegistration();
        template.currencyCode = data.getGameCurrency();
        template.totalPrizePool = data.getTotalPrizePool();
        template.bigBlindAmount = data.getBigBlindAmount();
        template.defaultChips = data.getDefaultChips();
        template.qualifiers = data.getQualifiers();
        template.mtctEvents = data.getMtctEvents();
        template.passwordProtected = data.getPasswordProtected();
        template.mixMaxInfo = toMixMaxInfo(data.getMixmaxData());
        template.genderAllowed = data.getGenderAllowed();
        template.ageRestrictionValue = data.getAgeRestrictionValue();
        template.maxSeats = data.getMaxSeats();
        template.isRealNameGame = data.getRealNameGame();
        template.onDemandMTCT = data.getOnDemandMTCT();
        LSReentryInfo reentryInfo = data.getReentryInfo();
        if (reentryInfo != null) {
            // Re-entry info is set only when the server sent it; otherwise the template keeps its
            // default.
            template.reEntryInfo = new PGTourneyReEntryInfoInfo(reentryInfo.getReentryBuyIn(), reentryInfo.getReentryFee(), reentryInfo.getReentryChips());
        }
        // The flag reflects only whether the mystery-bounty block is present. The final phase type
        // and value are copied only in that case.
        template.isMysteryBounty = data.getMysteryBounty() != null;
        if (data.getMysteryBounty() != null) {
            template.mysteryBountyInfo = new PGMtctLobbyMysteryBountyFinalStageInfo();
            template.mysteryBountyInfo.setFinalPhaseType(PGPokerData.fromServer(data.getMysteryBounty().getFinalPhaseType(), MtctMysteryBountyFinalStageStartType.class));
            template.mysteryBountyInfo.setFinalPhaseValue(data.getMysteryBounty().getFinalPhaseValue());
        }

        PGMtctLobbyTemplateTimeInfo timeInfo = new PGMtctLobbyTemplateTimeInfo();
        // A missing start time or registration end time becomes 0, not a converted time.
        timeInfo.tourneyStartTime = toLocalTime(data.getTourneyStartTime(), handler);
        timeInfo.registrationEndTime = toLocalTime(data.getRegistrationEndTime(), handler);

        PGMtctLobbyDynamicInfo dynamicInfo = new PGMtctLobbyDynamicInfo();
        dynamicInfo.mtctStatus = status;
        dynamicInfo.noOfParticipants = data.getNoOfParticipants();
        dynamicInfo.noOfPlayersLeftInGame = data.getNoOfPlayers();
        // hasTicket comes from the caller, not from the lobby data.
        dynamicInfo.hasTicket = hasTicket;
        dynamicInfo.currentLevel = data.getTourneyCurrentLevel();
        dynamicInfo.lateRegistrationInProgress = data.getLateRegInProgress();
        dynamicInfo.remainingLateRegistrationTime = data.getRemainingLRTime();
        dynamicInfo.lrCloseTime = data.getLrCloseTime();
        dynamicInfo.unregClosed = data.getUnregClosed();

        return new PGMtctLobbyEntry(template, timeInfo, dynamicInfo);
    }

    private static long toLocalTime(Timestamp serverTime, BaseMessagesHandler handler) {
        // Example: a null timestamp gives 0. Otherwise its epoch milliseconds go to
        // serverTimeToLocal.
        return serverTime == null ? 0 : handler.serverTimeToLocal(serverTime.getTime());
    }

    private static MtctMultiDayData toMultiDayData(LSMultiDayData data) {
        if (data == null) {
            return null;
        }
        MtctMultiDayData result = new MtctMultiDayData();
        result.noOfDays = data.getNoOfDays();
        result.currentDay = data.getCurrentDay();
        result.prevDaysRunTime = data.getPrevDaysRunTime();
        return result;
    }

    private static MtctFlightedData toFlightedData(LSFlightedData data, BaseMessagesHandler handler) {
        if (data == null) {
            return null;
        }
        MtctFlightedData result = new MtctFlightedData();
        result.pauseType = PGPokerData.fromServer(data.getPauseType(), MtctPauseType.class);
        result.pauseValue = data.getPauseValue();
        // Next-day details exist only when the server names the next day's tournament. Its start
        // time is converted the same way as the row's own times.
        if (data.getNextDayMTT() != null) {
            result.nextDayDetails = new MtctFlightedData.NextDayDetails();
            result.nextDayDetails.mtctId = data.getNextDayMTT().getMtctId();
            result.nextDayDetails.startTime = toLocalTime(data.getNextDayMTT().getStartTime(), handler);
        }
        result.defaultChips = data.getDefaultChips();
        result.flightedBuyinOption = PGPokerData.fromServer(data.getFlightedBuyinOption(), FlightedBuyinOption.class);
        result.flightedDisplayId = PGPokerData.fromServer(data.getFlightedDisplayId(), FlightedDisplayId.class);
        return result;
    }

    private static PGTourneyLobbyMixMaxInfo toMixMaxInfo(LSMixMaxData data) {
        if (data == null) {
            return null;
        }
        ArrayList<PGPokerTourneyMixMaxEntry> entries = new ArrayList<PGPokerTourneyMixMaxEntry>();
        // A mix-max block without entries still yields an info object, with its type and an empty
        // list.
        if (data.getMixmaxEntries() != null) {
            for (Object o : data.getMixmaxEntries()) {
                // Each raw element is cast to LSMixMaxEntry, and its range start, end and value
                // are copied into a new entry.
                LSMixMaxEntry e = (LSMixMaxEntry) o;
                entries.add(new PGPokerTourneyMixMaxEntry(e.getStartRange(), e.getEndRange(), e.getValue()));
            }
        }
        return new PGTourneyLobbyMixMaxInfo(data.getMixmaxType(), entries);
    }

    private static PGMtctLobbyEntry withDynamicInfo(PGMtctLobbyEntry old, PGMtctLobbyDynamicInfo dynamicInfo) {
        // The template and time info are passed by reference, so the old and new rows share them;
        // only the dynamic part is new.
        return new PGMtctLobbyEntry(old.getTemplate(), old.getTimeInfo(), dynamicInfo);
    }

    public static PGMtctLobbyEntry toMtctEntryWithUnregClosed(PGMtctLobbyEntry old, LSTourneyUnRegistrationCloseChangeEvent message) {
        // The message overloads only unpack the field and delegate to the value overloads, so both
        // paths build the same row.
        return toMtctEntryWithUnregClosed(old, message.getUnregClosed());
    }

    public static PGMtctLobbyEntry toMtctEntryWithUnregClosed(PGMtctLobbyEntry old, boolean unregClosed) {
        // Built from the old dynamic info, so every other dynamic field carries over.
        PGMtctLobbyDynamicInfo dynamicInfo = new PGMtctLobbyDynamicInfo(old.getDynamicInfo());
        dynamicInfo.unregClosed = unregClosed;
        return withDynamicInfo(old, dynamicInfo);
    }

    public static PGMtctLobbyEntry toMtctEntryWithNewStatus(PGMtctLobbyEntry old, LSTourneyStatusChange message) {
        return toMtctEntryWithNewStatus(old, message.getStatus());
    }

    /**
     * An unknown status code keeps the old status.
     */
    public static PGMtctLobbyEntry toMtctEntryWithNewStatus(PGMtctLobbyEntry old, int serverStatus) {
        MtctStatus status = PGPokerData.fromServer(serverStatus, MtctStatus.class);
        PGMtctLobbyDynamicInfo dynamicInfo = new PGMtctLobbyDynamicInfo(old.getDynamicInfo());
        if (status != null) {
            dynamicInfo.mtctStatus = status;
        }
        return withDynamicInfo(old, dynamicInfo);
    }

    public static PGMtctLobbyEntry toMtctEntryWithNoOfParticipants(PGMtctLobbyEntry old, int noOfParticipants) {
        PGMtctLobbyDynamicInfo dynamicInfo = new PGMtctLobbyDynamicInfo(old.getDynamicInfo());
        dynamicInfo.noOfParticipants = noOfParticipants;
        return withDynamicInfo(old, dynamicInfo);
    }

    public static PGMtctLobbyEntry toMtctEntryWithPlayersLeft(PGMtctLobbyEntry old, int playersLeft) {
        PGMtctLobbyDynamicInfo dynamicInfo = new PGMtctLobbyDynamicInfo(old.getDynamicInfo());
        dynamicInfo.noOfPlayersLeftInGame = playersLeft;
        return withDynamicInfo(old, dynamicInfo);
    }

    public static PGMtctLobbyEntry toMtctEntryWithCurrentLevel(PGMtctLobbyEntry old, int currentLevel) {
        PGMtctLobbyDynamicInfo dynamicInfo = new PGMtctLobbyDynamicInfo(old.getDynamicInfo());
        dynamicInfo.currentLevel = currentLevel;
        return withDynamicInfo(old, dynamicInfo);
    }

    public static PGMtctLobbyEntry toMtctEntryWithLateRegistration(PGMtctLobbyEntry old, boolean inProgress, long lrCloseTime, long remainingLRTime) {
        PGMtctLobbyDynamicInfo dynamicInfo = new PGMtctLobbyDynamicInfo(old.getDynamicInfo());
        // The three late-registration fields are replaced together from one call, so they never
        // mix values from different events.
        dynamicInfo.lateRegistrationInProgress = inProgress;
        dynamicInfo.lrCloseTime = lrCloseTime;
        dynamicInfo.remainingLateRegistrationTime = remainingLRTime;
        return withDynamicInfo(old, dynamicInfo);
    }

    public static PGMtctLobbyEntry toMtctEntryWithPrizePool(PGMtctLobbyEntry old, long totalPrizePool, int placesPaid) {
        // This change touches two parts: the prize pool lives in the template and places paid in
        // the dynamic info. Only the time info stays shared.
        PGMtctLobbyTemplateInfo template = new PGMtctLobbyTemplateInfo(old.getTemplate());
        template.totalPrizePool = totalPrizePool;
        PGMtctLobbyDynamicInfo dynamicInfo = new PGMtctLobbyDynamicInfo(old.getDynamicInfo());
        dynamicInfo.placesPaid = placesPaid;
        return new PGMtctLobbyEntry(template, old.getTimeInfo(), dynamicInfo);
    }

    public static PGMtctLobbyEntry toMtctEntryWithTourneyStartTime(PGMtctLobbyEntry old, LSTourneyStartTimeChange message, BaseMessagesHandler handler) {
        return toMtctEntryWithTourneyStartTime(old, message.getTourneyStartTime(), handler);
    }

    public static PGMtctLobbyEntry toMtctEntryWithTourneyStartTime(PGMtctLobbyEntry old, Timestamp serverStartTime, BaseMessagesHandler handler) {
        PGMtctLobbyTemplateTimeInfo timeInfo = new PGMtctLobbyTemplateTimeInfo(old.getTimeInfo());
        // A null start time sets the start to 0, as toLocalTime does in toMtctEntry.
        timeInfo.tourneyStartTime = toLocalTime(serverStartTime, handler);
        return new PGMtctLobbyEntry(old.getTemplate(), timeInfo, old.getDynamicInfo());
    }

    public static PGMtctLobbyEntry toMtctEntryWithBuyInInfo(PGMtctLobbyEntry old, LSTourneyCustomPropertyChange message) {
        return toMtctEntryWithBuyInInfo(old, message.getPartyPoints(), message.getAllowedCountryCodes());
    }

    public static PGMtctLobbyEntry toMtctEntryWithBuyInInfo(PGMtctLobbyEntry old, int partyPoints, String allowedCountryCodes) {
        // Party points and allowed country codes change together, and every other template field
        // is kept.
        PGMtctLobbyTemplateInfo template = new PGMtctLobbyTemplateInfo(old.getTemplate());
        template.buyInPartyPoints = partyPoints;
        template.allowedCountryCodes = allowedCountryCodes;
        return new PGMtctLobbyEntry(template, old.getTimeInfo(), old.getDynamicInfo());
    }

    /**
     * A tournament the server deleted is shown as cancelled.
     */
    public static PGMtctLobbyEntry toMtctEntryWithDeleteStatusChange(PGMtctLobbyEntry old, LSTourneyDeleteChange message) {
        PGMtctLobbyDynamicInfo dynamicInfo = new PGMtctLobbyDynamicInfo(old.getDynamicInfo());
        // The status becomes CANCELED whatever the old row had.
        dynamicInfo.mtctStatus = MtctStatus.CANCELED;
        return withDynamicInfo(old, dynamicInfo);
    }

    public static PGMtctLobbyEntry toMtctEntryWithMultiDayChange(PGMtctLobbyEntry old, LSMultiDayChangeData message, BaseMessagesHandler handler) {
        PGMtctLobbyTemplateInfo template = new PGMtctLobbyTemplateInfo(old.getTemplate());
        MtctMultiDayData multiDayData = new MtctMultiDayData();
        // The change event carries no day count, so noOfDays is kept from the old row. If the old
        // row had no multi-day data, noOfDays stays at its default.
        if (old.getMultiDayData() != null) {
            multiDayData.noOfDays = old.getMultiDayData().noOfDays;
        }
        multiDayData.currentDay = message.getCurrentDay();
        multiDayData.prevDaysRunTime = message.getPrevDaysRunTime();
        // A new multi-day object is installed on the new template rather than editing the old one,
        // so the old row's multi-day data is untouched.
        template.multiDayData = multiDayData;
        return new PGMtctLobbyEntry(template, old.getTimeInfo(), old.getDynamicInfo());
    }

    /**
     * The table to join for a club table row: its stake's table info under the table's own id and
     * name, in the row's club.
     */
    public static CashTableInfo toHomeGameTableEntry(PGHomeGameLobbyTableEntry entry) {
        CashTableInfo table = new CashTableInfo();
        CashTableInfo stake = entry.getTemplate();
        // Without a stake template the table carries only the id, name and club. With one, spec is
        // the same object the template holds, not a copy.
        if (stake != null) {
            table.spec = stake.spec;
            table.minBuyInAmount = stake.minBuyInAmount;
            table.maxBuyInAmount = stake.maxBuyInAmount;
            table.tableProfileType = stake.tableProfileType;
            table.athApplicable = stake.athApplicable;
            table.groupingDisabled = stake.groupingDisabled;
            table.isRealNameDisplay = stake.isRealNameDisplay;
        }
        table.tableId = entry.getTableId();
        table.name = entry.getTableName();
        table.clubId = entry.getClubId();
        return table;
    }

    public static PGMtctLobbyEntry toMtctEntryWithEventsQualifiers(PGMtctLobbyEntry old, List mtctEvents, List qualifiers) {
        PGMtctLobbyTemplateInfo template = new PGMtctLobbyTemplateInfo(old.getTemplate());
        // The lists are stored as given, so later changes to them show in the row.
        template.mtctEvents = mtctEvents;
        template.qualifiers = qualifiers;
        return new PGMtctLobbyEntry(template, old.getTimeInfo(), old.getDynamicInfo());
    }

    /**
     * A running Spins game (an instance of a Spins card) as a lobby entry; null without a card.
     */
    public static PGSngJpLobbyEntry toSngJpEntry(SNGJPInstanceCard card, PokerGameMoneyType moneyType, StringExResolver resolver, BaseMessagesHandler handler) {
        if (card == null) {
            return null;
        }
        PGSngJpLobbyEntry entry = new PGSngJpLobbyEntry();
        entry.sngJpId = card.getSngJPId();
        entry.mtctId = card.getTournamentID();
        entry.buyIn = card.getBuyIn();
        entry.tourneyFee = card.getTourneyFee();
        // Unlike toMtctEntry, a status fromServer cannot map does not reject the card; the entry
        // is built anyway.
        entry.mtctStatus = PGPokerData.fromServer(card.getStatus(), MtctStatus.class);
        // The name is resolved only when both the card name and a resolver exist; otherwise it
        // stays null.
        entry.name = card.getName() != null && resolver != null ? StringExUtils.makeString(card.getName(), resolver) : null;
        // The card type code is used as an index into CardType's values. A negative or too-large
        // code leaves cardType unset instead of throwing.
        if (card.getCardType() >= 0 && card.getCardType() < CardType.values().length) {
            entry.cardType = CardType.values()[card.getCardType()];
        }
        // Here the money type comes from the caller, not from the handler's domain as in
        // toMtctEntry.
        entry.moneyType = moneyType;
        entry.gameCurrencyCode = card.getGameCurrency();
        entry.maxSeats = card.getMaxSeats();
        return entry;
    }
}
