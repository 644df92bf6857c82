/*
 * The state registers as Listener to receive filter clicks, filter changes, view mode choices and
 * the filtered list. It pushes the view mode with its saved filter back through
 * lobbyViewModeSelected, and sends club details for the club filter.
 */
package com.zenrino.lobby.home_games.ui.state;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;

import java.util.HashMap;
import java.util.List;

/**
 * The portrait club games lobby view: its own filter bar (stakes, game, clubs), the view mode,
 * and the user's clubs for the club filter.
 */
public interface ILobbyPortHomeGamesviewContainer<T> extends IBaseLobbyViewContainer<T> {

    interface Listener<T> extends IBaseLobbyViewContainer.Listener<T> {
        void onLobbyFilterClick();

        void onLobbyFilterChanged();

        void onLobbyViewModeSelected(LobbyViewMode viewMode);

        void onMoreInfoClick();

        void initFilterSettings();

        /**
         * Hands back the rows the view's filter bar kept, together with the filter that produced
         * them, so the state can keep both.
         */
        void setFilteredRingTableList(List<T> filteredEntries, PortBaseFilter filter);

        void hideTopPanelViewTwo(boolean hideTopPanel);
    }

    /**
     * Restores the given view mode and filter selection in the view, for example after the lobby
     * list changes.
     */
    void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter portBaseFilter);

    void setClubGameDetails(HashMap<Integer, UserClubs> clubGameDetails);

    void updateLobbyClubFilterView(boolean toAdd, HashMap<Integer, UserClubs> clubDetailsMap, UserClubs clubs);

    void updateClubNameFilterView(UserClubs userClubs);

    void handleHandler(boolean startTimer);
}
