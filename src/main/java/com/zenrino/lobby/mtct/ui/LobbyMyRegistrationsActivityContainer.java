package com.zenrino.lobby.mtct.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

/**
 * The my-tournaments screen: the top panel over the list of the user's tournaments.
 */
@ActivityIdTag("LobbyMyRegistrationsActivityId")
public class LobbyMyRegistrationsActivityContainer extends LobbyBaseActivityContainer<PGMtctLobbyEntry> {
}
