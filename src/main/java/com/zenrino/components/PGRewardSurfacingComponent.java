package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.AppConsts;

import messages.PCLClientLogoutMessage;
import messages.ReqRewardsPing;
import messages.ResRewardsPingReconnect;

/*
 * Keeps the user's rewards session on the game server: pings it with the account name after the
 * backend login and again when the server asks to reconnect, and logs it out on disconnect.
 */
public class PGRewardSurfacingComponent extends BaseMessagesHandler implements IComponent {

    private final AppContext appContext;

    public PGRewardSurfacingComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
        if (notification == Notification.BACKEND_LOGGED_IN) {
            ping();
        }
    }

    @MessageHandlerTag
    private void handleRewardsPingReconnect(ResRewardsPingReconnect message) {
        ping();
    }

    public void logoutToServer() {
        send(new PCLClientLogoutMessage());
    }

    private void ping() {
        if (appContext.sessionState().serverUserProfile() != null) {
            send(new ReqRewardsPing(appContext.sessionState().serverUserProfile().getAccountName()));
        }
    }
}
