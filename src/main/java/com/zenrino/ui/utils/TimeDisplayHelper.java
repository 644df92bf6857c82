package com.zenrino.ui.utils;

import java.util.Locale;

/**
 * Formats times for the table views.
 */
public class TimeDisplayHelper {

	/** A time bank in seconds: "45s" under a minute, else minutes and seconds ("1:05"). */
	public static String getFormattedTimebankTime(long seconds) {
		if (seconds < 60) {
			return seconds + "s";
		}
		return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
	}
}
