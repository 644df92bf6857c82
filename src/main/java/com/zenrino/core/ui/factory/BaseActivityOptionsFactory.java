package com.zenrino.core.ui.factory;

import com.zenrino.ui.state.ActivityOption;

import java.util.Map;

/**
 * Options (such as the transition background) per activity id, with a default for the rest.
 */
public class BaseActivityOptionsFactory {

	private static BaseActivityOptionsFactory instance;

	private final Map<String, ActivityOption> options;
	private final ActivityOption defaultOption;

	public BaseActivityOptionsFactory(Map<String, ActivityOption> options, ActivityOption defaultOption) {
		this.options = options;
		this.defaultOption = defaultOption;
	}

	public static void registerFactory(BaseActivityOptionsFactory factory) {
		instance = factory;
	}

}
