/*
 * Translates server messages for one poker table into calls on a BaseTableController, which holds
 * the displayed table state. Each method marked with MessageHandlerTag takes one message type,
 * converts raw server values such as seat bytes, long amounts, card strings and state codes into
 * table value objects using the configured formatters and PGPokerData, and forwards them. A few
 * paths also send requests back through the handler list: real-name lookups on real-name tables,
 * and cash-out equity requests made through onResumeHandAction. Shared mutable state is small: a
 * seat-to-screen-name map fed by anonymous player info and read when players are added, plus the
 * table spec's stack, which several handlers overwrite. Instances come only from the static create
 * methods, which choose the constructor, the formatters and the optional extras.
 */
package com.zenrino.poker.pg.handlers.cashtable;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.ErrorFlowConstants;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.pg.PGTableChatHelper;
import com.zenrino.poker.common.proposals.pg.PGTableTurnOptionHelper;
import com.zenrino.poker.common.proposals.state.BaseTableActionTableInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionPlayAnotherTableProposalState;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.TourneyMysteryBountyPrizesSummaryVo;
import com.zenrino.poker.pg.data.PGCardParser;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.table.vo.UncalledBetPokerLong;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.utils.PGHandStrengthEvaluatorShort;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import messages.AddCommunityCards;
import messages.AddPlayer;
import messages.AnonymousPlayerInfo;
import messages.Ante;
import messages.Blind;
import messages.BroadcastShowRabbit;
import messages.BroadcastTableBoosterTrigger;
import messages.ChangePlayerState;
import messages.CurrentPlayer;
import messages.DealCards;
import messages.DealHighCards;
import messages.EndTheRound;
import messages.GameStatus;
import messages.HandStrength;
import messages.HighlightWinCards;
import messages.MTCTMysteryBountyPrizeChange;
import messages.MTCTMysteryTopBountyWon;
import messages.MuckCards;
import messages.MysteryBountyClientViewPrizeInfo;
import messages.MysteryBountyFinalStageStartInfo;
import messages.NewGame;
import messages.PlayedGamesCount;
import messages.PlayerBalance;
import messages.PlayerBalances;
import messages.PlayerCashedOutEquityStatus;
import messages.PlayerDealCards;
import messages.PlayerGameSessionRemainingLimitsStatusResponse;
import messages.PlayerStates;
import messages.PlayerStatus;
import messages.PlayerStatuses;
import messages.PlayersBountyInfo;
import messages.PlayersCashoutEquityDetails;
import messages.PotWinners;
import messages.ProbabilityOfWinning;
import messages.ProgressiveBountyAnimationInfo;
import messages.RemovePlayer;
import messages.RequestAutoRebuyOn;
import messages.RequestAutorebuyOff;
import messages.RequestCashoutEquity;
import messages.RequestEndOfTheGame;
import messages.RequestRealName;
import messages.ResponseCashoutEquity;
import messages.ResponseRealName;
import messages.ResponseUserTableBalanceReduceChips;
import messages.SelectedOption;
import messages.ShowCards;
import messages.ShowCards2;
import messages.ShowEmoji;
import messages.ShowPlayNow;
import messages.ShowRabbit;
import messages.SidePot;
import messages.TableBoosterTriggered;
import messages.TableBoosterWinners;
import messages.ThrowAnimation;
import messages.TimeOut;
import messages.TourneyBountyPrizeSummary;
import messages.Winner;
import messages.WinnerCards;

public class PGTableMessageHandler extends BaseMessagesHandler {
	
	private LoggerD.Log log = LoggerD.getLogger("PGTableMessageHandler");
	BaseTableActionTableInfoProposalState baseTableActionTableInfoProposalState;
	/**
	 * Set only by the create overload that takes it; otherwise null, and onRemovePlayer then skips
	 * clearing it.
	 */
	private TableActionPlayAnotherTableProposalState tableActionPlayAnotherTableProposalState;
	public interface Listener {
    	public void onChatEvent(PGTableChatHelper sender, PGTableChatHelper.ChatVo messageHolder);
    }
    
	/**
	 * Tournament factory and the only path that sets tourneyId, which handleRcpuQuit uses to look
	 * up the MTCT entry to quit; every other instance keeps -1. New seats start NOT_IN_GAME, and
	 * separate money and plain formatters are kept.
	 */
	public static PGTableMessageHandler create(BaseMessageHandlerList handlerList, AppContext appContext,
											   BaseTableController tableController, BaseTableSpec tableInfo,
											   NumberFormatter moneyFormatter, NumberFormatter formatter,
											   String myScreenName, boolean isRealNameTable, int tourneyId) {

		PGTableMessageHandler pgTableMessageHandler = new PGTableMessageHandler(
				handlerList, appContext, tableController, tableInfo,
				moneyFormatter, formatter, myScreenName, PlayerState.NOT_IN_GAME, isRealNameTable);
		pgTableMessageHandler.tourneyId = tourneyId;
		return pgTableMessageHandler;
	}
	/**
	 * Non-real-name table whose new seats start in the caller's playerState; tourneyId stays -1.
	 */
	public static PGTableMessageHandler create(BaseMessageHandlerList handlerList, AppContext appContext,
                                               BaseTableController tableController, BaseTableSpec tableInfo,
                                               NumberFormatter moneyFormatter, NumberFormatter formatter,
                                               String myScreenName, PlayerState playerState) {
        return new PGTableMessageHandler(handlerList, appContext, tableController, tableInfo, moneyFormatter, formatter, myScreenName, playerState, false);
    }
	/**
	 * Like the overload above, but one formatter serves both money and plain amounts, including
	 * the bounty values that read moneyFormatter.
	 */
	public static PGTableMessageHandler create(BaseMessageHandlerList handlerList, AppContext appContext,
                                               BaseTableController tableController, BaseTableSpec tableInfo,
                                               NumberFormatter formatter, String myScreenName, PlayerState playerState) {
        return new PGTableMessageHandler(handlerList, appContext, tableController, tableInfo, formatter, myScreenName, playerState, false);
    }

	/**
	 * Single-formatter factory that also keeps the play-another-table proposal so onRemovePlayer
	 * can clear it on heads-up tables; new seats start NOT_IN_GAME.
	 */
	public static PGTableMessageHandler create(BaseMessageHandlerList handlerList, AppContext appContext,
                                               BaseTableController tableController, BaseTableSpec tableInfo,
                                               NumberFormatter moneyFormatter, String myScreenName,
													boolean isRealNameTable, TableActionPlayAnotherTableProposalState tableActionPlayAnotherTableProposalState) {
		PGTableMessageHandler pgTableMessageHandler = new PGTableMessageHandler(handlerList, appContext,
				tableController, tableInfo, moneyFormatter, myScreenName, PlayerState.NOT_IN_GAME, isRealNameTable);
		pgTableMessageHandler.tableActionPlayAnotherTableProposalState = tableActionPlayAnotherTableProposalState;
		return pgTableMessageHandler;
    }

    private PGTableMessageHandler(BaseMessageHandlerList handlerList, AppContext appContext, BaseTableController tableController, BaseTableSpec tableInfo,
                                  NumberFormatter moneyFormatter, NumberFormatter formatter,
                                  String myScreenName, PlayerState playerState,
                                  boolean isRealNameTable) {
        super(handlerList);
        this.appContext = appContext;
        this.tableController = tableController;
        this.tableInfo = tableInfo;
        this.moneyFormatter = moneyFormatter;
        this.formatter = formatter;
        this.myScreenName = myScreenName;
        // Must come after the tableInfo assignment: getDefaultUserMoveDuration reads
        // this.tableInfo, and while it is still null the duration falls back to 15 seconds.
        this.defaultActionDuration = getDefaultUserMoveDuration();
        this.anonTablePlayerMap = new HashMap<>();
        // The evaluator resolves hand descriptions through the session's string resolver, so the
        // session and its backend data state must already exist when the handler is built.
        this.handEvaluatorShort = new PGHandStrengthEvaluatorShort(appContext.sessionState().backendDataState().stringExResolver());
        this.defaultPlayerState = playerState;
        this.isRealNameTable = isRealNameTable;
    }

    private PGTableMessageHandler(BaseMessageHandlerList handlerList, AppContext appContext, BaseTableController tableController, BaseTableSpec tableInfo,
                                  NumberFormatter formatter,
                                  String myScreenName, PlayerState playerState, boolean isRealNameTable) {
        super(handlerList);
        this.appContext = appContext;
        this.tableController = tableController;
        this.tableInfo = tableInfo;
        // Both formatter fields share one instance here, so bounty amounts and plain amounts
        // format the same way.
        this.moneyFormatter = formatter;
        this.formatter = formatter;
        this.myScreenName = myScreenName;
        this.defaultActionDuration = getDefaultUserMoveDuration();
        this.anonTablePlayerMap = new HashMap<>();
        this.handEvaluatorShort = new PGHandStrengthEvaluatorShort(appContext.sessionState().backendDataState().stringExResolver());
        this.defaultPlayerState = playerState;
        this.isRealNameTable = isRealNameTable;
    }

    /**
     * Stays -1 unless the tournament create overload assigns it.
     */
    private int tourneyId = -1;
        
    /**
     * State given to every seat created by onAddPlayer until a state message changes it.
     */
    private final PlayerState defaultPlayerState;
    /**
     * Per-move time used by onTimeOut: 5 seconds on speed tables, 15 otherwise, fixed at
     * construction.
     */
    private final long defaultActionDuration;
    private final AppContext appContext;
    private final BaseTableSpec tableInfo;
    private final BaseTableController tableController;
    private final NumberFormatter formatter;
    private final NumberFormatter moneyFormatter;
    private final String myScreenName;
    /**
     * Seat number to screen name. onAnonymousPlayerInfo fills it, onAddPlayer reads it in place of
     * the player id, and the entry is removed when RemovePlayer vacates the seat.
     */
    private final Map<Integer, String> anonTablePlayerMap;
    private final PGHandStrengthEvaluatorShort handEvaluatorShort;
    private final boolean isRealNameTable;

    /**
     * Replaces the whole table snapshot. If conversion throws, the message is dropped and the
     * controller keeps its previous data. On real-name tables, seats lacking a real name trigger
     * lookups before the snapshot is applied.
     */
    @MessageHandlerTag
    protected void onGameStatus(GameStatus message) {
        LoggerD.d("Game Status - Triggered");
        TableData tableData = null;
        try {
        	tableData = PokerConverterUtils.toTableData(this.tableInfo, message, this.formatter, this.myScreenName,isRealNameTable);
        } catch (Exception ex) {
            return;
        }
        if (isRealNameTable)
            checkPlayerName(tableData);
        tableController.replaceTableData(tableData);
    }

    /**
     * Sends one RequestRealName for each occupied seat whose real name is null or empty, keyed by
     * the seat index and the snapshot's hand id. Empty seats are skipped, and with no hand data
     * the hand id is null, so no request goes out.
     */
    private void checkPlayerName(TableData tableData) {
        if (isRealNameTable && tableData != null && tableData.seats != null) {
            for (int i = 0; i < tableData.seats.length; i++) {
                SeatData data = tableData.seats[i];
                if (data != null && (data.playerRealName == null || data.playerRealName.isEmpty()))
                    reqPlayerRealName(data.nickName, i, tableData.handData != null ? tableData.handData.handId : null);
            }
        }
    }

    /**
     * Requests are sent only when a hand id exists. The id must be decimal text because it is
     * parsed to a long, and the seat index is narrowed to a byte for the message. Without a hand
     * id the name stays blank until a later GameStatus or AddPlayer calls this again.
     */
    private void reqPlayerRealName(String nickName, int i, String handId) {
        if (handId != null && !handId.isEmpty()) {
            long v = Long.parseLong(handId);
            RequestRealName msg = new RequestRealName(nickName, v, (byte) i);
            handlerList.send(msg);
        }
    }

    /**
     * Answer to RequestRealName; the seat number and screen name in the response tell the
     * controller where the names belong.
     */
    @MessageHandlerTag
    protected void onPlayerRealName(ResponseRealName message) {
        tableController.setPlayerRealName(message.getRealName(), message.getFullName(), message.getSeatNo(), message.getScreenName());

    }
    
    /**
     * Records a seat's screen name so the next AddPlayer for that seat shows it instead of the
     * player id; a repeat for the same seat overwrites the earlier name.
     */
    @MessageHandlerTag
    protected void onAnonymousPlayerInfo(AnonymousPlayerInfo message) {
    	anonTablePlayerMap.put(message.getSeatNo(), message.getScreenName());
    }
    
    /**
     * Builds the seat with a zero bet, the default player state and the message's balance, then
     * publishes that balance as the stack in three places: ErrorFlowConstants, tableInfo.stack and
     * the controller's seat stack. Example: if the anonymous map holds a name for seat 3, that
     * name is shown; with no entry, the raw player id is used.
     */
    @SuppressWarnings("deprecation")
	@MessageHandlerTag
    protected void onAddPlayer(AddPlayer message) {
        SeatData seatData;
        String playerName = anonTablePlayerMap.get(message.getSeatingPosition());
        if (null == playerName) {
            playerName = message.getPlayerId();
        }

		PokerLong pokerLong = PokerLong.get(message.getBalance(), formatter);
		PokerLong pokerLongZero = PokerLong.ZERO;
        seatData = new SeatData(playerName, pokerLong, pokerLongZero, null, null, defaultPlayerState, null,
                message.getPlayerRealName(), message.getPlayerFullName(), String.valueOf(message.getPlayerAccountId()), isRealNameTable, message.getPlayerId(), message.getImageUrl(), false);

        // Assigned through the class, so every handler instance sees the same value, which holds
        // the most recently added player's balance.
        ErrorFlowConstants.STACK_BALANCE = pokerLong;
        this.tableInfo.stack = pokerLong;

		this.tableController.addPlayer(message.getSeatingPosition(), seatData);


        tableController.setSeatStack(pokerLong);

        this.tableInfo.stack = pokerLong;
        // On real-name tables, a missing real name triggers a lookup with the controller's current
        // hand id; between hands, when there is no hand data, no request is sent.
        if (isRealNameTable) {
            String realName = message.getPlayerRealName();
            if (realName == null || realName.isEmpty())
                reqPlayerRealName(playerName, message.getSeatingPosition(), tableController.getHandData() != null ? tableController.getHandData().handId : null);
        }
    }
    
    /**
     * Removes the seat from the controller and forgets its anonymous screen name, so a new
     * occupant of that seat is not shown under the old name.
     */
    @MessageHandlerTag
    protected void onRemovePlayer(RemovePlayer message) {
    	this.tableController.removePlayer(message.getSeatNumber());
    	this.anonTablePlayerMap.remove(message.getSeatNumber());

		// Clears the play-another-table proposal only when one was supplied, the table has exactly
		// two seats and the app config says KOTH applies.
		if (tableActionPlayAnotherTableProposalState !=null &&
				tableInfo.tableSeatCount == 2 && appContext.appConfig().isKothApplicable())
			tableActionPlayAnotherTableProposalState.clear();
    }

    /**
     * Booster messages are ignored entirely when the table booster is disabled in the app config;
     * otherwise the trigger fields are copied into a TableBooster.
     */
    @MessageHandlerTag
    protected void onTableBoosterTriggered(TableBoosterTriggered message) {
        LoggerD.d("booster onTableBoosterTriggered Message Handler - " + message.toString());
        if (appContext.appConfig().isTableBoosterEnabled()) {
            TableBooster tableBooster = new TableBooster(message.getGameId(), message.getBoosterType(),
                    message.getFromBB(), message.getToBB(),
                    message.getWinnerPerc(), message.getLooserPerc(), message.getShortAnimation());
            tableController.onTableBoosterTriggered(tableBooster);
        }
    }


    /**
     * Same gate as the trigger. This TableBooster constructor carries the winners, the calculated
     * and multiplier values and the reveal range instead of the BB range.
     */
    @MessageHandlerTag
    protected void onBoosterReceived(TableBoosterWinners message) {
        LoggerD.d("booster onBoosterReceived Message Handler - " + message.toString());
        if (appContext.appConfig().isTableBoosterEnabled()) {
            TableBooster tableBooster = new TableBooster(message.getGameId(), message.getBoosterType(),
                    message.getBoosterWinners(), message.getBoosterCalcValue(), message.getBoosterMultiplyValue(), message.getPrizeRevealBoosterRangeVals(),
                    message.getShortAnimation());
            tableController.onBoosterReceived(tableBooster);
        }
    }

    /**
     * Only logs; the broadcast changes nothing on the table.
     */
    @MessageHandlerTag
    protected void onBroadcastTableBooster(BroadcastTableBoosterTrigger message) {
        LoggerD.d("Message Handler - " + message.toString());
    }

    /**
     * The server state code maps to PlayerState through PGPokerData. The controller's activeState
     * call runs only when the rate-my-app pop-up is enabled, while the RCPU quit check runs on
     * every state change.
     */
    @MessageHandlerTag
    protected void onChangePlayerState(ChangePlayerState message) {
        byte seatNo = message.getSeatNo();
        PlayerState playerState = PGPokerData.fromServer(message.getState(), PlayerState.class);
        tableController.changePlayerState(seatNo, playerState);
        if (NativeUtilityFactory.instance().isEnableRateMyAppPopUp()) {
            tableController.activeState(seatNo, playerState, message.getReqServerPeerId());
        }
        handleRcpuQuit(playerState, message.getReqServerPeerId());

    }

    /**
     * When the session has flagged an RCPU quit and the new state is FOLDED or
     * AUTOPOST_BLIND_AND_FOLD, quits the MTCT entry found for tourneyId. Entries of other types
     * are left alone.
     */
    private void handleRcpuQuit(PlayerState playerState, int reqServerPeerId) {
        if (!appContext.sessionState().isRcpuQuitTriggered)
            return;
        if (playerState == PlayerState.AUTOPOST_BLIND_AND_FOLD || playerState == PlayerState.FOLDED) {

            IGameTableEntry gameTableEntry = appContext.sessionState().gameManager().getMtctTournamentGameEntry(tourneyId);
            if (gameTableEntry instanceof MtctBaseGameTableEntry) {
                gameTableEntry.quitEntry();
            }
        }
    }

    /**
     * Bulk form of onChangePlayerState, mapping each seat byte to a state code; it does not run
     * the activeState or RCPU quit handling.
     */
    @MessageHandlerTag
    protected void onPlayerStates(PlayerStates message) {
        for (Map.Entry<Byte, Integer> pair : ((Map<Byte, Integer>) message.getStates()).entrySet()) {
            PlayerState playerState = PGPokerData.fromServer(pair.getValue(), PlayerState.class);
            tableController.changePlayerState(pair.getKey(), playerState);
        }
    }

    /**
     * Replaces one seat's data and, unlike onPlayerStatuses, also overwrites tableInfo.stack with
     * this player's balance.
     */
    @MessageHandlerTag
    protected void onPlayerStatus(PlayerStatus message) {
        int seatNo = message.getSeatingPosition();
        SeatData seatData = PokerConverterUtils.toSeatData(message, formatter, isRealNameTable);
        tableController.updatePlayerData(seatNo, seatData);
        tableInfo.stack = PokerLong.get(message.getBalance(), formatter);
    }

    /**
     * A null or empty list does nothing. Each status replaces its seat's data without touching
     * tableInfo.stack.
     */
    @MessageHandlerTag
    protected void onPlayerStatuses(PlayerStatuses message) {
        if (message.getPlayerStatuses() != null && !message.getPlayerStatuses().isEmpty()) {
            for (PlayerStatus playerStatus : (List<PlayerStatus>) message.getPlayerStatuses()) {
                SeatData seatData = PokerConverterUtils.toSeatData(playerStatus, formatter, isRealNameTable);
                tableController.updatePlayerData(playerStatus.getSeatingPosition(), seatData);
            }
        }
    }

    /**
     * The false flag separates this path from the reduce-chips handler, which passes true.
     */
    @MessageHandlerTag
    protected void onPlayerBalance(PlayerBalance message) {
    	LoggerD.d("Message onPlayerBalance "+this.tableController +"  pb = "+ message);
        tableController.setPlayerBalance(message.getSeatNo(),
                new PokerLong(message.getBalance(), formatter), false);
    }

    @MessageHandlerTag
    protected void onPlayerBalances(PlayerBalances message) {
        for (Map.Entry<Byte, Long> pair : ((Map<Byte, Long>) message.getBalances()).entrySet()) {
            tableController.setPlayerBalance(pair.getKey(), new PokerLong(pair.getValue(), formatter), false);
        }
    }

    /**
     * Starts a hand with the server's game id and the seat number sent with it.
     */
    @MessageHandlerTag
    protected void onNewGame(NewGame message) {
        LoggerD.d("Message Handler - NewGame");
        tableController.startHand(message.getGameId(), message.getSeatNo());
        LoggerD.d("ShowRabbit onNewGame");
    }

    /**
     * Ends the current hand in the controller; nothing in the message itself is read.
     */
    @MessageHandlerTag
    protected void onRequestEndOfTheGame(RequestEndOfTheGame message) {
        LoggerD.d("RE-ENTRY POPUP - RequestEndOfTheGame");
            tableController.endHand();
        LoggerD.d("ShowRabbit end of game");
    }


    /**
     * Closes a betting round. The total pot, the compacted side pots and the uncalled bet go to
     * the controller along with the round converted from its server code. With no side pots the
     * array stays null rather than empty.
     */
    @MessageHandlerTag
    protected void onEndTheRound(EndTheRound message) {

        PokerLong totalPotSize = new PokerLong(message.getCurrentPotAmount(), formatter);

        SidePotPokerLong[] effectiveSidePotSizes = null;
        //noinspection ConstantConditions
        if (message.getSidePots() != null && message.getSidePots().size() > 0) {
            int count = message.getSidePots().size();
            effectiveSidePotSizes = new SidePotPokerLong[count];

            // should be no null elements in the array.
            // just in case we ignore and remove, but never pass to the game layer
            int effectiveCount = 0;
            //noinspection ConstantConditions
            for (int i = 0; i < message.getSidePots().size(); i++) {
                SidePot sidePot = (SidePot) message.getSidePots().get(i);
                if (sidePot != null) {
                    effectiveSidePotSizes[effectiveCount] = new SidePotPokerLong(sidePot.getPotNo(), sidePot.getAmount(), formatter);
                    effectiveCount++;
                }
            }

            // Example: three side pots with the middle one null fill slots 0 and 1, effectiveCount
            // ends at 2, and the array is trimmed to length 2.
            if (effectiveCount != count) {
                // we have reduced the size of the effective sidepot array, resize it
                effectiveSidePotSizes = Arrays.copyOf(effectiveSidePotSizes, effectiveCount);
            }
        }

        // Built every time, even when no bet went uncalled; the seat and amount are used as sent.
        UncalledBetPokerLong uncalledBet = new UncalledBetPokerLong(message.getUncalledBetPlrSeatNo(), message.getUncalledBetAmount(), formatter);
        tableController.endRound(PGPokerData.fromServer(message.getRoundCount(), PokerBettingRound.class),
                totalPotSize, effectiveSidePotSizes, uncalledBet);

    }

    @MessageHandlerTag
    protected void onCurrentPlayer(CurrentPlayer message) {
        this.tableController.setActiveSeat(message.getSeatNo());
    }

    /**
     * Builds a seat-indexed array sized by the table's seat count, so seats without a
     * PlayerDealCards entry stay null. Every seating position must be below tableSeatCount, or the
     * array store throws. A table with zero seats deals nothing.
     */
    @MessageHandlerTag
    protected void onDealCards(DealCards message) {
        int playerCount = this.tableInfo.tableSeatCount;
        Card[][] playerCards = new Card[playerCount][];
        if (playerCount == 0)
            return;
        for (PlayerDealCards pdc : (List<PlayerDealCards>) message.getPlayerDealCards()) {
            Card[] cards = PGCardParser.fromStrings(pdc.getCards());
            playerCards[pdc.getSeatingPosition()] = cards;
        }
        tableController.dealPocketCards(playerCards);
    }

    /**
     * Uses the same seat-indexed layout as onDealCards but has no zero-seat check; the result goes
     * to dealHighCards.
     */
    @MessageHandlerTag
    protected void onDealHighCards(DealHighCards message) {
        Card[][] playerCards = new Card[this.tableInfo.tableSeatCount][];
        for (PlayerDealCards pdc : (List<PlayerDealCards>) message.getPlayerDealCards()) {
            Card[] cards = PGCardParser.fromStrings(pdc.getCards());
            playerCards[pdc.getSeatingPosition()] = cards;
        }
        tableController.dealHighCards(playerCards);
    }


    /**
     * Messages whose show flag is false are ignored. Best cards arrive as one comma-separated
     * string; when present they become the highlight set, otherwise null is passed. The message is
     * also handed to ShowVo after the controller call.
     */
    @MessageHandlerTag
    protected void onShowCards(ShowCards message) {
        log.d("message: onShowCards  " +message);
        if (!message.getShow()) {
            return;
        }
        Card[] cards = PGCardParser.fromStrings(message.getCards());
        String bestCardsStr = message.getBestCards();
        Card[] hlCards = null;
        if (!StringUtils.isNullOrEmpty(bestCardsStr)) {
            hlCards = PGCardParser.fromStrings(bestCardsStr.split(","));
        }
        
        tableController.showDownCards(message.getSeatNo(), cards, hlCards, message);
        ShowVo.setsMessage(message);
    }

    /**
     * Same parsing as onShowCards, but without the show-flag check and without updating ShowVo.
     */
    @MessageHandlerTag
    protected void onShowCards2(ShowCards2 message) {
        log.d("message: onShowCards2  " +message);
        Card[] cards = PGCardParser.fromStrings(message.getCards());
        String bestCardsStr = message.getBestCards();
        Card[] hlCards = null;
        if (!StringUtils.isNullOrEmpty(bestCardsStr)) {
            hlCards = PGCardParser.fromStrings(bestCardsStr.split(","));
        }
        tableController.showDownCards2(message.getSeatNo(), cards, hlCards, message);
    }


    /**
     * The card type byte drives both card parsing and the animation; cardNo is passed through as
     * sent.
     */
    @MessageHandlerTag
    protected void onAddCommunityCards(AddCommunityCards message) {
        log.d("message: onAddCommunityCards " +  message);
        byte cardAnimation = message.getCardType();
        int cardNo = message.getCardNo();
        Card[] cards = PGCardParser.fromStrings(message.getCards(), cardAnimation);
        tableController.addCommunityCards(cardNo, cards, cardAnimation);
        // hide cash out not supported view
        tableController.toggleCashOutNotSupportedView(CashOutInfoEnum.NOT_SUPPORTED,false);
    }


    /**
     * Only delegates to the base class.
     */
    @Override
    public void attachedToBackend(IPGPokerBackend chipsBackend) {
        super.attachedToBackend(chipsBackend);
    }


    /**
     * Shown only when the user's rabbit setting is on and the diamond balance covers the rabbit
     * value. Example: a balance of 10 and a value of 10 shows it; a balance of 9 does not.
     */
    @MessageHandlerTag
    protected void onShowRabbit(ShowRabbit message) {
        log.d("message: ShowRabbit onShowRabbit " +  message);
        if (isRabbitFeatureEnable()) {
            long diamondBalance = setDiamondBalance();
            if (diamondBalance >= message.getRabbitValue()) {
                tableController.showRabbitCards(message.getRabbitValue(), message.getGameId());
                tableController.showRabbit(message.getRabbitValue(), message.getGameId());
            }
        }
    }

    /**
     * Shows another seat's rabbit for the given game, with no setting or balance check.
     */
    @MessageHandlerTag
    protected void onBroadcastShowRabbit(BroadcastShowRabbit message) {
        tableController.broadcastShowRabbit(message.getSeatNo(), message.getGameId());
    }


    /**
     * Merges the winning cards of every winner into one list but passes only the first winner's
     * seat, so the winners list must be non-empty.
     */
    @MessageHandlerTag
    protected void onHighlightWinCards(HighlightWinCards message) {
        log.d("message: HighlightWinCards onHighlightWinCards " +  message);
        List<WinnerCards> winnerCards = message.getWinnersCards();

        List<String> cardsData = getCardsData(winnerCards);

        Card[] cards = PGCardParser.fromStrings(cardsData);
        byte seatNo = winnerCards.get(0).getSeatNo();
        tableController.highlightWinCards(cards, seatNo);
    }

    /**
     * Flattens winning cards in winner order, skipping null winners and null or empty card lists;
     * a null input gives an empty list.
     */
    private List<String> getCardsData(List<WinnerCards> winnerCards) {
        List<String> cardsData = new ArrayList<>();
        if (winnerCards != null) {
            for (int i = 0; i < winnerCards.size(); i++) {
                WinnerCards winnersCard = winnerCards.get(i);
                if (winnersCard != null) {
                    List<String> winningCardsList = winnersCard.getWinningCards();
                    if (winningCardsList != null && winningCardsList.size() > 0)
                        cardsData.addAll(winningCardsList);
                }
            }
        }
        return cardsData;
    }

    /**
     * The server period is converted to local time through the base class. TimerUtils then derives
     * the start timestamp from that time and defaultActionDuration, and both go to the controller
     * with the timeout type.
     */
    @MessageHandlerTag
    protected void onTimeOut(TimeOut message) {
    	long timeStamp = serverTimeToLocal(message.getPeriod());
		long adjustedTimestamp = TimerUtils.calculateStartTs(timeStamp, defaultActionDuration);
        tableController.setTimeToAct(message.getSeatNo(), adjustedTimestamp, timeStamp,  message.getTimeOutType());
    }

    /**
     * The option id maps to ActionType through PGPokerData. The bet vector stays null when absent
     * or empty; otherwise each long becomes a PokerLong, in order.
     */
    @MessageHandlerTag
    protected void onSelectedOption(SelectedOption message) {
        ActionType action = PGPokerData.fromServer(message.getOptionId(), ActionType.class);
        List<PokerLong> betVectorLong = null;
        if (message.getBetVector() != null && message.getBetVector().size() > 0) {
            betVectorLong = new ArrayList<>();
            for (int i = 0; i < message.getBetVector().size(); i++) {
                betVectorLong.add(new PokerLong(((Number) message.getBetVector().get(i)).longValue(), formatter));

            }

        }
        PokerLong amount = new PokerLong(message.getAmount(), formatter);
        tableController.setPlayerAction(message.getSeatNo(), action, amount, message.getIsAllIn(),betVectorLong);
    }

    /**
     * Rejected blinds are ignored. The raw amounts go to the controller together with the
     * formatter, and the controller builds its own amounts.
     */
    @MessageHandlerTag
    protected void onBlind(Blind message) {
        log.d("onBlind " +  message);
        if (message.getAccepted()) {
            PokerBlindType blindType = PGPokerData.fromServer(message.getBlindType(), PokerBlindType.class);
            tableController.setPlayerBlindAction(message.getSeatNo(), blindType, message.getAmount(), message.getDeadAmt(),
                    message.getDeadAnteAmount(), formatter);
        }
    }

    /**
     * Accepted antes become an ANTE action that is never all-in and has no bet vector.
     */
    @MessageHandlerTag
    protected void onAnte(Ante message) {
        if (message.getAccepted()) {
            PokerLong amount = new PokerLong(message.getAmount(), formatter);
            tableController.setPlayerAction(message.getSeatNo(), ActionType.ANTE, amount, false,null);
        }
    }

    /**
     * The evaluator turns the server's hand description into display text; the high flag, board
     * type and rank pass through unchanged.
     */
    @MessageHandlerTag
    protected void onHandStrength(HandStrength message) {
        if (handEvaluatorShort != null) {
            String handDescriptor = handEvaluatorShort.build(message.getHandDescription());
            log.d("message: onHandStrength " + handDescriptor+ " " + message);
            tableController.setHandStrength(handDescriptor, message.getIsHigh(), message.getBoardType(), message.getRank());
        }
    }

    @MessageHandlerTag
    protected void onMuckCards(MuckCards message) {
        System.out.println("Robin Muckcards message responce " + message.getSeatNo());
    }

    /**
     * Builds per-seat arrays for one pot. Winners are matched to seats by id; unknown ids or
     * non-positive amounts are logged and leave their slots null and false. Example: with six
     * seats and one winner at seat 2 with 500, winAmounts[2] is 500 and every other slot is null.
     * An empty winner list or zero seats returns before the controller is called.
     */
    @MessageHandlerTag
    protected void onPotWinners(PotWinners message) {
        log.d("message: onPotWinners  " +message);
        List<Winner> winners = message.getWinners();
        int seatCount = this.tableInfo.tableSeatCount;
        PokerLong[] winAmounts = new PokerLong[seatCount];
        boolean[] winCashouts = new boolean[this.tableInfo.tableSeatCount];

        if (winners == null || winners.size() == 0 || seatCount == 0) {
            return;
        }
        //noinspection ConstantConditions
        for (Winner winner : winners) {
            int seatNo = tableController.findPlayerSeat(winner.getWinnerId());
            if (seatNo >= 0 && winner.getAmount() > 0) {
            	winAmounts[seatNo] = PokerLong.get(winner.getAmount(), formatter);
            	// A cash-out equity winner is flagged only by the exact value 1.
            	winCashouts[seatNo] = winner.getIsCashoutEqtyWinner() == 1;
            } else {
                log.d("message: onPotWinners ---  " + message);
            }
        }

        tableController.showPotWinners(winAmounts, message.getPotNumber(), winCashouts);
    }

    /**
     * Seat-indexed bounties built from screen-name keyed values; names not found at the table
     * leave their slots null.
     */
    @MessageHandlerTag
    protected void onPlayersBountyInfo (PlayersBountyInfo message) {
        PokerLong[] allBounties = convertAllPayersBounty(message.getAllPlayersBountyOnHeadValues());

        tableController.updatePlayersBountyInfo(allBounties);
    }

    /**
     * Order matters. All bounties and a first pass of winner values are converted, knocked-out
     * players are then marked with -1 in both arrays, and finally the winners' seats are rewritten
     * in runAnim. A player listed both as knocked out and as a winner therefore keeps the winner
     * value in runAnim, while allBounties keeps -1.
     */
    @MessageHandlerTag
    protected void onProgressiveBountyAnimationInfo ( ProgressiveBountyAnimationInfo message ) {
        PokerLong[] allBounties = convertAllPayersBounty(message.getAllPlayersBountyOnHeadValues());

        PokerLong[] runAnim = convertAllPayersBounty(message.getWinnersBountyValues());

        for (String scrName : (List<String>) message.getKoPlayersScrNames() ) {
            int ko = tableController.findPlayerSeat(scrName);
            if ( ko<0 ) continue;
            // A value of -1 with no formatter marks a knocked-out seat for the controller.
            allBounties[ko] = PokerLong.get(-1L, null);
            runAnim[ko] = allBounties[ko];
        }

        // Re-applies the winner values after the knockout pass so they take precedence in runAnim.
        for (Map.Entry<String, Integer> pair : ((Map<String, Integer>) message.getWinnersBountyValues()).entrySet()) {
            int seat = tableController.findPlayerSeat(pair.getKey());
            if ( seat<0 ) continue;
            runAnim[seat] = PokerLong.get(pair.getValue().intValue(), moneyFormatter);
        }

        tableController.updatePlayersBountyInfoWithWinnerAnim(allBounties, runAnim);

    }


    @MessageHandlerTag
    protected void onShowEmoji (ShowEmoji message) {
        tableController.showEmojiOnPlayer(message.getEmojiId(), message.getFromPlayerSeatNo());
    }

    @MessageHandlerTag
    protected void onThrowAnimation(ThrowAnimation message) {
        tableController.showThrowAnimation(message.getAnimationId(), message.getFromPlayerSeatNo(),
                message.getToPlayerSeatNo());
    }

    /**
     * The server's request turns the pool auto-rebuy option on; onAutoRebuyMaxOffPool turns it
     * off.
     */
    @MessageHandlerTag
    protected void onAutoRebuyMaxOnPool(RequestAutoRebuyOn requestAutoRebuyOn) {
        tableController.setPoolAutoRebuyOption(true);
    }

    @MessageHandlerTag
    public void onPlayedGamesCount(PlayedGamesCount playedGamesCount) {
        tableController.setHandCount(playedGamesCount.getCount());
    }

    @MessageHandlerTag
    protected void onAutoRebuyMaxOffPool(RequestAutorebuyOff requestAutorebuyOff) {
        tableController.setPoolAutoRebuyOption(false);
    }

    @MessageHandlerTag
    protected void onShowPlayNow(ShowPlayNow showPlayNow) {
        LoggerD.d("ShowNow--" + showPlayNow.getShowPlayNowBtn());
        tableController.setShowPlayNow(showPlayNow.getShowPlayNowBtn());
    }

    /**
     * Win percentages are shown only when the backend data state enables them on avatars; each
     * link of the session chain is null-checked first.
     */
    @MessageHandlerTag
    protected void onProbabilityOfWinning(ProbabilityOfWinning probabilityOfWinning) {
        log.d("probabilityOfWinning "+probabilityOfWinning);
        if(appContext!=null && appContext.sessionState()!=null && appContext.sessionState().backendDataState()!=null
                && appContext.sessionState().backendDataState().isWinPercentageOnAvatar()) {
            tableController.setPlayerShowDownPercentage(probabilityOfWinning.getPlayerWinPercent());
        }
    }

    /**
     * The result length equals tableSeatCount, and names not seated here are skipped. Values use
     * moneyFormatter, unlike pot and balance amounts, which use formatter.
     */
    private PokerLong[] convertAllPayersBounty(Map<String, Integer> source){
        PokerLong[] bounties = new PokerLong[this.tableInfo.tableSeatCount];

        for (Map.Entry<String, Integer> pair : source.entrySet()) {
            int seat = tableController.findPlayerSeat(pair.getKey());
            if ( seat<0 ) continue;
            bounties[seat] = PokerLong.get(pair.getValue().intValue(), moneyFormatter);
        }

        return bounties;
    }

    /**
     * Example: a SPEED table gets 5 * SECOND, while a null spec, a null speed type or any other
     * speed gets 15 * SECOND.
     */
    private long getDefaultUserMoveDuration() {
        return (this.tableInfo == null || this.tableInfo.speedType == null ||
                this.tableInfo.speedType.standardOrSpeed() != PokerGameSpeedType.SPEED) ? 15 * TimerUtils.SECOND : 5 * TimerUtils.SECOND;
    }


    /**
     * Reads the global application context rather than the injected one; returns false when the
     * session or its user settings are missing.
     */
    private boolean isRabbitFeatureEnable() {
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (sessionState != null && sessionState.userSettings() != null) {
            return sessionState.userSettings().gameSettings().isRabbitFeatureEnabled();
        } else {
            return false;
        }
    }

    /**
     * Reads the diamond balance from the global session's backend data; nothing is written.
     */
    private long setDiamondBalance() {
        return BaseApplicationController.instance().appContext().sessionState().backendDataState().getDiamondBalance();
    }

    /**
     * Builds a cash-out offer when the feature is enabled, and passes this handler to the
     * controller along with the per-player details, surcharge and formatter. With the feature off,
     * the not-supported view is shown instead.
     */
    @MessageHandlerTag
    protected void playersCashOutEquityDetails(PlayersCashoutEquityDetails playersCashoutEquityDetails) {
        if(isCashOutFeatureSupported()) {
            PGTableTurnOptionHelper.OptionsOffer optionsOffer = new PGTableTurnOptionHelper.OptionsOffer();
            long generatedAt = playersCashoutEquityDetails.getGeneratedAt();
            long timeOutPeriod = (long) playersCashoutEquityDetails.getTimeOutPeriod();
            // The expiry is summed in server time before conversion; for example, generatedAt 1000
            // with a period of 20 converts 1020.
            long timeOutAt = generatedAt + timeOutPeriod;

            optionsOffer.generatedAt = serverTimeToLocal(generatedAt);
            optionsOffer.expiredAt = serverTimeToLocal(timeOutAt);
            optionsOffer.cashOutGameId = playersCashoutEquityDetails.getGameId();
            optionsOffer.cashOutTableId = playersCashoutEquityDetails.getTableId();

            ActionType actionType;
            for (int index = 0; index < 2; index++) {
                if (index == 0) {
                    actionType = ActionType.CASH_OUT;
                } else {
                    actionType = ActionType.RESUME_HAND;
                }
                // Slots are indexed by ActionType ordinal, so only the CASH_OUT and RESUME_HAND
                // entries are set to 0.
                optionsOffer.options[actionType.ordinal()] = 0L;
            }
            this.tableController.enableCashOut(optionsOffer, playersCashoutEquityDetails.getPlayerCashoutEquityDetails(),
                    playersCashoutEquityDetails.getSurcharge(), this.formatter, this);
        } else {
            this.tableController.toggleCashOutNotSupportedView(CashOutInfoEnum.NOT_SUPPORTED, true);
        }
    }

    /**
     * Status code 1 is the only case handled: the animation runs with seat -1 and true, then the
     * equity value, formatted with formatter, is shown as CASHED_OUT with 0.0. Any other code or a
     * null response changes nothing.
     */
    @MessageHandlerTag
    protected void responseCashoutEquity(ResponseCashoutEquity responseCashoutEquity) {
        if(isCashOutFeatureSupported() && responseCashoutEquity != null &&
                responseCashoutEquity.getStatusCode() == 1) {
            this.tableController.triggerCashOutAnimation(-1, true);
            String valueAsString = formatter.format(responseCashoutEquity.getEquityValue());
            this.tableController.showCashOutInfoView(valueAsString, 0.0, CashOutInfoEnum.CASHED_OUT);
        }
    }

    /**
     * Status 1 animates the given seat with the false flag; other statuses and null messages are
     * ignored.
     */
    @MessageHandlerTag
    protected void playerCashedOutEquityStatus(PlayerCashedOutEquityStatus playersCashedOutStatus) {
        if(isCashOutFeatureSupported() && playersCashedOutStatus != null) {
            if (playersCashedOutStatus.getCashedoutStatus() == 1) {
                this.tableController.triggerCashOutAnimation(playersCashedOutStatus.getSeatNo(), false);
            }
        }
    }

    /**
     * Single switch read by every cash-out handler in this class.
     */
    private boolean isCashOutFeatureSupported() {
        return GlobalUtilsKt.isCashOutEnabled();
    }

    /**
     * Gated by the app config flag. The lock animation plays when reduce chips was applied. The
     * balance is replaced, with the true flag, only when it is above zero, so a zero balance
     * leaves the old one shown.
     */
    @MessageHandlerTag
    protected void handleResponseUserTableBalanceReduceChips(ResponseUserTableBalanceReduceChips reduceChips) {
        log.d("ResponseUserTableBalanceReduceChips-->" + reduceChips.getPlayerBalance() + "-->" + reduceChips.getSeatNo() + "-->" + formatter);
        if(this.appContext != null && this.appContext.appConfig() != null
                && this.appContext.appConfig().isTableBalanceAnimationReduceChipsEnabled()) {
            if(reduceChips.getReduceChipsApplied()) {
                this.tableController.triggerLockAnimation(reduceChips.getSeatNo());
            }
            if(reduceChips.getPlayerBalance() > 0) {
                this.tableController.setPlayerBalance(reduceChips.getSeatNo(),
                        new PokerLong(reduceChips.getPlayerBalance(), formatter), true);
            }
        }
    }

    /**
     * Converts the start type code through PGPokerData and passes the start value unchanged.
     */
    @MessageHandlerTag
    public void onMysteryBountyFinalStageStartInfo(MysteryBountyFinalStageStartInfo mysteryBountyFinalStageStartInfo) {
        log.d("onMysteryBountyFinalStageStartInfo "+mysteryBountyFinalStageStartInfo);

        MtctMysteryBountyFinalStageStartType startType = PGPokerData.fromServer(mysteryBountyFinalStageStartInfo.getStartType(), MtctMysteryBountyFinalStageStartType.class);
        this.tableController.updateMysteryBountyFinalStageInfo(startType, mysteryBountyFinalStageStartInfo.getStartValue());
    }

    /**
     * Synchronized on this handler. The template is picked by winner count: above one uses the
     * notification template with the count, otherwise the other-table template with the winner's
     * screen name. The table number and formatted amount follow, so a count of 3 gives the
     * arguments [3, tableNo, amount]. Without moneyFormatter or the session data, nothing is
     * shown.
     */
    @MessageHandlerTag
    public synchronized void onMTCTMysteryTopBountyWon(MTCTMysteryTopBountyWon mysteryTopBountyWon){
        log.d("onMTCTMysteryTopBountyWon "+mysteryTopBountyWon);

        if(moneyFormatter==null)
            return;
        if(appContext!=null && appContext.sessionState()!=null && appContext.sessionState().backendDataState()!=null) {
        	String bountyAmt = moneyFormatter.format(mysteryTopBountyWon.getWinAmount());
        	byte winnerCount = mysteryTopBountyWon.getWinnerCount();

        	String topBountyWonMsg = "";
        	Vector arguments = new Vector();

        	if (winnerCount > 1){
        		topBountyWonMsg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_TOPBOUNTYNOTIFICATION);
        		arguments.add(mysteryTopBountyWon.getWinnerCount());
        	}else {
        		topBountyWonMsg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_TOPBOUNTYWONONOTHERTABLEAN);
        		arguments.add(mysteryTopBountyWon.getWinnerScreenName());
        	}
        	arguments.add(mysteryTopBountyWon.getTableNo());
        	arguments.add(bountyAmt);

        	StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
    		topBountyWonMsg = StringExUtils.buildString(topBountyWonMsg, appContext, stringExResolver, arguments);
        	this.tableController.showMysteryBountyTooltipMsg(topBountyWonMsg);
        }
    }

    /**
     * Null messages are ignored; the prize list passes straight to the controller.
     */
    @MessageHandlerTag
    public void onMysteryBountyClientViewPrizeInfo(MysteryBountyClientViewPrizeInfo mysteryBountyClientViewPrizeInfo){
    	log.d("onMysteryBountyClientViewPrizeInfo "+mysteryBountyClientViewPrizeInfo);

    	if(mysteryBountyClientViewPrizeInfo != null)
    		this.tableController.updateMysteryBountyPrizesList(mysteryBountyClientViewPrizeInfo.getPrizes());
    }

    /**
     * The position and the remaining prize count pass through unchanged.
     */
    @MessageHandlerTag
    public void onMTCTMysteryBountyPrizeChange(MTCTMysteryBountyPrizeChange mysteryBountyPrizeChange){
    	log.d("onMTCTMysteryBountyPrizeChange "+mysteryBountyPrizeChange);

    	this.tableController.updateMysteryBountyPrizeChange(mysteryBountyPrizeChange.getPosition(), mysteryBountyPrizeChange.getNoOfPrizesRemaining());
    }

    /**
     * Copies the four bounty figures into a summary value object for the controller.
     */
    @MessageHandlerTag
	public void onTourneyBountyPrizeSummary(TourneyBountyPrizeSummary tourneyBountyPrizeSummary) {
    	log.d("MysteryBounty onTourneyBountyPrizeSummary "+tourneyBountyPrizeSummary);
		TourneyMysteryBountyPrizesSummaryVo vo = new TourneyMysteryBountyPrizesSummaryVo();
		vo.setSmallestBounty(tourneyBountyPrizeSummary.getSmallestBounty());
		vo.setAverageBounty(tourneyBountyPrizeSummary.getAverageBounty());
		vo.setRemainingBounty(tourneyBountyPrizeSummary.getRemainingBounty());
		vo.setLargestBounty(tourneyBountyPrizeSummary.getLargestBounty());
		tableController.onUpdateMysteryBountyPrizeSummary(vo);
	}
    
    /**
     * Public entry point outside the message dispatch. It sends request code 0 with the game and
     * table ids stored in the offer, so the offer should be one built by
     * playersCashOutEquityDetails.
     */
    public void onResumeHandAction(PGTableTurnOptionHelper.OptionsOffer optionsOffer) {
        RequestCashoutEquity requestCashoutEquity = new RequestCashoutEquity();
        requestCashoutEquity.setRequestCode(0);
        requestCashoutEquity.setGameId(optionsOffer.cashOutGameId);
        requestCashoutEquity.setTableId(optionsOffer.cashOutTableId);
        send(requestCashoutEquity);
    }
    
    /**
     * Forwards the whole response to the controller without reading it.
     */
    @MessageHandlerTag
	protected void onPlayerGameSessionRemainingLimitsStatusResponse(PlayerGameSessionRemainingLimitsStatusResponse remainingLimitsStatusResponse) {
		tableController.onPlayerGameSessionRemainingLimitsStatusResponse(remainingLimitsStatusResponse);
	}

}
