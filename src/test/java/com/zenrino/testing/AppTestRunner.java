package com.zenrino.testing;

import com.zenrino.core.ui.factory.NativeUtilityFactory;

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
		super.beforeTest(sandbox, method, bootstrappedMethod);
	}
}
