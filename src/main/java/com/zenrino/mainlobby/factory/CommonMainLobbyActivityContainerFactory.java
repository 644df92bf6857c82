/*
 * Registers which activity container class serves each activity id, on top of the white-label
 * factory's mappings. setup lets the parent fill the map first, then places lobby classes under
 * five ids, choosing the set by isNewLobbyEnabled.
 */
package com.zenrino.mainlobby.factory;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.factory.impl.WhiteLabelActivityContainerFactory;
import com.zenrino.mainlobby.login.CpLobbyLoginActivityContainer;
import com.zenrino.mainlobby.login.LobbyGeneralWebActivity;
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer;
import com.zenrino.ui.container.GeneralWebActivityContainer;
import com.zenrino.ui.container.WhiteLabelLoginActivityContainer;

public class CommonMainLobbyActivityContainerFactory  extends WhiteLabelActivityContainerFactory {

    public CommonMainLobbyActivityContainerFactory(BaseActivityContainerFactory parent) {
        super(parent);
    }

    public CommonMainLobbyActivityContainerFactory(BaseActivityContainerFactory parent, boolean _isLandscape, boolean isTablet) {
        super(parent, _isLandscape, isTablet);
    }

    @Override
    public void setup() {
        // Runs first so the entries below replace any the parent put under the same ids.
        super.setup();

        // With the new lobby, welcome uses the lobby login container and all three web ids share
        // one lobby web class; the main menu class is the same in both branches.
        if (isNewLobbyEnabled) {
            map.put("MainMenuActivityId", CpMainMenuActivityContainer.class);
            map.put("WelcomeActivityId", CpLobbyLoginActivityContainer.class);
            map.put("VanillaRegisterWebActivityId", LobbyGeneralWebActivity.class);
            map.put("GeneralWebActivityId", LobbyGeneralWebActivity.class);
            map.put("ForgotPasswordWebActivityId", LobbyGeneralWebActivity.class);

        } else {
            // Otherwise the welcome and web ids use the white-label login container and the
            // general web container.
            map.put("MainMenuActivityId", CpMainMenuActivityContainer.class);
            map.put("WelcomeActivityId", WhiteLabelLoginActivityContainer.class);
            map.put("VanillaRegisterWebActivityId", GeneralWebActivityContainer.class);
            map.put("GeneralWebActivityId", GeneralWebActivityContainer.class);
            map.put("ForgotPasswordWebActivityId", GeneralWebActivityContainer.class);
        }
    }
}
