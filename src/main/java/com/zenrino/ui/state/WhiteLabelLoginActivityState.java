/*
 * Runs a branded login screen. On attach it sets up its container view from the brand
 * configuration and refills cached field text. On each resume it refreshes the license text and
 * the fingerprint controls. Each user action (login, forgot password, registration, Yahoo) starts
 * a WhiteLabelAuthStateMachine held in authComponent, and its result arrives in onAuthFinished,
 * which opens the main menu with an opening reason or, on some failures, finishes the screen. With
 * two-factor enabled, doLogin and the device verification callbacks share state under lockObj: a
 * login made while verification is pending is parked and replayed when the request completes or
 * fails. Fingerprint logins fetch saved credentials through TouchIdAuthHelper and feed them into
 * the same doLogin path.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.auth.BaseAuthStateMachine;
import com.zenrino.auth.WhiteLabelAuthStateMachine;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.context.settings.vo.app.TouchIdSettings;
import com.zenrino.context.state.AuthUserProfile;
import com.zenrino.core.auth.LoginCredentialsVO;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.utils.BaseGravity;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.dynaimages.backgrounds.DynamicBackgroundsManager;
import com.zenrino.factories.impl.WhiteLabelPrimitiveFactory;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.posapi.auth.PosApiAutoLoginRequest;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.twofa.DeviceVerificationResponse;
import com.zenrino.posapi.twofa.PosApiVerifyDeviceRequest;
import com.zenrino.posapi.twofa.VerifyDeviceRequestParams;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.regulations.WhiteLabelRegulationItemIds;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.LoginManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.IWhiteLabelLoginActivityContainer;
import com.zenrino.ui.container.IWelcomeActivityContainer;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

public class WhiteLabelLoginActivityState extends WelcomeActivityState implements BaseAuthStateMachine.Listener,
													IRegulationIconsView.Listener,
													IWhiteLabelLoginActivityContainer.Listener,
                                                    VanillaGenericWebActivityState.Listener,
                                                    PosApiVerifyDeviceRequest.Listener
{
	/**
	 * The auth flow currently running. Every entry point replaces it, and onAuthFinished clears
	 * it. While it is non-null, onExternalLoginDataReceived skips starting an auto-login.
	 */
	protected WhiteLabelAuthStateMachine authComponent;
	/**
	 * True only while a login started from fingerprint credentials is in flight.
	 * onLoginButtonPressed and the end of onAuthFinished reset it, and onAuthFinished reads it to
	 * track a fingerprint success.
	 */
	protected boolean touchIdLogin = false;
	/**
	 * Set only by the remember checkbox in onLoginButtonPressed, so a fingerprint login reuses
	 * whatever value the last typed login left.
	 */
	protected boolean rememberMyPassword;
	
	/**
	 * Cached field text, kept even when no container is attached so restoreCachedValues can
	 * reapply it on attach.
	 */
	private String loginText, passwordText;

	/**
	 * Status strings compared case-insensitively against the device verification response;
	 * doLoginWithPreFetchedDeviceStatus refuses the login on DEVICE_BLOCKED.
	 */
	private static final String DEVICE_SUSPICIOUS = "suspicious";
	private static final String DEVICE_BLOCKED = "blocked";
	/**
	 * Set in onDeviceVerificationRequest when a request is sent, and cleared under lockObj by
	 * requestCompleted or requestFailed.
	 */
	private boolean verificationRequestInProgress = false;
    /**
     * Last verification response received. It stays null until a request completes, and a failed
     * request leaves the previous value in place.
     */
    private DeviceVerificationResponse verificationResponse = null;
    /**
     * A login parked while verification was in progress. A non-null userNameT is the signal that a
     * replay is owed. A second parked login overwrites the first.
     */
    private String userNameT, passwordT;
    private Map<String, String> optionalParamsT;
    /**
     * Device parameters handed over by onDeviceVerificationRequest. Both two-factor login paths
     * pass them to loginUser.
     */
    private VerifyDeviceRequestParams verifyDeviceParams;

	/**
	 * Guards the in-progress flag and the parked credentials, which are shared between doLogin and
	 * the verification callbacks.
	 */
	private final Object lockObj = new Object();

	/**
	 * Counts two-factor doLogin calls that passed validation, and resets to 0 on a successful
	 * auth. For example, the first attempt (count 0) takes the pre-fetched status path and the
	 * count becomes 1. If that login fails, a second attempt with verifyDeviceParams set goes
	 * straight to doLoginWith2FACheck.
	 */
	private int unsuccessfulLoginAttempt = 0;

	/**
	 * Read only in the failure branch of onAuthFinished, where it can make the screen finish under
	 * the new lobby.
	 */
	protected boolean isFromRegistration = false;

	@Override
	public void onAttached() {
		super.onAttached();
		container().setListener(this);

        WhiteLabelBrandConfiguration brandConfig = ((WhiteLabelPrimitiveFactory)appContext().factoryClub().primitiveFactory()).getWhiteLabelBrandConfiguration();

		container().enableLoginWithOptionalParams(brandConfig.shouldDisplayLoginWithOptionalParams());

        if (brandConfig.shallBlurBackgroundOnWelcome()) {
            // The blurred background is applied only when the component manager actually returns
            // this component.
            DynamicBackgroundsManager dynamicBackgroundsManager = (DynamicBackgroundsManager) appContext().appState().getComponentManager().getComponent("DynamicBackgroundsManager");
            if (dynamicBackgroundsManager != null)
                container().setBackground(dynamicBackgroundsManager.getBlurredBackground());
        }

		container().setRegulationIconClickListener(this);

		if (brandConfig.shouldDisplayHelpOnWelcome()) {
            container().setHelpButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_help));
        } else {
            container().setHelpButtonTitle(null);
        }

		container().setHintForUserId(appConfig().getLoginUsernameType());

		if(brandConfig.shouldDisplayRegistrationOnWelcome()) {
			container().setRegisterButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_create_account));
		} else {
			container().setRegisterButtonTitle(null);
		}

		BaseGravity logoAlignment = brandConfig.getLogoOrientationOnLogin();
		container().setLogoVisible(logoAlignment != null);
		if (logoAlignment != null)
			container().setLogoAlignment(logoAlignment);

		if (!brandConfig.shouldDisplayRegulationViewOnLogin())
			container().setRegulationViewVisible(false);

		if(brandConfig.shallDisplayHeaderTextOnLogin()){
			String[] headerText = brandConfig.headerTextOnLogin();
			if (headerText.length != 0) {
                container().setHeaderText(headerText, 60000);
                container().setHeaderTextVisible(true);
            }
		}
		// Each France text is pushed only when it is non-null and non-empty, so an empty
		// configured string leaves the container's current text unchanged.
		if(brandConfig.shallDisplayFranceLicenseAtLogin()){
			String franceBlacklistButtonTitle = brandConfig.getBlackListTitleText();
			if ((franceBlacklistButtonTitle != null) && !franceBlacklistButtonTitle.isEmpty())
				container().setFranceBlacklistTitleText(franceBlacklistButtonTitle);
			String franceBlacklistInfoText = brandConfig.getBlacklistButtonText();
			if ((franceBlacklistInfoText != null) && !franceBlacklistInfoText.isEmpty())
				container().setFranceBlacklistInfoText(franceBlacklistInfoText);
			String licenseInfoTxt = brandConfig.getLicenseInfoText();
			if ((licenseInfoTxt != null) && !licenseInfoTxt.isEmpty())
                container().setFranceLicenseInfoText(licenseInfoTxt);
		}

		if (!brandConfig.shouldDisplayRegulationViewOnLogin())
			container().setRegulationViewVisible(false);

		if (!brandConfig.isDisplayHelpOnLoginPotraitMode() && appConfig().isPortraitEnabled()) {
			container().setHelpButtonTitle(null);
		}

		restoreCachedValues();
		if (appContext().appConfig().getEnableDeCredMigration()) {
			container().setCredentialsFromProvider();
		}
	}

	@Override
    protected void checkForExternalLoginDataOnStart() {
        AuthUserProfile authProfile = appContext().appState().getPendingExternalLogin();
        if (authProfile != null) {
            appContext().appState().setPendingExternalLogin(null);

            SavedConnectionSettingsVo settings = SavedConnectionSettingsVo.Build(
                    authProfile.getUserId(),
                    authProfile.getSso());

            appContext().appSettings().replaceConnectionSettingsVo(settings);
        }
    }

    @Override
    public void onExternalLoginDataReceived() {
        AuthUserProfile authProfile = appContext().appState().getPendingExternalLogin();
        if (authProfile != null) {
            appContext().appState().setPendingExternalLogin(null);
            if (authComponent != null)
                return;

            SavedConnectionSettingsVo settings = SavedConnectionSettingsVo.Build(
                    authProfile.getUserId(),
                    authProfile.getSso());
            appContext().appSettings().replaceConnectionSettingsVo(settings);
            LoggerD.d("Android35 WhiteLabelLoginActivityState tryAutoLogin  onExternalLoginDataReceived");
            tryAutoLogin();
        }

    }

	@Override
	protected void onResume() {
		super.onResume();
		setUpUKCountryBlock();
		showTouchIdControlsIfNeeded();
	}

	/**
	 * Only the first enabled flag applies, in this order: UK, then generic, then Italy. Under the
	 * UK flag the statement is shown only when the location country code is "GB" in any case, and
	 * a null code clears the text. The Italy branch reuses the same UK regulatory string through
	 * setItalyLicenseText.
	 */
	private void setUpUKCountryBlock() {
		WhiteLabelBrandConfiguration brandConfig = ((WhiteLabelPrimitiveFactory)appContext().factoryClub().primitiveFactory()).getWhiteLabelBrandConfiguration();
		String regulationText = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_uk_regulatory_statement);
		if(brandConfig.shallDisplayUKLicenseAtLogin()){
			String countryCode = appContext().appState().getLocationCountryCode();
			if (countryCode != null && countryCode.equalsIgnoreCase("GB")) {	
				container().setLicenseText(regulationText);
			} else {
				container().setLicenseText(null);			
			}
		} else if(brandConfig.shallDisplayLicenseAtLogin()) {
			container().setLicenseText(regulationText);			
		}else if(brandConfig.shallDisplayItalyLicenseAtLogin()) {
			container().setItalyLicenseText(regulationText);			
		}
	}
	
	@Override
    protected boolean canRestoreSession(OpenReason reason)
    {
        return WhiteLabelAuthStateMachine.canRestoreSession(appContext());
    }

	@Override
	protected void tryLoginWithoutAutoLogin() {
		tryLoginWithTouchId();
	}

	@Override
	protected void onDetached() {
		super.onDetached();
	}

	@Override
	protected void onBackPressed() {
		super.onBackPressed();
		closeLoginActivity();
	}

	// ------------------------------------------------------------------------
	// --- IWhiteLabelLoginActivityContainer.Listener
	// ------------------------------------------------------------------------
	@Override
	public void onHelpButtonPressed(IWhiteLabelLoginActivityContainer container) {
		Tracker.trackAccessHelpPage();
		String helpUrl = ToolBox.resolveUrl(appContext(), "portal:help-url");
		final GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(helpUrl);
		startActivityState(ActivityStateFactory.stateForBaseClass(HelpActivityState.class), dataBundle);
	}

	@Override
	public void onForgotPasswordButtonPressed(IWhiteLabelLoginActivityContainer container) {
		authComponent = WhiteLabelAuthStateMachine.forgotPassword(this, this);
	}

	@Override
	public void onLicenseButtonPressed(IWhiteLabelLoginActivityContainer container) {
		if (appConfig().getExternalUrls() != null && appConfig().getExternalUrls().containsKey("gamblingcommission-license-url-key"))
		{
			final NativeUtilityFactory nativeUtilities = NativeUtilityFactory.instance();
			nativeUtilities.openExternalUrl(appConfig().getExternalUrls().get("gamblingcommission-license-url-key"));
		}
	}

	@Override
	public void onFranceBlacklistButtonPressed(IWhiteLabelLoginActivityContainer container) {
		if (appConfig().getExternalUrls() != null && appConfig().getExternalUrls().containsKey("blacklist-url-key"))
		{
			Tracker.trackAccessFranceBlacklist();
			NativeUtilityFactory nativeUtilities = NativeUtilityFactory.instance();
			nativeUtilities.openExternalUrl(appConfig().getExternalUrls().get("blacklist-url-key"));
		}
	}

	@Override
	public void onRegisterButtonPressed(IWhiteLabelLoginActivityContainer container, boolean isFromLogin) {
		navigateToRegistration(isFromLogin);
	}

	@Override
	public void onSocialLoginButtonPressed(IWhiteLabelLoginActivityContainer container,
										   SocialLoginEnum socialLoginName) {
		if(socialLoginName == SocialLoginEnum.YAHOO) {
			navigateToYahooLogin();
		}
	}

	private void navigateToYahooLogin(){
		authComponent = WhiteLabelAuthStateMachine.loginWithYahoo(this, this);
	}

	@Override
	protected void navigateToRegistration(boolean isFromLogin) {
		authComponent = WhiteLabelAuthStateMachine.registration(this, this);
		authComponent.setIsFromLogin(isFromLogin);
	}

	@Override
	public void onLoginButtonPressed(IWhiteLabelLoginActivityContainer container, String userName,
			String password, String dateOfBirth, boolean isCheckedRemember) {
		userName = userName.trim();
		uiSetLoginText(userName);
		touchIdLogin = false;
		rememberMyPassword = isCheckedRemember;

		Map<String, String> params = null;
		if (!StringUtils.isNullOrEmpty(dateOfBirth)) {
			params = new HashMap<String, String>();
			params.put("dateOfBirth", "/Date(" + dateOfBirth + ")/");
		}
		doLogin(userName, password, params);
	}

	@Override
	public void onFingerprintButtonPressed(IWhiteLabelLoginActivityContainer container) {
		if (appConfig().isBiometricApiEnabled()) {
			tryBiometricLogin();
		} else {
			touchIdLogin();
		}
	}

	/**
	 * Validation runs before anything else, so empty credentials never reach the network. With
	 * two-factor enabled, a login made while verification is pending shows progress and is parked
	 * for replay by the request callbacks. Otherwise the attempt counter and verifyDeviceParams
	 * choose the path. The counter is incremented outside the lock, even for a parked login.
	 * Without two-factor, login starts directly without device parameters.
	 */
	protected void doLogin(String userName, String password, Map<String, String> optionalParams) {
		if (!validateCredentials(userName, password)) return;
		// A global client flag set before every validated login attempt.
		AppConsts.ClientConfig.isTableBalanceLimitPopupVisibility = true;
		if (appConfig().isTwoFaEnabled()) {
			synchronized (lockObj) {
				if (verificationRequestInProgress) {
					showProgressDialog("");
					userNameT = userName;
					passwordT = password;
					optionalParamsT = optionalParams;
				} else {
					if (unsuccessfulLoginAttempt != 0 && verifyDeviceParams != null) {
						doLoginWith2FACheck(userName, password, optionalParams);
					} else {
						doLoginWithPreFetchedDeviceStatus(userName, password, optionalParams);
					}
				}
			}
			unsuccessfulLoginAttempt++;
		} else {
			authComponent = WhiteLabelAuthStateMachine.loginUser(
					this, userName, password, optionalParams, this, rememberMyPassword);
		}
	}

    /**
     * The blocked check reads verificationResponse when the posted runnable runs on the main
     * thread, not when this method is called. A blocked device gets an error dialog and no auth
     * flow. Any other status, or no response yet, logs in with verifyDeviceParams, which may still
     * be null on a first attempt.
     */
    private void doLoginWithPreFetchedDeviceStatus(String userName, String password, Map<String, String> optionalParams) {
        final String userNameF = userName;
        final String passwordF = password;
        final Map<String, String> optionalParamsF = optionalParams;
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (verificationResponse != null && verificationResponse.getStatus() != null &&
                        verificationResponse.getStatus().equalsIgnoreCase(DEVICE_BLOCKED)) {
                    BasicMessagePopupPresenter presenter = BasicMessagePopupPresenter.okDialog(
                            ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed),
                            ResourcesManager.getString(RR_basepokerapp.string.party_poker_common_loginerror_blockeddevice));
                    showDialog(presenter);
                } else {
                    authComponent = WhiteLabelAuthStateMachine.loginUser(
                            WhiteLabelLoginActivityState.this, userNameF, passwordF, optionalParamsF,
                            WhiteLabelLoginActivityState.this, verifyDeviceParams, rememberMyPassword);
                }
            }
        });
    }

    /**
     * Unlike the pre-fetched path, this skips the blocked check and always starts the login, with
     * verifyDeviceParams read when the runnable runs.
     */
    private void doLoginWith2FACheck(String userName, String password, Map<String, String> optionalParams) {
        final String userNameF = userName;
        final String passwordF = password;
        final Map<String, String> optionalParamsF = optionalParams;
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                authComponent = WhiteLabelAuthStateMachine.loginUser(
                        WhiteLabelLoginActivityState.this, userNameF, passwordF, optionalParamsF,
                        WhiteLabelLoginActivityState.this, verifyDeviceParams, rememberMyPassword);
            }
        });
    }

    @Override
    public void requestFailed(PosApiVerifyDeviceRequest request, int error) {
        synchronized (lockObj) {
            verificationRequestInProgress = false;
            if (userNameT != null) {
                doLoginWith2FACheck(userNameT, passwordT, optionalParamsT);
                userNameT = null;
                passwordT = null;
                optionalParamsT = null;
            }
        }
    }

    @Override
    public void requestCompleted(PosApiVerifyDeviceRequest request, DeviceVerificationResponse response) {
        synchronized (lockObj) {
            verificationRequestInProgress = false;
            verificationResponse = response;
            if (userNameT != null) {
                doLoginWith2FACheck(userNameT, passwordT, optionalParamsT);
                userNameT = null;
                passwordT = null;
                optionalParamsT = null;
            }
        }
    }

    @Override
    public void onDeviceVerificationRequest(VerifyDeviceRequestParams verifyDeviceParams) {
        this.verifyDeviceParams = verifyDeviceParams;
        if (appConfig().isTwoFaEnabled()) {
            verificationRequestInProgress = true;
            PosApiVerifyDeviceRequest request = new PosApiVerifyDeviceRequest(verifyDeviceParams, this);
            PokerAppConfig config = BaseApplicationController.instance().appContext().appConfig();
            PosApiClient client = new PosApiClient(config.getValidPosApiUrl(),
                    config.getPosApiAccessId(), config.isAbEnabled());
            client.execute(request);
        }
    }

	@Override	
	protected void prepareLoginFields() {
		SavedConnectionSettingsVo settings = appContext().appSettings().connectionSettings();
		if (settings != null && !StringUtils.isNullOrEmpty(settings.getUserName()))
			uiSetLoginText(settings.getUserName());
		else
			uiSetLoginText("");
		
		uiSetPasswordText("");
	}

	@Override
	protected void tryAutoLogin() {
		LoggerD.d("Android35 WhiteLabelLoginActivityState tryAutoLogin");
		BaseBrandCustomizationConfig brandConfig = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
		prepareLoginFields();
		if (!brandConfig.isNJBrand() && WhiteLabelAuthStateMachine.canRestoreSession(appContext())) { 
			authComponent = WhiteLabelAuthStateMachine.restoreSession(this, appContext(), this);
		}
	}
	
	/**
	 * On first use (no stored settings), fingerprint login is switched on and any saved
	 * credentials are erased. Then the row is shown with the stored choice. When no helper exists
	 * or fingerprint is disabled in config, the row is set up empty and inactive.
	 */
	private void showTouchIdControlsIfNeeded() {
		TouchIdAuthHelper au = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
		if (au != null && !appConfig().isFingerPrintDisabled()) {
			TouchIdSettings settings = appContext().appSettings().touchIdSettings();
			if (settings == null) {
				// no stored settings yet: enable touch id by default and clear any stale credentials
				settings = new TouchIdSettings();
				settings.setUseTouchIdAtNextLoginEnabled(true);
				appContext().appSettings().replaceTouchIdSettings(settings);
				au.eraseSavedCredentials();
			}
			boolean touchIdEnabled = settings.isUseTouchIdAtNextLoginEnabled();
			String touchIdLabel = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_use_touchid_at_next_login);
			container().setupTouchIdRow(touchIdLabel, touchIdEnabled, true);

		} else {
			container().setupTouchIdRow("", false, false);
		}
		updateFingerprintButton();
	}

	/**
	 * Uses the same availability test as the other fingerprint methods, with an extra null check
	 * on the app config.
	 */
	public boolean getShowOrHideNewLoginFingerPrint(){
		TouchIdAuthHelper au = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
		return  au != null && appConfig() != null && !appConfig().isFingerPrintDisabled();
	}

	public boolean hasNewLoginSavedCredential(){
		TouchIdAuthHelper au = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
		if(au != null){
			return au.hasSavedCredentials();
		}
		return false;
	}

	/**
	 * The button is shown only when the next-login setting is on and credentials are saved. It
	 * expects touch id settings to exist; showTouchIdControlsIfNeeded creates them before calling
	 * this.
	 */
	private void updateFingerprintButton() {
		TouchIdAuthHelper au = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
		if (au != null && !appConfig().isFingerPrintDisabled()) {
			TouchIdSettings settings = appContext().appSettings().touchIdSettings();
			container().showFingerprintButton(settings.isUseTouchIdAtNextLoginEnabled() && au.hasSavedCredentials());
		} else {
			container().showFingerprintButton(false);
		}
	}


	/**
	 * Starts a fingerprint login only when a helper exists, fingerprint is allowed, and stored
	 * settings have next-login enabled. Both API branches reach touchIdLogin.
	 */
	private void tryLoginWithTouchId() {
		TouchIdAuthHelper au = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
		if (au != null && !appConfig().isFingerPrintDisabled()) {
			TouchIdSettings settings = appContext().appSettings().touchIdSettings();
			if (settings != null && settings.isUseTouchIdAtNextLoginEnabled()) {
				if (appConfig().isBiometricApiEnabled()) {
					tryBiometricLogin();
				} else {
					touchIdLogin();
				}
			}
		}
	}

	/**
	 * The helper asks for the dialog through showFingerprintDialog and later reports credentials.
	 * The button is refreshed first on every result. Error codes other than 0 and 1, or code 0
	 * with null credentials, do nothing further. On success touchIdLogin is set before doLogin, so
	 * onAuthFinished can track it.
	 */
	private void touchIdLogin() {
		final TouchIdAuthHelper helper = appContext().factoryClub().primitiveFactory().getTouchIdAuthHelper();
		helper.startAuthentication(new TouchIdAuthHelper.Listener() {
			@Override
			public void showFingerprintDialog() {
				container().showFingerprintTouchIdDialog(helper);
			}

			@Override
			public void credentialsIsReady(LoginCredentialsVO credentials, int error) {
				updateFingerprintButton();
				// 1: authentication error, 0: no error
				if (error == 1) {
					BasicMessagePopupPresenter presenter = BasicMessagePopupPresenter.okDialog(
							ResourcesManager.getString(RR_basepokerapp.string.fingerprint_authentication_error),
							ResourcesManager.getString(RR_basepokerapp.string.fingerprint_authentication_error_description));
					showDialog(presenter);
				} else if (error == 0 && credentials != null) {
					touchIdLogin = true;
					doLogin(credentials.username, credentials.password, credentials.optionalParams);
				}
			}
		});
	}

	/**
	 * Shows the failed-login dialog and rejects when either value is null or empty.
	 */
	private boolean validateCredentials(String userName, String password) {
		if (StringUtils.isNullOrEmpty(userName) || StringUtils.isNullOrEmpty(password)) {
			BasicMessagePopupPresenter presenter = BasicMessagePopupPresenter.okDialog(
					ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed),
					ResourcesManager.getString(RR_basepokerapp.string.authbackend_authentication_failed));
			showDialog(presenter);
			return false;
		}
		return true;
	}

	// ========================================================================
	// public interface BaseAuthStateMachine.Listener
	// ========================================================================
	@Override
	public void onAuthFinished(BaseAuthStateMachine sender, BaseAuthStateMachine.AuthResult reason) {
		LoggerD.d("Android35 Fix: WhiteLabelLoginActivityState onAuthFinished reason : " + reason);
		boolean isAutoLogin = (authComponent != null && authComponent.getCurrentLoginRequest() != null) ? (authComponent.getCurrentLoginRequest() instanceof PosApiAutoLoginRequest) : false;
		authComponent = null;
		if (reason.isSuccessful()) {
			unsuccessfulLoginAttempt = 0;
			boolean showFundYourAccountAfterRegistration = ((reason == BaseAuthStateMachine.AuthResult.REGISTRATION) &&
					appConfig().shouldShowDepositAfterRegistration() && appContext().appState().isRegistrationCompleted());
			boolean isRegistrationCompleted = appContext().appState().isRegistrationCompleted();
			boolean isTransactionSummaryEnabled = appConfig().isTransactionSummaryEnabled();
			boolean isGamingDeclarationFlag = appContext().appState().isGamingDeclarationFlag() && appConfig().isAustriaPopupEnabled();
			MainMenuActivityState.OpeningData mainMenuOpeningData = null;
			if (!isRegistrationCompleted) {
				LoggerD.d("Android35 Fix: WhiteLabelLoginActivityState onAuthFinished shouldOpenAdditionalDetails ");
				mainMenuOpeningData = new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.OPEN_ADDITIONAL_DETAILS);
			} else if (showFundYourAccountAfterRegistration) {
				LoggerD.d("Android35 Fix: WhiteLabelLoginActivityState onAuthFinished shouldOpenDeposit ");
				mainMenuOpeningData = new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.OPEN_DEPOSIT);
			} else if (isTransactionSummaryEnabled && appContext().sessionState().serverUserProfile().getAccountType() == PokerGameMoneyType.REAL){
				LoggerD.d("Android35 Fix: WhiteLabelLoginActivityState onAuthFinished REAL ");
				mainMenuOpeningData = new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.OPEN_TRANSACTION_SUMMARY);
			} else if (isGamingDeclarationFlag) {
				LoggerD.d("Android35 Fix: WhiteLabelLoginActivityState onAuthFinished shouldOpenGamingDeclarationDetails ");
				mainMenuOpeningData = new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.OPEN_GAMING_DECLARATION_DETAILS);
			}
			if(touchIdLogin) {
				Tracker.trackTouchIdLoginSuccess();
			}
			if (appConfig() != null && !appConfig().isFingerPrintDisabled() && appConfig().isResetTouchIdEnabled()) {
				if (getContainer() != null && getContainer() instanceof IWelcomeActivityContainer) {
					((IWelcomeActivityContainer)getContainer()).storeUserFirstLoginTime();
				}
			}
			showMainMenu(mainMenuOpeningData);
			// Rate prompts run after the main menu is requested, and only for Play Store builds
			// with RMA enabled.
			if (appContext().appConfig().isRmaEnabled() && NativeUtilityFactory.instance().isPlayStoreBuild()) {
				rateMyApp();
			}
		} else {
			BaseBrandCustomizationConfig brandConfig = appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
			if (brandConfig.isNewLobbyEnabled() && (isAutoLogin || isFromRegistration)) {
				LoggerD.d("Android35 Fix: WhiteLabelLoginActivityState onAuthFinished finish is called ");
				finish();
			}
		}
		touchIdLogin = false;
	}

	protected void uiSetLoginText(String loginText) {
		this.loginText = loginText;
		if (container() != null)
			container().setLoginFieldText(this.loginText);
	}
	
	private void uiSetPasswordText(String passwordText) {
		this.passwordText = passwordText;
		if (container() != null)
			container().setPasswordFieldText(this.passwordText);
	}

	/**
	 * No null check on the container; this is called from onAttached, where one is attached. Null
	 * cached values are passed through as they are.
	 */
	private void restoreCachedValues() {
		IWhiteLabelLoginActivityContainer container = container();
		container.setLoginFieldText(loginText);
		container.setPasswordFieldText(passwordText);
	}
	
	protected IWhiteLabelLoginActivityContainer container() {
		return (IWhiteLabelLoginActivityContainer)getContainer();
	}

	// ========================================================================
	// public interface IRegulationIconsView.Listener
	// ========================================================================
	@Override
	public void onRegulationIconClick(IRegulationIconsView view, Object icon)
	{
		if (icon == WhiteLabelRegulationItemIds.LICENCE_INFO) {
			container().toggleLicenceViewVisibility();
		} else {
			IRegulationIconsViewDelegate regulationViewDelegate = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
			if (regulationViewDelegate != null) {
				regulationViewDelegate.handleTableRegViewIconClick(this, icon);
			}
		}
	}

	@Override
	public void onTouchIdSwitcherSelectedChanged(IWhiteLabelLoginActivityContainer container, boolean enabled) {
		String touchIdLabel = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_use_touchid_at_next_login);
		container().setupTouchIdRow(touchIdLabel, enabled, true);
		TouchIdSettings settings = appContext().appSettings().touchIdSettings();
		settings.setUseTouchIdAtNextLoginEnabled(enabled);
		appContext().appSettings().replaceTouchIdSettings(settings);
		updateFingerprintButton();
	}

	@Override
	public void onLoginWithYahooAccount(IWhiteLabelLoginActivityContainer container) {
		authComponent = WhiteLabelAuthStateMachine.loginWithYahoo(this, this);
	}

	@Override
	public void onBankIdButtonPressed(IWhiteLabelLoginActivityContainer container, String ssn,
									  boolean isSave) {
	}

	@Override
	public void onBankIdSwitcherSelectedChanged(IWhiteLabelLoginActivityContainer container, boolean enabled) {
    }

	/**
	 * The configured interval is divided by 1440 (60 × 24), so the integer result is treated as
	 * days. For example, "2880" gives 2 and "1000" gives 0. A missing or unparsable value is
	 * logged and counts as 0.
	 */
	private void rateMyApp() {
		long reInterval = 0;
		try {
			reInterval = Long.parseLong(appContext().appConfig().getnextReviewInterval());
		} catch (Exception e) {
			if (LoggerD.isLoggableD()) LoggerD.d("" + e);
		}
		reInterval = reInterval / (60 * 24); // in days
		NativeUtilityFactory.instance().rateMyApp(NativeUtilityFactory.instance().isAutoLogin(), reInterval);
	}


    // VanillaGenericWebActivityState.Listener
    @Override
    public void vanillaGenericWebActivityStateDidFinish(VanillaGenericWebActivityState webState) {
    }

    @Override
    public void vanillaGenericWebActivityStateDidCancel(VanillaGenericWebActivityState webState) {
    }

	@Override
	public void showTouchIdDialogForMigration() {
		tryLoginWithTouchId();
	}

	@Override
	public void closeLoginActivity() {
		LoginManager.Companion.getInstance().clearPendingAction();
	}

	@Override
	public void loginSuccessFromBiometric(String username, String password, Map<String, String> optionalParams) {
		// The saved credentials go through the same validation and 2FA routing as a typed login.
		doLogin(username, password, optionalParams);
	}

	@Override
	protected void showTransparentScreenLoader() {
		if(container() != null){
			container().setLoaderScreen();
		}
	}

	/**
	 * Unlike showTransparentScreenLoader, this does not check that a container is attached.
	 */
	protected void changeScreenVisibility(boolean isVisible) {
		container().changeScreenVisibility(isVisible);
	}

	/**
	 * Delegates to touchIdLogin, so the biometric API flag and the legacy path end in the same
	 * flow.
	 */
	public void tryBiometricLogin(){
		touchIdLogin();
	}

}
