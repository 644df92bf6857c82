package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The cards a player shows at showdown, on the portrait table.
 */
public class PortCardsViewContainer extends CardsViewContainer {

    public PortCardsViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
