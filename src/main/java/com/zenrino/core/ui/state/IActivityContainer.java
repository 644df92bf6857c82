package com.zenrino.core.ui.state;

import com.zenrino.ui.container.IAppActivityContainer;

/**
 * A view for an activity state: an activity or a fragment. The state id it shows is kept with it.
 */
public interface IActivityContainer {

	void associateStateId(int stateId);

	int getAssociatedStateId();

	boolean isFragmentContainer();

	IAppActivityContainer getAppActivityContainer();
}
