/*
 * Turns a state into a container class: it reads the state's ActivityIdTag, then looks the id up
 * in the registered factory. Each factory fills its own map lazily and falls back to its parent.
 */
package com.zenrino.core.ui.factory;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the activity id of a state (its ActivityIdTag) to the container class that shows it.
 * Subclasses fill map in setup().
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseActivityContainerFactory {

	// The static lookups use only the last registered factory; until one is registered,
	// containerForState gives null.
	private static BaseActivityContainerFactory instance;

	protected final Map<String, Class<? extends IActivityContainer>> map = new HashMap<String, Class<? extends IActivityContainer>>();
	protected final BaseActivityContainerFactory parent;
	protected final boolean isPortModeEnabled;
	protected final boolean isNewLobbyEnabled;
	private boolean isSetUp;

	public BaseActivityContainerFactory(BaseActivityContainerFactory parent) {
		this(parent, false, false);
	}

	public BaseActivityContainerFactory(BaseActivityContainerFactory parent, boolean isPortModeEnabled, boolean isNewLobbyEnabled) {
		this.parent = parent;
		this.isPortModeEnabled = isPortModeEnabled;
		this.isNewLobbyEnabled = isNewLobbyEnabled;
	}

	public static void registerFactory(BaseActivityContainerFactory factory) {
		instance = factory;
	}


	public static Class<? extends IActivityContainer> containerForState(IActivityState state) {
		return containerForState((Class<? extends IActivityState>) state.getClass());
	}

	public static Class<? extends IActivityContainer> containerForState(Class<? extends IActivityState> stateClass) {
		// The tag is inherited, so a brand state without its own tag resolves through its base
		// state's id.
		ActivityIdTag tag = ObjectUtils.getAnnotation(stateClass, ActivityIdTag.class);
		if (tag == null || instance == null) {
			return null;
		}
		return instance.containerById(tag.value());
	}

	/** Subclasses put their id to container mappings here. */
	public void setup() {}

	public Class<? extends IActivityContainer> containerById(String activityId) {
		// Runs setup once, on the first lookup. The flag is set before setup, so a lookup made
		// inside setup does not start it again.
		if (!isSetUp) {
			isSetUp = true;
			setup();
		}
		Class<? extends IActivityContainer> cls = map.get(activityId);
		// An unmapped id goes up the parent chain. For example, if the child maps "lobby" and its
		// parent maps "table", "table" gives the parent's class. The result is null when no
		// factory maps the id.
		if (cls == null && parent != null) {
			cls = parent.containerById(activityId);
		}
		return cls;
	}
}
