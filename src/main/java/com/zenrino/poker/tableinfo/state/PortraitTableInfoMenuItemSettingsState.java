/*
 * Keeps the table menu's settings tab in step with the user's game settings and relays each toggle
 * to the table. On attach it fills the view from settingsVo and the session's game settings.
 * refreshMenuItemState later reloads from the session and adds the auto rebuy row for pool or cash
 * tables. Each listener callback writes the new value into settingsVo, wraps it in a
 * TableGameSettingsDataChangeVo with a GameSettingsId and hands it to onDataChangeListener. Some
 * callbacks also update the session's games manager, a messages handler component, or the server
 * through the table entry.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.PGCommonUserMessagesHandlerComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.LoggerD;

import messages.RequestAutoRebuyOn;
import messages.RequestAutorebuyOff;

public class PortraitTableInfoMenuItemSettingsState extends TableInfoMenuItemSettingsState
{
	/**
	 * Set from outside and may stay null; it is handed to the container on attach. It decides
	 * whether the auto rebuy row is filled on refresh and whether a rebuy toggle has any effect.
	 */
	private IGameTableEntry gameTableEntry;
	protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	
	public PortraitTableInfoMenuItemSettingsState(GameSettingsVo gameSettingsVo) {
		super(gameSettingsVo);
	}

	/**
	 * Only stores the entry; the container is not told about it until the next attachToContainer.
	 */
	@Override
	public void setGameTableEntry(IGameTableEntry gameTableEntry) {
		this.gameTableEntry = gameTableEntry;
	}
	
	@Override
	public void attachToContainer(ITableInfoTabMenuContainer itim) {
		super.attachToContainer(itim);
		// Labels are passed empty here, and these rows are read from settingsVo.
		container.raiseBarAutoConfirmChanged("", settingsVo.isRaiseBarEnabled());
		container.betSliderTapToIncrementChanged("", settingsVo.isBetSliderTapToIncrementEnabled());
		container.throwAnimAutoConfirmChanged("", settingsVo.isThrowAnimEnabled());
		container.rabbitFeatureAutoConfirmChanged("", settingsVo.isRabbitFeatureEnabled());
		container.displayBigBlindsConfirmChanged("", settingsVo.isDisplayBigBlindsEnabled());
		
		// Reward surfacing, its nudge and the RIT choice come from the session's game settings
		// instead, and are left unset when there is no session.
		SessionState state = BaseApplicationController.instance().appContext().sessionState();
		if (state!=null) {
			GameSettingsVo gameSettings = state.userSettings().gameSettings();
			container.rewardSurfacingAutoConfirmChanged("", gameSettings.isRewardSurfacingFeatureEnabled());
			container.rewardSurfacingNudgeAutoConfirmChanged("", gameSettings.isRewardSurfacingNudgeFeatureEnabled());
			container.ritFeatureChanged("", gameSettings.getRitFeaturePreference());
		}
		// The container gets whatever entry is held at attach time, which is null if
		// setGameTableEntry has not been called yet.
		container.setGameTableEntry(gameTableEntry);
		container.mbAnimationsChanged("", settingsVo.isMbAnimationsEnabled());
		container.mbAnimationsSoundsChanged("", settingsVo.isMbAnimationsSoundsEnabled());
		// The mbAnimations sounds box is enabled only when sound and mbAnimations are both on; for
		// example, sound on with mbAnimations off gives false.
		container.enabledMBSoundsCheckBoxButton(settingsVo.isSoundEnabled() && settingsVo.isMbAnimationsEnabled());
	}

	/**
	 * Reloads flags from the session's game settings rather than settingsVo. Nothing is sent
	 * before attach, since each step needs container.
	 */
	public void refreshMenuItemState() {
		SessionState state = BaseApplicationController.instance().appContext().sessionState();
		if (state!=null) {
			GameSettingsVo gameSettings = state.userSettings().gameSettings();
			if (container!=null && gameSettings!=null) {
				container.raiseBarAutoConfirmChanged("", gameSettings.isRaiseBarEnabled());
				container.betSliderTapToIncrementChanged("", gameSettings.isBetSliderTapToIncrementEnabled());
				container.throwAnimAutoConfirmChanged("", gameSettings.isThrowAnimEnabled());
				container.mbAnimationsChanged("", gameSettings.isMbAnimationsEnabled());
				container.mbAnimationsSoundsChanged("", gameSettings.isMbAnimationsSoundsEnabled());
				container.rabbitFeatureAutoConfirmChanged("", gameSettings.isRabbitFeatureEnabled());
				container.rewardSurfacingAutoConfirmChanged("", gameSettings.isRewardSurfacingFeatureEnabled());
				container.rewardSurfacingNudgeAutoConfirmChanged("", gameSettings.isRewardSurfacingNudgeFeatureEnabled());
				container.displayBigBlindsConfirmChanged("", gameSettings.isDisplayBigBlindsEnabled());
				container.ritFeatureChanged("", gameSettings.getRitFeaturePreference());
			}
		}
		// The rebuy row is filled only for a pool or cash table entry, from the flag the entry
		// keeps for the menu; other entries and a null entry leave it untouched.
		if (container != null) {
			if (gameTableEntry!=null && gameTableEntry instanceof PoolGameTableEntry) {
				container.rebuyToMaxAutoConfirmChanged("", ((PoolGameTableEntry)gameTableEntry).isAutoRebuyEnabledOnMenu());
			} else if (gameTableEntry!=null && gameTableEntry instanceof CashGameTableEntry) {
				container.rebuyToMaxAutoConfirmChanged("", ((CashGameTableEntry)gameTableEntry).isAutoRebuyEnabledOnMenu());
			}
		}
	}
	
	/**
	 * Each toggle callback below follows the same order: store the value in settingsVo, then
	 * notify the table. Raise bar and bet slider also report to Tracker in between.
	 */
	@Override
	public void raiseBarAutoConfirmChanged(final boolean enabled) {
		settingsVo.setRaiseBarEnabled(enabled);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.RAISE_BAR,
																					   null, enabled, null);
		Tracker.trackSetRaise(enabled);
		notifyDataChangedToTable(change);
	}

	@Override
	public void betSliderTapToIncrementChanged(final boolean enabled) {
		settingsVo.setBetSliderTapToIncrementEnabled(enabled);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.BET_SLIDER_TAP_TO_INCREMENT, null, enabled, null);
		Tracker.trackSetBetSliderTapToIncrement(enabled);
		notifyDataChangedToTable(change);
	}
	
	@Override
	public void throwAnimAutoConfirmChanged(final boolean enabled) {
		settingsVo.setThrowAnimEnabled(enabled);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.THROW_ANIMATION,
				null, enabled, null);
		notifyDataChangedToTable(change);
	}

	@Override
	public void soundChanged(boolean enabled) {
		// The superclass handles the sound change first; this override only adds the SOUND
		// notification to the table.
		super.soundChanged(enabled);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.SOUND, null, enabled, null);
		notifyDataChangedToTable(change);
	}

	@Override
	public void mbAnimationChanged(boolean enabled) {
		log.d("Mystery mbAnimationChanged " + enabled);
		settingsVo.setMbAnimationsEnabled(enabled);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.MYSTERY_BOUNTY_ANIMATIONS, null, enabled, null);
		notifyDataChangedToTable(change);
	}
	
	@Override
	public void mbAnimationSoundsChanged(boolean enabled) {
		settingsVo.setMbAnimationsSoundsEnabled(enabled);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.MYSTERY_BOUNTY_ANIMATION_SOUNDS, null, enabled, null);
		notifyDataChangedToTable(change);
	}
	
	@Override
	public void rabbitFeatureAutoConfirmChanged(final boolean enabled) {
		settingsVo.setRabbitFeatureEnabled(enabled);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.RABBIT_FEATURE,
				null, enabled, null);
		notifyDataChangedToTable(change);
	}
	
	@Override
	public void rewardSurfacingAutoConfirmChanged(final boolean enabled) {
		// Turning reward surfacing on or off sets the nudge flag to the same value, but only the
		// REWARD_SURFACING_FEATURE change is sent to the table.
		settingsVo.setRewardSurfacingFeatureEnabled(enabled);
		settingsVo.setRewardSurfacingNudgeFeatureEnabled(enabled);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.REWARD_SURFACING_FEATURE,
					null, enabled, null);
		notifyDataChangedToTable(change);
		// The messages handler component is looked up by name on each call; when none is
		// registered, only settingsVo and the table listener see the change.
		PGCommonUserMessagesHandlerComponent commonUserMessagesHandlerComponent = (PGCommonUserMessagesHandlerComponent) BaseApplicationController.instance().appContext().sessionState().componentManager().getComponent("PGCommonUserMessagesHandlerComponent");
		if (commonUserMessagesHandlerComponent!=null) {
			commonUserMessagesHandlerComponent.updateRewardsDeckValue(enabled);
		}
	}
	@Override
	public void rewardSurfacingNudgeAutoConfirmChanged(final boolean enabled) {
		settingsVo.setRewardSurfacingNudgeFeatureEnabled(enabled);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.REWARD_SURFACING_NUDGE_FEATURE,
					null, enabled, null);
		notifyDataChangedToTable(change);
		PGCommonUserMessagesHandlerComponent commonUserMessagesHandlerComponent = (PGCommonUserMessagesHandlerComponent) BaseApplicationController.instance().appContext().sessionState().componentManager().getComponent("PGCommonUserMessagesHandlerComponent");
		if (commonUserMessagesHandlerComponent != null) {
			commonUserMessagesHandlerComponent.updateRewardsDeckNudgeValue(enabled);
		}
	}
	
	@Override
	public void rebuyToMaxAutoChanged(final boolean enabled) {
		// instanceof yields false for null, so a null entry makes both flags false and the method
		// does nothing.
		boolean isCashGame = gameTableEntry!=null && gameTableEntry instanceof CashGameTableEntry;
		boolean isMTCTRebuy = gameTableEntry!=null && gameTableEntry instanceof PoolGameTableEntry;
		if (gameTableEntry!=null && (isMTCTRebuy || isCashGame)) {
			log.d("rebuyToMaxAutoChanged " + enabled);
			// Without a message handler list, neither the entry's menu flag nor the server request
			// changes. With one, enabled true on a cash entry first stores true through
			// setAutoRebuyEnabledOnMenu, which refreshMenuItemState reads back, then sends
			// RequestAutoRebuyOn.
			if (gameTableEntry.getBaseMessageHandlerList() != null) {
				if (gameTableEntry instanceof PoolGameTableEntry) {
					((PoolGameTableEntry)gameTableEntry).setAutoRebuyEnabledOnMenu(enabled);
				} else if (gameTableEntry instanceof CashGameTableEntry) {
					((CashGameTableEntry)gameTableEntry).setAutoRebuyEnabledOnMenu(enabled);
				}
				gameTableEntry.getBaseMessageHandlerList().send(enabled ? new RequestAutoRebuyOn() :new RequestAutorebuyOff());
			}
		}
	}
	
	/**
	 * With no listener registered the change is dropped, though the caller has already written it
	 * into settingsVo.
	 */
	private void notifyDataChangedToTable(TableGameSettingsDataChangeVo change) {
		if (onDataChangeListener!=null)
			onDataChangeListener.onGameSettingsUpdated(change);
	}

	@Override
	public void displayBigBlindsChanged(boolean enabled) {
		settingsVo.setDisplayBigBlinds(enabled);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.DISPLAY_BIG_BLINDS, null, enabled, null);
		notifyDataChangedToTable(change);
	}	
	
	/**
	 * Each RIT callback stores its own option whatever the flag says, so ritNeverChanged(false)
	 * still sets RIT_NEVER. The flag only travels inside the change object. The option then goes
	 * to the table listener and, through updateRitFeatureChange, to the session.
	 */
	@Override
	public void ritNeverChanged(boolean enabled) {
		settingsVo.setRitFeaturePreference(RITOption.RIT_NEVER);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.RIT_FEATURE_OPTION_NEVER, null, enabled, null);
		notifyDataChangedToTable(change);
		updateRitFeatureChange(RITOption.RIT_NEVER);
	}
	@Override
	public void ritAlwaysChanged(boolean enabled) {
		settingsVo.setRitFeaturePreference(RITOption.RIT_ALWAYS);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.RIT_FEATURE_OPTION_ALWAYS, null, enabled, null);
		notifyDataChangedToTable(change);
		updateRitFeatureChange(RITOption.RIT_ALWAYS);
	}
	@Override
	public void ritDefaultOnTableChanged(boolean enabled) {
		settingsVo.setRitFeaturePreference(RITOption.RIT_TABLE_ON);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.RIT_FEATURE_OPTION_DEFAULT_ON_TABLE, null, enabled, null);
		notifyDataChangedToTable(change);
		updateRitFeatureChange(RITOption.RIT_TABLE_ON);
	}
	@Override
	public void ritDefaultOffTableChanged(boolean enabled) {
		settingsVo.setRitFeaturePreference(RITOption.RIT_TABLE_OFF);
		TableGameSettingsDataChangeVo change = new TableGameSettingsDataChangeVo(TableGameSettingsDataChangeVo.GameSettingsId.RIT_FEATURE_OPTION_DEFAULT_OFF_TABLE, null, enabled, null);
		notifyDataChangedToTable(change);
		updateRitFeatureChange(RITOption.RIT_TABLE_OFF);
	}

	/**
	 * Passes the chosen RITOption to the session's games manager and to the messages handler
	 * component, skipping each that is missing; with no app context or session nothing is updated.
	 */
	private void updateRitFeatureChange(RITOption ritOption) {
		AppContext appContext = BaseApplicationController.instance().appContext();
		if (appContext!=null && appContext.sessionState()!=null) {
			GamesManager gameMgr = appContext.sessionState().gameManager();
			if (gameMgr!=null) {
				gameMgr.updateRitState(ritOption);
			}
			PGCommonUserMessagesHandlerComponent commonUserMessagesHandlerComponent;
			commonUserMessagesHandlerComponent = (PGCommonUserMessagesHandlerComponent) appContext.sessionState().componentManager().getComponent("PGCommonUserMessagesHandlerComponent");
			if (commonUserMessagesHandlerComponent!=null) {
				commonUserMessagesHandlerComponent.updateRitFeatureValue(ritOption);
			}
		}
	}

	@Override
	public void onBackCardStyleChanged(GameOptions gameOption) {
	}
	@Override
	public void onFrontCardStyleChanged(GameOptions gameOption) {
	}
	@Override
	public void onTableBackgrndStyleChanged(GameOptions gameOption) {
	}
	@Override
	public void onTableZoomStyleChanged(GameOptions gameOption) {
	}
}
