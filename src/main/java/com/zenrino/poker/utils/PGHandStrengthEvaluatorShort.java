package com.zenrino.poker.utils;

import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;

import common.StringEx;

/**
 * Turns the hand description of a HandStrength message into the short text shown at the table,
 * resolved through the table's string resolver. A missing description gives null.
 */
public class PGHandStrengthEvaluatorShort {

    private final StringExResolver resolver;

    public PGHandStrengthEvaluatorShort(StringExResolver resolver) {
        this.resolver = resolver;
    }

    public String build(StringEx handDescription) {
        if (handDescription == null) {
            return null;
        }
        return StringExUtils.makeString(handDescription, resolver);
    }
}
