package com.zenrino.ui.container;

import com.zenrino.core.ui.state.ActivityIdTag;

/**
 * The help pages with the radiator bar.
 */
@ActivityIdTag("HelpRadiatorActivityId")
public class HelpRadiatorActivityContainer extends GeneralRadiatorWebActivityContainer {
}
