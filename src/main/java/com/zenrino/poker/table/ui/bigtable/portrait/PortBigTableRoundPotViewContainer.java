package com.zenrino.poker.table.ui.bigtable.portrait;

import android.view.View;
import android.widget.TextView;

/**
 * The pot of the betting rounds so far: its amount and its chip stack. While a table booster
 * animation runs over the pot it stays hidden.
 */
public class PortBigTableRoundPotViewContainer {

    private final TextView value;
    private final PortChipsStackViewContainer chipStack;
    private int visibility = View.INVISIBLE;
    private boolean boosterAnimationInProgress;

    public PortBigTableRoundPotViewContainer(TextView value, PortChipsStackViewContainer chipStack) {
        this.value = value;
        this.chipStack = chipStack;
    }

    public void setText(String text) {
        if (value != null) value.setText(text);
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        int shown = boosterAnimationInProgress ? View.INVISIBLE : visibility;
        if (value != null) value.setVisibility(shown);
        if (chipStack != null) chipStack.setVisibility(shown);
    }

    public int getViewVisibility() {
        return visibility;
    }

    public void setBoosterAnimationInProgress(boolean inProgress) {
        boosterAnimationInProgress = inProgress;
        setVisibility(visibility);
    }
}
