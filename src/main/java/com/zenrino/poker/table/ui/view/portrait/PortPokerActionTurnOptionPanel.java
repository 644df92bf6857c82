package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.portrait.RaiseBarLayout;

/**
 * The action buttons shown on the own plate during the user's turn; its bet panel (the raise bar)
 * is the child view ptm_bet_panel when present.
 */
public class PortPokerActionTurnOptionPanel extends LinearLayout {

    public PortPokerActionTurnOptionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RaiseBarLayout getBetPanelView() {
        return findViewById(R.id.ptm_bet_panel);
    }
}
