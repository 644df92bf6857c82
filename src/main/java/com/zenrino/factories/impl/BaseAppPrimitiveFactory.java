package com.zenrino.factories.impl;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.StartUpConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.AppSettings;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.UserSettings;
import com.zenrino.context.state.AppState;
import com.zenrino.context.state.AuthUserProfile;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.context.state.SessionState;
import com.zenrino.context.state.data.ClientConfigSettings;
import com.zenrino.context.state.vars.AppConfigVariableResolver;
import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.drawermenu.state.DrawerMenuState;
import com.zenrino.drawermenu.state.IDrawerMenuState;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.scheme.UrlSchemeManager;

import java.util.Properties;

/**
 * Creates the app's context objects: the app context, session states, settings, and the brand's
 * customization and delegates. Brands subclass it.
 */
@SuppressWarnings("unchecked")
public class BaseAppPrimitiveFactory {

	private final UrlSchemeManager urlSchemeManager;

	public BaseAppPrimitiveFactory() {
		this(null);
	}

	public BaseAppPrimitiveFactory(UrlSchemeManager urlSchemeManager) {
		this.urlSchemeManager = urlSchemeManager;
	}

	public AppContext createAppContext(BaseApplicationController controller, StartUpConfig startUpConfig,
									   IFactoryClub factoryClub, AppState appState) {
		return new AppContext(controller, startUpConfig, factoryClub, appState);
	}

	public AppConfigVariableResolver createVariableResolver(AppContext appContext) {
		return new AppConfigVariableResolver(appContext);
	}

	public AppSettings readApplicationSettings() {
		return new AppSettings();
	}

	public BaseUserSettings readUserSettings(String userId) {
		return new UserSettings(userId);
	}

	public SessionState createSessionState(AppContext appContext, AuthUserProfile authUserProfile,
										   BaseUserSettings userSettings, BackendDataState backendDataState) {
		return new SessionState(appContext, authUserProfile, userSettings, backendDataState);
	}

	/** The guest session used before login (new lobby). */
	public SessionState createPreLoginSessionState(AppContext appContext, BaseUserSettings userSettings) {
		return new SessionState(appContext, userSettings);
	}

	public ClientConfigSettings buildClientConfigSettings(Properties properties) {
		return new ClientConfigSettings(properties);
	}

	public <T extends BaseBrandCustomizationConfig> T getBrandCustomizationConfig() {
		return (T) new BaseBrandCustomizationConfig();
	}

	public <T extends IDrawerMenuState> T crateDrawerMenuState(AppContext appContext) {
		return (T) new DrawerMenuState(appContext);
	}

	public TouchIdAuthHelper getTouchIdAuthHelper() {
		return NativeUtilityFactory.instance().getTouchIdAuthHelper();
	}

	public PAMApplicationHelper getPAMApplicationHelper() {
		return NativeUtilityFactory.instance().getPAMApplicationHelper();
	}

	public UrlSchemeManager getUrlSchemeManager() {
		return urlSchemeManager;
	}
}
