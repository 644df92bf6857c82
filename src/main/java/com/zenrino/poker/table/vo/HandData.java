package com.zenrino.poker.table.vo;

import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingRound;

import java.util.Hashtable;

/**
 * What the controller knows of the hand being played; a new one is made at each hand start.
 */
public class HandData {

    public final String handId;
    public PokerBettingRound roundNumber;
    public int SbPlayer = -1;
    public int BbPlayer = -1;
    public Card[] communityCards;
    public Card[] newCommunityCards;
    public Card[] ritCommunityCards;
    public Card[] newRitCommunityCards;
    public byte cardType;
    public boolean ritTriggered;
    public boolean ritTopCardsEvaluated;
    public PokerLong currentPot;
    public PokerLong totalPot;
    public SidePotPokerLong[] sidePots;
    public PokerLong[] potWinners;
    public int uncalledpotwinnersPotnumber = -1;
    public HandStrength ownHandStrength;
    /** Second-board hand strength of the opponents who showed, keyed by their shown cards. */
    public Hashtable opponentB2HandStrength;

    public HandData(String handId) {
        this.handId = handId;
    }

    public void addOpponentB2HandStrength(Card[][] cards, String handStrength) {
        if (cards == null || handStrength == null) {
            return;
        }
        if (opponentB2HandStrength == null) {
            opponentB2HandStrength = new Hashtable();
        }
        opponentB2HandStrength.put(cards, handStrength);
    }
}
