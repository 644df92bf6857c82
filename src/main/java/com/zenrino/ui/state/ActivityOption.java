package com.zenrino.ui.state;

/**
 * How an activity state is presented; for now its transition background.
 */
public class ActivityOption {

	public enum Background {
		LIGHT,
		DARK
	}

	private final Background background;

	private ActivityOption(Background background) {
		this.background = background;
	}

	public static ActivityOption make(Background background) {
		return new ActivityOption(background);
	}
}
