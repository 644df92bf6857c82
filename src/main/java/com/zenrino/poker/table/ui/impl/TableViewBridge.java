package com.zenrino.poker.table.ui.impl;

import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.utils.ThreadUtils;

/**
 * The table's way to its views. The controller talks to one ITableViewContainer, which moves each
 * call to the main thread, keeps the table state in a cache and fans the call out to every view
 * attached. A view attached later first gets the cached state replayed, so it shows the table as it
 * is.
 */
public class TableViewBridge {

    private final TableViewContainerHub hub = new TableViewContainerHub();
    private final TableViewContainerCache cache = new TableViewContainerCache(hub);
    private final ITableViewContainer tableViewContainer = new TableViewContainerThreader(cache);

    public ITableViewContainer getTableViewContainer() {
        return tableViewContainer;
    }

    public void attachTableView(final String containerId, final ITableViewContainer container) {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                cache.copyStateToContainer(container);
                hub.attachTableViewContainer(containerId, container);
            }
        });
    }

    public void removeTableView(final ITableViewContainer container) {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                hub.removeTableViewContainer(container);
            }
        });
    }
}
