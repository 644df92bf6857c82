/*
 * Reacts to one notification, BACKEND_LOGGED_IN, by sending a GetPokerDiamondBalance request; this
 * class has no handler for the reply.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.utils.AppConsts;

import messages.GetPokerDiamondBalance;

/*
 * Asks the game server for the user's diamond balance once the user is logged in to the backend.
 */
public class PGUserDiamondBalanceHandlerComponent extends BaseMessagesHandler implements IComponent {

    private final AppContext appContext;

    public PGUserDiamondBalanceHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
        if (notification == Notification.BACKEND_LOGGED_IN) {
            // Sent again on each later login notification, so every backend login asks for a fresh
            // balance.
            send(new GetPokerDiamondBalance());
        }
    }
}
