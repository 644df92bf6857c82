/*
 * Builds a tournament lobby on a bare app context, subscribes a listener to one tab, then feeds
 * the lobby a full tab list and a status-change delta by calling its message handlers directly.
 * After each message the main looper is idled, so anything the lobby posted there runs before the
 * next step. The listener records every list it receives, and the assertions check both those
 * lists and the caller-supplied cache map that the lobby fills.
 */
package com.zenrino.lobby.mtct.model;

import android.os.Looper;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.AppSettings;
import com.zenrino.context.state.SessionState;
import com.zenrino.factories.impl.BaseAppPrimitiveFactory;
import com.zenrino.factories.impl.FactoryClubContainer;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.pgbackend.IPGPokerBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zenrino.testing.AppTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import common.StringEx;
import messages.LSMTCTDetailsDeltaUpdate;
import messages.LSMTCTLobbyData;
import messages.LSMTCTStatusChangeEvent;
import messages.LSTabIdMTCTDetails;
import messages.ResponseMTCTDetailsList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tournament lobby list: a tab's tournaments, then a status change, reach the lobby's listener.
 */
@RunWith(AppTestRunner.class)
public class PGPokerMtctLobbyImplTest {

    @Test
    public void tabListAndStatusChangeReachListener() {
        // The factory container gets a primitive factory that returns no settings, and every other
        // collaborator is null, so only what the lobby touches on this path has to exist.
        AppContext appContext = new AppContext(null, null, new FactoryClubContainer(null, null, null, null, null, null, null,
                new BaseAppPrimitiveFactory() {
                    @Override
                    public AppSettings readApplicationSettings() {
                        return null;
                    }
                }, null, null), null);
        // A session state is installed on the context before the lobby is built from it.
        appContext.replaceSessionState(new SessionState(appContext, null));
        // The test owns this cache and hands it to the lobby; the last assertion reads it to show
        // that the lobby stored the changed entry under its tournament id.
        HashMap<Integer, PGMtctLobbyEntry> cache = new HashMap<Integer, PGMtctLobbyEntry>();
        PGPokerMtctLobbyImpl lobby = new PGPokerMtctLobbyImpl(appContext, IPGPokerBackend.Domain.Real, cache);
        // Each delivered list is appended, so the size check at the end counts one update per
        // message.
        final List<List<PGMtctLobbyEntry>> updates = new ArrayList<List<PGMtctLobbyEntry>>();
        // Only tab 3 is subscribed, and both the tab list and the delta below target that tab.
        lobby.startUpdateMtct(Arrays.asList(3), new PGPokerMtctLobbyImpl.Listener() {
            @Override
            public void mtctLobbyWasUpdated(List<PGMtctLobbyEntry> entries) {
                updates.add(entries);
            }

            @Override
            public void lobbyDisconnected() {
            }

            @Override
            public void lobbyReconnected() {
            }
        });

        LSMTCTLobbyData data = new LSMTCTLobbyData();
        data.setMtctId(101);
        data.setName(new StringEx(-1, new Vector<Object>(Collections.singletonList("Sunday Special")), false));
        // The assertions expect this status to come out as REGISTERING on the first update.
        data.setStatus(2);
        data.setTournamentCategory(0);
        data.setTabIds(Arrays.asList(3));
        HashMap<Integer, LSTabIdMTCTDetails> tabs = new HashMap<Integer, LSTabIdMTCTDetails>();
        tabs.put(3, new LSTabIdMTCTDetails(Arrays.asList(data), new ArrayList(), 1L, true, new ArrayList()));
        ResponseMTCTDetailsList list = new ResponseMTCTDetailsList();
        list.setTabIdMtctDetailsMap(tabs);
        lobby.onResponseMTCTDetailsList(list);
        shadowOf(Looper.getMainLooper()).idle();

        LSMTCTDetailsDeltaUpdate delta = new LSMTCTDetailsDeltaUpdate();
        delta.setTabId(3);
        // Moves tournament 101 to status 5, which the assertions expect to read as RUNNING both in
        // the second update and in the cache.
        delta.setDeltaEvents(Arrays.asList(new LSMTCTStatusChangeEvent(101, 5)));
        lobby.onMTCTDetailsDeltaUpdate(delta);
        shadowOf(Looper.getMainLooper()).idle();

        // Two updates are expected: one from the full list and one from the delta.
        assertEquals(2, updates.size());
        assertEquals("Sunday Special", updates.get(0).get(0).getEntryName());
        assertEquals(MtctStatus.REGISTERING, updates.get(0).get(0).getMtctStatus());
        assertEquals(MtctStatus.RUNNING, updates.get(1).get(0).getMtctStatus());
        assertEquals(MtctStatus.RUNNING, cache.get(101).getMtctStatus());
    }
}
