package com.zenrino.lobby.ring.ui.state;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;

import java.util.List;

/**
 * The portrait cash-table lobby view: its own game-family filter bar and stake sort, the view
 * mode, and the table-hopping penalty timer.
 */
public interface ILobbyPortRingViewContainer<T> extends IBaseLobbyViewContainer<T> {

    interface Listener<T> extends IBaseLobbyViewContainer.Listener<T> {
        void onLobbyFilterClick();

        void onLobbyFilterChanged();

        void onLobbyViewModeSelected(LobbyViewMode lobbyViewMode);

        void onMoreInfoClick();

        void initFilterSettings();

        void setFilteredRingTableList(List<T> filteredEntries, PortBaseFilter filter);

        void hideTopPanelViewTwo(boolean hideTopPanel);
    }

    void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter portBaseFilter);

    void handleHandler(boolean startTimer);
}
