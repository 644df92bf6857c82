package com.zenrino.core.ui.state;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.theater.ActivityTheater;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.RetainStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment states: the states on ActivityStateStack whose container is a fragment, shown
 * inside the activity of the state below them (the main lobby).
 */
public class FragmentStateStack {

	/**
	 * Starts a fragment state. Unless its opening data asks to retain them, the fragment states
	 * before it are cleared first (top first, so each closes back onto the one below).
	 */
	public static IActivityState startActivityState(Class<? extends IActivityState> stateClass, Object data) {
		RetainStatus retain = data instanceof BaseActivityState.BaseOpeningData
				? ((BaseActivityState.BaseOpeningData) data).getRetainPreviousState()
				: RetainStatus.CLEAR_ALL;
		if (retain == RetainStatus.CLEAR_ALL) {
			clearAllFragments();
		}
		return ActivityStateStack.startActivityState(stateClass, data);
	}

	public static IActivityState startActivityState(Class<? extends IActivityState> stateClass) {
		return startActivityState(stateClass, null);
	}

	public static IActivityState getTopState() {
		List<IActivityState> states = fragmentStates();
		return states.isEmpty() ? null : states.get(states.size() - 1);
	}

	public static int getStackSize() {
		return fragmentStates().size();
	}

	/** Finishes every fragment state. */
	public static void clearAllFragments() {
		List<IActivityState> states = fragmentStates();
		for (int i = states.size() - 1; i >= 0; i--) {
			ActivityStateStack.finishActivityState(states.get(i));
		}
	}

	/** Finishes every fragment state, back to the activity below them. */
	public static void clearFragmentHistory() {
		clearAllFragments();
	}

	/** Finishes the fragment states under the top one, keeping the one on screen. */
	public static void clearPreviousFragmentHistory() {
		List<IActivityState> states = fragmentStates();
		for (int i = 0; i < states.size() - 1; i++) {
			ActivityStateStack.finishActivityState(states.get(i));
		}
	}

	private static List<IActivityState> fragmentStates() {
		List<IActivityState> result = new ArrayList<IActivityState>();
		for (IActivityState state : ActivityStateStack.states()) {
			if (ActivityTheater.isFragment(BaseActivityContainerFactory.containerForState(state))) {
				result.add(state);
			}
		}
		return result;
	}
}
