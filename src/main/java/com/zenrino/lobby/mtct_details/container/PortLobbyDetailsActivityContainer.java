package com.zenrino.lobby.mtct_details.container;

import com.zenrino.core.ui.state.ActivityIdTag;

/**
 * The portrait tournament details screen.
 */
@ActivityIdTag("LobbyDetailsActivityId")
public class PortLobbyDetailsActivityContainer extends LobbyDetailsBaseActivityContainer {
}
