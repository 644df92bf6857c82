package com.zenrino.core.ui.utils;

/**
 * A rectangle by its left/top corner and its size.
 */
public class BaseRectF {

	private float left;
	private float top;
	private final float width;
	private final float height;

	public BaseRectF(float left, float top, float width, float height) {
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
	}

	public void setLeft(float left) {
		this.left = left;
	}

	public void setTop(float top) {
		this.top = top;
	}
}
