/*
 * Binds lobby layout resources to the main menu, welcome and general web activity ids after the
 * parent's setup, so these layouts replace any it set for those ids.
 */
package com.zenrino.mainlobby.factory;

import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.factory.impl.WhiteLabelViewFactory;
import com.zenrino.poker.lobby.R;

public class CommonMainLobbyViewFactory  extends WhiteLabelViewFactory {

    public CommonMainLobbyViewFactory(BaseViewFactory parent) {
        super(parent);
    }

    public CommonMainLobbyViewFactory(BaseViewFactory parent, boolean _isLandscape, boolean isTablet) {
        super(parent, _isLandscape, isTablet);
    }

    @Override
    public void setup() {
        super.setup();

        viewMap.put("MainMenuActivityId", R.layout.ptm_new_inner_menu);
        viewMap.put("WelcomeActivityId", R.layout.ptm_new_login_lobby);
        viewMap.put("GeneralWebActivityId", R.layout.ptm_webpagex_lobby);
    }
}
