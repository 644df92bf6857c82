/*
 * The filter state drives the panel through these calls: which tree to list, the titles, the
 * result counts, and showing or hiding the panel. The panel answers each tap with one Listener
 * call, passing the row's data or node when a row was tapped.
 */
package com.zenrino.lobby.view;

import com.zenrino.lobby.ui.state.filter.vo.filter.FilterData;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;

/**
 * The panel that lists the sorting options or one level of the filter tree. The lobby filter
 * state fills it and gets the taps through the Listener.
 */
public interface ILobbyFilterView {

    interface Listener {
        void onSortingItemChecked(SortingData sortingData);

        void onFilterItemChecked(FilterData filterData);

        /**
         * Receives the group's tree node, whose children are the level to list next.
         */
        void onFilterGroupButtonClick(FilterTreeNode node);

        void onDoneButtonClick();

        void onResetButtonClick();

        void onBackButtonClick();

        void onShowResultsButtonClick();

        void onSelectAllButtonClick(boolean select);
    }

    /**
     * Takes the root of the sorting tree, whose nodes hold SortingData; setupFilteringList takes a
     * root whose nodes hold FilterData.
     */
    void setupSortingList(FilterTreeNode rootNode);

    void setupFilteringList(FilterTreeNode rootNode);

    void updateUI();

    void updateFilterResultCount(String labelTemplate, long filterCount, long totalCount);

    void setupButtonTitles(String leftButtonTitle, String title, String rightButtonTitle, String selectAllButtonTitle);

    void setupResultButton(String showResultsButtonTitle);

    void setupResetFiltersButton(String resetFiltersButtonTitle);

    boolean isVisible();

    void setListener(Listener listener);

    void show(boolean show, boolean isAnimated, boolean listenToScreenTouches);

    boolean isAnimated();

    void animatedFilterTransitions(boolean isMovingLeft);

    void onLobbyHeaderTitleChanged(String name);

    void showSelectAllCell(boolean isVisible, boolean isActive);

    void showSortingBkg();

    void showFiltersBkg();
}
