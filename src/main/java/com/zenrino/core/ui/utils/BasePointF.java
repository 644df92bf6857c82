/*
 * A float point that offset moves in place, so every holder of the same instance sees the change.
 */
package com.zenrino.core.ui.utils;

/**
 * A point that can be moved.
 */
public class BasePointF {

	private float x;
	private float y;

	public BasePointF(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float x() {
		return x;
	}

	public float y() {
		return y;
	}

	public void offset(float dx, float dy) {
		x += dx;
		y += dy;
	}
}
