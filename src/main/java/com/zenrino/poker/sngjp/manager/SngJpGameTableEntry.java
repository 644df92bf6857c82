/*
 * Runs the table of one SNG jackpot the user is seated in, as a state machine: joining the table
 * (SngJpGameJoiningTableState), joined (SngJpGameJoinedState), the rank (SngJpGameRankState) and closing with a message
 * (SngJpGameClosingState). Leave clicks, connection events and finish messages take grandLock;
 * closeTableEntry ends the active state, removes the proposals, leaves the table and takes the
 * entry off the game manager.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.ExpoAnimationState;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.pg.PGCommonTableActionHelper;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGameplayTurnOptionProposalState;
import com.zenrino.poker.common.proposals.state.TableActionToTableControllerProposalState;
import com.zenrino.poker.manager.BaseGameTableEntry;
import com.zenrino.poker.pg.handlers.cashtable.PGTableMessageHandler;
import com.zenrino.poker.pg.session.vo.SngJpRegistrationVo;
import com.zenrino.poker.sngjp.pg.vo.PortSngJpPayoutInfoVo;
import com.zenrino.poker.sngjp.proposals.state.TableActionSngJpPayoutAnimationProposalState;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import messages.SNGJPPayoutAnimation;
import messages.SNGJPPayoutInfo;
import messages.SNGJPPrizeInfo;

public class SngJpGameTableEntry extends BaseGameTableEntry<SngJpGameTableEntry.State> implements BaseMessageHandlerList.Listener {

    /** SNG jackpot tables seat three players. */
    static final int SNG_JP_SEAT_COUNT = 3;

    /** Base of every state of an SNG jackpot table. */
    public static abstract class State extends BasicStateMachine.State {
        protected final SngJpGameTableEntry gameEntry;
        protected final Object grandLock;
        protected final LoggerD.Log log;

        public State(SngJpGameTableEntry gameEntry) {
            this.gameEntry = gameEntry;
            // Each state shares the entry's lock and log, so synchronized blocks in the states and
            // in the entry exclude one another.
            this.grandLock = gameEntry.grandLock;
            this.log = gameEntry.log;
        }

        protected void switchToState(State newState) {
            gameEntry.switchToState(this, newState);
        }

        /**
         * Only the closing and rank states count; the exact class is compared, so a subclass of
         * either would not. onFinishedWithMessage relies on this to leave a shown rank or closing
         * state alone.
         */
        boolean isFinished() {
            return getClass() == SngJpGameClosingState.class || getClass() == SngJpGameRankState.class;
        }
    }

    final SngJpRegistrationVo registration;
    final boolean isTableInPortrait;
    /**
     * Created in the constructor for this table id and set to null by disconnectFromTable;
     * afterwards states and getBaseMessageHandlerList see null.
     */
    BaseMessageHandlerList compositeHandler;
    /**
     * Null until joinedTableCreateController runs; showPrizePool returns early until then.
     */
    BaseTableController tableController;
    /**
     * Feeds table messages to the controller; disconnectFromTable removes it from the handler list
     * before leaving the table.
     */
    private PGTableMessageHandler tableHandler;
    private TableActionToTableControllerProposalState proposalStateTableController;
    /** The Spins prize draw at the game's start. */
    private TableActionSngJpPayoutAnimationProposalState proposalPayoutAnimation;
    private TableActionGameplayTurnOptionProposalState proposalStateTurnOptions;

    /** Where the table screen is with the spins-expo prize animation. */
    public ExpoAnimationState expoAnimationState;

    public SngJpGameTableEntry(String uniqueId, AppContext appContext, SngJpRegistrationVo registration, boolean isTableInPortrait) {
        super(uniqueId, appContext, TableActionIdleStatusMessageState.MessageId.CONNECTING);
        this.registration = registration;
        this.isTableInPortrait = isTableInPortrait;
        // The leave proposal goes into the center before the lock is taken and before any handler
        // list exists.
        proposalLeaveTable = new TableActionLeaveTableProposalState(grandLock, true, this);
        center.addProposalState(proposalLeaveTable);

        // Handler registration, listener and the first state switch happen under grandLock, so
        // callbacks that take the lock wait until the joining state is set.
        synchronized (grandLock) {
            int tableId = registration.getTableId();
            // Keyed by the money type's domain and the table id; getGameMoneyType gives REAL when
            // the registration has no lobby entry yet.
            compositeHandler = new BaseMessageHandlerList(ToolBox.toDomain(getGameMoneyType()), tableId);
            appContext.sessionState().backend().registerMessageHandler(compositeHandler);
            compositeHandler.setListener(this);
            // After the base class puts the draw proposal, the same payout info also fills the
            // table's prize pool label.
            proposalPayoutAnimation = new TableActionSngJpPayoutAnimationProposalState(appContext, grandLock, compositeHandler, getFormatter()) {
                @Override
                protected void onPayoutAnimation(SNGJPPayoutAnimation message) {
                    super.onPayoutAnimation(message);
                    showPrizePool(message.getSngJPPayoutInfo());
                }
            };
            center.addProposalState(proposalPayoutAnimation);
            // null as the state being left, since no state is active yet.
            switchToState(null, new SngJpGameJoiningTableState(this, tableId));
        }
    }

    /** The table is joined: a controller shows it and the table's messages feed it. */
    void joinedTableCreateController(TableData onCreateTableData) {
        // Only money type and seat count are set; this same spec goes to the turn options and to
        // the table message handler.
        BaseTableSpec spec = new BaseTableSpec();
        spec.moneyType = getGameMoneyType();
        spec.tableSeatCount = SNG_JP_SEAT_COUNT;
        String myScreenName = appContext.sessionState().serverUserProfile().getScreenName();
        GameSettingsVo gameSettings = appContext.sessionState().userSettings().gameSettings();
        tableController = BaseTableController.create(viewBridge.getTableViewContainer(), center, spec, myScreenName, "",
                new TableFeltConfig(TableFeltGameMode.SNGJP, null), soundPlayer, gameSettings, getEntryName(), getShortDescription(), 0,
                false, false, isShowInBB());
        proposalStateTableController = new TableActionToTableControllerProposalState(tableController);
        center.addProposalState(proposalStateTableController);
        proposalStateTurnOptions = TableActionGameplayTurnOptionProposalState.create(appContext, grandLock, center, compositeHandler, spec, true, tableController);
        center.addProposalState(proposalStateTurnOptions);
        tableHandler = PGTableMessageHandler.create(compositeHandler, appContext, tableController, spec, getFormatter(), NumberFormatter.EMPTY,
                myScreenName, false, registration.getMtctId());
        // Table data that came with the join is put into the new controller; nothing is replaced
        // when it is null.
        if (onCreateTableData != null) {
            tableController.replaceTableData(onCreateTableData);
        }
    }

    /** The drawn prize pool and its places go to the table's prize pool label (again at each hand's start). */
    void showPrizePool(SNGJPPayoutInfo payout) {
        // Dropped when the message has no payout info or the controller does not exist yet.
        if (payout == null || tableController == null) {
            return;
        }
        List<String> places = new ArrayList<String>();
        // One formatted line per prize, in the order the message lists them, using the game's
        // currency formatter; the total uses NumberFormatter.EMPTY instead.
        for (Object prize : payout.getPrizesInfo()) {
            places.add(getFormatter().format(((SNGJPPrizeInfo) prize).getPrizeAmount()));
        }
        tableController.setTableInfoData(new PortSngJpPayoutInfoVo(payout.getSngJackpotID(), NumberFormatter.EMPTY.format(payout.getTotalPrize()), places));
    }

    /**
     * Order: the table handler is detached, leaveTable is called while the list is still
     * registered, then the list is unregistered and its listener cleared. Setting compositeHandler
     * to null makes a second call do nothing.
     */
    void disconnectFromTable() {
        if (compositeHandler != null) {
            if (tableHandler != null) {
                compositeHandler.removeHandler(tableHandler);
                tableHandler = null;
            }
            PGCommonTableActionHelper.leaveTable(compositeHandler);
            appContext.sessionState().backend().unregisterMessageHandler(compositeHandler);
            compositeHandler.setListener(null);
            compositeHandler = null;
        }
    }

    /** Callers hold grandLock. */
    void closeTableEntry() {
        // The active state is ended first, before the proposals and the handler list go away;
        // SngJpGameJoinedState's exit still reads compositeHandler, which disconnectFromTable sets
        // to null.
        switchToState(activeState, null);
        removeEntryProposals();
        // Each proposal field is nulled after removal, so a second closeTableEntry skips them.
        if (proposalStateTableController != null) {
            center.removeProposalState(proposalStateTableController);
            proposalStateTableController = null;
        }
        if (proposalPayoutAnimation != null) {
            center.removeProposalState(proposalPayoutAnimation);
            proposalPayoutAnimation = null;
        }
        if (proposalStateTurnOptions != null) {
            center.removeProposalState(proposalStateTurnOptions);
            proposalStateTurnOptions = null;
        }
        disconnectFromTable();
        // Last step: the entry leaves the game manager only after its proposals and handler list
        // are released.
        appContext.sessionState().gameManager().removeEntry(this);
    }

    /** The jackpot ended for the user: the table closes with the message. */
    public void onFinishedWithMessage(String message) {
        synchronized (grandLock) {
            // Ignored before the first state exists or once the rank or closing state is active,
            // so a finish message cannot replace the rank popup.
            if (activeState == null || activeState.isFinished()) {
                return;
            }
            switchToState(activeState, new SngJpGameClosingState(this, null, message));
        }
    }

    /**
     * Connection loss and restore change nothing for this entry.
     */
    @Override
    public void connectionLost(BaseMessageHandlerList who) {
    }

    @Override
    public void connectionRestored(BaseMessageHandlerList who) {
    }

    public PGSngJpLobbyEntry getLobbyEntry() {
        return registration.getLobbyData();
    }

    public int getMtctId() {
        return registration.getMtctId();
    }

    public boolean isTablePortrait() {
        return isTableInPortrait;
    }

    @Override
    public long getGameTableId() {
        return registration.getTableId();
    }

    @Override
    public PokerGameEntryType getTableEntryType() {
        return PokerGameEntryType.SNG_JP;
    }

    @Override
    public PokerGameMoneyType getGameMoneyType() {
        // Without lobby data the entry assumes REAL money; this also picks the handler list's
        // domain in the constructor and the formatter below.
        return getLobbyEntry() != null ? getLobbyEntry().getMoneyType() : PokerGameMoneyType.REAL;
    }

    @Override
    public PokerGameType getPokerGameType() {
        return null;
    }

    @Override
    public PokerBettingLimitType getLimitType() {
        return null;
    }

    @Override
    public AppConsts.GameMode getGameMode() {
        return AppConsts.GameMode.SNG_JP;
    }

    @Override
    public int getTableSeatCount() {
        return SNG_JP_SEAT_COUNT;
    }

    @Override
    public String getEntryName() {
        return getLobbyEntry() != null ? getLobbyEntry().getName() : "";
    }

    /** The buy-in in the game's currency. */
    @Override
    public String getShortDescription() {
        return getLobbyEntry() != null ? getFormatter().format(getLobbyEntry().getBuyIn()) : "";
    }

    @Override
    public NumberFormatter getFormatter() {
        // The currency code passed is null while no lobby entry is known.
        return ToolBox.gameCurrencyNumberFormatter(appContext, getGameMoneyType(), getLobbyEntry() != null ? getLobbyEntry().getGameCurrencyCode() : null);
    }

    @Override
    public BaseMessageHandlerList getBaseMessageHandlerList() {
        return compositeHandler;
    }

    /**
     * Leaving before the prize draw (the game has not started) gives the seat up: the Spins
     * registration is cancelled, then the table closes.
     */
    @Override
    public void onUserClickLeaveTable() {
        // expoAnimationState stays null until the draw reaches the screen, and the cancel needs
        // the lobby data. The callback ignores the result, so the table closes whether or not the
        // cancel succeeds.
        if (expoAnimationState == null && registration.hasLobbyData()) {
            appContext.sessionState().tournamentsManager().unregisterFromSngJpTournament(registration, (holder, sngJpId, success, messageBundle) -> { });
        }
        super.onUserClickLeaveTable();
    }

    @Override
    public void quitEntry() {
        synchronized (grandLock) {
            // Takes the lock itself, because closeTableEntry expects its caller to hold grandLock.
            closeTableEntry();
        }
    }

    @Override
    public void muteExpoSpins() {
        soundPlayer.setEnabled(false);
    }

    @Override
    public void unMuteExpoSpins() {
        // Restores the user's sound setting rather than forcing sound on.
        soundPlayer.setEnabled(appContext.sessionState().userSettings().gameSettings().isSoundEnabled());
    }
}
