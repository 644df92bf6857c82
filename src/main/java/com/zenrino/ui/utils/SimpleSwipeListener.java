/*
 * Sorts a fling by its dominant axis, using the gesture's start and end points. To count, it must
 * travel more than 100 px along that axis at more than 100 px/s.
 */
package com.zenrino.ui.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a fling into onSwipeLeft / onSwipeRight, or onSwipeUp / onSwipeDown when it is vertical.
 * Each does nothing unless overridden.
 */
public abstract class SimpleSwipeListener extends GestureDetector.SimpleOnGestureListener {

	private static final int SWIPE_DISTANCE = 100;
	private static final int SWIPE_VELOCITY = 100;

	public void onSwipeLeft() {
	}

	public void onSwipeRight() {
	}

	public void onSwipeUp() {
	}

	public void onSwipeDown() {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Without both a start and an end event, the fling is left unclaimed.
		if (e1 == null || e2 == null) {
			return false;
		}
		float dx = e2.getX() - e1.getX();
		float dy = e2.getY() - e1.getY();
		// Equal movement on both axes matches neither branch; for example, dx 150 and dy 150 is
		// not a swipe. A recognised swipe returns true, which consumes the fling.
		if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SWIPE_DISTANCE && Math.abs(velocityX) > SWIPE_VELOCITY) {
			if (dx > 0) {
				onSwipeRight();
			} else {
				onSwipeLeft();
			}
			return true;
		}
		if (Math.abs(dy) > Math.abs(dx) && Math.abs(dy) > SWIPE_DISTANCE && Math.abs(velocityY) > SWIPE_VELOCITY) {
			if (dy > 0) {
				onSwipeDown();
			} else {
				onSwipeUp();
			}
			return true;
		}
		return false;
	}
}
