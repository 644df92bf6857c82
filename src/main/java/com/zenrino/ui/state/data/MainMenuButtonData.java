package com.zenrino.ui.state.data;

import com.zenrino.utils.AppConsts;

/**
 * A main-menu button: its tag id, the lobby it opens, its title and an optional icon.
 */
public class MainMenuButtonData {

	private final int typeId;
	private final AppConsts.GameMode gameMode;
	private final String title;
	private final Object icon;

	public MainMenuButtonData(int typeId, AppConsts.GameMode gameMode, String title, Object icon) {
		this.typeId = typeId;
		this.gameMode = gameMode;
		this.title = title;
		this.icon = icon;
	}

	public int getTypeId() {
		return typeId;
	}

	public AppConsts.GameMode getGameMode() {
		return gameMode;
	}
}
