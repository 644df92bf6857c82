/*
 * Restores and saves the BaseUserSettings fields for one user id as a single JSON object, stored
 * under that id in the user_settings preferences file. The constructor overwrites a default only
 * for keys present in the stored object, so a stored object that lacks a key keeps the default for
 * that field. setGameSettings records which table switch changed before notifying listeners, so a
 * listener can call getDeltaGameSettingsChanges from its callback. receivedRGLimitResponse is
 * neither saved nor restored, so it starts false on each run.
 */
package com.zenrino.context.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenrino.app.BaseApplication;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.user.LobbiesSettings;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;

/**
 * The user settings kept between runs, per user id, as JSON in the app's shared preferences. It
 * also tells which table switch the last new set of game settings changed.
 */
public class UserSettings extends BaseUserSettings {

    static final String PREFERENCES_NAME = "user_settings";

    private final Gson gson = new Gson();
    private TableGameSettingsDataChangeVo deltaGameSettingsChanges;

    public UserSettings(String userId) {
        super(userId);
        // If nothing is stored for this id, every field keeps its BaseUserSettings default.
        String json = preferences().getString(userId, null);
        if (json != null) {
            // Stored text that is not a JSON object makes Gson throw here, out of the constructor.
            JsonObject stored = gson.fromJson(json, JsonObject.class);
            if (stored.has("gameSettings")) {
                gameSettings = gson.fromJson(stored.get("gameSettings"), GameSettingsVo.class);
            }
            if (stored.has("mainMenuInRealMoneyMode")) {
                mainMenuInRealMoneyMode = stored.get("mainMenuInRealMoneyMode").getAsBoolean();
            }
            if (stored.has("showPlayAnotherTableOnboarding")) {
                showPlayAnotherTableOnboarding = stored.get("showPlayAnotherTableOnboarding").getAsBoolean();
            }
            if (stored.has("warnUserTooMuchGamesForMtct")) {
                warnUserTooMuchGamesForMtct = stored.get("warnUserTooMuchGamesForMtct").getAsBoolean();
            }
            if (stored.has("rmLobbies")) {
                rmLobbies = gson.fromJson(stored.get("rmLobbies"), LobbiesSettings.class);
            }
            if (stored.has("pmLobbies")) {
                pmLobbies = gson.fromJson(stored.get("pmLobbies"), LobbiesSettings.class);
            }
        }
    }

    /**
     * Looked up on each call rather than cached; the constructor and save both go through it.
     */
    private static SharedPreferences preferences() {
        return BaseApplication.instance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void save() {
        // Builds the whole object anew and replaces the stored string, so every listed field is
        // written even when unchanged.
        JsonObject stored = new JsonObject();
        stored.add("gameSettings", gson.toJsonTree(gameSettings));
        stored.addProperty("mainMenuInRealMoneyMode", mainMenuInRealMoneyMode);
        stored.addProperty("showPlayAnotherTableOnboarding", showPlayAnotherTableOnboarding);
        stored.addProperty("warnUserTooMuchGamesForMtct", warnUserTooMuchGamesForMtct);
        stored.add("rmLobbies", gson.toJsonTree(rmLobbies));
        stored.add("pmLobbies", gson.toJsonTree(pmLobbies));
        preferences().edit().putString(userId, stored.toString()).apply();
    }

    /** Works out the changed table switch before the listeners hear of the new settings. */
    @Override
    public void setGameSettings(GameSettingsVo settings) {
        // Must run before super replaces gameSettings, since delta compares the old set with the
        // new one.
        deltaGameSettingsChanges = delta(gameSettings, settings);
        super.setGameSettings(settings);
    }

    /** The table switch the last new game settings changed, or null when none of them did. */
    public TableGameSettingsDataChangeVo getDeltaGameSettingsChanges() {
        return deltaGameSettingsChanges;
    }

    private static TableGameSettingsDataChangeVo delta(GameSettingsVo before, GameSettingsVo after) {
        // If either set is null there is nothing to compare, and the delta becomes null.
        if (before == null || after == null) {
            return null;
        }
        // Checked in a fixed order, and only the first difference is returned. If sound and raise
        // bar both flip, only SOUND is reported; if none of these five differ, the result is null.
        if (before.isSoundEnabled() != after.isSoundEnabled()) {
            return change(TableGameSettingsDataChangeVo.GameSettingsId.SOUND, after.isSoundEnabled());
        }
        if (before.isRaiseBarEnabled() != after.isRaiseBarEnabled()) {
            return change(TableGameSettingsDataChangeVo.GameSettingsId.RAISE_BAR, after.isRaiseBarEnabled());
        }
        if (before.isBetSliderTapToIncrementEnabled() != after.isBetSliderTapToIncrementEnabled()) {
            return change(TableGameSettingsDataChangeVo.GameSettingsId.BET_SLIDER_TAP_TO_INCREMENT, after.isBetSliderTapToIncrementEnabled());
        }
        if (before.isThrowAnimEnabled() != after.isThrowAnimEnabled()) {
            return change(TableGameSettingsDataChangeVo.GameSettingsId.THROW_ANIMATION, after.isThrowAnimEnabled());
        }
        if (before.isDisplayBigBlindsEnabled() != after.isDisplayBigBlindsEnabled()) {
            return change(TableGameSettingsDataChangeVo.GameSettingsId.DISPLAY_BIG_BLINDS, after.isDisplayBigBlindsEnabled());
        }
        return null;
    }

    private static TableGameSettingsDataChangeVo change(TableGameSettingsDataChangeVo.GameSettingsId id, boolean enabled) {
        // Only the switch id and its new on/off value are filled; the other two arguments stay
        // null.
        return new TableGameSettingsDataChangeVo(id, null, enabled, null);
    }
}
