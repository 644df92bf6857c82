package com.zenrino.ui.state;

/**
 * Callbacks from the maintenance / update page to its state.
 */
public interface IMaintenanceActivityState {

	void onYesButtonPressed(IMaintenanceActivityContainer container);

	void onNoButtonPressed(IMaintenanceActivityContainer container);
}
