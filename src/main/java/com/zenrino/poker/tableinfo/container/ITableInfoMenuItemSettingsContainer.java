/*
 * Declares the contract for the settings tab view of the table info menu, along with the listener
 * that view reports to. A state object pushes each row's label and current value into the view
 * through the setup and ...Changed methods. The view calls the nested listener, registered through
 * setDataChangeListener, when the user changes a row. Bet button rows work in pairs: an
 * update...Items call gives the current selection and the list to choose from, and a set... call
 * gives the button's text. Buttons named Port take PortraitBetButtonValue and run 1 to 3; the
 * others take BetButtonsValue and run 2 to 3.
 */
package com.zenrino.poker.tableinfo.container;

import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.poker.manager.IGameTableEntry;

import java.util.List;

public interface ITableInfoMenuItemSettingsContainer extends ITableInfoTabMenuContainer {
	/**
	 * The auto muck, post blind and post antes rows take a boxed Boolean, so a null value can
	 * reach the view, unlike the primitive flags of the rows below.
	 */
	public void setupAutoMuck(String text, Boolean isOn);
	public void setupAutoPostBlind(String text, Boolean isOn);
	public void setupAutoPostAntes(String text, Boolean isOn);
	public void setupSound(String text, boolean isOn);
	public void setupTableAutoFocus(String incFocusButtonText, boolean isOn);
	public void setupVibrate(String vibrateButtonText, boolean isOn);
	public void setupFourColorDeck(String text, boolean isOn);
	/**
	 * Despite the Changed suffix these push a value into the view;
	 * PortraitTableInfoMenuItemSettingsState calls them with an empty label when it attaches or
	 * refreshes.
	 */
	public void raiseBarAutoConfirmChanged(final String text, final boolean enabled);
	public void betSliderTapToIncrementChanged(final String text, final boolean enabled);
	public void throwAnimAutoConfirmChanged(final String text, final boolean enabled);
	public void mbAnimationsChanged(final String text, final boolean enabled);
	public void mbAnimationsSoundsChanged(final String text, final boolean enabled);
	public void rabbitFeatureAutoConfirmChanged(final String text, final boolean enabled);
	public void rewardSurfacingAutoConfirmChanged(final String text, final boolean enabled);
	public void rewardSurfacingNudgeAutoConfirmChanged(final String text, final boolean enabled);
	public void rebuyToMaxAutoConfirmChanged(final String text, final boolean enabled);
	public void displayBigBlindsConfirmChanged(final String text, final boolean enabled);
	/**
	 * One RITOption drives the whole group here, while user changes come back through four
	 * separate rit...Changed listener methods, one per option.
	 */
	public void ritFeatureChanged(final String text, final RITOption option);
	/**
	 * PortraitTableInfoMenuItemSettingsState passes true here only when both sound and
	 * mbAnimations are on.
	 */
	public void enabledMBSoundsCheckBoxButton(boolean enabled);
	public void setDataChangeListener(ITableInfoMenuSettingsContainerListener listener);
	/**
	 * The entry can be null, for instance when the state that forwards it never had one set.
	 */
	void setGameTableEntry(IGameTableEntry gameTableEntry);
	/**
	 * The first argument is the value currently chosen for the button, and the list holds the
	 * values offered.
	 */
	void updatePreFlopButton2Items(BetButtonsValue betButtonsValue, List<BetButtonsValue> items);
	void updatePreFlopButton3Items(BetButtonsValue betButtonsValue, List<BetButtonsValue> items);
	void setPreFlopButton2(String incButtonText);
	void setPreFlopButton3(String incButtonText);
	void updatePostFlopButton2Items(BetButtonsValue betButtonsValue, List<BetButtonsValue> items);
	void updatePostFlopButton3Items(BetButtonsValue betButtonsValue, List<BetButtonsValue> items);
	void setPostFlopButton2(String incButtonText);
	void setPostFlopButton3(String incButtonText);
	void setPortPreFlopButton1(String incButtonText);
	void setPortPreFlopButton2(String incButtonText);
	void setPortPreFlopButton3(String incButtonText);
	void updatePortPreFlopButton1Items(PortraitBetButtonValue portraitBetButtonValue, List<PortraitBetButtonValue> items);
	void updatePortPreFlopButton2Items(PortraitBetButtonValue portraitBetButtonValue, List<PortraitBetButtonValue> items);
	void updatePortPreFlopButton3Items(PortraitBetButtonValue portraitBetButtonValue, List<PortraitBetButtonValue> items);
	void setPortPostFlopButton1(String incButtonText);
	void setPortPostFlopButton2(String incButtonText);
	void setPortPostFlopButton3(String incButtonText);
	void updatePortPostFlopButton1Items(PortraitBetButtonValue portraitBetButtonValue, List<PortraitBetButtonValue> items);
	void updatePortPostFlopButton2Items(PortraitBetButtonValue portraitBetButtonValue, List<PortraitBetButtonValue> items);
	void updatePortPostFlopButton3Items(PortraitBetButtonValue portraitBetButtonValue, List<PortraitBetButtonValue> items);
	
	/**
	 * Style rows take a GameOptions value and report a user pick through the matching
	 * on...StyleChanged listener method.
	 */
	void updateCardFrontStyle(GameOptions style);
	void updateCardBackStyle(GameOptions style);
	void updateTableBckgrndStyle(GameOptions style);
	void updateTableZoomStyle(GameOptions style);

	/**
	 * Implemented by the settings state; each method carries one user edit as the new flag or
	 * chosen value, with no label.
	 */
	public static interface ITableInfoMenuSettingsContainerListener {
		void autoMuckChanged(boolean isOn);
		void autoPostBlindChanged(boolean isOn);
		void autoPostAnteChanged(boolean isOn);
		void soundChanged(boolean isOn);
		void tableAutoFocusChanged(boolean isOn);
		void vibrateChanged(boolean isOn);
		void onFrontCardStyleChanged(GameOptions option);
		void onBackCardStyleChanged(GameOptions option);
		void onTableBackgrndStyleChanged(GameOptions option);
		void onTableZoomStyleChanged(GameOptions option);
		void fourColorDeckChanged(boolean enabled);
		void raiseBarAutoConfirmChanged(final boolean enabled);
		void betSliderTapToIncrementChanged(final boolean enabled);
		void throwAnimAutoConfirmChanged(final boolean enabled);
		void mbAnimationChanged(final boolean enabled);
		void mbAnimationSoundsChanged(final boolean enabled);
		void rabbitFeatureAutoConfirmChanged(final boolean enabled);
		void rewardSurfacingAutoConfirmChanged(final boolean enabled);
		void rewardSurfacingNudgeAutoConfirmChanged(final boolean enabled);
		void rebuyToMaxAutoChanged(final boolean enabled);
		void displayBigBlindsChanged(boolean enabled);
		/**
		 * The four RIT methods each select one RITOption; in the shown implementation the flag
		 * argument is passed along but does not pick the option.
		 */
		void ritNeverChanged(boolean enabled);
		void ritAlwaysChanged(boolean enabled);
		void ritDefaultOnTableChanged(boolean enabled);
		void ritDefaultOffTableChanged(boolean enabled);
		void preFlopButton2Changed(BetButtonsValue betButtonsValue);
		void preFlopButton3Changed(BetButtonsValue betButtonsValue);
		void postFlopButton2Changed(BetButtonsValue betButtonsValue);
		void postFlopButton3Changed(BetButtonsValue betButtonsValue);
		void portPreFlopButton1Changed(PortraitBetButtonValue portraitBetButtonValue);
		void portPreFlopButton2Changed(PortraitBetButtonValue portraitBetButtonValue);
		void portPreFlopButton3Changed(PortraitBetButtonValue portraitBetButtonValue);
		void portPostFlopButton1Changed(PortraitBetButtonValue portraitBetButtonValue);
		void portPostFlopButton2Changed(PortraitBetButtonValue portraitBetButtonValue);
		void portPostFlopButton3Changed(PortraitBetButtonValue portraitBetButtonValue);
	}

	/**
	 * The settings title, the bet options title with its pre-flop and post-flop titles, and the
	 * ante hint (empty without short deck). The other rows receive their text through their own
	 * setters.
	 */
	public void setTitles(String settingsTitle, String betOptionsTitle, String preFlopTitle, String postFlopTitle, String anteHint);
}
