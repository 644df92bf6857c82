/*
 * Registers the activity state classes for the table and lobby screens with the base state
 * factory, one registerClass call per class. The constructor only hands the parent factory to the
 * base class, and the classes are added when setup runs. How the registered classes are then found
 * or created is left to BaseActivityStateFactory.
 */
package com.zenrino.poker.table.ui.factories.impl;

import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.lobby.ff.ui.state.LobbyPoolActivityState;
import com.zenrino.lobby.home_games.ui.state.LobbyHomeGamesActivityState;
import com.zenrino.lobby.home_games.ui.state.LobbyHomeGamesMenuActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyFreePlayActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctLiveActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState;
import com.zenrino.lobby.mtct.ui.state.LobbySngActivityState;
import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState;
import com.zenrino.lobby.ring.ui.state.LobbyRingActivityState;
import com.zenrino.lobby.screenlock.ui.state.ScreenLockActivityState;
import com.zenrino.lobby.sngjp.ui.state.LobbySngJpActivityState;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.ui.state.BaseParentActivityState;
import com.zenrino.ui.state.CpMainActivityState;
import com.zenrino.ui.state.DummyFragmentState;

public class ActivityStateFactory extends BaseActivityStateFactory {

    /**
     * The parent is passed straight to the base class; no class is registered until setup is
     * called.
     */
    public ActivityStateFactory(BaseActivityStateFactory parent) {
        super(parent);
    }

    @Override
    public void setup(){
        registerClass(TableActivityState.class);

        registerClass(PortTableActivityState.class);

        registerClass(LobbyRingActivityState.class);
        registerClass(LobbyPoolActivityState.class);
        registerClass(LobbySngActivityState.class);
        registerClass(LobbySngJpActivityState.class);
        // The free-play state is registered between the jackpot sit-and-go and the tournament
        // states, one call per class.
        registerClass(LobbyFreePlayActivityState.class);
        registerClass(LobbyMtctActivityState.class);
        registerClass(LobbyMtctLiveActivityState.class);
        registerClass(LobbyMyRegistrationsActivityState.class);
        registerClass(LobbyDetailsActivityState.class);
        registerClass(LobbyHomeGamesMenuActivityState.class);
        registerClass(LobbyHomeGamesActivityState.class);
        registerClass(CpMainActivityState.class);
        registerClass(BaseParentActivityState.class);
        registerClass(DummyFragmentState.class);
        registerClass(ScreenLockActivityState.class);
    }
}
