/*
 * Relays the fragment's life cycle to ActivityStateStack and runs the subclass hooks around each
 * report. The state id lives in the fragment's arguments, through getIntent. Wait views and
 * dialogs go to the host activity.
 */
package com.zenrino.core.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zenrino.core.ui.activity.BaseActivityContainer;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.ui.container.IAppActivityContainer;
import com.zenrino.ui.container.IAppProgressDialogContainer;

/**
 * Base for containers shown as fragments inside an activity. Like BaseActivityContainer it reports
 * its life cycle to ActivityStateStack and offers containerOn hooks; containerOnCreate runs once
 * the fragment's view exists, so subclasses can look up their views there.
 */
public class BaseFragmentContainer extends CpBaseFragment implements IActivityContainer {

	protected void containerOnCreate(Bundle savedInstanceState) {}

	protected void containerOnPostResume() {}

	protected void containerOnPause() {}

	protected void containerOnStop() {}

	protected void containerOnDestroy() {}

	protected void containerDetachedFromState() {}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The hook runs before the stack attaches the state, so a subclass has its views ready
		// when the state's attach callback runs.
		containerOnCreate(savedInstanceState);
		ActivityStateStack.activityOnCreate(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The stack is told first: it marks the state ACTIVE and makes this the container new ones
		// start from, before the subclass hook.
		ActivityStateStack.activityOnResume(this);
		containerOnPostResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		ActivityStateStack.activityOnPause(this);
		containerOnPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		ActivityStateStack.activityOnStop(this);
		containerOnStop();
	}

	@Override
	public void onDestroyView() {
		// Reported before super, while the view still exists; the stack only detaches the state,
		// which outlives the view.
		ActivityStateStack.activityOnDestroy(this);
		containerOnDestroy();
		super.onDestroyView();
	}

	@Override
	public final void associateStateId(int stateId) {
		getIntent().putExtra(BaseActivityContainer.KEY_INTENT_INSTANCEID, stateId);
		// -2 is the id the stack gives when the state is finished, which triggers the detach hook.
		if (stateId == -2) {
			containerDetachedFromState();
		}
	}

	@Override
	public final int getAssociatedStateId() {
		// -1 when no id was stored; activityOnCreate then attaches the fragment to the top state
		// if that state has no container yet.
		return getIntent().getIntExtra(BaseActivityContainer.KEY_INTENT_INSTANCEID, -1);
	}

	@Override
	public boolean isFragmentContainer() {
		return true;
	}

	/** Dialogs and notifications of a fragment show in its host activity. */
	@Override
	public IAppActivityContainer getAppActivityContainer() {
		FragmentActivity activity = getActivity();
		// Null when the host is not a BaseActivityContainer.
		return activity instanceof BaseActivityContainer ? ((BaseActivityContainer) activity).getAppActivityContainer() : null;
	}

	@Override
	public void showWaitView(String title, String message) {
		// Does nothing when the host activity cannot show a wait view.
		if (getActivity() instanceof IAppProgressDialogContainer) {
			((IAppProgressDialogContainer) getActivity()).showWaitView(title, message);
		}
	}

	@Override
	public void hideWaitView() {
		if (getActivity() instanceof IAppProgressDialogContainer) {
			((IAppProgressDialogContainer) getActivity()).hideWaitView();
		}
	}
}
