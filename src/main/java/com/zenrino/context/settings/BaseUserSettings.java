package com.zenrino.context.settings;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.user.LobbiesSettings;
import com.zenrino.core.notifications.NotificationGeneric;

/**
 * One user's settings (the guest's before login): the game settings, the main menu's money mode,
 * the lobby filters per money type and a few one-time prompts. Listeners hear of each new set of
 * game settings; save() keeps everything for the next run.
 */
public class BaseUserSettings extends NotificationGeneric {

    protected final String userId;

    protected GameSettingsVo gameSettings = new GameSettingsVo();
    protected boolean mainMenuInRealMoneyMode = true;
    protected boolean receivedRGLimitResponse;
    protected boolean showPlayAnotherTableOnboarding = true;
    protected boolean warnUserTooMuchGamesForMtct = true;
    protected LobbiesSettings rmLobbies = new LobbiesSettings();
    protected LobbiesSettings pmLobbies = new LobbiesSettings();

    public BaseUserSettings(String userId) {
        this.userId = userId;
    }

    public GameSettingsVo gameSettings() {
        return gameSettings;
    }

    /** Replaces the game settings and tells the listeners (with these settings as the value). */
    public void setGameSettings(GameSettingsVo settings) {
        gameSettings = settings;
        notifyListeners(this);
    }

    public boolean isMainMenuInRealMoneyMode() {
        return mainMenuInRealMoneyMode;
    }

    public void setMainMenuInRealMoneyMode(boolean realMoneyMode) {
        mainMenuInRealMoneyMode = realMoneyMode;
    }

    public boolean isReceivedRGLimitResponse() {
        return receivedRGLimitResponse;
    }

    public void setReceivedRGLimitResponse(boolean received) {
        receivedRGLimitResponse = received;
    }

    public boolean shouldShowPlayAnotherTableOnboarding() {
        return showPlayAnotherTableOnboarding;
    }

    public void setShowPlayAnotherTableOnboarding(boolean show) {
        showPlayAnotherTableOnboarding = show;
    }

    public boolean shouldWarnUserTooMuchGamesForMtct() {
        return warnUserTooMuchGamesForMtct;
    }

    public void setShouldWarnUserTooMuchGamesForMtct(boolean warn) {
        warnUserTooMuchGamesForMtct = warn;
    }

    public LobbiesSettings rmLobbies() {
        return rmLobbies;
    }

    public LobbiesSettings pmLobbies() {
        return pmLobbies;
    }

    /** Settings that are not kept between runs have nothing to save. */
    public void save() {
    }
}
