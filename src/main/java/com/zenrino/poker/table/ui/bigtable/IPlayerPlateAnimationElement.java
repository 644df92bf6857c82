package com.zenrino.poker.table.ui.bigtable;

import android.view.View;

import com.zenrino.core.ui.utils.BasePointF;

/**
 * A place of the big table that chips or cards fly from or to (a seat's bet, a pot, the dealer
 * button).
 */
public interface IPlayerPlateAnimationElement {

    /** Writes into anchor the point, in table coordinates, where the flying item starts or lands. */
    void getAnimationAchor(BasePointF anchor);

    /** The element's position on screen: x, y. */
    int[] getViewCoordinates();

    /** The value shown at the element once the item has arrived; null shows none. */
    void setAnimationData(String data);

    /** While true the element hides its own content, which is flying. */
    void setAnimationMode(boolean animating);

    /** Moves anchor (from 0,0) to the centre of view in the coordinates of root. */
    static void centreOf(View root, View view, BasePointF anchor) {
        if (view == null) {
            return;
        }
        int[] viewPos = new int[2];
        view.getLocationInWindow(viewPos);
        int[] rootPos = new int[2];
        if (root != null) {
            root.getLocationInWindow(rootPos);
        }
        anchor.offset(viewPos[0] - rootPos[0] + view.getWidth() / 2f, viewPos[1] - rootPos[1] + view.getHeight() / 2f);
    }

    /** The position of view in the window. */
    static int[] coordinatesOf(View view) {
        int[] pos = new int[2];
        if (view != null) {
            view.getLocationInWindow(pos);
        }
        return pos;
    }
}
