/*
 * A filter panel row that keeps its on/off flag in a field and copies it to the view's selected
 * state for styling, while its text view is looked up once inflation finishes.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;

/**
 * One row of the filter panel: its text, and whether it is switched on (shown as selected).
 */
public class LobbyFilterItemCell extends LinearLayout {

    private TextView descriptionText;
    private boolean active;

    public LobbyFilterItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The text view is only known after inflation, so setDescription cannot be called on a
        // cell built without its layout.
        descriptionText = (TextView) findViewById(R.id.lobby_filter_cell_description);
    }

    public void setDescription(String description) {
        descriptionText.setText(description);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        setSelected(active);
    }
}
