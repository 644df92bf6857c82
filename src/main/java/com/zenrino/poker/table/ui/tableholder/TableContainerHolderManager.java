/*
 * Keeps the open tables as an ordered list of entry records and tracks which one is selected by
 * index. It copies that list into an array of holders, some of which may be null.
 * tableListWasUpdate removes closed tables, reorders or allocates the rest, and then selects a
 * table. selectTable gives single-table holders a container for the new table and takes back the
 * old table's container. Each entry also gets a watcher container that captures the table's info
 * proposal, which the leave and rebuy clicks rely on. shutdown undoes all of this.
 */
package com.zenrino.poker.table.ui.tableholder;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.bigtable.IBigTableViewContainerState;
import com.zenrino.poker.table.ui.impl.TableViewContainerAdapter;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.regulations.IRegulationIconsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Puts the open game tables into the holders of a table screen. For each open table every holder
 * that shows all tables gets a view container, which is connected to the table entry; holders that
 * show one table only get a container for the selected table. The manager keeps which table is
 * selected, answers the holders' requests and passes on to its Listener (the screen's state) what
 * the screen must do.
 */
public class TableContainerHolderManager implements ITableContainerHolder.Listener {

    /** Id under which the manager's own watcher container is connected to each entry. */
    private static final String WATCHER_ID = "tableActivity_HolderManager";

    /**
     * Every loop over the holders skips null slots, so a screen may leave a slot empty.
     */
    private final ITableContainerHolder[] holders;
    private final Listener listener;
    private final List<GameTableEntryVo> entries = new ArrayList<GameTableEntryVo>();
    /**
     * This is an index into entries, with -1 meaning no table is selected. activeVo()
     * bounds-checks it before use.
     */
    private int activeIndex = -1;
    /**
     * When true, selecting a table in a holder also asks the listener to open that table from the
     * mini tables.
     */
    private boolean isCommonHeaderFooter;
    private ITableStateChangeListener tableStateChangeListener;

    /**
     * Registers this manager as the listener of every non-null holder. shutdown sets their
     * listeners back to null.
     */
    public TableContainerHolderManager(ITableContainerHolder[] holders, Listener listener) {
        this.holders = holders;
        this.listener = listener;
        for (ITableContainerHolder holder : holders) {
            if (holder != null) {
                holder.setListener(this);
            }
        }
    }

    public void setIsCommonHeaderFooter(boolean isCommonHeaderFooter) {
        this.isCommonHeaderFooter = isCommonHeaderFooter;
    }

    public void setTableStateChangeListener(ITableStateChangeListener tableStateChangeListener) {
        this.tableStateChangeListener = tableStateChangeListener;
    }

    /** What the screen does for the tables (the table screen's state), or null. */
    public Listener getListener() {
        return listener;
    }

    /**
     * Returns null when no table is selected.
     */
    public IGameTableEntry getActiveGameTableEntry() {
        GameTableEntryVo vo = activeVo();
        return vo != null ? vo.entry : null;
    }

    /**
     * Reports false when there is no listener.
     */
    public boolean isTileViewSelected() {
        return listener != null && listener.isTileViewSelected();
    }

    /**
     * Updates without a preferred table, so the previous selection is kept or the first table is
     * selected.
     */
    public void tableListWasUpdate(List<? extends IGameTableEntry> allEntries) {
        tableListWasUpdate(allEntries, null, false, false);
    }

    /**
     * Brings the holders in line with the open tables: the tables gone are taken out, new ones get
     * their containers, the others move to their new place. Then activeEntry (or, when null, the
     * table selected so far, or else the first one) becomes the selected table.
     */
    public void tableListWasUpdate(List<? extends IGameTableEntry> allEntries, IGameTableEntry activeEntry, boolean isCasinoGameActive, boolean multipleTablesOpened) {
        // This is read before any removal, because deselectActive resets activeIndex to -1 when
        // the selected table closes.
        IGameTableEntry previousActive = getActiveGameTableEntry();
        // Kept so that the size listener is told only when the count actually changes.
        int previousSize = entries.size();

        // Tables no longer open
        for (int i = entries.size() - 1; i >= 0; i--) {
            // The loop walks backwards, so removing an item by index leaves the indexes still to
            // visit unchanged.
            GameTableEntryVo vo = entries.get(i);
            if (!allEntries.contains(vo.entry)) {
                // A selected table that closed first returns its single-table containers and tells
                // those holders that nothing is selected.
                if (i == activeIndex) {
                    deselectActive(vo);
                }
                // This disconnects the table from every holder and from the watcher before the
                // record is dropped.
                releaseEntry(vo);
                entries.remove(i);
            }
        }
        // The selection is found again by entry, because removals shift indexes. With A, B, C and
        // B selected at 1, removing A puts B at 0. If the selected table itself closed, the result
        // is -1.
        activeIndex = previousActive != null ? indexOf(previousActive) : -1;

        // New order, new tables
        List<GameTableEntryVo> ordered = new ArrayList<GameTableEntryVo>();
        // The new list follows allEntries: kept tables reuse their record, new ones get a fresh
        // record.
        for (int i = 0; i < allEntries.size(); i++) {
            IGameTableEntry entry = allEntries.get(i);
            int oldIndex = indexOf(entry);
            if (oldIndex >= 0) {
                GameTableEntryVo vo = entries.get(oldIndex);
                // Only tables whose position changed are moved. Single-table holders are skipped,
                // because their container follows the selection, not the position.
                if (oldIndex != i) {
                    for (ITableContainerHolder holder : holders) {
                        ITableViewContainer container = holder != null ? vo.containers.get(holder.getHolderId()) : null;
                        if (container != null && !holder.supportOneTableOnly()) {
                            holder.moveTable(oldIndex, i, container, entry);
                        }
                    }
                }
                ordered.add(vo);
            } else {
                GameTableEntryVo vo = new GameTableEntryVo(entry);
                // A new table gets a container from each multi-table holder at its new index.
                allocateEntry(vo, i);
                ordered.add(vo);
            }
        }
        entries.clear();
        entries.addAll(ordered);
        // The selected index is recomputed against the final order, so it points at the same entry
        // as before.
        activeIndex = previousActive != null ? indexOf(previousActive) : -1;

        for (ITableContainerHolder holder : holders) {
            if (holder != null) {
                // The count and a non-empty flag go to every holder on each update.
                holder.showAddSameTableButton(entries.size(), !entries.isEmpty());
            }
        }

        // The choice falls from the requested entry, if still open, to the previous selection,
        // then to the first table, and to -1 when nothing is open. For example, requesting a
        // closed table while C at 2 was selected keeps 2.
        int newActive = activeEntry != null ? indexOf(activeEntry) : -1;
        if (newActive < 0) {
            newActive = activeIndex >= 0 ? activeIndex : (entries.isEmpty() ? -1 : 0);
        }
        // The change is animated only when a table was selected before. Keeping the same table
        // changes nothing in selectTable.
        selectTable(newActive, previousActive != null);

        // The size listener is told only when the number of open tables differs from the start of
        // this call.
        if (tableStateChangeListener != null && previousSize != entries.size()) {
            tableStateChangeListener.onTableSizeChanged(entries.size());
        }
    }

    /**
     * Sets the type of the casino game shown in the given web entry's containers.
     */
    public void updateCasinoInfo(int gameType, boolean isGameAlive, IGameTableEntry entry) {
        // Only open web entries are handled; a poker table or an entry that is not in the list is
        // ignored.
        int index = indexOf(entry);
        if (index < 0 || !(entry instanceof WebGameTableEntry)) {
            return;
        }
        // The map holds only holder containers, not the watcher. It includes single-table holder
        // containers while the entry is selected.
        for (ITableViewContainer container : entries.get(index).containers.values()) {
            container.setUpdatedCasinoData((WebGameTableEntry) entry);
        }
    }

    /** Stops the sound of the expo (spins) animations of every open table. */
    public void muteExpoAnimationAudio() {
        // Single-table holders have a container only for the selected table, so they are reached
        // only through that entry.
        for (GameTableEntryVo vo : entries) {
            for (ITableViewContainer container : vo.containers.values()) {
                container.muteExpoAnimation();
            }
        }
    }

    /** Has the selected table's view keep its game (web) container, so it comes back as it was. */
    public void saveGameContainer() {
        GameTableEntryVo vo = activeVo();
        if (vo == null) {
            return;
        }
        for (ITableViewContainer container : vo.containers.values()) {
            if (container instanceof IBigTableViewContainerState) {
                ((IBigTableViewContainerState) container).getGameContainer();
            }
        }
    }

    /** Takes every table out of the holders and detaches them. */
    public void shutdown() {
        // The selection is released first, so single-table holders hear that nothing is selected
        // before their container is taken back.
        GameTableEntryVo active = activeVo();
        if (active != null) {
            deselectActive(active);
        }
        for (GameTableEntryVo vo : entries) {
            releaseEntry(vo);
        }
        entries.clear();
        activeIndex = -1;
        for (ITableContainerHolder holder : holders) {
            if (holder != null) {
                // The listener is cleared before onDetached, so later holder callbacks no longer
                // reach this manager.
                holder.setListener(null);
                holder.onDetached();
            }
        }
    }

    private GameTableEntryVo activeVo() {
        // An index of -1, or one past the end, yields null instead of throwing.
        return activeIndex >= 0 && activeIndex < entries.size() ? entries.get(activeIndex) : null;
    }

    private int indexOf(IGameTableEntry entry) {
        for (int i = 0; i < entries.size(); i++) {
            // Entries are matched by identity, not by equals.
            if (entries.get(i).entry == entry) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The record itself is the tag, which onTableSelectedInHolder later finds again in entries.
     * Web game entries get a web view and all others get a table view.
     */
    private ITableViewContainer allocate(ITableContainerHolder holder, GameTableEntryVo vo, int index) {
        return vo.entry instanceof WebGameTableEntry
                ? holder.allocateWebView(vo, vo.entry, index)
                : holder.allocateTable(vo, vo.entry, index);
    }

    private void connect(GameTableEntryVo vo, String holderId, ITableViewContainer container) {
        // The container is stored and connected under the same holder id, so disconnect can find
        // it by that id.
        vo.containers.put(holderId, container);
        vo.entry.connectToUiTableContainer(holderId, container);
    }

    private void disconnect(GameTableEntryVo vo, ITableContainerHolder holder) {
        // The order is: take the container from the map, disconnect the entry, then return the
        // container to the holder. If the holder has no container for this entry, nothing happens.
        ITableViewContainer container = vo.containers.remove(holder.getHolderId());
        if (container != null) {
            vo.entry.disconnectFromUiTableContainer(container);
            holder.returnTable(container, vo.entry);
        }
    }

    private void allocateEntry(GameTableEntryVo vo, int index) {
        // The entry gets this manager and the watcher before any holder container. The watcher is
        // connected under WATCHER_ID and is not stored in the containers map.
        vo.entry.setTableContainerHolder(this);
        vo.entry.connectToUiTableContainer(WATCHER_ID, vo.watcher);
        for (ITableContainerHolder holder : holders) {
            if (holder == null || holder.supportOneTableOnly()) {
                continue;
            }
            ITableViewContainer container = allocate(holder, vo, index);
            // A holder that returns null, such as the adapter's default, shows nothing for this
            // table.
            if (container != null) {
                connect(vo, holder.getHolderId(), container);
                holder.showTable(index, container);
            }
        }
    }

    /**
     * This covers every holder, including a single-table holder still holding the selected table's
     * container. After that, the watcher and the manager reference on the entry are cleared.
     */
    private void releaseEntry(GameTableEntryVo vo) {
        for (ITableContainerHolder holder : holders) {
            if (holder != null) {
                disconnect(vo, holder);
            }
        }
        vo.entry.disconnectFromUiTableContainer(vo.watcher);
        vo.entry.setTableContainerHolder(null);
    }

    /** Gives back the containers that single-table holders hold for the selected table. */
    private void deselectActive(GameTableEntryVo vo) {
        for (ITableContainerHolder holder : holders) {
            if (holder != null && holder.supportOneTableOnly() && vo.containers.containsKey(holder.getHolderId())) {
                ITableViewContainer container = vo.containers.get(holder.getHolderId());
                // Index -1 with a null container tells the holder that no table replaces the
                // current one. The old index and container are passed as the previous ones.
                holder.setTableSelected(-1, null, activeIndex, container, isTileViewSelected(), false, false, null);
                disconnect(vo, holder);
            }
        }
        // Clearing the index here makes a later selectTable see no previous table.
        activeIndex = -1;
    }

    private void selectTable(int index, boolean animate) {
        GameTableEntryVo previous = activeVo();
        GameTableEntryVo next = index >= 0 && index < entries.size() ? entries.get(index) : null;
        // The same record as before means no change. The exception is when both are null and
        // animate is set, such as when the last selected table closed; the listener then learns
        // that no table is active.
        if (previous == next) {
            if (next == null && listener != null && animate) {
                listener.onActiveTableChanged(this, null, false);
            }
            return;
        }
        // The old index is kept, because activeIndex is overwritten only after every holder has
        // been told.
        int previousIndex = activeIndex;
        boolean tileView = isTileViewSelected();
        for (ITableContainerHolder holder : holders) {
            if (holder == null) {
                continue;
            }
            String id = holder.getHolderId();
            ITableViewContainer previousContainer = previous != null ? previous.containers.get(id) : null;
            ITableViewContainer nextContainer = null;
            if (next != null) {
                nextContainer = next.containers.get(id);
                // Single-table holders get their container only when a table is selected.
                // Multi-table holders already received one in allocateEntry.
                if (nextContainer == null && holder.supportOneTableOnly()) {
                    nextContainer = allocate(holder, next, index);
                    if (nextContainer != null) {
                        connect(next, id, nextContainer);
                    }
                }
            }
            // Every non-null holder is told, even one that has neither a new nor an old container,
            // in which case both are null.
            holder.setTableSelected(index, nextContainer, previousIndex, previousContainer, tileView, animate,
                    next != null && next.entry instanceof WebGameTableEntry, next != null ? next.entry : null);
            // The previous container is returned only after the holder has been told of the
            // switch, so the holder still has it during setTableSelected.
            if (previous != null && holder.supportOneTableOnly()) {
                disconnect(previous, holder);
            }
        }
        // The index is set only after all holders are told, so activeVo() still yields the
        // previous table inside the holder calls.
        activeIndex = next != null ? index : -1;
        if (listener != null) {
            // The listener receives the new entry, or null when nothing is selected, along with
            // the same animate flag.
            listener.onActiveTableChanged(this, next != null ? next.entry : null, animate);
        }
    }

    private GameTableEntryVo entryAt(int tablePosition) {
        // A position out of range, such as -1, falls back to the selected table, which may be
        // null.
        return tablePosition >= 0 && tablePosition < entries.size() ? entries.get(tablePosition) : activeVo();
    }

    // ITableContainerHolder.Listener

    @Override
    public void onTableSelectedInHolder(ITableContainerHolder holder, Object tag) {
        // The tag is the record passed to allocate. GameTableEntryVo does not override equals, so
        // this is an identity lookup, and unknown tags are ignored.
        int index = entries.indexOf(tag);
        if (index >= 0) {
            selectTable(index, true);
            // The main menu's mini tables open the table screen on the table tapped.
            if (isCommonHeaderFooter && listener != null) {
                listener.openGameMiniTableClicked(entries.get(index).entry.getUniqueId());
            }
        }
    }

    @Override
    public void onTableMenuClicked() {
        if (listener != null) listener.onTableMenuButttonClicked();
    }

    @Override
    public void onTableMenuClicked(int tablePosition) {
        if (listener != null) listener.onTableMenuButttonClicked(tablePosition);
    }

    @Override
    public void onTIleClicked(int tablePosition) {
        if (listener == null) {
            return;
        }
        // The listener switches tile view first. The resulting state is then read back and pushed
        // to every holder, with populateNewTable set to false.
        listener.onTIleCLicked(tablePosition);
        boolean tileView = listener.isTileViewSelected();
        for (ITableContainerHolder holder : holders) {
            if (holder != null) {
                holder.isTileViewSelected(tileView, entries, activeIndex, false);
            }
        }
        // Leaving tile view through a valid tile selects that table; for example, tapping tile 2
        // makes table 2 the selected table, animated.
        if (!tileView && tablePosition >= 0 && tablePosition < entries.size()) {
            selectTable(tablePosition, true);
        }
    }

    /** The mini tables show the time to act themselves; nothing else follows it. */
    @Override
    public void onTimeToAct(String tableUniqueId, int percent) {
    }

    @Override
    public void closeWebTable(boolean userAction, IGameTableEntry entry) {
        if (listener != null && entry != null) {
            // The last-table flag is true when this is the only open table, whatever the entry is.
            listener.onRemoveWebTable(this, entry, entries.size() == 1);
        }
    }

    @Override
    public void onAddSameTableClicked(boolean userAction) {
        IGameTableEntry active = getActiveGameTableEntry();
        if (listener != null && active != null) {
            // The selected table is passed both as the source of the request and as the table to
            // copy. Nothing happens when no table is selected.
            listener.onAddSameTableRequested(this, active, active);
        }
    }

    @Override
    public void startCasinoGame(int casinoGameId, CasinoGameType casinoGameType) {
        if (listener != null) listener.loadCasinoGame(casinoGameId, casinoGameType);
    }

    @Override
    public void onCashClicked(boolean userAction) {
        // These lobby requests pass the selected entry, which is null when no table is selected.
        if (listener != null) listener.openCashGameLobby(this, getActiveGameTableEntry());
    }

    @Override
    public void onFastForwardClicked(boolean userAction) {
        if (listener != null) listener.openFastForwardLobby(this, getActiveGameTableEntry());
    }

    @Override
    public void onTournamentClicked(boolean userAction) {
        if (listener != null) listener.openTournamentLobby(this, getActiveGameTableEntry());
    }

    /** Spins (jackpot sit & go) */
    @Override
    public void onSngClicked(boolean userAction) {
        if (listener != null) listener.openSngJpLobby(this, getActiveGameTableEntry());
    }

    @Override
    public void onSngGameClicked(boolean userAction) {
        if (listener != null) listener.openSngLobby(this, getActiveGameTableEntry());
    }

    @Override
    public void onSngOverdriveClicked(boolean userAction) {
        if (listener != null) listener.openSngJpOverdriveLobby(this, getActiveGameTableEntry());
    }

    /** Leaving goes through the table's info proposal, whose state asks for confirmation. */
    @Override
    public void onLeaveTableClicked(int tablePosition) {
        GameTableEntryVo vo = entryAt(tablePosition);
        if (vo != null && vo.tableInfoProposal != null && vo.tableInfoProposal.getResponseListener() != null) {
            // The proposal builds its own leave response and hands it to its own response
            // listener. Without a captured proposal or listener, the click is ignored.
            vo.tableInfoProposal.getResponseListener().handleTableActionResponse(vo.tableInfoProposal.makeLeaveResponse());
        }
    }

    @Override
    public void onRebuyTableClicked(int tablePosition, TableInfoMenuItemTag tag) {
        GameTableEntryVo vo = entryAt(tablePosition);
        if (vo != null && vo.tableInfoProposal != null && vo.tableInfoProposal.getResponseListener() != null) {
            // The menu item's tag chooses which button response the proposal builds.
            vo.tableInfoProposal.getResponseListener().handleTableActionResponse(vo.tableInfoProposal.makeButtonResponse(tag));
        }
    }

    @Override
    public void onSitInOutClicked(int action, int tablePosition) {
        // Sit in or out and the ATH buttons go straight to the listener, with the holder's table
        // position unchanged.
        if (listener != null) listener.onSitInOutButtonClicked(action, tablePosition);
    }

    @Override
    public void onAthButtonClicked(boolean isYes, boolean isNo, TableActionProposalType proposalType, int tablePosition) {
        if (listener != null) listener.onAthButtonClicked(isYes, isNo, proposalType, tablePosition);
    }

    @Override
    public void onRegulationIconClick(IRegulationIconsView view, Object data) {
        if (listener != null) listener.onRegulationIconClick(view, data);
    }

    @Override
    public void onRewardSurfacingEnabled(boolean enabled) {
        if (listener != null) listener.onRewardSurfacingEnabled(enabled);
    }

    @Override
    public void onRewardSurfacingNudgeEnabled(boolean enabled) {
        if (listener != null) listener.onRewardSurfacingNudgeEnabled(enabled);
    }

    @Override
    public void panicButtonClick() {
        if (listener != null) listener.panicButtonClick();
    }

    @Override
    public void saveWebGameTableContainer(Object webGameContainer) {
        // The web container is stored against the selected entry, which may be null.
        if (listener != null) listener.updateWebObjectEntry(this, getActiveGameTableEntry(), webGameContainer);
    }

    /** Table animations run in the views; the manager has nothing to hold back meanwhile. */
    @Override
    public void setAnimationInProgress(boolean inProgress) {
    }

    @Override
    public void onTableStateChanged() {
        // The current count is sent even though it did not change, so the listener refreshes on
        // any seat or game state change.
        if (tableStateChangeListener != null) {
            tableStateChangeListener.onTableSizeChanged(entries.size());
        }
    }

    /**
     * One open table and the containers the holders show it in, keyed by holder id.
     */
    public static class GameTableEntryVo {
        /**
         * The table this record stands for, fixed for the record's life and compared by identity
         * in indexOf.
         */
        final IGameTableEntry entry;
        /**
         * Holds one container per holder id for the holders that show this table; the watcher is
         * not included.
         */
        final Map<String, ITableViewContainer> containers = new HashMap<String, ITableViewContainer>();
        /**
         * The last info proposal the watcher saw; it is null until one arrives, and leave and
         * rebuy are ignored while it is null.
         */
        BaseTableInfoProposal tableInfoProposal;
        /** Keeps the table's info proposal, through which leave and rebuy are asked. */
        final ITableViewContainer watcher = new TableViewContainerAdapter() {
            @Override
            public void updateActiveProposal(BaseTableInfoProposal proposal) {
                // Stores the proposal the table reports as its active info proposal.
                tableInfoProposal = proposal;
            }

            /** The table's proposals come this way; the hub hands updateActiveProposal to none. */
            @Override
            public void proposeUserAction(ITableActionProposal[] proposals) {
                // The proposal array is indexed by type ordinal, so this slot holds the table info
                // proposal, or null, which clears the stored one. The cast requires that slot to
                // be a BaseTableInfoProposal.
                tableInfoProposal = (BaseTableInfoProposal) proposals[TableActionProposalType.POKER_TABLE_INFO.ordinal()];
            }

            /** A table set up before the watcher came (a table screen opened again) hands its proposals this way. */
            @Override
            public void bulkSetData(com.zenrino.poker.table.vo.SeatData[] players, String identifier, com.zenrino.poker.vo.Card[] communityCards,
                    com.zenrino.poker.vo.Card[] burnedCards, com.zenrino.poker.vo.Card[] communityCardsRit, com.zenrino.poker.vo.Card[] burnedCardsRit,
                    byte round, com.zenrino.poker.table.vo.PokerLong potTotal, com.zenrino.poker.table.vo.PokerLong roundAmount,
                    com.zenrino.poker.table.vo.SidePotPokerLong[] sidePots, int dealerSeatIdx, int handCounter, int bigBlindSeatIdx,
                    com.zenrino.poker.table.vo.HandStrength ownHandStrength, ITableActionProposal[] userActions, IGameTableEntry tableEntry,
                    com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus rebuyAddOnStatus, boolean hasRit, com.zenrino.poker.pg.data.TableBooster tableBooster,
                    boolean showPlayerChipStack, boolean showPotTotal) {
                // Only the user actions matter to the watcher; all the other table data is
                // ignored.
                proposeUserAction(userActions);
            }
        };

        /**
         * Only the manager creates records, one per open table, in tableListWasUpdate.
         */
        GameTableEntryVo(IGameTableEntry entry) {
            this.entry = entry;
        }

        public IGameTableEntry getEntry() {
            return entry;
        }

        /**
         * This returns the live map, so any change made through it changes what the manager
         * disconnects later.
         */
        public Map<String, ITableViewContainer> getContainers() {
            return containers;
        }
    }

    /**
     * What the screen does for the tables: lobbies, web (casino) games, menus and the selected
     * table.
     */
    public interface Listener extends IRegulationIconsView.Listener {

        /**
         * tableEntry is null when no table is selected. animateChange is false for the first
         * selection after an empty screen.
         */
        public void onActiveTableChanged(TableContainerHolderManager holderManager, IGameTableEntry tableEntry, boolean animateChange);

        /**
         * From onAddSameTableClicked, both entries are the selected table.
         */
        public void onAddSameTableRequested(TableContainerHolderManager holderManager, IGameTableEntry requestedFromTable, IGameTableEntry requestedEntry);

        /**
         * isLastOpenTable is true when this table is the only open one.
         */
        public void onRemoveWebTable(TableContainerHolderManager holderManager, IGameTableEntry tableEntry, boolean isLastOpenTable);

        public void closeExtraWebGAme();

        public void addGridSelectionView(TableContainerHolderManager holderManager, IGameTableEntry activeEntry);

        public void loadCasinoGame(int casinoGameId, CasinoGameType casinoGameType);

        public void onBJcliked(int gameType, CasinoGameType casinoType);

        public void openCashGameLobby(TableContainerHolderManager holderManager, IGameTableEntry activeEntry);

        public void openFastForwardLobby(TableContainerHolderManager holderManager, IGameTableEntry activeEntry);

        public void openTournamentLobby(TableContainerHolderManager holderManager, IGameTableEntry activeEntry);

        public void openSngJpLobby(TableContainerHolderManager holderManager, IGameTableEntry activeEntry);

        public void openSngJpOverdriveLobby(TableContainerHolderManager holderManager, IGameTableEntry activeEntry);

        public void openSngLobby(TableContainerHolderManager holderManager, IGameTableEntry activeEntry);

        public void updateCasinoTableEntry(TableContainerHolderManager holderManager, IGameTableEntry tableToUpdate, WebTableInfo webTableInfo);

        public void updateWebTableInfo(WebTableInfo webTableInfo);

        public void changeCasinoGameActive(TableContainerHolderManager holderManager, IGameTableEntry activeEntry, boolean casinoGameActive);

        public void updateWebObjectEntry(TableContainerHolderManager holderManager, IGameTableEntry tableToUpdate, Object object);

        public void onTableMenuButttonClicked();

        public void onTableMenuButttonClicked(int tablePosition);

        public void onTIleCLicked(int tablePosition);

        /**
         * The manager reads this on each selection change and after each tile click, so it must
         * reflect the switch made by onTIleCLicked.
         */
        public boolean isTileViewSelected();

        public void onRewardSurfacingEnabled(boolean isEnabled);

        public void onRewardSurfacingNudgeEnabled(boolean isEnabled);

        public void onSitInOutButtonClicked(int buttonState, int tablePosition);

        public void onAthButtonClicked(boolean isYes, boolean isNo, TableActionProposalType proposalType, int tablePosition);

        /**
         * Receives the tapped table's unique id, and only when the manager is set to the common
         * header and footer mode.
         */
        public void openGameMiniTableClicked(String instanceId);

        public void panicButtonClick();

        public void onCashbackReceived();

        public void muteExpoSpinsAudio();

        public void portraitBackToLobbyFromMenu();

        public void openCashierFromMenu();

        public void changeMainTableBackground(GameOptions gameOptions);
    }
}
