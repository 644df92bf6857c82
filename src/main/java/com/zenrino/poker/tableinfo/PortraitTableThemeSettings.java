/*
 * Shows a scrolling settings panel where the user picks card back, card front, table background
 * and table zoom styles. After inflation, onFinishInflate finds four ConstraintRadioGroups and
 * gives each its own selection listener. When the user taps a button, that listener checks it,
 * maps its view id to a GameOptions value and passes the value to the listener set through
 * setDataChangeListener. The updateCard*, updateTable* methods work the other way: they take a
 * stored GameOptions value and check the matching button. setGameTableEntry shows or hides the
 * table-background block depending on the runtime type of the table entry.
 */
package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuItemSettingsContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.CustomRadioButton.BaseCustomRadioButton;
import com.zenrino.ui.CustomRadioButton.ConstraintRadioGroup;
import com.zenrino.ui.view.CardStyleRadioButton;
import com.zenrino.ui.view.SettingsDialogBetItemView;
import com.zenrino.ui.view.SettingsDialogItemView;

import java.util.List;

/**
 * Implements several settings and listener interfaces, but only the methods tied to the four style
 * groups and the table entry have bodies; the rest are empty.
 */
public class PortraitTableThemeSettings extends ScrollView implements ITableInfoMenuItemSettingsContainer, SettingsDialogItemView.Listener, SettingsDialogBetItemView.Listener, CompoundButton.OnCheckedChangeListener {
	
	private ConstraintRadioGroup backStyleRadioGroup;
	private ConstraintRadioGroup frontStyleRadioGroup;
	private ConstraintRadioGroup tableZoomStyleRadioGroup;
	/**
	 * Set by setDataChangeListener. While it is null, all four selection listeners return at once,
	 * so a tap neither calls setChecked nor reports a value.
	 */
	private ITableInfoMenuItemSettingsContainer.ITableInfoMenuSettingsContainerListener listener;
	private ConstraintRadioGroup tableStyleRadioGroup;
	private TextView titleTV;
	private TextView titleTableBackground;
	private TextView zoomStyleTitle;
	private PtmMenuItemGameSettingsCardStylesView cardStylesView;
	/**
	 * Shown or hidden together with mDividerTableBckgrnd in setGameTableEntry, so the
	 * table-background block and its divider always share one visibility.
	 */
	private PtmMenuItemGameSettingsTableStylesView tableStylesView;
	private ImageView mDividerTableBckgrnd;
	
	public PortraitTableThemeSettings(Context context) {
		super(context);
	}
	
	public PortraitTableThemeSettings(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public PortraitTableThemeSettings(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The inflater calls this once the XML children exist, so every view lookup is done here.
	 * findViewById returns null for an id missing from the layout, and the calls on the groups and
	 * titles below would then throw a NullPointerException.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		cardStylesView = (PtmMenuItemGameSettingsCardStylesView) findViewById(R.id.ptm_game_settings_card_styles_layout);
		tableStylesView = (PtmMenuItemGameSettingsTableStylesView) findViewById(R.id.ptm_game_settings_table_styles_layout);
		mDividerTableBckgrnd = (ImageView) findViewById(R.id.ptm_game_settings_divider2);
		backStyleRadioGroup = (ConstraintRadioGroup) findViewById(R.id.ptm_table_game_settings_card_styles_back_style_crg);
		frontStyleRadioGroup = (ConstraintRadioGroup) findViewById(R.id.ptm_table_game_settings_card_styles_front_style_crg);
		titleTV = (TextView) findViewById(R.id.ptm_table_game_settings_card_styles_title);
		// The listener fields are declared further down, but field initializers run during
		// construction, before the inflater calls onFinishInflate, so they are already non-null
		// here.
		backStyleRadioGroup.setOnSelectionChangeListener(backStyleSelectionChangeListener);
		frontStyleRadioGroup.setOnSelectionChangeListener(fronttyleSelectionChangeListener);
		// The title text comes from ResourcesManager at runtime, so any text set in the layout for
		// these titles is replaced.
		titleTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_card_style_title_text));
		
		tableStyleRadioGroup = (ConstraintRadioGroup) findViewById(R.id.ptm_table_game_settings_table_styles_crg);
		titleTableBackground = (TextView) findViewById(R.id.ptm_table_game_settings_table_styles_title);
		tableStyleRadioGroup.setOnSelectionChangeListener(tableStyleSelectionChangeListener);
		titleTableBackground.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_table_felt_title_text));
		
		tableZoomStyleRadioGroup = (ConstraintRadioGroup) findViewById(R.id.ptm_table_game_settings_table_zoom_style_crg);
		zoomStyleTitle = (TextView) findViewById(R.id.ptm_table_game_settings_table_zoom_style_title);
		tableZoomStyleRadioGroup.setOnSelectionChangeListener(tableZoomStyleSelectionChangeListener);
		zoomStyleTitle.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_table_style_title_text));
	}
	
	//**=== ITableInfoMenuItemSettingsContainer Interface implementation ===***//
	
	@Override
	public void setDataChangeListener( ITableInfoMenuItemSettingsContainer.ITableInfoMenuSettingsContainerListener listener ) {
		this.listener = listener;	
	}
	
	/**
	 * Maps the four table-background buttons to background options. For example, tapping the blue
	 * button reports TABLE_BCKGRND_TWO. A button whose id matches none of the four is still
	 * checked but reports nothing.
	 */
	ConstraintRadioGroup.OnSelectionChangeListener tableStyleSelectionChangeListener = new ConstraintRadioGroup.OnSelectionChangeListener() 
	{
		@Override
		public void onSelectionChange( BaseCustomRadioButton button ) {
			if ( listener == null ) {
				return;
			}
			// The tapped button is checked here before anything is reported, so the button is
			// checked even when its id matches no branch below.
			button.setChecked( true );
			
			int id = button.getId();

			if (id == R.id.ptm_table_game_settings_table_style_green_csrb) {
				listener.onTableBackgrndStyleChanged( GameOptions.TABLE_BCKGRND_ONE );
			} else if (id == R.id.ptm_table_game_settings_table_style_blue_csrb) {
				listener.onTableBackgrndStyleChanged( GameOptions.TABLE_BCKGRND_TWO );
			} else if (id == R.id.ptm_table_game_settings_table_style_red_csrb) {
				listener.onTableBackgrndStyleChanged( GameOptions.TABLE_BCKGRND_THREE );
			} else if (id == R.id.ptm_table_game_settings_table_style_grey_csrb) {
				listener.onTableBackgrndStyleChanged( GameOptions.TABLE_BCKGRND_FOUR );
			} 
		}
	};
	
	/**
	 * Handles the two zoom buttons: zoom_in reports TABLE_ZOOM_IN and zoom_out reports
	 * TABLE_ZOOM_OUT. Any other id is checked but reports nothing.
	 */
	ConstraintRadioGroup.OnSelectionChangeListener tableZoomStyleSelectionChangeListener = new ConstraintRadioGroup.OnSelectionChangeListener() 
	{
		@Override
		public void onSelectionChange( BaseCustomRadioButton button ) {
			if ( listener == null ) {
				return;
			}
			button.setChecked( true );
			
			int id = button.getId();

			if (id == R.id.ptm_table_game_settings_table_zoom_in_crb) {
				listener.onTableZoomStyleChanged( GameOptions.TABLE_ZOOM_IN );
			} else if (id == R.id.ptm_table_game_settings_table_zoom_out_crb) {
				listener.onTableZoomStyleChanged( GameOptions.TABLE_ZOOM_OUT );
			} 
		}
	};
	
	
	/**
	 * Maps the card-back buttons in the order red floral, blue floral, red dots, blue dots to
	 * BACK_CARD_ONE through BACK_CARD_FOUR. For example, tapping red dots sends BACK_CARD_THREE to
	 * onBackCardStyleChanged.
	 */
	ConstraintRadioGroup.OnSelectionChangeListener backStyleSelectionChangeListener = new ConstraintRadioGroup.OnSelectionChangeListener() 
	{
		@Override
		public void onSelectionChange( BaseCustomRadioButton button ) {
			if ( listener == null ) {
				return;
			}
			button.setChecked( true );
			
			int id = button.getId();

			if (id == R.id.ptm_table_game_settings_card_styles_card_back_red_floral_csrb) {
				listener.onBackCardStyleChanged( GameOptions.BACK_CARD_ONE );
			} else if (id == R.id.ptm_table_game_settings_card_styles_card_back_blue_floral_csrb) {
				listener.onBackCardStyleChanged( GameOptions.BACK_CARD_TWO );
			} else if (id == R.id.ptm_table_game_settings_card_styles_card_back_red_dots_csrb) {
				listener.onBackCardStyleChanged( GameOptions.BACK_CARD_THREE );
			} else if (id == R.id.ptm_table_game_settings_card_styles_card_back_blue_dots_csrb) {
				listener.onBackCardStyleChanged( GameOptions.BACK_CARD_FOUR );
			}
		}
	};
	
	/**
	 * Maps the card-front buttons numbered 1 to 4 to FRONT_CARD_ONE through FRONT_CARD_FOUR, so
	 * tapping button 2 sends FRONT_CARD_TWO to onFrontCardStyleChanged.
	 */
	ConstraintRadioGroup.OnSelectionChangeListener fronttyleSelectionChangeListener = new ConstraintRadioGroup.OnSelectionChangeListener() 
	{
		@Override
		public void onSelectionChange( BaseCustomRadioButton button ) {
			if ( listener == null ) {
				return;
			}
			button.setChecked( true );
			
			int id = button.getId();

			if (id == R.id.ptm_table_game_settings_card_styles_card_front_1_csrb) {
				listener.onFrontCardStyleChanged( GameOptions.FRONT_CARD_ONE );
			} else if (id == R.id.ptm_table_game_settings_card_styles_card_front_2_csrb) {
				listener.onFrontCardStyleChanged( GameOptions.FRONT_CARD_TWO );
			} else if (id == R.id.ptm_table_game_settings_card_styles_card_front_3_csrb) {
				listener.onFrontCardStyleChanged( GameOptions.FRONT_CARD_THREE );
			} else if (id == R.id.ptm_table_game_settings_card_styles_card_front_4_csrb) {
				listener.onFrontCardStyleChanged( GameOptions.FRONT_CARD_FOUR );
			}
		}
	};
	
	/**
	 * Empty. Changes from SettingsDialogItemView rows do not reach this panel's listener.
	 */
	@Override
	public void onDataChange(SettingsDialogItemView view, boolean checked) {
	}
	
	/**
	 * Checks only the button for the given back style and leaves the other three as they are. A
	 * GameOptions value outside the four back-card cases changes nothing. Because Java throws a
	 * NullPointerException when it switches on a null enum, option must not be null.
	 */
	@Override
	public void updateCardBackStyle( GameOptions option ) {
		switch(option){
		case BACK_CARD_ONE:
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_card_styles_card_back_red_floral_csrb)).setChecked(true);
			break;
		case BACK_CARD_TWO:
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_card_styles_card_back_blue_floral_csrb)).setChecked(true);
			break;
		case BACK_CARD_THREE:
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_card_styles_card_back_red_dots_csrb)).setChecked(true);
			break;
		case BACK_CARD_FOUR:
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_card_styles_card_back_blue_dots_csrb)).setChecked(true);
			break;
		}
	}
	
	/**
	 * Works the same way as updateCardBackStyle for the four front styles: only the matching
	 * button is set checked, other values change nothing, and option must not be null.
	 */
	@Override
	public void updateCardFrontStyle( GameOptions option ) {
		switch(option){
		case FRONT_CARD_ONE:
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_card_styles_card_front_1_csrb)).setChecked(true);
			break;
		case FRONT_CARD_TWO:
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_card_styles_card_front_2_csrb)).setChecked(true);
			break;
		case FRONT_CARD_THREE:
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_card_styles_card_front_3_csrb)).setChecked(true);
			break;
		case FRONT_CARD_FOUR:
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_card_styles_card_front_4_csrb)).setChecked(true);
			break;
		}
	}
	
	/**
	 * Unlike the card-style updates, each case sets the chosen button to checked and the other
	 * three to unchecked. For example, TABLE_BCKGRND_THREE checks red and unchecks green, blue and
	 * grey, so exactly one background shows as checked. option must not be null.
	 */
	@Override
	public void updateTableBckgrndStyle( GameOptions option ) {
		switch(option){
		case TABLE_BCKGRND_ONE:
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_green_csrb)).setChecked(true);
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_blue_csrb)).setChecked(false);
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_red_csrb)).setChecked(false);
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_grey_csrb)).setChecked(false);
			break;
		case TABLE_BCKGRND_TWO:
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_blue_csrb)).setChecked(true);
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_green_csrb)).setChecked(false);
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_red_csrb)).setChecked(false);
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_grey_csrb)).setChecked(false);
			break;
		case TABLE_BCKGRND_THREE:
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_red_csrb)).setChecked(true);
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_green_csrb)).setChecked(false);
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_blue_csrb)).setChecked(false);
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_grey_csrb)).setChecked(false);
			break;
		case TABLE_BCKGRND_FOUR:
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_grey_csrb)).setChecked(true);
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_green_csrb)).setChecked(false);
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_blue_csrb)).setChecked(false);
			((CardStyleRadioButton) findViewById(R.id.ptm_table_game_settings_table_style_red_csrb)).setChecked(false);
			break;
		}
	}
	
	/**
	 * The null check makes a missing zoom value leave both buttons unchanged instead of throwing.
	 * Each case also unchecks the opposite button, so only one zoom option is shown as checked.
	 */
	@Override
	public void updateTableZoomStyle( GameOptions option ) {
		if(option!=null){
			switch(option){
			case TABLE_ZOOM_IN:
				((BaseCustomRadioButton) findViewById(R.id.ptm_table_game_settings_table_zoom_in_crb)).setChecked(true);
				((BaseCustomRadioButton) findViewById(R.id.ptm_table_game_settings_table_zoom_out_crb)).setChecked(false);
				break;
			case TABLE_ZOOM_OUT:
				((BaseCustomRadioButton) findViewById(R.id.ptm_table_game_settings_table_zoom_out_crb)).setChecked(true);
				((BaseCustomRadioButton) findViewById(R.id.ptm_table_game_settings_table_zoom_in_crb)).setChecked(false);
				break;
			}
		}
	}

	/**
	 * From here on, the bet-button, auto-confirm, sound, title and tab methods have empty bodies
	 * in this panel. Calling them changes no view and sends nothing to the listener.
	 */
	@Override
	public void onBetDataChange(SettingsDialogBetItemView view, BetButtonsValue value) {
	}

	@Override
	public void setup(List<TableInfoMenuItem> items) {
	}

	@Override
	public void switchToItem(int tabTag, int itemTag) {
	}
	
	@Override
	public void setPortPreFlopButton1(String value) {
	}

	@Override
	public void setPortPreFlopButton2(String value) {
	}

	@Override
	public void setPortPreFlopButton3(String value) {
	}

	@Override
	public void setPortPostFlopButton1(String value) {
	}

	@Override
	public void setPortPostFlopButton2(String value) {
	}

	@Override
	public void setPortPostFlopButton3(String value) {
	}

	@Override
	public void setTitles(String settingsTitle, String betOptionsTitle, String preFlopTitle, String postFlopTitle, String anteHint) {
	}

	@Override
	public void setupAutoPostAntes(String text, Boolean value) {
	}

	@Override
	public void setupAutoPostBlind(String text, Boolean value) {
	}

	@Override
	public void setupAutoMuck(String text, Boolean value) {
	}

	@Override
	public void setupSound(String text, boolean value) {
	}

	@Override
	public void setupVibrate(String text, boolean value) {
	}

	@Override
	public void setPreFlopButton2(String value) {
	}

	@Override
	public void setPreFlopButton3(String value) {
	}

	@Override
	public void setPostFlopButton2(String value) {
	}

	@Override
	public void setPostFlopButton3(String value) {
	}

	@Override
	public void setupFourColorDeck(String text, boolean value) {
	}

	@Override
	public void setupTableAutoFocus(String text, boolean value) {
	}

	@Override
	public void updatePreFlopButton2Items(BetButtonsValue current,
			List<BetButtonsValue> items) {
	}

	@Override
	public void updatePreFlopButton3Items(BetButtonsValue current,
			List<BetButtonsValue> items) {
	}

	@Override
	public void updatePostFlopButton2Items(BetButtonsValue current,
			List<BetButtonsValue> items) {
	}

	@Override
	public void updatePostFlopButton3Items(BetButtonsValue current,
			List<BetButtonsValue> items) {
	}

	@Override
	public void enabledMBSoundsCheckBoxButton(boolean value) {
	}

	@Override
	public void mbAnimationsChanged(String text, boolean value) {
	}

	@Override
	public void mbAnimationsSoundsChanged(String text, boolean value) {
	}

	@Override
	public void updatePortPreFlopButton1Items(
			PortraitBetButtonValue current,
			List<PortraitBetButtonValue> items) {
	}

	@Override
	public void updatePortPreFlopButton2Items(
			PortraitBetButtonValue current,
			List<PortraitBetButtonValue> items) {
	}

	@Override
	public void updatePortPreFlopButton3Items(
			PortraitBetButtonValue current, 
			List<PortraitBetButtonValue> items) {
	}

	@Override
	public void updatePortPostFlopButton1Items(
			PortraitBetButtonValue current, 
			List<PortraitBetButtonValue> items) {
	}

	@Override
	public void updatePortPostFlopButton2Items(
			PortraitBetButtonValue current, 
			List<PortraitBetButtonValue> items) {
	}

	@Override
	public void updatePortPostFlopButton3Items(
			PortraitBetButtonValue current, 
			List<PortraitBetButtonValue> items) {
	}
	
	@Override
	public void betSliderTapToIncrementChanged(String text, boolean value) {
	}

	@Override
	public void displayBigBlindsConfirmChanged(String text, boolean value) {
	}

	/**
	 * Returns null for every index, so callers get no tab container from this panel.
	 */
	@Override
	public ITableInfoTabContainer tabContainerForTag(int index) {
		return null;
	}

	@Override
	public void setListener(ITableInfoTabMenuContainer.Listener listener) {
		
	}

	@Override
	public void showTabItem(int tabTag, boolean show) {
		
	}

	/**
	 * Empty. No compound button in this panel reports its state through this method.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
	}

	@Override
	public void rebuyToMaxAutoConfirmChanged(String text, boolean value) {		
	}
	
	@Override
	public void rabbitFeatureAutoConfirmChanged(String text, boolean value) {
	}
	
	@Override
	public void raiseBarAutoConfirmChanged(String text, boolean value) {		
	}

	@Override
	public void rewardSurfacingAutoConfirmChanged(String text, boolean value) {	
	}
	
	@Override
	public void ritFeatureChanged( String text, RITOption value ) {
	}
	
	@Override
	public void throwAnimAutoConfirmChanged(String text, boolean value) {		
	}

	/**
	 * Shows the table-background chooser and its divider only for pool, cash or Mtct base table
	 * entries. Any other type, and null (since instanceof is false for null), sets both to GONE,
	 * which also removes the space they take in the scrolling layout. Because it uses fields set
	 * in onFinishInflate, it must be called after inflation.
	 */
	@Override
	public void setGameTableEntry(IGameTableEntry gameTableEntry) {
		if(gameTableEntry instanceof PoolGameTableEntry || gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof MtctBaseGameTableEntry){
			tableStylesView.setVisibility(VISIBLE);
			mDividerTableBckgrnd.setVisibility(VISIBLE);
		}else {
			tableStylesView.setVisibility(GONE);
			mDividerTableBckgrnd.setVisibility(GONE);
		}
	}

	/**
	 * Empty, like the other auto-confirm callbacks above.
	 */
	@Override
	public void rewardSurfacingNudgeAutoConfirmChanged(String text, boolean value) {
		
	}
}
