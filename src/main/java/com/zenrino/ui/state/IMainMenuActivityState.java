/*
 * Actions the main menu view reports to its state, such as button and tile presses, switcher
 * changes and inactivity checks. It also holds the queries the view makes for page URLs and
 * feature flags.
 */
package com.zenrino.ui.state;

import com.zenrino.config.PokerAppConfig;

public interface IMainMenuActivityState {

	String getHippiqueURL();

	String getDiceURL();

	/**
	 * latestActivityTimeStamp is in milliseconds (the time of the latest user interaction).
	 */
	void checkUserInActivityStatus(boolean isAppInBackground, long latestActivityTimeStamp);

	boolean isHomeGamesEnabled();

	void onCashbackButtonPressed();

	void onSwitcherChanged(final boolean switchStatus);

	boolean isDiceEnabled();
	
	void onLoginButtonPressed();

	void onPanicButtonPressed();

	/**
	 * Two overloads: one selects the item by MainMenuItem, the other by int.
	 */
	void onMenuButtonPressed(PokerAppConfig.MainMenuItem menuItem);

	void onMenuButtonPressed(int menuItem);

	void onCasinoTileClicked();
	
	void onSportsTileClicked();
	
	void onHomeGamesTileClicked();
	
	String getSportsURL();
	
	String getCasinoURL();
	
	void onMoreInfoClick(PokerAppConfig.GAME_TYPE_ID gameTypeId);

	void refreshMobileBanner();

	void onCommonLobbyMenuButtonPressed(PokerAppConfig.GAME_TYPE_ID gameTypeId);

	void onDepositButtonPressed();

	String getPostLoginPopupUrl();

	void autoLoginUserFromLobby();
}
