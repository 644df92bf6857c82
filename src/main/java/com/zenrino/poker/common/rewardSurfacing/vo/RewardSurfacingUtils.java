package com.zenrino.poker.common.rewardSurfacing.vo;

/**
 * Screen-wide flags of the reward challenge animations, shared by the table views.
 */
public class RewardSurfacingUtils {

    /** The progress bar animation is showing. */
    public static boolean isProgressBarShow;
    /** The progress bar is showing on the challenge panel. */
    public static boolean isProgressBarShowONChallenge;
    /** A completed challenge's deck turns to gold. */
    public static boolean isDeckToGoldConversion;
    public static boolean isDeckToGoldConversionCard;
}
