/*
 * Shows the portrait raise-button settings: three pre-flop and three post-flop bet rows, with a
 * switch that picks which three are visible and highlights the matching label. The owner fills
 * each row's choices through the updatePort methods and registers each row through its setPort
 * method. A row the user changes calls back onPortBetDataChange, which forwards the value to the
 * listener method for that row. Only the portrait row methods and the ante hint change anything
 * here; the other interface methods have empty bodies, and tabContainerForTag returns null.
 */
package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuItemSettingsContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.PortraitMenuSettingsSwitcher;
import com.zenrino.ui.view.RaiseSettingsBetItemView;

import java.util.List;

public class PortraitMenuItemRaiseSettings extends RelativeLayout implements ITableInfoMenuItemSettingsContainer, RaiseSettingsBetItemView.Listener {

    /**
     * Receives the forwarded row changes. It is null until setDataChangeListener is called, and
     * changes that arrive before then are dropped.
     */
    private ITableInfoMenuItemSettingsContainer.ITableInfoMenuSettingsContainerListener listener;

    private TextView settings_raise_button_one_title;
    private TextView settings_raise_button_two_title;
    private TextView settings_raise_button_three_title;

    /**
     * Pre-flop rows, shown while the switch is unchecked.
     */
    private RaiseSettingsBetItemView raisePreButton1;
    private RaiseSettingsBetItemView raisePreButton2;
    private RaiseSettingsBetItemView raisePreButton3;

    /**
     * Post-flop rows, shown while the switch is checked.
     */
    private RaiseSettingsBetItemView raisePostButton1;
    private RaiseSettingsBetItemView raisePostButton2;
    private RaiseSettingsBetItemView raisePostButton3;

    private TextView ante_description_text;
    private PortraitMenuSettingsSwitcher switcher;
    private TextView preflopLabel;
    private TextView postflopLabel;
    private IGameTableEntry gameTableEntry;

    /**
     * Only passes the layout attributes to the superclass; the child views are bound later, in
     * onFinishInflate.
     */
    public PortraitMenuItemRaiseSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds every child by id once the layout is inflated, so the layout must contain all of these
     * ids. Every other method that touches a row or label needs this to have run first, since the
     * fields are null before it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        settings_raise_button_one_title = (TextView) findViewById(R.id.settings_raise_button_one_title);
        // Each title is the shared raise-button string followed by its number, so the three rows
        // read 1, 2 and 3.
        settings_raise_button_one_title.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_raisebutton_title) + " 1");

        settings_raise_button_two_title = (TextView) findViewById(R.id.settings_raise_button_two_title);
        settings_raise_button_two_title.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_raisebutton_title) + " 2");

        settings_raise_button_three_title = (TextView) findViewById(R.id.settings_raise_button_three_title);
        settings_raise_button_three_title.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_raisebutton_title) + " 3");

        raisePreButton1 = (RaiseSettingsBetItemView) findViewById(R.id.settings_raise_pre_button_one);
        raisePreButton2 = (RaiseSettingsBetItemView) findViewById(R.id.settings_raise_pre_button_two);
        raisePreButton3 = (RaiseSettingsBetItemView) findViewById(R.id.settings_raise_pre_button_three);

        raisePostButton1 = (RaiseSettingsBetItemView) findViewById(R.id.settings_raise_post_button_one);
        raisePostButton2 = (RaiseSettingsBetItemView) findViewById(R.id.settings_raise_post_button_two);
        raisePostButton3 = (RaiseSettingsBetItemView) findViewById(R.id.settings_raise_post_button_three);

        ante_description_text = (TextView) findViewById(R.id.ante_text_desc);
        // This is the default ante hint; setTitles replaces it with the caller's anteHint.
        ante_description_text.setText(ResourcesManager.getString(RR_basepokerapp.string.settings_amount_will_be_ante));


        preflopLabel = (TextView) findViewById(R.id.preflop_tv);
        // The label colors are not set here; they follow the switch state, with the selected side
        // in white and the other in gray.
        preflopLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_pre_flop));
        postflopLabel = (TextView) findViewById(R.id.postflop_tv);
        postflopLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_post_flop));

        switcher = (PortraitMenuSettingsSwitcher) findViewById(R.id.main_menu_switch_button);
        // The switch is unchecked before the listener is attached, so no callback fires.
        // preFlopSelected is then called directly to make the rows and labels match the unchecked
        // state.
        switcher.setChecked(false);
        switcher.setOnCheckedChangeListener(onCheckedChangeListener);
        preFlopSelected();

    }

    /**
     * Assigned as a field initializer, which runs during construction, so it already exists when
     * onFinishInflate registers it. Checked shows the post-flop rows, hides the pre-flop ones and
     * swaps the label colors; unchecked restores the pre-flop view through preFlopSelected.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (isChecked) {
                raisePostButton1.setVisibility(VISIBLE);
                raisePostButton2.setVisibility(VISIBLE);
                raisePostButton3.setVisibility(VISIBLE);
                raisePreButton1.setVisibility(GONE);
                raisePreButton2.setVisibility(GONE);
                raisePreButton3.setVisibility(GONE);
                preflopLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                postflopLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                preFlopSelected();
            }
        }
    };

    // RAISE SETTINGS PORTRAIT  -------------------------------------------------------------------

    @Override
    public void onPortBetDataChange(RaiseSettingsBetItemView sender, PortraitBetButtonValue value) {
        // Rows are told apart by comparing references to the six bound fields. A sender that
        // matches none of them is ignored, as is any change that arrives while no listener is set.
        if (listener == null) return;
        if (sender == raisePreButton1) listener.portPreFlopButton1Changed(value);
        else if (sender == raisePreButton2) listener.portPreFlopButton2Changed(value);
        else if (sender == raisePreButton3) listener.portPreFlopButton3Changed(value);
        else if (sender == raisePostButton1) listener.portPostFlopButton1Changed(value);
        else if (sender == raisePostButton2) listener.portPostFlopButton2Changed(value);
        else if (sender == raisePostButton3) listener.portPostFlopButton3Changed(value);
    }

    /**
     * Replaces any earlier listener; setting null stops all forwarding.
     */
    @Override
    public void setDataChangeListener(ITableInfoMenuItemSettingsContainer.ITableInfoMenuSettingsContainerListener listener) {
        this.listener = listener;
    }

    /**
     * Only anteHint is used; the other titles are accepted and ignored.
     */
    @Override
    public void setTitles(String settingsTitle, final String betOptionsTitle, final String preFlopTitle, final String postFlopTitle, String anteHint) {
        ante_description_text.setText(anteHint);
    }

    /**
     * The name is ignored. setup(this) makes this view the row's listener, so each row reports
     * changes only after its own setPort method has been called.
     */
    @Override
    public void setPortPreFlopButton1(String name) {
        raisePreButton1.setup(this);
    }

    @Override
    public void setPortPreFlopButton2(String name) {
        raisePreButton2.setup(this);
    }

    @Override
    public void setPortPreFlopButton3(String name) {
        raisePreButton3.setup(this);
    }

    @Override
    public void setPortPostFlopButton1(String name) {
        raisePostButton1.setup(this);
    }

    @Override
    public void setPortPostFlopButton2(String name) {
        raisePostButton2.setup(this);
    }

    @Override
    public void setPortPostFlopButton3(String name) {
        raisePostButton3.setup(this);
    }

    /**
     * Hands the selected value and the full list of choices for pre-flop row 1 to that row; the
     * other updatePort methods do the same for their own rows.
     */
    @Override
    public void updatePortPreFlopButton1Items(PortraitBetButtonValue selectedValue, List<PortraitBetButtonValue> items) {
        raisePreButton1.updateValues(selectedValue, items);
    }

    @Override
    public void updatePortPreFlopButton2Items(PortraitBetButtonValue selectedValue, List<PortraitBetButtonValue> items) {
        raisePreButton2.updateValues(selectedValue, items);
    }

    @Override
    public void updatePortPreFlopButton3Items(PortraitBetButtonValue selectedValue, List<PortraitBetButtonValue> items) {
        raisePreButton3.updateValues(selectedValue, items);
    }

    /**
     * The post-flop rows get their values even while hidden, so switching to them shows values
     * that are already current.
     */
    @Override
    public void updatePortPostFlopButton1Items(PortraitBetButtonValue selectedValue, List<PortraitBetButtonValue> items) {
        raisePostButton1.updateValues(selectedValue, items);
    }

    @Override
    public void updatePortPostFlopButton2Items(PortraitBetButtonValue selectedValue, List<PortraitBetButtonValue> items) {
        raisePostButton2.updateValues(selectedValue, items);
    }

    @Override
    public void updatePortPostFlopButton3Items(PortraitBetButtonValue selectedValue, List<PortraitBetButtonValue> items) {
        raisePostButton3.updateValues(selectedValue, items);
    }

    /**
     * Shared by onFinishInflate and the unchecked branch of the switch, so both leave the same
     * state. GONE, rather than INVISIBLE, frees the hidden rows' space, so the visible three take
     * the same place in the layout.
     */
    private void preFlopSelected() {
        raisePostButton1.setVisibility(GONE);
        raisePostButton2.setVisibility(GONE);
        raisePostButton3.setVisibility(GONE);

        raisePreButton1.setVisibility(VISIBLE);
        raisePreButton2.setVisibility(VISIBLE);
        raisePreButton3.setVisibility(VISIBLE);

        preflopLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        postflopLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
    }

    /**
     * Only stores the entry; no method shown here reads it.
     */
    @Override
    public void setGameTableEntry(IGameTableEntry gameTableEntry) {
        this.gameTableEntry = gameTableEntry;
    }

    // NOT IMPLEMENTED METHODS   -------------------------------------------------------------------
    @Override
    public void setup(List<TableInfoMenuItem> items) {
    }

    /**
     * These non-portrait button setters have empty bodies, so calls leave this view unchanged;
     * only the setPort methods register rows.
     */
    @Override
    public void setPreFlopButton2(String name) {
    }

    @Override
    public void setPreFlopButton3(String name) {
    }

    @Override
    public void setPostFlopButton2(String name) {
    }

    @Override
    public void setPostFlopButton3(String name) {
    }

    /**
     * The sound, blind, ante, deck, focus, muck, vibrate and style option calls below likewise
     * change nothing in this view.
     */
    @Override
    public void setupSound(String title, boolean value) {
    }

    @Override
    public void setListener(ITableInfoTabMenuContainer.Listener listener) {
    }

    @Override
    public void setupAutoPostBlind(String title, Boolean value) {
    }

    @Override
    public void setupAutoPostAntes(String title, Boolean value) {
    }

    @Override
    public void setupFourColorDeck(String title, boolean value) {
    }

    @Override
    public void setupTableAutoFocus(String title, boolean value) {
    }

    @Override
    public void setupAutoMuck(String title, Boolean value) {
    }

    @Override
    public void setupVibrate(String title, boolean value) {
    }

    @Override
    public void updateTableZoomStyle(GameOptions gameOptions) {
    }

    @Override
    public void updateTableBckgrndStyle(GameOptions gameOptions) {
    }

    @Override
    public void updateCardFrontStyle(GameOptions gameOptions) {
    }

    @Override
    public void updateCardBackStyle(GameOptions gameOptions) {
    }

    @Override
    public void enabledMBSoundsCheckBoxButton(boolean enabled) {
    }

    @Override
    public void throwAnimAutoConfirmChanged(String title, boolean isChecked) {
    }

    @Override
    public void rebuyToMaxAutoConfirmChanged(String title, boolean isChecked) {
    }

    @Override
    public void displayBigBlindsConfirmChanged(String title, boolean isChecked) {
    }

    @Override
    public void ritFeatureChanged(String title, RITOption ritOption) {
    }

    @Override
    public void rewardSurfacingAutoConfirmChanged(String title, boolean isChecked) {
    }

    @Override
    public void rewardSurfacingNudgeAutoConfirmChanged(String title, boolean isChecked) {
    }

    @Override
    public void betSliderTapToIncrementChanged(String title, boolean isChecked) {
    }

    @Override
    public void mbAnimationsChanged(String title, boolean isChecked) {
    }

    @Override
    public void mbAnimationsSoundsChanged(String title, boolean isChecked) {
    }

    @Override
    public void raiseBarAutoConfirmChanged(String title, boolean isChecked) {
    }

    @Override
    public void rabbitFeatureAutoConfirmChanged(String title, boolean isChecked) {
    }

    /**
     * These updates carry BetButtonsValue items and are not shown here; the rows take
     * PortraitBetButtonValue items only through the updatePort methods.
     */
    @Override
    public void updatePreFlopButton2Items(BetButtonsValue selectedValue, List<BetButtonsValue> items) {
    }

    @Override
    public void updatePreFlopButton3Items(BetButtonsValue selectedValue, List<BetButtonsValue> items) {
    }

    @Override
    public void updatePostFlopButton2Items(BetButtonsValue selectedValue, List<BetButtonsValue> items) {
    }

    @Override
    public void updatePostFlopButton3Items(BetButtonsValue selectedValue, List<BetButtonsValue> items) {
    }

    /**
     * Tab display and navigation calls are accepted and change nothing.
     */
    @Override
    public void showTabItem(int index, boolean show) {
    }

    @Override
    public void switchToItem(int index, int subIndex) {
    }

    /**
     * Always returns null, so callers must handle getting no tab container from this view.
     */
    @Override
    public ITableInfoTabContainer tabContainerForTag(int index) {
        return null;
    }
}
