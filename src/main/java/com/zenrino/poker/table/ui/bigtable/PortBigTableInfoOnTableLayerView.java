/*
 * Carries out the info line's show and hide on a text view: showing sets the text and makes it
 * visible, and hiding sets GONE so the line takes no space.
 */
package com.zenrino.poker.table.ui.bigtable;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The information line on the felt of the big table.
 */
public class PortBigTableInfoOnTableLayerView extends AppCompatTextView implements BigTableInfoOnTableLayerState.IInfoOnTableView {

    public PortBigTableInfoOnTableLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showInfo(String text) {
        setText(text);
        setVisibility(VISIBLE);
    }

    @Override
    public void hideInfo() {
        setVisibility(GONE);
    }
}
