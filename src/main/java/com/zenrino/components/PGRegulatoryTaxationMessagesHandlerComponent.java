package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.AppConsts;

import java.util.Map;

import messages.ResponseGermanTaxValue;

/**
 * Keeps the German regulatory tax rates the game server sends (per buy-in category, in percent
 * cents) in the session's backend data, where the buy-in dialogs read them. Each message replaces
 * the rates held before.
 */
public class PGRegulatoryTaxationMessagesHandlerComponent extends BaseMessagesHandler implements IComponent {

    private final AppContext appContext;

    public PGRegulatoryTaxationMessagesHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    @MessageHandlerTag
    protected void onGermanTaxValue(ResponseGermanTaxValue message) {
        Map<Integer, Integer> rates = appContext.sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();
        synchronized (rates) {
            rates.clear();
            if (message.getGermanTaxInPercCentsMap() == null) {
                return;
            }
            for (Object entry : message.getGermanTaxInPercCentsMap().entrySet()) {
                Map.Entry<?, ?> rate = (Map.Entry<?, ?>) entry;
                rates.put(((Number) rate.getKey()).intValue(), ((Number) rate.getValue()).intValue());
            }
        }
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
    }
}
