/*
 * Activity state for a lobby screen: it builds a BaseLobbyViewState from its opening data, binds
 * it and a top panel to the container, and forwards lifecycle, back and top-panel events to them.
 * onCreated must run before onAttached and onResume, which use lobbyViewState and topPanelState
 * without null checks. A radiator view state is created only when the container supplies a
 * radiator view. It also receives title changes from the lobby view state and shows or hides the
 * regulatory and elapsed-timer footers.
 */
package com.zenrino.lobby.ui.state;

import com.zenrino.components.DEElapsedTimerMessageHandlerComponent;
import com.zenrino.lobby.ui.container.IBaseLobbyActivityContainer;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.view.TopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.StringUtils;

public abstract class LobbyBaseActivityState<T>
		extends PokerActivityState implements ITopPanelEventListener, BaseLobbyViewState.LobbyTitleUpdateListener, IRegulationIconsView.Listener,
		DEElapsedTimerMessageHandlerComponent.ElapsedTimerListener {

	/**
	 * Launch arguments for the lobby. gameID stays 0 unless the three-argument constructor is
	 * used, and the sample entry is null with the one-argument form.
	 */
	public static class OpeningData<T> extends BaseActivityState.BaseOpeningData {
        public final PokerGameMoneyType moneyType;
        public final T sampleLobbyData;
		public int gameID;
		public int spinsRequestType;

        public OpeningData(PokerGameMoneyType moneyType, T sampleLobbyData) {
            this.moneyType = moneyType;
            this.sampleLobbyData = sampleLobbyData;
        }

        public OpeningData(PokerGameMoneyType moneyType) {
			this.moneyType = moneyType;
			this.sampleLobbyData = null;
		}

		public OpeningData(PokerGameMoneyType moneyType, T sampleLobbyData, int gameID) {
			this.moneyType = moneyType;
			this.sampleLobbyData = sampleLobbyData;
			this.gameID = gameID;
		}
    }
	
    protected PokerGameMoneyType moneyType;
	protected BaseLobbyViewState<T> lobbyViewState;
	protected ITopPanelBalanceState topPanelState;
    protected RadiatorViewState radiatorViewState;
	public int gameID;

    protected abstract BaseLobbyViewState<T> createLobbyViewState(PokerGameMoneyType moneyType, T sampleLobbyData, int gameID);

    /**
     * Without opening data, moneyType keeps its field value, the sample is null and gameID is 0.
     * The top panel is built after the lobby view state.
     */
    @SuppressWarnings("unchecked")
    @Override
	protected void onCreated() {

		T sampleLobbyData = null;
		// Unchecked cast: the opening data must be an OpeningData of the same entry type.
		OpeningData<T> openingData = (OpeningData<T>) getOpeningData();
		if (openingData != null) {
			moneyType = openingData.moneyType;
			sampleLobbyData = openingData.sampleLobbyData;
			gameID = openingData.gameID;
		}
		// create lobby view state
		lobbyViewState = createLobbyViewState(moneyType, sampleLobbyData, gameID);

		// create top panel view state
		createTopPanel();

	}

	protected void createTopPanel() {

		topPanelState = new TopPanelBalanceState(this, this);
	}
	
	@Override
	protected void onAttached() {

		// The lobby view attaches first so the list and cached state appear before the top panel
		// and footers are set up.
		lobbyViewState.attachToView(container().getLobbyViewContainer());
        if(container().getRadiatorView() != null) {
            radiatorViewState = new RadiatorViewState(this, container().getRadiatorView());
        }
		// create and attach top panel view state
		setupTopPanel(moneyType == PokerGameMoneyType.REAL);

		container().setRegulationIconClickListener(this);
		container().showRegulatoryInBottomFooter(appContext().appConfig().showRegulatoryOnAllLobbies());

		super.onAttached();
	}

	/**
	 * Drops the radiator state and ends the lobby's currency subscription, but keeps the lobby
	 * view bound.
	 */
	protected void onDetached() {

        radiatorViewState = null;
        if ( lobbyViewState != null ) {
			lobbyViewState.detachFromContainer();
		}

	}
	
	@Override
	public void onResume() {
		super.onResume();
		topPanelState.onResume();
        lobbyViewState.onResume();
        // Registered on resume and cleared on pause, so filter title changes reach the top panel
        // only while this screen is active.
        lobbyViewState.setLobbyTitleUpdateListener(this);
        if(radiatorViewState != null) {
            radiatorViewState.onResume();
        }
	}

	@Override
	public void onPause() {
		super.onPause();
        lobbyViewState.setLobbyTitleUpdateListener(null);
		topPanelState.onPause();
		lobbyViewState.onPause();
        if(radiatorViewState != null) {
            radiatorViewState.onPause();
        }
	}
	
	/**
	 * The lobby view state, through its filter, may consume the press; otherwise the screen
	 * closes.
	 */
	@Override
	protected void onBackPressed() {
		
        if ( lobbyViewState.onBackPressed() ) {
        	return;
        }
        
		finish();
		
	}
	
	@SuppressWarnings("unchecked")
	public IBaseLobbyActivityContainer<T> container() {
		return (IBaseLobbyActivityContainer<T>)super.getContainer();
	}
	
    public void setupTopPanel(boolean moneyTypeReal) {

    	// Back and deposit buttons are always shown, whatever the money type.
    	topPanelState.attachToContainer(container().getTopPanelContainer());
    	
    	topPanelState.showBackButton(true);
    	
    	topPanelState.showDepositButton(true);

        topPanelState.setGameMoneyType(moneyTypeReal ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY);
    }

	public void toggleLicenceViewVisibility() {
		container().toggleLicenceViewVisibility();
	}

    /**
     * Returns true for every button, so no press falls through to other handlers. Back presses go
     * through onBackPressed.
     */
    @Override
    public boolean onTopPanelButtonPressed(TopPanelButtonId buttonId) {
        
        if ( lobbyViewState != null && lobbyViewState.onTopPanelButtonPressed(buttonId) ){
        	return true;
        }
        
        if(buttonId == TopPanelButtonId.BACK_BUTTON) {
        	onBackPressed();
        }
        
        return true;
    }

    @Override
    public void onLobbyTitleUpdate(String title) {

        if(topPanelState == null) {
            return;
        }

        // A null or empty title restores the screen's default title from activityTitle().
        if(StringUtils.isNullOrEmpty(title)) {
            topPanelState.updateTitle(activityTitle());
        } else {
            topPanelState.updateTitle(title);
        }
    }

    public void hideTopPanelView(boolean hide) {
        if(container() != null && container().getTopPanelContainer() != null) {
            container().getTopPanelContainer().hideTopPanelView(hide);
        }

    }

    @Override
    public void onRegulationIconClick(IRegulationIconsView targetView, Object regulationIconsObject) {
        IRegulationIconsViewDelegate delegate = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
        if(delegate!=null)
            delegate.handleTableRegViewIconClick(this, regulationIconsObject);
    }

    /**
     * The footer shows only when the feature is enabled in config, the backend elapsed time is
     * above 0 and activation status is on. If any object in the chain is null, the footer is left
     * unchanged.
     */
    public void updateElapsedTimerView(){
        if( appContext() != null
                && appContext().appConfig() != null
                && appContext().sessionState() != null
                && appContext().sessionState().backendDataState() != null
                && container() != null) {
            boolean isVisible = appContext().appConfig().isElapsedTimeEnabled()
                    && appContext().sessionState().backendDataState().getResponseElapsedTime() > 0
                    && appContext().sessionState().backendDataState().isElapsedTimeActivationStatus();
            container().showElapsedTimerFooterPanelView(isVisible);
        }
    }

    @Override
    public void onUpdateElapsedTimer(DEElapsedTimerMessageHandlerComponent elapsedTimerMessageHandlerComponent) {
        updateElapsedTimerView();
    }

    /**
     * Subscribes only when elapsed time is enabled in the app config.
     */
    @Override
    public void subscribeElapsedTimerListener(){
        if( appContext() != null
                && appContext().appConfig() != null
                && appContext().appConfig().isElapsedTimeEnabled()) {
            super.subscribeElapsedTimerListener();
        }
    }

    @Override
    protected void onDestroyed() {
        super.onDestroyed();
    }
}
