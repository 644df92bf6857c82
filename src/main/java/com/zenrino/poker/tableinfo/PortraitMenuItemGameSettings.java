/*
 * Shows the in-table game settings as a scrolling list of checkboxes and four Run It Twice radio
 * buttons, bound from the inflated layout in onFinishInflate. The owning container pushes stored
 * values in through the setup and Changed methods, which only call setChecked. Because the change
 * listener is already attached by then, those calls flow back into onCheckedChanged like user
 * taps. onCheckedChanged forwards each change to the data-change listener and keeps linked rows
 * consistent: raise-bar auto confirm versus tap-to-increment, mystery bounty sounds versus sound
 * and animations, and the reward nudge versus reward surfacing. setGameTableEntry chooses which
 * rows are visible for the current table type.
 */
package com.zenrino.poker.tableinfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuItemSettingsContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.ui.view.SettingsDialogBetItemView;
import com.zenrino.ui.view.SettingsDialogItemView;

import java.util.List;

public class PortraitMenuItemGameSettings extends ScrollView implements ITableInfoMenuItemSettingsContainer, SettingsDialogItemView.Listener, SettingsDialogBetItemView.Listener, CompoundButton.OnCheckedChangeListener, View.OnClickListener{

    /**
     * Label views whose text comes from ResourcesManager in onFinishInflate; the description
     * arguments of the setup methods are never shown.
     */
    private TextView autoMuckTV;
    private TextView vibrateWhenSilentTV;
    private TextView throwAnimationText;
    private TextView rewardSurfacingText;
    private TextView rewardSurfacingNudgeText;
    private TextView rabbitFeatureText;
    private TextView rebuyToMaxTv;
    private TextView displayBigBlindsTv;

    /**
     * Group holding the mystery bounty rows; only showMysteryBountyMenu changes its visibility,
     * driven by setGameTableEntry.
     */
    private View mbMenuContainer;
    private AutoResizeTextView mbSoundsText;
    private AutoResizeTextView mbAnimationText;
    /**
     * Overlay that fadeInFadeOut flashes over the mystery bounty animations checkbox when a sounds
     * toggle is refused because animations are off.
     */
    private View mbAnimationDummyIV;
    private CheckBox mbSoundsCB;
    private CheckBox mbAnimationCB;

    private CheckBox autoMuckCB;
    private CheckBox soundCB;
    private TextView soundTV;
    private TextView tableAutoFocusTv;
    private LinearLayout tableAutoFocusPopup;
    private CheckBox tableAutoFocusCB;
    private ImageView tableAutoFocusHint;
    private CheckBox vibrateWhenSilentCB;
    private TextView raiseBarAutoConfirmTV;
    private CheckBox raiseBarAutoConfirmCB;
    private TextView betSliderTapToIncrementTv;
    private CheckBox betSliderTapToIncrementCB;

    /**
     * Overlays flashed over the opposite bet-slider checkbox when raise-bar auto confirm and
     * tap-to-increment are both requested.
     */
    private View raiseBarAutoConfirmDummyView;
    private View betSliderTapToIncrementDummyView;

    private TextView betOptionsGroupTitleTV;

    private CheckBox throwAnimationCB;
    private CheckBox rewardSurfacingCB;
    private CheckBox rewardSurfacingNudgeCB;
    /**
     * Last state seen for the reward surfacing checkbox in onCheckedChanged; it starts false, so
     * nudge toggles are refused until that checkbox has fired once with true.
     */
    private boolean isRewardSurfacingCB;
    private CheckBox rabbitFeatureCB;
    private CheckBox rebuyToMaxCB;
    private CheckBox displayBigBlindsCB;
    private View displayBigBlindsHelpIV;
    private View displayBetOptionsHelpIV;
    private View displayBetOptionsHelpDummyIV;
    private ImageView dividerRabbit, dividerRebuy, dividerRS, dividerRS1;
    private View ritFeatureContainer;
    private TextView ritTitleTv;
    private RadioButton ritNeverRb;
    private RadioButton ritAlwaysRb;
    private RadioButton ritTableOnRb;
    private RadioButton ritTableOffRb;

    /**
     * Overlay flashed over the sound checkbox when a mystery bounty sounds toggle is refused
     * because sound is off.
     */
    private View soundsDummyIV;

    /**
     * Receiver of user changes; it stays null until setDataChangeListener, and while null
     * onCheckedChanged returns at once, so neither forwarding nor the linked-row logic runs.
     */
    private ITableInfoMenuItemSettingsContainer.ITableInfoMenuSettingsContainerListener listener;
    /**
     * True from initializeRunItTwiceUI until ritFeatureChanged finishes or a table-on/off radio
     * fires; while true, table-on/off checks are not reported.
     */
    private boolean ritUiInitFirst;


    public PortraitMenuItemGameSettings(Context context) {
        super(context);
    }

    public PortraitMenuItemGameSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitMenuItemGameSettings(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binds views, sets labels, applies the reward surfacing visibility and attaches listeners, in
     * that order.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout preview has no application context or resources manager, so the preview keeps
        // the raw layout.
        if (isInEditMode()) {
            return;
        }

        autoMuckTV = (TextView) findViewById(R.id.ptm_game_settings_auto_muck_tv);
        soundTV = (TextView) findViewById(R.id.ptm_game_settings_sound_tv);
        tableAutoFocusTv = (TextView) findViewById(R.id.ptm_game_settings_table_auto_focus_tv);
        vibrateWhenSilentTV = (TextView) findViewById(R.id.ptm_game_settings_vibrate_tv);
        raiseBarAutoConfirmTV = (TextView) findViewById(R.id.ptm_game_settings_raise_bar_auto_confirm_tv);
        betSliderTapToIncrementTv = (TextView) findViewById(R.id.ptm_game_settings_tap_to_increment_tv);
        betOptionsGroupTitleTV = (TextView) findViewById(R.id.ptm_game_settings_bet_options_group_title_tv);
        throwAnimationText = (TextView) findViewById(R.id.ptm_game_settings_throw_anim_tv);
        mbAnimationText = findViewById(R.id.ptm_game_settings_mb_anim_tv);
        mbSoundsText = findViewById(R.id.ptm_game_settings_mb_sounds_tv);
        rewardSurfacingText = (TextView) findViewById(R.id.ptm_game_settings_reward_surfacing_feature_tv);
        rewardSurfacingNudgeText = (TextView) findViewById(R.id.ptm_game_settings_reward_surfacing_nudge_feature_tv);
        rabbitFeatureText = (TextView) findViewById(R.id.ptm_game_settings_rabbit_feature_tv);
        rebuyToMaxTv = (TextView) findViewById(R.id.ptm_game_settings_rebuy_max_feature_tv);
        displayBigBlindsTv = (TextView) findViewById(R.id.ptm_game_settings_display_big_blinds_feature_tv);

        // Runs before the checkboxes are bound; it only touches the RIT views and sets
        // ritUiInitFirst.
        initializeRunItTwiceUI();

        autoMuckCB = (CheckBox) findViewById(R.id.ptm_game_settings_auto_muck_checkbox);
        soundCB = (CheckBox) findViewById(R.id.ptm_game_settings_sound_checkbox);
        soundsDummyIV = findViewById(R.id.ptm_game_settings_sound_dummy_view_iv);
        tableAutoFocusCB = (CheckBox) findViewById(R.id.ptm_game_settings_table_auto_focus_checkbox);
        vibrateWhenSilentCB = (CheckBox) findViewById(R.id.ptm_game_settings_vibrate_checkbox);
        raiseBarAutoConfirmCB = (CheckBox) findViewById(R.id.ptm_game_settings_raise_bar_auto_confirm_checkbox);
        betSliderTapToIncrementCB = (CheckBox) findViewById(R.id.ptm_game_settings_tap_to_increment_checkbox);
        betSliderTapToIncrementDummyView = findViewById(R.id.ptm_game_settings_tap_to_increment_dummy_checkbox);
        raiseBarAutoConfirmDummyView = findViewById(R.id.ptm_game_settings_raise_bar_auto_confirm_dummy_checkbox);
        displayBetOptionsHelpDummyIV = findViewById(R.id.ptm_game_settings_bet_options_group_help_dummy_view_iv);
        throwAnimationCB = (CheckBox) findViewById(R.id.ptm_game_settings_throw_anim_checkbox);

        mbAnimationCB = (CheckBox) findViewById(R.id.ptm_game_settings_mb_anim_checkbox);
        mbSoundsCB = (CheckBox) findViewById(R.id.ptm_game_settings_mb_sounds_checkbox);
        mbAnimationDummyIV = findViewById(R.id.ptm_game_settings_mb_anim_checkbox_dummy_view);


        rewardSurfacingCB = (CheckBox) findViewById(R.id.ptm_game_settings_reward_surfacing_feature_checkbox);
        rewardSurfacingNudgeCB = (CheckBox) findViewById(R.id.ptm_game_settings_reward_surfacing_nudge_feature_checkbox);
        rabbitFeatureCB = (CheckBox) findViewById(R.id.ptm_game_settings_rabbit_feature_checkbox);
        rebuyToMaxCB = (CheckBox) findViewById(R.id.ptm_game_settings_rebuy_max_feature_checkbox);
        displayBigBlindsCB = (CheckBox) findViewById(R.id.ptm_game_settings_display_big_blinds_feature_checkbox);
        displayBigBlindsHelpIV = findViewById(R.id.ptm_game_settings_display_big_blinds_feature_help_iv);
        displayBetOptionsHelpIV = findViewById(R.id.ptm_game_settings_bet_options_group_help_iv);
        mbMenuContainer = findViewById(R.id.game_settings_mb_menu_container);

        dividerRabbit = (ImageView) findViewById(R.id.ptm_game_settings_divider8);
        dividerRebuy = (ImageView) findViewById(R.id.ptm_game_settings_divider9);
        dividerRS = (ImageView) findViewById(R.id.ptm_game_settings_divider10);
        dividerRS1 = (ImageView) findViewById(R.id.ptm_game_settings_divider11);

        autoMuckTV.setText(ResourcesManager.getString(RR_basepokerapp.string.settings_automuck));
        soundTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_sound_text));
        tableAutoFocusTv.setText(ResourcesManager.getString(RR_basepokerapp.string.settings_table_auto_focus));
        vibrateWhenSilentTV.setText(ResourcesManager.getString(RR_basepokerapp.string.settings_vibratewhensilent));
        raiseBarAutoConfirmTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_raise_bar_auto_confirm_text));
        betSliderTapToIncrementTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_bet_slider_tap_to_increment_text));
        betOptionsGroupTitleTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_bet_options_group_title_text));
        throwAnimationText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_throw_animation_text));
        rewardSurfacingText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_reward_surfacing_text));
        rewardSurfacingNudgeText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_reward_surfacing_nudge_text));
        rabbitFeatureText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rabbit_feature_text));

        rebuyToMaxTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rebuy_max));
        displayBigBlindsTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_display_big_blinds));

        mbAnimationText.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.table_menu_item_mb_animations));
        mbSoundsText.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.table_menu_item_mb_animations_sounds));

        // Runs before any listener is attached and only sets visibility, so it triggers no
        // callbacks.
        rewardSurfacingSettingsStatus();

        // From here on, any programmatic setChecked that changes a state also reaches
        // onCheckedChanged.
        autoMuckCB.setOnCheckedChangeListener(this);
        soundCB.setOnCheckedChangeListener(this);
        tableAutoFocusCB.setOnCheckedChangeListener(this);
        vibrateWhenSilentCB.setOnCheckedChangeListener(this);
        raiseBarAutoConfirmCB.setOnCheckedChangeListener(this);
        betSliderTapToIncrementCB.setOnCheckedChangeListener(this);
        throwAnimationCB.setOnCheckedChangeListener(this);
        rewardSurfacingCB.setOnCheckedChangeListener(this);
        rewardSurfacingNudgeCB.setOnCheckedChangeListener(this);
        rabbitFeatureCB.setOnCheckedChangeListener(this);
        rebuyToMaxCB.setOnCheckedChangeListener(this);
        displayBigBlindsCB.setOnCheckedChangeListener(this);
        displayBigBlindsHelpIV.setOnClickListener(this);
        displayBetOptionsHelpIV.setOnClickListener(this);
        mbAnimationCB.setOnCheckedChangeListener(this);
        mbSoundsCB.setOnCheckedChangeListener(this);

        // Must follow the other lookups only for readability; it uses its own views and attaches a
        // click handler to the hint icon.
        initTableAutoFocusPopup();
    }

    /**
     * A null container is ignored, which keeps the call harmless for layouts without the mystery
     * bounty group.
     */
    private void showMysteryBountyMenu(boolean b) {
        if(mbMenuContainer != null){
            mbMenuContainer.setVisibility(b? VISIBLE : GONE );
        }
    }

    /**
     * Sets the initial-load flag before attaching listeners so the first table-on/off selection
     * pushed in by ritFeatureChanged is not echoed back as a user choice.
     */
    private void initializeRunItTwiceUI() {
        ritUiInitFirst = true;

        ritTitleTv = findViewById(R.id.ptm_game_settings_rit_feature_group_title_tv);
        ritFeatureContainer = findViewById(R.id.cl_rit_feature_group);

        ritNeverRb = findViewById(R.id.ptm_game_settings_rit_rb_never);
        ritAlwaysRb = findViewById(R.id.ptm_game_settings_rit_rb_always);
        ritTableOnRb = findViewById(R.id.ptm_game_settings_rit_rb_table_on);
        ritTableOffRb = findViewById(R.id.ptm_game_settings_rit_rb_table_off);

        ritTitleTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rit_title_text));
        ritNeverRb.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rit_never_text));
        ritAlwaysRb.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rit_always_text));
        ritTableOnRb.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rit_table_on_text));
        ritTableOffRb.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rit_table_off_text));

        ritNeverRb.setOnCheckedChangeListener(this);
        ritAlwaysRb.setOnCheckedChangeListener(this);
        ritTableOnRb.setOnCheckedChangeListener(this);
        ritTableOffRb.setOnCheckedChangeListener(this);

        // Shows the group whenever the app config allows it; setGameTableEntry later narrows this
        // by table type.
        showRitContainer(true);
    }

    /**
     * The group is visible only when the config enables RIT, the main menu is in real-money mode
     * and the argument is true. If the app context, its config or the user settings are null, the
     * current visibility is left unchanged.
     */
    private void showRitContainer(boolean lobbyOrTableRitCheck) {
        AppContext appContext = BaseApplicationController.instance().appContext();
        if(appContext != null && appContext.appConfig() != null && appContext.sessionState().userSettings() != null) {
            boolean canShow = appContext.appConfig().isEnableRitFeature() && appContext.sessionState().userSettings().isMainMenuInRealMoneyMode();
            ritFeatureContainer.setVisibility(canShow && lobbyOrTableRitCheck ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fills the auto-focus tooltip texts and lets the hint icon toggle it.
     */
    private void initTableAutoFocusPopup(){
        tableAutoFocusPopup = (LinearLayout) findViewById(R.id.tool_tip_auto_focus);
        tableAutoFocusHint = (ImageView) findViewById(R.id.hint_auto_focus);
        TextView toolTipHeader = (TextView) tableAutoFocusPopup.findViewById(R.id.tool_tip_header);
        toolTipHeader.setText(ResourcesManager.getString(RR_basepokerapp.string.settings_table_auto_focus_tool_tip_header));
        TextView toolTipBody = (TextView) tableAutoFocusPopup.findViewById(R.id.tool_tip_body);
        toolTipBody.setText(ResourcesManager.getString(RR_basepokerapp.string.settings_table_auto_focus_tool_tip_body));
        // Each tap flips the tooltip between VISIBLE and GONE; nothing else hides it.
        tableAutoFocusHint.setOnClickListener(v -> tableAutoFocusPopup.setVisibility(tableAutoFocusPopup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    @Override
    public void setup(List<TableInfoMenuItem> subItems) {

    }

    @Override
    public void setTitles(String settingsTitle, String betOptionsTitle, String preFlopTitle, String postFlopTitle, String anteHint) {

    }

    @Override
    public void setDataChangeListener(ITableInfoMenuSettingsContainerListener listener) {
        this.listener = listener;
    }

    /**
     * The Boolean is unboxed by setChecked, so passing null throws a NullPointerException.
     */
    @Override
    public void setupAutoMuck(String description, Boolean currentAutoMuckSetting) {
        autoMuckCB.setChecked(currentAutoMuckSetting);
	}

    @Override
    public void setupSound(String description, boolean currentSoundSetting) {
        soundCB.setChecked(currentSoundSetting);
	}

    @Override
    public void setupTableAutoFocus(String description, boolean currentTableAutoFocusSetting) {
        tableAutoFocusCB.setChecked(currentTableAutoFocusSetting);
    }

    @Override
    public void setupVibrate(String description, boolean currentVibrateSetting) {
        vibrateWhenSilentCB.setChecked(currentVibrateSetting);
    }

    @Override
    public void setupAutoPostAntes(String description, Boolean currentAutoPostAntesSetting) {

    }

    @Override
    public void setupAutoPostBlind(String description, Boolean currentAutoPostBlindSetting) {

    }

    @Override
    public void setupFourColorDeck(String description, boolean fourColorDeckSetting) {

    }

    @Override
    public void updateCardBackStyle(GameOptions cardBackStyleType) {

    }

    @Override
    public void updateCardFrontStyle(GameOptions cardFrontStyleType) {

    }

    @Override
    public void updateTableBckgrndStyle(GameOptions tableBckgrndType) {

    }

    @Override
    public void updatePreFlopButton2Items(BetButtonsValue preFlopButton2Selected, List<BetButtonsValue> preFlopButton2Items) {

    }

    @Override
    public void updatePreFlopButton3Items(BetButtonsValue preFlopButton3Selected, List<BetButtonsValue> preFlopButton3Items) {

    }

    @Override
    public void updatePostFlopButton2Items(BetButtonsValue postFlopButton2Selected, List<BetButtonsValue> postFlopButton2Items) {

    }

    @Override
    public void updatePostFlopButton3Items(BetButtonsValue postFlopButton3Selected, List<BetButtonsValue> postFlopButton3Items) {

    }

    @Override
    public void enabledMBSoundsCheckBoxButton(boolean enabled) {

    }

    /**
     * If the listener is set and the state differs, this setChecked runs the raise-bar branch of
     * onCheckedChanged, which may revert it when the stored tap-to-increment setting is on.
     */
    @Override
    public void raiseBarAutoConfirmChanged(String description, boolean currentRaiseBarAutoConfirmSetting) {
        raiseBarAutoConfirmCB.setChecked(currentRaiseBarAutoConfirmSetting);
    }

    @Override
    public void betSliderTapToIncrementChanged(String description, boolean currentBetSliderTapToIncrementSetting) {
        // Like raiseBarAutoConfirmChanged, this can be reverted by onCheckedChanged when the
        // stored raise-bar setting is on.
        betSliderTapToIncrementCB.setChecked(currentBetSliderTapToIncrementSetting);
    }

    @Override
    public void updatePortPreFlopButton1Items(PortraitBetButtonValue preFlopButton1Selected, List<PortraitBetButtonValue> preFlopButton1Items) {

    }

    @Override
    public void updatePortPreFlopButton2Items(PortraitBetButtonValue preFlopButton2Selected, List<PortraitBetButtonValue> preFlopButton2Items) {

    }

    @Override
    public void updatePortPreFlopButton3Items(PortraitBetButtonValue preFlopButton3Selected, List<PortraitBetButtonValue> preFlopButton3Items) {

    }

    @Override
    public void updatePortPostFlopButton1Items(PortraitBetButtonValue postFlopButton1Selected, List<PortraitBetButtonValue> postFlopButton1Items) {

    }

    @Override
    public void updatePortPostFlopButton2Items(PortraitBetButtonValue postFlopButton2Selected, List<PortraitBetButtonValue> postFlopButton2Items) {

    }

    @Override
    public void updatePortPostFlopButton3Items(PortraitBetButtonValue postFlopButton3Selected, List<PortraitBetButtonValue> postFlopButton3Items) {

    }

    @Override
    public void onDataChange(SettingsDialogItemView sender, boolean newState) {

    }

    @Override
    public void onBetDataChange(SettingsDialogBetItemView sender, BetButtonsValue newState) {

    }

    @Override
    public void throwAnimAutoConfirmChanged(String description, boolean currentThrowAnimAutoConfirmSetting) {
        throwAnimationCB.setChecked(currentThrowAnimAutoConfirmSetting);
	}

    @Override
    public void mbAnimationsChanged(String description, boolean currentMbAnimationsSetting) {
        // A state change here runs the animations branch of onCheckedChanged, which may force the
        // mystery bounty sounds checkbox off.
        mbAnimationCB.setChecked(currentMbAnimationsSetting);
    }

    @Override
    public void mbAnimationsSoundsChanged(String description, boolean currentMbAnimationsSoundsSetting) {
        mbSoundsCB.setChecked(currentMbAnimationsSoundsSetting);
    }

    @Override
    public void rewardSurfacingAutoConfirmChanged(String description, boolean currentRewardSurfacingSetting) {
        // A state change here also sets the nudge checkbox and updates isRewardSurfacingCB through
        // onCheckedChanged.
        rewardSurfacingCB.setChecked(currentRewardSurfacingSetting);
    }

    @Override
    public void rewardSurfacingNudgeAutoConfirmChanged(String description, boolean currentRewardSurfacingNudgeSetting) {
        rewardSurfacingNudgeCB.setChecked(currentRewardSurfacingNudgeSetting);
    }

    @Override
    public void rabbitFeatureAutoConfirmChanged(String description, boolean currentRabbitFeatureSetting) {
        rabbitFeatureCB.setChecked(currentRabbitFeatureSetting);
    }

    @Override
    public void rebuyToMaxAutoConfirmChanged(String description, boolean currentRebuyToMaxEnabledSetting) {
        rebuyToMaxCB.setChecked(currentRebuyToMaxEnabledSetting);
	}

    @Override
    public void displayBigBlindsConfirmChanged(String description, boolean currentDisplayBigBlindsEnabledSetting) {
        displayBigBlindsCB.setChecked(currentDisplayBigBlindsEnabledSetting);
	}

    /**
     * Checks the radio that matches the option; its handler clears the other three. For example,
     * RIT_TABLE_ON fires while ritUiInitFirst is still true, so ritDefaultOnTableChanged is not
     * called, and then the flag is cleared. RIT_NEVER or RIT_ALWAYS is reported to the listener
     * straight away. A radio that is already checked fires nothing.
     */
    @Override
    public void ritFeatureChanged(String displayTxt, RITOption ritOption) {
        // A null option returns before the flag is cleared, so the next table-on/off selection is
        // still treated as the initial one.
        if(ritOption == null){
            return;
        }
        if(ritOption == RITOption.RIT_NEVER){
            ritNeverRb.setChecked(true);
        } else if(ritOption == RITOption.RIT_ALWAYS){
            ritAlwaysRb.setChecked(true);
        } else if (ritOption == RITOption.RIT_TABLE_ON) {
            ritTableOnRb.setChecked(true);
        } else if (ritOption == RITOption.RIT_TABLE_OFF) {
            ritTableOffRb.setChecked(true);
        }

        ritUiInitFirst = false;
    }

    @Override
    public void setListener(ITableInfoTabMenuContainer.Listener listener) {
    }

    @Override
    public void setPreFlopButton2(String preFlopButton2Text) {
    }

    @Override
    public void setPreFlopButton3(String preFlopButton3Text) {
    }

    @Override
    public void setPostFlopButton2(String postFlopButton2Text) {
    }

    @Override
    public void setPostFlopButton3(String postFlopButton3Text) {
    }

    @Override
    public void setPortPreFlopButton1(String portPreFlopButton1Text) {
    }

    @Override
    public void setPortPreFlopButton2(String portPreFlopButton2Text) {
    }

    @Override
    public void setPortPreFlopButton3(String portPreFlopButton3Text) {
    }

    @Override
    public void setPortPostFlopButton1(String portPostFlopButton1Text) {
    }

    @Override
    public void setPortPostFlopButton2(String portPostFlopButton2Text) {
    }

    @Override
    public void setPortPostFlopButton3(String portPostFlopButton3Text) {
    }

    @Override
    public void updateTableZoomStyle(GameOptions zoomType) {
    }

    @Override
    public void showTabItem(int tabMenuItemType, boolean isVisible) {

    }

    @Override
    public void switchToItem(int tabMenuItemType, int tabItemType) {

    }

    /**
     * A null entry fails every instanceof test, so the rabbit, rebuy, RIT and mystery bounty rows
     * all end up hidden.
     */
    @Override
    public void setGameTableEntry(IGameTableEntry entry) {
        // The rabbit row is shown for sit-and-go jackpot, cash and any MtctBase table entries.
        if(entry != null && (entry instanceof SngJpGameTableEntry || entry instanceof CashGameTableEntry || entry instanceof MtctBaseGameTableEntry)) {
            rabbitFeatureCB.setVisibility(VISIBLE);
            rabbitFeatureText.setVisibility(VISIBLE);
            dividerRabbit.setVisibility(VISIBLE);
        } else {
            rabbitFeatureCB.setVisibility(GONE);
            rabbitFeatureText.setVisibility(GONE);
            dividerRabbit.setVisibility(GONE);
        }

        // Rebuy-to-max and Run It Twice are only offered for pool and cash tables.
        if((entry instanceof PoolGameTableEntry) || (entry instanceof CashGameTableEntry)) {
            rebuyToMaxCB.setVisibility(VISIBLE);
            rebuyToMaxTv.setVisibility(VISIBLE);

            if(entry instanceof PoolGameTableEntry) {
                // Seeds the checkbox from the entry; if this changes its state, onCheckedChanged
                // reports it through rebuyToMaxAutoChanged.
                rebuyToMaxCB.setChecked(((PoolGameTableEntry) entry).isAutoRebuyEnabledOnMenu());

            } else if(entry instanceof CashGameTableEntry) {
                rebuyToMaxCB.setChecked(((CashGameTableEntry) entry).isAutoRebuyEnabledOnMenu());
            }
            dividerRebuy.setVisibility(VISIBLE);

            // Hides RIT for short deck, fixed-limit hold'em and pot-limit Omaha hi-low. For
            // example, a cash TEXAS_HOLDEM table with FIXED_LIMIT makes the second clause false
            // and hides the group, while the same game with a null or any other limit type leaves
            // it to the config check in showRitContainer.
            showRitContainer(entry.getPokerGameType() != PokerGameType.SHORT_DECK &&
                    !(entry.getPokerGameType() == PokerGameType.TEXAS_HOLDEM && entry.getLimitType() != null && entry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) &&
                    !(entry.getPokerGameType() == PokerGameType.OMAHA_HI_LOW && entry.getLimitType() != null && entry.getLimitType() == PokerBettingLimitType.POT_LIMIT));
        } else {
            rebuyToMaxCB.setVisibility(GONE);
            rebuyToMaxTv.setVisibility(GONE);
            dividerRebuy.setVisibility(GONE);
            showRitContainer(false);
        }

        // Only MTT entries whose lobby entry is flagged as a mystery bounty tourney show the
        // mystery bounty group; a null lobby entry hides it.
        boolean isMysteryBountyTourney = entry instanceof MtctMttGameTableEntry && ((MtctMttGameTableEntry) entry).getLobbyEntry() != null && ((MtctMttGameTableEntry) entry).getLobbyEntry().isMysteryBountyTourney();
        showMysteryBountyMenu(isMysteryBountyTourney);

    }

    @Override
    public ITableInfoTabContainer tabContainerForTag(int tag) {
        // This view has no sub-tab containers, so it returns null for every tag.
        return null;
    }

    /**
     * Central handler for every checkbox and RIT radio. It dispatches on the view id and forwards
     * the change to the listener, and for linked rows it may undo the tap or adjust the partner
     * checkbox first.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if(listener == null){
            return;
        }

        // These default to false when the session or its user settings are missing, which turns
        // off the exclusivity checks below.
        boolean isRaiseBarEnabled = false;
        boolean isTapToIncrementEnabled = false;
        boolean isMBAnimationEnabled = false;

        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (sessionState != null && sessionState.userSettings() != null) {
            GameSettingsVo gameSettings = sessionState.userSettings().gameSettings();
            // The gates below use the stored settings, not the other checkbox's visible state.
            isRaiseBarEnabled = gameSettings.isRaiseBarEnabled();
            isTapToIncrementEnabled = gameSettings.isBetSliderTapToIncrementEnabled();
            isMBAnimationEnabled = gameSettings.isMbAnimationsSoundsEnabled();

        }

        int id = buttonView.getId();
        if (id == R.id.ptm_game_settings_auto_muck_checkbox) {
            listener.autoMuckChanged(isChecked);
        } else if (id == R.id.ptm_game_settings_sound_checkbox) {
            listener.soundChanged(isChecked);
            // Mystery bounty sounds counts as enabled only when sound and mystery bounty
            // animations are both on. It stays checked only if the stored sounds setting is also
            // on. The listener is detached so that forcing the state is not reported back. For
            // example, turning sound off leaves it unchecked at half opacity with grey text.
            if (mbSoundsCB != null && mbAnimationCB != null) {
                mbSoundsCB.setOnCheckedChangeListener(null);
                mbSoundsCB.setAlpha(isChecked && mbAnimationCB.isChecked() ? 1F : 0.5F);
                mbSoundsCB.setChecked(isChecked && mbAnimationCB.isChecked() && isMBAnimationEnabled);
                mbSoundsCB.setOnCheckedChangeListener(this);
                mbSoundsText.setTextColor(ContextCompat.getColor(getContext(), isChecked && mbAnimationCB.isChecked() ? R.color.white: R.color.ptm_game_lhn_menu_text_color_disabled));
            }
        } else if (id == R.id.ptm_game_settings_table_auto_focus_checkbox) {
            listener.tableAutoFocusChanged(isChecked);
        } else if (id == R.id.ptm_game_settings_vibrate_checkbox) {
            listener.vibrateChanged(isChecked);
        } else if (id == R.id.ptm_game_settings_raise_bar_auto_confirm_checkbox) {
            // Raise-bar auto confirm and tap-to-increment are exclusive. While tap-to-increment is
            // stored as on, the help icon and the other checkbox are flashed and the tap is
            // undone. CompoundButton does not rebroadcast a setChecked made inside its own
            // listener, so the undo is not reported.
            if(isTapToIncrementEnabled) {
                forceRippleAnimation(displayBetOptionsHelpIV);
                forceRippleAnimation(betSliderTapToIncrementCB);
                fadeInFadeOut(displayBetOptionsHelpDummyIV);
                fadeInFadeOut(betSliderTapToIncrementDummyView);
                buttonView.setChecked(!isChecked);
            } else{
                listener.raiseBarAutoConfirmChanged(isChecked);
                //reset betSliderTapToIncrementTv if checkbox value changed
                betSliderTapToIncrementTv.setTextColor(ContextCompat.getColor(getContext(), isChecked ? R.color.ptm_game_lhn_menu_text_color_disabled : R.color.white));
            }
        } else if (id == R.id.ptm_game_settings_tap_to_increment_checkbox) {
            // Mirror of the raise-bar rule: while raise-bar auto confirm is stored as on, this tap
            // is undone and the blocking row is highlighted.
            if(isRaiseBarEnabled){
                forceRippleAnimation(displayBetOptionsHelpIV);
                forceRippleAnimation(raiseBarAutoConfirmCB);
                fadeInFadeOut(displayBetOptionsHelpDummyIV);
                fadeInFadeOut(raiseBarAutoConfirmDummyView);
                buttonView.setChecked(!isChecked);
            } else{
                listener.betSliderTapToIncrementChanged(isChecked);
                //reset raiseBarAutoConfirmTV if checkbox value changed
                raiseBarAutoConfirmTV.setTextColor(ContextCompat.getColor(getContext(), isChecked ? R.color.ptm_game_lhn_menu_text_color_disabled : R.color.white));
            }
        } else if (id == R.id.ptm_game_settings_throw_anim_checkbox) {
            listener.throwAnimAutoConfirmChanged(isChecked);
        } else if (id == R.id.ptm_game_settings_mb_anim_checkbox) {
            listener.mbAnimationChanged(isChecked);
            if (isChecked && soundCB.isChecked()) {
                mbSoundsCB.setAlpha(1F);
                mbSoundsText.setTextColor(ContextCompat.getColor(getContext(),  R.color.white));
            } else {
                mbSoundsCB.setOnCheckedChangeListener(null);
                mbSoundsCB.setAlpha(0.5f);
                mbSoundsCB.setChecked(false);
                mbSoundsCB.setOnCheckedChangeListener(this);
                listener.mbAnimationSoundsChanged(false);
                mbSoundsText.setTextColor(ContextCompat.getColor(getContext(),  R.color.ptm_game_lhn_menu_text_color_disabled));
            }
            listener.mbAnimationChanged(isChecked);
        } else if (id == R.id.ptm_game_settings_mb_sounds_checkbox) {
            // A sounds tap with either prerequisite off flashes the missing prerequisite's
            // checkbox and overlay to point the user at it.
            if (!mbAnimationCB.isChecked()) {
                forceRippleAnimation(mbAnimationCB);
                fadeInFadeOut(mbAnimationDummyIV);
            }

            if (!soundCB.isChecked()) {
                forceRippleAnimation(soundCB);
                fadeInFadeOut(soundsDummyIV);
            }
            // The change is reported only when both prerequisites are on; otherwise the tap is
            // cancelled and reported as false.
            if (mbAnimationCB.isChecked() && soundCB.isChecked()) {
                listener.mbAnimationSoundsChanged(isChecked);
            }  else {
                mbSoundsCB.setOnCheckedChangeListener(null);
                mbSoundsCB.setAlpha(0.5f);
                mbSoundsCB.setChecked(false);
                mbSoundsCB.setOnCheckedChangeListener(this);
                listener.mbAnimationSoundsChanged(false);
                mbSoundsText.setTextColor(ContextCompat.getColor(getContext(),  R.color.ptm_game_lhn_menu_text_color_disabled));
            }
        } else if (id == R.id.ptm_game_settings_reward_surfacing_feature_checkbox) {
            // Records the state before mirroring it onto the nudge. The nudge is a different
            // button, so its setChecked re-enters this method. Checking gives a true flag, so the
            // nudge is enabled and reported as true. Unchecking gives a false flag, so the nudge
            // is disabled and its change is not reported.
            isRewardSurfacingCB = isChecked;
            listener.rewardSurfacingAutoConfirmChanged(isChecked);
            rewardSurfacingNudgeCB.setChecked(isChecked);
        } else if (id == R.id.ptm_game_settings_reward_surfacing_nudge_feature_checkbox) {
            // Nudge changes are accepted only while reward surfacing is on; otherwise the nudge is
            // disabled and kept unchecked.
            if(isRewardSurfacingCB){
                rewardSurfacingNudgeCB.setEnabled(true);
                listener.rewardSurfacingNudgeAutoConfirmChanged(isChecked);
            } else{
                rewardSurfacingNudgeCB.setEnabled(false);
                rewardSurfacingNudgeCB.setChecked(false);
            }
        } else if (id == R.id.ptm_game_settings_rabbit_feature_checkbox) {
            listener.rabbitFeatureAutoConfirmChanged(isChecked);
        } else if (id == R.id.ptm_game_settings_rebuy_max_feature_checkbox) {
            listener.rebuyToMaxAutoChanged(isChecked);
        } else if (id == displayBigBlindsCB.getId()) {
            listener.displayBigBlindsChanged(isChecked);
        } else if (id == ritNeverRb.getId()) {
            //disabling autoFire for prev selected options
            disableAutoFire(ritAlwaysRb);
            disableAutoFire(ritTableOffRb);
            disableAutoFire(ritTableOnRb);
            // The three other radios are cleared with their listener detached, so only this
            // selection is reported and exactly one option stays checked.
            listener.ritNeverChanged(isChecked);
        } else if (id == ritAlwaysRb.getId()) {
            disableAutoFire(ritNeverRb);
            disableAutoFire(ritTableOffRb);
            disableAutoFire(ritTableOnRb);
            listener.ritAlwaysChanged(isChecked);
        } else if (id == ritTableOnRb.getId()) {
            disableAutoFire(ritNeverRb);
            disableAutoFire(ritAlwaysRb);
            disableAutoFire(ritTableOffRb);
            // The first table-on/off check after the RIT views are initialised is treated as
            // loading state and not reported; any later one is reported.
            if(!ritUiInitFirst){
                listener.ritDefaultOnTableChanged(isChecked);
            }

            // Cleared in both cases, so only that first event is suppressed.
            ritUiInitFirst = false;
        } else if (id == ritTableOffRb.getId()) {
            disableAutoFire(ritNeverRb);
            disableAutoFire(ritAlwaysRb);
            disableAutoFire(ritTableOnRb);
            // Same first-event suppression as the table-on branch, sharing the same flag.
            if(!ritUiInitFirst) {
                listener.ritDefaultOffTableChanged(isChecked);
            }

            ritUiInitFirst = false;
        }
	}

    /**
     * Unchecks a radio without notifying anyone, then reattaches this view as its listener,
     * whatever listener it had before.
     */
    private void disableAutoFire(CompoundButton rb){
        rb.setOnCheckedChangeListener(null);
        rb.setChecked(false);
        rb.setOnCheckedChangeListener(this);
    }

    /**
     * The reward surfacing rows and their dividers show only when the session exists and both
     * session flags are true. It runs once, from onFinishInflate, so later session changes are not
     * reflected here.
     */
    private void rewardSurfacingSettingsStatus() {
        if(BaseApplicationController.instance().appContext().sessionState() == null || !BaseApplicationController.instance().appContext().sessionState().displayRewardSurfacing() ||
            !BaseApplicationController.instance().appContext().sessionState().showRewardSurfacingMenuSettings()){
            rewardSurfacingCB.setVisibility(GONE);
            rewardSurfacingNudgeCB.setVisibility(GONE);
            rewardSurfacingText.setVisibility(GONE);
            rewardSurfacingNudgeText.setVisibility(GONE);
            dividerRS.setVisibility(GONE);
            dividerRS1.setVisibility(GONE);
        } else{
            rewardSurfacingCB.setVisibility(VISIBLE);
            rewardSurfacingNudgeCB.setVisibility(VISIBLE);
            rewardSurfacingText.setVisibility(VISIBLE);
            rewardSurfacingNudgeText.setVisibility(VISIBLE);
            dividerRS.setVisibility(VISIBLE);
            dividerRS1.setVisibility(VISIBLE);
        }
    }

    /**
     * Help icons: the big-blinds icon shows a long toast, and the bet-options icon opens an
     * anchored popup.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == displayBigBlindsHelpIV.getId()){
            Toast.makeText(getContext(), "Enabling this setting will convert all chip values on the table to the number of big blinds by tapping on player balance on the table. This includes chip stacks, bet amounts and pots.", Toast.LENGTH_LONG).show();
        } else if(view.getId() == displayBetOptionsHelpIV.getId()){
            String displayHint = ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_bet_options_group_hint_text);
            displayPopupWindow(view, displayHint );
        }
    }

    /**
     * Builds a new popup on each tap. Making it focusable and outside-touchable with a background
     * drawable lets a tap outside close it. The arrow and the dropdown offsets depend on whether
     * the table activity is in tile view.
     */
    private void displayPopupWindow(final View anchorView,String displayPopupWindowHint) {
        final PopupWindow popupWindow = new PopupWindow(this);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.bet_slider_options_popup_content, null);
        TextView textView = (TextView) layout.findViewById(R.id.text_view);
        View arrow = layout.findViewById(R.id.bet_slider_options_popup_arrow);
        textView.setText(displayPopupWindowHint);
        popupWindow.setContentView(layout);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The arrow inside the popup content is positioned from the anchor's coordinates within
        // its parent, not screen coordinates.
        arrow.setY(anchorView.getY());
        if (getContext() instanceof PortTableActivityContainer
                && ((PortTableActivityContainer) getContext()).isInTileView()) {
            // In tile view the popup is half this view's width. For example, a phone anchor 40 px
            // wide is shown with an x offset of 60 px and a y offset of -50 px.
            arrow.setX(anchorView.getX() / 2);
            popupWindow.setWidth(PortraitMenuItemGameSettings.this.getWidth()/2);
            if(NativeUtilityFactory.instance().isTablet()) {
                popupWindow.showAsDropDown(anchorView, anchorView.getWidth(), -30, Gravity.END);
            } else {
                popupWindow.showAsDropDown(anchorView, anchorView.getWidth()+20, -50, Gravity.END);
            }
        } else {
            // Places the arrow a quarter of the anchor width to the right of its left edge; for
            // example, an anchor at x 300 with width 40 puts the arrow at 310.
            arrow.setX(anchorView.getX() + anchorView.getWidth() / 4f);
            popupWindow.setWidth(PortraitMenuItemGameSettings.this.getWidth());
            popupWindow.showAsDropDown(anchorView, 0, -18, Gravity.END);
        }
    }

    /**
     * Fakes a press highlight by setting pressed and enabled states on a ripple background, then
     * resets the state after 200 ms through a Handler on the calling thread's looper. Views
     * without a RippleDrawable background are left untouched.
     */
    protected void forceRippleAnimation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof RippleDrawable) {
            final RippleDrawable ripple = (RippleDrawable) background;
            ripple.setState(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled});
            (new Handler()).postDelayed(() -> ripple.setState(new int[] {}), 200);
        }
    }

    /**
     * Makes an overlay appear from fully transparent to opaque over 500 ms, then hides it again
     * when the animation ends; a null view is ignored.
     */
    private void fadeInFadeOut(View view) {
        if (view == null) {
            return;
        }

        view.setAlpha(0F);
        view.setVisibility(VISIBLE);
        view.animate().setDuration(500).alpha(1F).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(GONE);
            }
        });
    }
}
