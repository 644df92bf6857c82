/*
 * Groups a title label, an amount label and their layout so they act as one animation element.
 * setText and setAnimationData write only the amount, and setVisibility applies to all three
 * views. The anchor and coordinates come from the layout, or from the amount label when no layout
 * was given. Any of the three views may be null, and null views are skipped.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;

/**
 * The total pot label in the middle of the table (title and amount); won chips leave from it.
 */
public class PortBigTablePotViewContainer implements IPlayerPlateAnimationElement {

    private final TextView title;
    private final TextView value;
    private final LinearLayout layout;
    /**
     * Null until setRootView is called; it is passed unchanged to centreOf.
     */
    private ViewGroup rootView;

    public PortBigTablePotViewContainer(TextView title, TextView value, LinearLayout layout) {
        this.title = title;
        this.value = value;
        this.layout = layout;
    }

    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public void setText(String text) {
        if (value != null) value.setText(text);
    }

    public void setVisibility(int visibility) {
        if (layout != null) layout.setVisibility(visibility);
        if (title != null) title.setVisibility(visibility);
        if (value != null) value.setVisibility(visibility);
    }

    @Override
    public void getAnimationAchor(BasePointF anchor) {
        // When layout is null, the amount label becomes the view the anchor is taken from.
        IPlayerPlateAnimationElement.centreOf(rootView, layout != null ? layout : value, anchor);
    }

    @Override
    public int[] getViewCoordinates() {
        return IPlayerPlateAnimationElement.coordinatesOf(layout != null ? layout : value);
    }

    @Override
    public void setAnimationData(String data) {
        // A null string leaves the current amount in place instead of clearing it.
        if (data != null) setText(data);
    }

    @Override
    public void setAnimationMode(boolean animating) {
        // Only the amount label fades: it is fully transparent (alpha 0) while animating and
        // opaque (alpha 1) afterwards, and the title and layout stay as they are.
        if (value != null) value.setAlpha(animating ? 0f : 1f);
    }
}
