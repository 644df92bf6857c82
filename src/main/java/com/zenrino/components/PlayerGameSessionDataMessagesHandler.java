package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.AppConsts;

import messages.PlayerGameSessionData;

/**
 * Reads the game-session summaries the game server sends when the player leaves a table or pool.
 * A session the player ended in profit is the moment to ask for an app rating: when the config
 * enables rating and the player has not turned the prompt off, the registered screen is told.
 */
public class PlayerGameSessionDataMessagesHandler extends BaseMessagesHandler implements IComponent {

    public interface IRateUSInterface {
        void notifyYes();
    }

    private final AppContext appContext;
    private volatile IRateUSInterface rateUsListener;

    public PlayerGameSessionDataMessagesHandler(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    public void register(IRateUSInterface listener) {
        rateUsListener = listener;
    }

    @MessageHandlerTag
    protected void onPlayerGameSessionData(PlayerGameSessionData message) {
        boolean profit = message.getTotalWinInGC() > message.getTotalBetInGC();
        NativeUtilityFactory.instance().setPlayerProfit(profit);
        IRateUSInterface listener = rateUsListener;
        if (profit && listener != null && appContext.appConfig() != null && appContext.appConfig().isRmaEnabled()
                && NativeUtilityFactory.instance().isEnableRateMyAppPopUp()) {
            listener.notifyYes();
        }
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
    }
}
