package com.zenrino.factories;

/**
 * The platform's animations, behind one registered instance.
 */
public abstract class AnimationFactory {

	private static AnimationFactory instance;

	public static void registerFactory(AnimationFactory factory) {
		instance = factory;
	}

}
