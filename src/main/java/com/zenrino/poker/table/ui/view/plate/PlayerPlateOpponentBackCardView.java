package com.zenrino.poker.table.ui.view.plate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.zenrino.poker.table.ui.view.cards.CardsViewContainer;

/**
 * A player's pocket cards on the plate (face down for opponents); dealt cards fly to it.
 */
public class PlayerPlateOpponentBackCardView extends CardsViewContainer implements IPlayerPlateAnimationElement {

    private ViewGroup rootView;

    public PlayerPlateOpponentBackCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

    /** Changes the visibility at once, cancelling any fade running on the cards. */
    public void setInstantVisibility(int visibility) {
        animate().cancel();
        setAlpha(1f);
        setVisibility(visibility);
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
        setAlpha(animating ? 0f : 1f);
    }
}
