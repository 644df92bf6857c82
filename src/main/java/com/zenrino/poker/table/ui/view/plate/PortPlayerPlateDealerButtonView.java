/*
 * Shows the dealer button as an image and exposes its position to table animations through
 * IPlayerPlateAnimationElement, measured against the root view set with setRootView. During
 * animation it is hidden by alpha, and it ignores animation data.
 */
package com.zenrino.poker.table.ui.view.plate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;

/**
 * The dealer button next to a seat; it moves from seat to seat between hands.
 */
public class PortPlayerPlateDealerButtonView extends AppCompatImageView implements IPlayerPlateAnimationElement {

    private ViewGroup rootView;

    public PortPlayerPlateDealerButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public int getViewVisibility() {
        return getVisibility();
    }

    @Override
    public void getAnimationAchor(BasePointF anchor) {
        IPlayerPlateAnimationElement.centreOf(rootView, this, anchor);
    }

    @Override
    public int[] getViewCoordinates() {
        return IPlayerPlateAnimationElement.coordinatesOf(this);
    }

    @Override
    public void setAnimationData(String data) {
    }

    @Override
    public void setAnimationMode(boolean animating) {
        // Uses alpha rather than visibility, so getViewVisibility keeps reporting the real state
        // and the view keeps its place in layout.
        setAlpha(animating ? 0f : 1f);
    }
}
