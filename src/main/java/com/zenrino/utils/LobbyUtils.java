package com.zenrino.utils;

import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameType;

/**
 * Lobby-wide values shared by the table screens: whether the table on-boarding message was shown
 * in this run, how many pool tables the last pool join opened, and the title of a buy-in info
 * dialog.
 */
public class LobbyUtils {

    public static boolean isOnBoardShown;

    public static int poolTableCount;

    private LobbyUtils() {
    }

    /**
     * The game in short form (limit then game: "NLH", "PLO", "FLO8", "FL7H") followed by the
     * formatted max buy-in, e.g. "NLH 100.00"; an unknown limit or game adds nothing.
     */
    public static String getInfoDialogTitle(PokerGameType pokerType, PokerBettingLimitType limitType, String maxBuyIn) {
        return limit(limitType) + game(pokerType, limitType) + " " + maxBuyIn;
    }

    private static String limit(PokerBettingLimitType limitType) {
        if (limitType == null) {
            return "";
        }
        switch (limitType) {
            case POT_LIMIT:
                return "PL";
            case FIXED_LIMIT:
                return "FL";
            case NO_LIMIT:
                return "NL";
            default:
                return "";
        }
    }

    private static String game(PokerGameType pokerType, PokerBettingLimitType limitType) {
        if (pokerType == null) {
            return "";
        }
        switch (pokerType) {
            case STUD_HI_LOW:
            case STUD:
                return "7H";
            case OMAHA_HI:
                return "O";
            case OMAHA_HI_LOW:
                return limitType == PokerBettingLimitType.POT_LIMIT ? "O" : "O8";
            case TEXAS_HOLDEM:
            case DOUBLE_HOLDEM:
            case EASY_HOLDEM:
                return "H";
            default:
                return "";
        }
    }
}
