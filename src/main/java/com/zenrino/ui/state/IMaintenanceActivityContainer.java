package com.zenrino.ui.state;

/**
 * View for the maintenance screen. The state sets its texts, buttons and icon.
 */
public interface IMaintenanceActivityContainer {
	void attachToState(IMaintenanceActivityState state);

	void updateYesButtonTitle(String titleText);

	void updateNoButtonTitle(String titleText);

	void updateMaintenanceIcon(MaintenanceActivityState.SCREENTYPE screenType);

	void updateMaintenanceHeaderText(String headerText);

	void updateMaintenanceMessageText(String messageText);

	void updateCopyrightText(String copyrightText);

	void showYesButton(boolean status);

	void showNoButton(boolean status);

	/**
	 * Each inflate call switches the screen to a different layout variant.
	 */
	void inflateMaintenanceVersionUpdateUI();

	void inflateMigrationUIScreen();

	String getDensity();

}
