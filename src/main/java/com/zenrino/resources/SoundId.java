/*
 * Collects the string identifiers used to name sounds as shared constants, so callers refer to a
 * field instead of repeating a literal. The class holds only static final fields and has no
 * behaviour.
 */
package com.zenrino.resources;

public final class SoundId
{
	/**
	 * The game-action identifiers check through card are plain words, each equal to its field
	 * name.
	 */
	public static final String check = "check";
	public static final String bet = "bet";
	public static final String call = "call";
	public static final String raise	= "raise";
	public static final String fold = "fold";
	public static final String win = "win";
	public static final String card = "card";
	/**
	 * Holds the same six values as audio_one through audio_six, in that order. Index 0 gives
	 * audio_1 and index 5 gives audio_6, so a valid index runs from 0 to 5.
	 */
	public static final String[] spin_sounds = {"audio_1","audio_2","audio_3","audio_4","audio_5","audio_6"};
	/**
	 * Each of these six fields repeats one element of spin_sounds. Editing a value here does not
	 * change the array, so the two must be kept in step by hand.
	 */
	public static final String audio_one = "audio_1";
	public static final String audio_two = "audio_2";
	public static final String audio_three = "audio_3";
	public static final String audio_four = "audio_4";
	public static final String audio_five = "audio_5";
	public static final String audio_six = "audio_6";
	public static final String alert = "alert";
	public static final String hurry = "hurry";
	/**
	 * From here through anim_sleep, every identifier's value is exactly its field name, so the
	 * name can be used as the sound id.
	 */
	public static final String anim_rose = "anim_rose";
	public static final String anim_clover = "anim_clover";
	public static final String anim_champagne = "anim_champagne";
	public static final String anim_goat = "anim_goat";
	public static final String anim_violin = "anim_violin";
	public static final String anim_taxi = "anim_taxi";
	public static final String anim_rocket = "anim_rocket";
	public static final String anim_kiss = "anim_kiss";
	public static final String anim_horseshoe = "anim_horseshoe";
	public static final String anim_leprechaun = "anim_leprechaun";
	public static final String anim_pigeon = "anim_pigeon";
	public static final String anim_boxing = "anim_boxing";
	public static final String anim_wave = "anim_wave";
	public static final String anim_cigar = "anim_cigar";
	public static final String anim_egg = "anim_egg";
	public static final String anim_clock = "anim_clock";
	public static final String anim_fishing = "anim_fishing";
	public static final String anim_mud = "anim_mud";
	public static final String anim_sniper = "anim_sniper";
	public static final String anim_thief = "anim_thief";
	public static final String anim_cash_out_player = "anim_cash_out_player";

	public static final String anim_trophy = "anim_trophy";
	public static final String anim_bounty_knockout = "anim_bounty_knockout";
	public static final String anim_slab_prize_reveal = "anim_slab_prize_reveal";
	public static final String anim_slab_safe_unlock = "anim_slab_safe_unlock";
	public static final String anim_slab_safe_open = "anim_slab_safe_open";
	public static final String anim_sleep = "anim_sleep";

	/**
	 * These four values drop the booster_ part of the field name. For example,
	 * anim_booster_trigger_widget holds anim_trigger_widget, so a lookup by value must use the
	 * string, not the field name.
	 */
	public static final String anim_booster_trigger_coin_drop = "anim_trigger_coin_drop";
	public static final String anim_booster_trigger_widget = "anim_trigger_widget";
	public static final String anim_booster_trigger_popup = "anim_trigger_popup";
	public static final String anim_booster_trigger_hover = "anim_trigger_hover";
	/**
	 * The winners fields hold anim_winner_ values instead of anim_booster_winners_ ones.
	 * anim_booster_winners_prize_highlight also differs further, holding
	 * anim_winner_final_value_highlight.
	 */
	public static final String anim_booster_winners_prize_reveal = "anim_winner_prize_reveal";
	public static final String anim_booster_winners_coin_blast = "anim_winner_coin_blast";
	public static final String anim_booster_winners_coin_movement = "anim_winner_coin_movement";
	public static final String anim_booster_winners_boost_prize = "anim_winner_boost_prize";
	public static final String anim_booster_winners_prize_highlight = "anim_winner_final_value_highlight";
	public static final String anim_booster_winners_chips_hover = "anim_winner_chips_hover";
	public static final String anim_booster_winners_prize_move_up = "anim_winner_prize_move_up";
	public static final String anim_booster_winners_pulsing = "anim_winner_pulsing";

	//MailBox Animation Draw Sounds
	public static final String mb_draw_anim_bgm = "draw_anim_bgm";
	/**
	 * Values drop the mb_ prefix of the field names: mb_draw_step1_star holds draw_step1_star. The
	 * draw sequence has one background id and five numbered steps.
	 */
	public static final String mb_draw_step1_star = "draw_step1_star";
	public static final String mb_draw_step2_staraway = "draw_step2_staraway";
	public static final String mb_draw_step3_paperroll = "draw_step3_paperroll";
	public static final String mb_draw_step4_paperup = "draw_step4_paperup";
	public static final String mb_draw_step5_paper_distribution = "draw_step5_paper_distribution";

	//MailBox Animation KnockOut Sounds
	public static final String mb_ko_bgm_a = "ko_bgm_a";
	/**
	 * As with the draw ids, the mb_ prefix is dropped, so mb_ko_bgm_a holds ko_bgm_a. The knockout
	 * sequence has two background ids, a and b, followed by six numbered steps.
	 */
	public static final String mb_ko_bgm_b = "ko_bgm_b";
	public static final String mb_ko_step1_paperthrow = "ko_step1_paperthrow";
	public static final String mb_ko_step2_paperflicker = "ko_step2_paperflicker";
	public static final String mb_ko_step3_paperroll = "ko_step3_paperroll";
	public static final String mb_ko_step4_cashrewardglow = "ko_step4_cashrewardglow";
	public static final String mb_ko_step5_stamp = "ko_step5_stamp";
	public static final String mb_ko_step6_cashrewardplate = "ko_step6_cashrewardplate";
}
