/*
 * Runs the white-label main menu screen on top of MainMenuActivityState. On attach it may force
 * real-money mode, shows a one-off KYC popup and sends a weekly-points request through a lazily
 * built PosApiClient. While building the menu it adds a live-tournaments button and a casino
 * button. Button and tile presses lead to lobbies, the casino, or in-app web pages. Every web page
 * goes through openInternalUrl, which drops empty URLs and otherwise starts
 * GeneralRadiatorWebActivityState unless openInExternalBrowser takes the URL.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.context.state.SessionState;
import com.zenrino.context.state.WhiteLabelAuthUserProfile;
import com.zenrino.context.state.vars.WhiteLabelMyPokerUrlResolver;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.utils.BaseSizeF;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctLiveActivityState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.pg.data.Cashback;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.posapi.auth.PosApiWeeklyPointsRequest;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.kyc.KycVerificationStatus;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.regulations.WhiteLabelRegulationItemIds;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.ui.consts.WhiteLabelMainMenuButtonTag;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.ui.state.consts.MainMenuButtonTag;
import com.zenrino.ui.state.data.MainMenuButtonData;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Strings;

import java.util.ArrayList;

@ActivityIdTag(value = "BaseActivityId")
public class WhiteLabelParentActivityMainMenuActivityState extends MainMenuActivityState
		implements IRegulationIconsView.Listener, ITopPanelEventListener {

	/**
	 * Created on the first getPosApiClient call and reused after that, so its endpoint depends on
	 * the PWFS flag as it stood at that first call.
	 */
	private PosApiClient mPosApiClient;
	@Override
    public String activityTitle()
    {
        return ResourcesManager.getString(RR_basepokerapp.string.mainmenu_title);
    }
	
	@Override
    protected void onAttached()
    {
		// Real-money mode is stored before super.onAttached() runs, so the base setup already
		// works in real-money mode when play money is disabled.
		if (appConfig().isPlayMoneyDisabled()) {
			appContext().sessionState().userSettings().setMainMenuInRealMoneyMode(true);
		}
        super.onAttached();
        // The money-type switch is hidden exactly when play money is disabled, because the mode
        // was already forced to real money above.
        if (container() != null)
        {
		    container().setMoneyTypeSwitchVisible(!appConfig().isPlayMoneyDisabled());
        }
        if (
        	(appContext().sessionState() != null) 
        	&& 
        	(appContext().sessionState().getAuthUserProfile() != null)
        ){
        	// The cast assumes the session's profile is a WhiteLabelAuthUserProfile; any other
        	// profile type throws ClassCastException here.
        	WhiteLabelAuthUserProfile userProfile = (WhiteLabelAuthUserProfile)
        			appContext().sessionState().getAuthUserProfile();
        	
        	KycVerificationStatus kycVerificationStatus = userProfile.getKycVerificationStatus();
        	if (kycVerificationStatus != null)
        	{
        		showKYCVerification(kycVerificationStatus);
        		// The status is reset right after the popup is queued; the null check above skips
        		// the popup whenever the status reads null.
        		userProfile.resetKycVerificationStatus();
        	}
        	
			triggerWeeklyPointsApi(userProfile);
        }

    }

	private void triggerWeeklyPointsApi(WhiteLabelAuthUserProfile userProfile) {
		AppContext appContext = BaseApplicationController.instance().appContext();
		// The cashback flag defaults to true when the context or its config is missing, so the
		// request path is still attempted in that case.
		Boolean cashbackEnabled = (appContext != null && appContext.appConfig() != null) ? appContext.appConfig().isCashbackLoyaltyEnabled() : true;
		if(cashbackEnabled){
			if ((userProfile != null) && (userProfile.getUserToken() != null)) {
				if (appContext != null && appContext.appSettings() != null && appContext.appSettings().connectionSettings() != null)
				{
					SavedConnectionSettingsVo conSet = appContext.appSettings().connectionSettings();
					// Tokens are copied from the profile only when the saved connection settings
					// have no user token yet; a token that is already saved is kept even if the
					// profile holds a different one.
					if(conSet.getUserToken() == null)
					{
						conSet.setUserToken(userProfile.getUserToken());
						conSet.setSessionToken(userProfile.getSessionToken());
					}
				}
			}

			// There are two request shapes. Without PWFS, the request needs a saved user token and
			// carries the access id, session token and user token. With PWFS, an argument-less
			// request goes through executePWFS.
			if(!appContext.appConfig().enablePwfsForCashbackFeature()){
				if (appContext.appSettings().connectionSettings().getUserToken() != null) {
					getPosApiClient().execute(new PosApiWeeklyPointsRequest(
							appContext().appConfig().getPosApiAccessId(),
							appContext.appSettings().connectionSettings().getSessionToken(),
							appContext.appSettings().connectionSettings().getUserToken()));
				}
			}else{
				getPosApiClient().executePWFS(new PosApiWeeklyPointsRequest());
			}
		}
	}

	/**
	 * The base URL is chosen once, on first use: the configured POS API URL, or the
	 * "pwfs-cashback-api-url" value when PWFS cashback is enabled. Both variants share the access
	 * id and the A/B flag.
	 */
	private PosApiClient getPosApiClient() {
        if (mPosApiClient == null) {
        	PokerAppConfig cfg = appContext().appConfig();
        	if(!BaseApplicationController.instance().appContext().appConfig().enablePwfsForCashbackFeature()){
				mPosApiClient = new PosApiClient(cfg.getValidPosApiUrl(), cfg.getPosApiAccessId(), cfg.isAbEnabled());
			} else {
				String urlPwfsApi = ToolBox.resolveUrl(appContext(), "pwfs-cashback-api-url");
				mPosApiClient = new PosApiClient(urlPwfsApi, cfg.getPosApiAccessId(), cfg.isAbEnabled());
			}
        }
        return mPosApiClient;
    }
	
	@Override
	protected void setupAdditionsView() {
		
		// Wraps the app state's variable resolver together with the PG channel id, so the cashback
		// URL template can be resolved with the channel-specific variables.
		WhiteLabelMyPokerUrlResolver variableResolver =
				new WhiteLabelMyPokerUrlResolver(appContext().appState().getVariableResolver(), appContext().appConfig().getPgChannelId());

		String depositString = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);	
		String cashbackString = null;

		// The cashback label is set only when the cashback URL resolves to a non-empty value;
		// otherwise null is passed for it to setupAdditionsView.
		if (!StringUtils.isNullOrEmpty(ToolBox.resolveUrl(
				appContext(), "portal:cashback-url", variableResolver))) {
			cashbackString = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashback_btn);
		}

		container().setupAdditionsView(depositString, cashbackString);
	}
	
	@Override
	protected ArrayList<MainMenuButtonData> getMainMenuButtonsList() {
		ArrayList<MainMenuButtonData> buttonsData = super.getMainMenuButtonsList();
		// With no session state yet, the list is built as if the menu were in real-money mode.
		boolean realMoneyMode = appContext().sessionState() != null ? appContext()
				.sessionState().userSettings().isMainMenuInRealMoneyMode() : true;
		if (realMoneyMode && appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().pokerLiveSupported()) {
			// The live button goes right after the first TOURNAMENTS entry, for example [CASH,
			// TOURNAMENTS, SPORTS] becomes [CASH, TOURNAMENTS, TOURNAMENTS_LIVE, SPORTS]. The
			// break is required because adding to the list while the for-each loop runs would
			// throw ConcurrentModificationException on the next step.
			for (MainMenuButtonData data: buttonsData) {
				if (data.getGameMode() == AppConsts.GameMode.TOURNAMENTS) {
					String name = ResourcesManager
							.getString(RR_basepokerapp.string.main_menu_poker_LIVE_btn);
					MainMenuButtonData buttonData = new MainMenuButtonData(
							MainMenuButtonTag.TOURNAMENTS_LIVE
									.getValue(), AppConsts.GameMode.TOURNAMENTS_LIVE, name, null);
					buttonsData.add(buttonsData.indexOf(data) + 1, buttonData);
					break;
				}
			}
		}
		
		BaseSizeF size = NativeUtilityFactory.instance().getScreenSizePx();
		// Compact means an aspect ratio under 1.6. For example, 1920x1080 gives 1.78 and is not
		// compact, while 2048x1536 gives 1.33 and is compact.
		boolean compact = (size.width()/size.height()) < 1.6;
		addCasinoButton(buttonsData, compact);
		
		return buttonsData;
	}
	
	protected void addCasinoButton(ArrayList<MainMenuButtonData> buttonsList, boolean compact) {
		// No button is added when casino games are not allowed, or when the URL for the configured
		// mode (the external URL or the lobby URL) resolves empty.
		if (!isAllowedCasinoGames() || Strings.isNullOrEmpty(appConfig().shouldOpenCasinoExternal()
								? ToolBox.resolveUrl(appContext(), "casino:external-url")
								: ToolBox.resolveUrl(appContext(), "casino:lobby-url")))
		{
			return;
		}

		String name = ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn);
        boolean inserted = false;
        // The casino button goes before the first SPORTS entry, for example [CASH, TOURNAMENTS,
        // SPORTS] becomes [CASH, TOURNAMENTS, CASINO, SPORTS]. If there is no SPORTS entry, it is
        // appended at the end.
        for (int i = 0; i < buttonsList.size(); i++) {
			int tag = buttonsList.get(i).getTypeId();
			if(tag == MainMenuButtonTag.SPORTS.getValue()) {
				buttonsList.add(i, new MainMenuButtonData(WhiteLabelMainMenuButtonTag.CASINO.getValue(), null, name, null));
				inserted = true;
				break;
			}
        }
        if(!inserted){
			buttonsList.add(new MainMenuButtonData(WhiteLabelMainMenuButtonTag.CASINO.getValue(), null, name, null));
		}
	}
	
	@Override
	public void onMenuButtonPressed(int tag) {
        // This overload reads session state without a null check, so it expects a session to
        // exist.
        boolean realMoneyMode = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
        PokerGameMoneyType moneyType = realMoneyMode ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData<>(moneyType);


        // Live tournaments, casino and sports are handled here; every other tag falls back to the
        // base class.
        if (tag == MainMenuButtonTag.TOURNAMENTS_LIVE.getValue()) {
            Tracker.trackAccessTournamentLobby(realMoneyMode);
            startActivityState(ActivityStateFactory.stateForBaseClass(LobbyMtctLiveActivityState.class), openingData);
		} else if (tag == WhiteLabelMainMenuButtonTag.CASINO.getValue()) {
			openCasino(TrackingEventSource.MAIN_MENU);
		} else if (tag == MainMenuButtonTag.SPORTS.getValue()) {
			openSports(TrackingEventSource.MAIN_MENU);
		} else {
			super.onMenuButtonPressed(tag);
		}
	}
	
	@Override
	public void onMenuButtonPressed(PokerAppConfig.MainMenuItem menuItem) {
		// With no session state the press is ignored, because the money mode below could not be
		// read.
		if (appContext().sessionState() == null) {
			return;
		}
		
        boolean realMoneyMode = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
        PokerGameMoneyType moneyType = realMoneyMode ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData<>(moneyType);

        // Only TOURNAMENT_LIVE is handled here; every other item type falls back to the base
        // class.
        if (menuItem.getTypeId() == PokerAppConfig.GAME_TYPE_ID.TOURNAMENT_LIVE) {
        	Tracker.trackAccessTournamentLobby(realMoneyMode);
        	startActivityState(ActivityStateFactory.stateForBaseClass(LobbyMtctLiveActivityState.class), openingData);
        } else {
        	super.onMenuButtonPressed(menuItem);
        }
	}

    @Override
    public void onDepositButtonPressed() {
        Tracker.trackAccessCashierPage(TrackingEventSource.MAIN_MENU);

        String url = ToolBox.resolveUrl(appContext(), "portal:deposit-url-new");
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        String source = "cashier_page_main_menu";

        openInternalUrl(url, title, source);
    }

    @Override
    public void onCashbackButtonPressed() {
        Tracker.trackAccessCashbackPage();

        WhiteLabelMyPokerUrlResolver variableResolver =
                new WhiteLabelMyPokerUrlResolver(appContext().appState().getVariableResolver(), appContext().appConfig().getPgChannelId());

		// Nothing opens when app settings are missing. Opted-in cashback users get
		// "portal:cashback-url", everyone else gets the pre-opt-in URL, and an empty result for
		// either aborts without a page.
		if (appContext().appSettings() != null) {
			String url = null;
			Cashback cashbackObj = appContext().appSettings().getCashback();
			if (cashbackObj != null && cashbackObj.isOpted()) {
				url = ToolBox.resolveUrl(appContext(), "portal:cashback-url", variableResolver);
				if (StringUtils.isNullOrEmpty(url))
					return;
			} else {
				url = ToolBox.resolveUrl(appContext(), "portal:cashback-url-preoptin", variableResolver);
				if (StringUtils.isNullOrEmpty(url))
					return;
			}

			String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashback_btn);
			GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, title, "cashback_page_main_menu");
			startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
		}
    }
	
	@Override
	protected IMainMenuActivityContainer container()
	{
		return (IMainMenuActivityContainer)getContainer();
	}

	/**
	 * Both HTTP callbacks are empty, so request results and failures reaching this state are
	 * ignored.
	 */
	@Override
	public void onHttpUtilsRequestComplete(HttpUtils.Request request, byte[] responseData) {
	}

	@Override
	public void onHttpUtilsRequestFailed(HttpUtils.Request request, int status,
			byte[] data) {
	}
	
	@Override
	public void onLoginButtonPressed() {
		super.onLoginButtonPressed();
	}
	
	@Override
	public void onCommonLobbyMenuButtonPressed(PokerAppConfig.GAME_TYPE_ID gameTypeID) {
    	super.onCommonLobbyMenuButtonPressed(gameTypeID);
	}
	
	public void openCasino(TrackingEventSource source) {
		Tracker.trackAccessCasinoPage(source);
		// In external mode, the external casino URL is handed to openExternalUrl; otherwise the
		// in-app casino wrapper screen starts with no data bundle.
		if (appConfig().shouldOpenCasinoExternal())
		{
			String url = ToolBox.resolveUrl(appContext(), "casino:external-url");
			openExternalUrl(url);
		}
		else
		{
			startActivityState(ActivityStateFactory.stateForBaseClass(CasinoWrapperWebActivityState.class));
		}
	}
	
	public void openAccount()
    {
		Tracker.trackAccessAccountPage();

		String url = ToolBox.resolveUrl(appContext(), "portal:user-account-url");
		String title = "";
		String source = "account_page";

		openInternalUrl(url, title, source);
    }

    @Override
    public void openInternalUrl(String url, String title, String source) {
        // Empty or null URLs are ignored here, which lets callers pass resolver results straight
        // through without their own checks.
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
		// The in-app web screen starts only when openInExternalBrowser returns false for this URL.
		if (!openInExternalBrowser(url)) {
			WhiteLabelAuthUserProfile profile = (WhiteLabelAuthUserProfile) appContext().sessionState().getAuthUserProfile();
			String userToken = profile.getUserToken();
			String sessionToken = profile.getSessionToken();

			GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, title, source);
			startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
		}
	}

	@Override
	public void openCashier()
	{
		Tracker.trackAccessCashierPage(TrackingEventSource.NATIVE_MENU);

         String url = ToolBox.resolveUrl(appContext(), "portal:cashier-url-new");
         String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
         String source = "cashier_page_main_menu";

         openInternalUrl(url, title, source);
    }

	@Override
	public void openDeposit()
	{
		Tracker.trackAccessCashierPage(TrackingEventSource.NATIVE_MENU);

		String url = ToolBox.resolveUrl(appContext(), "portal:deposit-url-new");
		String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
		String source = "cashier_page_main_menu";

		openInternalUrl(url, title, source);
	}

	@Override
	public void openTransactionSummary() {

		String url = ToolBox.resolveUrl(appContext(), "portal:transaction_summary_url");
		String title = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_COMMON_TRANSACTION_SUMMARY);
        String source = "cashier_page_main_menu";

		openInternalUrl(url, title, source);
	}

	@Override
	protected ArrayList<PokerAppConfig.MainMenuItem> getMainMenuItemsList(boolean isRealMoney) {
		// Always returns an empty list, whatever the money mode, so this state offers no
		// config-driven menu items.
		return new ArrayList<PokerAppConfig.MainMenuItem>();
	}


	@Override
	public void onRegulationIconClick(IRegulationIconsView view, Object itemId) {
		// Licence-info clicks are ignored here. Other icons go to the brand's regulation delegate,
		// and nothing happens when no delegate exists.
		if (itemId != WhiteLabelRegulationItemIds.LICENCE_INFO) {
			IRegulationIconsViewDelegate regulationViewDelegate =
					appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
			if (regulationViewDelegate != null) {
				regulationViewDelegate.handleTableRegViewIconClick(this, itemId);
			}
		}
	}

	private void showKYCVerification(KycVerificationStatus status)
	{
		// Verified users see no popup.
		if (status.isKycVerified()) {return;}

		String title 			= ResourcesManager.getString(RR_basepokerapp.string.reg_it_verification_period_expired_title);
		String msg 				= ResourcesManager.getString(RR_basepokerapp.string.kyc_unverified_within_expired_period);
		String buttongPositive 	= ResourcesManager.getString(RR_basepokerapp.string.reg_it_verify_btn);
		String buttonNegative	= ResourcesManager.getString(RR_basepokerapp.string.reg_it_skip_btn);
		

		// With days left, the grace-period title and message are used, with the day count filled
		// into the message; for example, 5 days left formats 5 into it. At zero or fewer days, the
		// expired-period texts set above remain.
		if (status.getKycVerificationDaysLeft() > 0)
		{
			title = ResourcesManager.getString(RR_basepokerapp.string.reg_it_verification_within_grace_period_title);
			msg   = String.format(ResourcesManager.getString(RR_basepokerapp.string.kyc_unverified_within_grace_period), status.getKycVerificationDaysLeft());
		}

		BasicMessagePopupPresenter messagePopupPresenter = BasicMessagePopupPresenter.yesNoDialog(
				title,
				msg,
				buttongPositive,
				buttonNegative,
				new BasicMessagePopupPresenter.Listener() {
					@Override
					public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean yes) {
                        // Only the positive (verify) answer acts: it opens the document-upload
                        // page with an empty title.
                        if (!yes)
                            return;

						String url = ToolBox.resolveUrl(appContext(), "portal:document-upload-url");
						String source = "document_upload_page";
						openInternalUrl(url, "", source);
					}
				});
		
		showDialog(messagePopupPresenter);
	}
	
	@Override
	public String getCasinoURL() {
        // Returns null when casino games are not allowed; otherwise returns the external or lobby
        // URL, chosen by the same config flag as addCasinoButton.
        if (isAllowedCasinoGames()) {
            if (appConfig().shouldOpenCasinoExternal()) {
                return ToolBox.resolveUrl(appContext(), "casino:external-url");
            } else {
                return ToolBox.resolveUrl(appContext(), "casino:lobby-url");
            }
        }
        return null;
    }

	@Override
	public void onPanicButtonPressed() {
		IRegulationIconsViewDelegate regulationViewDelegate =
				appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
		if (regulationViewDelegate != null) {
			regulationViewDelegate.handleTableRegViewIconClick(this, WhiteLabelRegulationItemIds.PANIC);
		}
	}

	@Override
	public void onCasinoTileClicked() {
		String url = getCasinoURL();
		if (Strings.isNullOrEmpty(url)) {
			return;
		}

		SessionState ss = appContext().sessionState();
		// playmoneyUser comes from the server's account type, while realMode comes from the menu's
		// local money toggle; the two can differ.
		boolean playmoneyUser = ss.serverUserProfile().getAccountType() == PokerGameMoneyType.PLAY;
		boolean realMode = ss.userSettings().isMainMenuInRealMoneyMode();

		// The condition is simply realMode, so tapping the tile in play-money mode does nothing.
		if ((realMode ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY) == PokerGameMoneyType.REAL) {
			long realMoneyBalance = getRealMoneyBalance();
			// The balance passes through ToolBox.converterToTarget with "USD" and the account
			// currency code; only its sign matters in the check below.
			long balance = ToolBox.converterToTarget(appContext(),
					PokerGameMoneyType.REAL,
					"USD",
					ss.serverUserProfile().getAccountCurrencyCode(),
					realMoneyBalance);

			// When the PMP/RMP journey is enabled, a play-money account or a balance of zero or
			// less gets the deposit popup instead of the casino. Otherwise the casino opens in-app
			// or in the external browser, depending on config.
			if ((playmoneyUser || balance <= 0) && (appConfig().isEnablePmpRmpJourney())) {
				showDepositPopup(playmoneyUser);
			} else if (!appConfig().shouldOpenCasinoExternal()) {
				String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn);
				openInternalUrl(url, title, "");
			} else {
				NativeUtilityFactory.instance().openExternalUrl(url);
			}
		}
	}

	private void showDepositPopup(boolean playMoneyUser) {

		String titleString = ResourcesManager.getString(
				RR_basepokerapp.string.ptm_play_money_error_title_funds);
		String okString = ResourcesManager.getString(
				RR_basepokerapp.string.main_menu_deposit_btn);

		// Play-money accounts get an extra error paragraph, followed by a blank line, before the
		// deposit prompt; other accounts get the deposit prompt alone.
		String contentText = playMoneyUser
				? ResourcesManager.getString(RR_basepokerapp.string.ptm_play_money_casino_play_error)
				+ "\n\n":"";

		contentText +=  ResourcesManager.getString(
				RR_basepokerapp.string.ptm_play_money_visit_cashier_deposit);

		IDialogPresenter dialogPresenter = BasicMessagePopupV2Presenter.OkDialogWithBoldSupport(
				titleString,
				contentText,
				okString,
				"",
				true,
				(p, ok) -> {
					// Confirming the popup hands off to onOpenDepositOrCashier; dismissing it does
					// nothing.
					if (ok) {
						onOpenDepositOrCashier();
					}
				});
		// On the main thread, all global presenters are removed first, so this popup is the only
		// global dialog shown.
		ThreadUtils.performOnMainThread(() -> {
			DialogManager.removeAllGlobalPresenters();
			DialogManager.showGlobalPresenter(dialogPresenter);
		});
	}
}
