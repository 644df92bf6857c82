package com.zenrino.testing;

import com.pg.client.connection.PGConnector;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.manager.UserInteractionManager;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.ui.container.RtmsMessageManger;
import com.zenrino.ui.state.SplashActivityState;
import com.zenrino.utils.TimerUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric creates the manifest's Application again for each test, in a sandbox whose statics
 * outlive the test. The app registers its native utility factory once per process and refuses a
 * second registration, so that one static is cleared before each test's Application starts.
 * As a new process would, each test also starts with no kept RTMS toast, no sound players, no inactivity timer of
 * the last test's login (its logout would else hit this test's session), no other pending timer,
 * no game-server connection and no activity state.
 */
public class AppTestRunner extends RobolectricTestRunner {

	public AppTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
		Field instance = sandbox.bootstrappedClass(NativeUtilityFactory.class).getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		sandbox.bootstrappedClass(RtmsMessageManger.class).getMethod("clearRtmsData").invoke(null);
		// nor the last test's sound players (made on its Application)
		for (String[] sounds : new String[][] {{"com.zenrino.utlis.DroidSoundPlayer", "instance"}, {"com.zenrino.poker.table.sound.PokerSoundPlayer", "internalPlayerInstance"}}) {
			Field player = sandbox.bootstrappedClass(Class.forName(sounds[0])).getDeclaredField(sounds[1]);
			player.setAccessible(true);
			player.set(null, null);
		}
		Class<?> interaction = sandbox.bootstrappedClass(UserInteractionManager.class);
		Field manager = interaction.getDeclaredField("instance");
		manager.setAccessible(true);
		if (manager.get(null) != null) {
			Field timer = interaction.getDeclaredField("inactivityTimer");
			timer.setAccessible(true);
			if (timer.get(manager.get(null)) != null) {
				((java.util.Timer) timer.get(manager.get(null))).cancel();
			}
			manager.set(null, null);
		}
		// nor with the timers of the last test's screens (a maintenance screen polls the configuration
		// and, once it is over, would connect again and replace this test's session)
		Field timers = sandbox.bootstrappedClass(TimerUtils.class).getDeclaredField("timerExec");
		timers.setAccessible(true);
		((java.util.concurrent.ScheduledThreadPoolExecutor) timers.get(null)).getQueue().clear();
		// nor with the last test's game-server connections, kept by the process-wide connector (a
		// splash left by a test that does not exit through AppRun would else serve this test's
		// handshake and login from the server that test had)
		sandbox.bootstrappedClass(PGConnector.class).getMethod("closeAllConnections").invoke(sandbox.bootstrappedClass(PGConnector.class).getMethod("getInstance").invoke(null));
		// nor with the last test's activity states, whose last resumed activity new ones would start from
		Class<?> states = sandbox.bootstrappedClass(ActivityStateStack.class);
		// and with no 5 s fallback timer of a splash the last test left waiting for its client config
		// (it would start a main menu over this test's screens and unsubscribe this test's splash)
		Field stack = states.getDeclaredField("stack");
		stack.setAccessible(true);
		Class<?> splash = sandbox.bootstrappedClass(SplashActivityState.class);
		Field splashTimer = splash.getDeclaredField("timer");
		splashTimer.setAccessible(true);
		for (Object state : (java.util.List<?>) stack.get(null)) {
			if (splash.isInstance(state) && splashTimer.get(state) != null) {
				((java.util.Timer) splashTimer.get(state)).cancel();
				splashTimer.set(state, null);
			}
		}
		for (String list : new String[] {"stack", "containers"}) {
			Field field = states.getDeclaredField(list);
			field.setAccessible(true);
			((java.util.List<?>) field.get(null)).clear();
		}
		Field active = states.getDeclaredField("activeContainer");
		active.setAccessible(true);
		active.set(null, null);
		super.beforeTest(sandbox, method, bootstrappedMethod);
	}
}
