/*
 * Shows the offer on the big table to play another table with the same opponent: a message and yes
 * and no buttons that report the choice to a single Listener. The view builds its children in
 * code, and showPlayAnotherTable sets the text and makes the offer visible. hidePlayAnotherTable
 * only hides it, so the last message stays in place until the next show.
 */
package com.zenrino.poker.table.ui.view.playanothertable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable.IBigTablePlayAnotherTablePanelView;

/**
 * The offer, on the big table, to play another table with the same opponent: the message and
 * yes / no.
 */
public class PortPlayAnotherTableViewContainer extends LinearLayout implements IBigTablePlayAnotherTablePanelView {

    /**
     * Set only by showPlayAnotherTable; the yes and no buttons below it keep their fixed labels.
     */
    private final TextView message;
    /**
     * The one receiver of the answer; while it is null, taps on yes or no do nothing.
     */
    private Listener listener;

    public PortPlayAnotherTableViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        message = new TextView(context);
        addView(message);
        // The buttons are added after the message, so the vertical order is message, yes, no.
        Button yes = new Button(context);
        yes.setText(R.string.table_play_another_yes);
        yes.setOnClickListener(v -> answer(true));
        Button no = new Button(context);
        no.setText(R.string.table_play_another_no);
        no.setOnClickListener(v -> answer(false));
        addView(yes);
        addView(no);
    }

    /**
     * Both buttons go through here, passing this view with the choice, so a listener can tell
     * which panel answered.
     */
    private void answer(boolean accepted) {
        if (listener != null) listener.onPlayAnotherTableAnswered(this, accepted);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void showPlayAnotherTable(String text) {
        // The text is set before the view is shown, so the old message never appears for a frame.
        message.setText(text);
        setVisibility(VISIBLE);
    }

    @Override
    public void hidePlayAnotherTable() {
        setVisibility(GONE);
    }
}
