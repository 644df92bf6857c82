/*
 * Declares the main menu view contract. The state attaches itself together with the button list
 * and money mode, and it can later refresh both. Through this contract the state drives the lobby
 * tiles, dynamic items, drawer, deposit and money-switch visibility, and the licence and
 * last-login views. It also drives inactivity tracking, the elapsed timer, tournament counts, the
 * radiator view, and setup and teardown of the RTMS connection and Expo web objects.
 */
package com.zenrino.ui.state;

import com.zenrino.config.MainMenuItems;
import com.zenrino.drawermenu.container.IDrawerMenuContainer;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.view.ILastLoginTimeView;
import com.zenrino.ui.view.IPlayerAndTableCountsContainer;
import com.zenrino.ui.view.ITopPanelContainerProvider;

import java.util.ArrayList;
import java.util.List;

public interface IMainMenuActivityContainer extends ITopPanelContainerProvider {

	/**
	 * Called with the state, the main menu button or item list, and whether the menu is in
	 * real-money mode.
	 */
	void attachToState(IMainMenuActivityState mainMenuState, ArrayList buttonsDataList, boolean isRealMoney);

	/**
	 * Replaces the lobby's dynamic menu items with the given list.
	 */
	void setMainLobbyDynamicItems(List<MainMenuItems> dynamicItems);
	
	void showPlayerAndTableCounts(boolean show);
	
	IPlayerAndTableCountsContainer getPlayerAndTableCountsContainer();
	
	void hideLicenceView();

	void toggleLicenceViewVisibility();

	void hideMainLobbyTiles();
	
	void showMainLobbyTiles();


	IDrawerMenuContainer getDrawerContainer();

	/**
	 * Paired with unRegisterLifeCycleObserver.
	 */
	void registerForLifeCycleObserver();
	
	void unRegisterLifeCycleObserver();

    void setupSwitcher(final boolean isRealMoney);

	void setupAdditionsView(final String titleLiteral,String descLink);

	void setDepositVisible(boolean isVisible);

	void setMoneyTypeSwitchVisible(boolean isVisible);

	void setRegulationIconClickListener(IRegulationIconsView.Listener listener);

	void hideLastLogin();

	String getStringLiteralHeaderTag();

	/**
	 * Takes a resource date string, which is stored with the header literals that
	 * getStringLiteralHeaderTag reads.
	 */
	void saveStringLiteralHeaders(String resourceDate);

	/**
	 * Passes the state's opening data through to the view.
	 */
	void onOpeningData(BaseActivityState.BaseOpeningData openingData);

	void initPLPDialog();

	/**
	 * Counterpart of activeUserInteraction, which takes the timing values.
	 */
	void disableUserInteraction();

	/**
	 * Both durations are in milliseconds: the inactivity threshold and the reminder period.
	 */
	void activeUserInteraction(int inactivityThresholdMs, int inactivityNotifyPeriodMs);

	boolean canRestoreLoginSession();

	/**
	 * closeRTMSConnection and startRTMSConnection form a stop and start pair.
	 */
	void closeRTMSConnection();

	void startRTMSConnection();

	void initExpo();

	/**
	 * Counterpart of initExpo.
	 */
	void cleanExpoWebviewObjects();

	RadiatorTableContainerHolder.IRadiatorView getRadiatorView();

	void sendBannerImage(final String imageName);

	void showLastLogin(ILastLoginTimeView.LastLoginTimeLabelData label);

	void hideHomeGamesTile(boolean isVisible);

    /**
     * Takes the same raw button list and money flag as attachToState.
     */
    void updateButtons(ArrayList buttons, boolean isRealMoney);
	
	void showElapsedTimerView(boolean show);
	
	void updateMyTournamentsCount(String myTourneysCount);
}
