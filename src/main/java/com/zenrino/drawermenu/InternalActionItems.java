package com.zenrino.drawermenu;

/**
 * Actions the app raises itself rather than from a drawer menu entry (the lobby's login and
 * register buttons, play-now, deep links); the login route takes them as LOGIN_INPUT_ACTION.
 */
public enum InternalActionItems implements Action {
    LOGIN,
    REGISTER,
    PLAY_NOW,
    PLAY_ULTRA,
    DEEPLINK_SCREEN_MODE,
    LOBBY_ITEM;

    @Override
    public int getId() {
        return ordinal();
    }
}
