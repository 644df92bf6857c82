package com.zenrino.core.ui.factory;

import com.zenrino.core.ui.state.IActivityState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Resolves a base state class to the class the app uses for it. Registering a class maps it and
 * each of its superclasses to it, so a brand subclass replaces its base state; a class that was
 * registered itself keeps its own mapping. Lookups the factory can't answer go to the parent, and
 * then resolve to the class asked for.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseActivityStateFactory {

	private static BaseActivityStateFactory instance;

	private final BaseActivityStateFactory parent;
	private final Map<Class, Class> map = new HashMap<Class, Class>();
	private final Set<Class> registered = new HashSet<Class>();
	private boolean isSetUp;

	public BaseActivityStateFactory(BaseActivityStateFactory parent) {
		this.parent = parent;
	}

	public static void registerFactory(BaseActivityStateFactory factory) {
		instance = factory;
		factory.ensureSetup();
	}


	/** The class registered for the base class: the base class itself or a subclass of it. */
	public static <T extends IActivityState> Class<? extends T> stateForBaseClass(Class<? extends T> baseClass) {
		if (instance == null) {
			return baseClass;
		}
		return instance.getStateForBaseClass(baseClass);
	}

	/** Subclasses register their state classes here. */
	public void setup() {}

	public Class getStateForBaseClass(Class baseClass) {
		ensureSetup();
		Class cls = map.get(baseClass);
		if (cls == null && parent != null) {
			cls = parent.getStateForBaseClass(baseClass);
		}
		return cls != null ? cls : baseClass;
	}

	protected void registerClass(Class<? extends IActivityState> stateClass) {
		registered.add(stateClass);
		map.put(stateClass, stateClass);
		for (Class c = stateClass.getSuperclass(); c != null && c != Object.class; c = c.getSuperclass()) {
			if (!registered.contains(c)) {
				map.put(c, stateClass);
			}
		}
	}

	private void ensureSetup() {
		if (!isSetUp) {
			isSetUp = true;
			setup();
		}
	}
}
