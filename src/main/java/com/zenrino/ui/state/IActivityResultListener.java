package com.zenrino.ui.state;

/**
 * Receives the activity results that reach a state.
 */
public interface IActivityResultListener {
	void onActivityResult(BaseActivityState state, int requestCode, int resultCode, Object data);
}
