package com.zenrino.ui.state;

/**
 * The page that moves the player to the new app.
 */
public interface IMigrationActivityContainer {

	void showMigrationPage(String url);
}
