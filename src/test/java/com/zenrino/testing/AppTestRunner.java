package com.zenrino.testing;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.ui.container.RtmsMessageManger;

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
 * As a new process would, each test also starts with an empty activity-state stack (a state left
 * by the last test, with its old session, would else be popped back to) and no kept RTMS toast.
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
		Class<?> stack = sandbox.bootstrappedClass(ActivityStateStack.class);
		for (String list : new String[] {"stack", "containers"}) {
			Field f = stack.getDeclaredField(list);
			f.setAccessible(true);
			((java.util.List<?>) f.get(null)).clear();
		}
		Field active = stack.getDeclaredField("activeContainer");
		active.setAccessible(true);
		active.set(null, null);
		sandbox.bootstrappedClass(RtmsMessageManger.class).getMethod("clearRtmsData").invoke(null);
		super.beforeTest(sandbox, method, bootstrappedMethod);
	}
}
