package com.zenrino.context.state.data;

import java.util.Properties;

/**
 * The client settings the game server sends in its client config (an ini text of key=value
 * lines): which channels get reduced funds, win percentages and random seating, and the feature
 * switches for the lobby and table. A key the server leaves out reads as off (or as mode 1).
 */
public class ClientConfigSettings {

    static final String REDUCE_FUNDS_CHANNELS = "FE_REDUCE_FUNDS_ON_CHANNELS";
    static final String WIN_PERCENTAGE_ON_AVATAR_CHANNELS = "FE_WIN_PERCENTAGE_ON_AVATAR_CHANNELS";
    static final String RG_RANDOM_SEATING_CHANNELS = "FE_RG_RANDOM_SEATING_ON_CHANNELS";
    static final String PLAYER_MASKING = "FE_PLAYER_MASKING";
    static final String CASHOUT_EQUITY = "FE_CASHOUT_EQUITY_ENABLED";
    static final String GDOLLAR = "FE_GDOLLAR_ENABLED";
    static final String NEW_SPINS_BUY_IN = "FE_NEW_SPINS_BUY_IN_ENABLED";
    static final String SHOW_SNG_JACKPOT_TAB = "FE_SHOW_SNG_JACKPOT_TAB";
    static final String SNG_JACKPOT_TAB_MODE = "FE_SNG_JACKPOT_TAB_MODE";
    static final String SHOW_SNG_JACKPOT_EXPO_TAB = "FE_SHOW_SNG_JACKPOT_EXPO_TAB";
    static final String SNG_JACKPOT_EXPO_TAB_MODE = "FE_SNG_JACKPOT_EXPO_TAB_MODE";

    private final Properties properties;

    public ClientConfigSettings(Properties properties) {
        this.properties = properties;
    }

    private boolean flag(String key) {
        String value = properties.getProperty(key);
        return value != null && ("true".equalsIgnoreCase(value.trim()) || "1".equals(value.trim()));
    }

    private int mode(String key) {
        try {
            return Integer.parseInt(properties.getProperty(key, "1").trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public String getReduceFundschannels() {
        return properties.getProperty(REDUCE_FUNDS_CHANNELS);
    }

    public String getEnableWinPercentageOnAvatar() {
        return properties.getProperty(WIN_PERCENTAGE_ON_AVATAR_CHANNELS);
    }

    public String getRgRandomSeatingChannels() {
        return properties.getProperty(RG_RANDOM_SEATING_CHANNELS);
    }

    public boolean enablePlayerMasking() {
        return flag(PLAYER_MASKING);
    }

    public boolean isEnableCashoutEquityFeature() {
        return flag(CASHOUT_EQUITY);
    }

    public boolean isEnableGdollarFeature() {
        return flag(GDOLLAR);
    }

    public boolean isEnableNewSpinsBuyIn() {
        return flag(NEW_SPINS_BUY_IN);
    }

    public boolean isShowSNGJackpotTab() {
        return flag(SHOW_SNG_JACKPOT_TAB);
    }

    public int getSngJackpotTabMode() {
        return mode(SNG_JACKPOT_TAB_MODE);
    }

    /** The channels that show the expo tab ("AN" = Android), as the server lists them. */
    public String getShowSngJackpotExpoTab() {
        return properties.getProperty(SHOW_SNG_JACKPOT_EXPO_TAB);
    }

    public int getSngJackpotExpoTabMode() {
        return mode(SNG_JACKPOT_EXPO_TAB_MODE);
    }
}
