package com.zenrino.ui.state;

/**
 * The parent state of the main lobby screen.
 */
public class CpMainActivityState extends BaseParentActivityState {
}
