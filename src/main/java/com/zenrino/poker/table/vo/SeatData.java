/*
 * Holds one seat's display state as a value that changes by copying. Each setter passes all
 * current fields to a private copy helper, replacing only its own, and returns a new SeatData. The
 * copy helper carries over the identity fields set at construction (full name, account id, player
 * id, avatar and the real-name flag) unchanged. The copy is shallow, so the old and new instances
 * share the pocket card array and the bet vector list.
 */
package com.zenrino.poker.table.vo;

import com.zenrino.poker.vo.Card;

import java.util.List;

/**
 * One seat's player as the table shows it. Immutable: each setter returns a changed copy, so the
 * arrays of seats handed to the views (clones of TableData.seats) never change under them. Only
 * isCashedOut is set in place: the view cache clears it once the cash-out bundle animation is reset.
 */
public class SeatData {

    public final String nickName;
    public final PokerLong stack;
    public final PokerLong bet;
    public final Card[] pocketCards;
    public final List<PokerLong> betVectorList;
    public final PlayerState playerState;
    public final PokerLong bountyValue;
    public final String playerRealName;
    public final String playerFullName;
    public final String playerAccountId;
    public final boolean isRealNameTable;
    public final String playerId;
    public final String playerAvatar;
    public boolean isCashedOut;
    /**
     * The timer fields and showdown percentage can only be given through the private constructor;
     * the public constructors start them at -1, -1, 0 and -1.
     */
    public final long actionGeneratedTs;
    public final long actionExpiredTs;
    public final int timeOutType;
    public final int showDownPercentage;

    /**
     * Leaves bet, pocket cards, bet vector, bounty, real and full name, account id, player id and
     * avatar null, and both flags false.
     */
    public SeatData(String nickName, PokerLong stack, PlayerState playerState) {
        this(nickName, stack, null, null, null, playerState, null, null, null, null, false, null, null, false);
    }

    /**
     * Like the shortest constructor, but also keeps the player id, the real name and the real-name
     * table flag.
     */
    public SeatData(String nickName, PokerLong stack, PlayerState playerState, String playerId, String playerRealName, boolean isRealNameTable) {
        this(nickName, stack, null, null, null, playerState, null, playerRealName, null, null, isRealNameTable, playerId, null, false);
    }

    public SeatData(String nickName, PokerLong stack, PokerLong bet, Card[] pocketCards, List<PokerLong> betVectorList,
                    PlayerState playerState, PokerLong bountyValue, String playerRealName, String playerFullName,
                    String playerAccountId, boolean isRealNameTable, String playerId, String playerAvatar, boolean isCashedOut) {
        // Starts both action timestamps and the showdown percentage at -1 and the timeout type at
        // 0.
        this(nickName, stack, bet, pocketCards, betVectorList, playerState, bountyValue, playerRealName, playerFullName,
                playerAccountId, isRealNameTable, playerId, playerAvatar, isCashedOut, -1L, -1L, 0, -1);
    }

    private SeatData(String nickName, PokerLong stack, PokerLong bet, Card[] pocketCards, List<PokerLong> betVectorList,
                     PlayerState playerState, PokerLong bountyValue, String playerRealName, String playerFullName,
                     String playerAccountId, boolean isRealNameTable, String playerId, String playerAvatar, boolean isCashedOut,
                     long actionGeneratedTs, long actionExpiredTs, int timeOutType, int showDownPercentage) {
        this.nickName = nickName;
        this.stack = stack;
        this.bet = bet;
        this.pocketCards = pocketCards;
        this.betVectorList = betVectorList;
        this.playerState = playerState;
        this.bountyValue = bountyValue;
        this.playerRealName = playerRealName;
        this.playerFullName = playerFullName;
        this.playerAccountId = playerAccountId;
        this.isRealNameTable = isRealNameTable;
        this.playerId = playerId;
        this.playerAvatar = playerAvatar;
        this.isCashedOut = isCashedOut;
        this.actionGeneratedTs = actionGeneratedTs;
        this.actionExpiredTs = actionExpiredTs;
        this.timeOutType = timeOutType;
        this.showDownPercentage = showDownPercentage;
    }

    /**
     * The parameter order differs from the constructor's (names first, then stack, bet, bet vector
     * and cards), so each setter must list its values in this order; swapping two arguments of the
     * same type, such as nickName and playerRealName, would still compile.
     */
    private SeatData copy(String nickName, String playerRealName, PokerLong stack, PokerLong bet, List<PokerLong> betVectorList,
                          Card[] pocketCards, PlayerState playerState, PokerLong bountyValue, boolean isCashedOut,
                          long actionGeneratedTs, long actionExpiredTs, int timeOutType, int showDownPercentage) {
        return new SeatData(nickName, stack, bet, pocketCards, betVectorList, playerState, bountyValue, playerRealName,
                playerFullName, playerAccountId, isRealNameTable, playerId, playerAvatar, isCashedOut,
                actionGeneratedTs, actionExpiredTs, timeOutType, showDownPercentage);
    }

    public SeatData setStack(PokerLong stack) {
        // Callers must keep the returned copy; this instance is left as it was.
        return copy(nickName, playerRealName, stack, bet, betVectorList, pocketCards, playerState, bountyValue, isCashedOut,
                actionGeneratedTs, actionExpiredTs, timeOutType, showDownPercentage);
    }

    /** A bet ends the seat's turn, so the action timer is set with it. */
    public SeatData setBet(PokerLong bet, List<PokerLong> betVectorList, long actionGeneratedTs, long actionExpiredTs, int timeOutType) {
        // Replaces the bet, the bet vector and all three timer values; stack, cards, state and
        // showdown percentage stay.
        return copy(nickName, playerRealName, stack, bet, betVectorList, pocketCards, playerState, bountyValue, isCashedOut,
                actionGeneratedTs, actionExpiredTs, timeOutType, showDownPercentage);
    }

    public SeatData setBountyValue(PokerLong bountyValue) {
        return copy(nickName, playerRealName, stack, bet, betVectorList, pocketCards, playerState, bountyValue, isCashedOut,
                actionGeneratedTs, actionExpiredTs, timeOutType, showDownPercentage);
    }

    /**
     * Stores the state as given; simplified() is not applied here.
     */
    public SeatData setPlayerState(PlayerState playerState) {
        return copy(nickName, playerRealName, stack, bet, betVectorList, pocketCards, playerState, bountyValue, isCashedOut,
                actionGeneratedTs, actionExpiredTs, timeOutType, showDownPercentage);
    }

    public SeatData setPocketCards(Card[] pocketCards) {
        return copy(nickName, playerRealName, stack, bet, betVectorList, pocketCards, playerState, bountyValue, isCashedOut,
                actionGeneratedTs, actionExpiredTs, timeOutType, showDownPercentage);
    }

    /**
     * Example: timestamps 1000 and 16000 with type 2 replace the three timer fields, and
     * everything else, including bet and cards, is kept.
     */
    public SeatData setActionTimer(long actionGeneratedTs, long actionExpiredTs, int timeOutType) {
        return copy(nickName, playerRealName, stack, bet, betVectorList, pocketCards, playerState, bountyValue, isCashedOut,
                actionGeneratedTs, actionExpiredTs, timeOutType, showDownPercentage);
    }

    /** New hand: new pocket cards and bet, no bet vector, the given timer and no showdown percentage. */
    public SeatData setCardAndBet(Card[] pocketCards, PokerLong bet, long actionGeneratedTs, int showDownPercentage, long actionExpiredTs) {
        // The bet vector is cleared to null and the timeout type reset to 0; showDownPercentage
        // comes before actionExpiredTs in this method's parameters, unlike in the constructor.
        return copy(nickName, playerRealName, stack, bet, null, pocketCards, playerState, bountyValue, isCashedOut,
                actionGeneratedTs, actionExpiredTs, 0, showDownPercentage);
    }

    public SeatData setShowDownPercentage(int showDownPercentage) {
        return copy(nickName, playerRealName, stack, bet, betVectorList, pocketCards, playerState, bountyValue, isCashedOut,
                actionGeneratedTs, actionExpiredTs, timeOutType, showDownPercentage);
    }

    public SeatData setCashedOut(boolean isCashedOut) {
        // Returns a copy with the flag changed; the public field can also be set directly on an
        // existing instance.
        return copy(nickName, playerRealName, stack, bet, betVectorList, pocketCards, playerState, bountyValue, isCashedOut,
                actionGeneratedTs, actionExpiredTs, timeOutType, showDownPercentage);
    }

    public SeatData setPlayerNames(String nickName, String playerRealName) {
        // Replaces only the nickname and the real name; the full name given at construction stays.
        return copy(nickName, playerRealName, stack, bet, betVectorList, pocketCards, playerState, bountyValue, isCashedOut,
                actionGeneratedTs, actionExpiredTs, timeOutType, showDownPercentage);
    }
}
