package com.zenrino.ui.state;

/**
 * The layer of poker states over the plain activity state: back leaves the state, returning to
 * the one below it on the stack.
 */
public class PokerStateStackManagerState extends BaseActivityState {

	@Override
	protected void onBackPressed() {
		finish();
	}
}
