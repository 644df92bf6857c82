/*
 * Web state with a top balance panel and a radiator view, used for home-game pages. The panel is
 * created in createTopPanel and set up in setupTopPanel. Resume and pause are forwarded to the
 * panel and to the radiator. Two things close the state: a panic-button URL and an INBOX_CLOSED
 * message. With embedded casino enabled, OPEN_URL launches a game, and APP_INITIALIZED carrying
 * "promo" opens the offers page through openInternalUrl.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.home_games.ui.view.IHomeGameMenuActivityContainer;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.LoginManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.helper.EmbeddedCasinoGameLaunchHelper;
import com.zenrino.ui.state.view.TopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.ui.view.ITopPanelTableRadiatorView;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ObjectUtils;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Strings;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

@ActivityIdTag("HomeGameRadiatorWebActivityId")
public class HomeGameRadiatorWebActivityState extends GeneralWebActivityState implements ITopPanelEventListener{

	/**
	 * onResume and onPause use this without a null check, so createTopPanel must have run first.
	 */
	protected ITopPanelBalanceState topBalancePanelState;

	protected RadiatorViewState radiatorViewState;

    @Override
    protected void createTopPanel() {
		// This state fills both constructor arguments; the class implements
		// ITopPanelEventListener.
		topBalancePanelState = new TopPanelBalanceState(this, this);
    }
    
    protected IHomeGameMenuActivityContainer container(){
    	return (IHomeGameMenuActivityContainer)this.getContainer();
    }
    
    @Override
    protected void setupTopPanel() {
    	// Real-money mode in the user settings maps to REAL; otherwise PLAY.
    	PokerGameMoneyType pokerGameMoneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL
    			: PokerGameMoneyType.PLAY;
              
		topBalancePanelState.attachToContainer(container().getTopPanelContainer());
		
		if (isBackButtonEnable) {
			topBalancePanelState.showBackButton(true);
		} else {
			topBalancePanelState.showBackButton(false);
		}
		
		topBalancePanelState.showDepositButton(true);
		topBalancePanelState.setGameMoneyType(pokerGameMoneyType);
		topBalancePanelState.showBalanceButton(showBalanceTopPanelDpt);

			// openUrl is inherited; for example, a URL containing "inbox" hides the panel
			// container after it has been configured.
			if(openUrl.contains("inbox")){
				container().hideTopPanelContainer();
			}
    }
    
    @Override
    protected void onBackPressed() {
    	// Back press finishes this state outright.
    	finish();
    }

	@Override
	protected void onResume() {
		// Resume runs radiator, panel, then super; onPause runs the reverse: super, panel,
		// radiator.
		if (radiatorViewState != null) {
			radiatorViewState.onResume();
		}
		topBalancePanelState.onResume();
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		topBalancePanelState.onPause();
		if (radiatorViewState != null) {
			radiatorViewState.onPause();
		}
	}

	@Override
	public void onAttached() {
		if (getContainer() != null) {
			ITopPanelTableRadiatorView container = (ITopPanelTableRadiatorView) getContainer();
			
			radiatorViewState = new RadiatorViewState(this, container.getRadiatorView());
		}	
		super.onAttached();
	}

	@Override
	public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer webViewLayout, String url) {
		// A prefix match: any URL starting with this panic close event closes the state and is
		// consumed before base handling.
		if (url.startsWith("bwinex://?event=Panic_Button_Close")) {
			closeActivity();
			return true;
		}
		return super.webViewShouldOverrideUrlLoading(webViewLayout, url);
	}

	@Override
	public boolean listenMessageToNative(IGeneralWebActivityContainer containerView, String data, String action){
		// Matched case-sensitively, unlike the other actions. The close is posted to the main
		// thread, and the method returns true before that close runs.
		if(action.equals("INBOX_CLOSED")){
			ThreadUtils.performOnMainThread(new Runnable() {
				@Override
				public void run() {
					closeActivity();
				}
			});
			return true;
		}
		AppContext appContext  = BaseApplicationController.instance().appContext();
		if( (appContext != null && appContext.appConfig() != null) &&  appConfig().isEmbeddedCasinoEnabled() ){
			if( action.equalsIgnoreCase("OPEN_URL") ){
				processEventForOpenGame(data);
				return true;
			}
			if(action.equalsIgnoreCase("APP_INITIALIZED")){

				try{
					// Expected shape is {"parameters":{"data":"promo"}}. A missing parameters
					// object or data field leaves menuItem empty, and the message falls through to
					// the base handler. Parse or cast errors are logged and also fall through.
					JsonObject message = (JsonObject) ObjectUtils.fromJson(data, JsonObject.class);
					JsonObject parameters = message.getAsJsonObject("parameters");
					String menuItem = "";
					if(parameters != null){
						if(parameters.has("data")){
							menuItem = parameters.get("data").getAsString();
						}
					}
					// Case-insensitive, so "PROMO" also matches.
					if(menuItem.equalsIgnoreCase("promo")){
						promotionsPageOpen();
						return true;
					}
				}catch (JsonParseException e){
					LoggerD.d("listenMessageToNative "+e.getMessage());
				}catch (RuntimeException e){
					LoggerD.d("listenMessageToNative "+e.getMessage());
				}

			}
		}
		return super.listenMessageToNative(containerView,data,action);
	}

	private void promotionsPageOpen(){
		// Tracking fires before the URL check, so it happens even when no page opens. The caller
		// returns true either way.
		Tracker.trackAccessPromotion();

		final String offersUrl = ToolBox.resolveUrl(appContext(), "portal:drawer-offers-url");

		if (Strings.isNullOrEmpty(offersUrl)) {
			return;
		}

		// For a user who is not authenticated, session cookies are wiped before the offers page
		// opens.
		if (!LoginManager.Companion.getInstance().isAuthenticated()) {
			NativeUtilityFactory.instance().wipeSessionCookies();
		}

		openInternalUrl(offersUrl, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_offers), "offers_page", true);
	}

	/**
	 * An empty or null URL opens nothing. shouldRetainInBackStack is unboxed, so it must not be
	 * null.
	 */
	public void openInternalUrl(String url, String pageName, String trackingSource, Boolean shouldRetainInBackStack) {
		if (Strings.isNullOrEmpty(url)) {
			return;
		}
		DataBundle webViewBundle = new DataBundle(url, pageName, trackingSource, shouldRetainInBackStack);
		// When true, the bundle is marked CLEAR_ALL; otherwise the bundle's default retain status
		// stays.
		if (shouldRetainInBackStack) webViewBundle.setShouldRetainPreviousState(RetainStatus.CLEAR_ALL);
		// The concrete state class is resolved through ActivityStateFactory for the
		// GeneralRadiatorWebActivityState base.
		startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), webViewBundle);
	}

	private void processEventForOpenGame(String data){
		String openUrl = EmbeddedCasinoGameLaunchHelper.buildGameLaunchUrl(data);

		if( openUrl != null ) {
			loadOpenUrl(openUrl);
		}
	}



	private void loadOpenUrl(String openUrl ){
		if( !StringUtils.isNullOrEmpty(openUrl) ){
			GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle( openUrl , ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn) , false, false, false);
			dataBundle.setFooterShowStatus(false);
			dataBundle.setShouldRetainPreviousState(RetainStatus.RETAIN);
			// Unlike the same method in GeneralRadiatorWebActivityState, loadUrl() is not called
			// before the game state starts.
			this.retainInstance = true;
			startActivityState(HomeGameLaunchWebActivityState.class,dataBundle);
		}
	}
}
