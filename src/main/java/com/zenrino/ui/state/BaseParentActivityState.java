package com.zenrino.ui.state;

/**
 * The parent of the states that hold child (fragment) states.
 */
public class BaseParentActivityState extends PokerActivityState {
}
