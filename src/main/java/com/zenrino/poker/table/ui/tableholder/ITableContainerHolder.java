package com.zenrino.poker.table.ui.tableholder;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.regulations.IRegulationIconsView;

import java.util.List;

/**
 * One place of the table screen that shows tables (big table, mini tables, action area, sound,
 * dialogs...). The TableContainerHolderManager asks it for a view container per open table and
 * tells it which table is selected; the holder reports the user's requests back through Listener.
 */
public interface ITableContainerHolder {

    /** Key of this holder's containers in a table entry's container map. */
    public String getHolderId();

    public void setListener(Listener listener);

    /** A container for a poker table; tag identifies the table in onTableSelectedInHolder. */
    public ITableViewContainer allocateTable(Object tag, IGameTableEntry entry, int index);

    /** A container for a web (casino) game. */
    public ITableViewContainer allocateWebView(Object tag, IGameTableEntry entry, int index);

    public void returnTable(ITableViewContainer container, IGameTableEntry entry);

    public void moveTable(int fromIndex, int toIndex, ITableViewContainer container, IGameTableEntry entry);

    public void showTable(int index, ITableViewContainer container);

    /**
     * The table at index (container) becomes the selected one instead of the one at previousIndex
     * (previousContainer, null when none). isTileView: tile view is on; animate: the change is
     * animated; isWebTable: the new table is a web game.
     */
    public void setTableSelected(int index, ITableViewContainer container, int previousIndex, ITableViewContainer previousContainer,
                                 boolean isTileView, boolean animate, boolean isWebTable, IGameTableEntry entry);

    public void showAddSameTableButton(int tableCount, boolean show);

    public void changeMiniTableIcon(int visibility, ITableViewContainer container);

    public void isTileViewSelected(boolean tileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> entries, int selectedIndex, boolean populateNewTable);

    public void onDetached();

    /** True when the holder shows the selected table only: it gets a container for that one alone. */
    public boolean supportOneTableOnly();

    /**
     * Requests of the holders and their table views, answered by the TableContainerHolderManager.
     * Table positions are indices in the manager's list of open tables. Clicks on the table's
     * regulation icons come through IRegulationIconsView.Listener.
     */
    public interface Listener extends IRegulationIconsView.Listener {

        public void onTableSelectedInHolder(ITableContainerHolder holder, Object tag);

        public void onTableMenuClicked();

        public void onTableMenuClicked(int tablePosition);

        public void onTIleClicked(int tablePosition);

        public void onTimeToAct(String tableUniqueId, int percent);

        public void closeWebTable(boolean userAction, IGameTableEntry entry);

        public void onAddSameTableClicked(boolean userAction);

        public void startCasinoGame(int casinoGameId, CasinoGameType casinoGameType);

        public void onCashClicked(boolean userAction);

        public void onFastForwardClicked(boolean userAction);

        public void onTournamentClicked(boolean userAction);

        public void onSngClicked(boolean userAction);

        public void onSngGameClicked(boolean userAction);

        public void onSngOverdriveClicked(boolean userAction);

        public void onLeaveTableClicked(int tablePosition);

        public void onRebuyTableClicked(int tablePosition, TableInfoMenuItemTag tag);

        public void onSitInOutClicked(int action, int tablePosition);

        public void onAthButtonClicked(boolean isYes, boolean isNo, TableActionProposalType proposalType, int tablePosition);

        public void onRewardSurfacingEnabled(boolean enabled);

        public void onRewardSurfacingNudgeEnabled(boolean enabled);

        public void panicButtonClick();

        public void saveWebGameTableContainer(Object webGameContainer);

        public void setAnimationInProgress(boolean inProgress);

        /** An entry's table state changed (a seat or the game state). */
        public void onTableStateChanged();
    }
}
