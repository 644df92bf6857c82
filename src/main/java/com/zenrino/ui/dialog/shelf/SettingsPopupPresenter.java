/*
 * Shows the player's sound, vibration and four-colour deck switches from the session's game
 * settings and writes each toggle back as it happens. Rows are added only when a session with game
 * settings exists; otherwise the dialog shows just its title.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

/**
 * The player's game settings (sound, vibration, four-colour deck); each change is saved in the
 * user settings at once.
 */
@DialogIdTag(BaseAppDialogIds.SettingsPopup)
public class SettingsPopupPresenter extends DialogPresenter implements ISettingsPopupContainer.Listener {

	/**
	 * These must match the order of the addSwitchRow calls below, since the container numbers
	 * switch rows by the order they are added.
	 */
	private static final int ROW_SOUND = 0;
	private static final int ROW_VIBRATE = 1;
	private static final int ROW_FOUR_COLOR_DECK = 2;

	private final AppContext appContext;

	public SettingsPopupPresenter(AppContext appContext) {
		super(0, 1000, null);
		this.appContext = appContext;
	}

	private BaseUserSettings userSettings() {
		// Returns null when there is no session state, which the callers treat as nothing to show
		// or save.
		return appContext.sessionState() != null ? appContext.sessionState().userSettings() : null;
	}

	@Override
	protected void attachedToView() {
		ISettingsPopupContainer container = (ISettingsPopupContainer) getContainer();
		container.setTitle(ResourcesManager.getString(RR_basepokerapp.string.settings_button_text));
		BaseUserSettings settings = userSettings();
		GameSettingsVo gs = settings != null ? settings.gameSettings() : null;
		if (gs == null) {
			return;
		}
		container.addSwitchRow(ResourcesManager.getString(RR_basepokerapp.string.settings_sound), gs.isSoundEnabled());
		container.addSwitchRow(ResourcesManager.getString(RR_basepokerapp.string.settings_vibratewhensilent), gs.isVibrateEnabled());
		container.addSwitchRow(ResourcesManager.getString(RR_basepokerapp.string.settings_four_color_deck), gs.isFourColorDeck());
	}

	@Override
	public void onSettingChanged(ISettingsPopupContainer container, int row, boolean checked) {
		// Settings are read again at change time rather than kept from attach, so a session that
		// ended in the meantime skips the save.
		BaseUserSettings settings = userSettings();
		if (settings == null || settings.gameSettings() == null) {
			return;
		}
		GameSettingsVo gs = settings.gameSettings();
		if (row == ROW_SOUND) {
			gs.setSoundEnabled(checked);
		} else if (row == ROW_VIBRATE) {
			gs.setVibrateEnabled(checked);
		} else if (row == ROW_FOUR_COLOR_DECK) {
			gs.setFourColorDeck(checked);
		}
		// The changed object is set back and saved on every toggle, and an unknown row still saves
		// the unchanged settings.
		settings.setGameSettings(gs);
		settings.save();
	}

	@Override
	public void onSettingsClosed(ISettingsPopupContainer container) {
		dismiss();
	}
}
