package com.zenrino.ui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Runs a 0..1 animation over a duration and hands each step to onUpdate; onFinished runs when it
 * ends by itself (not when cancelled).
 */
public abstract class AnimatedValueHolder {

	private final TimeInterpolator interpolator;
	private ValueAnimator animator;

	protected AnimatedValueHolder(TimeInterpolator interpolator) {
		this.interpolator = interpolator;
	}

	protected abstract void onUpdate(float fraction);

	protected void onFinished() {}

	public void start(long duration) {
		if (animator != null) {
			animator.removeAllListeners();
			animator.cancel();
		}
		final ValueAnimator current = ValueAnimator.ofFloat(0f, 1f);
		animator = current;
		current.setDuration(duration);
		if (interpolator != null) {
			current.setInterpolator(interpolator);
		}
		current.addUpdateListener(a -> onUpdate((Float) a.getAnimatedValue()));
		current.addListener(new AnimatorListenerAdapter() {
			private boolean cancelled;

			@Override
			public void onAnimationCancel(Animator animation) {
				cancelled = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (!cancelled && animator == current) {
					animator = null;
					onFinished();
				}
			}
		});
		current.start();
	}

	/** True from start until the animation ends or is cancelled. */
	public boolean isActive() {
		return animator != null;
	}

	public void cancel() {
		if (animator != null) {
			ValueAnimator current = animator;
			animator = null;
			current.cancel();
		}
	}
}
