// Stand-in for the in-house sprite library's layout helpers (com.lib.sprite, not published).
package com.lib.sprite.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class DimenUtils {

    /** Centre of view, in the coordinates of root (where a sprite is drawn). */
    public static int[] getAbsolutePositionToAnimate(ViewGroup root, View view) {
        int[] pos = getAbsolutePositionToShift(root, view);
        if (view != null) {
            pos[0] += view.getWidth() / 2;
            pos[1] += view.getHeight() / 2;
        }
        return pos;
    }

    /** Top left corner of view, in the coordinates of root. */
    public static int[] getAbsolutePositionToShift(ViewGroup root, View view) {
        int[] pos = new int[2];
        if (root == null || view == null) {
            return pos;
        }
        int[] rootPos = new int[2];
        root.getLocationInWindow(rootPos);
        view.getLocationInWindow(pos);
        pos[0] -= rootPos[0];
        pos[1] -= rootPos[1];
        return pos;
    }

    /** A float resource (for example a dimen given as a plain number). */
    public static float getTypedValue(Context context, int resId) {
        TypedValue value = new TypedValue();
        context.getResources().getValue(resId, value, true);
        return value.getFloat();
    }
}
