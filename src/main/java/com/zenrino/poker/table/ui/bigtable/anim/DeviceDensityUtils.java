package com.zenrino.poker.table.ui.bigtable.anim;

import android.content.Context;

/**
 * Scale of the sprite animations: the screen density relative to the density the sprites were
 * drawn for (xxhdpi, 3.0).
 */
public class DeviceDensityUtils {

    private static final float SPRITE_DENSITY = 3f;

    public static float getDeviceDensity(Context context) {
        return context.getResources().getDisplayMetrics().density / SPRITE_DENSITY;
    }
}
