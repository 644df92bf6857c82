package com.zenrino.poker.vo;

/**
 * One playing card as the table shows it: a value and a suit, plus the board it belongs to
 * (Type). Face-down cards carry no value or suit.
 */
public class Card implements Cloneable {

    public enum Suit {
        CLUBS,
        DIAMONDS,
        HEARTS,
        SPADES
    }

    public enum Value {
        TWO,
        THREE,
        FOUR,
        FIVE,
        SIX,
        SEVEN,
        EIGHT,
        NINE,
        TEN,
        JACK,
        QUEEN,
        KING,
        ACE
    }

    /**
     * The card type byte the server sends with community cards (AddCommunityCards.cardType):
     * 0 the main board, 1 rabbit cards, 2 and 3 the top and bottom boards of run-it-twice.
     */
    public enum Type {
        NORMAL(0),
        RABBIT_FACE_DOWN(1),
        RIT_TOP(2),
        RIT_BOTTOM(3),
        FACE_DOWN(-1);

        private final int code;

        Type(int code) {
            this.code = code;
        }

        public int asInt() {
            return code;
        }

        public static Type fromInt(int code) {
            for (Type type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return NORMAL;
        }
    }

    public static final Card FACE_DOWN = new Card(null, null, Type.FACE_DOWN);
    public static final Card RABBIT_FACE_DOWN = new Card(null, null, Type.RABBIT_FACE_DOWN);

    public final Value value;
    public final Suit suit;
    public final Type type;

    public Card(Value value, Suit suit) {
        this(value, suit, Type.NORMAL);
    }

    public Card(Value value, Suit suit, Type type) {
        this.value = value;
        this.suit = suit;
        this.type = type;
    }

    /**
     * A number that names the card within the deck: suit * 13 + value (0..51), or -1 for a
     * face-down card.
     */
    public int getTotalCardValue() {
        if (value == null || suit == null) {
            return -1;
        }
        return suit.ordinal() * Value.values().length + value.ordinal();
    }

    @Override
    public Card clone() {
        return new Card(value, suit, type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Card)) {
            return false;
        }
        Card other = (Card) o;
        return value == other.value && suit == other.suit && type == other.type;
    }

    @Override
    public int hashCode() {
        return (getTotalCardValue() + 1) * 31 + type.ordinal();
    }

    @Override
    public String toString() {
        return value == null ? type.name() : value + " of " + suit;
    }
}
