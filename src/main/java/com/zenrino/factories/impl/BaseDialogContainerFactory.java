/*
 * Looks up a dialog container class by dialog id through the registered factory, and fills that
 * factory's map on its first lookup. No registered factory, a null id or an unmapped id gives
 * null.
 */
package com.zenrino.factories.impl;

import com.zenrino.ui.dialog.AppDialogContainer;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps dialog ids (DialogIdTag values) to dialog container classes. Subclasses fill map in
 * setup().
 */
public class BaseDialogContainerFactory {

	private static BaseDialogContainerFactory instance;

	protected final Map<String, Class<? extends AppDialogContainer>> map = new HashMap<String, Class<? extends AppDialogContainer>>();
	private boolean isSetUp;

	public static void registerFactory(BaseDialogContainerFactory factory) {
		instance = factory;
	}

	public static Class<? extends AppDialogContainer> containerForId(String dialogId) {
		if (instance == null || dialogId == null) {
			return null;
		}
		if (!instance.isSetUp) {
			// Set before setup() runs, so a lookup made inside setup() does not run it again.
			instance.isSetUp = true;
			instance.setup();
		}
		return instance.map.get(dialogId);
	}

	public void setup() {}
}
