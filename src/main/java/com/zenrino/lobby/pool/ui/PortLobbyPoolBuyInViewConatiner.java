package com.zenrino.lobby.pool.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The fast-forward lobby's buy-in area under the filter bar; its rows come from the layout.
 */
public class PortLobbyPoolBuyInViewConatiner extends LinearLayout {

    public PortLobbyPoolBuyInViewConatiner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
