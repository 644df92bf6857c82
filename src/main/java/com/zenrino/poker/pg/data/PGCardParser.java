package com.zenrino.poker.pg.data;

import com.zenrino.poker.vo.Card;

import java.util.List;

/**
 * Turns the game server's card codes into Cards. A code is a rank character (2-9, T, J, Q, K,
 * A) followed by a suit character (c, d, h, s), e.g. "Ah" or "Tc"; anything else (the server
 * sends "XX" for a hidden card) is a face-down card.
 */
public class PGCardParser {

    private static final String RANKS = "23456789TJQKA";
    private static final String SUITS = "CDHS";

    public static Card[] fromStrings(List cards) {
        return fromStrings(cards, (byte) Card.Type.NORMAL.asInt());
    }

    public static Card[] fromStrings(List cards, byte cardType) {
        if (cards == null) {
            return new Card[0];
        }
        Card[] result = new Card[cards.size()];
        for (int i = 0; i < result.length; i++) {
            Object code = cards.get(i);
            result[i] = fromString(code == null ? null : code.toString(), Card.Type.fromInt(cardType));
        }
        return result;
    }

    public static Card[] fromStrings(String[] cards) {
        if (cards == null) {
            return new Card[0];
        }
        Card[] result = new Card[cards.length];
        for (int i = 0; i < cards.length; i++) {
            result[i] = fromString(cards[i], Card.Type.NORMAL);
        }
        return result;
    }

    static Card fromString(String code, Card.Type type) {
        if (code == null) {
            return Card.FACE_DOWN;
        }
        code = code.trim();
        if (code.length() != 2) {
            return Card.FACE_DOWN;
        }
        int rank = RANKS.indexOf(Character.toUpperCase(code.charAt(0)));
        int suit = SUITS.indexOf(Character.toUpperCase(code.charAt(1)));
        if (rank < 0 || suit < 0) {
            return Card.FACE_DOWN;
        }
        return new Card(Card.Value.values()[rank], Card.Suit.values()[suit], type);
    }
}
