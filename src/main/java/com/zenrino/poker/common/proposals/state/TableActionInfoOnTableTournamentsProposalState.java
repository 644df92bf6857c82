/*
 * Keeps the info-on-table panel of a tournament table up to date by rebuilding the inherited
 * InfoOnTableEntryVo snapshot in entry whenever tournament data arrives. Each rebuild copies every
 * field it does not change from the previous snapshot and then calls makeProposal.
 * registerHandlers must run before tab info can be requested: it creates the status message
 * handler, subscribes to the shared tab info component under the handler's peer id and sends the
 * first request. onDetached undoes this. Level updates also raise blind toasts and mix-max
 * seat-count toasts through the proposal center, and pause callbacks turn into the localized pause
 * line.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.components.PGTableTourneyTabInfoHelperComponent;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;
import com.zenrino.lobby.mtct_details.vo.PGTourneyLobbyMixMaxInfo;
import com.zenrino.lobby.vo.FlightedDisplayId;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.events.TableInfoOnTableMessageVo;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.common.proposals.pg.PGTableMultiDayFlightedHelper;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.pg.PGMtctStatusMessageHandler;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.Map;

public class TableActionInfoOnTableTournamentsProposalState
        extends TableActionInfoOnTablePokerProposalState
        implements PGMtctStatusMessageHandler.Listener, PGTableTourneyTabInfoHelperComponent.Listener, PGTableMultiDayFlightedHelper.Listener {

    /**
     * Message handler list passed to registerHandlers; non-null only while levelInfoHandler is
     * registered in it.
     */
    private BaseMessageHandlerList handlers;
    /**
     * Supplies this listener with level, ITM, bounty, pause and cancel callbacks; its peer id is
     * also the key used for tab info subscription.
     */
    private PGMtctStatusMessageHandler levelInfoHandler;
    /**
     * Peer domain captured in registerHandlers; TABLE_END_HAND sends a tab info request only once
     * this is set.
     */
    private IPGPokerBackend.Domain domain;
	private PGTableMultiDayFlightedHelper multiDayPhasedFlightedHelper;

	private final NumberFormatter numberFormatter;
	private final int mtctId;
	private final String screenName;
	private final MtctCategory category;
	/**
	 * Last level passed to onTourneyLevelInfo, including non-positive values; it stays 0 until the
	 * first update, so the first level seen never raises a toast.
	 */
	private int currentGameLevel;
	/**
	 * Peer id stored by subscribeForUpdate so that unsubscribeForUpdate can remove the same
	 * listener key later.
	 */
	private int tableId;
	/**
	 * Mix-max schedule; only types 1 and 3 lead to seat-count toasts.
	 */
	private final PGTourneyLobbyMixMaxInfo mixMaxInfo;
	/**
	 * Current pause text, or null; the rebuilds that pass it carry it into the snapshot's
	 * tournament info.
	 */
	private String tournamentPauseInfo;
	private String buyin;
	private String gameName;
	private final IGameTableEntry gameTableEntry;

	/**
	 * Supplies an empty mix-max info of type 0, so tables built this way never show mix-max
	 * toasts.
	 */
	public TableActionInfoOnTableTournamentsProposalState(AppContext appContext, Object signalSource, int mtctId, NumberFormatter numberFormatter, String screenName, MtctCategory category, TableActionProposalCenter center, BaseTableSpec baseTableSpec, String buyin, String gameName, IGameTableEntry gameTableEntry) {
		this(appContext, signalSource, mtctId, numberFormatter, screenName, category, new PGTourneyLobbyMixMaxInfo(0, new ArrayList<PGPokerTourneyMixMaxEntry>()), center, baseTableSpec, buyin, gameName, gameTableEntry);
    }
		
	public TableActionInfoOnTableTournamentsProposalState(AppContext appContext, Object signalSource, int mtctId, NumberFormatter numberFormatter, String screenName, MtctCategory category, PGTourneyLobbyMixMaxInfo mixMaxInfo, TableActionProposalCenter center, BaseTableSpec baseTableSpec, String buyin, String gameName, IGameTableEntry gameTableEntry) {
	    super(appContext, signalSource, mtctId, center, baseTableSpec);
	    
	    // Widens the inherited event mask so handleEvent also gets end-of-hand and idle-status
	    // events.
	    eventMask |= TableProposalEventType.mask(TableProposalEventType.TABLE_END_HAND);
	    eventMask |= TableProposalEventType.mask(TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE);
	    this.numberFormatter = numberFormatter;
	    this.mtctId = mtctId;
	    this.screenName = screenName;
	    this.category = category;
	    this.mixMaxInfo = mixMaxInfo;
	    this.baseTableSpec = baseTableSpec;
	    this.buyin = buyin;
	    this.gameName = gameName;
	    this.gameTableEntry = gameTableEntry;
    }
		
	@Override
	public void onDetached() {
		super.onDetached();
		// Uses the tableId stored at subscription, which is the status handler's peer id.
		unsubscribeForUpdate(tableId);
		if (handlers != null && levelInfoHandler != null) {
			// The listener is cleared before the handler is removed, so no callback can reach this
			// detached state.
			levelInfoHandler.setListener(null);			
			handlers.removeHandler(levelInfoHandler);
			levelInfoHandler = null;
			handlers = null;
			multiDayPhasedFlightedHelper = null;
		}
	}
   
	@Override
    public void handleEvent(TableProposalEventType eventType, Object param) {
	    super.handleEvent(eventType, param);
	    if (log.isLoggableD()) log.d("handleEvent " + eventType + ": " + param);
        switch (eventType) {
	    // Tab info is refreshed after each hand so that rank and remaining-player counts follow
	    // the play.
	    case TABLE_END_HAND: {
				if (domain != null) {
					requestForTournamentTabInfoUpdate(domain);
				}
	    }
	    	break;
	    
	    case SHOW_HIDE_IDLE_STATUS_MESSAGE:
	    {
	    	TableInfoOnTableMessageVo infoOnTableMessage = (TableInfoOnTableMessageVo) param;		   
		   
			// Rebuilds the snapshot with the level section cleared and every other field kept.
			entry = new InfoOnTableEntryVo(
					null,
					entry.getSngJpVo(),
					entry.getPlayers(),
					entry.getHandNumber(),
					entry.getTournamentInfo(),
					entry.isFinalTable(),
					baseTableSpec,
					buyin,
					gameName,
					entry.getPrizeAmount(),
					entry.getNextPrizeAmount(),
					entry.getNextPrizeRank(),
					entry.getNumberOfPlayerRemaining(),
					entry.getPlayerPosition(),
					entry.getBountyValue(),
					entry.getMtctVo());

			makeProposal();
	    }
	    	break;
	    }
    }

	/**
	 * Safe to call again: an existing registration is torn down first, and passing null only
	 * detaches.
	 */
	public void registerHandlers(BaseMessageHandlerList handlers) {
		if (levelInfoHandler != null) {
			unsubscribeForUpdate(tableId);
			levelInfoHandler.setListener(null);			
			this.handlers.removeHandler(levelInfoHandler);
			levelInfoHandler = null;
			this.handlers = null;
			domain = null;
		}
		if (handlers != null) {
			this.handlers = handlers;
			// The handler has to exist before subscribing and requesting, because both need its
			// peer id.
			levelInfoHandler = new PGMtctStatusMessageHandler(handlers, this, gameTableEntry);
			subscribeForUpdate(levelInfoHandler.getPeerId());
			domain = handlers.getPeerDomain();
			requestForTournamentTabInfoUpdate(handlers.getPeerDomain());
			// The multi-day helper is bound to the same handler list and reports back to this
			// listener.
			multiDayPhasedFlightedHelper = new PGTableMultiDayFlightedHelper(this.handlers, this);
		}
	}
	
	/**
	 * Records the key and registers this state with the session's shared tab info component.
	 */
	private void subscribeForUpdate(int tableId) {
		this.tableId = tableId;
		((PGTableTourneyTabInfoHelperComponent) appContext.sessionState().componentManager().getComponent("PGTableTourneyTabInfoHelperComponent")).addListener(tableId, this);
	}
	
	private void unsubscribeForUpdate(int tableId) {
		((PGTableTourneyTabInfoHelperComponent) appContext.sessionState().componentManager().getComponent("PGTableTourneyTabInfoHelperComponent")).removeListener(tableId, this);
	}
	
	/**
	 * A null payout info is ignored and the snapshot stays unchanged.
	 */
	public void setSngJpData(SngJpBountyPayoutInfoVo bountyPayoutInfo, SngJpGameTableEntry entry) {
		if (bountyPayoutInfo == null) {
			return;
		}
		// The total prize is always formatted, while the bounty stays null unless bountyInfo
		// exists and its amount is above 0.
		String totalPrizeValue = numberFormatter.format(bountyPayoutInfo.totalPrize, true);
		String bounty = null;
		if (bountyPayoutInfo.bountyInfo != null && bountyPayoutInfo.bountyInfo.bountyAmount > 0) {
			bounty = numberFormatter.format(bountyPayoutInfo.bountyInfo.bountyAmount);
		}
		// The seat count comes from the SNG lobby entry, so entry must be non-null whenever
		// bountyPayoutInfo is non-null.
		InfoOnTableEntryVo.SngJpVo sngJpVo = new InfoOnTableEntryVo.SngJpVo(totalPrizeValue, bounty, entry.getLobbyEntry().getMaxSeats());
		this.entry = new InfoOnTableEntryVo(
				this.entry.getLevelVo(),
				sngJpVo,
				this.entry.getPlayers(),
				this.entry.getHandNumber(),
				tournamentPauseInfo,
				this.entry.isFinalTable(),
				baseTableSpec,
				buyin,
				gameName,
				this.entry.getPrizeAmount(),
				this.entry.getNextPrizeAmount(),
				this.entry.getNextPrizeRank(),
				this.entry.getNumberOfPlayerRemaining(),
				this.entry.getPlayerPosition(),
				this.entry.getBountyValue(),
				this.entry.getMtctVo());
		makeProposal();
	}

	/**
	 * Stores the status and late-registration flag that the players-remaining pause text reads
	 * later.
	 */
	public void setMtctData(MtctBaseGameTableEntry gameEntry) {
		if (gameEntry == null) {
			return;
		}
		
		InfoOnTableEntryVo.MtctVo mtctVo = new InfoOnTableEntryVo.MtctVo(gameEntry.getLobbyEntry().getMtctStatus(), gameEntry.getLobbyEntry().isLateRegistration());
		this.entry = new InfoOnTableEntryVo(
				this.entry.getLevelVo(),
				this.entry.getSngJpVo(),
				this.entry.getPlayers(),
				this.entry.getHandNumber(),
				tournamentPauseInfo,
				this.entry.isFinalTable(),
				baseTableSpec,
				buyin,
				gameName,
				this.entry.getPrizeAmount(),
				this.entry.getNextPrizeAmount(),
				this.entry.getNextPrizeRank(),
				this.entry.getNumberOfPlayerRemaining(),
				this.entry.getPlayerPosition(),
				this.entry.getBountyValue(),
				mtctVo);
		makeProposal();
	}
	
	/**
	 * Needs levelInfoHandler set by registerHandlers, because the request is keyed by its peer id.
	 */
	private void requestForTournamentTabInfoUpdate(IPGPokerBackend.Domain domain) {
		((PGTableTourneyTabInfoHelperComponent) appContext.sessionState().componentManager().getComponent("PGTableTourneyTabInfoHelperComponent")).sendRequestTourneyTabInfo(mtctId, screenName, levelInfoHandler.getPeerId(), category, domain);
	}

	@Override
	public void onTourneyLevelInfo(PGMtctStatusMessageHandler handler, int currentGameLevel, long smallBlind, long bigBlind, long ante, long nextSmallBlind, long nextBigBlind, long nextAnte, long nextLevelValue, int blindLevelType, int noOfPlacesPaid, int nextLevelNo) {
		// A level of 0 or below leaves the snapshot alone but is still saved as currentGameLevel
		// below.
		if (currentGameLevel > 0) {
			InfoOnTableEntryVo.LevelVo levelVo = new InfoOnTableEntryVo.LevelVo(currentGameLevel, smallBlind, bigBlind, ante, nextSmallBlind, nextBigBlind, nextAnte, nextLevelValue, blindLevelType, noOfPlacesPaid, nextLevelNo);
			entry = new InfoOnTableEntryVo(
					levelVo,
					entry.getSngJpVo(),
					entry.getPlayers(),
					entry.getHandNumber(),
					tournamentPauseInfo,
					entry.isFinalTable(),
					baseTableSpec,
					buyin,
					gameName,
					entry.getPrizeAmount(),
					entry.getNextPrizeAmount(),
					entry.getNextPrizeRank(),
					entry.getNumberOfPlayerRemaining(),
					entry.getPlayerPosition(),
					entry.getBountyValue(),
					entry.getMtctVo());
			makeProposal();
			// Sent on every positive update, even when the level has not changed.
			center.handleEvent(this, TableProposalEventType.TOURNAMENT_LEVEL_CHANGED, levelVo);

			// A toast appears only on a real change after a known level; e.g. updates 3, 3, 4 give
			// one toast at 4, but 0 then 4 gives none because the stored level was 0.
			if (currentGameLevel != this.currentGameLevel && this.currentGameLevel > 0) {
				boolean shouldShowLevelChanged = true;

				if (gameTableEntry instanceof MtctMttGameTableEntry) {
					// Level-change toasts are held back for MTT tables while the mystery-bounty
					// final-stage animation is running.
					shouldShowLevelChanged = !((MtctMttGameTableEntry) gameTableEntry).isMysteryBountyFinalStageAnimationInProgress();
				}
				if (shouldShowLevelChanged) {
					showMessageToast(smallBlind, bigBlind, ante, currentGameLevel);
				}
			}
		}

		// Saved unconditionally so that the next call compares against the latest reported level.
		this.currentGameLevel = currentGameLevel;
	}

	private void showMessageToast(long smallBlind, long bigBlind, long ante, final int gameLevel) {

		// The blind toast always appears, and the mix-max toast can follow after a delay.
		showBlindsToast(smallBlind, bigBlind, ante);

		// mixmax types 1 and 3 announce seat count changes
		if (mixMaxInfo != null &&
            (mixMaxInfo.getMixmaxType() == 1 || mixMaxInfo.getMixmaxType() == 3) &&
			!entry.isFinalTable() &&
			!center.isFtpInfoMessageTriggered()) {
			// Both conditions are checked again after the 5000 ms delay, because the table may
			// reach the final table or the center may trigger its FTP info message in the
			// meantime.
			TimerUtils.delayMS(5000L, false, cancelable -> {
				if (!entry.isFinalTable() && !center.isFtpInfoMessageTriggered()) {
					showMixMaxMessage(gameLevel);
				}
			});
		}
	}

	@Override
	public void onITMInfoUpdate(int prizeAmount, int nextPrizeAmount, int nextPrizeRank) {
		// Both amounts are wrapped as PokerLong with this table's formatter before being stored in
		// the snapshot.
		PokerLong prizeAmountInfo = PokerLong.get(nextPrizeAmount, numberFormatter);
		PokerLong nextPrizeAmountInfo = PokerLong.get(prizeAmount, numberFormatter);
		// This rebuild keeps the final-table flag and the existing tournament info text.
		entry = new InfoOnTableEntryVo(
				entry.getLevelVo(),
				entry.getSngJpVo(),
				entry.getPlayers(),
				entry.getHandNumber(),
				entry.getTournamentInfo(),
				entry.isFinalTable(),
				baseTableSpec,
				buyin,
				gameName,
				nextPrizeAmountInfo,
				prizeAmountInfo,
				nextPrizeRank,
				entry.getNumberOfPlayerRemaining(),
				entry.getPlayerPosition(),
				entry.getBountyValue(),
				entry.getMtctVo());
		makeProposal();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onUpdateBountyValue(@SuppressWarnings("rawtypes") Map bountyChangeInfo) {

		// The map is keyed by screen name; only a positive change for this player updates the
		// bounty shown.
		if (bountyChangeInfo != null && bountyChangeInfo.size() > 0) {
			Integer bountyChange = (Integer) bountyChangeInfo.get(screenName);
			if (bountyChange != null && bountyChange > 0) {
				// A change of 0, a negative change or a missing key returns early without a new
				// proposal.
				PokerLong bountyValue = PokerLong.get(bountyChange.intValue(), numberFormatter);
                entry = new InfoOnTableEntryVo(
						entry.getLevelVo(),
						entry.getSngJpVo(),
						entry.getPlayers(),
						entry.getHandNumber(),
						entry.getTournamentInfo(),
						entry.isFinalTable(),
						baseTableSpec,
						buyin,
						gameName,
						entry.getPrizeAmount(),
						entry.getNextPrizeAmount(),
						entry.getNextPrizeRank(),
						entry.getNumberOfPlayerRemaining(),
						entry.getPlayerPosition(),
						bountyValue,
						entry.getMtctVo());

                makeProposal();
			}
		}
	}

	@Override
	public void onTourneyFinalTableMessage() {
		// Rebuilds the snapshot as the final table and proposes it.
		entry = new InfoOnTableEntryVo(
				entry.getLevelVo(),
				entry.getSngJpVo(),
				entry.getPlayers(),
				entry.getHandNumber(),
				entry.getTournamentInfo(),
				true,
				baseTableSpec,
				buyin,
				gameName,
				entry.getPrizeAmount(),
				entry.getNextPrizeAmount(),
				entry.getNextPrizeRank(),
				entry.getNumberOfPlayerRemaining(),
				entry.getPlayerPosition(),
				entry.getBountyValue(),
				entry.getMtctVo());
		makeProposal();
	}

	@Override
	public void onTourneyCancelledMessage() {
		// Forwards the cancellation to the proposal center without touching the snapshot.
		center.handleEvent(this, TableProposalEventType.TOURNEY_CANCELLED_EVENT, null);
	}

	private void showBlindsToast(long smallBlind, long bigBlind, long ante) {
		// Blinds are shown as small/big with a trailing space and use NumberFormatter.EMPTY, not
		// the table's formatter.
		String blinds = NumberFormatter.EMPTY.format(smallBlind, true) + "/" + NumberFormatter.EMPTY.format(bigBlind, true) + " ";

		String tournamentProposalMessage =
					ResourcesManager.getString(RR_basepokerapp.string.table_sng_table_toaster_next_blind) + " " + blinds;

		// The ante line is added on a second line only when ante is above 0.
		if (ante > 0) {
			tournamentProposalMessage +=
					"\n" +
					ResourcesManager.getString(RR_basepokerapp.string.table_sng_next_game_label_ante) +
					" " +
					NumberFormatter.EMPTY.format(ante, true);
		}

		// The second argument 5L is the same value used for the mix-max toast.
		TableShowBountyToasterEventVo proposalMessage = new TableShowBountyToasterEventVo(tournamentProposalMessage, 5L);
		center.handleEvent(this, TableProposalEventType.SHOW_TOASTER_ON_TABLE, proposalMessage);
	}

	private void showMixMaxMessage(int gameLevel) {
        // This check repeats the caller's test because the delayed timer callback reaches this
        // method separately.
        if (mixMaxInfo.getMixmaxType() != 1 && mixMaxInfo.getMixmaxType() != 3) {
            return;
        }

		for (PGPokerTourneyMixMaxEntry mixMaxEntry : mixMaxInfo.getMixmaxEntries()) {
			// Announces the seat count of the level that follows; e.g. at level 4 it looks for the
			// entry whose startRange is 5, and only the first match is shown.
			if (mixMaxEntry.startRange == gameLevel + 1) {
				String msg = ResourcesManager.getString(RR_basepokerapp.string.table_mtt_mixmax_seat_count_change);
				msg = StringExUtils.buildString(msg, appContext, appContext.sessionState().backendDataState().stringExResolver(), mixMaxEntry.tableSize);
				TableShowBountyToasterEventVo proposalMessage = new TableShowBountyToasterEventVo(msg, 5L);
				center.handleEvent(this, TableProposalEventType.SHOW_TOASTER_ON_TABLE, proposalMessage);
				return;
			}
		}
	}

	@Override
	public void onPGReceivedTourneyTabInfo(int remainingPlayers, int playerRank) {
		// Formatted as rank/remaining, e.g. playerRank 12 and remainingPlayers 150 give "12/150".
		String players = String.valueOf(playerRank) + "/" + remainingPlayers;

		entry = new InfoOnTableEntryVo(
				entry.getLevelVo(),
				entry.getSngJpVo(),
				players,
				entry.getHandNumber(),
				tournamentPauseInfo,
				entry.isFinalTable(),
				baseTableSpec,
				buyin,
				gameName,
				entry.getPrizeAmount(),
				entry.getNextPrizeAmount(),
				entry.getNextPrizeRank(),
				remainingPlayers,
				playerRank,
				entry.getBountyValue(),
				entry.getMtctVo());

		makeProposal();
	}

	@Override
	public void showPauseInfo(MtctPauseType pauseType, int value, long startTime, byte pauseStatus, int displayId, int currentPauseDisplayId) {
		// Every branch assigns msg, and null means no pause line will be shown.
		String msg;
		switch (pauseType) {
			case TIME_BASED: {
				msg = ResourcesManager.getString(RR_basepokerapp.string.table_info_on_table_tournament_info_title) + " ";
				// Adds the value, converted by TimerUtils.secondsToMs, to startTime to get the
				// future time that is displayed.
				msg += MtctTimeUtils.getFutureTimeString(startTime + TimerUtils.secondsToMs(value));
			}
			break;
			case LEVEL_BASED: {
				msg = null;
				// pause status 1: paused, 2: day paused
				if (pauseStatus == 1) {
					msg = ResourcesManager.getString(RR_basepokerapp.string.table_info_on_table_tournament_info_title) + " ";
					msg += String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), String.valueOf(value));
				}
				else if (pauseStatus == 2) {
					msg = MtctFlightedData.getPhaseDayStartOrEndString(
							PGPokerData.fromServer(currentPauseDisplayId, FlightedDisplayId.class),
							false, false) + ": ";
					msg += String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_level_frmt), String.valueOf(value));
				}
			}
			break;
			case NO_OF_PLAYERS_BASED: {
				msg = null;
				// Same status split as level-based pauses, but both messages format value through
				// the players-count template.
				if (pauseStatus == 1) {
					msg = ResourcesManager.getString(RR_basepokerapp.string.table_info_on_table_tournament_info_title) + " ";
					msg += StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt), appContext, appContext.sessionState().backendDataState().stringExResolver(), value);
				} else if (pauseStatus == 2) {
					msg = MtctFlightedData.getPhaseDayStartOrEndString(
							PGPokerData.fromServer(currentPauseDisplayId, FlightedDisplayId.class),
							false, false) + ": ";
					msg += StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt), appContext, appContext.sessionState().backendDataState().stringExResolver(), value);
				}
			}
			break;
			case PLAYERS_REMAINING_BASED: {
				// Any status other than 1 uses the phase/day prefix here, unlike the branches
				// above that need exactly 2.
				if (pauseStatus == 1) {
					msg = ResourcesManager.getString(RR_basepokerapp.string.table_info_on_table_tournament_info_title) + " ";
				} else {
					msg = MtctFlightedData.getPhaseDayStartOrEndString(
							PGPokerData.fromServer(currentPauseDisplayId, FlightedDisplayId.class),
							false, false) + ": ";
				}
				String strPlayersRemaining = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_x_percentile_players_remaining_frmt);

				// Reads the MtctVo stored by setMtctData, so that data has to be present before a
				// pause of this type arrives.
				MtctStatus mttStatus = entry.getMtctVo().getMtctStatus();
				boolean lateRegistraion = entry.getMtctVo().isLateRegistration();
				// When registration is closed and late registration is off, the ITM
				// players-remaining template replaces the percentile one.
				if (!mttStatus.isRegistraionAvailable() && !lateRegistraion) {
					strPlayersRemaining = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_itm_player_remain);
				}
				msg += StringExUtils.buildString(strPlayersRemaining, appContext, appContext.sessionState().backendDataState().stringExResolver(), value);
			}
			break;
			case ITM_BASED: {
				msg = ResourcesManager.getString(RR_basepokerapp.string.table_info_on_table_tournament_info_title) + " ";
				msg += ResourcesManager.getString(RR_basepokerapp.string.lobby1_mtt_cell_multi_day_pause_itm);
			}
			break;
			default: {
				msg = null;
			}
		}
		// Stored in the field first so that later rebuilds that pass tournamentPauseInfo keep this
		// text.
		this.tournamentPauseInfo = msg;
		entry = new InfoOnTableEntryVo(
				entry.getLevelVo(),
				entry.getSngJpVo(),
				entry.getPlayers(),
				entry.getHandNumber(),
				this.tournamentPauseInfo,
				entry.isFinalTable(),
				baseTableSpec,
				buyin,
				gameName,
				entry.getPrizeAmount(),
				entry.getNextPrizeAmount(),
				entry.getNextPrizeRank(),
				entry.getNumberOfPlayerRemaining(),
				entry.getPlayerPosition(),
				entry.getBountyValue(),
				entry.getMtctVo());
		makeProposal();
	}

	@Override
	public void hidePauseInfo() {
		// Only the field is cleared before re-proposing; the next rebuild that passes
		// tournamentPauseInfo carries the null into the snapshot.
		this.tournamentPauseInfo = null;
		makeProposal();
	}

}
