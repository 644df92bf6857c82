/*
 * Adds the lobby login state and the common header/footer state to the white-label activity state
 * registrations. Both are registered after the parent's setup has run.
 */
package com.zenrino.factory;

import com.zenrino.CommonHeaderFooterActivityState;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.factories.impl.WhiteLabelActivityStateFactory;
import com.zenrino.login.LobbyLoginActivityState;

public class LobbyLoginActivityStateFactory extends WhiteLabelActivityStateFactory {

    public LobbyLoginActivityStateFactory(BaseActivityStateFactory stateFactory) {
        super(stateFactory);
    }

    @Override
    public void setup() {
        super.setup();
        registerClass(LobbyLoginActivityState.class);
        registerClass(CommonHeaderFooterActivityState.class);
    }
}
