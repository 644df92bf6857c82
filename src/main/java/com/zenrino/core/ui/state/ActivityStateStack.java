package com.zenrino.core.ui.state;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.theater.ActivityTheater;
import com.zenrino.utils.LoggerD;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's stack of activity states. Each state gets an id; its container (an activity or a
 * fragment, chosen through the container factory) carries that id and reports its life cycle
 * here. The ActivityTheater opens and closes the containers.
 */
public class ActivityStateStack {

	private static final List<IActivityState> stack = new ArrayList<IActivityState>();
	private static final List<IActivityContainer> containers = new ArrayList<IActivityContainer>();
	private static int nextStateId = 1;
	// The container that was resumed last; new containers are started from it.
	private static IActivityContainer activeContainer;

	// ---------------------------------------------------------------------------------------
	// Stack operations
	// ---------------------------------------------------------------------------------------

	/**
	 * Starts the stack with its first state. Its container is the launcher activity, which
	 * attaches itself when it is created.
	 */
	public static IActivityState startStack(Class<?> stateClass, Object data) {
		return startActivityState(stateClass, data);
	}

	public static IActivityState startActivityState(Class<?> stateClass, Object data) {
		IActivityState previousTop = getTopState();
		int lobby = lastIndexOfHome();
		// A lobby started over its own fragment states (a link's lobby opened after the login) is
		// that lobby reused: it takes the data, and no second lobby hides them.
		if (lobby >= 0 && stateClass.isInstance(stack.get(lobby)) && isFragmentState(previousTop)) {
			stack.get(lobby).setOpeningData(data);
			stack.get(lobby).openingDataUpdate();
			return stack.get(lobby);
		}
		// A game started over itself is that game's screen reused: the main menu and the lobby that
		// asked for the table both open it on the same new entry, and one table screen shows it.
		if (previousTop != null && previousTop.isGame() && stateClass.isInstance(previousTop)) {
			previousTop.setOpeningData(data);
			previousTop.openingDataUpdate();
			return previousTop;
		}
		IActivityState state = createState(stateClass);
		if (state == null) {
			return null;
		}

		state.stackAssociateStateId(nextStateId++);
		state.setOpeningData(data);
		state.stackSetStateStatus(IActivityState.Status.CREATED);
		stack.add(state);
		containers.add(null);
		state.stackOnCreated();

		if (previousTop != null) {
			previousTop.stackOnLeaveTop();
		}
		state.stackOnBecomeTop();

		// A fragment state is shown in the lobby's activity, whichever activity was resumed last;
		// while that activity is still on its way, it shows there once it is created.
		boolean inLobby = lobby >= 0 && containers.get(lobby) != null && isFragmentState(state);
		if (lobby >= 0 && containers.get(lobby) == null && isFragmentState(state)) {
			return state;
		}
		ActivityTheater.theater().startContainerForState(state, inLobby ? containers.get(lobby) : activeContainer);
		// One main lobby at a time: a new one (the login's, a table's back) replaces the earlier
		// one and the fragment states shown in its activity, so back never returns to them.
		for (int i = stack.size() - 2; state.isHome() && i >= 0; i--) {
			if (stack.get(i).isHome() || isFragmentState(stack.get(i))) {
				finishActivityState(stack.get(i));
			}
		}
		return state;
	}

	public static void finishActivityState(IActivityState state) {
		int index = indexOf(state);
		if (index < 0) {
			return;
		}
		boolean wasTop = index == stack.size() - 1;
		IActivityContainer container = containers.get(index);

		stack.remove(index);
		containers.remove(index);
		destroyState(state, container);

		IActivityState newTop = getTopState();
		if (wasTop && newTop != null) {
			newTop.stackOnBecomeTop();
		}

		if (container == null) {
			return;
		}
		if (stack.isEmpty()) {
			ActivityTheater.theater().exitApp(container);
		} else if (wasTop) {
			ActivityTheater.theater().backToExistingContainer(container, newTop);
		} else {
			ActivityTheater.theater().finishIntermediateContainerSilent(container);
		}
	}

	/** Finishes every state on the stack that is an instance of the given class. */
	public static void finishStateByClazz(Class<?> stateClass) {
		for (IActivityState state : new ArrayList<IActivityState>(stack)) {
			if (stateClass.isInstance(state)) {
				finishActivityState(state);
			}
		}
	}

	/**
	 * Finishes the states above the topmost instance of stateClass; returns false, finishing
	 * nothing, when there is none.
	 */
	public static boolean popToStateClass(IActivityState from, Class<? extends IActivityState> stateClass) {
		int target = lastIndexOfClass(stateClass);
		if (target < 0) {
			return false;
		}
		// The states in between go first, silently; the top one last, so its container closes
		// back onto the target's container.
		for (int i = stack.size() - 2; i > target; i--) {
			finishActivityState(stack.get(i));
		}
		if (stack.size() - 1 > target) {
			finishActivityState(stack.get(stack.size() - 1));
		}
		return true;
	}

	public static boolean popToStateClass(IActivityState from, Class<? extends IActivityState> stateClass, Object activityData) {
		boolean found = popToStateClass(from, stateClass);
		if (found) {
			IActivityState target = getTopState();
			target.setOpeningData(activityData);
			target.openingDataUpdate();
		}
		return found;
	}

	public static void popToStateOrCreateNew(IActivityState from, Class<? extends IActivityState> stateClass, Object activityData) {
		if (!popToStateClass(from, stateClass, activityData)) {
			startActivityState(stateClass, activityData);
			if (from != null && from != getTopState()) {
				finishActivityState(from);
			}
		}
	}

	/** Takes the state out of the stack so that back does not return to it. */
	public static void removeFromBackStack(IActivityState state) {
		if (state != getTopState()) {
			finishActivityState(state);
		}
	}

	/** Finishes the states below the given one down to (not including) the topmost stateClass. */
	public static void removeParentTillStateClass(IActivityState state, Class<? extends IActivityState> stateClass) {
		int index = indexOf(state);
		for (int i = index - 1; i >= 0; i--) {
			IActivityState parent = stack.get(i);
			if (stateClass.isInstance(parent)) {
				break;
			}
			finishActivityState(parent);
		}
	}

	public static IActivityState getTopState() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1);
	}

	/** The most recently started state: the same one as the top of the stack. */
	public static IActivityState getLastState() {
		return getTopState();
	}

	public static int getStackSize() {
		return stack.size();
	}

	static List<IActivityState> states() {
		return stack;
	}

	public static void printStackDetails(int level) {
		StringBuilder sb = new StringBuilder("ActivityStateStack (" + stack.size() + "):");
		for (int i = stack.size() - 1; i >= 0; i--) {
			IActivityState s = stack.get(i);
			sb.append("\n  ").append(s.stackGetAssociatedStateId()).append(' ')
					.append(s.getClass().getSimpleName()).append(' ').append(s.stackGetStateStatus())
					.append(containers.get(i) != null ? " attached" : "");
		}
		LoggerD.d(sb.toString());
	}

	// ---------------------------------------------------------------------------------------
	// Container life cycle
	// ---------------------------------------------------------------------------------------

	public static void activityOnCreate(IActivityContainer container) {
		int stateId = container.getAssociatedStateId();
		int index = stateId == -1 ? indexOfFirstUnattached() : indexOfId(stateId);
		if (index < 0) {
			// No state waits for this container (for example a relaunched launcher).
			ActivityTheater.theater().finishUnexpectedContainer(container);
			return;
		}
		IActivityState state = stack.get(index);
		IActivityContainer previous = containers.get(index);
		if (previous != null && previous != container) {
			state.stackOnDetachedFromView();
		}
		container.associateStateId(state.stackGetAssociatedStateId());
		containers.set(index, container);
		state.stackOnAttachedToView(container);
		for (int i = index + 1; state.isHome() && i < stack.size(); i++) {
			if (containers.get(i) == null && isFragmentState(stack.get(i))) {
				ActivityTheater.theater().startContainerForState(stack.get(i), container);
			}
		}
	}

	public static void activityOnResume(IActivityContainer container) {
		IActivityState state = stateFor(container);
		if (state == null) {
			return;
		}
		activeContainer = container;
		state.stackSetStateStatus(IActivityState.Status.ACTIVE);
		state.stackOnResume();
		state.stackOnActivityResume();
	}

	public static void activityOnPause(IActivityContainer container) {
		IActivityState state = stateFor(container);
		if (state == null) {
			return;
		}
		state.stackSetStateStatus(IActivityState.Status.PAUSED);
		state.stackOnPause();
	}

	public static void activityOnStop(IActivityContainer container) {
		IActivityState state = stateFor(container);
		if (state == null) {
			return;
		}
		state.stackSetStateStatus(IActivityState.Status.STOPPED);
		state.stackOnStop();
	}

	public static void activityOnDestroy(IActivityContainer container) {
		int index = containers.indexOf(container);
		if (index >= 0) {
			// The state outlives its view (e.g. a configuration change); it is only detached.
			containers.set(index, null);
			stack.get(index).stackOnDetachedFromView();
		}
		if (activeContainer == container) {
			// New containers are then started from the nearest container still shown below.
			activeContainer = null;
			for (int i = containers.size() - 1; i >= 0 && activeContainer == null; i--) {
				activeContainer = containers.get(i);
			}
		}
	}

	/**
	 * Back goes to the top state when it is shown as a fragment (inside this activity), else to
	 * the activity's own state.
	 */
	public static void activityOnBackPressed(IActivityContainer container) {
		IActivityState state = stateFor(container);
		IActivityContainer topContainer = containers.isEmpty() ? null : containers.get(containers.size() - 1);
		if (topContainer != null && topContainer != container && topContainer.isFragmentContainer()) {
			state = getTopState();
		}
		if (state != null) {
			state.stackOnBackPressed();
		}
	}

	public static boolean activityOnKeyDown(IActivityContainer container, ActivityKeyCode keyCode) {
		IActivityState state = stateFor(container);
		return state != null && state.stackOnKeyDown(keyCode);
	}

	public static void activityOnActivityResult(IActivityContainer container, int requestCode, int resultCode, Object data) {
		IActivityState state = stateFor(container);
		if (state != null) {
			state.stackOnActivityResult(requestCode, resultCode, data);
		}
	}

	// ---------------------------------------------------------------------------------------

	private static IActivityState createState(Class<?> stateClass) {
		Class<?> cls = stateClass;
		if (Modifier.isAbstract(cls.getModifiers()) || cls.isInterface()) {
			cls = BaseActivityStateFactory.stateForBaseClass((Class) stateClass);
		}
		try {
			java.lang.reflect.Constructor<?> constructor = cls.getDeclaredConstructor();
			constructor.setAccessible(true);
			return (IActivityState) constructor.newInstance();
		} catch (Exception e) {
			LoggerD.e("ActivityStateStack: cannot create " + cls.getName() + ": " + e);
			throw new IllegalStateException("Cannot create activity state " + cls.getName(), e);
		}
	}

	private static void destroyState(IActivityState state, IActivityContainer container) {
		// A state finished while shown is paused first, so it stops what it started on resume (a
		// fragment's own pause comes only after its state has left the stack).
		if (state.stackGetStateStatus() == IActivityState.Status.ACTIVE) {
			state.stackSetStateStatus(IActivityState.Status.PAUSED);
			state.stackOnPause();
		}
		if (container != null) {
			state.stackOnDetachedFromView();
			container.associateStateId(-2);
		}
		state.stackSetStateStatus(IActivityState.Status.DESTROYED);
		state.stackOnDestroyed();
	}

	private static IActivityState stateFor(IActivityContainer container) {
		int index = containers.indexOf(container);
		if (index < 0) {
			index = indexOfId(container.getAssociatedStateId());
		}
		return index < 0 ? null : stack.get(index);
	}

	private static int indexOf(IActivityState state) {
		for (int i = 0; i < stack.size(); i++) {
			if (stack.get(i) == state) {
				return i;
			}
		}
		return -1;
	}

	private static int indexOfId(int stateId) {
		for (int i = 0; i < stack.size(); i++) {
			if (stack.get(i).stackGetAssociatedStateId() == stateId) {
				return i;
			}
		}
		return -1;
	}

	private static int indexOfFirstUnattached() {
		int top = stack.size() - 1;
		return top >= 0 && containers.get(top) == null ? top : -1;
	}

	private static int lastIndexOfHome() {
		for (int i = stack.size() - 1; i >= 0; i--) {
			if (stack.get(i).isHome()) {
				return i;
			}
		}
		return -1;
	}

	private static boolean isFragmentState(IActivityState state) {
		return state != null && ActivityTheater.isFragment(BaseActivityContainerFactory.containerForState(state));
	}

	private static int lastIndexOfClass(Class<?> stateClass) {
		for (int i = stack.size() - 1; i >= 0; i--) {
			if (stateClass.isInstance(stack.get(i))) {
				return i;
			}
		}
		return -1;
	}
}
