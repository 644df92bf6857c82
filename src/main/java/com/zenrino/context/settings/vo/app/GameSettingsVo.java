/*
 * Holds a player's table and game preferences, each with a default, and maps them to JSON keys
 * through Gson @SerializedName annotations. The public no-arg constructor lets Gson create an
 * instance with every field initializer applied, so keys missing from the JSON keep these
 * defaults. The copy constructor duplicates another instance field by field. Most other methods
 * read or write a single field, and the RIT preference getter substitutes a default when its field
 * is null.
 */
package com.zenrino.context.settings.vo.app;

import com.google.gson.annotations.SerializedName;

public class GameSettingsVo {
  /**
   * Boxed, unlike most flags here, so it can hold null, which setAutoMuck accepts. A caller
   * unboxing the result of isAutoMuck would then get a NullPointerException.
   */
  @SerializedName ("auto-muck")
  Boolean autoMuck = true;

  private boolean autoPostAnte = true;

  /**
   * Boxed like autoMuck, so isAutoPostBlind returns a Boolean that callers must unbox.
   */
  @SerializedName("auto-post-blind")
  Boolean autoPostBlind = true;

  @SerializedName("soundEnabled")
  boolean soundEnabled = true;
  
  @SerializedName("tableAutoFocusEnabled")
  boolean tableAutoFocusEnabled = false;

  @SerializedName("vibrateEnabled")
  boolean vibrateEnabled = false;

  @SerializedName("four-color-deck")
  boolean fourColorDeck = true;

  @SerializedName("raiseBarEnabled")
  boolean raiseBarEnabled = false;

  private boolean useCashBuyInFirst = false;

  @SerializedName("throw-animations-Enabled")
  boolean throwAnimEnabled = true;

  /**
   * Kept separate from mbAnimationsSoundsEnabled, so the animations and their sounds can be
   * switched independently. Both default to true.
   */
  @SerializedName("mystery_bounty_animations_enabled")
  boolean mbAnimationsEnabled = true;

  @SerializedName("mystery_bounty_animation_sounds_enabled")
  boolean mbAnimationsSoundsEnabled = true;

  @SerializedName("rabbit-feature-Enabled")
  boolean rabbitFeatureEnabled = true;

  @SerializedName("reward-surfacing-feature-Enabled")
  boolean rewardSurfacingFeatureEnabled = true;

  @SerializedName("reward-surfacing-nudge-feature-Enabled")
  boolean rewardSurfacingNudgeFeatureEnabled = true;

  /**
   * The non-portrait set stores only buttons 2 and 3 for each phase. The portrait set below stores
   * buttons 1 to 3 and uses its own PortraitBetButtonValue type.
   */
  @SerializedName("pre-flop-button-2")
  BetButtonsValue preFlopButton2=BetButtonsValue.BB_2_5;

  @SerializedName("pre-flop-button-3")
  BetButtonsValue preFlopButton3=BetButtonsValue.BB_3;

  @SerializedName("post-flop-button-2")
  BetButtonsValue postFlopButton2=BetButtonsValue.POT_0_5;

  @SerializedName("post-flop-button-3")
  BetButtonsValue postFlopButton3=BetButtonsValue.POT_0_75;
  
  /**
   * Four appearance settings share the GameOptions type, and each one defaults to a different
   * constant of it.
   */
  @SerializedName("card_back_style")
  GameOptions cardBackStyle=GameOptions.BACK_CARD_ONE;

  @SerializedName("card_front_style")
  GameOptions cardFrontStyle=GameOptions.FRONT_CARD_ONE;

  @SerializedName("table_background_style")
  GameOptions tableBckgrndStyle=GameOptions.TABLE_BCKGRND_TWO;
  
  @SerializedName("table_zoom_style")
  GameOptions tableZoomStyle=GameOptions.TABLE_ZOOM_OUT;
  
  @SerializedName("port_pre-flop-button-1")
  PortraitBetButtonValue portPreFlopButton1=PortraitBetButtonValue.BB_2;

  @SerializedName("port_pre-flop-button-2")
  PortraitBetButtonValue portPreFlopButton2=PortraitBetButtonValue.BB_2_5;

  @SerializedName("port_pre-flop-button-3")
  PortraitBetButtonValue portPreFlopButton3=PortraitBetButtonValue.POT_1;

  @SerializedName("port_post-flop-button-1")
  PortraitBetButtonValue portPostFlopButton1=PortraitBetButtonValue.POT_0_33;

  @SerializedName("port_post-flop-button-2")
  PortraitBetButtonValue portPostFlopButton2=PortraitBetButtonValue.POT_0_66;

  @SerializedName("port_post-flop-button-3")
  PortraitBetButtonValue portPostFlopButton3=PortraitBetButtonValue.POT_1;

  @SerializedName("displayBigBlinds")
  boolean displayBigBlinds = true;

  /**
   * Has no initializer, so it is false until it is set or read from JSON.
   */
  @SerializedName("bet_slider_tap_to_increment_enabled")
  boolean betSliderTapToIncrementEnabled;

  /**
   * Has no initializer, so it is null by default; getRitFeaturePreference reads null as
   * RIT_TABLE_OFF.
   */
  @SerializedName("rit_feature_preference")
  RITOption ritFeaturePreference;

  /**
   * Has no initializer, so it is false until it is set or read from JSON.
   */
  @SerializedName("do-not-show-table-balance-popup-Enabled")
  boolean doNotShowTableBalancePopupEnabled;

  /**
   * Gson calls this constructor, so every field initializer has already run before JSON values are
   * applied.
   */
  public GameSettingsVo() {
    // NOP
  }

  /**
   * A null other throws NullPointerException at the first read. autoPostBlind and autoPostAnte are
   * set to true instead of being copied, and every other field takes the value held by other. Enum
   * and Boolean values are immutable, so sharing their references leaves the two instances
   * independent once either one's setters replace a field. ritFeaturePreference is copied raw, so
   * a null stays null rather than becoming RIT_TABLE_OFF.
   */
  public GameSettingsVo(GameSettingsVo other) {
    autoMuck           = other.autoMuck;
    autoPostBlind      = true;
    autoPostAnte       = true;
    soundEnabled       = other.soundEnabled;
    tableAutoFocusEnabled       = other.tableAutoFocusEnabled;
    vibrateEnabled     = other.vibrateEnabled;
    fourColorDeck      = other.fourColorDeck;
    useCashBuyInFirst      = other.useCashBuyInFirst;
 	preFlopButton2       = other.preFlopButton2;
  	preFlopButton3       = other.preFlopButton3;
  	postFlopButton2       = other.postFlopButton2;
  	postFlopButton3      = other.postFlopButton3;
  	cardBackStyle       = other.cardBackStyle;
  	cardFrontStyle      = other.cardFrontStyle;
    tableBckgrndStyle  = other.tableBckgrndStyle;
    tableZoomStyle    = other.tableZoomStyle;
    portPreFlopButton1 = other.portPreFlopButton1;
    portPreFlopButton2 = other.portPreFlopButton2;
    portPreFlopButton3 = other.portPreFlopButton3;
    portPostFlopButton1 = other.portPostFlopButton1;
    portPostFlopButton2 = other.portPostFlopButton2;
    portPostFlopButton3 = other.portPostFlopButton3;
    raiseBarEnabled     = other.raiseBarEnabled;
    throwAnimEnabled    = other.throwAnimEnabled;
    mbAnimationsEnabled = other.mbAnimationsEnabled;
    mbAnimationsSoundsEnabled = other.mbAnimationsSoundsEnabled;
    rewardSurfacingFeatureEnabled = other.rewardSurfacingFeatureEnabled;
    rewardSurfacingNudgeFeatureEnabled = other.rewardSurfacingNudgeFeatureEnabled;
    displayBigBlinds = other.displayBigBlinds;
    betSliderTapToIncrementEnabled = other.betSliderTapToIncrementEnabled;
    rabbitFeatureEnabled = other.rabbitFeatureEnabled;
    ritFeaturePreference = other.ritFeaturePreference;
    doNotShowTableBalancePopupEnabled = other.doNotShowTableBalancePopupEnabled;
  }

  /**
   * Accepts null as well as true or false, since the field is boxed.
   */
  public void setAutoMuck(Boolean autoMuck) {
    this.autoMuck = autoMuck;
  }

  public Boolean isAutoMuck() {
    return autoMuck;
  }

  public Boolean isAutoPostBlind() {
    return autoPostBlind;
  }

  public void setAutoPostBlind(Boolean autoPostBlind) {
    this.autoPostBlind = true;
  }

  public void setAutoPostAnte(Boolean autoPostAnte) {
    this.autoPostAnte = true;
  }

  public Boolean isAutoPostAnte() {
    return autoPostAnte;
  }

  public boolean isSoundEnabled() {
	    return soundEnabled;
	  }

	  public void setSoundEnabled(boolean soundEnabled) {
	    this.soundEnabled = soundEnabled;
	  }

	public boolean isTableAutoFocusEnabled() {
		return tableAutoFocusEnabled;
	}
	
	public void setTableAutoFocusEnabled(boolean tableAutoFocusEnabled) {
		this.tableAutoFocusEnabled = tableAutoFocusEnabled;
	}

  public boolean isVibrateEnabled() {
    return vibrateEnabled;
  }

  public void setVibrateEnabled(boolean vibrateEnabled) {
    this.vibrateEnabled = vibrateEnabled;
  }

  public boolean isFourColorDeck() {
    return fourColorDeck;
  }

  public void setFourColorDeck(boolean fourColorDeck) {
    this.fourColorDeck = fourColorDeck;
  }

  public boolean isUseCashBuyInFirst() {
    return useCashBuyInFirst;
  }

  public void setUseCashBuyInFirst(boolean val) {
    this.useCashBuyInFirst = val;
  }

  public BetButtonsValue getPreFlopButton2() {
    return preFlopButton2;
  }

  public void setPreFlopButton2(BetButtonsValue preFlopButton2) {
    this.preFlopButton2 = preFlopButton2;
  }

  public BetButtonsValue getPreFlopButton3() {
    return preFlopButton3;
  }

  public void setPreFlopButton3(BetButtonsValue preFlopButton3) {
    this.preFlopButton3 = preFlopButton3;
  }

  public BetButtonsValue getPostFlopButton2() {
    return postFlopButton2;
  }

  public void setPostFlopButton2(BetButtonsValue postFlopButton2) {
    this.postFlopButton2 = postFlopButton2;
  }

  public BetButtonsValue getPostFlopButton3() {
    return postFlopButton3;
  }

  public void setPostFlopButton3(BetButtonsValue postFlopButton3) {
    this.postFlopButton3 = postFlopButton3;
  }

  public GameOptions getCardBackStyle() {
    return cardBackStyle;
  }

  public void setCardBackStyle(GameOptions cardBackStyle) {
    this.cardBackStyle = cardBackStyle;
  }

  public GameOptions getCardFrontStyle() {
    return cardFrontStyle;
  }

  public void setCardFrontStyle(GameOptions cardFrontStyle) {
    this.cardFrontStyle = cardFrontStyle;
  }

  public GameOptions getTableBckgrndStyle() {
    return tableBckgrndStyle;
  }

  public void setTableBckgrndStyle(GameOptions tableBckgrndStyle) {
    this.tableBckgrndStyle = tableBckgrndStyle;
  }

  public GameOptions getTableZoomStyle() {
    return tableZoomStyle;
  }

  public void setTableZoomStyle(GameOptions tableZoomStyle) {
    this.tableZoomStyle = tableZoomStyle;
  }

  public PortraitBetButtonValue getPortPreFlopButton1() {
    return portPreFlopButton1;
  }

  public void setPortPreFlopButton1(PortraitBetButtonValue portPreFlopButton1) {
    this.portPreFlopButton1 = portPreFlopButton1;
  }

  public PortraitBetButtonValue getPortPreFlopButton2() {
    return portPreFlopButton2;
  }

  public void setPortPreFlopButton2(PortraitBetButtonValue portPreFlopButton2) {
    this.portPreFlopButton2 = portPreFlopButton2;
  }

  public PortraitBetButtonValue getPortPreFlopButton3() {
    return portPreFlopButton3;
  }

  public void setPortPreFlopButton3(PortraitBetButtonValue portPreFlopButton3) {
    this.portPreFlopButton3 = portPreFlopButton3;
  }

  public PortraitBetButtonValue getPortPostFlopButton1() {
    return portPostFlopButton1;
  }

  public void setPortPostFlopButton1(PortraitBetButtonValue portPostFlopButton1) {
    this.portPostFlopButton1 = portPostFlopButton1;
  }

  public PortraitBetButtonValue getPortPostFlopButton2() {
    return portPostFlopButton2;
  }

  public void setPortPostFlopButton2(PortraitBetButtonValue portPostFlopButton2) {
    this.portPostFlopButton2 = portPostFlopButton2;
  }

  public PortraitBetButtonValue getPortPostFlopButton3() {
    return portPostFlopButton3;
  }

  public void setPortPostFlopButton3(PortraitBetButtonValue portPostFlopButton3) {
    this.portPostFlopButton3 = portPostFlopButton3;
  }

  public boolean isRaiseBarEnabled() {
    return raiseBarEnabled;
  }

  public void setRaiseBarEnabled(boolean raiseBarEnabled) {
    this.raiseBarEnabled = raiseBarEnabled;
  }

  public boolean isBetSliderTapToIncrementEnabled() {
    return betSliderTapToIncrementEnabled;
  }

  public void setBetSliderTapToIncrementEnabled(boolean betSliderTapToIncrementEnabled) {
    this.betSliderTapToIncrementEnabled = betSliderTapToIncrementEnabled;
  }

  public boolean isThrowAnimEnabled() {
    return throwAnimEnabled;
  }

  public void setThrowAnimEnabled(boolean throwAnimEnabled) {
    this.throwAnimEnabled = throwAnimEnabled;
  }

  public boolean isMbAnimationsEnabled(){
    return mbAnimationsEnabled;
  }

  public void setMbAnimationsEnabled(boolean enabled){
    mbAnimationsEnabled = enabled;
  }

  public boolean isMbAnimationsSoundsEnabled() {
    return mbAnimationsSoundsEnabled;
  }

  public void setMbAnimationsSoundsEnabled(boolean mbAnimationsSoundsEnabled) {
    this.mbAnimationsSoundsEnabled = mbAnimationsSoundsEnabled;
  }

  public boolean isRabbitFeatureEnabled() {
    return rabbitFeatureEnabled;
  }

  public void setRabbitFeatureEnabled(boolean rabbitFeatureEnabled) {
    this.rabbitFeatureEnabled = rabbitFeatureEnabled;
  }

  public void setRewardSurfacingFeatureEnabled(boolean rewardSurfacingFeatureEnabled) {
    this.rewardSurfacingFeatureEnabled = rewardSurfacingFeatureEnabled;
  }

  public boolean isRewardSurfacingFeatureEnabled() {
    return rewardSurfacingFeatureEnabled;
  }

  public void setRewardSurfacingNudgeFeatureEnabled(boolean rewardSurfacingNudgeFeatureEnabled) {
    this.rewardSurfacingNudgeFeatureEnabled = rewardSurfacingNudgeFeatureEnabled;
  }

  public boolean isRewardSurfacingNudgeFeatureEnabled() {
    return rewardSurfacingNudgeFeatureEnabled;
  }

  /**
   * Reads displayBigBlinds, which defaults to true.
   */
  public boolean isDisplayBigBlindsEnabled() {
    return displayBigBlinds;
  }

  public void setDisplayBigBlinds(boolean displayBigBlinds) {
    this.displayBigBlinds = displayBigBlinds;
  }

  /**
   * Example: a fresh instance, or one given null through setRitFeaturePreference, reads back
   * RIT_TABLE_OFF, while the field itself still holds null.
   */
  public RITOption getRitFeaturePreference() {
    return (ritFeaturePreference == null) ? RITOption.RIT_TABLE_OFF : ritFeaturePreference;
  }

  /**
   * Null is accepted here and later reads back as RIT_TABLE_OFF.
   */
  public void setRitFeaturePreference(RITOption ritFeaturePreference) {
    this.ritFeaturePreference = ritFeaturePreference;
  }

  public boolean isDoNotShowTableBalancePopupEnabled() {
    return doNotShowTableBalancePopupEnabled;
  }

  /**
   * Stored as given; the copy constructor carries this value over, and a fresh instance starts at
   * false.
   */
  public void setDoNotShowTableBalancePopupEnabled(boolean doNotShowTableBalancePopupEnabled) {
    this.doNotShowTableBalancePopupEnabled = doNotShowTableBalancePopupEnabled;
  }
}
