package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.zenrino.poker.tableinfo.state.tabs.CellState;

import java.util.HashMap;

/**
 * Row of a table-info list whose label colour follows its {@link CellState}; subclasses map each
 * state to a colour resource in prepareCellColors.
 */
public abstract class BaseCellView extends LinearLayout {
    protected HashMap<CellState, Integer> mapCellStateToColor = null;

    public BaseCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void prepareCellColors();

    protected int colorForState(CellState cellState) {
        if (mapCellStateToColor == null) {
            prepareCellColors();
        }
        return ContextCompat.getColor(getContext(), mapCellStateToColor.get(cellState));
    }
}
