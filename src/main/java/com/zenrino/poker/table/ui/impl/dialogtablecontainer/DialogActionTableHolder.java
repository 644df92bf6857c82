/*
 * Gives each table its own DialogActionTableContainer and routes their dialog queues into one
 * shared DialogProxyQueue. In single-table view, selecting a table deactivates the previous
 * container and activates the new one. It then swaps the new container's queue in as the plugged
 * queue and asks the activity state to show pending dialogs. In tile view, every table's container
 * is activated and its queue is added. The holder also acts as each container's listener,
 * forwarding changes to the activity state until onDetached clears it.
 */
package com.zenrino.poker.table.ui.impl.dialogtablecontainer;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderAdapter;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.impl.DialogProxyQueue;
import com.zenrino.ui.state.PokerActivityState;

import java.util.List;

public class DialogActionTableHolder extends TableContainerHolderAdapter implements DialogActionTableContainer.Listener {

    /**
     * The shared proxy into which container queues are plugged, replaced, or cleared.
     */
    private final DialogProxyQueue queue;
    /**
     * Not final because onDetached sets it to null.
     */
    private PokerActivityState state;

    public DialogActionTableHolder(DialogProxyQueue presenterQueue, PokerActivityState state) {
        queue = presenterQueue;
        this.state = state;
    }

    /**
     * Web tables get the same kind of container as native tables.
     */
    @Override
    public ITableViewContainer allocateWebView(Object tag, IGameTableEntry entry, int index) {
        return new DialogActionTableContainer(this);
    }

    @Override
    public void changeMiniTableIcon(int visibility, ITableViewContainer container) {

    }

    /**
     * This id is also the key used to look up each entry's container in isTileViewSelected.
     */
    @Override
    public String getHolderId() {
        return "tableActivity_DialogActions";
    }

    @Override
    public ITableViewContainer allocateTable(Object tag, IGameTableEntry entry, int index) {
        return new DialogActionTableContainer(this);
    }


    /**
     * Does nothing, so the container is neither deactivated nor unplugged from the proxy queue
     * here.
     */
    @Override
    public void returnTable(ITableViewContainer tableContainer, IGameTableEntry tableEntry) {

    }

    @Override
    public void setTableSelected(int index, ITableViewContainer container, int previousIndex, ITableViewContainer previousContainer, boolean isTileView, boolean animate, boolean isWebTable, IGameTableEntry entry) {
        // Reselecting the same container returns early, which avoids a queue swap and a repeat
        // showPendingDialogs.
        if (container == previousContainer) {
            return;
        }

        // Both casts assume that every container passed in came from this holder's allocate
        // methods; any other type throws ClassCastException.
        if (previousContainer != null) {
            ((DialogActionTableContainer) previousContainer).setActive(false);
        }

        DialogActionTableContainer tableContainer = (DialogActionTableContainer) container;
        // With no selected container, null is passed to replacePlugableQueue.
        IDialogQueue plugQueue = null;
        if (tableContainer != null) {
            tableContainer.setActive(true);
            plugQueue = tableContainer.getQueue();
        }
        queue.replacePlugableQueue(plugQueue);
        // The container was inactive until now, so it may already hold dialogs it never announced;
        // this explicit call shows them.
        onDialogQueueChanged(tableContainer);
    }

    @Override
    public void showAddSameTableButton(int tableCount, boolean show) {

    }

    @Override
    public void onDialogQueueChanged(DialogActionTableContainer tableContainer) {
        state.showPendingDialogs();
    }


    @Override
    public void isTileViewSelected(boolean tileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> entries, int currentSelectedIndex, boolean populateNewTable) {
        // In tile view, every entry that has a container under this holder's id is activated and
        // its queue is added, so dialogs from all visible tables can surface.
        if (tileViewSelected) {
            for (int i = 0; i < entries.size(); i++) {
                TableContainerHolderManager.GameTableEntryVo entry = entries.get(i);
                ITableViewContainer tableContainer = entry.getContainers().get(getHolderId());
                if (tableContainer != null && tableContainer instanceof DialogActionTableContainer) {
                    DialogActionTableContainer container = (DialogActionTableContainer) tableContainer;
                    container.setActive(true);
                    queue.addPluggableQueue(container.getQueue());
                }
            }
        } else {
            // Leaving tile view empties the list, but the containers' active flags are not reset
            // here.
            queue.clearPluggableQueueList();
        }
    }

    @Override
    public void onDetached() {
        // After this, onDialogQueueChanged would dereference a null state, so containers must not
        // notify once the holder is detached.
        state = null;
    }

    @Override
    public boolean supportOneTableOnly() {
        // Returns false, so this holder does not declare itself limited to one table.
        return false;
    }

}
