package com.zenrino.dynaimages.felts;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.utils.AppConsts;

/**
 * The custom table felts and backgrounds, by game mode and lobby tab. No config in this app
 * delivers custom images, so there are none (null) and tables keep their built-in felt.
 */
public class DynamicTableFeltManager implements IComponent {

    private final AppContext appContext;

    public DynamicTableFeltManager(AppContext appContext) {
        this.appContext = appContext;
    }

    public Object getCustomTableBackground(TableFeltGameMode mode, Integer tabId) {
        return null;
    }

    public Object getCustomFelt(TableFeltGameMode mode, Integer tabId) {
        return null;
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
    }
}
