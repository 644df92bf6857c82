/*
 * Wraps a bet text and chips view passed in by the caller, so a seat's bet can be shown, hidden
 * and used as an animation endpoint as one unit. Either view may be null: each operation skips the
 * missing one, and positions come from the chips view when present, otherwise from the text.
 */
package com.zenrino.poker.table.ui.view.plate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;

/**
 * A seat's bet in front of its plate: the amount text and the chips image. Chips fly from and to
 * it.
 */
public class PortPlayerPlateBetViewContainer implements IPlayerPlateAnimationElement {

    private final TextView betText;
    private final View chipsView;
    private ViewGroup rootView;
    /**
     * Kept here because this class is not a View itself; it starts as INVISIBLE and changes only
     * through setVisibility.
     */
    private int visibility = View.INVISIBLE;

    public PortPlayerPlateBetViewContainer(TextView betText, View chipsView) {
        this.betText = betText;
        this.chipsView = chipsView;
    }

    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public void setText(String text) {
        if (betText != null) betText.setText(text);
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (betText != null) betText.setVisibility(visibility);
        if (chipsView != null) chipsView.setVisibility(visibility);
    }

    public int getViewVisibility() {
        return visibility;
    }

    @Override
    public void getAnimationAchor(BasePointF anchor) {
        IPlayerPlateAnimationElement.centreOf(rootView, chipsView != null ? chipsView : betText, anchor);
    }

    @Override
    public int[] getViewCoordinates() {
        return IPlayerPlateAnimationElement.coordinatesOf(chipsView != null ? chipsView : betText);
    }

    @Override
    public void setAnimationData(String data) {
        // Null data leaves the text and visibility as they are; otherwise the amount is written
        // and the bet is shown.
        if (data != null) {
            setText(data);
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAnimationMode(boolean animating) {
        // Hides through alpha only, so the views' visibility and layout are not changed.
        if (betText != null) betText.setAlpha(animating ? 0f : 1f);
        if (chipsView != null) chipsView.setAlpha(animating ? 0f : 1f);
    }
}
