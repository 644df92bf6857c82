package com.zenrino.ui.state;

/**
 * The white-label main lobby state: the white-label parent main menu as brands extend it.
 */
public class WhiteLabelMainMenuActivityState extends WhiteLabelParentActivityMainMenuActivityState {
}
