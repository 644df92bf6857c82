package com.zenrino.ui.view;

/**
 * Gets the back button first; returns true when it used it.
 */
public interface IBackButtonPressedListener {
    boolean onBackPressed();
}
