/*
 * Pairs each reward animation constant with a sprite sheet path and a frame count, both fixed in
 * the constructor and exposed as public final fields.
 */
package com.zenrino.poker.table.ui.view.reward_surfacing;

/**
 * The reward challenge sprite animations: sprite sheet and frame count.
 */
public enum RewardSurfacingEnum {
    PROGRESS_BAR_GLOW("rewardsurfacing/progress_glow/glow", 30),
    RS_PROGRESS_100("rewardsurfacing/progress_100/progress", 45),
    RS_TOP_DECK("rewardsurfacing/top_deck/deck", 60),
    RS_REWARDED_DECK("rewardsurfacing/rewarded_deck/deck", 60),
    RS_TOP_REWARDED_LOOP("rewardsurfacing/rewarded_loop/loop", 60);

    public final String sprite;
    /**
     * Counts run from 30 for the glow to 60.
     */
    public final int totalFrames;

    RewardSurfacingEnum(String sprite, int totalFrames) {
        this.sprite = sprite;
        this.totalFrames = totalFrames;
    }
}
