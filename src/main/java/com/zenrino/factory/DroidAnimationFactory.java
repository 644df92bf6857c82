package com.zenrino.factory;

import com.zenrino.factories.AnimationFactory;

/**
 * The Android animation factory.
 */
public class DroidAnimationFactory extends AnimationFactory {
}
