package com.zenrino.lobby.mtct_details.model;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Session component behind the tournament details screens: one details lobby subscription per
 * tournament id, opened by startUpdate and closed by stopUpdate. A lost backend connection is
 * passed on to every open subscription.
 */
public class PGLobbyDetailsMessageComponent implements IComponent {

    private final AppContext appContext;
    private final Map<Integer, PGMtctDetailsLobbyImpl> lobbies = new HashMap<Integer, PGMtctDetailsLobbyImpl>();

    public PGLobbyDetailsMessageComponent(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * A screen opening the same tournament again joins its running subscription.
     */
    public synchronized void startUpdate(IPGPokerBackend.Domain domain, int mtctId, int tourneyCategory,
                                         PGMtctDetailsLobbyImpl.Listener listener, NumberFormatter numberFormatter) {
        PGMtctDetailsLobbyImpl lobby = lobbies.get(mtctId);
        if (lobby == null) {
            lobby = new PGMtctDetailsLobbyImpl(appContext, domain, numberFormatter);
            lobbies.put(mtctId, lobby);
        }
        lobby.startUpdate(mtctId, tourneyCategory, listener);
    }

    public synchronized void stopUpdate(int mtctId, PGMtctDetailsLobbyImpl.Listener listener) {
        PGMtctDetailsLobbyImpl lobby = lobbies.get(mtctId);
        if (lobby == null) {
            return;
        }
        lobby.removeListener(listener);
        if (!lobby.getUiListeners().isEmpty()) {
            return;
        }
        lobbies.remove(mtctId);
        lobby.stopUpdate();
    }

    /**
     * Asks the server for a page of the players grid of an open subscription.
     */
    public synchronized void requestPlayersPage(int mtctId, int pageNumber) {
        PGMtctDetailsLobbyImpl lobby = lobbies.get(mtctId);
        if (lobby != null) {
            lobby.sendMTCTLobbyGridOnPageNumber(pageNumber);
        }
    }

    /**
     * Asks the server for a page of the tables grid of an open subscription.
     */
    public synchronized void requestTablesPage(int mtctId, int pageNumber) {
        PGMtctDetailsLobbyImpl lobby = lobbies.get(mtctId);
        if (lobby != null) {
            lobby.sendMTCTLobbyTablesGridOnPageNumber(pageNumber);
        }
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
        if (notification == Notification.BACKEND_DISCONNECTED) {
            ArrayList<PGMtctDetailsLobbyImpl> open;
            synchronized (this) {
                open = new ArrayList<PGMtctDetailsLobbyImpl>(lobbies.values());
            }
            for (PGMtctDetailsLobbyImpl lobby : open) {
                lobby.connectionLost();
            }
        }
    }
}
