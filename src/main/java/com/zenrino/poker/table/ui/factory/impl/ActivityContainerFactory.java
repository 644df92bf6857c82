/*
 * Maps string activity IDs to the container classes for the portrait table and the lobby screens,
 * filling the inherited map in setup. Two constructors are offered: one takes only the parent
 * factory, the other also forwards the isPortModeEnabled and isNewLobbyEnabled flags to the base
 * class. setup does not read those flags, so the same entries are added either way.
 */
package com.zenrino.poker.table.ui.factory.impl;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.lobby.home_games.ui.LobbyHomeGameActivityContainer;
import com.zenrino.lobby.home_games.ui.LobbyHomeGameMenuActivityContainer;
import com.zenrino.lobby.mtct.ui.LobbyFreePlayActivityContainer;
import com.zenrino.lobby.mtct.ui.LobbyMtctActivityContainer;
import com.zenrino.lobby.mtct.ui.LobbyMtctLiveActivityContainer;
import com.zenrino.lobby.mtct.ui.LobbyMyRegistrationsActivityContainer;
import com.zenrino.lobby.mtct.ui.LobbySngActivityContainer;
import com.zenrino.lobby.mtct_details.container.PortLobbyDetailsActivityContainer;
import com.zenrino.lobby.pool.ui.LobbyPoolActivityContainer;
import com.zenrino.lobby.ring.ui.LobbyRingActivityContainer;
import com.zenrino.lobby.screenlock.CpScreenLockContainer;
import com.zenrino.lobby.sngjp.ui.LobbySngJpActivityContainer;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.ui.container.DummyFragmentContainer;

public class ActivityContainerFactory extends BaseActivityContainerFactory {

    public ActivityContainerFactory(BaseActivityContainerFactory parent) {
        super(parent);
    }

    /**
     * The flags go only to the base class; nothing in this class reads them.
     */
    public ActivityContainerFactory(BaseActivityContainerFactory parent, boolean isPortModeEnabled, boolean isNewLobbyEnabled) {
        super(parent, isPortModeEnabled, isNewLobbyEnabled);
    }

    @Override
    public void setup(){

        map.put("PortTableActivityId", PortTableActivityContainer.class);

        map.put("LobbyRingActivityId", LobbyRingActivityContainer.class);
        map.put("LobbyPoolActivityId", LobbyPoolActivityContainer.class);
        map.put("LobbySngActivityId", LobbySngActivityContainer.class);
        map.put("LobbySngJpActivityId", LobbySngJpActivityContainer.class);
        map.put("LobbyMtctActivityId", LobbyMtctActivityContainer.class);
        map.put("LobbyMtctLiveActivityId", LobbyMtctLiveActivityContainer.class);
        map.put("LobbyFreePlayActivityId", LobbyFreePlayActivityContainer.class);
        map.put("LobbyMyRegistrationsActivityId", LobbyMyRegistrationsActivityContainer.class);
        // The details ID maps to the Port-prefixed details container rather than to a class named
        // after the ID.
        map.put("LobbyDetailsActivityId", PortLobbyDetailsActivityContainer.class);
        map.put("LobbyHomeGamesMenuActivityId", LobbyHomeGameMenuActivityContainer.class);
        map.put("LobbyHomeGameActivityId", LobbyHomeGameActivityContainer.class);
        // This key has no ActivityId suffix, so lookups for the dummy fragment must use the bare
        // string.
        map.put("DummyFragment", DummyFragmentContainer.class);
        // The screen lock ID maps to the CpScreenLockContainer class.
        map.put("ScreenLockActivityId", CpScreenLockContainer.class);
    }
}
