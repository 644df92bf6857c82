/*
 * An immutable float width and height, set once in the constructor and only read afterwards.
 */
package com.zenrino.core.ui.utils;

/**
 * A width and height.
 */
public class BaseSizeF {

	private final float width;
	private final float height;

	public BaseSizeF(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}
}
