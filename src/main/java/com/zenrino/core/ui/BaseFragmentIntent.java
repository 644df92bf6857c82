package com.zenrino.core.ui;

import android.os.Bundle;

/**
 * The Intent of a fragment container: its arguments, read and written the way an activity reads
 * its Intent extras.
 */
public class BaseFragmentIntent {

	private final Bundle extras;

	public BaseFragmentIntent(Bundle extras) {
		this.extras = extras;
	}

	public int getIntExtra(String name, int defaultValue) {
		return extras.getInt(name, defaultValue);
	}

	public void putExtra(String name, int value) {
		extras.putInt(name, value);
	}
}
