/*
 * Runs a fast-forward pool entry while the player is seated at a real table. The constructor saves
 * the table id and data. enter() then builds a table controller, six proposal states registered
 * with the entry's proposal center, and the message handlers on the composite table handler.
 * exit() removes them again, copies the player's stack back to the entry and slides in the dummy
 * table. Every table-bound field is set only between attach and detach and is nulled afterwards.
 * Close requests are taken under grandLock, and I-am-back notifications add or remove that one
 * proposal state.
 */
package com.zenrino.poker.fastforward.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.core.notifications.DisableIAMButtonNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.poker.common.pg.PGPoolCloseTableListener;
import com.zenrino.poker.common.proposals.pg.PGCommonInfoOnTableMessageHandler;
import com.zenrino.poker.common.proposals.state.TableActionChatCenterProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGamePlayMuckShowOptionsProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayIAmBackProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayTurnOptionProposalState;
import com.zenrino.poker.common.proposals.state.TableActionToTableControllerProposalState;
import com.zenrino.poker.common.proposals.state.vo.TableActionGamePlayShowDontShowOptionsProposalState;
import com.zenrino.poker.pg.handlers.cashtable.PGTableMessageHandler;
import com.zenrino.poker.regulations.handrecorder.ITableEventsMonitor;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;

/**
 * One state of a PoolGameTableEntry. It also receives DisableIAMButtonNotification messages and
 * close-table callbacks from the pool listener it creates.
 */
public class PoolPlayingTableState extends PoolGameTableEntry.State implements NotificationMessageCenter.CommonHandlerInterface, PGPoolCloseTableListener.Callback
{
    private BaseTableController tableController;

    private PGTableMessageHandler tableHandler;
    private PGCommonInfoOnTableMessageHandler tableIdleMessageHandler;

    private TableActionGameplayIAmBackProposalState proposalStateIAmBack;
    private TableActionGameplayTurnOptionProposalState proposalStateTurnOptions;
    private TableActionToTableControllerProposalState proposalStateTableController;
    private TableActionChatCenterProposalState proposalChatCenter;

    private TableActionGamePlayShowDontShowOptionsProposalState propsalStateShowDontShow;
    private TableActionGamePlayMuckShowOptionsProposalState propsalStateAutoMuckShow;

    private NumberFormatter formatter;

    private PGPoolCloseTableListener closeTableListener;
    /**
     * Captured at construction so that enter() can attach later. The table data may be null, in
     * which case the controller keeps its initial data.
     */
    private int onCreateTableId;
    private final TableData onCreateTableData;

    private PoolTableInfo tableInfo;

    public PoolPlayingTableState(PoolGameTableEntry entry, int tableId, TableData onCreateTableData, PoolTableInfo tableInfo)
    {
        super(entry);
        // Tracking and notification registration happen before enter(), so a notification can
        // arrive while the proposal fields are still null.
        Tracker.trackSeatedAtTable(AppConsts.GameMode.FF);
        this.onCreateTableId = tableId;
        this.onCreateTableData = onCreateTableData;
        this.tableInfo = tableInfo;
        NotificationMessageCenter.register(DisableIAMButtonNotification.class,this);
    }

    @Override
    public void enter()
    {
        attachRealTable(this.onCreateTableId, this.onCreateTableData);
    }

    @Override
    public void exit()
    {
        detachRealTable();
        NotificationMessageCenter.unregister(DisableIAMButtonNotification.class, this);
    }

    @Override
    protected void onGameSettingsUpdated(GameSettingsVo gameSettings)
    {
        // The turn-options state exists only between attach and detach, so settings updates at any
        // other time are ignored.
        if (proposalStateTurnOptions != null)
        {
            proposalStateTurnOptions.updateGameSettings(gameSettings);
        }
    }

    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface message)
    {
        if (message instanceof DisableIAMButtonNotification)
        {
            DisableIAMButtonNotification disableIAMBackButtonNotification = (DisableIAMButtonNotification) message;
            // Removal needs both a non-null state and a removal request. A non-null state without
            // a removal request takes the add branch, and a null field is ignored.
            if (proposalStateIAmBack != null && disableIAMBackButtonNotification.shouldRemoveIAMBackButton())
            {
                gameEntry.center.removeProposalState(proposalStateIAmBack);
            }
            else if (proposalStateIAmBack != null)
            {
                gameEntry.center.addProposalState(proposalStateIAmBack);
            }
        }
    }


    /**
     * Order matters here. The formatter comes first because the labels and the table handler use
     * it. The controller must exist before the turn-options, controller and chat states that take
     * it. All states are built before they are added to the center, and replaceTableData runs only
     * after the table handler has been created.
     */
    private void attachRealTable(int tableId, TableData tableData)
    {
        final AppContext appContext = gameEntry.appContext;
        final BaseTableSpec tableSpec = gameEntry.poolInfo.spec;

        formatter = ToolBox.currencyFormatterForCode(gameEntry.appContext, tableSpec.currencyCode);

        // Clears the entry's table status message before the real table is set up.
        gameEntry.onTableStatusMessageProposal.removeMessage();

        // These three states do not need the controller, so they are created before it, each with
        // false and null for the last two arguments.
        proposalStateIAmBack = new TableActionGameplayIAmBackProposalState(appContext, grandLock, gameEntry.center, gameEntry.compositeTableHandler, false, null);
        propsalStateAutoMuckShow = new TableActionGamePlayMuckShowOptionsProposalState(appContext, grandLock, gameEntry.center,gameEntry.compositeTableHandler, false,null);
        propsalStateShowDontShow = new TableActionGamePlayShowDontShowOptionsProposalState(appContext,grandLock, gameEntry.center, gameEntry.compositeTableHandler,false,null);

        String usernameForThisTable = appContext.sessionState().serverUserProfile().getScreenName();
        TableFeltConfig tableFeltConfig = new TableFeltConfig(TableFeltGameMode.FASTFORWARD, null);

        GameSettingsVo gameSettingsVo = gameEntry.appContext.sessionState().userSettings().gameSettings();

        ITableEventsMonitor tableEventsMonitor = null;
        // A table events monitor is requested only for real-money tables. Otherwise null is passed
        // to the controller.
        if(tableSpec.moneyType == PokerGameMoneyType.REAL)
        {
            tableEventsMonitor = appContext.factoryClub().primitiveFactory().getTableEventMonitor(  appContext,
                                                                                                    gameEntry.compositeTableHandler,
                                                                                                    tableSpec,
                                                                                                    tableId,
                                                                                                    gameEntry.pool.getPoolId());
        }

        String buyInString = "";
        String identifierString = "";


        String smallBlindString   = formatter.format(tableSpec.smallBlind);
        String bigBlindString     = formatter.format(tableSpec.bigBlind);
        buyInString = formatter.format(gameEntry.pool.poolInfo.maxBuyInAmount);


        // The identifier uses tableInfo.spec, while the other blind and controller values come
        // from gameEntry.poolInfo.spec. If the formatter renders the blinds as A and B, this gives
        // "A/B".
        identifierString = formatter.format(tableInfo.spec.smallBlind) + "/" + formatter.format(tableInfo.spec.bigBlind);


        // Only three game types get a label, and Texas hold'em also has to be no-limit. For
        // example, no-limit hold'em with an ante C becomes "NLH - A/B <ante label> C", then a
        // newline, then the entry name. Any other type leaves the identifier empty.
        if ( tableInfo.spec.pokerType == PokerGameType.TEXAS_HOLDEM && tableInfo.spec.limitType == PokerBettingLimitType.NO_LIMIT )
        {
            identifierString = "NLH - " + identifierString;
            identifierString += appendAnte(tableInfo, formatter)+"\n"  + gameEntry.getEntryName();
        }
        else if (tableInfo.spec.pokerType == PokerGameType.OMAHA_HI)
        {
            identifierString = "PLO - " + identifierString;
            identifierString += appendAnte(tableInfo, formatter)+"\n"  + gameEntry.getEntryName();
        }

        else if (tableInfo.spec.pokerType == PokerGameType.OMAHA_HI_LOW )
        {
            identifierString = "PLO Hi-Lo - " + identifierString;
            identifierString += appendAnte(tableInfo, formatter)+"\n"  + gameEntry.getEntryName();
        }
        else
        {
            identifierString = "";
        }

        // The entry name is the formatted maximum pool buy-in followed by the localized
        // fast-forward string.
        String _entryName = buyInString + " " + ResourcesManager.getString(RR_basepokerapp.string.ptm_ff);
        tableController = BaseTableController.create(gameEntry.viewBridge.getTableViewContainer(), gameEntry.center, tableSpec, usernameForThisTable,null, tableFeltConfig, gameEntry.soundPlayer, gameSettingsVo, tableEventsMonitor, _entryName, identifierString , false, (int)gameEntry.getGameTableId(), gameEntry.isShowInBB());
        proposalStateTurnOptions = TableActionGameplayTurnOptionProposalState.create(appContext,grandLock,gameEntry.center, gameEntry.compositeTableHandler,  tableSpec, tableController);
        // Setting the dummy controller to null is what lets detachRealTable later see no dummy and
        // display one again.
        gameEntry.dummyTableController = null;


        proposalStateTableController = new TableActionToTableControllerProposalState(tableController);
        proposalChatCenter = new TableActionChatCenterProposalState(appContext, grandLock, gameEntry.center, tableSpec, gameEntry.compositeTableHandler,tableController);


        // All six states are registered here, and detachRealTable removes each one again.
        gameEntry.center.addProposalState(proposalStateIAmBack);
        gameEntry.center.addProposalState(proposalStateTurnOptions);
        gameEntry.center.addProposalState(proposalStateTableController);
        gameEntry.center.addProposalState(proposalChatCenter);
        gameEntry.center.addProposalState(propsalStateAutoMuckShow);
        gameEntry.center.addProposalState(propsalStateShowDontShow);

        // Publishes the real table id. Detach resets it to 0.
        gameEntry.proposalTableInfoState.updateTableId(tableId);


        tableIdleMessageHandler = new PGCommonInfoOnTableMessageHandler(gameEntry.appContext, gameEntry.compositeTableHandler, gameEntry.center);

        tableHandler = PGTableMessageHandler.create(gameEntry.compositeTableHandler,
                                                    gameEntry.appContext,
                                                    tableController,
                                                    tableSpec,
                                                    formatter,
                                                    usernameForThisTable,
                                                    PlayerState.SIT_IN);

        // A null table data leaves the controller with the data it was created with.
        if (tableData != null)
        {
            tableController.replaceTableData(tableData);
        }

        gameEntry.proposalTableInfoState.setTableInfo(tableSpec.smallBlind, tableSpec.bigBlind, tableSpec.moneyType);

        // Kept in a field so onRequestCloseTable can ignore callbacks that arrive from a listener
        // created by an earlier attach.
        closeTableListener = new PGPoolCloseTableListener(gameEntry.appContext, gameEntry.compositeTableHandler, this);

        tableController.playerOnPoolRealTable(true);
    }

    /**
     * Cleanup runs only when a controller exists, so a detach without an attach skips straight to
     * the dummy-table check.
     */
    private void detachRealTable()
    {
        if (tableController != null)
        {
            // The controller is told the pool game ended before its seat data is read.
            tableController.onPoolGameEndNotification();
            // The stack is copied only when the own-seat index falls inside the seats array. For
            // example, own seat 3 with 6 seats copies seats[3].stack. A negative seat leaves
            // currentUserStack unchanged.
            if( tableController.getSeatsData() != null && tableController.getOwnSeat() >= 0 && tableController.getSeatsData().length > tableController.getOwnSeat())
            {
                SeatData seatData = tableController.getSeatsData()[tableController.getOwnSeat()];
                    gameEntry.currentUserStack =  seatData.stack;

            }
            gameEntry.center.removeProposalState(proposalStateIAmBack);
            proposalStateIAmBack = null;

            gameEntry.center.removeProposalState(proposalStateTableController);
            proposalStateTableController = null;

            gameEntry.center.removeProposalState(proposalStateTurnOptions);
            proposalStateTurnOptions = null;

            gameEntry.center.removeProposalState(propsalStateShowDontShow);
            propsalStateShowDontShow = null;

            gameEntry.center.removeProposalState(propsalStateAutoMuckShow);
            propsalStateAutoMuckShow = null;

            // 0 is written here as the table id once the player leaves the real table.
            gameEntry.proposalTableInfoState.updateTableId(0);
            gameEntry.proposalInfoOnTableState.clear();

            if (tableIdleMessageHandler != null && gameEntry.compositeTableHandler != null)
                gameEntry.compositeTableHandler.removeHandler(tableIdleMessageHandler);

            if (proposalChatCenter != null)
            {
                gameEntry.center.removeProposalState(proposalChatCenter);
                proposalChatCenter = null;
            }

            if (tableHandler != null && gameEntry.compositeTableHandler != null)
                gameEntry.compositeTableHandler.removeHandler(tableHandler);
            tableHandler = null;

            // Nulling the controller makes a repeated detach skip this whole cleanup block.
            tableController = null;

        }
        // Because attach sets the dummy controller to null, this normally animates and shows the
        // dummy table after every detach. It does nothing if a dummy already exists.
        if (gameEntry.dummyTableController == null)
        {
            gameEntry.viewBridge.getTableViewContainer().animateTableTransition(ITableViewContainer.TransitionType.SLIDE);
            gameEntry.displayDummyTable();
        }
    }

    /**
     * Builds "low/high" from the stakes lower and upper limits, followed by the localized
     * fast-forward text. For example, limits rendered as 1 and 2 give "1/2 <fast forward text>".
     */
    private String formingMiniTableIdentifierString(BaseTableSpec tableSpec, NumberFormatter formatter)
    {
        String startLimitString   = formatter.format(tableSpec.stakesLowerLimit);
        String endLimitString     = formatter.format(tableSpec.stakesUpperLimit);
        return startLimitString  + "/" + endLimitString + " " + ResourcesManager.getString(RR_basepokerapp.string.common_fast_forward);
    }

    @Override
    public void onRequestCloseTable(PGPoolCloseTableListener listener, int peerId, String message)
    {
        // Uses the same grandLock passed to the proposal states, so leaving the pool entry does
        // not interleave with their work.
        synchronized (grandLock)
        {
            // The identity check against the listener from the latest attach drops stale close
            // requests. The peer id and message are not used.
            if (closeTableListener != listener)
                return;
            gameEntry.leavePoolEntry();
        }
    }


    /**
     * Returns an empty string when the ante is zero or negative. Otherwise it returns " <ante
     * label> <amount>", and the leading space lets it be appended directly after the blinds.
     */
    private String appendAnte(PoolTableInfo tableInfo, NumberFormatter formatter)
    {
        StringBuilder sb = new StringBuilder();
        if(tableInfo.spec.anteCashAmount > 0)
        {
            sb.append(" ");
            sb.append(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante));
            sb.append(" ");
            sb.append(formatter.format(tableInfo.spec.anteCashAmount));
        }
        return sb.toString();
    }

    /**
     * Writes to the current controller, which exists only between attach and detach.
     */
    public void updateShowInBB(boolean showInBB)
    {
        tableController.showInBB = showInBB;
    }
}
