package com.zenrino.utils;

/**
 * App-wide constants: why a session ended, the game modes a lobby can open, and client flags.
 */
public class AppConsts {

    private AppConsts() {
    }

    public enum DisconnectReason {
        NO_ACTION,
        LOGOUT,
        EXIT,
        IDLELOGOUT,
        ABOUTTOLOGOUT,
        USER_KICKED,
        USER_SWITCH,
        CONNECTION_LOST,
        BACKGROUND_CONNECTION_LOST,
        HANDSHAKE_FAILED
    }

    public enum GameMode {
        CASH_GAME,
        FF,
        SIT_AND_GO,
        SNG_JP,
        SPINS_OVERDRIVE,
        TOURNAMENTS,
        TOURNAMENTS_LIVE,
        MY_TOURNAMENTS,
        MY_TICKETS,
        FREE_PLAY,
        HOME_GAMES,
        CASINO,
        CASINO_WEB_GAME,
        SPORTS,
        CASHIER,
        PROMOTIONS,
        MISSIONS,
        LEADERSHIP_BOARD,
        MY_ACCOUNTS,
        M_LIFE
    }

    /** Navigation requests a portal web page can send to the app. */
    public enum NavEvents {
    }

    public static class ClientConfig {
        /** Cleared when the player closes the table balance limit popup; set again at login. */
        public static boolean isTableBalanceLimitPopupVisibility = true;
    }
}
