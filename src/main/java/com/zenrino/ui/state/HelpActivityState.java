package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;

/**
 * The help pages, shown as a web page.
 */
@ActivityIdTag("HelpActivityId")
public class HelpActivityState extends GeneralWebActivityState {
}
