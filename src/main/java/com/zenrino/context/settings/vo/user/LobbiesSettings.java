/*
 * Groups one BaseLobbyFilterSettings per lobby so that each lobby's active filter keys are kept
 * apart. Callers fetch a lobby's object and change its keys through it, or, where a setter exists,
 * replace the object whole.
 */
package com.zenrino.context.settings.vo.user;

/**
 * The player's filters per lobby, for one money type. The tournament, live, festival, ring and
 * home-game filters start empty; the portrait home-games settings start unset.
 */
public class LobbiesSettings {

    /**
     * These seven objects are created with the instance, so their getters return non-null until a
     * setter stores null. The setters keep the passed reference itself, so later changes to that
     * object show up here.
     */
    private BaseLobbyFilterSettings mtctSettings = new BaseLobbyFilterSettings();
    private BaseLobbyFilterSettings mtctLiveSettings = new BaseLobbyFilterSettings();
    private BaseLobbyFilterSettings mtctPowerfestSettings = new BaseLobbyFilterSettings();
    /**
     * sngSettings, freePlaySettings and ringSettings have getters only. Their object therefore
     * stays the one made here, and changes reach it only through its own setActiveFilterKeys.
     */
    private BaseLobbyFilterSettings sngSettings = new BaseLobbyFilterSettings();
    private BaseLobbyFilterSettings freePlaySettings = new BaseLobbyFilterSettings();
    private BaseLobbyFilterSettings ringSettings = new BaseLobbyFilterSettings();
    private BaseLobbyFilterSettings homeGameLobbySettings = new BaseLobbyFilterSettings();
    /**
     * Null until setPortHomeGameLobbySettings runs, so callers of its getter must handle null.
     */
    private PortHomeGamesLobbySettings portHomeGameLobbySettings;

    public BaseLobbyFilterSettings getMtctSettings() {
        return mtctSettings;
    }

    public void setMtctSettings(BaseLobbyFilterSettings settings) {
        mtctSettings = settings;
    }

    public BaseLobbyFilterSettings getMtctLiveSettings() {
        return mtctLiveSettings;
    }

    public void setMtctLiveSettings(BaseLobbyFilterSettings settings) {
        mtctLiveSettings = settings;
    }

    public BaseLobbyFilterSettings getMtctPowerfestSettings() {
        return mtctPowerfestSettings;
    }

    public void setMtctPowerfestSettings(BaseLobbyFilterSettings settings) {
        mtctPowerfestSettings = settings;
    }

    public BaseLobbyFilterSettings getSngSettings() {
        return sngSettings;
    }

    public BaseLobbyFilterSettings getFreePlaySettings() {
        return freePlaySettings;
    }

    public BaseLobbyFilterSettings getRingSettings() {
        return ringSettings;
    }

    public BaseLobbyFilterSettings getHomeGameLobbySettings() {
        return homeGameLobbySettings;
    }

    public void setHomeGameLobbySettings(BaseLobbyFilterSettings settings) {
        homeGameLobbySettings = settings;
    }

    public PortHomeGamesLobbySettings getPortHomeGameLobbySettings() {
        return portHomeGameLobbySettings;
    }

    public void setPortHomeGameLobbySettings(PortHomeGamesLobbySettings settings) {
        portHomeGameLobbySettings = settings;
    }
}
