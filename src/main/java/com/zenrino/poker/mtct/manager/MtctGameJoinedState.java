/*
 * Runs the phase in which the player is seated at a tournament or sit-and-go table. On enter it
 * builds the table controller, registers the gameplay proposal states with gameEntry.center and
 * attaches message handlers to gameEntry.compositeHandler; on exit, shutdown detaches them again.
 * Server messages come back through the listener callbacks. Rank results move the entry to a
 * delayed rank state, close-table requests either schedule a delayed close or switch to a closing
 * or waiting-seating state, and a lost connection switches to a disconnected or cancelled state.
 * The rank, toaster and close-table callbacks run under grandLock and first check that the sender
 * is the listener this state still holds. The flags closeTableOnExit and closeTableWithAnimation
 * decide how shutdown disconnects from the table.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.core.notifications.DisableIAMButtonNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctBountyWinType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.poker.common.pg.PGCloseTableListener;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.common.proposals.pg.PGCommonExtraDataTableMessageHandler;
import com.zenrino.poker.common.proposals.pg.PGCommonInfoOnTableMessageHandler;
import com.zenrino.poker.common.proposals.state.PortRabbitHuntProposalState;
import com.zenrino.poker.common.proposals.state.TableActionChatCenterProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGamePlayMuckShowOptionsProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayIAmBackProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayTurnOptionProposalState;
import com.zenrino.poker.common.proposals.state.TableActionToTableControllerProposalState;
import com.zenrino.poker.common.proposals.state.vo.TableActionGamePlayShowDontShowOptionsProposalState;
import com.zenrino.poker.mtct.pg.PGMtctListenerForRank;
import com.zenrino.poker.mtct.pg.PGMtctMessageListener;
import com.zenrino.poker.mtct.pg.vo.MtctReentryProposalVo;
import com.zenrino.poker.mtct.pg.vo.SngHuRematchProposalVo;
import com.zenrino.poker.mtct.pg.vo.SngReplayProposalVo;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctRebuyAddonProposalState;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.handlers.cashtable.PGTableMessageHandler;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import java.text.MessageFormat;

import messages.MysteryBountyFinalStageAnimation;
import messages.MysteryBountyWinAnimationInfo;

/**
 * One object receives rank results, close-table requests, IAM-button notifications and mystery
 * bounty animation messages; the listeners are wired in openTable and enter, the notification
 * registration in the constructor.
 */
class MtctGameJoinedState extends MtctBaseGameTableEntry.State implements PGMtctListenerForRank.Callback, PGCloseTableListener.Callback, NotificationMessageCenter.CommonHandlerInterface, PGMtctMessageListener.Listener {

    /**
     * Table snapshot handed in at creation; when non-null it replaces the controller's data right
     * after openTable builds the controller.
     */
    private final TableData onCreateTableData;
    /**
     * Cleared by connectionLost so that shutdown skips disconnectFromTable once the connection is
     * already gone.
     */
    private boolean closeTableOnExit = true;
    /**
     * Passed to disconnectFromTable in shutdown; turned off when the user closes the table or when
     * a rank result leads away from the table.
     */
    private boolean closeTableWithAnimation = true;
    private TableActionGameplayIAmBackProposalState proposalStateIAmBack;
    private TableActionGamePlayMuckShowOptionsProposalState propasalStateAutoMuckShow;
    private TableActionGamePlayShowDontShowOptionsProposalState propasalStateAutoShowDontShow;
    private TableActionGameplayTurnOptionProposalState proposalStateTurnOptions;
    private TableActionChatCenterProposalState proposalChatCenter;
    private PortRabbitHuntProposalState proposalStatePortRabbitHunt;
    private TableActionToTableControllerProposalState proposalStateTableController;
    private TableActionMtctRebuyAddonProposalState proposalRebuyAddon;
    private BaseTableController tableController;
    private PGCommonInfoOnTableMessageHandler tableIdleMessageHandler;
    private PGTableMessageHandler tableHandler;
    private PGCommonExtraDataTableMessageHandler tableExtraDataMessageHandler;
    private PGCloseTableListener closeTableListener;
    private PGMtctListenerForRank rankMessageListener;
    /**
     * Pending delayed close for a multi-day tournament, kept so a newer close request or shutdown
     * can cancel it.
     */
    private TimerUtils.Cancelable multiDayDelayTimer;
    /**
     * Feeds the two mystery bounty animation callbacks; created in enter and removed in shutdown.
     */
    private PGMtctMessageListener mtctMessageListener;

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    public MtctGameJoinedState(MtctBaseGameTableEntry gameEntry, TableData onCreateTableData, CashTableInfo cashTableInfo) {
        super(gameEntry);

        this.onCreateTableData = onCreateTableData;


        // cashTableInfo may be null, in which case the lobby entry keeps its current seat count.
        if(cashTableInfo != null) {
            gameEntry.lobbyEntry.setTableSeatCount(cashTableInfo.spec.tableSeatCount);
            LoggerD.d("Android35 joined state table count" + cashTableInfo.spec.tableSeatCount);
        }

        // Only MTCT is tracked as a tournament; every other category, including SNG_JP and
        // single-table SNG, is tracked as sit and go.
        if (gameEntry.lobbyEntry.getMtctCategory() == MtctCategory.MTCT) {
            Tracker.trackSeatedAtTable(AppConsts.GameMode.TOURNAMENTS);
        } else {
            Tracker.trackSeatedAtTable(AppConsts.GameMode.SIT_AND_GO);
        }

        // Unregistered at the end of shutdown; until openTable creates proposalStateIAmBack, these
        // notifications change nothing.
        NotificationMessageCenter.register(DisableIAMButtonNotification.class, this);
    }

    @Override
    public void enter() {
        // Marks the entry as a real, connected table before openTable builds the controller,
        // proposals and handlers on top of it.
        gameEntry.dummyTable = false;
        gameEntry.connectedToTable();
        openTable();

        // listen for extra messages messages
        mtctMessageListener = new PGMtctMessageListener(gameEntry.compositeHandler, this);
    }

    @Override
    public void exit() {
        // All teardown lives in shutdown, which null-checks each member before removing it.
        shutdown();
    }

    @Override
    protected void onClosingByUserAciton() {
        // Only affects the disconnect that shutdown performs later, so the table closes without
        // the animation.
        closeTableWithAnimation = false;
    }

    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface message) {
        // Other notification types are ignored. When proposalStateIAmBack is null, before
        // openTable or after shutdown, both branches are skipped, so a late notification changes
        // nothing.
        if(message instanceof DisableIAMButtonNotification) {
            DisableIAMButtonNotification notification = (DisableIAMButtonNotification) message;

            // if proposal state is initialized and we need to remove button remove button else add button
            if (proposalStateIAmBack != null && notification.shouldRemoveIAMBackButton()) {
                gameEntry.center.removeProposalState(proposalStateIAmBack);
            } else if (proposalStateIAmBack != null) {
                gameEntry.center.addProposalState(proposalStateIAmBack);
            }
        }
    }

    /**
     * Builds what the joined table needs in dependency order: the three proposals that take no
     * controller, then formatters, felt and header texts, then the controller, then the proposals
     * and handlers that take the controller.
     */
    private void openTable() {
        // Removes the pending table status message before the table is built.
        gameEntry.onTableStatusMessageProposal.removeMessage();
        AppContext appContext = gameEntry.appContext;

        BaseTableSpec tableSpec = gameEntry.lobbyEntry.getTemplate().spec;

        // these proposals should be local only i"m back + auto muck
        proposalStateIAmBack = new TableActionGameplayIAmBackProposalState(appContext, grandLock, gameEntry.center,
                gameEntry.compositeHandler, true, null);

        propasalStateAutoMuckShow = new TableActionGamePlayMuckShowOptionsProposalState(appContext, grandLock, gameEntry.center,
                gameEntry.compositeHandler, true, null);

        propasalStateAutoShowDontShow = new TableActionGamePlayShowDontShowOptionsProposalState(appContext, grandLock, gameEntry.center,
                gameEntry.compositeHandler, true, null);


        String myScreenName = appContext.sessionState().serverUserProfile().getScreenName();

        final NumberFormatter gameCurrencyFormatter =
                ToolBox.gameCurrencyNumberFormatter(appContext, gameEntry.lobbyEntry.getMoneyType(),
                                                    gameEntry.lobbyEntry.getGameCurrencyCode());

        // Felt mode follows the category: MTCT picks MTT_MYSTERY_BOUNTY or MTT depending on
        // isMysteryBountyTourney, SNG_JP picks SNGJP, and any other category falls back to SNG;
        // the template's tabId goes along with it.
        TableFeltConfig feltConfig;
        {
            TableFeltGameMode gameMode;
            PGMtctLobbyEntry lobbyEntry = gameEntry.lobbyEntry;
            if (lobbyEntry.getMtctCategory() == MtctCategory.MTCT) {
                gameMode = lobbyEntry.isMysteryBountyTourney() ?
                                        TableFeltGameMode.MTT_MYSTERY_BOUNTY :
                                        TableFeltGameMode.MTT;
            } else if (lobbyEntry.getMtctCategory() == MtctCategory.SNG_JP) {
                gameMode = TableFeltGameMode.SNGJP;
            }else {
                gameMode = TableFeltGameMode.SNG;
            }

            Integer tabId = lobbyEntry.getTemplate().tabId;
            feltConfig = new TableFeltConfig(gameMode, tabId);
        }

        // Only a PROGRESSIVE bounty type gets the progressive bounty container; any other value,
        // including null, uses GENERIC.
        final TableContainerConfig containerConfig =
                gameEntry.lobbyEntry.getMtctBountyType() == MtctBountyType.PROGRESSIVE ?
                        TableContainerConfig.MTCT_PROGRESSIVE_BOUNTY :
                        TableContainerConfig.GENERIC;


        String gameCurrencyCode = gameEntry.lobbyEntry.getGameCurrencyCode();

        // playMoneyNcf is the backend formatter for the currency code, picked by whether the money
        // type is PLAY; it formats the buy-in header and the rebuy/add-on proposal, while
        // gameCurrencyFormatter goes to the table message handler.
        PokerGameMoneyType pokerGameMoneyType = gameEntry.lobbyEntry.getMoneyType();
        boolean isPlayMoney = pokerGameMoneyType == PokerGameMoneyType.PLAY;
        NumberFormatter playMoneyNcf = appContext.sessionState().backendDataState()
                .numberFormatterMap().formatterForEntry(gameCurrencyCode, isPlayMoney);

        String buyInString = gameEntry.lobbyEntry.makeBuyInText(playMoneyNcf, false);
        // The short header is the buy-in text, a space, then the tournament or sit-and-go title; a
        // buy-in text of 10 in an MTCT gives 10 and a space followed by the tournament title
        // string.
        String headerString = buyInString + " ";

        headerString += gameEntry.lobbyEntry.getMtctCategory() == MtctCategory.MTCT
                ? ResourcesManager.getString(RR_basepokerapp.string.ptm_mini_table_tournament_title)
                : ResourcesManager.getString(RR_basepokerapp.string.main_menu_sng_btn);

        String entityString = PGPokerData.valueToString(gameEntry.lobbyEntry.getLimitType());
        // The long header puts the buy-in and entry name on the first line and the limit type and
        // poker type on the second, split by a newline.
        String headerLongString = buyInString + " - " + gameEntry.getLobbyEntry().getEntryName() + "\n" + entityString +
                " " + PGPokerData.valueToString(tableSpec.pokerType);

        GameSettingsVo gameSettings = gameEntry.appContext.sessionState().userSettings().gameSettings();
        // The controller has to exist before the rabbit hunt, turn option, table controller and
        // chat proposals, which each receive it.
        tableController = BaseTableController.create(gameEntry.viewBridge.getTableViewContainer(),
                gameEntry.center, tableSpec, myScreenName, null, containerConfig, feltConfig,
                gameEntry.soundPlayer, gameSettings, null, headerString,
                headerLongString, gameEntry.getLobbyEntry().getMtctId(), gameEntry.isShowInBB());


        proposalStatePortRabbitHunt =
                new PortRabbitHuntProposalState(appContext, grandLock,
                                                gameEntry.center, gameEntry.compositeHandler,
                                                tableController);

        proposalStateTurnOptions = TableActionGameplayTurnOptionProposalState.create(appContext, grandLock, gameEntry.center, gameEntry.compositeHandler, tableSpec, true, tableController);
        // Once the real controller exists, the entry's dummy controller is dropped.
        gameEntry.dummyTableController = null;
        proposalStateTableController = new TableActionToTableControllerProposalState(tableController);
        proposalRebuyAddon = new TableActionMtctRebuyAddonProposalState(appContext, playMoneyNcf, grandLock,
                gameEntry.center, gameEntry.compositeHandler, gameEntry.getGameMoneyType());
        proposalChatCenter = new TableActionChatCenterProposalState(appContext, grandLock,
                gameEntry.center, tableSpec, gameEntry.compositeHandler, tableController);

        // All eight proposal states are added to the center here, and shutdown removes each of
        // them again.
        gameEntry.center.addProposalState(proposalStatePortRabbitHunt);
        gameEntry.center.addProposalState(proposalStateIAmBack);
        gameEntry.center.addProposalState(propasalStateAutoMuckShow);
        gameEntry.center.addProposalState(propasalStateAutoShowDontShow);
        gameEntry.center.addProposalState(proposalStateTurnOptions);
        gameEntry.center.addProposalState(proposalStateTableController);
        gameEntry.center.addProposalState(proposalRebuyAddon);
        gameEntry.center.addProposalState(proposalChatCenter);

        gameEntry.proposalTableInfoState.updateMenuButtons(false);
        gameEntry.proposalTableInfoState.registerHandlers(gameEntry.compositeHandler);

        gameEntry.proposalInfoOnTableState.registerHandlers(gameEntry.compositeHandler);

        // Each handler is built on gameEntry.compositeHandler, and shutdown removes each from it
        // again.
        tableIdleMessageHandler = new PGCommonInfoOnTableMessageHandler(gameEntry.appContext, gameEntry.compositeHandler, gameEntry.center);
        tableIdleMessageHandler.setGameEntry(gameEntry);

        tableExtraDataMessageHandler = new PGCommonExtraDataTableMessageHandler(gameEntry.appContext, gameEntry.compositeHandler, gameEntry.center);

        // Passing this as the callback routes rank results and close-table requests back to the
        // methods below; the stored references are what those methods compare their sender
        // against.
        rankMessageListener = new PGMtctListenerForRank(gameEntry.appContext, gameEntry.compositeHandler, this, tableController);
        closeTableListener = new PGCloseTableListener(gameEntry.appContext, gameEntry.compositeHandler, this);

        // Table messages are formatted with gameCurrencyFormatter, with NumberFormatter.EMPTY as
        // the second formatter.
        tableHandler = PGTableMessageHandler.create(gameEntry.compositeHandler, gameEntry.appContext, tableController,
            tableSpec, gameCurrencyFormatter, NumberFormatter.EMPTY, myScreenName,
                gameEntry.lobbyEntry.isRealNameGame(),
                gameEntry.getMtctId());

        // Seeds the controller with the data captured at creation, when there was any, before the
        // dummy-state check.
        if(onCreateTableData != null) {
            tableController.replaceTableData(onCreateTableData);
        }

        tableController.checkDummyTableState();

        gameEntry.proposalInfoOnTableState.setMtctData(gameEntry);
    }

    /**
     * Each member is removed from its owner and then set to null, so a second run finds nothing to
     * remove and later callbacks fail their sender checks.
     */
    private void shutdown() {
        if(rankMessageListener != null) {
            gameEntry.compositeHandler.removeHandler(rankMessageListener);
            rankMessageListener = null;
        }

        if(proposalStatePortRabbitHunt != null) {
            gameEntry.center.removeProposalState(proposalStatePortRabbitHunt);
            proposalStatePortRabbitHunt = null;
        }

        if(proposalStateIAmBack != null) {
            gameEntry.center.removeProposalState(proposalStateIAmBack);
            proposalStateIAmBack = null;
        }

        if(propasalStateAutoMuckShow != null) {
            gameEntry.center.removeProposalState(propasalStateAutoMuckShow);
            propasalStateAutoMuckShow = null;
        }

        if(propasalStateAutoShowDontShow != null) {
            gameEntry.center.removeProposalState(propasalStateAutoShowDontShow);
            propasalStateAutoShowDontShow = null;
        }

        if(proposalStateTableController != null) {
            gameEntry.center.removeProposalState(proposalStateTableController);
            proposalStateTableController = null;
        }

        if(proposalStateTurnOptions != null) {
            gameEntry.center.removeProposalState(proposalStateTurnOptions);
            proposalStateTurnOptions = null;
        }

        if(proposalRebuyAddon != null) {
            gameEntry.center.removeProposalState(proposalRebuyAddon);
            proposalRebuyAddon = null;
        }


        if(proposalChatCenter != null) {
            gameEntry.center.removeProposalState(proposalChatCenter);
            proposalChatCenter = null;
        }

        // Resetting to null detaches the table info state from the composite handler.
        gameEntry.proposalTableInfoState.registerHandlers(null);

        // Handlers are removed only while the composite handler exists, but the fields are nulled
        // either way.
        if (tableIdleMessageHandler != null && gameEntry.compositeHandler != null) {
            gameEntry.compositeHandler.removeHandler(tableIdleMessageHandler);
        }
        tableIdleMessageHandler = null;

        if (tableExtraDataMessageHandler != null && gameEntry.compositeHandler != null) {
            gameEntry.compositeHandler.removeHandler(tableExtraDataMessageHandler);
        }
        tableExtraDataMessageHandler = null;

        if (tableHandler != null && gameEntry.compositeHandler != null) {
            gameEntry.compositeHandler.removeHandler(tableHandler);
        }
        tableHandler = null;

        if(closeTableListener != null && gameEntry.compositeHandler != null) {
            gameEntry.compositeHandler.removeHandler(closeTableListener);
        }
        closeTableListener = null;

        // Disconnects only when the connection was not already lost and the composite handler
        // still exists; closeTableWithAnimation picks the animated or plain close.
        if (closeTableOnExit && gameEntry.compositeHandler != null) {
            gameEntry.disconnectFromTable(closeTableWithAnimation);
        }
        // Once nulled, the mystery bounty callbacks stop reaching the controller.
        tableController = null;

        // A pending multi-day close is cancelled so it cannot fire after the state has left.
        if (multiDayDelayTimer != null) {
            multiDayDelayTimer.cancel();
            multiDayDelayTimer = null;
        }

        if (mtctMessageListener != null) {
            if (gameEntry.compositeHandler != null) {
                gameEntry.compositeHandler.removeHandler(mtctMessageListener);
            }
            mtctMessageListener = null;
        }

        // Matches the registration made in the constructor.
        NotificationMessageCenter.unregister(DisableIAMButtonNotification.class, this);
    }

    /**
     * Full finish result: tracks and records the rank, then shows the generic rank state with
     * message, ticket, bounty and win data after the proxy delay.
     */
    @Override
    public void onPlayerFinishedWithMessage(PGMtctListenerForRank listener, int rank, String message, byte ticketType, long bountyAmount, MtctBountyWinType mtctBountyWinType, long winAmount, long ticketAmount) {
        synchronized (grandLock) {
            // A result from any listener other than the current one, including one already dropped
            // by shutdown, is ignored.
            if(rankMessageListener != listener) {
                return;
            }
            Tracker.trackTournamentFinished(gameEntry.lobbyEntry.getMtctCategory(), gameEntry.getMtctId(), rank);
            gameEntry.tournamentsManager.tournamentWasRanked(gameEntry.getMtctId(), rank);
            switchToRankState(new MtctGameGenericRankState(gameEntry, message, ticketType, bountyAmount, rank, mtctBountyWinType, winAmount, ticketAmount));
        }
    }

    @Override
    public void onPlayerFinishedWithoutMessage(PGMtctListenerForRank listener, int rank, long qualifiedChips, byte ticketType, long bountyAmount) {
        synchronized (grandLock) {
            if(rankMessageListener != listener) {
                return;
            }
            Tracker.trackTournamentFinished(gameEntry.lobbyEntry.getMtctCategory(), gameEntry.getMtctId(), rank);
            // Only the rank and qualifiedChips are recorded here. Unlike the other finish callbacks this
            // one does not switch state, so the table stays open.
            gameEntry.tournamentsManager.tournamentWasRanked(gameEntry.getMtctId(), rank, qualifiedChips);
        }
    }

    /**
     * Kicked-out players get a loss message built locally instead of one sent by the server.
     */
    @Override
    public void onPlayerKickedOutWithRank(PGMtctListenerForRank listener, int rank) {
        synchronized (grandLock) {
            if(rankMessageListener != listener) {
                return;
            }
            Tracker.trackTournamentFinished(gameEntry.lobbyEntry.getMtctCategory(), gameEntry.getMtctId(), rank);
            gameEntry.tournamentsManager.tournamentWasRanked(gameEntry.getMtctId(), rank);

            // The resource pattern is filled with the entry name as argument 0 and the rank as
            // argument 1; rank 7 lands in whichever placeholder uses index 1.
            String message = MessageFormat.format(ResourcesManager.getString(RR_basepokerapp.string.table_sng_tournamen_ended_lost_message), gameEntry.lobbyEntry.getEntryName(), rank);
            // A kick-out carries no ticket, bounty or win data, so ticket type and bounty are 0,
            // win type is null and the win and ticket amounts are -1.
            switchToRankState(new MtctGameGenericRankState(gameEntry, message, (byte) 0, 0, rank, null, -1, -1));
        }
    }

    /**
     * A re-entry offer records qualifiedChips with the rank and leads to the MTT rank state that
     * carries the re-entry proposal.
     */
    @Override
    public void onPlayerFinishedWithReenrtyProposal(PGMtctListenerForRank listener, int rank, long qualifiedChips, String rankMessage, MtctReentryProposalVo reentryProposal, byte ticketType, long bountyAmount) {
        synchronized (grandLock) {
            if(rankMessageListener != listener) {
                return;
            }
            Tracker.trackTournamentFinished(gameEntry.lobbyEntry.getMtctCategory(), gameEntry.getMtctId(), rank);
            gameEntry.tournamentsManager.tournamentWasRanked(gameEntry.getMtctId(), rank, qualifiedChips);
            switchToRankState(new MtctGameMttRankWithReentryState(gameEntry, rankMessage, reentryProposal, ticketType, bountyAmount, rank));
        }
    }

    /**
     * A replay offer records the rank without chips and leads to the SNG replay state showing
     * rankMessage with the proposal.
     */
    @Override
    public void onPlayerFinishedWithReplayProposal(PGMtctListenerForRank listener, int rank, String rankMessage, SngReplayProposalVo replayProposal) {
        synchronized (grandLock) {
            if(rankMessageListener != listener) {
                return;
            }
            Tracker.trackTournamentFinished(gameEntry.lobbyEntry.getMtctCategory(), gameEntry.getMtctId(), rank);
            gameEntry.tournamentsManager.tournamentWasRanked(gameEntry.getMtctId(), rank);
            switchToRankState(new MtctGameSngRankWithReplayState(gameEntry, rankMessage, replayProposal));
        }
    }

    /**
     * A heads-up rematch works like the replay case but leads to the rematch rank state.
     */
    @Override
    public void onPlayerFinishedWithHuRematchProposal(PGMtctListenerForRank listener, int rank, String rankMessage, SngHuRematchProposalVo rematchVo) {
        synchronized (grandLock) {
            if(rankMessageListener != listener) {
                return;
            }
            Tracker.trackTournamentFinished(gameEntry.lobbyEntry.getMtctCategory(), gameEntry.getMtctId(), rank);
            gameEntry.tournamentsManager.tournamentWasRanked(gameEntry.getMtctId(), rank);
            switchToRankState(new MtctGameSngRankWithHuRematchState(gameEntry, rankMessage, rematchVo));
        }
    }

    /**
     * Logged before the lock is taken, so messages from a stale listener still reach the log.
     */
    @Override
    public void onTournamentMessageReceived(PGMtctListenerForRank listener, String message) {

        log.d("MtctGameJoinedState onTournamentMessageReceived message " + message);

        synchronized (grandLock) {
            if(rankMessageListener != listener) {
                return;
            }

            // The message is shown as a toaster on the table through the proposal center, with
            // this state as the event source.
            TableShowBountyToasterEventVo vo = new TableShowBountyToasterEventVo(message, 5L);
            gameEntry.center.handleEvent(MtctGameJoinedState.this, TableProposalEventType.SHOW_TOASTER_ON_TABLE,
                    vo);
        }
    }

    /**
     * Only the turn options proposal follows game settings changes; after shutdown it is null and
     * the update is skipped.
     */
    @Override
    protected void onGameSettingsUpdated(GameSettingsVo gameSettings) {
        if(proposalStateTurnOptions != null) {
            proposalStateTurnOptions.updateGameSettings(gameSettings);
        }
    }

    @Override
    protected void connectionLost() {
        // Cleared first so that shutdown skips disconnectFromTable when this state exits.
        closeTableOnExit = false;
        AppContext appContext = BaseApplicationController.instance().appContext();

        // The cancelled state is chosen only when the app config exists, enables the
        // cancelled-tourney alert and the entry is flagged tourneyCancelled; otherwise the plain
        // disconnected state follows.
        if(appContext != null && appContext.appConfig() != null &&
            appContext.appConfig().isEnabledTourneyCancelledAlertDisplay() && gameEntry.tourneyCancelled) {
            switchToState(new MtctGameTourneyCancelledState(gameEntry));
        } else {
            switchToState(new MtctGameDisconnectedState(gameEntry));
        }
    }

    @Override
    public void onRequestCloseTable(PGCloseTableListener sender, int tableId, final String message, final int delaySeconds) {
        synchronized (grandLock) {
            // The request is ignored unless it comes from the current listener and names the table
            // the entry has open.
            if(closeTableListener != sender) {
                return;
            }

            if(gameEntry.openedTableId != tableId) {
                // table already closed?
                return;
            }

            // Multi-day tournaments close after a delay given in seconds, so a delay of 30
            // schedules 30000 ms; a second request replaces the pending timer instead of adding
            // another.
            if(gameEntry.getLobbyEntry().getMtctSubType() == MtctSubType.MULTIDAY) {
                if(multiDayDelayTimer != null) {
                    multiDayDelayTimer.cancel();
                    multiDayDelayTimer = null;
                }
                multiDayDelayTimer = TimerUtils.delayMS(delaySeconds * 1000, false, new TimerUtils.Callback() {
                    @Override
                    public void onTimer(TimerUtils.Cancelable timer) {
                        // The timer clears its own reference before closing the entry, so shutdown
                        // does not cancel a timer that has already fired.
                        multiDayDelayTimer = null;
                        gameEntry.closeTableEntry();
                    }
                });
            } else {

                // Other sub types switch at once: a single-table SNG goes to the closing state
                // with the server message, and any other category goes to the waiting-seating
                // state.
                if(gameEntry.lobbyEntry.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) {
                    switchToState(new MtctGameClosingState(gameEntry, null, message));
                } else {
                    switchToState(new MtctGameWaitingSeatingState(gameEntry));
                }
            }
        }
    }

    /**
     * Rank results never use the close animation, and the actual rank state is wrapped in a proxy
     * that shows it after a delay.
     */
    private void switchToRankState(MtctBaseGameTableEntry.State rankState) {
        closeTableWithAnimation = false;
        switchToState(new MtctGameProxyRankWithDelayState(gameEntry, rankState));
    }

    /**
     * Writes straight into the controller, so it relies on openTable having created it and
     * shutdown not yet having cleared it.
     */
    public void updateShowInBB(boolean showInBB) {
        tableController.showInBB = showInBB;
    }

    /**
     * Mystery bounty animations arrive through mtctMessageListener and are dropped once shutdown
     * has cleared the controller.
     */
    @Override
    public void onMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation msg) {
        if (tableController != null)
            tableController.triggerMysteryBountyFinalStageAnimation(msg);

    }

    @Override
    public void onMysteryBountyWinAnimationInfo(MysteryBountyWinAnimationInfo msg) {
        if (tableController != null)
            tableController.triggerKnockOutAnimation(msg);
    }
}
