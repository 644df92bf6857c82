package com.zenrino.core.ui.utils;

/**
 * Formatting for a range of a text, by start index and length.
 */
public class TextFormatterAttribute {

	public final int start;
	public final int length;

	public TextFormatterAttribute(int start, int length) {
		this.start = start;
		this.length = length;
	}

	/** Bold text in the range. */
	public static class Bold extends TextFormatterAttribute {
		public Bold(int start, int length) {
			super(start, length);
		}
	}
}
