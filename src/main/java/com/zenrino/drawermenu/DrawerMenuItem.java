package com.zenrino.drawermenu;

import com.zenrino.ui.state.MainMenuActivityState;

/**
 * A drawer menu entry: its id (a BaseDrawerMenuItems id), its name, an optional URL, and the
 * action it runs on the main menu when tapped.
 */
public abstract class DrawerMenuItem {

	private final int itemResId;
	private final String itemName;
	private final String itemUrl;

	public DrawerMenuItem(int itemResId, String itemName) {
		this(itemResId, itemName, null);
	}

	public DrawerMenuItem(int itemResId, String itemName, String itemUrl) {
		this.itemResId = itemResId;
		this.itemName = itemName;
		this.itemUrl = itemUrl;
	}

	public abstract void executeAction(MainMenuActivityState mainMenuActivityState);

	public int getItemResId() {
		return itemResId;
	}

	public String getItemName() {
		return itemName;
	}

	public String getItemUrl() {
		return itemUrl;
	}
}
