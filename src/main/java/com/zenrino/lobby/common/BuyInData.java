package com.zenrino.lobby.common;

import com.zenrino.utils.NumberFormatter;

/**
 * One row of a portrait lobby's buy-in filter: the amount and its text in the entry's currency.
 * Rows with the same text are the same row; rows sort by amount.
 */
public class BuyInData implements Comparable<BuyInData> {
    public String buyInText;
    public long buyInValue;
    public NumberFormatter formatter;

    @Override
    public int compareTo(BuyInData other) {
        return Long.compare(buyInValue, other.buyInValue);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuyInData)) {
            return false;
        }
        BuyInData other = (BuyInData) o;
        return buyInText == null ? other.buyInText == null : buyInText.equals(other.buyInText);
    }

    @Override
    public int hashCode() {
        return buyInText == null ? 0 : buyInText.hashCode();
    }
}
