package com.zenrino.context.settings.vo.user;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;

/**
 * The portrait home-games lobby as the player left it: the view mode and the filter (starting
 * empty).
 */
public class PortHomeGamesLobbySettings {

    private LobbyViewMode lobbyViewMode;
    private PortBaseFilter savedFilter = new PortBaseFilter();

    public LobbyViewMode getLobbyViewMode() {
        return lobbyViewMode;
    }

    public void setLobbyViewMode(LobbyViewMode viewMode) {
        lobbyViewMode = viewMode;
    }

    public PortBaseFilter getSavedFilter() {
        return savedFilter;
    }

    public void setSavedFilter(PortBaseFilter filter) {
        savedFilter = filter;
    }
}
