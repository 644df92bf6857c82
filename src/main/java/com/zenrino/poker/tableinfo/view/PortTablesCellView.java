/*
 * Fills one tables-list row: three labels looked up after inflation get their texts and a shared
 * colour that colorForState picks from the row's CellState. Unlike the players row, none of the
 * setters check for null. The layout must therefore contain all three ids, and the setters may be
 * called only after onFinishInflate.
 */
package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.state.tabs.CellState;

import java.util.HashMap;

/**
 * Row of the tables list of a tournament's info: table number, player count and stack sizes. The
 * header row uses the same view.
 */
public class PortTablesCellView extends BaseCellView {

    private TextView tableNumberText;
    private TextView playerCountText;
    private TextView stackSizeText;

    public PortTablesCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tableNumberText = findViewById(R.id.table_number_text);
        playerCountText = findViewById(R.id.player_count_text);
        stackSizeText = findViewById(R.id.stack_size_text);
    }

    @Override
    protected void prepareCellColors() {
        // colorForState builds this lazily the first time a colour is needed; it uses the same
        // resources as the players row.
        mapCellStateToColor = new HashMap<>();
        mapCellStateToColor.put(CellState.CELL_ENABLED, R.color.table_info_menu_tab_cell_label_color_normal);
        mapCellStateToColor.put(CellState.CELL_DISABLED, R.color.table_info_menu_tab_cell_label_color_disabled);
        mapCellStateToColor.put(CellState.CELL_SELECTED, R.color.portrait_table_info_menu_tab_cell_label_color_active);
    }

    public void setTableNumber(String tableNumber) {
        tableNumberText.setText(tableNumber);
    }

    public void setPlayerCount(String playerCount) {
        playerCountText.setText(playerCount);
    }

    public void setStackSize(String stackSize) {
        stackSizeText.setText(stackSize);
    }

    public void setState(CellState state) {
        // The colour is resolved once and applied to all three labels.
        int color = colorForState(state);
        tableNumberText.setTextColor(color);
        playerCountText.setTextColor(color);
        stackSizeText.setTextColor(color);
    }
}
