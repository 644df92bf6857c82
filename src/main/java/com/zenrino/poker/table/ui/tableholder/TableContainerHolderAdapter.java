/*
 * Gives every holder method an empty body, so a subclass overrides only the calls it cares about.
 * Any method it doesn't override makes the TableContainerHolderManager treat the holder as showing
 * nothing.
 */
package com.zenrino.poker.table.ui.tableholder;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;

import java.util.List;

/**
 * A holder that does nothing; subclasses override what they need. It gives no containers.
 */
public abstract class TableContainerHolderAdapter implements ITableContainerHolder {

    @Override
    public void setListener(Listener listener) {
    }

    @Override
    public ITableViewContainer allocateTable(Object tag, IGameTableEntry entry, int index) {
        // The manager connects a container only when it is non-null. A null here means no table is
        // shown or registered in this holder for the entry.
        return null;
    }

    @Override
    public ITableViewContainer allocateWebView(Object tag, IGameTableEntry entry, int index) {
        // Web entries get the same treatment as poker tables: a null means the game is not shown
        // here.
        return null;
    }

    /**
     * Only containers that were handed out come back here, so with no allocation this is never
     * reached with a real container.
     */
    @Override
    public void returnTable(ITableViewContainer container, IGameTableEntry entry) {
    }

    @Override
    public void moveTable(int fromIndex, int toIndex, ITableViewContainer container, IGameTableEntry entry) {
    }

    @Override
    public void showTable(int index, ITableViewContainer container) {
    }

    @Override
    public void setTableSelected(int index, ITableViewContainer container, int previousIndex, ITableViewContainer previousContainer,
                                 boolean isTileView, boolean animate, boolean isWebTable, IGameTableEntry entry) {
    }

    @Override
    public void showAddSameTableButton(int tableCount, boolean show) {
    }

    @Override
    public void changeMiniTableIcon(int visibility, ITableViewContainer container) {
    }

    @Override
    public void isTileViewSelected(boolean tileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> entries, int selectedIndex, boolean populateNewTable) {
    }

    @Override
    public void onDetached() {
    }

    @Override
    public boolean supportOneTableOnly() {
        // A false value makes the manager ask this holder for a container per open table when the
        // table is added, not only for the selected one.
        return false;
    }
}
