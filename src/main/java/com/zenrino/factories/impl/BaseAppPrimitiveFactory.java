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
import com.zenrino.customization.RegulationConfig;
import com.zenrino.customization.TableCustomizationConfig;
import com.zenrino.customization.delegates.IHomeGameLobbyDelegate;
import com.zenrino.customization.delegates.ILastLoginTimeValueProvider;
import com.zenrino.customization.delegates.IPoolLobbyDelegate;
import com.zenrino.customization.delegates.IRingLobbyDelegate;
import com.zenrino.customization.delegates.ISngJpLobbyDelegate;
import com.zenrino.customization.delegates.ISngLobbyDelegate;
import com.zenrino.customization.delegates.ITourneyLobbyDelegate;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.drawermenu.state.DrawerMenuState;
import com.zenrino.poker.cashgame.pg.PGCashGameErrorMessageBuilder;
import com.zenrino.poker.common.pg.PGTableGenericErrorMessageBuilder;
import com.zenrino.poker.fastforward.pg.PGPoolErrorMessageBuilder;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.drawermenu.state.IDrawerMenuState;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.regulations.handrecorder.ITableEventsMonitor;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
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

	public BaseBrandCustomizationConfig getBrandCustomizationConfig() {
		return new BaseBrandCustomizationConfig();
	}

	public <T extends IDrawerMenuState> T crateDrawerMenuState(AppContext appContext) {
		return (T) new DrawerMenuState(appContext);
	}

	/** The regulation icons' actions; brands without regulation icons have none. */
	public IRegulationIconsViewDelegate getRegulationViewDelegate() {
		return null;
	}

	/** What the tournament lobby's "more info" opens; brands supply it. */
	public ITourneyLobbyDelegate getTourneyLobbyDelegate() {
		return null;
	}

	/** What the sit & go lobby's "more info" opens; brands supply it. */
	public ISngLobbyDelegate getSngLobbyDelegate() {
		return null;
	}

	/** What the cash game lobby's "more info" opens; brands supply it. */
	public IRingLobbyDelegate getRingLobbyDelegate() {
		return null;
	}

	/** What the fast-forward lobby's "more info" opens; brands supply it. */
	public IPoolLobbyDelegate getPoolLobbyDelegate() {
		return null;
	}

	/** What the spins lobby's "more info" opens; brands supply it. */
	public ISngJpLobbyDelegate getSngJpLobbyDelegate() {
		return null;
	}

	/** What the home games lobby's "more info" opens; brands supply it. */
	public IHomeGameLobbyDelegate getHomeGameLobbyDelegate() {
		return null;
	}

	/** The last login time (milliseconds since the epoch) as local date and time. */
	public ILastLoginTimeValueProvider getLastLoginTimeValueProvider() {
		return new ILastLoginTimeValueProvider() {
			@Override
			public String format(long lastLoginTime) {
				return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(lastLoginTime));
			}
		};
	}

	public RegulationConfig getRegulationConfig() {
		return new RegulationConfig();
	}

	public TableCustomizationConfig getTableCustomizationConfig() {
		return new TableCustomizationConfig();
	}

	/**
	 * The hand log a regulator asks of a real-money table. Brands without such a rule keep none,
	 * and the table controller then records nothing.
	 */
	public ITableEventsMonitor getTableEventMonitor(AppContext appContext, BaseMessageHandlerList tableHandler,
													BaseTableSpec tableSpec, long tableId, long poolId) {
		return null;
	}

	public PGMtctResponseErrorMessageBuilder createMtctErrorMessageBuilder(AppContext appContext) {
		return new PGMtctResponseErrorMessageBuilder(appContext);
	}

	/** The texts of the cash table's seat, block-seat and quick-seat errors. */
	public PGCashGameErrorMessageBuilder createCashTableErrorMessageBuilder(AppContext appContext) {
		return new PGCashGameErrorMessageBuilder(appContext);
	}

	/** The texts of the fast-forward pool's join errors. */
	public PGPoolErrorMessageBuilder createPoolErrorMessageBuilder() {
		return new PGPoolErrorMessageBuilder();
	}

	public PGTableGenericErrorMessageBuilder createTableGenericErrorMessageBuilder() {
		return new PGTableGenericErrorMessageBuilder();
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

	/** Opens, from any screen, the pages of the top panel's buttons. */
	public interface TopPanelActionDelegate {
		void openCashier(PokerActivityState activityState);
	}

	/** By default the cashier opens as the cashier web page over the given screen. */
	public TopPanelActionDelegate getTopPanelActionDelegate() {
		return new TopPanelActionDelegate() {
			@Override
			public void openCashier(PokerActivityState activityState) {
				String url = ToolBox.resolveUrl(activityState.appContext(), "portal:cashier-url-new");
				if (url == null || url.length() == 0) {
					return;
				}
				activityState.startActivityState(GeneralRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(url,
						ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn), "cashier_page_top_panel"));
			}
		};
	}
}
