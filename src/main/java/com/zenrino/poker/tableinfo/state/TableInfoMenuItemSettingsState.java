/*
 * Drives the table-info settings tab by keeping a GameSettingsVo and a settings container in step.
 * attachToContainer registers this object as the container's listener, then fills the container
 * with localized captions, current toggle states and bet-button choices. The container then
 * reports each user change back through the listener methods. For the handled changes, the new
 * value is written into settingsVo, most toggles are recorded through Tracker, and a
 * TableInfoSettingsDataChangedVo is forwarded to the OnDataChangeListener. Bet-button dropdowns
 * are rebuilt after each change so that button 2 is always offered values ranked below button 3,
 * and button 3 values ranked above button 2.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.common.proposals.events.TableInfoSettingsDataChangedVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuItemSettingsContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;

import java.util.ArrayList;
import java.util.List;

public class TableInfoMenuItemSettingsState implements ITableInfoTabMenuState, ITableInfoMenuItemSettingsContainer.ITableInfoMenuSettingsContainerListener {
	
    /**
     * Callback for whoever applies setting changes outside this tab. Within this class only
     * onDataUpdated is ever invoked, and only through notifyDataChanged.
     */
    public interface OnDataChangeListener {
        void onDataUpdated(TableInfoSettingsDataChangedVo settingsUpdateObject);
        void onGameSettingsUpdated(TableGameSettingsDataChangeVo settingsVo);
    }
	
    /**
     * Every handled change handler writes into this object, and the four choice-list builders read
     * from it. It is public, and setGameSettingsVo can also replace it.
     */
    public GameSettingsVo settingsVo;

    private IGameTableEntry gameTableEntry;

    /**
     * The array order is the ranking the pre-flop dropdown builders rely on: big-blind multiples
     * from 2.5 to 4, then pot fractions from a third to three quarters. Reordering it changes
     * which values are offered to buttons 2 and 3.
     */
    private BetButtonsValue[] preFlopPossibleValues = new BetButtonsValue[] {
            BetButtonsValue.BB_2_5,
            BetButtonsValue.BB_3,
            BetButtonsValue.BB_3_5,
            BetButtonsValue.BB_4,
            BetButtonsValue.POT_0_33,
            BetButtonsValue.POT_0_5,
            BetButtonsValue.POT_0_66,
            BetButtonsValue.POT_0_75
    };

    /**
     * Post-flop ranking, holding only the pot fractions. The same "button 2 below button 3" rule
     * is applied over this order.
     */
    private BetButtonsValue[] postFlopPossibleValues = new BetButtonsValue[] {
            BetButtonsValue.POT_0_33,
            BetButtonsValue.POT_0_5,
            BetButtonsValue.POT_0_66,
            BetButtonsValue.POT_0_75
    };

    /**
     * This field is non-null exactly between attachToContainer and detachFromContainer, and
     * isAttachedToContainer reports that.
     */
    public ITableInfoMenuItemSettingsContainer container;
    public OnDataChangeListener onDataChangeListener;
    public PokerAppConfig appConfig;

    public TableInfoMenuItemSettingsState(GameSettingsVo gameSettingsVo) {
    	settingsVo = gameSettingsVo;
    	// The config is fetched once here, so the short-deck checks in attachToContainer use this
    	// instance.
    	appConfig = BaseApplicationController.instance().appContext().appConfig();
    }

    public void setGameTableEntry(IGameTableEntry gameTableEntry) {
    	this.gameTableEntry = gameTableEntry;
    }

	/**
	 * Swapping the object does not push anything to an attached container. The new values only
	 * reach the dropdowns on the next bet-button change or the next attach.
	 */
	public void setGameSettingsVo(GameSettingsVo gameSettingsVo) {
		settingsVo = gameSettingsVo;
	}

	@Override
	public boolean isAttachedToContainer() {
		return container != null;
	}

	@Override
	public void attachToContainer(ITableInfoTabMenuContainer menuContainer) {
        // The container handed in must implement ITableInfoMenuItemSettingsContainer, otherwise
        // this cast throws ClassCastException.
        container =(ITableInfoMenuItemSettingsContainer) menuContainer;
        // The listener is registered before any values are pushed, so change callbacks raised
        // while the controls are being set up reach this object.
        container.setDataChangeListener(this);

        // Initial toggle and dropdown selections come from the session's user settings object. The
        // choice lists built further down read settingsVo instead.
        final GameSettingsVo gameSettingsVo = BaseApplicationController.instance().appContext().sessionState().userSettings().gameSettings();

		// With short deck enabled, the fifth title is the localized ante caption; otherwise an
		// empty string is passed in its place.
		if (appConfig.isShortDeckEnabled()) {
			container.setTitles(
			        ResourcesManager.getString(RR_basepokerapp.string.common_settings),
                    ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_title),
                    ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_pre_flop),
                    ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_post_flop),
                    ResourcesManager.getString(RR_basepokerapp.string.settings_amount_will_be_ante));
		} else {
			container.setTitles(
	                ResourcesManager.getString(RR_basepokerapp.string.common_settings),
	                ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_title),
	                ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_pre_flop),
	                ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_post_flop),
	                "");
		}
		
		container.setupAutoPostBlind(
		        ResourcesManager.getString(RR_basepokerapp.string.settings_autopostblind),
				gameSettingsVo.isAutoPostBlind());

        // The ante checkbox starts checked only when the stored ante flag and the short-deck
        // config flag are both true.
        container.setupAutoPostAntes(
                ResourcesManager.getString(RR_basepokerapp.string.auto_post_ante_text_shortdeck),
                gameSettingsVo.isAutoPostAnte() && appConfig.isShortDeckEnabled());

        container.setupAutoMuck(
                ResourcesManager.getString(RR_basepokerapp.string.settings_automuck),
                gameSettingsVo.isAutoMuck());

        container.setupSound(
                ResourcesManager.getString(RR_basepokerapp.string.settings_sound),
                gameSettingsVo.isSoundEnabled());

        container.setupTableAutoFocus(
                ResourcesManager.getString(RR_basepokerapp.string.settings_table_auto_focus),
                gameSettingsVo.isTableAutoFocusEnabled());

        container.setupVibrate(
                ResourcesManager.getString(RR_basepokerapp.string.settings_vibratewhensilent),
                gameSettingsVo.isVibrateEnabled()
        );

        container.setupFourColorDeck(
                ResourcesManager.getString(RR_basepokerapp.string.settings_four_color_deck),
                gameSettingsVo.isFourColorDeck());

		// Captions for the two configurable pre-flop and post-flop buttons are set before their
		// item lists are filled.
		container.setPreFlopButton2(ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_preflop_2));
		container.setPreFlopButton3(ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_preflop_3));
		container.setPostFlopButton2(ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_post_flop_2));
		container.setPostFlopButton3(ResourcesManager.getString(RR_basepokerapp.string.settings_bet_option_post_flop_3));
		// Each button gets its current selection plus the values it may switch to. Those allowed
		// values depend on the other button's value held in settingsVo.
		container.updatePreFlopButton2Items(gameSettingsVo.getPreFlopButton2(), makeBetValuesFor2ButtonsOnPreFlop());
        container.updatePreFlopButton3Items(gameSettingsVo.getPreFlopButton3(), makeBetValuesFor3ButtonsOnPreFlop());
        container.updatePostFlopButton2Items(gameSettingsVo.getPostFlopButton2(), makeBetValuesFor2ButtonsOnPostFlop());
        container.updatePostFlopButton3Items(gameSettingsVo.getPostFlopButton3(), makeBetValuesFor3ButtonsOnPostFlop());

        container.updateCardBackStyle(gameSettingsVo.getCardBackStyle());
        container.updateCardFrontStyle(gameSettingsVo.getCardFrontStyle());
        container.updateTableBckgrndStyle(gameSettingsVo.getTableBckgrndStyle());
        container.updateTableZoomStyle(gameSettingsVo.getTableZoomStyle());


    }

	@Override
	public void detachFromContainer() {
		// Unregistering first stops the old container from calling back into this state after it
		// is dropped.
		container.setDataChangeListener(null);
        container = null;
	}

	@Override
	public int getTag() {
		// The tag lets the tab menu identify this state as the settings item.
		return TableInfoMenuItemTag.SETTINGS.getId();
	}

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    // Values offered for button 2: all those ordered before the current button 3 value
    private List<BetButtonsValue> makeBetValuesFor2ButtonsOnPreFlop() {

        List<BetButtonsValue> result = new ArrayList<>();
        BetButtonsValue currentButton3Value = settingsVo.getPreFlopButton3();
        for (BetButtonsValue betButtonsValue : preFlopPossibleValues) {
            // Enums are compared by identity. Example: with button 3 at BB_4, the result is
            // BB_2_5, BB_3, BB_3_5. If button 3's value is not in the array, for example null, all
            // eight values are returned.
            if (betButtonsValue == currentButton3Value) {
                break;
            }
            result.add(betButtonsValue);
        }
        return result;

    }

    // Values offered for button 3: all those ordered after the current button 2 value
    private List<BetButtonsValue> makeBetValuesFor3ButtonsOnPreFlop() {

        List<BetButtonsValue> result = new ArrayList<>();
        BetButtonsValue currentButton2Value = settingsVo.getPreFlopButton2();
        boolean needAddValue = false;
        for (BetButtonsValue betButtonsValue : preFlopPossibleValues) {
            // The flag is raised on button 2's own value, so that value itself is excluded.
            // Example: button 2 at BB_3 yields BB_3_5, BB_4 and all four pot fractions. If button
            // 2's value is not in the array, the list is empty.
            if (needAddValue) {
                result.add(betButtonsValue);
            } else if (betButtonsValue == currentButton2Value) {
                needAddValue = true;
            }
        }
        return result;
    }

    private List<BetButtonsValue> makeBetValuesFor2ButtonsOnPostFlop() {
        List<BetButtonsValue> result = new ArrayList<>();
        BetButtonsValue currentButton3Value = settingsVo.getPostFlopButton3();
        for (BetButtonsValue betButtonsValue : postFlopPossibleValues) {
            // Example: button 3 at POT_0_66 gives POT_0_33 and POT_0_5 for button 2. Button 3 at
            // POT_0_33 gives an empty list.
            if (betButtonsValue == currentButton3Value) {
                break;
            }
            result.add(betButtonsValue);
        }
        return result;
    }

    private List<BetButtonsValue> makeBetValuesFor3ButtonsOnPostFlop() {
        List<BetButtonsValue> result = new ArrayList<>();
        BetButtonsValue currentButton2Value = settingsVo.getPostFlopButton2();
        boolean needAddValue = false;
        for (BetButtonsValue betButtonsValue : postFlopPossibleValues) {
            // Example: button 2 at POT_0_5 gives POT_0_66 and POT_0_75 for button 3. Button 2 at
            // POT_0_75 gives an empty list.
            if (needAddValue) {
                result.add(betButtonsValue);
            } else if (betButtonsValue == currentButton2Value) {
                needAddValue = true;
            }
        }

        return result;
    }

    private void updatePostFlopButtonStates() {
        // Both post-flop buttons are refreshed, because changing either one moves the boundary of
        // the other's list.
        container.updatePostFlopButton2Items(settingsVo.getPostFlopButton2(), makeBetValuesFor2ButtonsOnPostFlop());
        container.updatePostFlopButton3Items(settingsVo.getPostFlopButton3(), makeBetValuesFor3ButtonsOnPostFlop());
    }

    private void updatePreFlopButtons() {
        // Reads settingsVo, so callers must store the new selection before calling; otherwise the
        // lists are built around the old value.
        container.updatePreFlopButton2Items(settingsVo.getPreFlopButton2(), makeBetValuesFor2ButtonsOnPreFlop());
        container.updatePreFlopButton3Items(settingsVo.getPreFlopButton3(), makeBetValuesFor3ButtonsOnPreFlop());
    }
    
    private void notifyDataChanged(TableInfoSettingsDataChangedVo updateObject) {
        // Changes made before any listener is set are still stored in settingsVo; only the
        // notification is dropped.
        if (onDataChangeListener != null) {
            onDataChangeListener.onDataUpdated(updateObject);
        }
    }

    // ===== ITableInfoMenuItemSettingsContainer.ITableInfoMenuSettingsContainerListener ==================================================

    @Override
    public void autoPostBlindChanged(boolean enabled) {
        // Stores the flag, records it with Tracker, then notifies. The other boolean toggles below
        // follow the same pattern; their value object carries the boolean and a null bet value.
        settingsVo.setAutoPostBlind(enabled);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.AUTO_POST_BLINDS, enabled, null);
        Tracker.trackSetAutopostblinds(enabled);
        notifyDataChanged(vo);
    }

    @Override
    public void autoPostAnteChanged(boolean enabled) {
        // Unlike the other toggles, this one is stored and notified without any Tracker call.
        settingsVo.setAutoPostAnte(enabled);
        notifyDataChanged(new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.AUTO_POST_ANTES, enabled, null));
    }

    @Override
    public void autoMuckChanged(boolean enabled) {
        settingsVo.setAutoMuck(enabled);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.AUTO_MUCK, enabled, null);
        Tracker.trackSetAutoMuck(enabled);
        notifyDataChanged(vo);
    }

    @Override
    public void soundChanged(boolean enabled) {
        settingsVo.setSoundEnabled(enabled);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.SOUND, enabled, null);
        Tracker.trackSetSound(enabled);
        notifyDataChanged(vo);
    }

    @Override
    public void tableAutoFocusChanged(boolean enabled) {
        settingsVo.setTableAutoFocusEnabled(enabled);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.TABLE_AUTO_FOCUS, enabled, null);
        Tracker.trackSetTableAutoFocus(enabled);
        notifyDataChanged(vo);
    }

    @Override
    public void vibrateChanged(boolean enabled) {
        settingsVo.setVibrateEnabled(enabled);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.VIBRATE, enabled, null);
        Tracker.trackSetVibrate(enabled);
        notifyDataChanged(vo);
    }

    @Override
    public void fourColorDeckChanged(boolean enabled) {
        settingsVo.setFourColorDeck(enabled);
        TableInfoSettingsDataChangedVo vo = new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.FOUR_COLOR_DECK, enabled, null);
        Tracker.trackSetFourColorDeck(enabled);
        notifyDataChanged(vo);
    }

    @Override
    public void betSliderTapToIncrementChanged(boolean enabled) {
    }

    @Override
    public void displayBigBlindsChanged(boolean enabled) {
    }

    @Override
    public void rabbitFeatureAutoConfirmChanged(boolean enabled) {
    }

    @Override
    public void rewardSurfacingAutoConfirmChanged(boolean enabled) {
    }

    @Override
    public void rewardSurfacingNudgeAutoConfirmChanged(boolean enabled) {
    }

    @Override
    public void raiseBarAutoConfirmChanged(boolean enabled) {
    }

    @Override
    public void throwAnimAutoConfirmChanged(boolean enabled) {
    }

    @Override
	public void preFlopButton2Changed(BetButtonsValue buttonsValue) {
        settingsVo.setPreFlopButton2(buttonsValue);
        // For bet-button changes, the boolean slot of the value object is always false, and the
        // chosen value travels as the third argument.
        notifyDataChanged(new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.PREFLOP_BUTTON_2, false, buttonsValue));
        // The notification goes out before the dropdowns are rebuilt, so the listener sees the
        // change even if the refresh fails.
        updatePreFlopButtons();
	}
	
	@Override
	public void preFlopButton3Changed(BetButtonsValue buttonsValue) {
        settingsVo.setPreFlopButton3(buttonsValue);
        // Changing button 3 narrows or widens button 2's choices. updatePreFlopButtons also
        // resends button 3's own list, which depends on button 2.
        notifyDataChanged(new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.PREFLOP_BUTTON_3, false, buttonsValue));
        updatePreFlopButtons();
	}
	
	@Override
	public void postFlopButton2Changed(BetButtonsValue buttonsValue) {
        settingsVo.setPostFlopButton2(buttonsValue);
        // Same order as the pre-flop handlers: store, notify, then rebuild both post-flop lists
        // from settingsVo.
        notifyDataChanged(new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.POSTFLOP_BUTTON_2, false, buttonsValue));
        updatePostFlopButtonStates();
	}
	
	@Override
	public void postFlopButton3Changed(BetButtonsValue buttonsValue) {
        settingsVo.setPostFlopButton3(buttonsValue);
        // Example: moving post-flop button 3 to POT_0_75 lets button 2 choose from POT_0_33,
        // POT_0_5 and POT_0_66 after the refresh.
        notifyDataChanged(new TableInfoSettingsDataChangedVo(TableInfoSettingsDataChangedVo.SettingsIds.POSTFLOP_BUTTON_3, false, buttonsValue));
        updatePostFlopButtonStates();
	}

	@Override
	public void portPreFlopButton1Changed(PortraitBetButtonValue betButtonValue) {
	}

	@Override
	public void portPreFlopButton2Changed(PortraitBetButtonValue betButtonValue) {
	}

	@Override
	public void portPreFlopButton3Changed(PortraitBetButtonValue betButtonValue) {
	}

	@Override
	public void portPostFlopButton1Changed(PortraitBetButtonValue betButtonValue) {
	}

	@Override
	public void portPostFlopButton2Changed(PortraitBetButtonValue betButtonValue) {
	}

	@Override
	public void portPostFlopButton3Changed(PortraitBetButtonValue betButtonValue) {
	}

    @Override
    public void ritAlwaysChanged(boolean ritAlways) {
    }

    @Override
    public void ritNeverChanged(boolean ritNever) {
    }

    @Override
    public void ritDefaultOnTableChanged(boolean ritOnTable) {
    }

    @Override
    public void ritDefaultOffTableChanged(boolean ritOffTable) {
    }

	@Override
	public void rebuyToMaxAutoChanged(boolean enabled) {
	}

	@Override
	public void mbAnimationChanged(boolean enabled) {
	}

	@Override
	public void mbAnimationSoundsChanged(boolean enabled) {
	}

    @Override
    public void onBackCardStyleChanged(GameOptions options) {
    }

    @Override
    public void onFrontCardStyleChanged(GameOptions options) {
    }

    @Override
    public void onTableBackgrndStyleChanged(GameOptions options) {
    }

    @Override
    public void onTableZoomStyleChanged(GameOptions options) {
    }

    @Override
    public void setActive(boolean active) {

    }
}
