package com.zenrino.dynaimages.backgrounds;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.utils.AppConsts;

/**
 * The welcome screen's custom background, blurred. No config in this app delivers a custom
 * background, so there is none (null) and the screen keeps its built-in one.
 */
public class DynamicBackgroundsManager implements IComponent {

    private final AppContext appContext;

    public DynamicBackgroundsManager(AppContext appContext) {
        this.appContext = appContext;
    }

    public Object getBlurredBackground() {
        return null;
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
    }
}
