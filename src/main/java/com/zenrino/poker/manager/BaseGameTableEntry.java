/*
 * What the cash, fast-forward and SNG jackpot entries share: the entry's lock, its view bridge,
 * proposal center and sound player, the status and leave-table proposals, the hand ids and the
 * table-screen plumbing of IGameTableEntry. A leave click quits the entry. Subclasses run their
 * own states and answer what their table is.
 */
package com.zenrino.poker.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewBridge;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.utils.BasicStateMachine;

/**
 * S is the state type the inherited state machine runs; each subclass defines its own states and
 * drives the transitions.
 */
public abstract class BaseGameTableEntry<S extends BasicStateMachine.State> extends BasicStateMachine.Machine<S> implements IGameTableEntry, TableActionLeaveTableProposalState.Listener {

    /** The one monitor of this entry, shared with the proposal center and every proposal. */
    public final Object grandLock = new Object();

    public final AppContext appContext;
    public final TableViewBridge viewBridge;
    public final TableActionProposalCenter center;
    public final PokerSoundPlayer soundPlayer;
    /**
     * Public and mutable, and set to null by removeEntryProposals, so any reader must null-check
     * it once the entry's proposals are removed.
     */
    public TableActionIdleStatusMessageState onTableStatusMessageProposal;
    /**
     * Never assigned here; subclasses create and register it, and it may stay null, which
     * removeEntryProposals allows for.
     */
    protected TableActionLeaveTableProposalState proposalLeaveTable;

    /**
     * GamesManager.findEntry matches open games by this id, so a second entry with the same id is
     * refused as already added.
     */
    private final String gameEntryUniqueId;
    /**
     * Null until setTableContainerHolder is called; updateTableContainerState does nothing while
     * it is null.
     */
    private ITableContainerHolder.Listener tableContainerListener;
    /**
     * Kept here so isShowInBB answers without asking the view.
     */
    private boolean showInBB;
    private boolean isLocked;
    /**
     * The hand ids are only stored and returned here; callers decide when the current one becomes
     * the previous one.
     */
    private String currentHandID;
    private String previousHandID;

    /** Builds the view bridge and the proposal center and shows the first status message. */
    protected BaseGameTableEntry(String uniqueId, AppContext appContext, TableActionIdleStatusMessageState.MessageId firstMessage) {
        this.gameEntryUniqueId = uniqueId;
        this.appContext = appContext;
        // The sound and vibrate flags are read once, from the session's game settings, when the
        // entry is built.
        this.soundPlayer = new PokerSoundPlayer(appContext);
        soundPlayer.setEnabled(appContext.sessionState().userSettings().gameSettings().isSoundEnabled());
        soundPlayer.setVibrateEnabled(appContext.sessionState().userSettings().gameSettings().isVibrateEnabled());

        // The bridge must exist before the center, because the center is handed the bridge's table
        // view container and shares grandLock with it.
        viewBridge = new TableViewBridge();
        center = new TableActionProposalCenter(grandLock, this, viewBridge.getTableViewContainer());
        // The status proposal uses the same lock and center and is added to the center before its
        // first message is displayed.
        onTableStatusMessageProposal = new TableActionIdleStatusMessageState(grandLock, center);
        center.addProposalState(onTableStatusMessageProposal);
        onTableStatusMessageProposal.displayMessage(firstMessage);
    }

    /** Takes the leave-table and status proposals off the center. Callers hold grandLock. */
    protected void removeEntryProposals() {
        // Each proposal is removed only while its field is set, and the field is then nulled, so a
        // second call removes nothing.
        if (proposalLeaveTable != null) {
            center.removeProposalState(proposalLeaveTable);
            proposalLeaveTable = null;
        }
        if (onTableStatusMessageProposal != null) {
            center.removeProposalState(onTableStatusMessageProposal);
            onTableStatusMessageProposal = null;
        }
    }

    @Override
    public void onUserClickLeaveTable() {
        quitEntry();
    }

    @Override
    public String getUniqueId() {
        return gameEntryUniqueId;
    }

    @Override
    public String getTableBackgroundImage() {
        return null;
    }

    @Override
    public String getCurrentHandId() {
        return currentHandID;
    }

    @Override
    public void setCurrentHandID(String currentHandID) {
        this.currentHandID = currentHandID;
    }

    @Override
    public String getPreviousHandId() {
        return previousHandID;
    }

    @Override
    public void setPreviousHandID(String previousHandID) {
        this.previousHandID = previousHandID;
    }

    @Override
    public void connectToUiTableContainer(String tableHolderInstanceId, ITableViewContainer container) {
        viewBridge.attachTableView(tableHolderInstanceId, container);
    }

    @Override
    public void disconnectFromUiTableContainer(ITableViewContainer container) {
        viewBridge.removeTableView(container);
    }

    @Override
    public void setTableContainerHolder(ITableContainerHolder.Listener tableContainerHolder) {
        this.tableContainerListener = tableContainerHolder;
    }

    @Override
    public void updateTableContainerState() {
        if (tableContainerListener != null) {
            tableContainerListener.onTableStateChanged();
        }
    }

    @Override
    public ITableActionProposal.ITimerData getActiveProposalWithTimer() {
        // Collects every cooked proposal from the center and picks the one TableProposalUtils
        // matches as PROPOSAL_WITH_TIMER, cast to ITimerData;
        // GamesManager.findGameWithTimeCriticalAction treats any non-null result as a pending
        // timed action.
        ITableActionProposal[] proposals = center.getAllCookedProposal();
        return (ITableActionProposal.ITimerData) TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, proposals);
    }

    @Override
    public boolean offerSeatIfAllowed() {
        // Default answer for entries that never offer a seat; subclasses that do must override
        // this.
        return false;
    }

    @Override
    public boolean isTableInSeatOfferState() {
        // GamesManager.quitInactiveTables quits only entries that answer true here, so with this
        // default an entry is never quit there.
        return false;
    }

    @Override
    public void updateLowStake(long lowStake) {
        // Forwarded straight to the table view container, nothing is kept on the entry.
        viewBridge.getTableViewContainer().updateLowStake(lowStake);
    }

    /**
     * Empty default, like the run-it-twice, casino and expo-spin hooks below; entries that use
     * them override them.
     */
    @Override
    public void triggeredTourneyCancelled() {
    }

    @Override
    public void showChipsInBB(boolean showInBB) {
        // The flag is stored before the view is told, so isShowInBB already matches when the view
        // reacts.
        this.showInBB = showInBB;
        viewBridge.getTableViewContainer().showChipsInBB(showInBB);
    }

    @Override
    public boolean isShowInBB() {
        return showInBB;
    }

    @Override
    public void updateRitFeatureState(RITOption state) {
    }

    @Override
    public void ritFeatureOptionChanged(boolean isAutoSetupOn) {
    }

    @Override
    public boolean isRitFeatureEnabled() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return isLocked;
    }

    @Override
    public void setIsLocked(boolean isLocked) {
        // A plain flag, set and read without grandLock.
        this.isLocked = isLocked;
    }

    @Override
    public boolean getIsCasinoActive() {
        return false;
    }

    @Override
    public Object getCasinoWebView() {
        return null;
    }

    @Override
    public int getGameType() {
        // Zero is the default game type for entries that run no casino game.
        return 0;
    }

    @Override
    public boolean getIsCasinoGameAlive() {
        return false;
    }

    @Override
    public void muteExpoSpins() {
    }

    @Override
    public void unMuteExpoSpins() {
    }
}
