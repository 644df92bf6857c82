package com.zenrino.core.ui.theater;

import com.zenrino.core.ui.state.IActivityContainer;

/**
 * Holds the theater the application assigned at start.
 */
public class ActivityTheater {

	private static IActivityTheater theater;

	public static void assignTheater(IActivityTheater activityTheater) {
		theater = activityTheater;
	}

	public static IActivityTheater theater() {
		return theater;
	}

	/** True when the container class is shown as a fragment inside the current activity. */
	public static boolean isFragment(Class<? extends IActivityContainer> containerClass) {
		return containerClass != null && theater != null && theater.isFragmentContainer(containerClass);
	}
}
