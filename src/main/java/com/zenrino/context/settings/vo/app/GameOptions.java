package com.zenrino.context.settings.vo.app;

/**
 * The table's look the player can choose: card backs, card fronts, table background and zoom.
 */
public enum GameOptions {
    BACK_CARD_ONE,
    BACK_CARD_TWO,
    BACK_CARD_THREE,
    BACK_CARD_FOUR,
    FRONT_CARD_ONE,
    FRONT_CARD_TWO,
    FRONT_CARD_THREE,
    FRONT_CARD_FOUR,
    TABLE_BCKGRND_ONE,
    TABLE_BCKGRND_TWO,
    TABLE_BCKGRND_THREE,
    TABLE_BCKGRND_FOUR,
    TABLE_ZOOM_IN,
    TABLE_ZOOM_OUT
}
