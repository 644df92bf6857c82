package com.zenrino.ui.container;

import com.zenrino.core.ui.state.ActivityIdTag;

/**
 * A page opened from a link, in the help layout.
 */
@ActivityIdTag("GeneralUrlOpenerActivityId")
public class GeneralUrlOpenerActivityContainer extends GeneralWebActivityContainer {
}
