package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;

/**
 * The white-label main lobby state: the white-label parent main menu as brands extend it. It is
 * shown by the main menu container, so it carries the main menu id (its parent's id has no
 * container).
 */
@ActivityIdTag("MainMenuActivityId")
public class WhiteLabelMainMenuActivityState extends WhiteLabelParentActivityMainMenuActivityState {
}
