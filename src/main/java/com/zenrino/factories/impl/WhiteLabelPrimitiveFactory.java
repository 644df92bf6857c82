/*
 * Swaps in the white-label variable resolver, app settings, regulation delegate and lobby
 * delegates over BaseAppPrimitiveFactory's defaults, and keeps an optional brand configuration.
 * Anything not overridden, such as the last-login format and the cashier action, stays as the base
 * class defines it.
 */
package com.zenrino.factories.impl;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.vars.AppConfigVariableResolver;
import com.zenrino.context.state.vars.WhiteLabelAppConfigVariableResolver;
import com.zenrino.context.settings.AppSettings;
import com.zenrino.context.settings.WhiteLabelAppSettings;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.customization.WhiteLabelGameLobbyDelegate;
import com.zenrino.customization.WhiteLabelRegulationViewDelegate;
import com.zenrino.customization.WhiteLabelSngLobbyDelegate;
import com.zenrino.customization.WhiteLabelTourneyLobbyDelegate;
import com.zenrino.customization.delegates.IHomeGameLobbyDelegate;
import com.zenrino.customization.delegates.IPoolLobbyDelegate;
import com.zenrino.customization.delegates.IRingLobbyDelegate;
import com.zenrino.customization.delegates.ISngJpLobbyDelegate;
import com.zenrino.customization.delegates.ISngLobbyDelegate;
import com.zenrino.customization.delegates.ITourneyLobbyDelegate;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.scheme.UrlSchemeManager;

/**
 * The white-label primitives: the brand configuration, white-label settings and variables.
 */
public class WhiteLabelPrimitiveFactory extends BaseAppPrimitiveFactory {

	/**
	 * Null when the class is built with the no-argument constructor, so callers of
	 * getWhiteLabelBrandConfiguration must allow for that.
	 */
	private final WhiteLabelBrandConfiguration brandConfig;

	public WhiteLabelPrimitiveFactory() {
		// Passes no brand configuration and no URL scheme manager, so getUrlSchemeManager also
		// returns null.
		this(null, null);
	}

	public WhiteLabelPrimitiveFactory(WhiteLabelBrandConfiguration brandConfig) {
		this(brandConfig, null);
	}

	public WhiteLabelPrimitiveFactory(WhiteLabelBrandConfiguration brandConfig, UrlSchemeManager urlScheme) {
		super(urlScheme);
		this.brandConfig = brandConfig;
	}

	public WhiteLabelBrandConfiguration getWhiteLabelBrandConfiguration() {
		return brandConfig;
	}

	@Override
	public AppConfigVariableResolver createVariableResolver(AppContext appContext) {
		return new WhiteLabelAppConfigVariableResolver(appContext);
	}

	@Override
	public AppSettings readApplicationSettings() {
		return new WhiteLabelAppSettings();
	}

	@Override
	public IRegulationIconsViewDelegate getRegulationViewDelegate() {
		// Takes WhiteLabelRegulationViewDelegate.instance() instead of constructing a delegate,
		// unlike the lobby getters below, which build a new one on every call.
		return WhiteLabelRegulationViewDelegate.instance();
	}

	@Override
	public ITourneyLobbyDelegate getTourneyLobbyDelegate() {
		return new WhiteLabelTourneyLobbyDelegate();
	}

	@Override
	public ISngLobbyDelegate getSngLobbyDelegate() {
		return new WhiteLabelSngLobbyDelegate();
	}

	@Override
	public IRingLobbyDelegate getRingLobbyDelegate() {
		// WhiteLabelGameLobbyDelegate serves the cash game, fast-forward, spins and home games
		// lobbies, so it implements all four delegate interfaces. The tournament and sit & go
		// lobbies get their own classes, and each call yields a separate object.
		return new WhiteLabelGameLobbyDelegate();
	}

	@Override
	public IPoolLobbyDelegate getPoolLobbyDelegate() {
		return new WhiteLabelGameLobbyDelegate();
	}

	@Override
	public ISngJpLobbyDelegate getSngJpLobbyDelegate() {
		return new WhiteLabelGameLobbyDelegate();
	}

	@Override
	public IHomeGameLobbyDelegate getHomeGameLobbyDelegate() {
		return new WhiteLabelGameLobbyDelegate();
	}
}
