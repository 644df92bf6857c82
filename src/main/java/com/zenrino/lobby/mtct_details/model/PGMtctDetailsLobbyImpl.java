/*
 * Keeps a client-side model of one multi-table tournament's lobby details and pushes each new
 * version to registered listeners on the main thread. startUpdate registers this object as a
 * backend message handler and, for the first listener, sends an open-lobby request. The full
 * snapshot in responseTourneyLobbyDetails becomes tourneyLobbyEntry and triggers follow-up
 * requests for linked tournaments, the first players-grid page and missing participant names.
 * Delta events and the later responses (grids, names, heads-up sequence, authorization codes,
 * linked tournament info) each replace tourneyLobbyEntry with a converter's result built from the
 * current one. Screen names persist across responses in playerNoToNameCacheMap, and stopUpdate
 * drops every listener, optionally closes the lobby, then unregisters the handler.
 */
package com.zenrino.lobby.mtct_details.model;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.data.pg.LobbyDetailsConverterUtils;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctBlindInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctMysteryBountyPrizesEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctMysteryBountyWinnersEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctPrizeInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctTimeBank;
import com.zenrino.lobby.mtct_details.vo.PGMtctTimeToAct;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyRebuyAddonsEntry;
import com.zenrino.lobby.mtct_details.vo.PGTourneyLobbyStackInfo;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import messages.ItaliaAuthorizationCodes;
import messages.LSHeadsUpTourenyPlayerSequence;
import messages.LSItaliaAuthorizationCodes;
import messages.LSMultiDayChangeData;
import messages.LSMysteryBounty;
import messages.LSTourneyBlindStructureDetails;
import messages.LSTourneyCustomPropertyChange;
import messages.LSTourneyDealMakingChange;
import messages.LSTourneyDeleteChange;
import messages.LSTourneyEventsQualifiersChange;
import messages.LSTourneyLateRegistrationChange;
import messages.LSTourneyLevelChange;
import messages.LSTourneyLobbyData;
import messages.LSTourneyLobbyStackInfo;
import messages.LSTourneyMysteryBountyMultipleWinner;
import messages.LSTourneyMysteryBountySingleWinner;
import messages.LSTourneyMysteryBountyWinners;
import messages.LSTourneyMysteryPrizeChange;
import messages.LSTourneyMysteryPrizeInfo;
import messages.LSTourneyMysteryPrizeSummaryChange;
import messages.LSTourneyParticipantName;
import messages.LSTourneyPlayerCountChange;
import messages.LSTourneyPrizeInfo;
import messages.LSTourneyRebuyAddonChange;
import messages.LSTourneyRegistrationChange;
import messages.LSTourneyRoundChange;
import messages.LSTourneyStartTimeChange;
import messages.LSTourneyStatusChange;
import messages.LSTourneySyncAddonBreakTimeChange;
import messages.LSTourneyUnRegistrationCloseChangeEvent;
import messages.RequestLSHeadsUpTourenyPlayerSequence;
import messages.RequestLSMTCTParticipantNames;
import messages.RequestMTCTLobbyGridOnPageNumber;
import messages.RequestMTCTLobbyTablesOnPageNumber;
import messages.RequestOpenMTCTLobby;
import messages.ResponseLSHeadsUpTourenyPlayerSequence;
import messages.ResponseLSMTCTParticipantNames;
import messages.ResponseTourenyLobbyPlayersGrid;
import messages.ResponseTourenyLobbyTablesGrid;
import messages.ResponseTourneyLobbyDeltaChanges;
import messages.ResponseTourneyLobbyDetails;

/**
 * Also acts as the PGTournamentInfoGetter listener, so linked-tournament data requested in
 * requestLinkedTournamentsInfoUpdate comes back through onTournamentInfoFetched.
 */
public class PGMtctDetailsLobbyImpl extends PGBaseLobbyImpl implements IPGMtctDetailsLobbyImpl, PGTournamentInfoGetter.Listener {

    private final AppContext appContext;

    /**
     * Set by startUpdate and read by every request builder that takes no explicit id, so those
     * requests carry 0 until startUpdate has run.
     */
    private int mtctId;
    /**
     * Set alongside mtctId in startUpdate and sent as the tournament category in every outgoing
     * request, including those given an explicit mtctId.
     */
    private int tourneyCategory;
    /**
     * Null until the first snapshot arrives; several handlers return early or skip work while it
     * is null, and every change replaces it with a new converter result instead of mutating fields
     * here.
     */
    private PGMtctDetailsLobbyEntry tourneyLobbyEntry;
    /**
     * Linked tournaments found in LobbyCache by the last requestLinkedTournamentsInfoUpdate;
     * recreated on each call and merged into the entries fetched later in onTournamentInfoFetched.
     */
    private HashMap<Integer, PGMtctLobbyEntry> cachedLinkedMtctMap;
    /**
     * Participant number to screen name. Entries are only ever added, by
     * responseLsmtParticipantNames, and the converters read it to fill names and to report numbers
     * that still have no name.
     */
    private HashMap<Integer, String> playerNoToNameCacheMap = new HashMap<Integer, String>();

    private final StringExResolver mtctNameResolver;
    /**
     * Tournament ids flagged as having tickets, read from session state on each startUpdate; the
     * snapshot and full-data delta paths use it to set the ticket flag of the converted entry.
     */
    private Set<Integer> mtctsWithTickets;

    /**
     * Built with NumberFormatter.EMPTY, while the numberFormatter field is passed to the
     * converters separately as its own argument.
     */
    private StringExUtils stringExUtils;
    /**
     * A HashSet, so adding the same listener twice keeps a single entry and its size is what
     * startUpdate checks to decide whether to open the lobby.
     */
    private final HashSet<Listener> listeners;

    private NumberFormatter numberFormatter;

    public PGMtctDetailsLobbyImpl(AppContext appContext, IPGPokerBackend.Domain domain, NumberFormatter numberFormatter) {
        super(domain, 0);

        this.appContext = appContext;
        // Resolved once per instance from session state and shared by stringExUtils and by every
        // toMtctEntry conversion.
        this.mtctNameResolver = appContext.sessionState().backendDataState().stringExResolverMtct();
        this.stringExUtils = new StringExUtils(appContext, this.mtctNameResolver, NumberFormatter.EMPTY, true);
        this.listeners = new HashSet<Listener>();
        this.numberFormatter = numberFormatter;
    }

    /**
     * Does nothing when there are no listeners or no snapshot yet; null entries in the set are
     * skipped. It runs through prepareUIUpdate, which posts it to the main thread.
     */
    @Override
    protected void deliverUiUpdate() {
        if(!listeners.isEmpty()) {
            if(tourneyLobbyEntry != null) {
                for(Listener listener : listeners) {
                    if(listener != null) {
                        listener.mtctLobbyWasUpdated(tourneyLobbyEntry);
                    }
                }
            }
        }
    }

    /**
     * The base class handles the lost connection first. Only for the Play domain are updates
     * suspended and listeners told the lobby disconnected; other domains get just the base
     * behaviour, and with no listeners the method returns right after the base call.
     */
    @Override
    public void connectionLost() {
        super.connectionLost();
        if(listeners.isEmpty()) { return; }

        if(domain == IPGPokerBackend.Domain.Play) {
            suspendUpdate();

            synchronized (lock) {
                for(Listener listener : listeners) {
                    if(listener != null) {
                        listener.lobbyDisconnected();
                    }
                }
            }
        }
    }

    /**
     * The listener is added first, which already schedules a UI push with whatever entry exists.
     * The handler is registered before the open request so the response can be dispatched here.
     * The request goes out only when the set holds exactly one listener: a first listener A sends
     * it, adding B afterwards (size 2) does not, and calling again with A alone (size stays 1)
     * sends it again.
     */
    public void startUpdate(int mtctId, int tourneyCategory, Listener _listener) {
        addListener(_listener);
        this.mtctId = mtctId;
        this.tourneyCategory = tourneyCategory;
        this.mtctsWithTickets = appContext.sessionState().backendDataState().mtctWithTickets();

        appContext.sessionState().backend().registerMessageHandler(this);
        if( listeners.size() == 1) {
            sendActivateLobbyActions();
        }
    }

	/**
	 * Re-sends the open request with the mtctId and tourneyCategory stored by the last
	 * startUpdate.
	 */
	@Override
	protected void subscribeForUpdate() {
        sendActivateLobbyActions();
	}

	/**
	 * Same as stopUpdate(true), so the lobby is always closed on the server.
	 */
	public void stopUpdate() {
        stopUpdate(true);
    }

    /**
     * Removes every listener, not just one. With sendDeactivateAction the players grid page 0
     * request and the close request are sent before the handler is unregistered.
     */
    public void stopUpdate(boolean sendDeactivateAction) {
        synchronized (lock) {
            listeners.clear();
        }

        if( sendDeactivateAction ) {
            sendDeactivateLobbyActions();
        }

		appContext.sessionState().backend().unregisterMessageHandler(this);
    }

    /**
     * Returns the live set, not a copy, so changes made by callers change who deliverUiUpdate
     * notifies.
     */
    public HashSet<Listener> getUiListeners() {
        return listeners;
    }

    /**
     * Schedules a UI push so a newly added listener receives the current entry once one exists;
     * every listener in the set is notified, not only the new one.
     */
    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
        prepareUIUpdate();
    }

    /**
     * Only drops the listener; the lobby stays open and the message handler stays registered until
     * stopUpdate.
     */
    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void sendActivateLobbyActions() {
        sendOpenMTCTLobbyRequest(mtctId, tourneyCategory);
    }

    /**
     * Opening and closing both use RequestOpenMTCTLobby and differ only in the lobbyStatus byte: 2
     * here, 0 in sendCloseMTCTLobbyRequest.
     */
    private void sendOpenMTCTLobbyRequest(int mtctId, int tourneyCategory) {
        RequestOpenMTCTLobby msg = new RequestOpenMTCTLobby();
        msg.setLobbyStatus( (byte) 2 );
        msg.setTournamentCategory( tourneyCategory );
        msg.setMtctId( mtctId );
        send( msg );
    }

    /**
     * Asks for one page of the tables grid; the answer arrives at responseTourneyLobbyTablesGrid
     * and is merged into the current entry.
     */
    public void sendMTCTLobbyTablesGridOnPageNumber(int pageNumber) {
        RequestMTCTLobbyTablesOnPageNumber msg = new RequestMTCTLobbyTablesOnPageNumber();
        msg.setTournamentCategory( tourneyCategory );
        msg.setPageNumber( pageNumber );
        msg.setMtctId( mtctId );

        send( msg );
    }

    /**
     * Asks for one page of the players grid; the snapshot handler asks for page 1, deactivation
     * sends page 0, and answers reach responseTourneyLobbyPlayersGrid.
     */
    public void sendMTCTLobbyGridOnPageNumber(int pageNumber) {
        RequestMTCTLobbyGridOnPageNumber msg = new RequestMTCTLobbyGridOnPageNumber();
        msg.setTournamentCategory( tourneyCategory );
        msg.setPageNumber( pageNumber );
        msg.setMtctId( mtctId );

        send( msg );
    }

    /**
     * Page 0 of the players grid is requested before the close request.
     */
    private void sendDeactivateLobbyActions() {
        sendMTCTLobbyGridOnPageNumber( 0 );
        sendCloseMTCTLobbyRequest(mtctId, tourneyCategory);
    }

    /**
     * Collects the ids of satellites, target events and an available next-day flight; the HashSet
     * removes duplicates. Ids already in LobbyCache are moved into cachedLinkedMtctMap and dropped
     * from the set, the rest are fetched through the info getter with this object as listener.
     * Example: satellites {11,12}, target {20}, only 12 cached, gives cachedLinkedMtctMap {12} and
     * a request for {11,20}. When everything is cached the result is applied at once.
     */
    private void requestLinkedTournamentsInfoUpdate() {
        HashSet<Integer> tournaments = new HashSet<Integer>();
        if (tourneyLobbyEntry.getSatellites() != null) {
            tournaments.addAll(tourneyLobbyEntry.getSatellites().keySet());
        }
        if (tourneyLobbyEntry.getTargetEvents() != null) {
            tournaments.addAll(tourneyLobbyEntry.getTargetEvents().keySet());
        }
        PGMtctLobbyEntry tourney = tourneyLobbyEntry.getLobbyEntry();
        if ((tourney.getFlightedData() != null) && tourney.getFlightedData().isNextDayAvailable()) {
            tournaments.add(tourney.getFlightedData().nextDayDetails.mtctId);
        }

        // A new map each call, so entries cached for an earlier set of linked tournaments are not
        // merged into a later result.
        cachedLinkedMtctMap = new HashMap<Integer, PGMtctLobbyEntry>();
        try {
            Iterator<Integer> iterator = tournaments.iterator();
            while(iterator.hasNext()) {
                Integer tId = iterator.next();
                PGMtctLobbyEntry lobbyEntry = LobbyCache.getValueFromTournyCache(tId);
                if(lobbyEntry != null) {
                    // Removing through the iterator is what allows dropping cached ids while
                    // walking the set. If an exception stops the loop, ids not yet visited stay in
                    // the set and are requested from the getter.
                    iterator.remove();
                    cachedLinkedMtctMap.put(tId, lobbyEntry);
                }
            }
        } catch (Exception ex) {
            log.e("Exception while getting data from cache", ex);
        }

        // The getter answers asynchronously through onTournamentInfoFetched, which merges
        // cachedLinkedMtctMap back in before applying.
        if (tournaments.size() > 0) {
            PGTournamentInfoGetter infoGetter = appContext.sessionState().tournamentsManager().getTournamentInfoGetter();
            infoGetter.requestInfoBroadcast(tournaments, null, this);
        } else {
            updateLinkedTournament(cachedLinkedMtctMap);
        }
    }

    /**
     * Same message as the open request with lobbyStatus 0; mtctId and tourneyCategory come from
     * the caller, not from the fields.
     */
    public void sendCloseMTCTLobbyRequest(int mtctId, int tourneyCategory) {
        RequestOpenMTCTLobby msg = new RequestOpenMTCTLobby();
        msg.setLobbyStatus( (byte) 0 );
        msg.setTournamentCategory( tourneyCategory );
        msg.setMtctId( mtctId );
        send( msg );
    }

    /**
     * The mtctId comes from the caller but the category always from the field; the reply is
     * handled in responseLsmtParticipantNames.
     */
    public void sendLSMTCTParticipantNames(int mtctId, ArrayList<Integer> participantNos) {
        RequestLSMTCTParticipantNames msg = new RequestLSMTCTParticipantNames();
        msg.setMtctId( mtctId );
        msg.setTournamentCategory( tourneyCategory );
        msg.setParticipantNos( participantNos );
        send(msg);
    }

    /**
     * The reply is handled in responseLSHeadsUpTourneyPlayerSequence.
     */
    public void sendLSHeadsUpTourenyPlayerSequence(int mtctId) {
        RequestLSHeadsUpTourenyPlayerSequence msg = new RequestLSHeadsUpTourenyPlayerSequence();
        msg.setMtctId( mtctId );
        msg.setTournamentCategory( tourneyCategory );
        send(msg);
    }

    /**
     * All listener notification goes through this hop to the main thread; each call posts a
     * separate runnable, which delivers whatever tourneyLobbyEntry holds when it runs.
     */
    protected void prepareUIUpdate() {
        ThreadUtils.performOnMainThread( new Runnable() {
            @Override
            public void run() {
                deliverUiUpdate();
            }
        });
    }

    @Override
    @MessageHandlerTag
    public void responseTourneyLobbyDetails(ResponseTourneyLobbyDetails msg) {
        // Full snapshot: every part of the details entry is rebuilt from this message, and the
        // previous tourneyLobbyEntry is not consulted.
        LSTourneyLobbyData lsTourneyLobbyData = msg.getLsTourneyLobbyData();

        // Slot 0 holds the pre-flop time bank and slot 1 the post-flop one; slots that are not
        // filled stay null.
        PGMtctTimeBank timeBanks[] = new PGMtctTimeBank[2];
        PGMtctTimeToAct timeToAct = null;

        // The first tab id of the main lobby data, or 0 when the list is empty.
        int tabId = (lsTourneyLobbyData.getMainLobbyData().getTabIds().size() > 0) ? (Integer) lsTourneyLobbyData.getMainLobbyData().getTabIds().get(0) : 0;
        // The ticket flag is true when mtctsWithTickets contains this snapshot's tournament id, so
        // startUpdate must have filled that set before a snapshot arrives.
        PGMtctLobbyEntry mtctEntry = LobbyConverterUtils.toMtctEntry(tabId, lsTourneyLobbyData.getMainLobbyData(), mtctsWithTickets.contains(lsTourneyLobbyData.getMtctId()), mtctNameResolver, this);

        // The snapshot's deal-making count goes into the prize info here; the prize-info delta
        // passes 0 instead.
        PGMtctPrizeInfo prizeInfo = LobbyDetailsConverterUtils.toPrizeInfo(lsTourneyLobbyData.getPrizeInfo(), stringExUtils, lsTourneyLobbyData.getNoOfDealMakings(), numberFormatter);

        PGMtctMysteryBountyPrizesEntry mysteryBountyPrizeInfo = LobbyDetailsConverterUtils.toMysteryBountyPrizeInfo(lsTourneyLobbyData.getMysteryBountyPrizeInfo(), stringExUtils, numberFormatter);
        // Output list: the winners converter may add participant numbers to it, and they are later
        // sent in a participant-names request.
        ArrayList<Integer> noMysteryBountyIds = new ArrayList<Integer>();
        // The winners are converted against the mystery prize info built just above, so prize info
        // has to be converted first.
        PGMtctMysteryBountyWinnersEntry mysteryBountyWinnersInfo = LobbyDetailsConverterUtils.toMysteryBountyWinnersInfo(lsTourneyLobbyData.getMysteryBountyWinners(), playerNoToNameCacheMap, noMysteryBountyIds, numberFormatter, mysteryBountyPrizeInfo);

        PGPokerTourneyRebuyAddonsEntry rebuyAddonsEntry = LobbyDetailsConverterUtils.toTourneyRebuyAddonsEntry(lsTourneyLobbyData.getRebuyAddonInfo());

        PGTourneyLobbyStackInfo stackInfo = LobbyDetailsConverterUtils.toLobbyStackInfo( lsTourneyLobbyData.getStackInfo() );

        PGMtctBlindInfo blindInfo = LobbyDetailsConverterUtils.toBlindsInfo( lsTourneyLobbyData.getBlindStructureDetails() );

        // Time banks and time to act are filled only for a non-null entry whose game is neither
        // stud nor stud hi-low; otherwise both time-bank slots and timeToAct stay null. Each part
        // is also converted only when present in the message.
        if( mtctEntry != null && (mtctEntry.getGameType() != PokerGameType.STUD &&
                                mtctEntry.getGameType() != PokerGameType.STUD_HI_LOW)) {
            if(lsTourneyLobbyData.getPreFlopTimeBank() != null) {
                timeBanks[0] = LobbyDetailsConverterUtils.toMtctTimeBankInfo( lsTourneyLobbyData.getPreFlopTimeBank() );
            }

            if(lsTourneyLobbyData.getPostFlopTimeBank() != null) {
                timeBanks[1] = LobbyDetailsConverterUtils.toMtctTimeBankInfo( lsTourneyLobbyData.getPostFlopTimeBank() );
            }

            if(lsTourneyLobbyData.getTimetoAct() != null) {
                timeToAct = LobbyDetailsConverterUtils.toMtctTimeToActInfo( lsTourneyLobbyData.getTimetoAct() );
            }
        }

        this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntry(lsTourneyLobbyData, mtctEntry, prizeInfo, mysteryBountyPrizeInfo, mysteryBountyWinnersInfo, rebuyAddonsEntry, stackInfo, blindInfo, timeBanks, timeToAct, this);

        // Linked tournament lookup needs the lobby entry, since requestLinkedTournamentsInfoUpdate
        // reads its flighted data.
        if( tourneyLobbyEntry.getLobbyEntry() != null ) {
            requestLinkedTournamentsInfoUpdate();
        }
        // The first players-grid page is requested after every snapshot, whether or not the lobby
        // entry converted.
        sendMTCTLobbyGridOnPageNumber( 1 );

        // Names are requested only for winners whose participant numbers were reported as unnamed
        // during conversion.
        if( tourneyLobbyEntry.getLobbyEntry() != null && noMysteryBountyIds.size() > 0 ) {
            requestParticipateNames(lsTourneyLobbyData.getMtctId(), noMysteryBountyIds);
        }

        prepareUIUpdate();
	}

    /**
     * Applies incremental changes on top of the last full snapshot, so every delta is ignored
     * until the snapshot from responseTourneyLobbyDetails has set tourneyLobbyEntry. Events are applied in
     * the order received, each to the result of the one before. Dispatch compares exact classes
     * with getClass(), so a subclass of a listed type, or any unlisted type, is skipped silently.
     * The UI is pushed once at the end, only if at least one event was handled.
     */
    @Override
    @MessageHandlerTag
    public void responseTourneyLobbyDeltaChanges(ResponseTourneyLobbyDeltaChanges msg) {
        synchronized (lock) {
            log.d("responseTourneyLobbyDeltaChanges deltaUpdate " + msg);
            if(tourneyLobbyEntry == null) { return; }
            // Set by any handled event so a batch of several deltas produces a single UI push.
            boolean uiNeedsToBeUpdated = false;
	        for (Object serverDeltaEvent : msg.getDeltaEvents()) {
                log.d("responseTourneyLobbyDeltaChanges serverDeltaEvent " + serverDeltaEvent);
                // A full-data delta is rebuilt the same way as a snapshot, but the tab id is taken
                // from the current entry instead of the update's tab list.
                if(serverDeltaEvent.getClass() == LSTourneyLobbyData.class) {
	                LSTourneyLobbyData tLobbyUpdate = (LSTourneyLobbyData) serverDeltaEvent;

                    PGMtctTimeBank timeBanks[] = new PGMtctTimeBank[2];
                    PGMtctTimeToAct timeToAct = null;

                    PGMtctLobbyEntry mtctEntry = LobbyConverterUtils.toMtctEntry(tourneyLobbyEntry.getLobbyEntry().getTabId(), tLobbyUpdate.getMainLobbyData(), mtctsWithTickets.contains(tLobbyUpdate.getMtctId()), mtctNameResolver, this);

                    PGMtctPrizeInfo prizeInfo = LobbyDetailsConverterUtils.toPrizeInfo(tLobbyUpdate.getPrizeInfo(), stringExUtils, tLobbyUpdate.getNoOfDealMakings(), numberFormatter);

                    PGMtctMysteryBountyPrizesEntry mysteryBountyPrizeInfo = LobbyDetailsConverterUtils.toMysteryBountyPrizeInfo(tLobbyUpdate.getMysteryBountyPrizeInfo(), stringExUtils, numberFormatter);
                    ArrayList<Integer> noMysteryBountyIds = new ArrayList<Integer>();
                    PGMtctMysteryBountyWinnersEntry mysteryBountyWinnersInfo = LobbyDetailsConverterUtils.toMysteryBountyWinnersInfo(tLobbyUpdate.getMysteryBountyWinners(), playerNoToNameCacheMap, noMysteryBountyIds, numberFormatter, mysteryBountyPrizeInfo);

                    PGPokerTourneyRebuyAddonsEntry rebuyAddonsEntry = LobbyDetailsConverterUtils.toTourneyRebuyAddonsEntry(tLobbyUpdate.getRebuyAddonInfo());
                    PGTourneyLobbyStackInfo stackInfo = LobbyDetailsConverterUtils.toLobbyStackInfo(tLobbyUpdate.getStackInfo());
                    PGMtctBlindInfo blindInfo = LobbyDetailsConverterUtils.toBlindsInfo(tLobbyUpdate.getBlindStructureDetails());

                    // Here the time banks and time to act are converted without checking the
                    // message parts for null first.
                    if( mtctEntry != null && ( mtctEntry.getGameType() != PokerGameType.STUD &&
                                            mtctEntry.getGameType() != PokerGameType.STUD_HI_LOW )) {
                        timeBanks[0] = LobbyDetailsConverterUtils.toMtctTimeBankInfo(tLobbyUpdate.getPreFlopTimeBank());
                        timeBanks[1] = LobbyDetailsConverterUtils.toMtctTimeBankInfo(tLobbyUpdate.getPostFlopTimeBank());
                        timeToAct = LobbyDetailsConverterUtils.toMtctTimeToActInfo(tLobbyUpdate.getTimetoAct());
	                }

	                this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntry(tLobbyUpdate, mtctEntry, prizeInfo, mysteryBountyPrizeInfo, mysteryBountyWinnersInfo, rebuyAddonsEntry, stackInfo, blindInfo, timeBanks, timeToAct, this);

	                // Does nothing for an empty list. Unlike the snapshot path, no
	                // linked-tournament refresh or grid request follows a full-data delta.
	                requestParticipateNames(tLobbyUpdate.getMtctId(), noMysteryBountyIds);
                    uiNeedsToBeUpdated = true;
	            } else if(serverDeltaEvent.getClass() == LSTourneyLevelChange.class) {
	                LSTourneyLevelChange currentLevelChange = (LSTourneyLevelChange) serverDeltaEvent;
                    // Only the current blind level changes; the rest of the entry is carried over
                    // by the converter.
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithCurrentBlindLevel(this.tourneyLobbyEntry, currentLevelChange);
                    uiNeedsToBeUpdated = true;
                } else if(serverDeltaEvent.getClass() == LSTourneyBlindStructureDetails.class) {
                    LSTourneyBlindStructureDetails lstourneyBlindStructureDetails = (LSTourneyBlindStructureDetails) serverDeltaEvent;
                    PGMtctBlindInfo blindInfo = LobbyDetailsConverterUtils.toBlindsInfo( lstourneyBlindStructureDetails );
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithBlindsInfo(this.tourneyLobbyEntry, blindInfo);
                    uiNeedsToBeUpdated = true;
                } else if(serverDeltaEvent.getClass() == LSTourneyUnRegistrationCloseChangeEvent.class) {
                    LSTourneyUnRegistrationCloseChangeEvent unRegistrationCloseChangeEvent = (LSTourneyUnRegistrationCloseChangeEvent) serverDeltaEvent;
                    // Lobby-level changes follow two steps: derive a new PGMtctLobbyEntry from the
                    // current one, then wrap it into a new details entry.
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithUnregClosed(this.tourneyLobbyEntry.getLobbyEntry(), unRegistrationCloseChangeEvent);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(this.tourneyLobbyEntry, lobbyEntry);
                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSTourneyStatusChange.class) {
                    LSTourneyStatusChange statusChange = (LSTourneyStatusChange) serverDeltaEvent;
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithNewStatus(this.tourneyLobbyEntry.getLobbyEntry(), statusChange);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(this.tourneyLobbyEntry, lobbyEntry);
                    uiNeedsToBeUpdated = true;
                } else if(serverDeltaEvent.getClass() == LSTourneyPlayerCountChange.class) {
                    LSTourneyPlayerCountChange playerCountChange = (LSTourneyPlayerCountChange) serverDeltaEvent;
                    // Player-count and registration-change events both end in
                    // toMtctEntryWithNoOfParticipants, each with its own count field.
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithNoOfParticipants(this.tourneyLobbyEntry.getLobbyEntry(), playerCountChange.getPlayerCount());
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(this.tourneyLobbyEntry, lobbyEntry);
                    uiNeedsToBeUpdated = true;
                } else if(serverDeltaEvent.getClass() == LSTourneyLobbyStackInfo.class) {
                    LSTourneyLobbyStackInfo stackInfoChange = (LSTourneyLobbyStackInfo) serverDeltaEvent;
                    PGTourneyLobbyStackInfo stackInfo = LobbyDetailsConverterUtils.toLobbyStackInfo( stackInfoChange );
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithStackInfo(this.tourneyLobbyEntry, stackInfo);
                    uiNeedsToBeUpdated = true;
                } else if(serverDeltaEvent.getClass() == LSTourneyRebuyAddonChange.class) {
                    LSTourneyRebuyAddonChange rebuyAddoveChange = (LSTourneyRebuyAddonChange) serverDeltaEvent;
                    // The rebuy and add-on change is applied on top of the current rebuy entry
                    // rather than replacing it.
                    PGPokerTourneyRebuyAddonsEntry rebuyAddonsEntry = LobbyDetailsConverterUtils.toTourneyRebuyAddonsEntryWithRebuyAddonData( this.tourneyLobbyEntry.getRebuyAddonInfoEntry(), rebuyAddoveChange);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithRebuyAddonEntry(this.tourneyLobbyEntry, rebuyAddonsEntry);
                    uiNeedsToBeUpdated = true;
                } else if(serverDeltaEvent.getClass() == LSTourneySyncAddonBreakTimeChange.class) {
                    LSTourneySyncAddonBreakTimeChange addonBreakTimeChange = (LSTourneySyncAddonBreakTimeChange) serverDeltaEvent;
                    // The next break time is applied to the whole details entry, with this object
                    // passed along to the converter.
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithNextBreak(this.tourneyLobbyEntry, addonBreakTimeChange, this);
                    uiNeedsToBeUpdated = true;
                } else if(serverDeltaEvent.getClass() == LSTourneyStartTimeChange.class) {
                    LSTourneyStartTimeChange startTimeChange = (LSTourneyStartTimeChange) serverDeltaEvent;
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithTourneyStartTime(this.tourneyLobbyEntry.getLobbyEntry(), startTimeChange, this);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(this.tourneyLobbyEntry, lobbyEntry);
                    uiNeedsToBeUpdated = true;
                } else if(serverDeltaEvent.getClass() == LSTourneyCustomPropertyChange.class) {
                    LSTourneyCustomPropertyChange customPropertyChange = (LSTourneyCustomPropertyChange) serverDeltaEvent;
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithBuyInInfo(this.tourneyLobbyEntry.getLobbyEntry(), customPropertyChange);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(this.tourneyLobbyEntry, lobbyEntry);
                    uiNeedsToBeUpdated = true;
                } else if(serverDeltaEvent.getClass() == LSTourneyRoundChange.class) {
                    LSTourneyRoundChange roundChangeInfo = (LSTourneyRoundChange) serverDeltaEvent;
                    // Round changes are merged into the whole details entry, with this object
                    // passed along to the converter.
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithRoundChangeInfo(this.tourneyLobbyEntry, roundChangeInfo, this);
                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSHeadsUpTourenyPlayerSequence.class) {
                    LSHeadsUpTourenyPlayerSequence playerSequence = (LSHeadsUpTourenyPlayerSequence) serverDeltaEvent;
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithHeadsUpPlayers(this.tourneyLobbyEntry, playerSequence);
                    // The heads-up data is reprocessed after the players are replaced, the same
                    // order used in responseLSHeadsUpTourneyPlayerSequence.
                    this.tourneyLobbyEntry.processHeadsUpTourneyData();
                    uiNeedsToBeUpdated = true;
                } else if( serverDeltaEvent.getClass() == LSTourneyPrizeInfo.class ) {
                    // Prize info from a delta always carries 0 deal makings, whereas the snapshot
                    // path passes the message's deal-making count.
                    PGMtctPrizeInfo prizeInfo = LobbyDetailsConverterUtils.toPrizeInfo((LSTourneyPrizeInfo) serverDeltaEvent, stringExUtils, 0, numberFormatter);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithPrizeInfo(this.tourneyLobbyEntry, prizeInfo);
                    uiNeedsToBeUpdated = true;
                } else if( serverDeltaEvent.getClass() == LSTourneyRegistrationChange.class) {
                    LSTourneyRegistrationChange registrationChange = (LSTourneyRegistrationChange) serverDeltaEvent;
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithNoOfParticipants(this.tourneyLobbyEntry.getLobbyEntry(), registrationChange.getNoOfParticipants());
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(this.tourneyLobbyEntry, lobbyEntry);
                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSTourneyDeleteChange.class) {
                    LSTourneyDeleteChange deleteStatusChange = (LSTourneyDeleteChange) serverDeltaEvent;
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithDeleteStatusChange(this.tourneyLobbyEntry.getLobbyEntry(), deleteStatusChange);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(this.tourneyLobbyEntry, lobbyEntry);
                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSMultiDayChangeData.class) {
                    LSMultiDayChangeData multiDayChangeData = (LSMultiDayChangeData) serverDeltaEvent;
                    PGMtctLobbyEntry lobbyEntry = LobbyConverterUtils.toMtctEntryWithMultiDayChange(this.tourneyLobbyEntry.getLobbyEntry(), multiDayChangeData, this);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(this.tourneyLobbyEntry, lobbyEntry);
                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSTourneyEventsQualifiersChange.class) {
                    // The shared info getter is cancelled before the satellite and target lists
                    // change, and linked-tournament info is requested afresh for the new lists
                    // afterwards.
                    PGTournamentInfoGetter infoGetter = appContext.sessionState().tournamentsManager().getTournamentInfoGetter();
                    infoGetter.cancel();

                    LSTourneyEventsQualifiersChange eventsQualifiersChange = (LSTourneyEventsQualifiersChange) serverDeltaEvent;
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithEventsQualifiersChange(this.tourneyLobbyEntry, eventsQualifiersChange);
                    uiNeedsToBeUpdated = true;

                    // update linked tournaments info
                    requestLinkedTournamentsInfoUpdate();
                } else if (serverDeltaEvent.getClass() == LSTourneyLateRegistrationChange.class) {
                    LSTourneyLateRegistrationChange lateRegistrationChange = (LSTourneyLateRegistrationChange) serverDeltaEvent;
                    // The late registration change builds a new lobby entry through
                    // LobbyDetailsConverterUtils, with this object passed along, before being
                    // wrapped like the other lobby-level changes.
                    PGMtctLobbyEntry lobbyEntry = LobbyDetailsConverterUtils.toMtctEntryWithNewLateRegistrationChange(this.tourneyLobbyEntry.getLobbyEntry(), lateRegistrationChange, this);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(this.tourneyLobbyEntry, lobbyEntry);
                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSTourneyMysteryPrizeChange.class) {
                    log.d("MysteryBounty Delta LSTourneyMysteryPrizeChange responseTourneyLobbyDeltaChanges serverDeltaEvent " + serverDeltaEvent);
                    LSTourneyMysteryPrizeChange mysteryPrizeChange = (LSTourneyMysteryPrizeChange) serverDeltaEvent;
                    // Prize changes and summary changes are merged into the current mystery prize
                    // entry, while a full LSTourneyMysteryPrizeInfo replaces it outright.
                    PGMtctMysteryBountyPrizesEntry mysteryBountyPrizesEntry = LobbyDetailsConverterUtils.toMtctEntryWithMysteryPrizeChange(this.tourneyLobbyEntry.getMysteryBountyPrizesEntry(), mysteryPrizeChange);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithMysteryBountyPrizesEntry(this.tourneyLobbyEntry, mysteryBountyPrizesEntry);
                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSTourneyMysteryPrizeSummaryChange.class) {
                    log.d("MysteryBounty Delta LSTourneyMysteryPrizeSummaryChange responseTourneyLobbyDeltaChanges serverDeltaEvent " + serverDeltaEvent);
                    LSTourneyMysteryPrizeSummaryChange mysteryPrizeSummaryChange = (LSTourneyMysteryPrizeSummaryChange) serverDeltaEvent;
                    PGMtctMysteryBountyPrizesEntry mysteryBountyPrizesEntry = LobbyDetailsConverterUtils.toMtctEntryWithMysteryPrizeSummaryChange(this.tourneyLobbyEntry.getMysteryBountyPrizesEntry(), mysteryPrizeSummaryChange);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithMysteryBountyPrizesEntry(this.tourneyLobbyEntry, mysteryBountyPrizesEntry);
                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSTourneyMysteryPrizeInfo.class) {
                    log.d("MysteryBounty Delta LSTourneyMysteryPrizeInfo responseTourneyLobbyDeltaChanges serverDeltaEvent " + serverDeltaEvent);
                    PGMtctMysteryBountyPrizesEntry mysteryBountyPrizesEntry = LobbyDetailsConverterUtils.toMysteryBountyPrizeInfo((LSTourneyMysteryPrizeInfo) serverDeltaEvent, stringExUtils, numberFormatter);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithMysteryBountyPrizesEntry(this.tourneyLobbyEntry, mysteryBountyPrizesEntry);
                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSTourneyMysteryBountyWinners.class) {
                    log.d("MysteryBounty Delta LSTourneyMysteryBountyWinners responseTourneyLobbyDeltaChanges serverDeltaEvent " + serverDeltaEvent);
                    LSTourneyMysteryBountyWinners mysteryBountybountyWinners = (LSTourneyMysteryBountyWinners) serverDeltaEvent;
                    ArrayList<Integer> noMysteryBountyIds = new ArrayList<Integer>();
                    // Winners are converted against the current mystery prize entry; the single-
                    // and multiple-winner cases also merge into the existing winners entry, while
                    // this case rebuilds it from the message.
                    PGMtctMysteryBountyPrizesEntry mysteryBountyPrizesEntry = tourneyLobbyEntry.getMysteryBountyPrizesEntry();
                    PGMtctMysteryBountyWinnersEntry mysteryBountyWinnersEntry = LobbyDetailsConverterUtils.toMysteryBountyWinnersInfo(mysteryBountybountyWinners, playerNoToNameCacheMap, noMysteryBountyIds, numberFormatter, mysteryBountyPrizesEntry);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithMysteryBountyWinnersEntry(this.tourneyLobbyEntry, mysteryBountyWinnersEntry);
                    // Unnamed winners are requested only when the lobby entry is present, because
                    // its mtctId is the one sent.
                    if( this.tourneyLobbyEntry.getLobbyEntry() != null ) {
                        requestParticipateNames(this.tourneyLobbyEntry.getLobbyEntry().getMtctId(), noMysteryBountyIds);
                    }
                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSTourneyMysteryBountySingleWinner.class) {
                    log.d("MysteryBounty Delta LSTourneyMysteryBountySingleWinner responseTourneyLobbyDeltaChanges serverDeltaEvent " + serverDeltaEvent);
                    LSTourneyMysteryBountySingleWinner winnerEvent = (LSTourneyMysteryBountySingleWinner) serverDeltaEvent;
                    ArrayList<Integer> noMysteryBountyIds = new ArrayList<Integer>();
                    PGMtctMysteryBountyPrizesEntry mysteryBountyPrizesEntry = tourneyLobbyEntry.getMysteryBountyPrizesEntry();
                    PGMtctMysteryBountyWinnersEntry mysteryBountyWinnersEntry = LobbyDetailsConverterUtils.toMysteryBountySingleWinnerInfo(winnerEvent, tourneyLobbyEntry.getMysteryBountyWinnersEntry(), stringExUtils, playerNoToNameCacheMap, noMysteryBountyIds, numberFormatter, mysteryBountyPrizesEntry);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithMysteryBountyWinnersEntry(this.tourneyLobbyEntry, mysteryBountyWinnersEntry);
                    if( this.tourneyLobbyEntry.getLobbyEntry() != null ) {
                        requestParticipateNames(this.tourneyLobbyEntry.getLobbyEntry().getMtctId(), noMysteryBountyIds);
                    }
                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSTourneyMysteryBountyMultipleWinner.class) {
                    log.d("MysteryBounty Delta LSTourneyMysteryBountySingleWinner responseTourneyLobbyDeltaChanges serverDeltaEvent " + serverDeltaEvent);
                    LSTourneyMysteryBountyMultipleWinner multipleWinner = (LSTourneyMysteryBountyMultipleWinner) serverDeltaEvent;
                    ArrayList<Integer> noMysteryBountyIds = new ArrayList<Integer>();
                    PGMtctMysteryBountyPrizesEntry mysteryBountyPrizesEntry = tourneyLobbyEntry.getMysteryBountyPrizesEntry();
                    PGMtctMysteryBountyWinnersEntry mysteryBountyWinnersEntry = LobbyDetailsConverterUtils.toMysteryBountyMultipleWinnerInfo(multipleWinner, tourneyLobbyEntry.getMysteryBountyWinnersEntry(), stringExUtils, playerNoToNameCacheMap, noMysteryBountyIds, numberFormatter, mysteryBountyPrizesEntry);
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithMysteryBountyWinnersEntry(this.tourneyLobbyEntry, mysteryBountyWinnersEntry);
                    if( this.tourneyLobbyEntry.getLobbyEntry() != null ) {
                        requestParticipateNames(this.tourneyLobbyEntry.getLobbyEntry().getMtctId(), noMysteryBountyIds);
                    }
                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSMysteryBounty.class) {
                    log.d("MysteryBounty Delta LSMysteryBounty responseTourneyLobbyDeltaChanges serverDeltaEvent " + serverDeltaEvent);
                    LSMysteryBounty mysteryBounty = (LSMysteryBounty) serverDeltaEvent;
                    PGMtctLobbyEntry lobbyEntry = LobbyDetailsConverterUtils.toMtctEntryWithNewMysteryBountyTypeChange(this.tourneyLobbyEntry.getLobbyEntry(), mysteryBounty);
                    // When the converter yields null the details entry is kept as it was, yet the
                    // UI is still pushed.
                    if( lobbyEntry != null ) {
                        this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithLobbyEntry(this.tourneyLobbyEntry, lobbyEntry);
                    }

                    uiNeedsToBeUpdated = true;
                } else if (serverDeltaEvent.getClass() == LSTourneyDealMakingChange.class) {
                    log.d("MysteryBounty Delta LSTourneyDealMakingChange responseTourneyLobbyDeltaChanges serverDeltaEvent " + serverDeltaEvent);
                    LSTourneyDealMakingChange dealMakingChange = (LSTourneyDealMakingChange) serverDeltaEvent;
                    // Only the flag for mystery bounty used in a deal is taken from the event.
                    this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithMysteryBountyUsedInDeal(this.tourneyLobbyEntry, dealMakingChange.getMysteryBountyUsedInDeal());
                    uiNeedsToBeUpdated = true;
                }
	        }

            if( uiNeedsToBeUpdated ) {
                prepareUIUpdate();
            }
        }
    }

    private void requestParticipateNames(int mtctId, ArrayList<Integer> noMysteryBountyIds) {
        // Guards against an empty request, since the converters return the list empty when every
        // name is already cached.
        if( noMysteryBountyIds.size() > 0 ) {
            sendLSMTCTParticipantNames(mtctId, noMysteryBountyIds);
            log.d("responseTourneyLobbyDeltaChanges winner bounties requesting participant names");
        }
    }

    /**
     * The converter merges the grid and lists participant numbers with no cached name. If any are
     * missing the entry is stored without building the screen-name list and names are requested,
     * leaving the UI push to responseLsmtParticipantNames; otherwise the list is built and the UI
     * pushed now.
     */
    @Override
    @MessageHandlerTag
    public void responseTourneyLobbyPlayersGrid(ResponseTourenyLobbyPlayersGrid msg) {
        if(tourneyLobbyEntry == null) { return; }
        ArrayList<Integer> participantNos = new ArrayList<Integer>();
        PGMtctDetailsLobbyEntry detailsLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithPlayersGrid(tourneyLobbyEntry, msg, playerNoToNameCacheMap, participantNos);


        if( participantNos.size() > 0 ) {    // we do not have list of names for every player
            tourneyLobbyEntry = detailsLobbyEntry;
            sendLSMTCTParticipantNames(msg.getMtctId(), participantNos);
            log.d("responseTourneyLobbyPlayersGrid requesting participant names");
        } else {
            log.d("responseTourneyLobbyPlayersGrid we got all names");
            detailsLobbyEntry.setPlayersWithScreenNameList(LobbyDetailsConverterUtils.preparePlayerWithScreenNameList(detailsLobbyEntry));
            tourneyLobbyEntry = detailsLobbyEntry;
            prepareUIUpdate();
        }
        // For heads-up tournaments the player sequence is requested after every players grid, in
        // both branches above.
        if( tourneyLobbyEntry.getLobbyEntry() != null && tourneyLobbyEntry.getLobbyEntry().getTemplate().tournyType == MtctType.HEADSUP_MTCT) {
            sendLSHeadsUpTourenyPlayerSequence(msg.getMtctId());
        }
    }

    @Override

    @MessageHandlerTag
    public void responseTourneyLobbyTablesGrid(ResponseTourenyLobbyTablesGrid msg){
        if(tourneyLobbyEntry == null) { return; }
        // The tables grid is merged into the current entry and the UI pushed at once, since no
        // names are involved.
        this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithTablesGrid(tourneyLobbyEntry, msg);
        prepareUIUpdate();
    }

    @Override
    @MessageHandlerTag
    public void responseLsmtParticipantNames(ResponseLSMTCTParticipantNames msg) {
        // Unchecked cast of the message list to participant names.
        List<LSTourneyParticipantName> participantNames = (List<LSTourneyParticipantName>) msg.getParticipantNames();
        for(LSTourneyParticipantName participantName : participantNames) {
            // The cache is updated before the entry check, so names that arrive before a snapshot
            // still serve later conversions; a repeated number overwrites its earlier name.
            playerNoToNameCacheMap.put( participantName.getParticipantNo(), participantName.getScreenName() );
        }
        if(tourneyLobbyEntry != null) {
            this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithParticipantNames(tourneyLobbyEntry, playerNoToNameCacheMap);
            // For mystery bounty tournaments the cached names are also applied to the bounty
            // winners, which the players-grid renaming above does not cover.
            if( this.tourneyLobbyEntry.getLobbyEntry() != null && this.tourneyLobbyEntry.getLobbyEntry().isMysteryBountyTourney() ) {
                // update winners participant names
                this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithWinnerBountyParticipateNames(this.tourneyLobbyEntry, playerNoToNameCacheMap);
            }
        }
        // Pushed even when there is no snapshot; deliverUiUpdate then does nothing.
        prepareUIUpdate();
    }

    @Override

    @MessageHandlerTag
    public void responseLSHeadsUpTourneyPlayerSequence(ResponseLSHeadsUpTourenyPlayerSequence headsUpTourenyPlayerSequence) {
        // Replaces the heads-up players and reprocesses the heads-up data, then pushes the UI.
        LSHeadsUpTourenyPlayerSequence lsHeadsUpTourenyPlayerSequence = headsUpTourenyPlayerSequence.getLsHeadsUpTourenyPlayerSequence();
        this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithHeadsUpPlayers(tourneyLobbyEntry, lsHeadsUpTourenyPlayerSequence);
        this.tourneyLobbyEntry.processHeadsUpTourneyData();

        prepareUIUpdate();
    }

    @Override
    @MessageHandlerTag
    public void onItaliaAuthorizationCodes(ItaliaAuthorizationCodes msg){
        if(tourneyLobbyEntry != null){
            this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithSessionInfo(this.tourneyLobbyEntry, msg.getSessionId(), msg.getParticipationId());
        }
        prepareUIUpdate();
    }

    @Override

    @MessageHandlerTag
    public void onItaliaAuthorizationCodes(LSItaliaAuthorizationCodes msg){
        if(tourneyLobbyEntry != null){
            this.tourneyLobbyEntry = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithSessionInfo(this.tourneyLobbyEntry, msg.getSessionId(), msg.getParticipationId());
        }
        prepareUIUpdate();
    }

    @Override
    public void onTournamentInfoFetched(Object holder, Map<Integer, PGMtctLobbyEntry> mtctEntries, Map<Integer, PGSngJpLobbyEntry> sngjpEntries) {
        if (mtctEntries != null) {
            cleanDataAndUpdateCache(mtctEntries);
            // This mutates the map passed in by the info getter.
            mtctEntries.putAll(cachedLinkedMtctMap);
            updateLinkedTournament(mtctEntries);
        } else {
            updateLinkedTournament(cachedLinkedMtctMap);
        }
    }

    /**
     * Iterates over a copy of the key set so entries can be removed without a
     * ConcurrentModificationException. Each null key or null value is removed and reported to
     * Tracker, then all remaining entries go into LobbyCache's linked-tournament map. Exceptions
     * are logged and tracked, not rethrown.
     */
    private void cleanDataAndUpdateCache(Map<Integer, PGMtctLobbyEntry> mtctEntries) {

        try {
            for (Integer key : new HashSet<Integer>(mtctEntries.keySet())) {
                if ((key == null) || (mtctEntries.get(key) == null)) {
                    mtctEntries.remove(key);
                    String exceptionString = "cleanDataAndUpdateCache Key is = " + key;
                    Tracker.trackHandledException(exceptionString, new RuntimeException(exceptionString));
                }

            }
            LobbyCache.getLinkedTournamentCacheMap().putAll(mtctEntries);
        } catch (Exception ex) {
            log.e("cleanDataAndUpdateCache " +  mtctEntries.size(), ex);
            Tracker.trackHandledException("cleanDataAndUpdateCache " + mtctEntries.size(), ex);
        }
    }

    /**
     * Satellite and target-event values are replaced in place by ids: an id missing from
     * mtctEntries gets a null value but keeps its key. The template's qualifiers and mtctEvents
     * lists are then rebuilt from those keys in HashMap order. The UI is pushed when any of the
     * three linked kinds is present.
     */
    private void updateLinkedTournament(Map<Integer, PGMtctLobbyEntry> mtctEntries) {
        boolean isUpdated = false;

        if (tourneyLobbyEntry.getSatellites() != null) {
            HashMap<Integer, PGMtctLobbyEntry> satellites = tourneyLobbyEntry.getSatellites();
            for (Integer satelliteId : satellites.keySet()) {
                PGMtctLobbyEntry lobbyEntry = mtctEntries.get(satelliteId);
                // Replacing the value of an existing key is not a structural change to the
                // HashMap, so doing it while iterating its key set does not throw.
                satellites.put(satelliteId, lobbyEntry);
            }

            tourneyLobbyEntry.getLobbyEntry().getTemplate().qualifiers = new ArrayList<Integer>(satellites.keySet());
            isUpdated = true;
        }

        if (tourneyLobbyEntry.getTargetEvents() != null) {
            HashMap<Integer, PGMtctLobbyEntry> targetEvents = tourneyLobbyEntry.getTargetEvents();
            for (Integer targetId : targetEvents.keySet()) {
                PGMtctLobbyEntry lobbyEntry = mtctEntries.get(targetId);
                targetEvents.put(targetId, lobbyEntry);
            }

            tourneyLobbyEntry.getLobbyEntry().getTemplate().mtctEvents = new ArrayList<Integer>(targetEvents.keySet());
            isUpdated = true;
        }

        // flighted target event
        PGMtctLobbyEntry tourney = tourneyLobbyEntry.getLobbyEntry();
        // An available next-day flight's entry is looked up by its mtctId; an id absent from
        // mtctEntries sets the flighted target event to null.
        if ((tourney.getFlightedData() != null) && tourney.getFlightedData().isNextDayAvailable()) {
            PGMtctLobbyEntry flightedTargetEvent = mtctEntries.get(tourney.getFlightedData().nextDayDetails.mtctId);
            tourneyLobbyEntry.setFlightedTargetEvent(flightedTargetEvent);
            isUpdated = true;
        }

        // prepare UI if there is info about linked tournaments
        if (isUpdated) {
            prepareUIUpdate();
        }
    }

    /**
     * Listener for this lobby: mtctLobbyWasUpdated receives the current details entry through the
     * main-thread post in prepareUIUpdate, while lobbyDisconnected, used in connectionLost, comes
     * from the base listener.
     */
    public interface Listener extends PGBaseLobbyImpl.BaseLobbyListener {
        void mtctLobbyWasUpdated(PGMtctDetailsLobbyEntry entry);
    }
}
