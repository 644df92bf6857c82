package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.view.ILobbyFilterView;

/**
 * The filter view a portrait lobby hands to its filter state. The portrait lobby has no filter
 * tree panel: its filter is the bar and the filter panel of the enclosing lobby view, so showing
 * this view opens or closes that panel, and the tree calls have nothing to show.
 */
public class PortLobbyBaseFilterView extends FrameLayout implements ILobbyFilterView {

    private Listener listener;

    public PortLobbyBaseFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private PortLobbyBaseViewContainer<?> lobbyView() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof PortLobbyBaseViewContainer)) {
            parent = parent.getParent();
        }
        return (PortLobbyBaseViewContainer<?>) parent;
    }

    @Override
    public void show(boolean show, boolean isAnimated, boolean listenToScreenTouches) {
        PortLobbyBaseViewContainer<?> lobbyView = lobbyView();
        if (lobbyView != null) {
            lobbyView.showFilterLayout(show);
        }
    }

    @Override
    public boolean isVisible() {
        PortLobbyBaseViewContainer<?> lobbyView = lobbyView();
        return lobbyView != null && lobbyView.isFilterLayoutVisible();
    }

    @Override
    public boolean isAnimated() {
        return false;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setupSortingList(FilterTreeNode rootNode) {
    }

    @Override
    public void setupFilteringList(FilterTreeNode rootNode) {
    }

    @Override
    public void updateUI() {
    }

    @Override
    public void updateFilterResultCount(String labelTemplate, long filterCount, long totalCount) {
    }

    @Override
    public void setupButtonTitles(String leftButtonTitle, String title, String rightButtonTitle, String selectAllButtonTitle) {
    }

    @Override
    public void setupResultButton(String showResultsButtonTitle) {
    }

    @Override
    public void setupResetFiltersButton(String resetFiltersButtonTitle) {
    }

    @Override
    public void animatedFilterTransitions(boolean isMovingLeft) {
    }

    @Override
    public void onLobbyHeaderTitleChanged(String name) {
    }

    @Override
    public void showSelectAllCell(boolean isVisible, boolean isActive) {
    }

    @Override
    public void showSortingBkg() {
    }

    @Override
    public void showFiltersBkg() {
    }
}
