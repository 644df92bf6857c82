package com.zenrino.ui.dialog.shelf;

/**
 * A dialog listing settings rows: switches the user can change and plain information lines.
 */
public interface ISettingsPopupContainer {

	interface Listener {
		void onSettingChanged(ISettingsPopupContainer container, int row, boolean checked);

		void onSettingsClosed(ISettingsPopupContainer container);
	}

	void setTitle(String title);

	/** Adds a switch row; its index is the order of adding. */
	void addSwitchRow(String title, boolean checked);

	void addInfoRow(String text);
}
