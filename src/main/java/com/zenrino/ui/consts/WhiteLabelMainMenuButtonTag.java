package com.zenrino.ui.consts;

/**
 * The white-label main-menu button ids, after the common ones.
 */
public enum WhiteLabelMainMenuButtonTag {
	CASINO(100);

	private final int value;

	WhiteLabelMainMenuButtonTag(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
