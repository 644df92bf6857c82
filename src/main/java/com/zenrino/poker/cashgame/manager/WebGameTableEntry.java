/*
 * Presents a casino web game as a game table entry, so the game manager can hold it alongside
 * poker tables, while most poker-specific interface methods return fixed or empty defaults.
 * Construction builds the view bridge and a proposal center that shares grandLock, then registers
 * the leave-table proposal; attaching a UI container adds the table-info proposal once. Leaving or
 * quitting runs closeTableEntry under grandLock, which ends the active state, removes the
 * proposals and unregisters the entry from the game manager. A low-balance popup offers OK or
 * cashier, and choosing cashier opens the cashier web page.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.state.TableActionCasinoWebTableInfoProposalState;
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewBridge;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.NumberFormatter;
import com.google.common.base.Strings;

public class WebGameTableEntry extends BasicStateMachine.Machine<CashGameTableEntry.State> implements  IGameTableEntry, TableActionLeaveTableProposalState.Listener, TableActionGenericMessageProposalState.Listener {

    /**
     * This one monitor is handed to the proposal center and to every proposal, so they and
     * quitEntry or onUserClickLeaveTable synchronize on the same lock.
     */
    final Object grandLock = new Object();

    final String gameEntryUniqueId;
    /**
     * This holds the mutable game flags (alive, active, game type) that the setters below write
     * and the getters read back.
     */
    final WebTableInfo tableInfo;
    final AppContext appContext;
    final TableViewBridge viewBridge;

    final TableActionProposalCenter center;
    TableActionCasinoWebTableInfoProposalState proposalTableInfoState;

    public CasinoGameType casinoGameMode;

    TableActionLeaveTableProposalState proposalLeaveTable;
    TableActionGenericMessageProposalState proposalGenericMessageState;
    public Object webview;
    /**
     * Only onUserClickLeaveTable sets this flag, and it makes disconnectFromUiTableContainer also
     * remove the casino game from the container.
     */
    boolean isLeaveTableClicked;

    public WebGameTableEntry(String gameEntryUniqueId, WebTableInfo tableInfo, AppContext appContext) {
        this.gameEntryUniqueId = gameEntryUniqueId;
        this.tableInfo = tableInfo;
        this.appContext = appContext;
        this.viewBridge = new TableViewBridge();
        // The center is built with this entry as owner and the bridge's container before any
        // proposal is added to it.
        center = new TableActionProposalCenter(grandLock, this, viewBridge.getTableViewContainer());
        // This entry is the listener, so a leave click on this proposal comes back as
        // onUserClickLeaveTable.
        proposalLeaveTable = new TableActionLeaveTableProposalState(grandLock, false, this);
        center.addProposalState(proposalLeaveTable);

    }

    public void setCasinoStatus(final boolean isGameAlive) {
        this.tableInfo.isGameAlive = isGameAlive;
    }


    public void setWebview(final Object webview) {
        this.webview = webview;
    }

    public void setGameType(final int type) {
        this.tableInfo.gameType = type;
    }

    @Override
    public void muteExpoSpins() {

    }

    @Override
    public void unMuteExpoSpins() {

    }

    @Override
    public String getUniqueId() {
        return gameEntryUniqueId;
    }

    @Override
    public void setCurrentHandID(String currentHandID) {

    }

    @Override
    public String getCurrentHandId() {
        return null;
    }

    @Override
    public NumberFormatter getFormatter() {
        return null;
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
    public String getTableBackgroundImage() {
        return null;
    }

    @Override
    public String getPreviousHandId() {
        return null;
    }

    @Override
    public void showChipsInBB(boolean showInBB) {

    }

    @Override
    public void setPreviousHandID(String previousHandID) {
    }

    @Override
    public boolean isShowInBB() {
        return false;
    }

    @Override
    public int getTableSeatCount() {
        return 0;
    }

    @Override
    public void updateLowStake(final long lowStake) {

    }

    @Override
    public void triggeredTourneyCancelled() {

    }

    @Override
    public boolean isTableInSeatOfferState() {
        return false;
    }

    @Override
    public void connectToUiTableContainer(final String tableHolderInstanceId, final ITableViewContainer container) {
        viewBridge.attachTableView(tableHolderInstanceId, container);

        // The proposal is created on the first attach and kept afterwards, so attaching another
        // container never adds a second table-info proposal.
        if (this.proposalTableInfoState == null) {
            String playerName = appContext.sessionState().serverUserProfile().getScreenName();
            // The screen name is read from the server profile at the moment of the first attach.
            this.proposalTableInfoState = new TableActionCasinoWebTableInfoProposalState(appContext, grandLock, tableInfo.tableId, tableInfo.name, playerName, null, null, null, appContext.sessionState().userSettings(), center);
            center.addProposalState(proposalTableInfoState);
        }
    }

    @Override
    public void disconnectFromUiTableContainer(final ITableViewContainer container) {
        // Only a leave the user started removes the casino game; a plain detach just drops the
        // view from the bridge.
        if (isLeaveTableClicked)
            container.removeCasinoGame();
        viewBridge.removeTableView(container);
    }

    @Override
    public void setTableContainerHolder(final ITableContainerHolder.Listener tableContainerHolder) {

    }

    @Override
    public void updateTableContainerState() {

    }

    @Override
    public long getGameTableId() {
        return 0;
    }

    @Override
    public PokerGameMoneyType getGameMoneyType() {
        // This is a fixed value, because the entry holds no money type of its own.
        return PokerGameMoneyType.PLAY;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public void setIsLocked(boolean isLocked) {

    }

    @Override
    public String getEntryName() {
        return tableInfo.name;
    }

    @Override
    public String getShortDescription() {
        return "";
    }

    @Override
    public PokerGameEntryType getTableEntryType() {
        return PokerGameEntryType.WEB_GAME;
    }

    @Override
    public void quitEntry() {
        // The lock is taken here because closeTableEntry itself does no locking.
        synchronized (grandLock) {
            closeTableEntry();
        }
    }

    @Override
    public void updateRitFeatureState(final RITOption state) {

    }

    @Override
    public void ritFeatureOptionChanged(final boolean isAutoSetupOn) {

    }

    @Override
    public boolean offerSeatIfAllowed() {
        return false;
    }

    @Override
    public boolean getIsCasinoActive() {
        return tableInfo.isCasinoGameActive;
    }

    @Override
    public Object getCasinoWebView() {
        return this.webview;
    }

    public void setCasinoMainGameStatus(final boolean status) {
        this.tableInfo.isCasinoGameActive = status;
    }

    @Override
    public int getGameType() {
        return tableInfo.gameType;
    }

    @Override
    public AppConsts.GameMode getGameMode() {
        return AppConsts.GameMode.CASINO_WEB_GAME;
    }

    @Override
    public boolean getIsCasinoGameAlive() {
        return tableInfo.isGameAlive;
    }

    @Override
    public boolean isRitFeatureEnabled() {
        return false;
    }

    @Override
    public ITableActionProposal.ITimerData getActiveProposalWithTimer() {
        // This scans every cooked proposal in the center and returns the one matching
        // PROPOSAL_WITH_TIMER, cast to timer data.
        final ITableActionProposal[] list = center.getAllCookedProposal();
        return (ITableActionProposal.ITimerData) TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, list);
    }

    @Override
    public BaseMessageHandlerList getBaseMessageHandlerList() {
        return null;
    }

    public Integer getTableId() {
        return tableInfo.tableId;
    }

    void closeTableEntry() {
        // The active state is passed with a null successor; this step comes before the proposals
        // are removed and the entry is unregistered.
        switchToState(activeState, null);

        if (proposalLeaveTable != null) {
            center.removeProposalState(proposalLeaveTable);
        }

        if (proposalTableInfoState != null) {
            center.removeProposalState(proposalTableInfoState);
        }

        // The generic message proposal exists only after showCasinoLowBalancePopup has run, so the
        // null check skips it otherwise.
        if (proposalGenericMessageState != null){
            center.removeProposalState(proposalGenericMessageState);
        }

        // Unregistering from the game manager comes last, after the entry's own proposals are
        // gone.
        appContext.sessionState().gameManager().removeWebGame(this);
    }

    @Override
    public void onUserClickLeaveTable() {
        synchronized (grandLock) {
            // The flag is set before closing, so a later disconnectFromUiTableContainer also
            // removes the casino game.
            this.isLeaveTableClicked = true;
            closeTableEntry();
        }
    }

    public void showCasinoLowBalancePopup() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
        String mes = ResourcesManager.getString(RR_basepokerapp.string.play_another_table_insufficient_bal_err);
        String ok = ResourcesManager.getString(RR_basepokerapp.string.common_ok);
        String cashier = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);

        // The yes button is labelled OK and the no button cashier. Each call overwrites the field,
        // so closeTableEntry removes only the most recent popup.
        proposalGenericMessageState = TableActionGenericMessageProposalState.yesNoMessage(getClass().getSimpleName(), TableActionProposalType.TABLE_CLOSED, title, mes, ok, cashier, this);
        center.addProposalState(proposalGenericMessageState);
    }

    @Override
    public void onGenericMessageClosed(boolean isYes) {
        // A false isYes means the cashier button was chosen; navigation also requires a container
        // to still be attached to the bridge.
        if (!isYes && viewBridge != null && viewBridge.getTableViewContainer() != null) {
            navigateToCashierPage();
        }
    }

    private void navigateToCashierPage() {
        // The cashier URL is resolved by key, and a null or empty result ends navigation without
        // any message.
        String url = ToolBox.resolveUrl(appContext, "portal:cashier-url-new");
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        final String cta = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        // This starts a radiator web activity state whose bundle carries the URL, the cashier
        // label and a fixed tag string.
        BaseActivityState activityState = (BaseActivityState) ActivityStateStack.startActivityState((GeneralRadiatorWebActivityState.class),
                new GeneralWebActivityState.DataBundle(url, cta, "cashier_page_main_menu"));
    }

    public CasinoGameType getCasinoGameMode() {
        return casinoGameMode;
    }

    public void setCasinoGameMode(CasinoGameType casinoGameMode) {
        this.casinoGameMode = casinoGameMode;
    }

}
