package com.zenrino.ui.state.view;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;

/**
 * The help pages with the radiator (running tables) bar, shown from the lobby.
 */
@ActivityIdTag("HelpRadiatorActivityId")
public class HelpRadiatorActivityState extends GeneralRadiatorWebActivityState {
}
