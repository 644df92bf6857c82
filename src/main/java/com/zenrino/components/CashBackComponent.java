package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.utils.AppConsts;

import messages.NotificationClientLogoutMessage;

/*
 * The cashback service's link on the social domain: it tells the service when the user logs out
 * (the app clears the cached cashback details at the same time).
 */
public class CashBackComponent extends BaseMessagesHandler implements IComponent {

    private final AppContext appContext;

    public CashBackComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Social, 0);
        this.appContext = appContext;
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
    }

    public void logoutNotificationMessage() {
        send(new NotificationClientLogoutMessage());
    }
}
