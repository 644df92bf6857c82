/*
 * Serves the portrait action area in two roles. As an ITableContainerHolder it delegates
 * allocation, move, show and selection calls to a PokerActionTableHolder built over this view, and
 * it remembers the container last selected. As an IPokerActionTableViewProvider it returns the
 * views the action handlers draw into. Most of these views are the single action area found after
 * inflation. Raise bar, tournament strip, cash-out and play-another-table views come from the big
 * table view of the nearest enclosing PortBigSingleTableViewContainerHolder. Dialogs and panels
 * are inflated on first request and cached.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenrino.poker.common.proposals.dialog.handlers.IPokerActionGenericBuyInView;
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogMysteryBountyInfoView;
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogRatholeBuyInView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.proposals.dialog.ui.IPortTableActionMtctCommonRankDialogView;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableHolder;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.auto_options.IPokerActionAutoOptionsPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.blinds.IPokerActionPostBlindPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback.IPokerActionIamBackPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerActionInfoOnTableView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerTableActionAreaInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPortPokerActionInfoOnTableView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.IPokerActionMuckShowButtonPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.IPokerActionShowDontShowButtonPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable.IBigTablePlayAnotherTablePanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp.IPortPokerUnRegisterText;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPokerTableInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortPokerTableInfoPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortTableInfoDialogTournamentView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster.IPokerActionToasterView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionCashOutInfoView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTimeBankView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTurnOptionPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPortPokerActionRaiseButtonFunctionality;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPokerActionRankView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPokerSnGRematchView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPortRabbitHunt;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IShowPlayNow;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.table.ui.view.portrait.PortPokerActionAreaView;
import com.zenrino.poker.table.ui.view.portrait.PortTableGenericBuyInView;
import com.zenrino.poker.table.ui.view.portrait.PortTableInfoPanelView;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;

import java.util.List;

/**
 * The action area of the portrait table screen: shows the selected table's action proposals in
 * its views (one PokerActionTableContainer per table, through a PokerActionTableHolder) and
 * forwards the table menu, sit in/out and anti table hopping answers to the selected table.
 * The raise bar, tournament strip, cash-out and play-another-table views are those of the selected
 * table's big table view; the rathole and mystery bounty dialogs are inflated over the table place.
 * Views no layout holds are given as null; their handlers then have nothing to show.
 */
public class PortPokerActionTableHolder extends FrameLayout implements ITableContainerHolder, IPokerActionTableViewProvider {

    /**
     * Receives this view at construction, and every table holder call below is delegated to it.
     */
    private final PokerActionTableHolder holder = new PokerActionTableHolder(this);
    /**
     * The container from the last setTableSelected, cleared when that container is returned. While
     * it is null, the menu, sit in/out and ath calls do nothing.
     */
    private PokerActionTableContainer selected;
    /**
     * Kept here as well as given to the holder, because getContainerHolder returns it to the
     * handlers.
     */
    private ITableContainerHolder.Listener listener;
    private TableContainerHolderManager tableContainerHolderManager;
    /**
     * Found by id in onFinishInflate and null if the layout lacks it; the getters that return it
     * then yield null.
     */
    private PortPokerActionAreaView actionArea;
    /**
     * The fields from here down are views created on first request and reused afterwards; each is
     * null until then.
     */
    private PortTableGenericBuyInView buyInView;
    private PortTableInfoPanelView tableInfoPanelView;
    private IPortTableActionMtctCommonRankDialogView rankView;
    private IPokerSnGRematchView snGRematchView;
    private ITableDialogRatholeBuyInView ratholeBuyInView;
    private ITableDialogMysteryBountyInfoView mysteryBountyInfoView;

    public PortPokerActionTableHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looked up here because children inflated from XML are only in place once onFinishInflate
        // runs.
        actionArea = findViewById(R.id.port_table_poker_action_area);
    }

    public void setTableContainerHolderManager(TableContainerHolderManager tableContainerHolderManager) {
        this.tableContainerHolderManager = tableContainerHolderManager;
    }

    public void openTableMenu() {
        // Does nothing until a table has been selected.
        if (selected != null) selected.openAttachedTableMenu();
    }

    public void openTableMenu(int tablePosition) {
        // tablePosition is not used; the menu of the selected container opens.
        openTableMenu();
    }

    public void closeTableMenu() {
        if (selected != null) selected.closeAttachedTableMenu();
    }

    public void sitInOutClicked(int buttonState, int tablePosition) {
        // Only buttonState reaches the container, because the target is always the selected
        // container rather than a position.
        if (selected != null) selected.invokeSitInOutForAttachedTableMenu(buttonState);
    }

    public void onAthButtonClicked(boolean isYes, boolean isNo, TableActionProposalType proposalType, int tablePosition) {
        // The ath answer goes to the selected container; tablePosition is not used.
        if (selected != null) selected.athButtonClicked(isYes, isNo, proposalType);
    }

    // ITableContainerHolder: the PokerActionTableHolder does the work; the selected container is
    // kept for the menu calls above.

    @Override
    public String getHolderId() {
        return holder.getHolderId();
    }

    @Override
    public void setListener(ITableContainerHolder.Listener listener) {
        // Stored for getContainerHolder and also passed on to the holder.
        this.listener = listener;
        holder.setListener(listener);
    }

    @Override
    public ITableViewContainer allocateTable(Object tag, IGameTableEntry entry, int index) {
        return holder.allocateTable(tag, entry, index);
    }

    @Override
    public ITableViewContainer allocateWebView(Object tag, IGameTableEntry entry, int index) {
        return holder.allocateWebView(tag, entry, index);
    }

    @Override
    public void returnTable(ITableViewContainer container, IGameTableEntry entry) {
        // Dropping the reference before the holder takes the container back keeps later menu calls
        // from reaching a returned table.
        if (container == selected) {
            selected = null;
        }
        holder.returnTable(container, entry);
    }

    @Override
    public void moveTable(int fromIndex, int toIndex, ITableViewContainer container, IGameTableEntry entry) {
        holder.moveTable(fromIndex, toIndex, container, entry);
    }

    @Override
    public void showTable(int index, ITableViewContainer container) {
        holder.showTable(index, container);
    }

    @Override
    public void setTableSelected(int index, ITableViewContainer container, int previousIndex, ITableViewContainer previousContainer,
                                 boolean isTileView, boolean animate, boolean isWebTable, IGameTableEntry entry) {
        // The holder runs first. The container is then cast to PokerActionTableContainer for the
        // menu calls, so it must be of that type or null.
        holder.setTableSelected(index, container, previousIndex, previousContainer, isTileView, animate, isWebTable, entry);
        selected = (PokerActionTableContainer) container;
    }

    @Override
    public void showAddSameTableButton(int tableCount, boolean show) {
        holder.showAddSameTableButton(tableCount, show);
    }

    @Override
    public void changeMiniTableIcon(int visibility, ITableViewContainer container) {
        holder.changeMiniTableIcon(visibility, container);
    }

    @Override
    public void isTileViewSelected(boolean tileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> entries, int selectedIndex, boolean populateNewTable) {
        holder.isTileViewSelected(tileViewSelected, entries, selectedIndex, populateNewTable);
        // In tile view the whole action area is removed from layout (GONE), and it comes back when
        // tile view is left.
        setVisibility(tileViewSelected ? GONE : VISIBLE);
    }

    @Override
    public void onDetached() {
        holder.onDetached();
    }

    @Override
    public boolean supportOneTableOnly() {
        return holder.supportOneTableOnly();
    }

    // IPokerActionTableViewProvider

    @Override
    public void clearViews() {
        // Only the action area is cleared; the dialogs and panels added on demand are not touched
        // here.
        if (actionArea != null) actionArea.clearViews();
    }

    @Override
    public ITableContainerHolder.Listener getContainerHolder() {
        // The listener from setListener, or null before it is called.
        return listener;
    }

    @Override
    public IPokerTableInfoPanelView getTableInfoPanelView() {
        return null;
    }

    @Override
    public ITableDialogMysteryBountyInfoView getMysteryBountyInfoView() {
        if (mysteryBountyInfoView == null) {
            // Inflated once over the table place, starting GONE; later calls return the same view.
            mysteryBountyInfoView = (ITableDialogMysteryBountyInfoView) inflateDialog("MysteryBountyInfoPopup");
        }
        return mysteryBountyInfoView;
    }

    @Override
    public IPokerActionToasterView getTableToasterView() {
        // The action area implements several handler interfaces at once, so the toaster, IamBack,
        // show/don't show, post blind, info on table, action area info panel, turn, unregister
        // text, time bank and auto options getters all return this same view.
        return actionArea;
    }

    @Override
    public IPortPokerTableInfoPanelView getPortTableInfoPanelView() {
        if (tableInfoPanelView == null) {
            // Unlike the dialogs, this panel is added to this view rather than the table place,
            // and it is given this view as its provider before being added.
            tableInfoPanelView = (PortTableInfoPanelView) android.view.LayoutInflater.from(getContext())
                    .inflate(R.layout.port_table_info_panel, this, false);
            tableInfoPanelView.setProvider(this);
            addView(tableInfoPanelView);
        }
        return tableInfoPanelView;
    }

    @Override
    public boolean getShowInBB() {
        // Read from the active game table entry on every call; false when no manager is set or no
        // table is active.
        IGameTableEntry entry = tableContainerHolderManager != null ? tableContainerHolderManager.getActiveGameTableEntry() : null;
        return entry != null && entry.isShowInBB();
    }

    @Override
    public PokerActivityState getActivityState() {
        // Returns the manager's listener only when it is a PokerActivityState; any other listener,
        // or no manager, gives null.
        Object state = tableContainerHolderManager != null ? tableContainerHolderManager.getListener() : null;
        return state instanceof PokerActivityState ? (PokerActivityState) state : null;
    }

    @Override
    public IPortRabbitHunt getPortRabbitHuntView() {
        return null;
    }

    @Override
    public IPortTableActionMtctCommonRankDialogView getMTCTRankView() {
        if (rankView == null) {
            // Inflated from the view factory's MtctCommonRankDialogView layout and added to this
            // view, not the table place. It keeps the visibility its layout gives it instead of
            // starting GONE.
            rankView = (IPortTableActionMtctCommonRankDialogView) android.view.LayoutInflater.from(getContext())
                    .inflate(com.zenrino.core.ui.factory.BaseViewFactory.instance().viewById("MtctCommonRankDialogView"), this, false);
            addView((android.view.View) rankView);
        }
        return rankView;
    }

    @Override
    public IPokerSnGRematchView getSnGRematchView() {
        if (snGRematchView == null) {
            // Created once through inflateDialog, so it starts GONE over the table place.
            snGRematchView = (IPokerSnGRematchView) inflateDialog("SnGRematchView");
        }
        return snGRematchView;
    }

    @Override
    public IShowPlayNow getIShowPlayNowView() {
        return null;
    }

    @Override
    public IPokerActionIamBackPanelView getIamBackPanelView() {
        return actionArea;
    }

    @Override
    public ITableDialogRatholeBuyInView getCashRatholeBuyInView() {
        if (ratholeBuyInView == null) {
            ratholeBuyInView = (ITableDialogRatholeBuyInView) inflateDialog("CashRatholeBuyInPopup");
        }
        return ratholeBuyInView;
    }

    @Override
    public IPokerActionShowDontShowButtonPanelView getShowDontShowPanelView() {
        return actionArea;
    }

    @Override
    public IPokerActionMuckShowButtonPanelView getMuckShowPanelView() {
        // The muck/show panel is a child of the action area rather than the area itself; null when
        // there is no action area.
        return actionArea != null ? actionArea.getMuckShowPanel() : null;
    }

    @Override
    public IPokerActionPostBlindPanelView getPostBlindPanelView() {
        return actionArea;
    }

    @Override
    public IPokerActionInfoOnTableView getInfoOnTableView() {
        return actionArea;
    }

    @Override
    public IPortPokerActionInfoOnTableView getPortTableTournamentInfoStrip() {
        // Looked up again on every call rather than cached; null when this area is not inside a
        // table place or the place has no selected view.
        PortBigTableViewContainer table = bigTableView();
        return table != null ? table.getPortTableTournamentInfoStrip() : null;
    }

    @Override
    public IPokerTableActionAreaInfoPanelView getActionAreaInfoPanelView() {
        return actionArea;
    }

    @Override
    public IPortTableInfoDialogTournamentView getTableMttInfoDialogView() {
        return null;
    }

    @Override
    public IPokerActionGenericBuyInView getpoolBuyInView() {
        if (buyInView == null) {
            // Made from the view factory's InitialCashBuyInView layout and added to this view on
            // the first request, then reused.
            buyInView = (PortTableGenericBuyInView) android.view.LayoutInflater.from(getContext())
                    .inflate(com.zenrino.core.ui.factory.BaseViewFactory.instance().viewById("InitialCashBuyInView"), this, false);
            addView(buyInView);
        }
        return buyInView;
    }

    @Override
    public IPokerActionTurnOptionPanelView getTurnActionView() {
        return actionArea;
    }

    @Override
    public IPortPokerActionRaiseButtonFunctionality getRaiseButtonView() {
        PortBigTableViewContainer table = bigTableView();
        // Comes from the selected big table view, like the tournament strip; null without one.
        return table != null ? table.getRaiseBarView() : null;
    }

    @Override
    public IPortPokerUnRegisterText getUnRegisterTextView() {
        return actionArea;
    }

    @Override
    public IPokerActionTimeBankView getTimeBankView() {
        return actionArea;
    }

    @Override
    public IPokerActionCashOutInfoView getCashOutInfoView() {
        PortBigTableViewContainer table = bigTableView();
        // Needs both the big table view and its seats layer; if either is missing there is no
        // cash-out info view and null is returned.
        return table != null && table.playerSeatsLayer != null ? table.playerSeatsLayer.getCashoutInfoView() : null;
    }

    @Override
    public IPokerActionAutoOptionsPanelView getAutoOptionsPanelView() {
        return actionArea;
    }

    @Override
    public IBigTablePlayAnotherTablePanelView getPlayAnotherTablePanelView() {
        PortBigTableViewContainer table = bigTableView();
        // The play-another-table panel is the seats layer's Koth container, found the same way as
        // the cash-out view.
        return table != null && table.playerSeatsLayer != null ? table.playerSeatsLayer.getKothContainer() : null;
    }

    // No proposal reaches these two (PORT_SNG_GENERIC_RANK): a tournament's rank comes as
    // PORT_MTCT_GENERIC_RANK, shown in getMTCTRankView.
    @Override
    public IPokerActionRankView getExpoSpinsRankView() {
        return null;
    }

    @Override
    public IPokerActionRankView getRankView() {
        return null;
    }

    @Override
    public AppConsts.GameMode getGameMode() {
        IGameTableEntry entry = tableContainerHolderManager != null ? tableContainerHolderManager.getActiveGameTableEntry() : null;
        // Null when no manager is set or no table is active.
        return entry != null ? entry.getGameMode() : null;
    }

    @Override
    public String getTableId() {
        IGameTableEntry entry = tableContainerHolderManager != null ? tableContainerHolderManager.getActiveGameTableEntry() : null;
        // The numeric table id as text, so 1234 becomes "1234"; null when there is no active
        // entry.
        return entry != null ? String.valueOf(entry.getGameTableId()) : null;
    }

    @Override
    public boolean isTablePortraitType() {
        // Always true for this provider.
        return true;
    }

    @Override
    public boolean isTableBoosterAnimationINProgress() {
        // This provider always reports that no booster animation is in progress.
        return false;
    }

    @Override
    public TableContainerHolderManager getTableContainerHolderManager() {
        return tableContainerHolderManager;
    }

    @Override
    public boolean isCashoutInfoViewVisible() {
        PortBigTableViewContainer table = bigTableView();
        // Gives false, not an exception, when the table place, big table view or seats layer is
        // missing.
        return table != null && table.playerSeatsLayer != null && table.playerSeatsLayer.isCashoutInfoViewVisible();
    }

    @Override
    public long getBigBlinds() {
        PortBigTableViewContainer table = bigTableView();
        // Zero when no big table view can be found.
        return table != null ? table.getBigBlinds() : 0;
    }

    @Override
    public long getAntes() {
        PortBigTableViewContainer table = bigTableView();
        // Zero when no big table view can be found, as with the big blinds.
        return table != null ? table.getAntes() : 0;
    }

    /** The table place this area sits in (it keeps the selected table's big table view), or null. */
    private PortBigSingleTableViewContainerHolder tablePlace() {
        // Walks up the parent chain rather than checking only the direct parent, so nesting at any
        // depth inside the table place works; null when detached or placed elsewhere.
        for (android.view.ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof PortBigSingleTableViewContainerHolder) {
                return (PortBigSingleTableViewContainerHolder) parent;
            }
        }
        return null;
    }

    private PortBigTableViewContainer bigTableView() {
        PortBigSingleTableViewContainerHolder place = tablePlace();
        // The table place's selected view, or null when this area is not inside a table place.
        return place != null ? place.getSelectedView() : null;
    }

    /** A dialog view of the view factory's layout for the dialog id, added over the table place. */
    private android.view.View inflateDialog(String dialogId) {
        // Falls back to this view when there is no table place, so the dialog is still added.
        android.view.ViewGroup place = tablePlace() != null ? tablePlace() : this;
        android.view.View view = android.view.LayoutInflater.from(getContext())
                .inflate(com.zenrino.core.ui.factory.BaseViewFactory.instance().viewById(dialogId), place, false);
        // Starts GONE so that adding it does not cover the table until it is made visible.
        view.setVisibility(GONE);
        // Inflating with the place as parent and attachToRoot false gives layout params matching
        // the place; adding it here attaches it only once.
        place.addView(view);
        return view;
    }
}
