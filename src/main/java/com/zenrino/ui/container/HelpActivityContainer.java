package com.zenrino.ui.container;

import com.zenrino.core.ui.state.ActivityIdTag;

/**
 * The help pages.
 */
@ActivityIdTag("HelpActivityId")
public class HelpActivityContainer extends GeneralWebActivityContainer {
}
