package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;

/**
 * Base of the tab states of the table info menu (players, tables, SNG jackpot): it holds the
 * tab's view while attached and redraws it on attach; subclasses cast the view to their own tab
 * container.
 */
public abstract class BaseTableInfoMenuTabState {

    protected ITableInfoTabContainer container;

    public void attachToContainer(ITableInfoTabContainer container) {
        this.container = container;
        updateUI();
    }

    public void detachFromContainer() {
        this.container = null;
    }

    /** Redraws the view if one is attached (after the data changed). */
    protected void refreshUI() {
        if (container != null) {
            updateUI();
        }
    }

    /** Pushes the current data to the attached view. */
    protected abstract void updateUI();
}
