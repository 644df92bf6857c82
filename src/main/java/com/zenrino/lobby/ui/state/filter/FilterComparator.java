package com.zenrino.lobby.ui.state.filter;

import java.util.Comparator;

/**
 * A lobby sort with its two labels. compare gives the ascending order, compareReverse the
 * descending one (by default the ascending order turned round).
 */
public abstract class FilterComparator<T> implements Comparator<T> {
    private final String ascendingTitle;
    private final String descendingTitle;

    public FilterComparator(String ascendingTitle, String descendingTitle) {
        this.ascendingTitle = ascendingTitle;
        this.descendingTitle = descendingTitle;
    }

    protected int compareReverse(T lhs, T rhs) {
        return compare(rhs, lhs);
    }

    public String getAscendingTitle() {
        return ascendingTitle;
    }

    public String getDescendingTitle() {
        return descendingTitle;
    }

    public Comparator<T> inDirection(boolean ascending) {
        if (ascending) {
            return this;
        }
        return new Comparator<T>() {
            @Override
            public int compare(T lhs, T rhs) {
                return compareReverse(lhs, rhs);
            }
        };
    }
}
