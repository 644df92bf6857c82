package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityStateStack;

/**
 * The layer of poker states over the plain activity state: back leaves the state, returning to
 * the one below it on the stack.
 */
public class PokerStateStackManagerState extends BaseActivityState {

	@Override
	protected void onBackPressed() {
		// with no state below to return to (the main lobby alone), back leaves the state in place
		if (ActivityStateStack.getStackSize() > 1) {
			finish();
		}
	}
}
