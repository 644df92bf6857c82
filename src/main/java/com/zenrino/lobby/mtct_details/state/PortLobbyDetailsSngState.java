/*
 * Extends the overview state with the portrait screen's own sections: a fixed tab set, the header
 * icons and cells, the tables grid and the prize pool. One container serves three parties: this
 * class as its portrait state, the inherited overview logic, and a separate detail state that owns
 * the detail sections and the players pager. Lifecycle and data calls are passed on overview
 * first, then the detail state, then updatePortDetails, so the shared entry field is current
 * before the portrait cells are rebuilt. The four pager buttons are delegated to the detail state.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.container.IPortLobbyDetailsSngContainer;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTabConfigVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctTableInfo;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.tableinfo.state.tabs.CellState;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The portrait details screen of a sit-and-go: one container with the overview (buttons, status)
 * and the detail tabs (summary, structure, players, tables, payouts, stats). The overview part is this state's
 * own; the detail sections and the players pager are kept by a detail state on the same
 * container.
 */
public class PortLobbyDetailsSngState extends LobbyDetailsSngOverviewState implements IPortLobbyDetailsSngState {

    /**
     * Adds nothing to the overview listener; it exists so a subclass can hand in a listener that
     * also implements further callbacks for its detail state.
     */
    public interface Listener extends LobbyDetailsSngOverviewState.Listener {
    }

    /**
     * Built once in the constructor through createDetailPart, so a subclass can supply a different
     * detail state for the same container.
     */
    protected final LobbyDetailsSngDetailState detailPart;
    /**
     * Non-null only between attach and detach; every portrait update checks it first.
     */
    protected IPortLobbyDetailsSngContainer portContainer;
    protected MtctCategory category;

    public PortLobbyDetailsSngState(AppContext appContext, NumberFormatter numberFormatter, Listener listener) {
        super(appContext, numberFormatter, listener);
        // createDetailPart runs while this constructor is still executing, so an override can rely
        // on fields set by the superclass constructor but not on fields a subclass sets in its own
        // constructor.
        this.detailPart = createDetailPart(listener);
    }

    protected LobbyDetailsSngDetailState createDetailPart(Listener listener) {
        // The default detail state gets no listener; the parameter is there for overrides that
        // need one.
        return new LobbyDetailsSngDetailState(appContext, numberFormatter);
    }

    @Override
    public void onAttachToContainer(IPortLobbyDetailsSngContainer container) {
        // Stored before anything else so updatePortDetails at the end of this method finds it.
        this.portContainer = container;
        // The cast selects the container's attachToState overload for the portrait state
        // interface.
        container.attachToState((IPortLobbyDetailsSngState) this);
        // Six tabs in a fixed order: summary, structure, players, tables, payouts, stats; the
        // tables tab reuses the table column title string.
        ArrayList<LobbyDetailsTabConfigVo> tabs = new ArrayList<LobbyDetailsTabConfigVo>();
        tabs.add(new LobbyDetailsTabConfigVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_tab_summary), LobbyDetailsTabConfigVo.TabType.SUMMARY));
        tabs.add(new LobbyDetailsTabConfigVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_tab_structure), LobbyDetailsTabConfigVo.TabType.STRUCTURE));
        tabs.add(new LobbyDetailsTabConfigVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players), LobbyDetailsTabConfigVo.TabType.PLAYERS));
        tabs.add(new LobbyDetailsTabConfigVo(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_table_column), LobbyDetailsTabConfigVo.TabType.TABLES));
        tabs.add(new LobbyDetailsTabConfigVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_tab_payouts), LobbyDetailsTabConfigVo.TabType.PAYOUTS));
        tabs.add(new LobbyDetailsTabConfigVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_tab_stats), LobbyDetailsTabConfigVo.TabType.STATS));
        container.updateLobbyDetailsTabs(tabs);
        // The cast makes this resolve to the inherited overview overload; without it the call
        // would resolve to this method again and recurse without end. That overload stores the
        // overview container and draws the overview.
        onAttachToContainer((com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngOverviewContainer) container);
        // The detail state attaches to the same container only after the overview is drawn.
        detailPart.onAttachToContainer(container);
        updatePortDetails();
    }

    @Override
    public void onDetachFromContainer() {
        super.onDetachFromContainer();
        // Both parts are detached, so data arriving afterwards is stored but drawn nowhere until
        // the next attach.
        detailPart.onDetachFromContainer();
        portContainer = null;
    }

    @Override
    public void setMysteryBounty(boolean mysteryBounty) {
        // Applied only while attached and not stored, so a later attach does not restore the
        // mystery bounty look by itself.
        if (portContainer != null) {
            portContainer.setMysteryBountyTourney(mysteryBounty);
            portContainer.updateMysteryBountyIcon(mysteryBounty);
        }
    }

    @Override
    public void setMtctCategory(MtctCategory category) {
        this.category = category;
    }

    /** "View more" of the mystery bounty summary opens the payouts tab with the bounties. */
    @Override
    public void onMbViewMoreInfoButtonPressed() {
        if (portContainer != null) {
            portContainer.showDefaultTab(LobbyDetailsTabConfigVo.TabType.PAYOUTS, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        detailPart.onResume();
        updatePortDetails();
    }

    @Override
    public void onPause() {
        super.onPause();
        detailPart.onPause();
    }

    @Override
    public void onDataUpdate(PGMtctDetailsLobbyEntry entry) {
        // super runs first because it stores the new entry that updatePortDetails reads, and it
        // re-enables the buttons when the instance differs.
        super.onDataUpdate(entry);
        detailPart.onDataUpdate(entry);
        updatePortDetails();
    }

    protected void updatePortDetails() {
        // Same precondition as updateOverview: attached, with an entry that has a lobby row.
        if (portContainer == null || entry == null || entry.getLobbyEntry() == null) {
            return;
        }
        PGMtctLobbyEntry lobbyEntry = entry.getLobbyEntry();
        portContainer.updateGameSpeedIcon(lobbyEntry.getGameSpeedType());
        portContainer.updateMaxSeats(lobbyEntry.getMaxSeats());
        portContainer.updateBuyIn(new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in),
                lobbyEntry.makeBuyInText(numberFormatter, false)));
        // Shown as count slash maximum: 5 of 9 places taken gives 5/9.
        portContainer.updateRegisteredPlayers(new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_registred_players),
                lobbyEntry.getParticipantCount() + "/" + lobbyEntry.getMaxParticipantCount()));
        // A missing bounty type is shown as NONE instead of handing null to the container.
        portContainer.updateBountyTypeIcon(lobbyEntry.getMtctBountyType() != null ? lobbyEntry.getMtctBountyType() : MtctBountyType.NONE);
        portContainer.updateMTTRealNameGameIcon(lobbyEntry.isRealNameGame());
        portContainer.updateMTTOnDemandIcon(lobbyEntry.isOnDemandMTCT());
        portContainer.updateMysteryBountyUsedInDeal(entry.isMysteryBountyUsedInDeal());
        portContainer.updateTablesDataList(tableCells());
        // Without prize info the prize pool list is not touched, so the container keeps what it
        // showed before.
        if (entry.getPrizeInfo() != null) {
            portContainer.updatePrizePoolList(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool),
                    numberFormatter.format(entry.getPrizeInfo().getTotalPrizePool()), entry.getPrizeInfo().getPrizePoolMessagesVo());
        }
    }

    /** The tables grid's rows under a header row of the columns' titles. */
    protected List<TableInfoMenuTablesTabCellVo> tableCells() {
        // Expects entry to be non-null; updatePortDetails checks this before calling.
        ArrayList<TableInfoMenuTablesTabCellVo> cells = new ArrayList<TableInfoMenuTablesTabCellVo>();
        // The header row is always added, so with no tables the grid still has exactly one row.
        cells.add(new TableInfoMenuTablesTabCellVo(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_table_column),
                ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players),
                ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_stacks_column), CellState.CELL_ENABLED));
        // Either the tables entry or its table list may be missing; both cases give the header row
        // alone.
        if (entry.getTourneyTablesEntry() != null && entry.getTourneyTablesEntry().tables != null) {
            for (PGMtctTableInfo table : entry.getTourneyTablesEntry().tables) {
                // Example: table 3 with 4 players, largest stack 12000 and smallest 800 gives the
                // texts 3, 4 and 12000/800.
                cells.add(new TableInfoMenuTablesTabCellVo(String.valueOf(table.tableNumber), String.valueOf(table.playerCount),
                        table.largestStack + "/" + table.smallestStack,
                        CellState.CELL_ENABLED));
            }
        }
        return cells;
    }

    @Override
    public void onFirstButtonPressed() {
        // Pager presses are handled by the detail state, which owns the players pages.
        detailPart.onFirstButtonPressed();
    }

    @Override
    public void onPrevButtonPressed() {
        detailPart.onPrevButtonPressed();
    }

    @Override
    public void onNextButtonPressed() {
        detailPart.onNextButtonPressed();
    }

    @Override
    public void onLastButtonPressed() {
        detailPart.onLastButtonPressed();
    }
}
