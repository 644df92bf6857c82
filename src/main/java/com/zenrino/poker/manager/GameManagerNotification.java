package com.zenrino.poker.manager;

/**
 * What a GamesManager listener is told about: the list of open games changed (data is a
 * GamesManager.UpdateNotification), reward-surfacing data changed, or the table screen is asked
 * to act.
 */
public enum GameManagerNotification {
    GAME_LIST_CHANGED,
    REWARD_SURFACING_DATA_CHANGED,
    TABLE_ACTIVITY_STATE_ACTION
}
