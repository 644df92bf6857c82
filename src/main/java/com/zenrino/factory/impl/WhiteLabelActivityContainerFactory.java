/*
 * Maps activity ID strings to the container classes that run each screen, adding white-label
 * entries to the map that ActivityContainerFactory.setup fills. The same ID strings are the keys
 * WhiteLabelViewFactory pairs with layouts, so a screen's container and layout are linked only by
 * matching strings. A key put here replaces any parent entry of the same key, given ordinary Map
 * put semantics.
 */
package com.zenrino.factory.impl;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer;
import com.zenrino.poker.table.ui.factory.impl.ActivityContainerFactory;
import com.zenrino.ui.container.CasinoWrapperWebActivityContainer;
import com.zenrino.ui.container.GeneralRadiatorWebActivityContainer;
import com.zenrino.ui.container.GeneralUrlOpenerActivityContainer;
import com.zenrino.ui.container.GeneralWebActivityContainer;
import com.zenrino.ui.container.HelpActivityContainer;
import com.zenrino.ui.container.HelpRadiatorActivityContainer;
import com.zenrino.ui.container.HomeGameLaunchWebActivityContainer;
import com.zenrino.ui.container.HomeGameWebActivityContainer;
import com.zenrino.ui.container.MaintenanceActivityContainer;
import com.zenrino.ui.container.MigrationActivityContainer;
import com.zenrino.ui.container.SplashActivityContainer;
import com.zenrino.ui.container.UploadDocumentActivityContainer;
import com.zenrino.ui.container.WhiteLabelLoginActivityContainer;

public class WhiteLabelActivityContainerFactory extends ActivityContainerFactory {

    public WhiteLabelActivityContainerFactory(BaseActivityContainerFactory factory) {
        super(factory);
    }

    /**
     * The two flags are only passed to the parent constructor; nothing in this class reads them.
     */
    public WhiteLabelActivityContainerFactory(BaseActivityContainerFactory factory,
                                              boolean isPortModeEnabled, boolean isNewLobbyEnabled) {
        super(factory, isPortModeEnabled, isNewLobbyEnabled);
    }

    @Override
    public void setup() {
        // This must stay first. The puts below overwrite parent entries with the same key, and
        // calling super afterwards would put the parent's classes back.
        super.setup();

        map.put("SplashActivityId", SplashActivityContainer.class);
        map.put("MaintenanceActivityId", MaintenanceActivityContainer.class);

        // These entries ignore isPortModeEnabled and isNewLobbyEnabled. The main menu always gets the
        // lobby container, but WhiteLabelViewFactory gives it a layout only in port mode.
        map.put("WelcomeActivityId", WhiteLabelLoginActivityContainer.class);
        map.put("MainMenuActivityId", CpMainMenuActivityContainer.class);

        // Many IDs share GeneralWebActivityContainer and differ only by their key and their
        // layout. For example, VanillaGenericWebActivityId and ForgotPasswordWebActivityId both
        // get this container here and both get webpagex in WhiteLabelViewFactory.
        map.put("GeneralWebActivityId", GeneralWebActivityContainer.class);
        map.put("GeneralRadiatorWebActivityId", GeneralRadiatorWebActivityContainer.class);
        map.put("HelpActivityId", HelpActivityContainer.class);
        map.put("HelpRadiatorActivityId", HelpRadiatorActivityContainer.class);
        map.put("UploadDocumentActivityId", UploadDocumentActivityContainer.class);
        map.put("VanillaGenericWebActivityId", GeneralWebActivityContainer.class);
        map.put("VanillaRegisterWebActivityId", GeneralWebActivityContainer.class);
        map.put("CasinoWrapperWebActivityId", CasinoWrapperWebActivityContainer.class);
        map.put("OfflineMessagesWebActivityId", GeneralWebActivityContainer.class);
        map.put("M2InterceptorWebActivityId", GeneralWebActivityContainer.class);
        map.put("M1NJInterceptorWebActivityId", GeneralWebActivityContainer.class);
        map.put("ForgotPasswordWebActivityId", GeneralWebActivityContainer.class);
        // This ID has its own container but shares the help layout with HelpActivityId in
        // WhiteLabelViewFactory.
        map.put("GeneralUrlOpenerActivityId", GeneralUrlOpenerActivityContainer.class);
        // The radiator home-game ID uses HomeGameWebActivityContainer rather than a radiator
        // container; only the launch ID has a dedicated class.
        map.put("HomeGameRadiatorWebActivityId", HomeGameWebActivityContainer.class);
        map.put("HomeGameLaunchWebActivityId", HomeGameLaunchWebActivityContainer.class);
        map.put("MigrationActivityId", MigrationActivityContainer.class);
    }
}
