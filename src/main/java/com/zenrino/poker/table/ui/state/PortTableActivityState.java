package com.zenrino.poker.table.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.ui.inapppush.impl.InAppNotificationNotAllowed;

/**
 * The table screen in portrait, shown by PortTableActivityContainer.
 */
@ActivityIdTag("PortTableActivityId")
@InAppNotificationNotAllowed
public class PortTableActivityState extends TableActivityState {
}
