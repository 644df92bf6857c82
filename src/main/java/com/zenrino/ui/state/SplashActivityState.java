/*
 * Drives the app's startup screen: it loads remote configuration, checks the installed build and
 * the user's location, and then moves on to maintenance, welcome or main menu. The work is a chain
 * of asynchronous callbacks. A config download, optionally preceded by an environment picker, ends
 * in onRemoteConfigSuccess. That method starts a geolocation request whose callbacks call
 * proceedToWelcomeScreen. With the new lobby enabled, a backend handshake follows, and the main
 * menu opens when the client-config update arrives or after a 5-second timer, whichever comes
 * first. Fields holding the current downloader or request let each callback ignore results from
 * superseded attempts.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.AppUtils;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.config.AlternativeConfig;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.antiblocking.AntiBlockingComponent;
import com.zenrino.config.utils.AppConfigDownloader;
import com.zenrino.config.utils.BaseConfigDownloader;
import com.zenrino.config.utils.UpdateAppUtils;
import com.zenrino.context.AppContext;
import com.zenrino.copyright.PosApiCopyrightLiteralHelper;
import com.zenrino.core.notifications.CopyrightLiteralUpdateNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.pgbackend.impl.PGConnectionOpener;
import com.zenrino.pgbackend.impl.PGPokerBackend;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.dynacon.PosApiDynaconConfig;
import com.zenrino.posapi.geolocation.PosApiGeoLocationRequest;
import com.zenrino.posapi.licence.PosApiLicenceHelper;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.EnvironmentSelectorPopupPresenter;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ObjectUtils;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.pg.client.connection.SocketConnector;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

@ActivityIdTag("SplashActivityId")
public class SplashActivityState extends PokerActivityState implements PosApiGeoLocationRequest.Listener, NotificationMessageCenter.CommonHandlerInterface, PGCommonSessionMessagesHandlerComponent.ClientConfigSettingsUpdateListener {
	protected LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

	/**
	 * Holds the downloader whose result is still wanted; callbacks from any other instance are
	 * dropped, and it is cleared once its result is handled.
	 */
	BaseConfigDownloader<AlternativeConfig> altConfigDownloader;
	AppConfigDownloader appConfigDownloader;
	PosApiGeoLocationRequest request;
	private SelectorDialogHelper selectorDialog;
	/**
	 * Shared by the handshake path and proceedToMainMenu; a null value marks that the main menu
	 * has already been started.
	 */
	private Timer timer = new Timer();
	/**
	 * Fallback trigger that opens the main menu if no client-config update arrives within the
	 * scheduled delay.
	 */
	private TimerTask timerTask = new TimerTask() {
		@Override
		public void run() {
			proceedToMainMenu();
		}
	};

	@Override
	protected void onCreated() {
		// Config loading starts as soon as the state is created, before the view is attached.
		downloadRemoteConfig();
	}

	@Override
	public void onAttached() {
		// Restores cached literals first so setCopyrightContent can find a stored value before any
		// fresh fetch completes.
		NativeUtilityFactory.instance().restoreCopyrightLiterals();
		container().setVersionLabelText("v" + appContext().factoryClub().nativeUtilityFactory().getAppVersion());
		NotificationMessageCenter.register(CopyrightLiteralUpdateNotification.class, this);
		setCopyrightContent();
	}

	private void setCopyrightContent() {
		if (appConfig() != null && appConfig().isCopyrightInfoEnabled()) {
			// Falls back to English when there is no app state to read the user's language from.
			String deviceLanguage = "en";
			if (appContext() != null && appContext().appState() != null) {
				deviceLanguage = appContext().appState().getUserLanguage();
			}
			String copyrightLiteral = NativeUtilityFactory.instance().getCopyrightLiteral(deviceLanguage);
			// An empty literal leaves the label as it is rather than blanking it.
			if (!(StringUtils.isNullOrEmpty(copyrightLiteral))) {
				setCopyrightInfo(copyrightLiteral);
			}
		} else {
			setCopyrightInfo(ResourcesManager.getString(RR_basepokerapp.string.brand_copyright_info));
		}
	}

	private void setCopyrightInfo(final String copyRightText) {
		// Callers may be on background threads, so the label is updated on the main thread, and
		// only if the view container still exists.
		ThreadUtils.performOnMainThread(() -> {
            if(container() != null){
                container().setCopyrightLabelText(copyRightText);
            }
        });
	}

	void downloadRemoteConfig() {
		// get config from startup
		String url = appContext().startUpConfig().getAlternativeConfig();

		// A startup-provided alternative-config URL sends the flow through the environment picker;
		// otherwise the startup dynacon config is installed and the live app config is downloaded
		// directly.
		if (!StringUtils.isNullOrEmpty(url)) {
			downloadAlternativeConfig(url);
		} else {
			appContext().replacePosApiDynaconConfig(appContext().startUpConfig().getDynaconConfig());

			downloadApplicationConfig();
		}

	}

	void downloadAlternativeConfig(String url) {
		altConfigDownloader = BaseConfigDownloader.Download(url, AlternativeConfig.class, new BaseConfigDownloader.Listener<AlternativeConfig>() {

			@Override
			public void onConfigDownloaded(BaseConfigDownloader downloader, AlternativeConfig config) {
				// Ignores results from a download that is no longer the current one, for example
				// after a retry restarted the flow.
				if (!(downloader.equals(altConfigDownloader))) {
					return;
				}

				altConfigDownloader = null;

				showSelectorDialog(config);
			}

			@Override
			public void onConfigDownloadError(BaseConfigDownloader downloader, int reason) {
				if (downloader != altConfigDownloader) {
					return;
				}

				altConfigDownloader = null;

				onRemoteConfigFailed(reason);
			}
		});
	}

	void downloadApplicationConfig() {
		AntiBlockingComponent.create(appContext());
		final AppContext appContext = appContext();
		// Return value is not used.
		factoryClub().configFactory().remoteConfigType();

		// The field is assigned when Download returns, and callbacks compare against it to
		// recognise the current download.
		appConfigDownloader = AppConfigDownloader.Download(appContext, new AppConfigDownloader.Listener() {

			@Override
			public void onConfigDownloaded(AppConfigDownloader downloader, final PokerAppConfig config) {
				if (appConfigDownloader != downloader) {
					return;
				}

				appConfigDownloader = null;

				// The new config is installed on the main thread before onRemoteConfigSuccess
				// runs, because its later checks call appConfig().
				ThreadUtils.performOnMainThread(new Runnable() {

					@Override
					public void run() {
						appContext().app().replaceAppConfig(config);
						onRemoteConfigSuccess(config);
					}
				});

			}

			@Override
			public void onConfigDownloadError(AppConfigDownloader downloader, int reason) {
				if (appConfigDownloader != downloader) {
					return;
				}

				appConfigDownloader = null;

				onRemoteConfigFailed(reason);
			}
		});

	}

	/**
	 * Same as downloadApplicationConfig except that it uses DownloadWithoutAntiBlock and does not
	 * create the AntiBlockingComponent; the environment picker uses it for every choice except the
	 * AB live option.
	 */
	void downloadDevApplicationConfig() {
		final AppContext appContext = appContext();
		factoryClub().configFactory().remoteConfigType();

		appConfigDownloader = AppConfigDownloader.DownloadWithoutAntiBlock(appContext, new AppConfigDownloader.Listener() {

			@Override
			public void onConfigDownloaded(AppConfigDownloader downloader, final PokerAppConfig config) {
				if (appConfigDownloader != downloader) {
					return;
				}

				appConfigDownloader = null;

				ThreadUtils.performOnMainThread(new Runnable() {

					@Override
					public void run() {
						appContext().app().replaceAppConfig(config);
						onRemoteConfigSuccess(config);
					}
				});

			}

			@Override
			public void onConfigDownloadError(AppConfigDownloader downloader, int reason) {
				if (appConfigDownloader != downloader) {
					return;
				}

				appConfigDownloader = null;

				onRemoteConfigFailed(reason);
			}
		});

	}


	/**
	 * Returns true when a mismatch dialog was shown, which stops onRemoteConfigSuccess. The dialog
	 * appears only for a non-store build with the split-APK check enabled, an attached container
	 * whose installed density does not match, and a non-empty update URL for the device density.
	 */
	public boolean installedApplicationCompatibleCheck(final PokerAppConfig config){
		// if its universal apk skip this check
		if(!NativeUtilityFactory.instance().isPlayStoreBuild() && config.isSplitApkCheckEnabled() && container()!= null && !container().installedSplitApkDensityMatching()){
			final String updateUrl = UpdateAppUtils.Companion.getUpdateUrl(config, container().deviceDensity());
			if(!StringUtils.isNullOrEmpty(updateUrl)){
				String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
				String desc = ResourcesManager.getString(RR_basepokerapp.string.SPLIT_APK_ERROR_DESCRIPTION);
				String downloadText = ResourcesManager.getString(RR_basepokerapp.string.SPLIT_APK_DOWNLOAD_UNIVERSAL_APK_TITILE);


				BasicMessagePopupPresenter basicMessagePopupPresenter = BasicMessagePopupPresenter.okDialog(title, desc, downloadText, new BasicMessagePopupPresenter.Listener() {
					@Override
					public void onBasicMessagePopupResult(BasicMessagePopupPresenter source, boolean confirmed) {
						if(confirmed){
							// The update URL is recomputed when the user confirms, so it reads the
							// container's density at that moment.
							NativeUtilityFactory.instance().openExternalUrl(UpdateAppUtils.Companion.getUpdateUrl(config, container().deviceDensity()));
						}
					}
				});
				SplashActivityState.this.showDialog(basicMessagePopupPresenter);
				return true;
			}
		}
		return false;
	}

	public void onRemoteConfigSuccess(final PokerAppConfig config) {
        // An incompatible install halts startup here; the dialog offers only the external download
        // and does not resume the flow.
        if(installedApplicationCompatibleCheck(config)){
            return;
        }
		if (container() != null) {
			container().prepareDynamicLiterals();
		}
		// Without a POS API URL the location step is skipped and the user goes straight on to the
		// welcome routing.
		if(config.getValidPosApiUrl() != null) {
			checkLocation(config);
		} else {
            proceedToWelcomeScreen();
        }
		fetchLicenceData();
		fetchCopyrightLiterals();

		// Touch ID is reset only when fingerprint use is not disabled and the reset flag is set.
		if(appConfig() != null && !appConfig().isFingerPrintDisabled()){
			if(appConfig().isResetTouchIdEnabled() && container() != null){
				container().resetTouchId();
			}
		}
	}

	private void fetchLicenceData(){
		PosApiLicenceHelper.INSTANCE.fetchLicenceData(null);
	}
	private void fetchCopyrightLiterals(){
		NativeUtilityFactory.instance().restoreCopyrightLiterals();
		PosApiCopyrightLiteralHelper.INSTANCE.fetchCopyrightLiteralData();
	}

	public void onRemoteConfigFailed(final int reason) {
		// Download errors may be reported off the main thread, so the dialog is built and shown on
		// it.
		ThreadUtils.performOnMainThread(new Runnable() {

			@Override
			public void run() {
                String error = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                String problem = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_some_problem);

                // Reason -102 selects the maintenance connection-failed message; every other
                // reason shows the generic problem text.
                String message = (reason == -102) ? ResourcesManager.getString(RR_basepokerapp.string.maintenance_error_connection_failed):problem;
				BasicMessagePopupPresenter basicMessagePopupPresenter = BasicMessagePopupPresenter.okDialog(error, message, "Retry", new BasicMessagePopupPresenter.Listener() {

					@Override
					public void onBasicMessagePopupResult(BasicMessagePopupPresenter source, boolean confirmed) {
						// Retry restarts from downloadRemoteConfig whatever the confirmed flag is,
						// so the alternative-config check runs again too.
						downloadRemoteConfig();
					}
				});
				showDialog(basicMessagePopupPresenter);
			}
		});
	}

	public void showSelectorDialog(AlternativeConfig altConfig) {
		selectorDialog = new SelectorDialogHelper(altConfig);
		selectorDialog.show();
	}

	public ISplashActivityContainer container() {
		return (ISplashActivityContainer) getContainer();
	}

	private void checkLocation(final PokerAppConfig pokerAppConfig) {
		// The request is stored in the field before execute is called, so its callbacks can match
		// it against this.request.
		new PosApiClient(pokerAppConfig.getValidPosApiUrl(), pokerAppConfig.getPosApiAccessId(), pokerAppConfig.isAbEnabled()).execute(request = new PosApiGeoLocationRequest(this));
	}

	@Override
	public void posApiGeoLocationFailed(PosApiGeoLocationRequest request, int result) {
		// Results for any request other than the latest one are ignored.
		if (request != this.request) {
			return;
		}

		this.request = null;

		if (log.isLoggableE()) {
			log.e("posApiGeoLocationFailed :" + result);
		}

		// A failed lookup clears the country code instead of keeping an old one, and startup still
		// continues.
		appContext().appState().setLocationCountryCode(null);
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				proceedToWelcomeScreen();
			}
		});
	}

	@Override
	public void posApiGeoLocationSuccess(PosApiGeoLocationRequest request, PosApiGeoLocationRequest.Response result) {
		if (request != this.request) {
			return;
		}

		this.request = null;

		if (log.isLoggableD()) {
			log.d("posApiGeoLocationSuccess, countryCode: " + result.countryCode);
		}

		appContext().appState().setLocationCountryCode(result.countryCode);
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				proceedToWelcomeScreen();
			}
		});
	}

	private void proceedToWelcomeScreen() {
		// Maintenance takes priority. If no maintenance applies, the old lobby opens the welcome
		// screen, and the new lobby first needs a backend handshake.
		boolean isNewLobbyEnabled = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled();

		if (MaintenanceActivityState.shouldShowMaintenance(appContext())) {
			Tracker.trackAccessMaintenance();
			this.startActivityState(BaseActivityStateFactory.stateForBaseClass(MaintenanceActivityState.class), Boolean.TRUE);
			this.finish();
		} else if (!isNewLobbyEnabled) {
			WelcomeActivityState.OpeningData openingData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.START, null);
			startActivityState(BaseActivityStateFactory.stateForBaseClass(WelcomeActivityState.class), openingData);
			finish();
		} else {
			createHandShakeConnection();
		}
	}

	private void createHandShakeConnection() {
		final AppContext appContext = BaseApplicationController.instance().appContext();
		LoggerD.d("Android35 Fix: createHandShakeConnection SplashActivityState");
		PGConnectionOpener.connect(appContext, appContext.appConfig(), appContext.appSettings().deviceSettings().getLastAssignedUCID(), AppUtils.getAppLanguageId(),
				new PGConnectionOpener.Listener() {
					@Override
					public void handshakeCompleted(PGConnectionOpener source, PGPokerBackend pgPokerBackend) {
						// On handshake success the backend is handed to pre-login. The
						// client-config subscription and the 5000 ms timer then race to call
						// proceedToMainMenu.
						appContext.app().preLogin(pgPokerBackend);
						registerForClientConfigUpdate();
						timer.schedule(timerTask,5000);
					}

					@Override
					public void handshakeFailed(PGConnectionOpener source) {
						// A failed handshake shows a disconnection dialog; only a confirmed answer
						// retries, and declining leaves the splash screen in place.
						hideProgressDialog();
						BasicMessagePopupPresenter popupPresenter = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected),
								ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected),
								new BasicMessagePopupPresenter.Listener() {
									@Override
									public void onBasicMessagePopupResult(BasicMessagePopupPresenter source, boolean confirmed) {
										if (confirmed) {
											createHandShakeConnection();
										}
									}
								});
						showDialog(popupPresenter);
					}
				});

	}

	private void registerForClientConfigUpdate(){
		ComponentManager cm = BaseApplicationController.instance().appContext().sessionState().componentManager();
		if(cm!=null) {
			// The component is looked up by this name and cast; a missing manager or component
			// means no update callback, so the timer alone opens the main menu.
			PGCommonSessionMessagesHandlerComponent commComponent = (PGCommonSessionMessagesHandlerComponent) cm.getComponent("PGCommonSessionMessagesHandlerComponent");
			if (commComponent != null) {
				commComponent.subscribeForClientConfigSettings(this);
			}
		}
	}

	private void unRegisterForClientConfigUpdate(){
		ComponentManager cm = BaseApplicationController.instance().appContext().sessionState().componentManager();
		if(cm!=null) {
			PGCommonSessionMessagesHandlerComponent commComponent = (PGCommonSessionMessagesHandlerComponent) cm.getComponent("PGCommonSessionMessagesHandlerComponent");
			if (commComponent != null) {
				commComponent.unsubscribeForClientConfigSettings();
			}
		}
	}

	@Override
	public void onClientConfigUpdated() {
		// One of the two triggers for the main menu; the other is the timer task.
		proceedToMainMenu();
	}

	/**
	 * This can be reached from the Timer's background thread and from the client config update
	 * callback, so the body runs under the state's lock; the caller that comes second finds the
	 * timer released and starts no second main menu.
	 */
	private void proceedToMainMenu() {
		synchronized (this){
			// A null timer means the other trigger already ran, so this call does nothing.
			if (timer == null) {
				return;
			}
            NativeUtilityFactory.instance().wipeCookies();
			ActivityStateStack.startActivityState(BaseActivityStateFactory.stateForBaseClass(MainMenuActivityState.class), null);
			this.finish();
			unRegisterForClientConfigUpdate();
			// Cancelling and nulling the timer inside the lock stops the pending task and turns
			// away a concurrent caller.
			timer.cancel();
			timer = null;
		}
	}


	/**
	 * Builds the environment picker from the alternative config and installs the dynacon config
	 * that matches the chosen row.
	 */
	private class SelectorDialogHelper implements EnvironmentSelectorPopupPresenter.Listener {

		private final ArrayList<String> envNames;
		private final AlternativeConfig altConfig;
		/**
		 * Row index of the live option, or -1 when direct download is unavailable.
		 */
		private int liveConfigOptionIdx;
		/**
		 * Stays -1 unless the AB live row is added, and a negative index never matches a valid
		 * selection.
		 */
		private int abLiveConfigOptionIdx = -1;
		/**
		 * Maps each picker row to its position in the environments array, because null entries are
		 * skipped.
		 */
		private final ArrayList<Integer> envIndices = new ArrayList<Integer>();

		public SelectorDialogHelper(AlternativeConfig altConfig) {
			this.altConfig = altConfig;
			this.envNames = new ArrayList<String>();
		}

		private void show() {
			int envIdx = -1;
			// Example: environments [A, null, B] give names [A, B] and indices [0, 2]; if both
			// extra rows are allowed, AB live becomes row 2 and live row 3.
			for (AlternativeConfig.EnvEntry envEntry : altConfig.getEnvironments()) {
				envIdx++;
				if (envEntry == null) {
					continue;
				}

				envNames.add(envEntry.getName());
				envIndices.add(envIdx);
			}
			if(AppConfigDownloader.ableToDownloadAntiblocked(appContext())) {
				abLiveConfigOptionIdx = envNames.size();
				envNames.add("~~~ AB LIVE ~~~");
			}
			if (AppConfigDownloader.ableToDownloadDirect(appContext())) {
				liveConfigOptionIdx = envNames.size();
				envNames.add("~~~ LIVE ~~~");
			} else {
				liveConfigOptionIdx = -1;
			}
			// Each link of the config chain is null-checked; when enabled, the proxy question is
			// shown alongside the environment picker.
			if(appContext()!=null && appContext().factoryClub() !=null &&appContext().factoryClub().primitiveFactory()!=null && appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig()!=null && appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isBrowserStackEnabled()){
				showProxyDialog();
			}

			EnvironmentSelectorPopupPresenter popup = EnvironmentSelectorPopupPresenter.Popup(envNames, this);
			showDialog(popup);
		}

		@Override
		public void onEnvironmentSelectorPopupResult(EnvironmentSelectorPopupPresenter source, Integer selectedIndex) {
			// A negative index means nothing was chosen, and the flow stops without loading any
			// config.
			if (selectedIndex < 0) {
				return;
			}

			PosApiDynaconConfig dynaconConfig;
			// AB live uses the startup config and the anti-blocking download path, the same as the
			// no-alternative-config route.
			if (selectedIndex == abLiveConfigOptionIdx) {
				appContext().replacePosApiDynaconConfig(appContext().startUpConfig().getDynaconConfig());
				downloadApplicationConfig();
				return;
			}
			if (selectedIndex == liveConfigOptionIdx) {
				dynaconConfig = appContext().startUpConfig().getDynaconConfig();
			} else {
				// Row index is translated through envIndices, so row 1 in the earlier example
				// reads environments[2].
				dynaconConfig = altConfig.getEnvironments()[envIndices.get(selectedIndex)].getConfig();
				PosApiDynaconConfig common = altConfig.getCommon();
				// The environment's config and the shared common config go through
				// ObjectUtils.copyFields, and the common object is then installed.
				ObjectUtils.copyFields(dynaconConfig, common);
				dynaconConfig = common;
			}

			appContext().replacePosApiDynaconConfig(dynaconConfig);

			downloadDevApplicationConfig();
		}

	}


	@Override
	public void handleNotification(NotificationMessageCenter.MessageInterface message) {

		if(message instanceof CopyrightLiteralUpdateNotification){
			CopyrightLiteralUpdateNotification notification = (CopyrightLiteralUpdateNotification)message;
			log.d("Kart114 CopyrightLiteralUpdateNotification : Triggered "+ notification.getContent());
			setCopyrightInfo(notification.getContent());
		}
	}

	private void showProxyDialog(){
		BasicMessagePopupPresenter popupPresenter = BasicMessagePopupPresenter.yesNoDialog("Enable Proxy", "Are you running in any proxy environment like Browser Stack ?", "yes", "No", (source, confirmed) -> {
			// Sets the connector's proxy flag to the user's yes/no answer.
			SocketConnector.setBsState(confirmed);
		});
		showDialog(popupPresenter);
	}
}
