package com.zenrino.poker.table.ui.view.infoontable;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The game identifier written on the felt (table name, hand number).
 */
public class PortInfoOnTableView extends AppCompatTextView {

    public PortInfoOnTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Writes the game's name and buy-in (the table identifier) on the felt. */
    public void setPortGameNameAndBuyIN(String gameNameAndBuyIn) {
        setText(gameNameAndBuyIn);
    }
}
