/*
 * Routes two kinds of server message into session state and sends the player's own changes back to
 * the server. LastLoginTime is stored in the backend data first, then announced on the main thread
 * to the single LastLoginListener. UserPropertySettings and the four update methods both work on
 * the stored game settings. The handler lays only the keys present in the server's map over them.
 * Each update method changes one field and hands it to storeAndSend, which stores and saves the
 * settings and then sends a one-entry UpdateUserPropSettings.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

import messages.LastLoginTime;
import messages.UpdateUserPropSettings;
import messages.UserPropertySettings;

/**
 * The logged-in user's own messages: the time of the previous login, and the user properties the
 * game server keeps for him (rewards deck, its nudges, the table-balance popup, run it twice). Changes the
 * player makes are stored in his game settings and sent to the server; the server's copy, when it
 * arrives, is taken into the game settings.
 */
public class PGCommonUserMessagesHandlerComponent extends BaseMessagesHandler implements IComponent {

    public interface LastLoginListener {
        void onLastLoginTime(PGCommonUserMessagesHandlerComponent sourceComponent);
    }

    /**
     * These keys serve both directions: the handler looks them up in the server's map, and
     * storeAndSend writes them into outgoing maps, so changing one here changes both.
     */
    static final String PROPERTY_REWARDS_DECK = "REWARDS_DECK";
    static final String PROPERTY_REWARDS_DECK_NUDGE = "REWARDS_DECK_NUDGE";
    static final String PROPERTY_DO_NOT_SHOW_TABLE_BALANCE_POPUP = "DO_NOT_SHOW_TABLE_BALANCE_POPUP";
    static final String PROPERTY_RIT_FEATURE = "RIT_FEATURE";

    private final AppContext appContext;
    /**
     * volatile because subscribing and the posted Runnable can run on different threads; the
     * Runnable reads the field only when it runs, so an unsubscribe before then means no call.
     */
    private volatile LastLoginListener lastLoginListener;

    public PGCommonUserMessagesHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    /** Replaces any earlier listener; returns this component as the subscription's handle. */
    public IComponent subscribeForLastLoginTime(LastLoginListener listener) {
        lastLoginListener = listener;
        return this;
    }

    public void unsubscribeForLastLoginTime() {
        lastLoginListener = null;
    }

    @MessageHandlerTag
    protected void onLastLoginTime(LastLoginTime message) {
        // Stored before the post, so a listener woken on the main thread, which receives only this
        // component, can read the new time from the backend data.
        appContext.sessionState().backendDataState().setLastLoginTime(message.getLastLoginTime());
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                LastLoginListener listener = lastLoginListener;
                if (listener != null) {
                    listener.onLastLoginTime(PGCommonUserMessagesHandlerComponent.this);
                }
            }
        });
    }

    @MessageHandlerTag
    protected void onUserPropertySettings(UserPropertySettings message) {
        // A message without a map changes nothing; inside a map, a key that is missing or null
        // leaves its setting as it was.
        if (message.getPropertySettings() == null) {
            return;
        }
        BaseUserSettings settings = appContext.sessionState().userSettings();
        GameSettingsVo gameSettings = new GameSettingsVo(settings.gameSettings());
        Object deck = message.getPropertySettings().get(PROPERTY_REWARDS_DECK);
        if (deck != null) {
            // Boolean.parseBoolean is true only for "true" in any letter case, so "TRUE" turns the
            // feature on while "1" or "yes" turns it off.
            gameSettings.setRewardSurfacingFeatureEnabled(Boolean.parseBoolean(deck.toString()));
        }
        Object nudge = message.getPropertySettings().get(PROPERTY_REWARDS_DECK_NUDGE);
        if (nudge != null) {
            gameSettings.setRewardSurfacingNudgeFeatureEnabled(Boolean.parseBoolean(nudge.toString()));
        }
        Object balancePopup = message.getPropertySettings().get(PROPERTY_DO_NOT_SHOW_TABLE_BALANCE_POPUP);
        if (balancePopup != null) {
            gameSettings.setDoNotShowTableBalancePopupEnabled(Boolean.parseBoolean(balancePopup.toString()));
        }
        Object rit = message.getPropertySettings().get(PROPERTY_RIT_FEATURE);
        // A RIT code that RITOption.getOption does not map leaves the stored preference as it was
        // instead of clearing it.
        if (rit != null && RITOption.getOption(rit.toString()) != null) {
            gameSettings.setRitFeaturePreference(RITOption.getOption(rit.toString()));
        }
        // Only setGameSettings is called here; the save() that storeAndSend makes after local
        // changes is not.
        settings.setGameSettings(gameSettings);
    }

    public void updateRewardsDeckValue(boolean enabled) {
        GameSettingsVo gameSettings = new GameSettingsVo(appContext.sessionState().userSettings().gameSettings());
        gameSettings.setRewardSurfacingFeatureEnabled(enabled);
        storeAndSend(gameSettings, PROPERTY_REWARDS_DECK, enabled);
    }

    public void updateRewardsDeckNudgeValue(boolean enabled) {
        GameSettingsVo gameSettings = new GameSettingsVo(appContext.sessionState().userSettings().gameSettings());
        gameSettings.setRewardSurfacingNudgeFeatureEnabled(enabled);
        storeAndSend(gameSettings, PROPERTY_REWARDS_DECK_NUDGE, enabled);
    }

    public void updateDoNotShowTableBalancePopupEnabled(boolean enabled) {
        GameSettingsVo gameSettings = new GameSettingsVo(appContext.sessionState().userSettings().gameSettings());
        gameSettings.setDoNotShowTableBalancePopupEnabled(enabled);
        storeAndSend(gameSettings, PROPERTY_DO_NOT_SHOW_TABLE_BALANCE_POPUP, enabled);
    }

    public void updateRitFeatureValue(RITOption option) {
        GameSettingsVo gameSettings = new GameSettingsVo(appContext.sessionState().userSettings().gameSettings());
        gameSettings.setRitFeaturePreference(option);
        // Example: an option that getOption returns for "2" is sent as RIT_FEATURE mapped to "2",
        // the same text the handler later parses back.
        storeAndSend(gameSettings, PROPERTY_RIT_FEATURE, ritCode(option));
    }

    /** The option's code as RITOption.getOption reads it ("0" to "3"). */
    private static String ritCode(RITOption option) {
        // Tries codes 0 up to the number of RITOption constants minus one and returns the first
        // whose lookup gives this very constant; when none matches, the result is null and that
        // null is what goes into the sent map.
        for (int code = 0; code < RITOption.values().length; code++) {
            if (RITOption.getOption(String.valueOf(code)) == option) {
                return String.valueOf(code);
            }
        }
        return null;
    }

    private void storeAndSend(GameSettingsVo gameSettings, String property, boolean value) {
        // String.valueOf gives "true" or "false", which Boolean.parseBoolean in the handler reads
        // back as the same value.
        storeAndSend(gameSettings, property, String.valueOf(value));
    }

    private void storeAndSend(GameSettingsVo gameSettings, String property, String value) {
        BaseUserSettings settings = appContext.sessionState().userSettings();
        // The local settings are updated and saved before the message goes out, so later reads see
        // the new value whatever the server does with it.
        settings.setGameSettings(gameSettings);
        settings.save();
        Map<String, String> properties = new HashMap<>();
        properties.put(property, value);
        send(new UpdateUserPropSettings(properties));
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
    }
}
