package com.zenrino.lobby.ff.ui.state;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;

import java.util.List;

/**
 * The portrait fast-forward (pool) lobby view: its own game-type and buy-in filter bar, and the
 * view mode.
 */
public interface ILobbyPortPoolViewContainer<T> extends IBaseLobbyViewContainer<T> {

    interface Listener<T> extends IBaseLobbyViewContainer.Listener<T> {
        void onLobbyViewModeSelected(LobbyViewMode lobbyViewMode);

        void onMoreInfoClick();

        void setFilteredFFTableList(List<T> filteredEntries, PortBaseFilter filter);

        void hideTopPanelViewTwo(boolean hideTopPanel);
    }

    void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter portBaseFilter);

    void handleHandler(boolean visible);
}
