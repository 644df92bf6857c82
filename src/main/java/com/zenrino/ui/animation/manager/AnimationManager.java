package com.zenrino.ui.animation.manager;

/**
 * Runs the app's frame animations; an Animation is told when it is added to one.
 */
public class AnimationManager {
}
