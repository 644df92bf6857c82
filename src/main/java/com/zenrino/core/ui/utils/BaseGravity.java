package com.zenrino.core.ui.utils;

/**
 * Platform-neutral alignment; UiUtils.toDroidGravity maps it to android.view.Gravity.
 */
public enum BaseGravity {
	LEFT,
	CENTER,
	RIGHT,
	TOP,
	BOTTOM
}
