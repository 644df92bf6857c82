/*
 * Adds the white-label screens to the states that ActivityStateFactory registers. setup() runs the
 * parent's registrations first, then registers the splash, maintenance, login and main menu
 * states, then the web page states.
 */
package com.zenrino.factories.impl;

import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.ui.state.CasinoWrapperWebActivityState;
import com.zenrino.ui.state.ForgotPasswordWebActivityState;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.HelpActivityState;
import com.zenrino.ui.state.HomeGameLaunchWebActivityState;
import com.zenrino.ui.state.HomeGameRadiatorWebActivityState;
import com.zenrino.ui.state.M2InterceptorWebActivityState;
import com.zenrino.ui.state.MaintenanceActivityState;
import com.zenrino.ui.state.OfflineMessagesWebActivityState;
import com.zenrino.ui.state.SplashActivityState;
import com.zenrino.ui.state.VanillaGenericWebActivityState;
import com.zenrino.ui.state.VanillaRegisterWebActivityState;
import com.zenrino.ui.state.WhiteLabelLoginActivityState;
import com.zenrino.ui.state.WhiteLabelMainMenuActivityState;
import com.zenrino.ui.state.view.HelpRadiatorActivityState;

/**
 * The white-label states: the table and lobby states of the parent factory, plus splash,
 * maintenance, login, main lobby and the web pages.
 */
public class WhiteLabelActivityStateFactory extends ActivityStateFactory {

	public WhiteLabelActivityStateFactory(BaseActivityStateFactory parent) {
		// The parent factory is only handed on to ActivityStateFactory; this class keeps no
		// reference of its own.
		super(parent);
	}

	@Override
	public void setup() {
		// Runs ActivityStateFactory's own registrations before these; leaving this call out would
		// skip them.
		super.setup();
		registerClass(SplashActivityState.class);
		registerClass(MaintenanceActivityState.class);
		registerClass(WhiteLabelLoginActivityState.class);
		registerClass(WhiteLabelMainMenuActivityState.class);

		registerClass(GeneralWebActivityState.class);
		// BaseAppPrimitiveFactory's default cashier action starts this state with a
		// GeneralWebActivityState.DataBundle.
		registerClass(GeneralRadiatorWebActivityState.class);
		registerClass(HelpActivityState.class);
		registerClass(HelpRadiatorActivityState.class);
		registerClass(VanillaGenericWebActivityState.class);
		registerClass(VanillaRegisterWebActivityState.class);
		registerClass(CasinoWrapperWebActivityState.class);
		registerClass(OfflineMessagesWebActivityState.class);
		registerClass(M2InterceptorWebActivityState.class);
		registerClass(ForgotPasswordWebActivityState.class);
		registerClass(HomeGameRadiatorWebActivityState.class);
		registerClass(HomeGameLaunchWebActivityState.class);
	}
}
