package com.zenrino.core.ui.state;

/**
 * An activity state as ActivityStateStack drives it: the stack* methods are its callbacks.
 */
public interface IActivityState {

	enum Status {
		UNKNOWN,
		CREATED,
		ACTIVE,
		PAUSED,
		STOPPED,
		DESTROYED
	}

	void stackAssociateStateId(int stateId);

	int stackGetAssociatedStateId();

	IActivityContainer stackGetAttachedContainer();

	void stackSetStateStatus(Status status);

	Status stackGetStateStatus();

	void stackOnCreated();

	void stackOnDestroyed();

	void stackOnAttachedToView(IActivityContainer activityContainer);

	void stackOnDetachedFromView();

	void stackOnResume();

	void stackOnActivityResume();

	void stackOnPause();

	void stackOnStop();

	void stackOnBecomeTop();

	void stackOnLeaveTop();

	void stackOnBackPressed();

	boolean stackOnKeyDown(ActivityKeyCode keyCode);

	void stackOnActivityResult(int requestCode, int resultCode, Object data);

	void setOpeningData(Object activityData);

	void openingDataUpdate();

	<T> T getOpeningData();

	void finish();

	/** True for the main lobby state: one at a time on the stack, a new one replaces the earlier. */
	default boolean isHome() {
		return false;
	}

	/** True for a game table state. */
	default boolean isGame() {
		return false;
	}
}
