/*
 * Gives animations a fixed point on a plain view by handing anchor and screen-coordinate requests
 * to the static helpers of IPlayerPlateAnimationElement. It takes no animation data and has no
 * animation mode of its own.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import android.view.View;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;

/**
 * An invisible point of the table that chips pass through (between the seats and the pot).
 */
public class PortBigTableVirtualCenter extends View implements IPlayerPlateAnimationElement {

    /**
     * Null until setRootView is called; getAnimationAchor hands it unchanged to centreOf along
     * with this view.
     */
    private ViewGroup rootView;

    public PortBigTableVirtualCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

    @Override
    public void getAnimationAchor(BasePointF anchor) {
        IPlayerPlateAnimationElement.centreOf(rootView, this, anchor);
    }

    @Override
    public int[] getViewCoordinates() {
        return IPlayerPlateAnimationElement.coordinatesOf(this);
    }

    /**
     * Both animation hooks are empty, so nothing about this view changes while animations run.
     */
    @Override
    public void setAnimationData(String data) {
    }

    @Override
    public void setAnimationMode(boolean animating) {
    }
}
