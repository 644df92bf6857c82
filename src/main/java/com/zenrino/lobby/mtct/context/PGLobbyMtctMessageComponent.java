package com.zenrino.lobby.mtct.context;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.utils.AppConsts;

/**
 * Session component of the tournament lobbies. The lobby lists keep their last rows in LobbyCache
 * between visits; rows of another connection or session (status, tickets) are stale, so they are
 * dropped when the backend connection goes and when the session changes, and the lobbies fetch
 * them again on their next subscription.
 */
public class PGLobbyMtctMessageComponent implements IComponent {

    private final AppContext appContext;

    public PGLobbyMtctMessageComponent(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
        if (notification == Notification.BACKEND_DISCONNECTED || notification == Notification.SESSION_UPDATED) {
            LobbyCache.getMttCachedEntryMap().clear();
            LobbyCache.getLiveMttCachedEntryMap().clear();
            LobbyCache.getMttPromoCachedEntryMap().clear();
            LobbyCache.getSngCachedEntryMap().clear();
            LobbyCache.getFreePlayCachedEntryMap().clear();
            LobbyCache.getLinkedTournamentCacheMap().clear();
        }
    }
}
