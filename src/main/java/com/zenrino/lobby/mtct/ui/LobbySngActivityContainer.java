package com.zenrino.lobby.mtct.ui;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.common.LobbyBaseActivityContainer;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

/**
 * The sit-and-go lobby screen: the top panel over the tournament list view.
 */
@ActivityIdTag("LobbySngActivityId")
public class LobbySngActivityContainer extends LobbyBaseActivityContainer<PGMtctLobbyEntry> {
}
