package com.zenrino.core.ui.factory;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps activity, view and popup ids to layout resource ids. Subclasses fill viewMap in setup().
 */
public class BaseViewFactory {

	private static BaseViewFactory instance;

	protected final Map<String, Integer> viewMap = new HashMap<String, Integer>();
	protected final BaseViewFactory parent;
	protected final boolean hasPoker;
	protected final boolean isPortModeEnabled;
	private boolean isSetUp;

	public BaseViewFactory(BaseViewFactory parent) {
		this(parent, false, false);
	}

	public BaseViewFactory(BaseViewFactory parent, boolean hasPoker, boolean isPortModeEnabled) {
		this.parent = parent;
		this.hasPoker = hasPoker;
		this.isPortModeEnabled = isPortModeEnabled;
	}

	public static void registerFactory(BaseViewFactory factory) {
		instance = factory;
	}

	public static BaseViewFactory instance() {
		return instance;
	}

	public void setup() {}

	/** The layout id for the given id, or 0 when none is mapped. */
	public int viewById(String id) {
		if (!isSetUp) {
			isSetUp = true;
			setup();
		}
		Integer resId = viewMap.get(id);
		if (resId == null && parent != null) {
			return parent.viewById(id);
		}
		return resId != null ? resId : 0;
	}
}
