package com.zenrino.lobby.sngjp.vo;

import com.zenrino.poker.vo.PokerGameType;

import java.util.HashSet;
import java.util.Set;

/**
 * The filter bar of a portrait lobby as the player set it: the game types and buy-ins picked, the
 * clubs shown (home games), and the active sort with its direction. It is saved in the user
 * settings and handed back to the view to restore it.
 */
public class PortBaseFilter {

    public enum SortType {
        NAME,
        TIME,
        PLAYER,
        AMOUNT
    }

    public Set<PokerGameType> selectedPokerGameType = new HashSet<>();
    public Set<String> selectedbuyInList = new HashSet<>();
    public Set<Integer> clubIds = new HashSet<>();
    public SortType activatedSort = SortType.AMOUNT;
    public boolean isFromMinToMax = true;
}
