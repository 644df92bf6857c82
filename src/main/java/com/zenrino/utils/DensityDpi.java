package com.zenrino.utils;

/**
 * Screen density buckets of the split APKs; Universal is the APK for every density.
 */
public enum DensityDpi {
	MDPI,
	HDPI,
	XHDPI,
	XXHDPI,
	XXXHDPI,
	Universal
}
