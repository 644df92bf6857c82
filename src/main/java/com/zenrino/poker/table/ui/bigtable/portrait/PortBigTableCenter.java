/*
 * Works as an animation element by handing its anchor and screen-coordinate requests to the static
 * helpers of IPlayerPlateAnimationElement, and it ignores animation data and animation mode.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;

/**
 * The centre of the felt, where dealt cards start from.
 */
public class PortBigTableCenter extends AppCompatImageView implements IPlayerPlateAnimationElement {

    /**
     * Null until setRootView is called; getAnimationAchor passes it unchanged to centreOf along
     * with this view.
     */
    private ViewGroup rootView;

    public PortBigTableCenter(Context context, AttributeSet attrs) {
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
     * Both animation hooks are empty, so the image keeps its look during animations.
     */
    @Override
    public void setAnimationData(String data) {
    }

    @Override
    public void setAnimationMode(boolean animating) {
    }
}
