package com.zenrino.poker.regulations.handrecorder;

import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;

/**
 * Records the course of each hand of a real-money table for the regulator's hand log: the hand's
 * start with the seated players, blinds, bets, the own pocket cards, community cards, shown best
 * cards and pot winners, and its end. Amounts are in cents.
 */
public interface ITableEventsMonitor {

    void logDataIsNotComplete();

    void startHand(long handId, boolean ownPlayerActive);

    void logPlayerAtHandStart(int seatNo, long stack, String nickName);

    void logBlindsRoundForSeat(int seatNo, long amount, PokerBlindType blindType);

    void logBetRound(PokerBettingRound round, int seatNo, ActionType actionType, long bet, boolean allIn);

    void logPlayerCardsForSeat(int seatNo, Card[] cards);

    void logCommunityCards(Card[] communityCards, PokerBettingRound round);

    void logPlayerBestCards(Card[] bestCards, PokerBettingRound round, int seatNo);

    void logPotWinners(int potNo, PokerBettingRound round, long amount);

    void endHand();
}
