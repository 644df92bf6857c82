/*
 * Checks that the activity state stack and DroidActivityTheater keep states and Android activities
 * in step under Robolectric. The test installs the theater and a container factory that maps the
 * two @ActivityIdTag ids to container classes, then starts the stack with FirstState. Robolectric
 * only records started Intents and does not launch them, so each container is built by hand and
 * must bind to the state that asked for it. Starting SecondState must fire an Intent for
 * SecondContainer that carries the new state's id, and back on it must pop the stack to
 * FirstState.
 */
package com.zenrino.core.ui.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenrino.core.ui.activity.BaseActivityContainer;
import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.theater.ActivityTheater;
import com.zenrino.core.ui.theater.DroidActivityTheater;
import com.zenrino.ui.container.IAppProgressDialogContainer;
import com.zenrino.ui.state.BaseActivityState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.zenrino.testing.AppTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The state stack drives Android activities through DroidActivityTheater: a started state gets
 * its container by Intent with the state id, back on the top state returns to the one below.
 */
@RunWith(AppTestRunner.class)
public class ActivityStateStackTest {

	@ActivityIdTag("TestFirstActivityId")
	public static class FirstState extends BaseActivityState {
	}

	@ActivityIdTag("TestSecondActivityId")
	public static class SecondState extends BaseActivityState {
		@Override
		protected void onBackPressed() {
			finish();
		}
	}

	/** States attach only to containers that can show a wait view. */
	public static class FirstContainer extends BaseActivityContainer implements IAppProgressDialogContainer {
		@Override
		public void showWaitView(String title, String message) {}

		@Override
		public void hideWaitView() {}
	}

	public static class SecondContainer extends FirstContainer {
	}

	@Test
	public void startedStateOpensItsContainerAndBackReturns() {
		// Both registrations are global and are set before startStack, so the states started below
		// resolve their ids through them.
		ActivityTheater.assignTheater(new DroidActivityTheater());
		BaseActivityContainerFactory.registerFactory(new BaseActivityContainerFactory(null) {
			@Override
			public void setup() {
				// The keys must equal the @ActivityIdTag values on the states, because ids are
				// matched to containers by these strings.
				map.put("TestFirstActivityId", FirstContainer.class);
				map.put("TestSecondActivityId", SecondContainer.class);
			}
		});

		IActivityState first = ActivityStateStack.startStack(FirstState.class, null);
		// The size is read instead of assumed because the stack is static and shared across tests;
		// later checks compare against it.
		int size = ActivityStateStack.getStackSize();
		// Setup creates the activity, and the assertion below expects the stack to bind this new
		// FirstContainer to the state it just started.
		FirstContainer firstActivity = Robolectric.buildActivity(FirstContainer.class).setup().get();
		assertSame(firstActivity, ((BaseActivityState) first).getContainer());
		assertEquals(IActivityState.Status.ACTIVE, first.stackGetStateStatus());

		Object data = new Object();
		// A plain Object lets assertSame prove that this same instance reaches the new state.
		IActivityState second = ((BaseActivityState) first).startActivityState(SecondState.class, data);
		Intent next = shadowOf(firstActivity).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(SecondContainer.class.getName(), next.getComponent().getClassName());
		// The value -1 is only the default for a missing extra, so an Intent without the id fails
		// this match.
		assertEquals(second.stackGetAssociatedStateId(), next.getIntExtra(BaseActivityContainer.KEY_INTENT_INSTANCEID, -1));
		assertEquals(size + 1, ActivityStateStack.getStackSize());

		// Building from the recorded Intent hands the id extra to the new activity so that it can
		// find its state.
		ActivityController<SecondContainer> secondController = Robolectric.buildActivity(SecondContainer.class, next).setup();
		assertSame(secondController.get(), ((BaseActivityState) second).getContainer());
		assertSame(data, second.getOpeningData());
		assertEquals(IActivityState.Status.ACTIVE, second.stackGetStateStatus());

		// SecondState overrides onBackPressed to call finish, so this both finishes the activity
		// and pops the state. The stack must then return to the recorded size with first on top,
		// while its activity keeps running.
		secondController.get().onBackPressed();
		assertTrue(secondController.get().isFinishing());
		assertSame(first, ActivityStateStack.getTopState());
		assertEquals(size, ActivityStateStack.getStackSize());
		assertFalse(firstActivity.isFinishing());
	}
}
