package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ThreadUtils;

/**
 * Lives in the session's component manager from the guest (pre-login) session on and is carried
 * into the logged-in session. It passes the session's connection changes (backend connected,
 * logged in, disconnected...) to the one screen subscribed, on the main thread.
 */
public class PreLoginSessionComponent implements IComponent {

    public interface SessionConnectionListener {
        void onSessionStateChanged(PreLoginSessionComponent sourceComponent, IComponent.Notification notification,
                                   AppConsts.DisconnectReason reason, String message);
    }

    private final AppContext appContext;
    private volatile SessionConnectionListener sessionConnectionListener;

    public PreLoginSessionComponent(AppContext appContext) {
        this.appContext = appContext;
    }

    /** Replaces any earlier subscriber; returns this component as the subscription's handle. */
    public IComponent subscribeForSessionConnectionUpdate(SessionConnectionListener listener) {
        sessionConnectionListener = listener;
        return this;
    }

    public void unsubscribeFromSessionConnectionUpdate() {
        sessionConnectionListener = null;
    }

    @Override
    public void onComponentNotification(final Notification notification, final AppConsts.DisconnectReason reason,
                                        final String message) {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                SessionConnectionListener listener = sessionConnectionListener;
                if (listener != null) {
                    listener.onSessionStateChanged(PreLoginSessionComponent.this, notification, reason, message);
                }
            }
        });
    }
}
