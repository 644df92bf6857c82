package com.zenrino.lobby.ui.container;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.lobby.view.filter.IFilterCompositeButtonView;

import java.util.List;

/**
 * The view part of a lobby screen: the list of entries of type T, the spinner, the "no entry"
 * text, toasts and the filter panel. The lobby view state drives it and gets its events through
 * the Listener.
 */
public interface IBaseLobbyViewContainer<T> {

    interface Listener<T> {
        void onLobbyItemClick(int position, T item);

        void onLobbyItemSelected(int position, T item);

        void onOpenDepositOrCashier();

        /** A portrait lobby view opens or closes its filter panel over the top panel. */
        default void hideTopPanelViewTwo(boolean hideTopPanel) {
        }
    }

    void setListener(Listener<T> listener);

    void setNumberFormatterMap(NumberFormatterMap numberFormatterMap);

    void setMaxItemsInRow(int maxItemsInRow);

    void updateTableList(List<T> lobbyData);

    void setSpinnerVisible(boolean visible);

    void setNoEntryTextVisible(boolean visible);

    void setNoEntryText(String noEntryText);

    void hideFiltersResultCountContainer();

    void updateFilterResultCount(String labelTemplate, long filteredCount, long allCount);

    void showToast(String text);

    ILobbyFilterView getFilterView();

    IFilterCompositeButtonView getFilterCompositeButtonView();

    void showDepositButton(boolean show);

    void showLobbyInfoMenu(boolean show);
}
