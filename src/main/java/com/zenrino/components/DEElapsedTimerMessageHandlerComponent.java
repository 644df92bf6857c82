package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ThreadUtils;

import messages.ResponseElapsedTime;

/**
 * The session's elapsed-play timer (a German regulation): keeps what the game server reports in
 * ResponseElapsedTime (whether the timer runs and since when) in the backend data, and tells the
 * screen subscribed, on the main thread.
 */
public class DEElapsedTimerMessageHandlerComponent extends BaseMessagesHandler implements IComponent {

    public interface ElapsedTimerListener {
        void onUpdateElapsedTimer(DEElapsedTimerMessageHandlerComponent sourceComponent);
    }

    private final AppContext appContext;
    private volatile ElapsedTimerListener listener;

    public DEElapsedTimerMessageHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    /** Replaces any earlier listener; returns this component as the subscription's handle. */
    public IComponent setListener(ElapsedTimerListener listener) {
        this.listener = listener;
        return this;
    }

    public void removeElapsedTimerListener() {
        listener = null;
    }

    @MessageHandlerTag
    protected void onResponseElapsedTime(ResponseElapsedTime message) {
        appContext.sessionState().backendDataState().setElapsedTimeActivationStatus(message.getActiveStatus());
        appContext.sessionState().backendDataState().setResponseElapsedTime(message.getFirstActivatedTime());
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                ElapsedTimerListener current = listener;
                if (current != null) {
                    current.onUpdateElapsedTimer(DEElapsedTimerMessageHandlerComponent.this);
                }
            }
        });
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
    }
}
