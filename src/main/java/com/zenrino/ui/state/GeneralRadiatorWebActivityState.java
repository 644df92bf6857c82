/*
 * Web state that adds a radiator view and lets the page launch embedded casino games. On attach, a
 * RadiatorViewState is built over the container's radiator view, and resume and pause are
 * forwarded to it. When embedded casino is enabled, an OPEN_URL message turns its data into a game
 * launch URL and starts HomeGameLaunchWebActivityState on top of this state.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.helper.EmbeddedCasinoGameLaunchHelper;
import com.zenrino.ui.view.ITopPanelTableRadiatorView;
import com.zenrino.utils.StringUtils;

@ActivityIdTag("GeneralRadiatorWebActivityId")
public class GeneralRadiatorWebActivityState extends GeneralWebActivityState {

	protected RadiatorViewState radiatorViewState;

	@Override
	protected void onResume() {
		// Stays null if no container was present at attach.
		if (radiatorViewState != null) {
			radiatorViewState.onResume();
		}
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (radiatorViewState != null) {
			radiatorViewState.onPause();
		}
	}
	
	@Override
	public void onAttached() {
		if (getContainer() != null) {
			// The container must implement ITopPanelTableRadiatorView, or this cast throws.
			ITopPanelTableRadiatorView container = (ITopPanelTableRadiatorView) getContainer();
			
			radiatorViewState = new RadiatorViewState(this, container.getRadiatorView());
		}	
		super.onAttached();		
		GeneralWebActivityState.DataBundle dataBundle = (GeneralWebActivityState.DataBundle) getOpeningData();
	}

	@Override
	public boolean listenMessageToNative(IGeneralWebActivityContainer containerView, String data, String action){
		AppContext appContext  = BaseApplicationController.instance().appContext();
		// Only the action OPEN_URL, matched case-insensitively and with the casino feature on, is
		// consumed here; everything else goes to the base handler.
		if( (appContext != null && appContext.appConfig() != null) &&  appConfig().isEmbeddedCasinoEnabled() ){
			if( action.equalsIgnoreCase("OPEN_URL") ){
				processEventForOpenGame(data);
				return true;
			}
		}
		return super.listenMessageToNative(containerView,data,action);
	}

	private void processEventForOpenGame(String data){
		// A null launch URL opens nothing, yet the message is still reported as handled.
		String openUrl = EmbeddedCasinoGameLaunchHelper.buildGameLaunchUrl(data);
		if( openUrl != null ) {
			loadOpenUrl(openUrl);
		}
	}
	private void loadOpenUrl(String openUrl ){
		if( !StringUtils.isNullOrEmpty(openUrl) ){
			GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle( openUrl , ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn) , false, false, false);
			dataBundle.setFooterShowStatus(false);
			// The bundle's retain status and this state's retainInstance flag are both set before
			// the game state starts.
			dataBundle.setShouldRetainPreviousState(RetainStatus.RETAIN);
			this.retainInstance = true;
			loadUrl();
			startActivityState(HomeGameLaunchWebActivityState.class,dataBundle);
		}


	}


}
