package com.zenrino.ui.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Animated values that redraw a view while they change.
 */
public class AnimatedValueBean {

	/** Told when a value reached its end. */
	public interface Listener {
		void onValueFinished(FloatBean bean);
	}

	/** A float going from one value to another over a duration. */
	public static class FloatBean {

		private float value;
		private final ValueAnimator animator;

		public FloatBean(float from, float to, long duration, final View view, final Listener listener) {
			value = from;
			if (duration <= 0) {
				value = to;
				animator = null;
				if (view != null) {
					view.invalidate();
				}
				if (listener != null) {
					listener.onValueFinished(this);
				}
				return;
			}
			animator = ValueAnimator.ofFloat(from, to);
			animator.setDuration(duration);
			animator.setInterpolator(new LinearInterpolator());
			animator.addUpdateListener(a -> {
				value = (Float) a.getAnimatedValue();
				if (view != null) {
					view.invalidate();
				}
			});
			if (listener != null) {
				animator.addListener(new android.animation.AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(android.animation.Animator animation) {
						listener.onValueFinished(FloatBean.this);
					}
				});
			}
			animator.start();
		}

		/**
		 * The share of the time window [startTime, endTime] (ms since epoch) still left: it starts
		 * at what is left now and runs down to 0 at endTime.
		 */
		public static FloatBean timeStampBeanReverse(long startTime, long endTime, View view, Listener listener) {
			long now = System.currentTimeMillis();
			long total = Math.max(1, endTime - startTime);
			long left = Math.max(0, endTime - now);
			float from = Math.min(1f, (float) left / total);
			return new FloatBean(from, 0f, left, view, listener);
		}

		public float getValue() {
			return value;
		}

		public void cancel() {
			if (animator != null) {
				animator.removeAllListeners();
				animator.cancel();
			}
		}
	}
}
