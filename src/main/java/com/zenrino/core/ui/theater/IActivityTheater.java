/*
 * Declares the platform operations that open, return to and close activity or fragment containers
 * for activity states, and that exit the app.
 */
package com.zenrino.core.ui.theater;

import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.state.IActivityState;

/**
 * Opens and closes the platform containers (activities, fragments) for activity states.
 */
public interface IActivityTheater {

	void startContainerForState(IActivityState state, IActivityContainer activeContainer);

	void exitApp(IActivityContainer activeContainer);

	void startContainerForStateWhenUnexpected(IActivityState state, IActivityContainer unexpectedActiveContainer);

	void finishUnexpectedContainer(IActivityContainer unexpectedContainer);

	void backToExistingContainer(IActivityContainer existingContainer, IActivityState stateToBackTo);

	void finishIntermediateContainerSilent(IActivityContainer intermediateContainer);

	/**
	 * ActivityTheater.isFragment asks this, so its answer decides which states FragmentStateStack
	 * counts as fragment states.
	 */
	boolean isFragmentContainer(Class<? extends IActivityContainer> containerClass);
}
