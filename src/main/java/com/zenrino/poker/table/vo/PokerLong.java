package com.zenrino.poker.table.vo;

import com.zenrino.utils.NumberFormatter;

/**
 * An amount in cents with the formatter of its table's currency. Immutable: arithmetic returns a
 * new instance.
 */
public class PokerLong {

    public static final PokerLong ZERO = new PokerLong(0, NumberFormatter.EMPTY);

    public final long value;
    public final NumberFormatter formatter;

    public PokerLong(long value, NumberFormatter formatter) {
        this.value = value;
        this.formatter = formatter;
    }

    public static PokerLong get(long value, NumberFormatter formatter) {
        return value == 0 && formatter == NumberFormatter.EMPTY ? ZERO : new PokerLong(value, formatter);
    }

    public PokerLong add(PokerLong other) {
        return new PokerLong(value + other.value, formatter);
    }

    public PokerLong sub(PokerLong other) {
        return new PokerLong(value - other.value, formatter);
    }

    public String asString() {
        return formatter.format(value);
    }

    /** The amount as the portrait table shows it (stacks, bets). */
    public String portTableFormat() {
        return formatter.portFormat(value);
    }

    /** A bet as the portrait table shows it. */
    public String portTableBetFormat() {
        return formatter.portBetFormat(value);
    }

    /** The amount in big blinds. */
    public String asBBString(long bigBlind) {
        return formatter.formatBBForTable(value, bigBlind, "BB");
    }

    /** The amount in antes, for tables that count in antes. */
    public String asAnteString(long ante) {
        return formatter.formatBBForTable(value, ante, "Ante");
    }

    public String asBountyString() {
        return formatter.bountyFormatDefault(value);
    }

    @Override
    public String toString() {
        return asString();
    }
}
