/*
 * Keeps one inflated big table view per open table in tableArea and wraps each in a
 * BigTableViewContainerState, which is what the manager holds. Show, move, select and tile-mode
 * calls change only selectedView, tileView or a view's table position, then all call layoutTables,
 * which recomputes every child's size, margins and visibility. onFinishInflate has to run first,
 * because allocateTable and layoutTables use tableArea. returnTable detaches the state, clears the
 * selection if needed and removes the view.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.bigtable.BigTableViewContainerState;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;

import java.util.List;

/**
 * The big table place of the portrait table screen. Every open table gets its own big table view
 * (layout port_big_table_view) in the table area; the selected one is shown, or in tile view all
 * of them, two by two. It also holds the action area (PortPokerActionTableHolder) and the status
 * bar.
 */
public class PortBigSingleTableViewContainerHolder extends FrameLayout implements ITableContainerHolder {

    /**
     * Table views are added here by allocateTable, so every child is expected to be a
     * PortBigTableViewContainer.
     */
    private ViewGroup tableArea;
    private PortPokerActionTableHolder pokerActionHolder;
    private ITableContainerHolder.Listener listener;
    private TableContainerHolderManager tableContainerHolderManager;
    private PortBigTableViewContainer selectedView;
    private boolean tileView;

    public PortBigSingleTableViewContainerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tableArea = findViewById(R.id.port_big_table_area);
        pokerActionHolder = findViewById(R.id.port_table_poker_action_holder);
    }

    public PortPokerActionTableHolder getPokerActionHolderViewProvider() {
        return pokerActionHolder;
    }

    /** The selected table's big table view, or null. */
    public PortBigTableViewContainer getSelectedView() {
        return selectedView;
    }

    /**
     * New states get the value held at allocation time, so this should be set before tables are
     * allocated.
     */
    public void setTableContainerHolderManager(TableContainerHolderManager tableContainerHolderManager) {
        this.tableContainerHolderManager = tableContainerHolderManager;
        if (pokerActionHolder != null) {
            pokerActionHolder.setTableContainerHolderManager(tableContainerHolderManager);
        }
    }

    /** Leaves room at the top for the mini tables. */
    public void setMarginTop(int marginTop) {
        // Assumes the parent gives margin layout params; a relayout is requested only when the
        // margin actually changes.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (lp != null && lp.topMargin != marginTop) {
            lp.topMargin = marginTop;
            setLayoutParams(lp);
        }
    }

    @Override
    public String getHolderId() {
        return "tableActivity_BigTable";
    }

    @Override
    public void setListener(ITableContainerHolder.Listener listener) {
        this.listener = listener;
        // Before inflation tableArea is null, and the listener is only stored. Existing tables get
        // the new listener here, and later ones get it in allocateTable.
        for (int i = 0; tableArea != null && i < tableArea.getChildCount(); i++) {
            View child = tableArea.getChildAt(i);
            if (child instanceof PortBigTableViewContainer) {
                ((PortBigTableViewContainer) child).setListener(listener);
            }
        }
    }

    @Override
    public ITableViewContainer allocateTable(Object tag, IGameTableEntry entry, int index) {
        // Not attached on inflate, so the view is set up first and then added. It starts GONE
        // until layoutTables places it.
        PortBigTableViewContainer view = (PortBigTableViewContainer) LayoutInflater.from(getContext())
                .inflate(R.layout.port_big_table_view, tableArea, false);
        view.setVisibility(GONE);
        view.setTablePosition(index);
        view.setListener(listener);
        view.setHolderForCasinoSwipe(this);
        tableArea.addView(view);
        view.setIGameTableEntry(entry);
        // The holder keeps no list of states; viewOf gets the view back from the state.
        return new BigTableViewContainerState(view, entry, tableContainerHolderManager);
    }

    @Override
    public ITableViewContainer allocateWebView(Object tag, IGameTableEntry entry, int index) {
        return allocateTable(tag, entry, index);
    }

    /**
     * Any other container type gives null.
     */
    private static PortBigTableViewContainer viewOf(ITableViewContainer container) {
        return container instanceof BigTableViewContainerState
                ? (PortBigTableViewContainer) ((BigTableViewContainerState) container).getTableView() : null;
    }

    @Override
    public void returnTable(ITableViewContainer container, IGameTableEntry entry) {
        PortBigTableViewContainer view = viewOf(container);
        ((BigTableViewContainerState) container).onDetached();
        if (view != null) {
            // Clears the selection so layoutTables never keeps a removed view selected.
            if (view == selectedView) {
                selectedView = null;
            }
            tableArea.removeView(view);
        }
    }

    @Override
    public void moveTable(int fromIndex, int toIndex, ITableViewContainer container, IGameTableEntry entry) {
        PortBigTableViewContainer view = viewOf(container);
        if (view != null) {
            // Only the position changes; in tile view it decides where the tile goes.
            view.setTablePosition(toIndex);
        }
        layoutTables();
    }

    @Override
    public void showTable(int index, ITableViewContainer container) {
        layoutTables();
    }

    @Override
    public void setTableSelected(int index, ITableViewContainer container, int previousIndex, ITableViewContainer previousContainer,
                                 boolean isTileView, boolean animate, boolean isWebTable, IGameTableEntry entry) {
        // A container that is not a big table state gives null, so in single view every table is
        // hidden.
        selectedView = viewOf(container);
        tileView = isTileView;
        layoutTables();
    }

    /** Single view: only the selected table shows, full size. Tile view: all tables, two by two. */
    private void layoutTables() {
        // In tile view each table takes a quarter of the area, placed by its position. For
        // example, with an area of 1080x1600, w=540 and h=800, so position 3 gets left 540 and top
        // 800. Before the area is measured, w and h are 0, so tiles are full size at margin 0.
        int count = tableArea.getChildCount();
        int tile = 0;
        for (int i = 0; i < count; i++) {
            View child = tableArea.getChildAt(i);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
            if (tileView) {
                int w = tableArea.getWidth() / 2;
                int h = tableArea.getHeight() / 2;
                // The tile counter is used only for a child that is not a big table view.
                int position = child instanceof PortBigTableViewContainer ? ((PortBigTableViewContainer) child).getTablePosition() : tile;
                lp.width = w > 0 ? w : LayoutParams.MATCH_PARENT;
                lp.height = h > 0 ? h : LayoutParams.MATCH_PARENT;
                lp.leftMargin = (position % 2) * w;
                lp.topMargin = (position / 2) * h;
                child.setVisibility(VISIBLE);
                tile++;
            } else {
                lp.width = LayoutParams.MATCH_PARENT;
                lp.height = LayoutParams.MATCH_PARENT;
                lp.leftMargin = 0;
                lp.topMargin = 0;
                // Single view: only the selected table shows, so with no selection nothing is
                // visible.
                child.setVisibility(child == selectedView ? VISIBLE : GONE);
            }
            child.setLayoutParams(lp);
        }
    }

    @Override
    public void showAddSameTableButton(int tableCount, boolean show) {
    }

    @Override
    public void changeMiniTableIcon(int visibility, ITableViewContainer container) {
    }

    @Override
    public void isTileViewSelected(boolean tileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> entries, int selectedIndex, boolean populateNewTable) {
        tileView = tileViewSelected;
        layoutTables();
    }

    @Override
    public void onDetached() {
        // Removes every table view and the selection; the listener and the manager stay set.
        tableArea.removeAllViews();
        selectedView = null;
    }

    @Override
    public boolean supportOneTableOnly() {
        return false;
    }
}
