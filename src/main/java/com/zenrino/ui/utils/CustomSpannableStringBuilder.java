/*
 * Collects plain and bold text into one SpannableStringBuilder. Each append returns the builder so
 * calls can be chained, and null parts are skipped.
 */
package com.zenrino.ui.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * Builds a text from plain and bold parts.
 */
public class CustomSpannableStringBuilder {

	private final SpannableStringBuilder builder = new SpannableStringBuilder();

	public CustomSpannableStringBuilder() {
	}

	public CustomSpannableStringBuilder(String text) {
		append(text);
	}

	public CustomSpannableStringBuilder append(String text) {
		if (text != null) {
			builder.append(text);
		}
		return this;
	}

	public CustomSpannableStringBuilder boldAndAppend(String text) {
		if (text != null) {
			// The bold span covers exactly the characters just appended. Exclusive ends keep text
			// added later from growing the span.
			int start = builder.length();
			builder.append(text);
			builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return this;
	}

	public SpannableStringBuilder getSpannable() {
		return builder;
	}
}
