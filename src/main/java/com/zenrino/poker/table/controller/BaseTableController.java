/*
 * Mirrors a live poker table: most public methods take one table event, update the shared
 * TableData model (seats, own seat, active seat, dealer, booster and the current hand's HandData),
 * then push a cloned seats array or derived values to the ITableViewContainer. When the user's own
 * seat is involved, events are also raised on the TableActionProposalCenter so action proposals
 * can react, and an optional ITableEventsMonitor receives a parallel record of hands, bets, cards
 * and pots. HandData exists only between startHand and endHand, and many methods return early or
 * dereference it, so callers must deliver events in hand order: start, blinds and actions,
 * community cards, endRound for each round, showdown and pot winners, then end. The constructor
 * and replaceTableData rebuild the whole view in one bulkSetData call, and endHand may schedule a
 * delayed rebuy prompt that returns through onTimer.
 */
package com.zenrino.poker.table.controller;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBRemainingBountyCellVo;
import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType;
import com.zenrino.lobby.vo.MtctPrizeTicketType;
import com.zenrino.pgbackend.data.ErrorFlowConstants;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.common.proposals.cooked.PortRabbitHuntProposal;
import com.zenrino.poker.common.proposals.cooked.ShowPlayNowProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.events.TableEventAvailableGameVo;
import com.zenrino.poker.common.proposals.events.TableEventAvailableSeatsVo;
import com.zenrino.poker.common.proposals.events.TableEventPlayerStateChangedVo;
import com.zenrino.poker.common.proposals.events.TableMysteryBountyInfoFinalStageInfoEventVo;
import com.zenrino.poker.common.proposals.events.TableMysteryBountyInfoPrizeChangeEventVo;
import com.zenrino.poker.common.proposals.events.TableMysteryBountyInfoPrizesEventVo;
import com.zenrino.poker.common.proposals.pg.PGTableChatHelper;
import com.zenrino.poker.common.proposals.pg.PGTableTurnOptionHelper;
import com.zenrino.poker.common.proposals.state.TableActionGameplayTurnOptionProposalState;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.TourneyMysteryBountyPrizesSummaryVo;
import com.zenrino.poker.pg.data.Cashback;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.pg.handlers.cashtable.PGTableMessageHandler;
import com.zenrino.poker.regulations.handrecorder.ITableEventsMonitor;
import com.zenrino.poker.session.spain.SpainSessionRoute;
import com.zenrino.poker.sngjp.pg.vo.PortSngJpPayoutInfoVo;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.HandData;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.table.vo.UncalledBetPokerLong;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerChatEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.DynamicList;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import messages.MTCTMysteryPrizeMessage;
import messages.MysteryBountyFinalStageAnimation;
import messages.MysteryBountyWinAnimationInfo;
import messages.PlayerCashoutEquityDetails;
import messages.PlayerGameSessionRemainingLimitsStatusResponse;
import messages.ShowCards;
import messages.ShowCards2;

/**
 * This class is the Controller, as in an MVC pattern.
 */
public class BaseTableController implements TimerUtils.Callback
{
    /**
     * Tagged with the runtime class's simple name, so a subclass logs under its own name rather
     * than this class's.
     */
    private LoggerD.Log                     log                          = LoggerD.getLogger(this.getClass().getSimpleName());

    public static PokerLong                 STACK_BALANCE;

    private int                             acceptedPlayerCount          = -1;

    /**
     * Card type value that addCommunityCards treats as a rabbit-hunt card: such cards are checked
     * against the saved rabbit hand id and are sent to the view with the animate flag set to
     * false.
     */
    private final int                       CARD_TYPE_RABBIT             = 1;

    /**
     * Own seat index captured by endHand as a hand finishes; it stays -1 until a hand ends with
     * the user seated. onTimer, startHand and endHand read it later, which is why the startHand
     * and endHand reads are bounds-checked.
     */
    private int                             seatNumber                   = -1;

    private final TableActionProposalCenter actionProposalCenter;

    private final ITableViewContainer       tableView;

    private final BaseTableSpec             tableInfo;

    private final String                    myScreenName;

    private final ITableEventsMonitor       tableEventsMonitor;

    /**
     * Mutable model of the table; seats is indexed by seat number with null for an empty seat.
     * replaceTableData can swap the whole object, so nothing should keep a reference to an old
     * instance.
     */
    private TableData                       tableData;

    public final boolean                    isRealNameTable;

    public final boolean                    isDummyTable;

    /**
     * Forwarded to the view on every bulkSetData call to choose big-blind display of amounts.
     */
    public boolean                          showInBB;

    /**
     * Written by setSeatStack and also by setPlayerBalance for whichever seat it updates, so it
     * holds the most recent balance set through either path.
     */
    private PokerLong                       getStackBalance;

    /**
     * Kept so startHand can hand the same payout info to the view again at the start of every
     * hand.
     */
    private PortSngJpPayoutInfoVo           payoutInfo;

    /**
     * Pending delayed rebuy check scheduled by autoTriggerRebuyPopup; cancelled there when the
     * stack is refilled and cleared by onTimer once it fires.
     */
    TimerUtils.Cancelable                   rebuyTimer;

    /**
     * Only stored and read through the two accessors below; nothing else in this class reads it.
     */
    private boolean                         discussToDeal;

    public boolean isDiscussToDeal()
    {
        return discussToDeal;
    }

    public void setDiscussToDeal(boolean discussToDeal)
    {
        this.discussToDeal = discussToDeal;
    }

    /**
     * Builds a controller with the caller's container config and event monitor, not a real-name
     * table and not a dummy table.
     */
    public static BaseTableController create(ITableViewContainer tableView, TableActionProposalCenter actionProposalCenter, BaseTableSpec tableInfo, String screenName, String emptySeatText, TableContainerConfig tableContainerConfig, TableFeltConfig tableFeltConfig, PokerSoundPlayer pokerSoundPlayer, GameSettingsVo gameSettings, ITableEventsMonitor tableEventsMonitor, String miniTableIdentifier, String tableIdentifier, int sngJpId, boolean showInBB)
    {
        return new BaseTableController(tableView, actionProposalCenter, tableInfo, screenName, emptySeatText, tableContainerConfig, tableFeltConfig, pokerSoundPlayer, gameSettings, tableEventsMonitor, miniTableIdentifier, tableIdentifier, false, sngJpId, false, showInBB);
    }

    /**
     * Same as the full constructor but with the GENERIC container config and a caller-chosen
     * real-name flag.
     */
    public static BaseTableController create(ITableViewContainer tableView, TableActionProposalCenter actionProposalCenter, BaseTableSpec tableInfo, String screenName, String emptySeatText, TableFeltConfig tableFeltConfig, PokerSoundPlayer pokerSoundPlayer, GameSettingsVo gameSettings, ITableEventsMonitor tableEventsMonitor, String miniTableIdentifier, String tableIdentifier, boolean isRealNameTable, int sngJpId, boolean showInBB)
    {
        return new BaseTableController(tableView, actionProposalCenter, tableInfo, screenName, emptySeatText, TableContainerConfig.GENERIC, tableFeltConfig, pokerSoundPlayer, gameSettings, tableEventsMonitor, miniTableIdentifier, tableIdentifier, isRealNameTable, sngJpId, false, showInBB);
    }

    /**
     * Passes a null event monitor, so every monitor logging branch in the controller is skipped
     * for this table.
     */
    public static BaseTableController create(ITableViewContainer tableView, TableActionProposalCenter actionProposalCenter, BaseTableSpec tableInfo, String screenName, String emptySeatText, TableFeltConfig tableFeltConfig, PokerSoundPlayer pokerSoundPlayer, GameSettingsVo gameSettings, String miniTableIdentifier, String tableIdentifier, int sngJpId, boolean showInBB)
    {
        return new BaseTableController(tableView, actionProposalCenter, tableInfo, screenName, emptySeatText, TableContainerConfig.GENERIC, tableFeltConfig, pokerSoundPlayer, gameSettings, null, miniTableIdentifier, tableIdentifier, false, sngJpId, false, showInBB);
    }

    /**
     * No event monitor and the GENERIC container config, with caller-chosen real-name and dummy
     * flags.
     */
    public static BaseTableController create(ITableViewContainer tableView, TableActionProposalCenter actionProposalCenter, BaseTableSpec tableInfo, String screenName, String emptySeatText, TableFeltConfig tableFeltConfig, PokerSoundPlayer pokerSoundPlayer, GameSettingsVo gameSettings, String miniTableIdentifier, String tableIdentifier, int sngJpId, boolean isRealNameTable, boolean isDummyTable, boolean showInBB)
    {
        return new BaseTableController(tableView, actionProposalCenter, tableInfo, screenName, emptySeatText, TableContainerConfig.GENERIC, tableFeltConfig, pokerSoundPlayer, gameSettings, null, miniTableIdentifier, tableIdentifier, isRealNameTable, sngJpId, isDummyTable, showInBB);
    }

    /**
     * Assignments come first because setupTable reads tableRotationSeat and connectedToTableView
     * reads tableData and actionProposalCenter. The view must therefore be set up before the
     * initial sync pushes the empty table to it.
     */
    public BaseTableController(ITableViewContainer tableView, TableActionProposalCenter actionProposalCenter, BaseTableSpec tableInfo, String screenName, String emptySeatText, TableContainerConfig tableContainerConfig, TableFeltConfig tableFeltConfig, PokerSoundPlayer pokerSoundPlayer, GameSettingsVo gameSettings, ITableEventsMonitor tableEventsMonitor, String miniTableIdentifier, String tableIdentifier, boolean isRealNameTable, int sngJpId, boolean isDummyTable, boolean showInBB)
    {
        this.actionProposalCenter = actionProposalCenter;
        this.tableView = tableView;
        this.tableInfo = tableInfo;
        this.myScreenName = screenName;
        this.tableEventsMonitor = tableEventsMonitor;
        // Starts with an empty model sized to the table, so valid seat indexes run from 0 to
        // tableSeatCount minus 1, which sanityCheckSeat enforces.
        this.tableData = new TableData(tableInfo.tableSeatCount);
        // Must be set before the setupTable call below, which receives it; -1 means no seat to
        // rotate the view around yet.
        this.tableRotationSeat = -1;
        this.emptySeatPlaceholder = emptySeatText;
        this.isRealNameTable = isRealNameTable;
        this.isDummyTable = isDummyTable;
        this.showInBB = showInBB;

        this.tableView.setupTable(tableInfo.tableSeatCount, tableRotationSeat, emptySeatText, tableContainerConfig, tableFeltConfig, pokerSoundPlayer, gameSettings, miniTableIdentifier, tableIdentifier, tableInfo.pokerType, sngJpId);

        // false marks this as the initial sync; syncTableViewWithNewData passes true for a full
        // resync after data replacement.
        connectedToTableView(false);
    }

    /**
     * Replaces the table data and re-syncs the view with it.
     */
    public void replaceTableData(TableData tableData)
    {
        log.d("replaceTableData");

        // Proposals are reset before the model is swapped, so the availability and status events
        // that follow are the first ones they see for the new data.
        actionProposalCenter.handleEvent(this, TableProposalEventType.RESET_ALL_DATA, null);

        // The old model is kept only to hand to syncTableViewWithNewData, which subclasses may
        // override; the base version ignores it.
        TableData oldTableData = this.tableData;
        this.tableData = tableData;
        actionProposalCenter.handleEvent(this, TableProposalEventType.TABLE_IS_AVAILABLE, new TableEventAvailableGameVo(this.tableData));
        actionProposalCenter.handleEvent(this, TableProposalEventType.AVAILABLE_SEATS_CHANGED, new TableEventAvailableSeatsVo(this.tableData));

        // A non-negative own seat means the user is seated in the new data: the view rotation
        // follows it and a status event is sent. Otherwise the rotation keeps its previous value
        // and no status event is raised.
        if (this.tableData.ownSeat >= 0)
        {
            tableRotationSeat = this.tableData.ownSeat;
            actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_STATUS_CHANGED, new TableEventPlayerStateChangedVo(this.tableData));
        }
        syncTableViewWithNewData(oldTableData, tableData);
        // The replaced model was not built from events this controller logged, so the monitor is
        // flagged after the swap.
        if (tableEventsMonitor != null)
        {
            tableEventsMonitor.logDataIsNotComplete();
        }
        // Cash-out views and mystery bounty draw animations belong to the previous state and are
        // cleared after the resync.
        tableView.clearCashoutViews(this.tableData);
        tableView.clearAllMysteryBountyDrawAnimations();
    }

    public SeatData[] getSeatsData()
    {
        return tableData.seats;
    }

    public HandData getHandData()
    {
        return tableData.handData;
    }
    
    /**
     * True only when a booster is attached and its looser percentage is above zero; a missing
     * model or booster gives false. endHand drops the booster, so this resets each hand.
     */
    public boolean shouldHideForwardFoldButtonFromUser() {
        return (tableData != null && tableData.tableBooster != null) && tableData.tableBooster.getLooserPerc() > 0;
    }

    /**
     * Stores real names on the seat's data; the seat number is passed through without the sanity
     * check used elsewhere.
     */
    public void setPlayerRealName(String firstName, String lastName, byte seatNo, String nickName)
    {
        tableData.setPlayerNames(seatNo, firstName, lastName, nickName);
    }

    public PokerLong getSeatStack()
    {
        return getStackBalance;
    }

    public void setSeatStack(PokerLong stack)
    {
        this.getStackBalance = stack;
    }

    public int getOwnSeat()
    {
        return tableData.ownSeat;
    }

    /**
     * Lookup by nickname; callers such as updatePlayerShowDownPercentage treat a negative result
     * as not seated.
     */
    public int findPlayerSeat(String nickname)
    {
        return tableData.findPlayerSeat(nickname);
    }

    public String findPlayerId(int seatNo)
    {
        return tableData.findPlayerId(seatNo);
    }

    /**
     * Needs a valid seat index but accepts an empty seat. A different or absent occupant is a full
     * add; the same nickname only refreshes the stack. Example: seat 3 holds "A", so addPlayer(3,
     * A with 500) only sets the balance, while addPlayer(3, B) replaces the seat and redoes
     * own-seat detection.
     */
    public void addPlayer(int seatNo, SeatData seatData)
    {
        LoggerD.d("addPlayer " + seatNo + " " + seatData.nickName );
        if (!sanityCheckSeat("addPlayer", seatNo, false))
        { return; }

        if (tableData.seats[seatNo] == null || (tableData.seats[seatNo] != null && !tableData.seats[seatNo].nickName.equals(seatData.nickName))) {
            unconditionalAddPlayer(seatNo, seatData, false);
        }  else {
            // skipHandGame is false here, so the balance update is applied for every game type.
            setPlayerBalance(seatNo, seatData.stack, false);
        }
    }

    /**
     * Only logs the reason; no model or view change follows.
     */
    public void sitOutInfoNotification(int reasonID)  {
        LoggerD.d("sitOutInfoNotification reasonID" + reasonID);
    }

    /**
     * Unlike addPlayer, requires the seat to be occupied already, then replaces its data with no
     * nickname comparison.
     */
    public void updatePlayerData(int seatNo, SeatData seatData)
    {

        if (!sanityCheckSeat("updatePlayerData", seatNo, true))
        {  return; }

        SeatData previousSeatData = tableData.seats[seatNo];
        unconditionalAddPlayer(seatNo, seatData, false);
    }

    /**
     * Bypasses the seat checks; the dummy flag stops own-seat detection and all proposal events
     * for this seat.
     */
    public void addDummyPlayer(int seatNo, SeatData seatData)
    {
        unconditionalAddPlayer(seatNo, seatData, true);
    }

    /**
     * Add player to a seat without any sanity checks
     */
    private void unconditionalAddPlayer(int seatNo, SeatData seatData, boolean isDummyUser)
    {
        // Written before the view call so the cloned array passed below already contains the new
        // occupant. An index outside the array throws, because no sanity check runs on this path.
        tableData.seats[seatNo] = seatData;

        // don't process events for dummy users
        boolean isOwn = false;
        if (!isDummyUser)
        {
            // Own-seat detection is an exact match of the occupant's nickname against the screen
            // name given at construction.
            isOwn = myScreenName.equals(seatData.nickName);

            if (isOwn)
            {
                // Both the model's own seat and the view rotation move to this seat, so later
                // own-seat checks and the layout follow the user.
                tableData.ownSeat = seatNo;
                tableRotationSeat = seatNo;
            }
        }

        // clone copies only the array, so later slot assignments in tableData do not alter the
        // view's array, while the SeatData objects remain shared.
        this.tableView.addPlayer(tableData.seats.clone(), seatNo, isOwn);

        // don't process events for dummy users
        if (!isDummyUser)
        {
            // Every real add changes seat availability. Only the user's own add also sends a
            // player status change and the reduce-funds info flag.
            actionProposalCenter.handleEvent(this, TableProposalEventType.AVAILABLE_SEATS_CHANGED, new TableEventAvailableSeatsVo(tableData));

            if (isOwn)
            {
                actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_STATUS_CHANGED, new TableEventPlayerStateChangedVo(tableData));
                actionProposalCenter.handleEvent(this, TableProposalEventType.INFO_SHOW_REDUCE_FUNDS, true);
            }
        }
    }

    /**
     * Accepts an empty seat, so removing an already empty seat still notifies the view and
     * proposals.
     */
    public void removePlayer(int seatNo)
    {
        if (!sanityCheckSeat("removePlayer", seatNo, false))
        { return; }

        SeatData previousOwner = tableData.seats[seatNo];
        tableData.seats[seatNo] = null;

        // Own seat is matched by index here, not by nickname as in unconditionalAddPlayer. The
        // view rotation is left where it was.
        boolean isOwn = tableData.ownSeat == seatNo;
        if (isOwn)
        {
            tableData.ownSeat = -1;
        }

        this.tableView.removePlayer(tableData.seats.clone(), seatNo);

        actionProposalCenter.handleEvent(this, TableProposalEventType.AVAILABLE_SEATS_CHANGED, new TableEventAvailableSeatsVo(tableData));
        if (isOwn)
        {
            // The status event is built from -1 and nulls rather than from tableData, since the
            // model no longer has an own seat.
            actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_STATUS_CHANGED, new TableEventPlayerStateChangedVo(-1, null, false, null, null));
        }
    }

    /**
     * Both booster paths store the booster after informing the view. endHand clears it, and
     * showRabbitCards and shouldHideForwardFoldButtonFromUser read it.
     */
    public void onTableBoosterTriggered(TableBooster tableBooster) {
        tableView.onBoosterTriggered(tableBooster);
        tableData.tableBooster = tableBooster;
    }

    public void onBoosterReceived(TableBooster tableBooster) {
        tableView.onBoosterReceived(tableBooster);
        tableData.tableBooster = tableBooster;
    }

    /**
     * The cashback data is not stored or passed on; the view only receives the notification.
     */
    public void onCashbackReceived(Cashback cashback) {
        this.tableView.onCashbackReceived();
    }

    /**
     * Requires an occupied seat. Only a change to the user's own seat is reported to proposals.
     */
    public void changePlayerState(int seatNo, PlayerState playerState)
    {
        if (!sanityCheckSeat("changePlayerState", seatNo, true))
        { return; }

        tableData.setSeatPlayerState(seatNo, playerState);
        this.tableView.setPlayerState(tableData.seats.clone(), seatNo);

        if (tableData.ownSeat == seatNo)
        {
            actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_STATUS_CHANGED, new TableEventPlayerStateChangedVo(tableData));
        }
    }

    /**
     * skipHandGame is unboxed, so it must not be null. When true, the update is dropped unless the
     * current game entry is a pool game.
     */
    public void setPlayerBalance(int seatNo, PokerLong balance, Boolean skipHandGame)
    {
        if (!sanityCheckSeat("setPlayerBalance", seatNo, true))
        { return; }

        if (skipHandGame && !(actionProposalCenter.getGameTableEntry() instanceof PoolGameTableEntry))
        {
            return;
        }
        // The same balance is also written to the controller field, the static ErrorFlowConstants
        // value and tableInfo.stack for any seat, so these shared copies hold the last seat
        // updated.
        tableData.setSeatStack(seatNo, balance);
        this.getStackBalance = balance;
        ErrorFlowConstants.STACK_BALANCE = balance;
        tableInfo.stack = balance;
        this.tableView.setSeatStack(tableData.seats.clone(), seatNo);

        // For the user's own seat, proposals get a status refresh and the reduce-funds info flag,
        // as on a seat add.
        if (tableData.ownSeat == seatNo)
        {
            log.d("ZXCVB : " + balance.value + "   " + balance);
            actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_STATUS_CHANGED, new TableEventPlayerStateChangedVo(tableData));
            actionProposalCenter.handleEvent(this, TableProposalEventType.INFO_SHOW_REDUCE_FUNDS, true);
        }
    }

    /**
     * bet is the increment for this action, added to the seat's running bet for the round.
     * Example: a seat already has 20 in front and raises by 60, so its stored bet becomes 80.
     * endRound resets it to zero.
     */
    public void setPlayerAction(int seatNo, ActionType actionType, PokerLong bet, boolean allIn, List<PokerLong> potsPlayerCanWinv)
    {
        if (!sanityCheckSeat("setPlayerAction", seatNo, true))
        { return; }

        PokerLong currentBet = tableData.seats[seatNo].bet;
        PokerLong totalBet = currentBet != null ? bet.add(currentBet) : bet;

        tableData.setSeatBet(seatNo, totalBet, potsPlayerCanWinv);

        // PLAYER_DID_ACT is raised only for the user's own seat, and before the view update.
        if (seatNo == tableData.ownSeat)
        {
            actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_DID_ACT, actionType);
        }

        this.tableView.setSeatActionBet(tableData.seats.clone(), seatNo, actionType);

        // The table-wide current bet is recomputed from the whole model after the seat's bet
        // changes.
        this.tableView.setCurrentBetValue(PokerConverterUtils.getCurrentBetValue(tableData));

        if (tableEventsMonitor != null)
        {
            // BLIND actions are skipped because setPlayerBlindAction logs them with
            // logBlindsRoundForSeat. Without hand data, the round recorded falls back to SHOWDOWN.
            if (actionType != ActionType.BLIND)
            {
                // no blinds round
                PokerBettingRound round = PokerBettingRound.SHOWDOWN;
                if (tableData.handData != null)
                {
                    round = tableData.handData.roundNumber;
                }
                // The monitor receives the increment bet.value, not the accumulated seat bet.
                tableEventsMonitor.logBetRound(round, seatNo, actionType, bet.value, allIn);
                if (tableData.handData != null)
                {
                    this.tableView.setPokerRound(tableData.handData.roundNumber, tableData.dealerSeat);
                }
            }
        }
    }

    /**
     * Reads the blind seats from handData, so a hand must be in progress; setPlayerBlindAction
     * calls this only after checking that.
     */
    public void setPlayerBlindType(int seatNo, PokerBlindType type)
    {
        this.tableView.setSbBbSeats(tableData.handData.SbPlayer, tableData.handData.BbPlayer);

        this.tableView.setBlindType(type, seatNo, tableData.seats.clone());
    }

    /**
     * In ante cash games the seat bet is the blind alone; a big-plus-dead blind with a positive
     * dead amount sends that amount straight to the view's pot. Otherwise blind and ante are
     * combined. Example: blind 100, ante 10 gives a seat bet of 110 in a non-ante game and 100 in
     * an ante cash game.
     */
    public void setPlayerBlindAction(int seatNo, PokerBlindType blindType, long blindAmount, long anteAmount, long deadBlindAmount, NumberFormatter formatter)
    {
        PokerLong amountLong = null;
        if (tableData.isAnteCashGame)
        {
            amountLong = new PokerLong(blindAmount, formatter);
            if (blindType == PokerBlindType.BLIND_TYPE_BIG_PLUS_DEAD)
            {
                if(deadBlindAmount > 0){
                    PokerLong amountDeadBlindLong = new PokerLong(deadBlindAmount, formatter);
                    updateCurrentPot(amountDeadBlindLong);
                }
            }
        }
        else
        {
            amountLong = new PokerLong(blindAmount + anteAmount, formatter);
        }

        // Routed through setPlayerAction so the blind adds onto any existing seat bet and
        // refreshes the current bet. The BLIND type keeps it out of the monitor's bet-round log.
        setPlayerAction(seatNo, ActionType.BLIND, amountLong, false, null);

        // Small and big blind seats are recorded only while a hand exists; the view's blind
        // markers refresh only during preflop.
        if(tableData.handData != null){
            if (blindType == PokerBlindType.BLIND_TYPE_BIG)
            {
                tableData.handData.BbPlayer = seatNo;
            }
            else if (blindType == PokerBlindType.BLIND_TYPE_SMALL)
            {
                tableData.handData.SbPlayer = seatNo;
            }

            if(tableData.handData.roundNumber == PokerBettingRound.PREFLOP){
                setPlayerBlindType(seatNo, blindType);
            }

        }


        if (tableEventsMonitor != null)
        {
            // The logged amount is the seat bet computed above, so in ante cash games it excludes
            // the ante and any dead blind.
            tableEventsMonitor.logBlindsRoundForSeat(seatNo, amountLong.value, blindType);
        }
    }

    public void setActiveOwnSeat()
    {
        // When the user is unseated, ownSeat is -1, which setActiveSeat rejects, so nothing
        // changes in that case.
        if (tableData.activeSeat != tableData.ownSeat)
        {
            setActiveSeat(tableData.ownSeat);
        }
    }

    public void setActiveSeat(int seatNo)
    {
        // The target seat must be occupied. Clearing the active seat happens elsewhere, by
        // assigning -1 directly in startHand, endRound and endHand.
        if (!sanityCheckSeat("setActiveSeat", seatNo, true))
        { return; }

        if (tableData.activeSeat == seatNo)
        { // both -1 or
            // equal values are
            // same thing.
            return;
        }
        
        // The previous active seat's timer is reset only if it had one running (generated
        // timestamp not -1), so a stale countdown does not stay on screen.
        if(tableData.activeSeat != -1 && tableData.seats[tableData.activeSeat].actionGeneratedTs != -1) {
            tableData.setSeatActionTimer(tableData.activeSeat, -1, -1, 0);
        }

        tableData.activeSeat = seatNo;
        // The new seat starts with an empty timer until setTimeToAct supplies real timestamps.
        tableData.setSeatActionTimer(tableData.activeSeat, -1, -1, 0);  // using this to reset the timer on the View
        this.tableView.setActiveSeat(tableData.seats.clone(), seatNo);
    }

    public void setJpBountySeat(int seatNo)
    {
        if (!sanityCheckSeat("setBountySeat", seatNo, true))
        { return; }
        // The bounty is a fixed marker value of 1 with an empty formatter. The view gets no winner
        // amounts for this refresh.
        tableData.setSeatBounty(seatNo, new PokerLong(1, NumberFormatter.EMPTY));

        this.tableView.setPlayerBountyDataAndAnim(tableData.seats.clone(), null);
    }

    public void onGameFinishedWithRankPopUp()
    {
        tableView.onGameFinishedWithRankPopUp();
    }

    public void setPlayerKnockedOut(int eliminatedPosition)
    {
        this.tableView.setPlayerKnockedOut(eliminatedPosition);
    }

    public void setTimeToAct(byte seatNo, long actionTs, long actionTimeoutTs, int localPlayerTimeToActSec)
    {
        if (!sanityCheckSeat("setTimeToAct", seatNo, true))
        { return; }
        // Both server timestamps and the local time-to-act seconds are stored on the seat before
        // the view reads them from the clone.
        tableData.setSeatActionTimer(seatNo, actionTs, actionTimeoutTs, localPlayerTimeToActSec);
        this.tableView.setTimeToAct(tableData.seats.clone(), seatNo);
    }

    public void setHandStrength(String handStrengthName, boolean isHigh, int boardType, int rank)
    {
        // Ignored when the user has no seat or no hand is in progress, since the strength belongs
        // to the own hand.
        if (tableData.ownSeat == -1)
        {
            return;
        }

        if(tableData.handData == null) {
            return;
        }

        // Board types of 1 or more use the board-aware update. Lower ones use the plain one.
        if (boardType >= 1)
        {
            // In both branches the previous strength is passed to HandStrength.update and its
            // result replaces it, so calls within a hand build on each other until startHand
            // creates fresh HandData.
            tableData.handData.ownHandStrength = HandStrength.update(tableData.handData.ownHandStrength, handStrengthName, isHigh, boardType, rank);
        }
        else
        {
            tableData.handData.ownHandStrength = HandStrength.update(tableData.handData.ownHandStrength, handStrengthName, isHigh);
        }

        this.tableView.setOwnPlayerHandStrength(tableData.handData.ownHandStrength);
    }

    public void startHand(long handId, int dealerSeatNo)
    {
        // The dealer seat must be occupied; otherwise the whole start is skipped and the previous
        // hand's data stays in place.
        log.d("startHand handNumber " + handId + " dealerSeatNo " + dealerSeatNo);

        if(sanityCheckSeat("startHand", dealerSeatNo, true) == false)  {
            return;
        }
        tableView.refreshPlayerPlates();

        String pgHandId = String.valueOf(handId);
        tableData.activeSeat = -1;
        // Hand data is keyed by the decimal string of the numeric hand id. Preflop is set here,
        // and the active seat is cleared.
        tableData.handData = new HandData(pgHandId);
        tableData.handData.roundNumber = PokerBettingRound.PREFLOP;
        tableData.dealerSeat = dealerSeatNo;

        // Leftover pocket cards and bets are cleared only on seats that still hold them, so
        // untouched seats are not rewritten.
        for (int i = 0; i < tableData.seats.length; i++)
        {
            SeatData seat = tableData.seats[i];

            if (seat == null)
            {
                continue;
            }

            boolean hasPocketCards = seat.pocketCards != null && seat.pocketCards.length != 0;
            boolean hasBet = seat.bet != null && seat.bet.value != 0;

            if (hasBet || hasPocketCards)
            {
                tableData.setSeatCardAndBet(i, null, PokerLong.ZERO);
            }
        }

        actionProposalCenter.handleEvent(this, TableProposalEventType.TABLE_START_HAND, pgHandId);
        this.tableView.setPokerRound(tableData.handData.roundNumber, tableData.dealerSeat);
        this.tableView.startHand(tableData.seats.clone(), tableData.handData.handId, tableData.dealerSeat);

        if (tableEventsMonitor != null)
        {
            // The own player counts as active only when seated and in the SIT_IN state. Each
            // occupied seat's starting stack is then logged.
            boolean ownPlayerActive = this.tableData.ownSeat != -1 && this.tableData.seats[this.tableData.ownSeat].playerState == PlayerState.SIT_IN;
            tableEventsMonitor.startHand(handId, ownPlayerActive);

            for (int i = 0; i < tableData.seats.length; i++)
            {
                SeatData seat = tableData.seats[i];
                if (seat == null)
                {
                    continue;
                }

                tableEventsMonitor.logPlayerAtHandStart(i, seat.stack.value, seat.nickName);
            }
        }

        // Payout info stored by setTableInfoData is re-sent every hand, so the view shows it after
        // its own per-hand refresh.
        this.tableView.setSngJpPayoutInfo(payoutInfo);

        tableView.clearCashoutViews(tableData);

        // seatNumber comes from the previous endHand and may be -1 or point at a now-empty seat,
        // hence the bounds and null checks before clearing the cashed-out flag.
        if (this.seatNumber >= 0 && this.seatNumber < tableData.seats.length && this.tableData.seats[this.seatNumber] != null) {
            this.tableData.setIsCashedOut(this.seatNumber, false);
        }
        tableView.clearAllMysteryBountyDrawAnimations();
    }

    public void endHand()
    {
        // Every occupied seat loses its cards and bet, and the user's own seat index is remembered
        // for the rebuy check and the next hand.
        for (int i = 0; i < tableData.seats.length; i++)
        {
            SeatData seat = tableData.seats[i];
            if (seat == null)
            {
                continue;
            }
            else
            {
                this.tableData.setSeatCardAndBet(i, null, PokerLong.ZERO);
               if (tableData.ownSeat == i){
                    this.seatNumber = i;
                }
            }
        }

        actionProposalCenter.handleEvent(this, TableProposalEventType.TABLE_END_HAND, null);
        // The rabbit hunt proposal is removed by storing null for its type, so a rabbit offer
        // cannot carry over into the next hand.
        actionProposalCenter.putCookedProposal(TableActionProposalType.PORT_RABBIT_HUNT, null); // clear the proposal for rabbit hunt after end hand

        // endHand can arrive with no hand data, for example after a replacement; the view then
        // gets a null hand id.
        if (tableData.handData != null)
        {
            this.tableView.endHand(tableData.seats.clone(), tableData.handData.handId);
        }
        else
        {
            this.tableView.endHand(tableData.seats.clone(), null);
        }

        // After this, methods that guard on handData, such as endRound, addCommunityCards and
        // setHandStrength, do nothing until the next startHand.
        tableData.handData = null;
        tableData.activeSeat = -1;

        if (tableEventsMonitor != null)
        {
            tableEventsMonitor.endHand();
        }
        tableData.tableBooster = null;

        AppContext appContext = BaseApplicationController.instance().appContext();
        // The delay is read from app config in seconds; autoTriggerRebuyPopup multiplies it by
        // 1000 for the timer.
        int AUTO_TRIGGER_REBUY_DELAY_TIME = appContext.appConfig().getAutoTriggerReBuyDelayTime();
        boolean enableAutoTriggerRebuyPopup = appContext.appConfig().isEnableAutoTriggerRebuyPopup();
        if (enableAutoTriggerRebuyPopup)
        {
            autoTriggerRebuyPopup(this.seatNumber, AUTO_TRIGGER_REBUY_DELAY_TIME);
        }
        tableView.clearCashoutViews(tableData);
        tableView.resetBundleAnimation();

        // The cashed-out flag on the remembered own seat is cleared here, and again in startHand.
        if (this.seatNumber >= 0 && this.seatNumber < tableData.seats.length && this.tableData.seats[this.seatNumber] != null) {
            this.tableData.setIsCashedOut(this.seatNumber, false);
        }

    }

    private void autoTriggerRebuyPopup(int ownSeatNo, int AutoTriggerReBuyDelayTime)
    {
        // Runs only in cash games, with a remembered seat that is still the user's own seat.
        if (ownSeatNo >= 0 && actionProposalCenter.getGameTableEntry().getGameMode().equals(AppConsts.GameMode.CASH_GAME) && tableData.ownSeat == ownSeatNo)
        {
            LoggerD.d("updatePlayerData " + ownSeatNo + " " + tableData.seats[ownSeatNo].nickName + " " + tableData.seats[ownSeatNo].stack.toString() + " " + tableData.seats[ownSeatNo].bet + " " + tableData.seats[ownSeatNo].playerState);
            // A zero stack schedules onTimer on this controller after the configured delay.
            // Example: a delay of 3 gives 3000 ms.
            if ( tableData.seats[ownSeatNo] != null &&  tableData.seats[ownSeatNo].stack.value == 0)
            {
                    rebuyTimer =  TimerUtils.delayMS(( AutoTriggerReBuyDelayTime * 1000 ), this);
            }
            else
            {
                // A non-zero stack cancels any pending rebuy check unless the player is sitting
                // out.
                if( tableData.seats[ownSeatNo].playerState != PlayerState.SIT_OUT )
                {
                    if (rebuyTimer != null)
                    {
                        rebuyTimer.cancel();
                        rebuyTimer = null;
                    }
                }
            }
        }
    }

    /**
     * Fires after the rebuy delay. A cancelled tag does nothing, but the field is cleared either
     * way so a new timer can be scheduled.
     */
    @Override
    public void onTimer( TimerUtils.Cancelable tag )
    {
        System.out.println("zxcvb " + this + "  "  + tag  + "  " +  tableView);
        if (!tag.isCanceled())
        {
            System.out.println("zxcvb --stack value" +  (tableData.seats[ seatNumber ] != null ? String.valueOf(tableData.seats[ seatNumber ].stack.value) : ""));
            // The buy-in dialog is requested only if no buy-more-chips proposal is already showing
            // and the remembered seat still has a zero stack, since chips may have been added
            // during the delay.
            if( buyinProposalPresent() == false &&
                    tableData.seats[ seatNumber ] != null && tableData.seats[ seatNumber ].stack.value == 0 )
            {
                actionProposalCenter.handleEvent(this, TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG, null);
            }
        }
        rebuyTimer = null;
    }

    public boolean buyinProposalPresent()
    {

        // Scans the cooked proposals, skipping null slots, and stops at the first BUY_MORE_CHIPS
        // entry.
        ITableActionProposal[] proposals = actionProposalCenter.getAllCookedProposal();
        boolean buyinRequestPopup = false;

        for (ITableActionProposal proposal : proposals)
        {
            if (proposal == null)
            {
                continue;
            }
            else if (proposal.getType() == TableActionProposalType.BUY_MORE_CHIPS)
            {
                buyinRequestPopup = true;
                break;
            }
        }

        return buyinRequestPopup;
    }

    public void onPoolGameEndNotification() {
        this.tableView.onPoolGameEndNotification();
    }

    public void endRound(PokerBettingRound roundNo, PokerLong currentPot, SidePotPokerLong[] sidePots, UncalledBetPokerLong uncalledBetPokerLong)
    {
        // Ignored outside a hand. All pot, round and seat-bet resets below depend on hand data.
        if (tableData.handData == null)   {
            return;
        }

        SidePotPokerLong[] sidePotsCopy;
        // Side pots accumulate across rounds: new pots are appended after earlier ones. Example:
        // one stored pot plus two new ones gives three, with the old pot first. A null argument
        // keeps the stored pots.
        if (tableData.handData.sidePots == null)
        {
            sidePotsCopy = sidePots;
        }
        else if (sidePots != null)
        {
            int len = tableData.handData.sidePots.length;
            sidePotsCopy = Arrays.copyOf(tableData.handData.sidePots, sidePots.length + len);
            System.arraycopy(sidePots, 0, sidePotsCopy, len, sidePots.length);
        }
        else
        {
            sidePotsCopy = tableData.handData.sidePots;
        }

        LoggerD.d("UNCALLED sidepots aa: " + sidePots);

        PokerLong totPot;

        // dont add uncalled pot to totpot.
        if (sidePotsCopy != null)
        {
            totPot = currentPot;
            final int length = sidePotsCopy.length;
            for (int i = 0; i < length; i++)
            {
                totPot = totPot.add(sidePotsCopy[i]);
            }
        }
        else
        {
            totPot = currentPot;
        }
        
        // A positive uncalled bet no larger than the total is subtracted and shown for its seat.
        // Example: total 450 with 80 uncalled becomes 370; an uncalled amount above the total is
        // ignored.
        if( uncalledBetPokerLong != null && uncalledBetPokerLong.value > 0 && totPot.value >= uncalledBetPokerLong.value) {
            
            totPot = totPot.sub(uncalledBetPokerLong);
            this.tableView.setUncalledBetAmount(uncalledBetPokerLong.getSeatNo(), uncalledBetPokerLong);
        }

        // currentPot is stored as received, while totalPot holds the derived sum, so the two
        // differ whenever side pots or an uncalled bet exist.
        tableData.handData.currentPot = currentPot;
        tableData.handData.totalPot = totPot;
        tableData.handData.sidePots = sidePotsCopy;
        tableData.handData.roundNumber = roundNo;
        tableData.activeSeat = -1;

        // Only for the round at ordinal 4, when side pots exist, the pot later treated specially
        // by showPotWinners is chosen from diffbetweenTopValues. If that value is positive and
        // equals the last side pot, that pot's number is used; if it equals the current pot, the
        // next number is used.
        if(roundNo.ordinal() == 4){
            if(tableData != null && tableData.handData != null && tableData.handData.sidePots != null){
                int v = tableData.handData.sidePots.length;
                boolean status = tableData.handData.sidePots[v - 1].value == tableData.diffbetweenTopValues();
                if( tableData.diffbetweenTopValues() > 0 && status == true ){
                    tableData.handData.uncalledpotwinnersPotnumber = tableData.handData.sidePots[v - 1].potNo;
                    LoggerD.d("UNCALLED bet pot number:" + tableData.handData.uncalledpotwinnersPotnumber);
                }
                else if(  tableData.diffbetweenTopValues() ==  tableData.handData.currentPot.value ) {
                    tableData.handData.uncalledpotwinnersPotnumber = tableData.handData.sidePots[v - 1].potNo + 1;
                }
            }
        }

        // Each occupied seat's bet returns to zero and its action timer is reset for the next
        // round.
        for (int i = 0; i < tableInfo.tableSeatCount; i++)
        {
            if (tableData.seats[i] != null)
            {
                tableData.setSeatBet(i, PokerLong.ZERO, null);
                tableData.setSeatActionTimer(i, -1, -1, 0);
            }
        }

        // Proposals learn of the round end before the view receives the new round, pots and
        // cleared bets.
        actionProposalCenter.handleEvent(this, TableProposalEventType.TABLE_END_ROUND, roundNo);
        this.tableView.setPokerRound(tableData.handData.roundNumber, tableData.dealerSeat);
        this.tableView.endRound(tableData.seats.clone(), currentPot, totPot, sidePotsCopy);
    }

    public void updateCurrentPot(PokerLong currentPotAmount){
        // Only the view's pot display changes; the stored hand pots stay as they are.
        tableView.updatePot(currentPotAmount);
    }

    public void dealPocketCards(Card[][] cards)
    {
        // cards is indexed by seat and must have at least one entry per seat; entries for empty
        // seats are ignored.
        for (int i = 0; i < tableData.seats.length; i++)
        {
            Card[] pocketCards = cards[i];
            if (tableData.seats[i] != null)
            {
                tableData.setSeatPocketCards(i, pocketCards);
            }
        }

        // Proposals are refreshed only when the user is seated, so they can react to the own
        // cards.
        if (tableData.ownSeat != -1)
        {
            actionProposalCenter.handleEvent(this, TableProposalEventType.PLAYER_STATUS_CHANGED, new TableEventPlayerStateChangedVo(tableData));
        }

        this.tableView.setPocketsCards(tableData.seats.clone());

        if (tableEventsMonitor != null)
        {
            // Only the user's own pocket cards are logged to the monitor.
            if (tableData.ownSeat != -1)
            {
                tableEventsMonitor.logPlayerCardsForSeat(tableData.ownSeat, cards[tableData.ownSeat]);
            }
        }
    }

    /* This restores high cards on table */
    public void dealHighCards(Card[][] cards)
    {
        // The hand name arguments are null, so only the cards are restored.
        tableView.exhibitCards(cards, null, null);
    }

    public void showDownCards(int seatNo, Card[] bestCards, Card[] highCards, ShowCards showCardsObject)
    {
        if (!sanityCheckSeat("showDownCards", seatNo, true))
        {
            return;
        }
        // The cards array has one row per seat with only the showing seat filled, so the view
        // exhibits just that player's cards.
        Card[][] cards = new Card[tableData.seats.length][];
        cards[seatNo] = bestCards;

        String hand = null;
        String handStrengthName = null;

        // The high hand name is built whenever present; the low name is built only for a template
        // id above zero.
        if (showCardsObject.getHandStrengthHi() != null)
        {
            hand = StringExUtils.makeString(showCardsObject.getHandStrengthHi(), StringExResolver.ResourceResolver());
        }

        if (showCardsObject.getHandStrengthLo() != null && showCardsObject.getHandStrengthLo().getTemplateID() > 0)
        {
            handStrengthName = StringExUtils.makeString(showCardsObject.getHandStrengthLo(), StringExResolver.ResourceResolver());
        }

        tableView.exhibitCards(cards, hand, handStrengthName);

        if (showCardsObject == null || showCardsObject.getHandStrengthHi() == null)
        { return; }

        String[] strings = new String[3];
        strings[0] = "Shows ";
        strings[1] = "[" + showCardsObject.getCards().get(0).toString() + ", " + showCardsObject.getCards().get(1).toString() + "]";
        strings[2] = StringExUtils.makeString(showCardsObject.getHandStrengthHi(), StringExResolver.ResourceResolver());

        PGTableChatHelper.ChatResultsVo chatResultsVo = new PGTableChatHelper.ChatResultsVo(PokerChatEventType.SHOW_CARDS, null, strings);

        // Reading the round needs hand data, so best-card logging assumes a hand is in progress.
        if (tableEventsMonitor != null && highCards != null)
        {
            PokerBettingRound round = tableData.handData.roundNumber;
            tableEventsMonitor.logPlayerBestCards(highCards, round, seatNo);
            this.tableView.setPokerRound(tableData.handData.roundNumber, tableData.dealerSeat);
        }
    }

    public void showDownCards2(int seatNo, Card[] bestCards, Card[] highCards, ShowCards2 showCardsObject)
    {
        if (!sanityCheckSeat("showDownCards2", seatNo, true))
        {
            return;
        }

        // Same single-seat layout as showDownCards, but for the second board.
        Card[][] cards = new Card[tableData.seats.length][];
        cards[seatNo] = bestCards;

        String hand1 = null;

        if (showCardsObject.getHandStrengthHi2() != null)
        {
            hand1 = StringExUtils.makeString(showCardsObject.getHandStrengthHi2(), StringExResolver.ResourceResolver());
        }

        // The second-board name is stored keyed by this cards array rather than shown now;
        // highlightWinCards exhibits it once the top board has been evaluated. Hand data must
        // exist here.
        tableData.handData.addOpponentB2HandStrength(cards, hand1);

        if (showCardsObject == null || showCardsObject.getHandStrengthHi2() == null)
        { return; }

        String[] strings = new String[3];
        strings[0] = "Shows ";
        strings[1] = "[" + showCardsObject.getCards().get(0).toString() + ", " + showCardsObject.getCards().get(1).toString() + "]";
        strings[2] = StringExUtils.makeString(showCardsObject.getHandStrengthHi2(), StringExResolver.ResourceResolver());

        PGTableChatHelper.ChatResultsVo chatResultsVo = new PGTableChatHelper.ChatResultsVo(PokerChatEventType.SHOW_CARDS, null, strings);

        if (tableEventsMonitor != null && highCards != null)
        {
            // Logs the best cards for the round current in hand data.
            PokerBettingRound round = tableData.handData.roundNumber;
            tableEventsMonitor.logPlayerBestCards(highCards, round, seatNo);
        }
    }

    public void showPotWinners(PokerLong[] perPotWinners, int potNo, boolean[] ineligibleForPotMessage)
    {
        // Pot winners are sent to the view only when chips are allowed to move; otherwise the view
        // is left alone.
        boolean canChipMoveFromPot = canChipsMoveFromPot(ineligibleForPotMessage);
        boolean isUncalledPotSituation = false;
        if (canChipMoveFromPot)
        {
            // The flag passed to the view is set when this pot number differs from the one
            // endRound stored in uncalledpotwinnersPotnumber.
            if(tableData != null && tableData.handData != null && potNo != tableData.handData.uncalledpotwinnersPotnumber){
                isUncalledPotSituation = true;
            }
            // Amounts are accumulated per pot across calls in the hand, so the view receives
            // running totals rather than just this call's values.
            perPotWinners = addPotWinners(perPotWinners);
            tableView.showPotWinners(perPotWinners, isUncalledPotSituation, canChipMoveFromPot);
        }

        if (tableEventsMonitor != null)
        {
            PokerBettingRound round = PokerBettingRound.SHOWDOWN;
            if (tableData.handData != null)
            {
                round = tableData.handData.roundNumber;
            }

            // The index of each non-null entry is logged as the pot number, with the round
            // defaulting to SHOWDOWN without hand data.
            for (int i = 0; i < perPotWinners.length; i++)
            {
                PokerLong perPotWinner = perPotWinners[i];
                if (perPotWinner != null)
                {
                    tableEventsMonitor.logPotWinners(i, round, perPotWinner.value);
                }
            }
            if (tableData.handData != null)
            {
                this.tableView.setPokerRound(tableData.handData.roundNumber, tableData.dealerSeat);
            }
        }

        // After a run-it-twice hand pays out, community and pocket card highlights are cleared.
        if(tableData.handData != null && tableData.handData.ritTriggered){

            tableView.clearCommunityCardHighlights();
            tableView.clearPlayerPocketCardHighlights();
        }
    }

    private boolean canChipsMoveFromPot(boolean[] ineligibleForPotMessage)
    {
        boolean canChipMoveFromPot = true;
        // The own player's ineligibility flag blocks chip movement; an own seat outside the array
        // leaves the flags unused.
        if (ineligibleForPotMessage != null && tableData.ownSeat >= 0 && tableData.ownSeat < ineligibleForPotMessage.length)
        {
            canChipMoveFromPot = !ineligibleForPotMessage[tableData.ownSeat];
        }

        if (canChipMoveFromPot)
        {
            // chips only move while at least one seated player has not cashed out
            for( SeatData data : getSeatsData() )
            {
                if(data != null && data.isCashedOut == false){
                    return canChipMoveFromPot;
                }
            }
            canChipMoveFromPot = false;
        }
        return canChipMoveFromPot;
    }

    private PokerLong[] addPotWinners(PokerLong[] potWinners)
    {
        if (tableData != null && tableData.handData != null)
        {
            // The first call stores the caller's array itself, so later sums write into that same
            // array.
            if (this.tableData.handData.potWinners == null)
            {
                this.tableData.handData.potWinners = potWinners;
                LoggerD.d("PotWinners pot winners for first time: ");
            }
            else
            {
                // Later calls add element-wise up to the stored length, so the incoming array must
                // be at least that long. Example: stored [100, null] plus [50, 30] becomes [150,
                // 30].
                int length = this.tableData.handData.potWinners.length;
                for (int i = 0; i < length; i++)
                {
                    if (potWinners[i] != null)
                    {
                        if (this.tableData.handData.potWinners[i] != null)
                        {
                            LoggerD.d("PotWinners previous :" + this.tableData.handData.potWinners[i].asString() + "  current :" + potWinners[i].asString());
                            this.tableData.handData.potWinners[i] = this.tableData.handData.potWinners[i].add(potWinners[i]);
                            LoggerD.d("PotWinners total after adding :" + this.tableData.handData.potWinners[i].asString());
                        }
                        else
                        {
                            this.tableData.handData.potWinners[i] = potWinners[i];
                            LoggerD.d("PotWinners pot winner for first time: " + this.tableData.handData.potWinners[i].asString());
                        }
                    }
                }
            }

            potWinners = this.tableData.handData.potWinners;
        }

        // Without hand data the input is returned unchanged and nothing is stored.
        return potWinners;
    }

    public void updatePlayersBountyInfo(PokerLong[] perPlayerBountyInfo)
    {
        // Same update with no winner amounts for the animation.
        updatePlayersBountyInfoWithWinnerAnim(perPlayerBountyInfo, null);
    }

    public void updatePlayersBountyInfoWithWinnerAnim(PokerLong[] perPlayerBountyInfo, PokerLong[] bountyInt)
    {
        // perPlayerBountyInfo must cover every seat index. A null entry keeps the current bounty,
        // while a negative value stores null.
        int length = tableData.seats.length;
        for (int i = 0; i < length; i++)
        {
            PokerLong val = perPlayerBountyInfo[i];
            if (val == null) // skip if there is no value, we dont want to override
            // the state with 0
            {
                continue;
            }
            else if (val.value < 0) // we also want a special case for if it has
            // been knocked out
            {
                val = null;
            }
            tableData.setSeatBounty(i, val);
        }

        // The view gets the refreshed seats plus the optional amounts used for the winner
        // animation.
        this.tableView.setPlayerBountyDataAndAnim(tableData.seats.clone(), bountyInt);
    }

    public void addCommunityCards(int position, Card[] newCommunityCards, byte cardType)
    {
        // Ignored outside a hand or for a negative start position.
        if (tableData.handData == null)
        {
            return;
        }

        if (position < 0)
        {
            return;
        }

        // Rabbit cards are dropped when the user's rabbit click belonged to another hand, so late
        // cards from an old hand never reach this board. Without a saved click they pass.
        if (cardType == CARD_TYPE_RABBIT && tableData.handData.handId != null)
        {
            if ((getRabbitClickedHandId() != null) && !(tableData.handData.handId.equals(getRabbitClickedHandId())))
            {
                log.d("return as this cards are of different game");
                return;
            }
        }

        // Either run-it-twice type marks the hand; the flag stays set until startHand creates new
        // hand data.
        if (cardType == Card.Type.RIT_TOP.asInt() || cardType == Card.Type.RIT_BOTTOM.asInt())
        {
            tableData.handData.ritTriggered = true;
        }

        final boolean ritTriggered = tableData.handData.ritTriggered;
        log.d("addCommunityCards ritTriggered " + ritTriggered + " "  + cardType) ;
        log.d("addCommunityCards startCardPos " + position + " cards " + Arrays.toString(newCommunityCards) + " cardType " + cardType);
        // Bottom run-it-twice cards build the separate second board; every other type updates the
        // main board.
        if (cardType == Card.Type.RIT_BOTTOM.asInt())
        {
            Card[] oldCommunityCards = this.tableData.handData.ritCommunityCards;

            // Merge rule: length is min(position + new cards, 5), slots from position come from
            // the new cards, earlier slots from the old board, and gaps show face down. Example:
            // flop only, river at position 4 gives [f1, f2, f3, FACE_DOWN, r].
            final int max = 5;
            int oldLength = oldCommunityCards != null ? oldCommunityCards.length : 0;
            int size = position + newCommunityCards.length;
            int length = size <= max ? size : max;
            final Card[] communityCards = new Card[length];
            for (int i = 0; i < length; ++i)
            {
                if (i >= position)
                {
                    communityCards[i] = newCommunityCards[i - position];
                }
                else if (i < oldLength)
                {
                    communityCards[i] = oldCommunityCards[i];
                }
                else
                {
                    communityCards[i] = Card.FACE_DOWN;
                }
            }

            this.tableData.handData.ritCommunityCards = communityCards;
            this.tableData.handData.newRitCommunityCards = newCommunityCards;
            this.tableData.handData.cardType = cardType;

            log.d("RIT BOTTOM BaseTableController addCommunityCards");
            // The view update is posted to the main thread with final locals and a clone, so later
            // changes to hand data do not alter what is drawn.
            ThreadUtils.performOnMainThread(() -> {
                BaseTableController.this.tableView.setRitCommunityCards(communityCards.clone(), cardType,cardType != CARD_TYPE_RABBIT, newCommunityCards, ritTriggered);
            });
        }
        else
        {
            Card[] oldCommunityCards = this.tableData.handData.communityCards;
            // Rabbit placeholder cards from showRabbitCards are removed first, so real cards take
            // their slots in the merge below.
            if (oldCommunityCards != null)
            {
                List<Card> tempCardList = new ArrayList<>();
                for (Card card : oldCommunityCards)
                {
                    if (card.type != Card.Type.RABBIT_FACE_DOWN)
                    {
                        tempCardList.add(card);
                    }
                }

                oldCommunityCards = tempCardList.toArray(new Card[0]);
            }

            // Same merge as the second board. Example: a three-card flop with one card at position
            // 3 gives four cards; three new cards at position 3 are cut to two by the five-card
            // cap.
            final int max = 5;
            int oldLength = oldCommunityCards != null ? oldCommunityCards.length : 0;
            int size = position + newCommunityCards.length;
            int length = size <= max ? size : max;
            final Card[] communityCards = new Card[length];
            for (int i = 0; i < length; ++i)
            {
                if (i >= position)
                {
                    communityCards[i] = newCommunityCards[i - position];
                }
                else if (i < oldLength)
                {
                    communityCards[i] = oldCommunityCards[i];
                }
                else
                {
                    communityCards[i] = Card.FACE_DOWN;
                }
            }

            this.tableData.handData.communityCards = communityCards;
            this.tableData.handData.newCommunityCards = newCommunityCards;
            this.tableData.handData.cardType = cardType;
            log.d("RABBIT BaseTableController addCommunityCards");
            ThreadUtils.performOnMainThread(() -> {
                BaseTableController.this.tableView.setCommunityCards(communityCards.clone(), cardType,cardType != CARD_TYPE_RABBIT, newCommunityCards,-1,-1L, ritTriggered);
            });
        }

        if (tableEventsMonitor != null)
        {
            // The logged round follows the start position: 3 is the turn, 4 the river, anything
            // else the flop, including run-it-twice boards.
            PokerBettingRound round = PokerBettingRound.FLOP;
            if (position == 3)
            {
                round = PokerBettingRound.TURN;
            }
            else if (position == 4)
            {
                round = PokerBettingRound.RIVER;
            }

            tableEventsMonitor.logCommunityCards(newCommunityCards, round);
        }
    }

    public void highlightWinCards(Card[] winCards, int seatNo) {

        // The view always highlights. In run-it-twice hands the first call also shows the own
        // strength for board 1 and marks the top board evaluated.
        this.tableView.setHighlightWinCards(winCards, seatNo);
        if(tableData != null && tableData.handData != null && tableData.handData.ritTriggered) {

            // Later calls show the board 2 own strength and exhibit each opponent's stored
            // second-board name, so the top board must be highlighted before the bottom one.
            if(tableData.handData.ritTopCardsEvaluated) {

                if(tableData.handData.ownHandStrength != null && tableData.handData.ownHandStrength.board2HandStrength != null) {
                    this.tableView.setOwnPlayerHandStrength(new HandStrength(tableData.handData.ownHandStrength.board2HandStrength.hi, tableData.handData.ownHandStrength.board2HandStrength.low));
                }

                if(tableData.handData.opponentB2HandStrength != null) {

                    Hashtable opponentB2HandStrength = tableData.handData.opponentB2HandStrength;

                    for( Enumeration e = opponentB2HandStrength.keys(); e.hasMoreElements(); )
                    {
                        Card[][] card = (Card[][]) e.nextElement();
                        tableView.exhibitCards(card,  (String) opponentB2HandStrength.get(card), null);
                    }
                }
            }
            else {
                tableData.handData.ritTopCardsEvaluated = true;
                if(tableData.handData.ownHandStrength != null && tableData.handData.ownHandStrength.board1HandStrength != null) {
                    this.tableView.setOwnPlayerHandStrength(new HandStrength(tableData.handData.ownHandStrength.board1HandStrength.hi, tableData.handData.ownHandStrength.board1HandStrength.low));
                }
            }
        }
    }

    public void showRabbit(int rabbitValue, long pgHandId)
    {
        LoggerD.d("ShowRabbit in baseTableController");
        // Offered only during a hand, tagged with the hand's string id; endHand removes the
        // proposal again.
        if (tableData != null && tableData.handData != null)
        {
            PortRabbitHuntProposal rabbitHuntProposal = new PortRabbitHuntProposal("PortRabbitHuntProposalState", TableActionProposalType.PORT_RABBIT_HUNT, actionProposalCenter, rabbitValue, pgHandId, tableData.handData.handId);
            actionProposalCenter.putCookedProposal(rabbitHuntProposal.getType(), rabbitHuntProposal);
        }
    }

    public void broadcastShowRabbit(int seatNo, long pgHandId)
    {
        this.tableView.broadcastShowRabbit(seatNo, pgHandId);
    }

    protected void syncTableViewWithNewData(TableData oldTableData, TableData newTableData)
    {
        // The base version ignores both models and performs a full resync; subclasses may compare
        // old and new data.
        connectedToTableView(true);
    }

    protected void connectedToTableView(boolean syncAll)
    {
        Card[] communityCards;
        Card[] newCommunityCards;
        Card[] ritCommunityCards;
        Card[] newRitCommunityCards;
        byte cardType;
        PokerLong currentPot;
        PokerLong totalPot;
        SidePotPokerLong[] sidePots;
        String handId;
        HandStrength ownHandStrength;
        TableBooster tableBooster;

        boolean isRitTriggered;
        // Without a hand, the view gets zero pots, no cards, card type 0, no run-it-twice and no
        // booster, even if tableData still holds a booster.
        if (tableData.handData == null)
        {
            communityCards = null;
            cardType = 0;
            currentPot = PokerLong.ZERO;
            totalPot = PokerLong.ZERO;
            sidePots = null;
            handId = null;
            ownHandStrength = null;
            newCommunityCards = null;
            ritCommunityCards = null;
            newRitCommunityCards = null;
            isRitTriggered = false;
            tableBooster = null;
        }
        else
        {
            communityCards = tableData.handData.communityCards;
            cardType = tableData.handData.cardType;
            currentPot = tableData.handData.currentPot;
            totalPot = tableData.handData.totalPot;
            sidePots = tableData.handData.sidePots;
            handId = tableData.handData.handId;
            ownHandStrength = tableData.handData.ownHandStrength;
            newCommunityCards = tableData.handData.newCommunityCards;
            ritCommunityCards = tableData.handData.ritCommunityCards;
            newRitCommunityCards = tableData.handData.newRitCommunityCards;
            isRitTriggered = tableData.handData.ritTriggered;
            tableBooster = tableData.tableBooster;
        }

        log.d("connectedToTableView tableReset " + syncAll + "  cardType " + cardType  + " ritTriggered " + isRitTriggered +"handData "  + tableData.handData );

        // The whole view is rebuilt from one call, including all cooked proposals and the game
        // entry, so nothing depends on earlier incremental updates.
        this.tableView.bulkSetData(tableData.seats.clone(), handId, communityCards, newCommunityCards, ritCommunityCards, newRitCommunityCards, cardType, currentPot, totalPot, sidePots, tableData.ownSeat, tableData.dealerSeat, tableData.activeSeat, ownHandStrength, actionProposalCenter.getAllCookedProposal(), actionProposalCenter.getGameTableEntry(), null, syncAll, tableBooster, showInBB, isRitTriggered);
    }

    public void setHandCount(int nHands)
    {
        this.tableView.setHandCount(nHands);
    }

    /**
     * simple sanity where invalid seatNo values might occur
     */
    private boolean sanityCheckSeat(String method, int seatNo, boolean wantSeatDataPresent)
    {
        // Rejects negative indexes, indexes at or beyond the seat count and, when requested, empty
        // seats. Failures are reported through sanityFailed only when sanityEnabled is set;
        // otherwise callers just return.
        if (seatNo < 0)
        {
            if (sanityEnabled)
            { sanityFailed(method + " invalid seatNo " + seatNo); }
            return false;
        }
        else if (seatNo >= tableInfo.tableSeatCount)
        {
            if (sanityEnabled)
            { sanityFailed(method + " invalid seatNo" + seatNo + " > tableSeatCount " + tableInfo.tableSeatCount); }
            return false;
        }
        else if (wantSeatDataPresent)
        {
            if (tableData.seats[seatNo] == null)
            {
                if (sanityEnabled)
                { sanityFailed(method + " seat is not visible: seatNo" + seatNo); }
                return false;
            }
        }

        return true;
    }

    /**
     * Package-private and false by default, so seat check failures are silent.
     */
    boolean sanityEnabled = false;

    private void sanityFailed(String message)
    {
    }

    /**
     * Counts non-null elements rather than returning the array length. Example: [a, null, b] gives
     * 2. A null array throws.
     */
    public static <T> int getLength(T[] arr)
    {
        int cnt = 0;
        for (T e : arr)
        {
            if (e != null)
            {
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * Text shown on empty seats, given to the view during setup.
     */
    private String emptySeatPlaceholder;

    /**
     * Seat the view layout rotates around; it follows the own seat when the user sits or data is
     * replaced and is not reset when the user leaves.
     */
    private int tableRotationSeat;

    public void activeState(int seatNo, PlayerState playerState, int reqServerPeerId)
    {
        // Only the user's own seat matters. Any of the four non-playing simplified states reports
        // true for the peer id; every other state reports false.
        if (this.tableData.ownSeat == seatNo)
        {
            if (playerState.simplified() == PlayerState.NOT_IN_GAME || playerState.simplified() == PlayerState.SIT_OUT || playerState.simplified() == PlayerState.AUTOPOST_BLIND_AND_FOLD || playerState.simplified() == PlayerState.SIT_OUT_WITHOUT_BACK)
            {
                NativeUtilityFactory.instance().setPlayerStatus(reqServerPeerId, true);
            }
            else
            {
                NativeUtilityFactory.instance().setPlayerStatus(reqServerPeerId, false);
            }
        }
    }

    public void setTableInfoData(PortSngJpPayoutInfoVo payoutInfo)
    {
        // Stored so startHand can resend it, and shown right away.
        this.payoutInfo = payoutInfo;
        this.tableView.setSngJpPayoutInfo(payoutInfo);
    }

    public void showEmojiOnPlayer(int emojiId, int seatNo)
    {
        this.tableView.showEmojiOnPlayer(emojiId, seatNo);
    }

    public void showThrowAnimation(int throwId, int fromSeatNo, int toSeatNo)
    {
        this.tableView.showThrowAnimation(throwId, fromSeatNo, toSeatNo);
    }

    /**
     * Hand id saved when rabbit cards are shown; addCommunityCards compares rabbit cards against
     * it.
     */
    private String rabbitClickHandId;

    public void saveRabbitClickedHandId(String rabbitClickHandId)
    {
        this.rabbitClickHandId = rabbitClickHandId;
    }

    public String getRabbitClickedHandId()
    {
        return rabbitClickHandId;
    }

    public void setPoolAutoRebuyOption(boolean autoRebuyOptionSelected)
    {
        tableView.updatePoolAutoRebuyToMax(autoRebuyOptionSelected);
    }

    public void setShowPlayNow(boolean isShowPlayNow)
    {
        // Each call replaces the cooked proposal for SHOW_PLAY_NOW with one carrying the new flag.
        ShowPlayNowProposal showPlayNowProposal = new ShowPlayNowProposal("showPlayNowProposalState", TableActionProposalType.SHOW_PLAY_NOW, actionProposalCenter, isShowPlayNow);
        actionProposalCenter.putCookedProposal(showPlayNowProposal.getType(), showPlayNowProposal);
    }

    public void setPlayerShowDownPercentage(Map<String, Integer> showDownPercentage)
    {
        updatePlayerShowDownPercentage(showDownPercentage);
    }

    public void updatePlayerShowDownPercentage(Map<String, Integer> showDownPercentage)
    {
        // Keys are nicknames. Players not found at the table are skipped, and the view then
        // receives the live seats array rather than a clone.
        for (Map.Entry<String, Integer> entry : showDownPercentage.entrySet())
        {
            int seatNo = findPlayerSeat(entry.getKey());
            if (seatNo < 0)
            {
                continue;
            }
            tableData.setShowDownPercentage(seatNo, entry.getValue());
        }
        tableView.setShowDownPercentage(tableData.seats);
    }

    public void checkDummyTableState()
    {
        tableView.checkDummyTableState();
    }

    public void enableCashOut(PGTableTurnOptionHelper.OptionsOffer offer, List<PlayerCashoutEquityDetails> playersCashoutDetails, int amountCents, NumberFormatter formatter, PGTableMessageHandler pgTableMessageHandler)
    {
        // A null amount means no cash-out offer is shown, either because the hand resumes on even
        // equity or because the user cannot cash out. Equity percentages are still refreshed at
        // the end.
        String amountStr = getCashOutInfoValue(playersCashoutDetails, formatter, offer, pgTableMessageHandler);
        if (amountStr != null)
        {
            DynamicList<ITableActionProposalState> states = actionProposalCenter.getAllProposals();
            if (states != null)
            {
                // Finds the first gameplay turn-option state among the proposals; the iterator is
                // recycled in finally even if iteration fails.
                DynamicList.It iterator = states.iterator();
                TableActionGameplayTurnOptionProposalState gameplayState = null;
                try
                {
                    while (iterator.hasNext())
                    {
                        ITableActionProposalState item = (ITableActionProposalState) iterator.next();
                        if (item instanceof TableActionGameplayTurnOptionProposalState)
                        {
                            gameplayState = (TableActionGameplayTurnOptionProposalState)item;
                            break;
                        }
                    }
                }
                finally
                {
                    iterator.recycle();
                }

                if (gameplayState != null)
                {
                    gameplayState.onCashOutEnabled(offer);
                }
            }
            // amountCents is turned into a decimal amount. Example: 1250 cents gives 12.5.
            showCashOutInfoView(amountStr, amountCents / 100.0, CashOutInfoEnum.CASHOUT_FOR);
            // All-in animations stop for every player once the cash-out offer is shown.
            tableView.stopAllInAnimationForAllPlayers();
        }

        updateCashOutShowDownPercentages(playersCashoutDetails);
    }

    private void updateCashOutShowDownPercentages(List<PlayerCashoutEquityDetails> playersCashoutDetails)
    {
        if (playersCashoutDetails != null)
        {
            boolean anyUpdate = false;
            for (PlayerCashoutEquityDetails details : playersCashoutDetails)
            {
                // Entries beyond the seat array are skipped. Only the percentage under key 0 is
                // used, and the view refreshes once if any seat changed.
                if (details == null || details.getSeatNo() >= tableData.seats.length)
                {
                    continue;
                }
                Map map = details.getEquityPercentage();
                if (map != null && !map.isEmpty() && map.containsKey(0))
                {
                    int percentage = (Integer) map.get(0);
                    tableData.setShowDownPercentage(details.getSeatNo(), percentage);
                    anyUpdate = true;
                }
            }

            if (anyUpdate)
            {
                tableView.setShowDownPercentage(tableData.seats);
            }
        }
    }

    private String getCashOutInfoValue(List<PlayerCashoutEquityDetails> data, NumberFormatter formatter, PGTableTurnOptionHelper.OptionsOffer offer, PGTableMessageHandler pgTableMessageHandler)
    {
        if (data != null)
        {
            int potCount = 0;
            PlayerCashoutEquityDetails ownPlayerDetails = null;
            // Finds the user's own equity entry while counting even-equity players in the same
            // pass.
            for (PlayerCashoutEquityDetails details : data)
            {
                if (details != null && details.getSeatNo() == tableData.ownSeat)
                {
                    ownPlayerDetails = details;
                }

                // Counting applies only to heads-up data after preflop with a single key-0 entry
                // whose integer division by 100 gives 50. Example: 5000 and 5099 both count, 4999
                // does not. Hand data is read only for two-entry lists.
                if (details != null && details.getSeatNo() < tableData.seats.length && data.size() == 2
                        && tableData.handData.roundNumber != PokerBettingRound.PREFLOP)
                {
                    Map map = details.getEquityPercentage();
                    if (map != null && map.size() == 1 && map.containsKey(0) && (((Integer) map.get(0)).intValue() / 100) == 50)
                    {
                        potCount++;
                    }
                }
            }

            // Both heads-up players counted, so the offer is resumed through the handler and no
            // amount is returned.
            if (potCount == 2)
            {
                // both players have an even equity, so the hand resumes instead
                if (pgTableMessageHandler != null)
                {
                    pgTableMessageHandler.onResumeHandAction(offer);
                }
                return null;
            }

            // An amount is offered only while the user is seated and still in the hand. A positive
            // total equity is formatted; zero or missing equity opens the in-progress cash-out
            // notice instead.
            if (tableData.ownSeat != -1 && tableData.seats[tableData.ownSeat].playerState != PlayerState.FOLDED
                    && tableData.seats[tableData.ownSeat].playerState != PlayerState.SIT_OUT
                    && tableData.seats[tableData.ownSeat].playerState != PlayerState.NOT_IN_GAME
                    && tableData.seats[tableData.ownSeat].playerState != PlayerState.SIT_OUT_WITHOUT_BACK)
            {
                if (ownPlayerDetails != null && ownPlayerDetails.getAllPotsTotEquityWin() > 0)
                {
                    return formatter.format(ownPlayerDetails.getAllPotsTotEquityWin());
                }
                toggleCashOutNotSupportedView(CashOutInfoEnum.CASHOUT_IN_PROGRESS, true);
            }
        }
        return null;
    }

    public void triggerCashOutAnimation(int seatNo, boolean useOwnSeatNo)
    {
        // The animation target is the own seat or the given one; the cashed-out flag is set only
        // for an occupied seat within the array.
        int seatToUpdate = useOwnSeatNo ? tableData.ownSeat : seatNo;
        tableView.triggerCashOutAnimation(seatToUpdate);
        if (seatToUpdate < tableData.seats.length && tableData.seats[seatToUpdate] != null)
        {
            tableData.setIsCashedOut(seatToUpdate, true);
        }
    }

    public void showCashOutInfoView(String amountStr, double valueUSD, CashOutInfoEnum cashOutInfoEnum)
    {
        LoggerD.d("cash out value is " + amountStr);
        tableView.showCashOutInfoView(amountStr, valueUSD, cashOutInfoEnum);
    }

    public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean isOpen)
    {
        tableView.toggleCashOutNotSupportedView(cashOutInfoEnum, isOpen);
    }

    public void resetThrowAnimation()
    {
        tableView.resetThrowAnimation();
    }

   public void resetCashoutValues() {
        tableView.resetCashoutValues();
    }

    public void showRabbitCards(int rabbitValue, long pgHandId)
    {
        AppContext appcontext = BaseApplicationController.instance().appContext();
        boolean isPortraitEnabled = false;
        if (appcontext != null && appcontext.appConfig() != null)
        {
            isPortraitEnabled = appcontext.appConfig().isPortraitEnabled();
        }
        // Runs only in portrait mode and when no booster is attached. Hand data must exist, since
        // its board is read directly.
        if (tableData.tableBooster == null && isPortraitEnabled)
        {
            byte cardType = (byte)Card.Type.RABBIT_FACE_DOWN.asInt();

            Card[] communityCards = tableData.handData.communityCards;

            // The remaining board slots are filled with rabbit placeholders. Example: a three-card
            // flop gets two placeholders for a five-card board; a full board gets none.
            int oldLength = communityCards != null ? communityCards.length : 0;
            List<Card> tempCardList = new ArrayList<>();
            for (int i = 0; i < 5 - oldLength; i++)
            {
                tempCardList.add(Card.RABBIT_FACE_DOWN);
            }

            Card[] faceDownCards = tempCardList.toArray(new Card[0]);

            final int max = 5;

            int size = oldLength + faceDownCards.length;
            int length = size <= max ? size : max;
            final Card[] newCommunityCards = new Card[length];
            for (int i = 0; i < length; ++i)
            {
                if (i >= oldLength)
                {
                    newCommunityCards[i] = faceDownCards[i - oldLength];
                }
                else if (i < oldLength)
                {
                    newCommunityCards[i] = communityCards[i];
                }
                else
                {
                    newCommunityCards[i] = Card.FACE_DOWN;
                }
            }

            this.tableData.handData.communityCards = newCommunityCards;
            this.tableData.handData.newCommunityCards = faceDownCards;
            this.tableData.handData.cardType = cardType;
            // The hand id is saved so addCommunityCards later accepts rabbit cards only for this
            // hand.
            saveRabbitClickedHandId(String.valueOf(pgHandId));
            log.d("RABBIT BaseTableController showRabbitCards");

            tableView.setRabbitCommunityCards(newCommunityCards.clone(), cardType, false, faceDownCards, rabbitValue, pgHandId);
            tableView.showRabbitDiamond(isPortraitEnabled, faceDownCards.length, rabbitValue, pgHandId);
        }
    }

    public void setAthPopupData(IDialogPresenter mBackgroundDialogPresenter)
    {
        // The presenter is cast, so it must be an AthGenericDialogPresenter or the call throws
        // ClassCastException.
        tableView.showAthPopup((AthGenericDialogPresenter)mBackgroundDialogPresenter);
    }

    public void triggerLockAnimation(int seatNo) {
        // In pool games the lock animation plays only for the user's own seat; other game types
        // animate any seat.
        if((actionProposalCenter.getGameTableEntry() instanceof PoolGameTableEntry) && tableData.ownSeat != seatNo) {
            //do not trigger lock animation for others in pool games ...
        } else {
            tableView.triggerLockAnimation(seatNo);
        }
    }

    public void hideExpoAnimation() {
        tableView.hideExpoAnimation();
    }

    public void onPlayerGameSessionRemainingLimitsStatusResponse(PlayerGameSessionRemainingLimitsStatusResponse response) {
        // Limit and session balances are stored with the current time before the view is told to
        // refresh.
        SpainSessionRoute.INSTANCE.setSessionBalanceData(response.getLimitBalance(), response.getSessionBalance(), System.currentTimeMillis());
        tableView.onPlayerGameSessionRemainingLimitsStatusResponse();
    }

    public void playerOnPoolRealTable(boolean isOnRealTable) {
        tableView.playerOnPoolRealTable(isOnRealTable);
    }

    public void updateMysteryBountyFinalStageInfo(MtctMysteryBountyFinalStageStartType startType, int finalStageStartLevel)
    {
        log.d("BaseTableController updateMysteryBountyFinalStageInfo ");
        TableMysteryBountyInfoFinalStageInfoEventVo mysteryBountyFinalStageInfoEventVo = new TableMysteryBountyInfoFinalStageInfoEventVo(startType,finalStageStartLevel);
        if( actionProposalCenter != null )
        {
            // Final-stage start info goes to proposals only; nothing is stored here.
            actionProposalCenter.handleEvent(this,TableProposalEventType.MYSTERY_BOUNTY_INFO_FINAL_STAGE_START_INFO_UPDATE, mysteryBountyFinalStageInfoEventVo);
        }

    }

    public void showMysteryBountyTooltipMsg(String tooltipMsg)
    {
        log.d("BaseTableController showMysteryBountyTooltipMsg " + tooltipMsg);
        if( tableView != null )
        {
            tableView.showMysteryBountyTooltipMsg(tooltipMsg);
        }
    }

    public void updateMysteryBountyPrizesList(List<MTCTMysteryPrizeMessage> prizList)
    {
        log.d("BaseTableController updateMysteryBountyPrizesList " + prizList);
        // Returns early for a null list or when the session's backend data state is unavailable,
        // since the remaining-text template needs its resolver.
        if( prizList == null )
        {
            return;
        }
        AppContext appContext = BaseApplicationController.instance().appContext();
        if (appContext == null || appContext.sessionState() == null || appContext.sessionState().backendDataState() == null)
        {
            return;
        }

        StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
        ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo> remainingBountyList = new ArrayList<>();
        for( MTCTMysteryPrizeMessage prizeMessage : prizList )
        {
            int position = prizeMessage.getPosition();
            int noOfPrizesLeft = prizeMessage.getNoOfPrizesRemaining();
            int prizesToBePaid = prizeMessage.getPrizesToBePaid();
            int ticketAmount = prizeMessage.getTicketAmount();
            int prizeAmount = prizeMessage.getCashAmount();
            String prizeLeft = "";
            if( stringExResolver != null )
            {
                // The remaining text binds prizes left and prizes to be paid into a resource
                // template; without a resolver it stays empty.
                Vector bindVecLeft = new Vector();
                bindVecLeft.add(noOfPrizesLeft);
                bindVecLeft.add(prizesToBePaid);
                String leftTemplate = ResourcesManager.getString(RR_basepokerapp.string.table_mb_info_remaining_bounty_per_left_text);
                prizeLeft = StringExUtils.buildString(leftTemplate, appContext, stringExResolver, bindVecLeft);
            }

            String cashValue = "";
            // Cash is formatted only when positive and a formatter is available, otherwise it
            // stays empty.
            if(prizeAmount > 0 && actionProposalCenter!= null && actionProposalCenter.getGameTableEntry() != null && actionProposalCenter.getGameTableEntry().getFormatter() != null )
            {
                cashValue = actionProposalCenter.getGameTableEntry().getFormatter().format(prizeAmount, false);

            }

            MtctPrizeTicketType mtctPrizeTypeEventVo = MtctPrizeTicketType.NONE;
            String  mtctPrizeTextEventVo = null;
            // Ticket prizes get formatted ticket text and PRIZE_TICKETS when a ticket type is
            // above zero. Their cell value is ticket plus cash, for example 500 + 200 = 700;
            // cash-only prizes use NONE, null text and the cash amount.
            if( ticketAmount > 0 )
            {
                int ticketType = prizeMessage.getTicketType();
                mtctPrizeTextEventVo =  "";
                if( actionProposalCenter!= null && actionProposalCenter.getGameTableEntry() != null && actionProposalCenter.getGameTableEntry().getFormatter() != null )
                {
                    mtctPrizeTextEventVo = actionProposalCenter.getGameTableEntry().getFormatter().format(ticketAmount, false);
                }

                mtctPrizeTypeEventVo =  MtctPrizeTicketType.PRIZE_TICKET;
                if( ticketType > 0 )
                {
                    mtctPrizeTypeEventVo = MtctPrizeTicketType.PRIZE_TICKETS;
                }
                remainingBountyList.add(new LobbyDetailsPrizePoolMBRemainingBountyCellVo( position, noOfPrizesLeft, prizesToBePaid, prizeLeft, "",cashValue,mtctPrizeTextEventVo, mtctPrizeTypeEventVo,ticketAmount + prizeAmount));

            }else {
                remainingBountyList.add(new LobbyDetailsPrizePoolMBRemainingBountyCellVo( position, noOfPrizesLeft, prizesToBePaid, prizeLeft, "",cashValue,mtctPrizeTextEventVo, mtctPrizeTypeEventVo,prizeAmount ));
            }
        }
        // The whole rebuilt list is sent as one event, replacing rather than patching the
        // proposals' prize view.
        TableMysteryBountyInfoPrizesEventVo mysteryBountyInfoPrizesEventVo = new TableMysteryBountyInfoPrizesEventVo(remainingBountyList);
        if( actionProposalCenter != null )
        {
            actionProposalCenter.handleEvent(this,TableProposalEventType.MYSTERY_BOUNTY_INFO_PRIZES_LIST_UPDATE,mysteryBountyInfoPrizesEventVo);
        }

    }

    public void updateMysteryBountyPrizeChange(int position, int value)
    {
        log.d("BaseTableController updateMysteryBountyPrizeChange " + position + " " + value);
        TableMysteryBountyInfoPrizeChangeEventVo mysteryBountyInfoPrizeChangeEventVo = new TableMysteryBountyInfoPrizeChangeEventVo(position,value);
        if( actionProposalCenter != null )
        {
            actionProposalCenter.handleEvent(this,TableProposalEventType.MYSTERY_BOUNTY_INFO_PRIZE_CHANGE_UPDATE,mysteryBountyInfoPrizeChangeEventVo);
        }
    }

    public void onUpdateMysteryBountyPrizeSummary(TourneyMysteryBountyPrizesSummaryVo tourneyMysteryBountyPrizesSummaryUpdate)
    {
        log.d("BaseTableController onUpdateMysteryBountyPrizeSummary " + tourneyMysteryBountyPrizesSummaryUpdate);
        if( actionProposalCenter != null )
        {
            actionProposalCenter.handleEvent(this,TableProposalEventType.MYSTERY_BOUNTY_INFO_PRIZE_SUMMARY_UPDATE,tourneyMysteryBountyPrizesSummaryUpdate);
        }

    }

    public void triggerMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation finalStageAnimation)
    {
        log.d("BaseTableController triggerMysteryBountyFinalStageAnimation " + finalStageAnimation);

        if(actionProposalCenter != null )
        {
            // The table toaster is hidden before the animation starts. finalStageAnimation must be
            // non-null, since its prizes and bounty values are read below.
            actionProposalCenter.handleEvent(this, TableProposalEventType.HIDE_TOASTER_ON_TABLE, null);
        }

        if( tableView != null )
        {
            tableView.triggerMysteryBountyFinalStageAnimation(finalStageAnimation);
        }
        if( finalStageAnimation.getPrizes() != null )
        {
            updateMysteryBountyPrizesList(finalStageAnimation.getPrizes());
        }

        // Only the average and remaining bounty are set on the summary sent to proposals; other
        // fields keep their defaults.
        TourneyMysteryBountyPrizesSummaryVo tempSummaryVo = new TourneyMysteryBountyPrizesSummaryVo();
        tempSummaryVo.setAverageBounty(finalStageAnimation.getAverageBounty());
        tempSummaryVo.setRemainingBounty(finalStageAnimation.getRemainingBounty());
        onUpdateMysteryBountyPrizeSummary(tempSummaryVo);
    }

    public void triggerKnockOutAnimation(MysteryBountyWinAnimationInfo mysteryBountyWinAnimationInfo)
    {
        log.d("BaseTableController MysteryBountyWinAnimationInfo " + mysteryBountyWinAnimationInfo);
        if(actionProposalCenter != null )
        {
            actionProposalCenter.handleEvent(this, TableProposalEventType.HIDE_TOASTER_ON_TABLE, null);
        }

        if( tableView != null )
        {
            // The own seat is passed so the view can tell the user's own knockout from another
            // player's.
            tableView.triggerKnockOutAnimation(mysteryBountyWinAnimationInfo, tableData.ownSeat);
        }
    }

}
