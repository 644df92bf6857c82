/*
 * Shows the label of the table booster in play and clears it on reset. The base layout handles
 * each booster event first; then the label is redrawn from getWidgetLabel and the booster is kept
 * locally.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.ui.bigtable.BaseTableBoosterLayout;

/**
 * The table booster widget of the portrait big table: the booster's label while one is in play.
 */
public class PortTableBoosterLayout extends BaseTableBoosterLayout {

    private final TextView label;
    private PortBigTableViewContainer container;
    private TableBooster booster;

    public PortTableBoosterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        addView(label);
    }

    public void setContainer(PortBigTableViewContainer container) {
        this.container = container;
    }

    /**
     * GONE rather than INVISIBLE, so the hidden widget gives up its space in the layout.
     */
    public void setWidgetVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setTableBooster(TableBooster tableBooster) {
        super.setTableBooster(tableBooster);
        booster = tableBooster;
        label.setText(getWidgetLabel(tableBooster));
    }

    @Override
    public void boosterTriggered(TableBooster tableBooster) {
        super.boosterTriggered(tableBooster);
        booster = tableBooster;
        label.setText(getWidgetLabel(tableBooster));
    }

    /**
     * Clears the base's in-progress flag, forgets the booster and empties the label; the next
     * setTableBooster or boosterTriggered fills it again.
     */
    @Override
    public void resetBoosterLayout() {
        setMBoosterInProgress(false);
        booster = null;
        label.setText(null);
    }
}
