package com.zenrino.poker.table.ui.view.plate.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTimeBankView;

/**
 * The time bank button on the own plate (clock and time left); a tap asks for the time bank.
 */
public class PortTimeBankLayout extends FrameLayout implements IPokerActionTimeBankView {

    private Listener listener;

    public PortTimeBankLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (listener != null) listener.onTimeBankClicked(this);
        });
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setTimeBankVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
