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
}
