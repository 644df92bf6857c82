/*
 * Carries one table-setting change: which setting changed, plus the payload that fits it, which is
 * a boolean toggle, a GameOptions value or a PortraitBetButtonValue. All four fields are final and
 * set only by the constructor.
 */
package com.zenrino.poker.common.proposals.events;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;

public class  TableGameSettingsDataChangeVo {
  public enum GameSettingsId {
    CARD_BACK_ID,
    CARD_FRONT_ID,
    TABLE_BACKGROUND_ID,
    TABLE_ZOOM_ID,
    AUTO_POST_BLINDS,
    AUTO_POST_ANTES,
    AUTO_MUCK,
    SOUND,
    TABLE_AUTO_FOCUS,
    VIBRATE,
    PREFLOP_BUTTON_1,
    PREFLOP_BUTTON_2,
    PREFLOP_BUTTON_3,
    POSTFLOP_BUTTON_1,
    POSTFLOP_BUTTON_2,
    POSTFLOP_BUTTON_3,
    RAISE_BAR,
    THROW_ANIMATION,
    RABBIT_FEATURE,
    REWARD_SURFACING_FEATURE,
    REWARD_SURFACING_NUDGE_FEATURE,
    DISPLAY_BIG_BLINDS,
    BET_SLIDER_TAP_TO_INCREMENT,
    RIT_FEATURE_OPTION_NEVER,
    RIT_FEATURE_OPTION_ALWAYS,
    RIT_FEATURE_OPTION_DEFAULT_ON_TABLE,
    RIT_FEATURE_OPTION_DEFAULT_OFF_TABLE,
    MYSTERY_BOUNTY_ANIMATIONS,
    MYSTERY_BOUNTY_ANIMATION_SOUNDS
  }
  public final GameSettingsId gameSettingsId;
  public final boolean toggleValue;
  public final GameOptions gameOptions;
  public final PortraitBetButtonValue portraitBetButtonValue;

  /**
   * The argument order differs from the field order: gameOptions comes before the boolean. Nothing
   * is checked, so payloads that do not apply to the setting are stored exactly as passed, null
   * included.
   */
  public TableGameSettingsDataChangeVo(GameSettingsId gameSettingsId, GameOptions gameOptions, boolean value, PortraitBetButtonValue betButtonValue){
    this.gameSettingsId = gameSettingsId;
    this.toggleValue = value;
    this.gameOptions = gameOptions;
    this.portraitBetButtonValue = betButtonValue;
  }
}
