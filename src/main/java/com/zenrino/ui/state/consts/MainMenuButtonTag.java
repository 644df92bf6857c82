/*
 * Numbers the main menu buttons 1 to 10. getValue returns each constant's fixed number, whatever
 * its declaration order.
 */
package com.zenrino.ui.state.consts;

/**
 * The ids of the main-menu buttons.
 */
public enum MainMenuButtonTag {
	CASH_GAME(1),
	FF(2),
	TOURNAMENTS(3),
	SIT_AND_GO(4),
	FREE_PLAY(5),
	SNG_JP(6),
	SPINS_OVERDRIVE(7),
	MY_TOURNAMENTS(8),
	SPORTS(9),
	TOURNAMENTS_LIVE(10);

	private final int value;

	MainMenuButtonTag(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
