/*
 * Checks fragment states under Robolectric: they live in FragmentStateStack and open inside the
 * LobbyContainer of the activity state beneath them. LobbyState and its activity are started
 * first, and then three PageState fragments are opened. The main looper is idled after each change
 * so that the fragment work is done before the checks. The second page uses RetainStatus.RETAIN,
 * which grows the stack to 2. The third has null opening data and leaves only itself, and back
 * then empties the fragment stack with LobbyState still on top.
 */
package com.zenrino.core.ui.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.zenrino.core.ui.BaseFragmentContainer;
import com.zenrino.core.ui.activity.BaseActivityContainer;
import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.core.ui.theater.ActivityTheater;
import com.zenrino.core.ui.theater.DroidActivityTheater;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.container.IAppProgressDialogContainer;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.RetainStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.zenrino.testing.AppTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Fragment states open inside the activity of the state below them; opening one without RETAIN
 * clears the fragment states before it, and back on a fragment state goes to that state.
 */
@RunWith(AppTestRunner.class)
public class FragmentStateStackTest {

	/**
	 * The same id is set on the holder FrameLayout and returned by fragmentContainerId, so
	 * fragments placed by that id land in the view installed by setContentView.
	 */
	private static final int FRAGMENT_HOLDER_ID = 0x7f0f0001;

	@ActivityIdTag("TestLobbyActivityId")
	public static class LobbyState extends BaseActivityState {
	}

	@ActivityIdTag("TestPageFragmentId")
	public static class PageState extends BaseActivityState {
		@Override
		protected void onBackPressed() {
			finish();
		}
	}

	public static class LobbyContainer extends BaseActivityContainer implements IAppProgressDialogContainer {
		@Override
		protected void containerOnCreate(Bundle savedInstanceState) {
			FrameLayout holder = new FrameLayout(this);
			holder.setId(FRAGMENT_HOLDER_ID);
			setContentView(holder);
			// Animation is turned off for this container, and the test expects each fragment
			// change to be complete after one idle of the looper.
			fragmentAnimation = false;
		}

		@Override
		public int fragmentContainerId() {
			return FRAGMENT_HOLDER_ID;
		}

		@Override
		public void showWaitView(String title, String message) {}

		@Override
		public void hideWaitView() {}
	}

	/**
	 * The container carries the same tag string as PageState, and both the container factory and
	 * the view factory are keyed on that string.
	 */
	@ActivityIdTag("TestPageFragmentId")
	public static class PageContainer extends BaseFragmentContainer {
	}

	@Test
	public void fragmentStatesOpenInTheLobbyAndClearTheirHistory() {
		ActivityTheater.assignTheater(new DroidActivityTheater());
		BaseActivityContainerFactory.registerFactory(new BaseActivityContainerFactory(null) {
			@Override
			public void setup() {
				map.put("TestLobbyActivityId", LobbyContainer.class);
				map.put("TestPageFragmentId", PageContainer.class);
			}
		});
		BaseViewFactory.registerFactory(new BaseViewFactory(null) {
			@Override
			public void setup() {
				// The view factory gives the fragment id its layout; without this entry the page
				// would have no view to inflate.
				viewMap.put("TestPageFragmentId", R.layout.framework_dummy_fragment);
			}
		});

		IActivityState lobby = ActivityStateStack.startStack(LobbyState.class, null);
		// The lobby activity is built before any fragment state starts, so it is there to host
		// them.
		LobbyContainer activity = Robolectric.buildActivity(LobbyContainer.class).setup().get();

		IActivityState first = FragmentStateStack.startActivityState(PageState.class, null);
		// Idling runs the work queued on the main looper, which getContainer below needs to be
		// done.
		ShadowLooper.idleMainLooper();
		assertSame(first, FragmentStateStack.getTopState());
		assertNotNull(((BaseActivityState) first).getContainer());

		BaseActivityState.BaseOpeningData retain = new BaseActivityState.BaseOpeningData();
		retain.setShouldRetainPreviousState(RetainStatus.RETAIN);
		// With RETAIN the first page stays below this one, so the stack size becomes 2.
		IActivityState second = FragmentStateStack.startActivityState(PageState.class, retain);
		ShadowLooper.idleMainLooper();
		assertEquals(2, FragmentStateStack.getStackSize());

		// Null opening data means no RETAIN, so both earlier pages are cleared: the size goes from
		// 2 to 1.
		IActivityState third = FragmentStateStack.startActivityState(PageState.class, null);
		ShadowLooper.idleMainLooper();
		assertEquals(1, FragmentStateStack.getStackSize());
		assertSame(third, FragmentStateStack.getTopState());

		// Back is pressed on the activity, and PageState's onBackPressed finishes the top fragment
		// state. That leaves no fragment state and LobbyState still on top of the activity stack.
		activity.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertNull(FragmentStateStack.getTopState());
		assertSame(lobby, ActivityStateStack.getTopState());
	}
}
