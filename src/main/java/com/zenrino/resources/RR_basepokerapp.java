package com.zenrino.resources;

/**
 * Holds a nested class of string resource keys used by the poker app, each
 * field set to its own key name.
 */
public final class RR_basepokerapp {
	/**
	 * Every field below is public, static and not final. Any class can reassign one at run time,
	 * and readers see whatever was last stored. Because they are not compile-time constants, other
	 * classes read them when they run rather than copying the text in when compiled, and they
	 * cannot be used as switch case labels.
	 */
	public static final class string {
		/**
		 * Each field holds its own name as a string. Where they match, the key can be found by
		 * searching for either one. When adding a key, keep the string equal to the field name
		 * unless a different key is meant.
		 */
		public static String dm_Chip_stack = "dm_Chip_stack";
		public static String dm_Left_to_Play_for = "dm_Left_to_Play_for";
		public static String dm_Prize_left_to_distribute = "dm_Prize_left_to_distribute";
		public static String dm_Total_Chips = "dm_Total_Chips";
		public static String dm_Initial_Prize = "dm_Initial_Prize";
		public static String dm_Original_Prize = "dm_Original_Prize";
		public static String dm_Original = "dm_Original";
		public static String dm_Custom = "dm_Custom";
		public static String dm_Proposed_Prize = "dm_Proposed_Prize";
		public static String dm_Total_Prize_Pool = "dm_Total_Prize_Pool";
		/**
		 * A separate field further down, dm_remaining_prize_pool, differs from this one only in
		 * the case of its first letter and holds its own key. The two are not interchangeable.
		 */
		public static String dm_Remaining_prize_pool = "dm_Remaining_prize_pool";
		public static String dm_Deal_Summary = "dm_Deal_Summary";
		public static String dm_Post_Deal_Summary = "dm_Post_Deal_Summary";
		public static String dm_Deals_Distributed = "dm_Deals_Distributed";
		public static String dm_Post_Deal_Payout = "dm_Post_Deal_Payout";
		public static String dm_Partial_payout_summary = "dm_Partial_payout_summary";
		public static String dm_Total_Distributed = "dm_Total_Distributed";
		public static String dm_Prize_pool = "dm_Prize_pool";
		public static String dm_Make_Post_Deal_Payout = "dm_Make_Post_Deal_Payout";
		public static String dm_No_Deal = "dm_No_Deal";
		public static String dm_Enter_your_offer_to_the_player_position_msg = "dm_Enter_your_offer_to_the_player_position_msg";
		/**
		 * Several deal actions have a capitalised and a lowercase field: Cancel_Deal, Accept_Deal,
		 * Reject_Deal and Exit_Deal each have a pair further down. Each pair is two distinct keys,
		 * so a change to one does not carry over to its twin.
		 */
		public static String dm_Cancel_Deal = "dm_Cancel_Deal";
		public static String dm_Edit = "dm_Edit";
		public static String dm_Accept_Deal = "dm_Accept_Deal";
		public static String dm_Reject_Deal = "dm_Reject_Deal";
		public static String dm_Exit_Deal = "dm_Exit_Deal";
		public static String dm_View_Deal_Making = "dm_View_Deal_Making";
		public static String dm_Submit = "dm_Submit";
		public static String dm_Next = "dm_Next";
		public static String dm_Waiting_on_other_players_to_accept_or_reject_the_deal = "dm_Waiting_on_other_players_to_accept_or_reject_the_deal";
		public static String dm_Waiting_on_other_players_to_accept_or_reject_your_latest_deal_offer = "dm_Waiting_on_other_players_to_accept_or_reject_your_latest_deal_offer";
		public static String dm_One_or_more_players_have_rejected_the_deal = "dm_One_or_more_players_have_rejected_the_deal";
		public static String dm_Play_will_resume_in_some_seconds = "dm_Play_will_resume_in_some_seconds";
		public static String dm_Time_has_run_out_before_a_deal_could_be_made = "dm_Time_has_run_out_before_a_deal_could_be_made";
		public static String dm_The_prize_amounts_will_be_paid_ended_msg = "dm_The_prize_amounts_will_be_paid_ended_msg";
		public static String dm_The_prize_amounts_will_be_paid_resume_msg = "dm_The_prize_amounts_will_be_paid_resume_msg";
		public static String dm_Deal_Rejected = "dm_Deal_Rejected";
		public static String dm_Out_of_Time = "dm_Out_of_Time";
		public static String dm_All_players_have_confirmed_title = "dm_All_players_have_confirmed_title";
		public static String dm_you_have_choosen_deal_type = "dm_you_have_choosen_deal_type";
		public static String dm_Invalid_custom_payouts = "dm_Invalid_custom_payouts";
		public static String dm_Invalid_post_deal_payouts = "dm_Invalid_post_deal_payouts";
		/**
		 * The key is matched character for character. Its exact spelling has to stay in step with
		 * the entry it names, so change both together or neither.
		 */
		public static String dm_you_have_ramaining_prizepool_msg_body = "dm_you_have_ramaining_prizepool_msg_body";
		public static String dm_are_you_sure_you_want_to_exit_msg = "dm_are_you_sure_you_want_to_exit_msg";
		public static String dm_the_custom_payouts_you_entered_msg = "dm_the_custom_payouts_you_entered_msg";
		public static String dm_this_deal_has_been_canceled_msg_error = "dm_this_deal_has_been_canceled_msg_error";
		public static String dm_deal_making = "dm_deal_making";
		public static String dm_submit_deal = "dm_submit_deal";
		public static String dm_chip_count = "dm_chip_count";
		public static String dm_position = "dm_position";
		public static String dm_original_offer = "dm_original_offer";
		public static String dm_proposed_offer = "dm_proposed_offer";
		public static String dm_Your_offer = "dm_Your_offer";
		public static String dm_cancel_deal = "dm_cancel_deal";
		public static String dm_exit_deal = "dm_exit_deal";
		public static String dm_sure_you_want_to_cancel = "dm_sure_you_want_to_cancel";
		public static String dm_are_you_sure_exit = "dm_are_you_sure_exit";
		public static String dm_cancel = "dm_cancel";
		public static String dm_Deal_submission_confirmation = "dm_Deal_submission_confirmation";
		public static String dm_accept_deal = "dm_accept_deal";
		public static String dm_reject_deal = "dm_reject_deal";
		public static String dm_one_or_more_players_msg_title_reject = "dm_one_or_more_players_msg_title_reject";
		public static String dm_one_or_more_players_msg_title_exit = "dm_one_or_more_players_msg_title_exit";
		/**
		 * The value starts with "dm_One" while the field name starts with "dm_one". Only the value
		 * is handed on as the key. A new field of the same name in another case would be a
		 * separate member with its own value.
		 */
		public static String dm_one_or_more_players_exited_the_deal = "dm_One_or_more_players_exited_the_deal";
		public static String dm_remaining_prize_pool = "dm_remaining_prize_pool";
		/**
		 * This field and the next differ only in the case of one letter. Java treats them as two
		 * fields, and their values are two different keys. Removing one as a duplicate would break
		 * whatever code refers to the removed name.
		 */
		public static String dm_confirm_post_Deal = "dm_confirm_post_Deal";
		public static String dm_confirm_post_deal = "dm_confirm_post_deal";
		public static String dm_reset_deal_msg = "dm_reset_deal_msg";
		public static String dm_reset_deal = "dm_reset_deal";
		public static String dm_Cancel_Post_Deal = "dm_Cancel_Post_Deal";
		public static String dm_Cancel_Post_Deal_Payout = "dm_Cancel_Post_Deal_Payout";
		public static String dm_post_Submit_Deal = "dm_post_Submit_Deal";
		public static String dm_cancel_post_deal = "dm_cancel_post_deal";
		public static String dm_reset_post_deal = "dm_reset_post_deal";
		public static String dm_reset_post_deal_msg = "dm_reset_post_deal_msg";
		/**
		 * This field and dm_Total_Prize_Pool above are separate members with separate keys, one
		 * written with an underscore and one without.
		 */
		public static String dm_Total_Prizepool = "dm_Total_Prizepool";
		public static String dm_post_deal_custom_descending_msg = "dm_post_deal_custom_descending_msg";
		public static String dm_onboarding_proposeoffertitle = "dm_onboarding_proposeoffertitle";
		public static String dm_onboarding_proposeoffermsg = "dm_onboarding_proposeoffermsg";
		public static String dm_onboarding_selectplayertitle = "dm_onboarding_selectplayertitle";
		public static String dm_onboarding_selectplayermsg = "dm_onboarding_selectplayermsg";
		public static String dm_onboarding_offerbeingpreparedmsg = "dm_onboarding_offerbeingpreparedmsg";
		public static String dm_onboarding_offerbeingpreparedtitle = "dm_onboarding_offerbeingpreparedtitle";
		public static String dm_onboarding_viewoffertitle = "dm_onboarding_viewoffertitle";
		public static String dm_onboarding_viewoffermsg = "dm_onboarding_viewoffermsg";
		public static String dm_onboarding_playersoffertitle = "dm_onboarding_playersoffertitle";
		public static String dm_onboarding_playersoffermsg = "dm_onboarding_playersoffermsg";
		public static String dm_onboarding_createcustomdealmsg = "dm_onboarding_createcustomdealmsg";
		public static String dm_onboarding_createcustomdealtitle = "dm_onboarding_createcustomdealtitle";
		public static String dm_onboarding_offersummarytitle = "dm_onboarding_offersummarytitle";
		public static String dm_onboarding_offersummarymsg = "dm_onboarding_offersummarymsg";
		public static String dm_onboarding_acceptrejecttitle = "dm_onboarding_acceptrejecttitle";
		public static String dm_onboarding_acceptrejectmsg = "dm_onboarding_acceptrejectmsg";
		public static String dm_onboarding_finallytitle = "dm_onboarding_finallytitle";
		public static String dm_onboarding_finallymsg = "dm_onboarding_finallymsg";
		public static String dm_onboarding_finaltablemsg = "dm_onboarding_finaltablemsg";
		public static String dm_onboarding_customizepostdealtitle = "dm_onboarding_customizepostdealtitle";
		public static String dm_onboarding_customizepostdealmsg = "dm_onboarding_customizepostdealmsg";
		public static String dm_onboarding_createpostdealtitle = "dm_onboarding_createpostdealtitle";
		public static String dm_onboarding_createpostdealmsg = "dm_onboarding_createpostdealmsg";
		public static String dm_onboarding_editdealtitle = "dm_onboarding_editdealtitle";
		public static String dm_onboarding_editdealmsg = "dm_onboarding_editdealmsg";
		public static String dm_onboarding_viewpostdealtitle = "dm_onboarding_viewpostdealtitle";
		public static String dm_onboarding_viewpostdealmsg = "dm_onboarding_viewpostdealmsg";
		public static String dm_onboarding_viewpostdeal1title = "dm_onboarding_viewpostdeal1title";
		public static String dm_onboarding_viewpostdeal1msg = "dm_onboarding_viewpostdeal1msg";
		public static String dm_onboarding_howtoresettitle = "dm_onboarding_howtoresettitle";
		public static String dm_onboarding_howtoresetmsg = "dm_onboarding_howtoresetmsg";
		public static String dm_onboarding_finaltablesubmsg = "dm_onboarding_finaltablesubmsg";
		public static String dm_guide = "dm_guide";
		public static String exclamatory = "exclamatory";
		/**
		 * This field and common_fast_forward on the next line hold two different keys. Code that
		 * asks for one does not get the other.
		 */
		public static String fast_forward = "fast_forward";
		public static String common_fast_forward = "common_fast_forward";
		public static String common_ok = "common_ok";
		public static String common_cancel = "common_cancel";
		public static String common_close = "common_close";
		public static String common_yes = "common_yes";
		public static String common_no = "common_no";
		public static String common_back = "common_back";
		public static String common_ignore = "common_ignore";
		public static String common_continue = "common_continue";
		public static String common_info = "common_info";
		public static String common_warning = "common_warning";
		public static String common_error = "common_error";
		public static String common_settings = "common_settings";
		public static String common_proceed = "common_proceed";
		public static String common_accept = "common_accept";
		public static String common_no_limit = "common_no_limit";
		public static String common_antes = "common_antes";
		public static String common_big_blind_short = "common_big_blind_short";
		public static String common_pot_limit = "common_pot_limit";
		public static String common_fixed_limit = "common_fixed_limit";
		public static String common_gametype_texas_holdem = "common_gametype_texas_holdem";
		public static String common_gametype_double_holdem = "common_gametype_double_holdem";
		public static String common_gametype_omaha = "common_gametype_omaha";
		public static String common_gametype_omaha_hi = "common_gametype_omaha_hi";
		public static String common_gametype_omaha_hi_low = "common_gametype_omaha_hi_low";
		public static String common_gametype_stud = "common_gametype_stud";
		public static String common_gametype_stud_hi_low = "common_gametype_stud_hi_low";
		public static String common_gametype_short_deck = "common_gametype_short_deck";
		public static String common_gameplay_super_speed = "common_gameplay_super_speed";
		public static String common_gameplay_turbo = "common_gameplay_turbo";
		public static String common_gameplay_hyper = "common_gameplay_hyper";
		public static String common_gameplay_hyper_turbo = "common_gameplay_hyper_turbo";
		public static String common_gameplay_speed = "common_gameplay_speed";
		public static String common_gameplay_standard = "common_gameplay_standard";
		public static String common_gameplay_any = "common_gameplay_any";
		public static String common_play_money = "common_play_money";
		public static String common_real_money = "common_real_money";
		public static String common_blinds = "common_blinds";
		public static String common_balance = "common_balance";
		public static String common_loading_dialog_title_loading = "common_loading_dialog_title_loading";
		public static String common_loading_dialog_message_loading_lobby = "common_loading_dialog_message_loading_lobby";
		public static String common_more_info_button_text = "common_more_info_button_text";
		public static String common_muck_shows = "common_muck_shows";
		public static String common_loading_dialog_message_loading_table = "common_loading_dialog_message_loading_table";
		public static String common_loading_dialog_message_loading_web_page = "common_loading_dialog_message_loading_web_page";
		public static String common_math_max = "common_math_max";
		public static String common_math_min = "common_math_min";
		public static String common_language = "common_language";
		public static String common_language_id = "common_language_id";
		public static String common_package = "common_package";
		public static String common_ticket = "common_ticket";
		public static String document_upload_title = "document_upload_title";
		public static String document_upload_submit = "document_upload_submit";
		public static String document_upload_type_placeholder = "document_upload_type_placeholder";
		public static String document_upload_comments_placeholder = "document_upload_comments_placeholder";
		public static String document_upload_camera_title = "document_upload_camera_title";
		public static String document_upload_select_gallery = "document_upload_select_gallery";
		public static String compliance_pop_up_title = "compliance_pop_up_title";
		public static String compliance_pop_up_body = "compliance_pop_up_body";
		public static String common_warning_msg_id_now = "common_warning_msg_id_now";
		public static String custom_url_scheme = "custom_url_scheme";
		public static String cg_german_max_limit_exceeded = "cg_german_max_limit_exceeded";
		public static String cashout_fee_text = "cashout_fee_text";
		public static String fx_conversion_text = "fx_conversion_text";
		public static String error_title_account_inaccessible = "error_title_account_inaccessible";
		public static String fingerprint_authentication_error = "fingerprint_authentication_error";
		public static String fingerprint_authentication_error_description = "fingerprint_authentication_error_description";
		public static String download_new_app = "download_new_app";
		public static String continue_to_old_app = "continue_to_old_app";
		public static String enjoying_our_app = "enjoying_our_app";
		public static String fr_weekly_loss_limit_title = "fr_weekly_loss_limit_title";
		public static String fr_remaining_session_time_minute = "fr_remaining_session_time_minute";
		public static String fr_remaining_session_time_hour = "fr_remaining_session_time_hour";
		/**
		 * As elsewhere, the string is the key itself. Altering its letters, even to tidy the
		 * wording, changes which entry is looked up.
		 */
		public static String games_will_be_avialable_after_breaktime = "games_will_be_avialable_after_breaktime";
		public static String gambling_regulation_recommends_break = "gambling_regulation_recommends_break";
		public static String filters_cash_game_type = "filters_cash_game_type";
		public static String filters_holdem = "filters_holdem";
		public static String filters_omaha = "filters_omaha";
		public static String filters_omaha_variant = "filters_omaha_variant";
		public static String filters_shortdeck = "filters_shortdeck";
		public static String filters_headsup = "filters_headsup";
		public static String filters_short_handed = "filters_short_handed";
		public static String flighted_stack_column_title = "flighted_stack_column_title";
		public static String flighted_qualified_status = "flighted_qualified_status";
		public static String flighted_qualified_reg_status = "flighted_qualified_reg_status";
		public static String flighted_unregister_button_title = "flighted_unregister_button_title";
		public static String cashout_landscape_message = "cashout_landscape_message";
		public static String cashout_resume_hand = "cashout_resume_hand";
		public static String cashout_for = "cashout_for";
		public static String cashout_cashed_out = "cashout_cashed_out";
		public static String cashout_check_other_players = "cashout_check_other_players";
		public static String cashout_not_available = "cashout_not_available";
		public static String cashout_title = "cashout_title";
		public static String equal_hands_info_body = "equal_hands_info_body";
		public static String equal_hu_buyin_info = "equal_hu_buyin_info";
		public static String casinowrap_connection_lost_message = "casinowrap_connection_lost_message";
		public static String casinowrap_reload = "casinowrap_reload";
		public static String casinowrap_back_to_poker = "casinowrap_back_to_poker";
		public static String dk_spil_med_omtanke = "dk_spil_med_omtanke";
		public static String dk_udeluk_dig_ROFUS = "dk_udeluk_dig_ROFUS";
		public static String german_panic_text = "german_panic_text";
		public static String german_ff_max_buy_in = "german_ff_max_buy_in";
		public static String german_ff_max_rebuy_in = "german_ff_max_rebuy_in";
		public static String german_cash_game_max_buy_in = "german_cash_game_max_buy_in";
		/**
		 * The spelling in the field name and the string must stay identical to the stored key.
		 * Editing only one of them splits the field name from the key it holds.
		 */
		public static String choosen_buyin_is_higher = "choosen_buyin_is_higher";
		public static String german_mtt_game_max_buy_in = "german_mtt_game_max_buy_in";
		public static String german_mtt_game_max_limit_exceeded = "german_mtt_game_max_limit_exceeded";
		/**
		 * Long keys are kept whole. Shortening the field name is possible without touching the
		 * key, but shortening the string changes the key.
		 */
		public static String cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips = "cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips";
		/**
		 * Same as above: the full sentence-length string is the key, so it must match the stored
		 * entry exactly.
		 */
		public static String cashier_error_you_have_reached_the_maximum_total_buy_in_amount_allowed_by_the_supervising_authorities_at_this_table = "cashier_error_you_have_reached_the_maximum_total_buy_in_amount_allowed_by_the_supervising_authorities_at_this_table";
		public static String cashier_title = "cashier_title";
		public static String ingame_menu_history = "ingame_menu_history";
		public static String ingame_menu_full_history_reference = "ingame_menu_full_history_reference";
		public static String ingame_menu_leave = "ingame_menu_leave";
		public static String ingame_menu_info = "ingame_menu_info";
		public static String ingame_menu_mtt_tab_avg_stack = "ingame_menu_mtt_tab_avg_stack";
		public static String ingame_menu_mtt_tab_highest = "ingame_menu_mtt_tab_highest";
		public static String ingame_menu_mtt_tab_level = "ingame_menu_mtt_tab_level";
		public static String ingame_menu_mtt_tab_addon_for = "ingame_menu_mtt_tab_addon_for";
		public static String ingame_menu_mtt_tab_addons = "ingame_menu_mtt_tab_addons";
		public static String ingame_menu_mtt_tab_chips = "ingame_menu_mtt_tab_chips";
		public static String ingame_menu_mtt_players_tab_bounty_total = "ingame_menu_mtt_players_tab_bounty_total";
		public static String ingame_menu_mtt_players_tab_bounty_value = "ingame_menu_mtt_players_tab_bounty_value";
		public static String ingame_menu_mtt_players_tab_bounty_text = "ingame_menu_mtt_players_tab_bounty_text";
		public static String ingame_menu_mtt_players_tab_bounty_won = "ingame_menu_mtt_players_tab_bounty_won";
		/**
		 * Unlike most fields here, this value is not the field's own name: it holds
		 * "drawer_menu_poker_weekly_limit". Code that reads the field gets that weekly-limit key.
		 * Renaming the field does not change the key, and changing the string does not rename the
		 * field.
		 */
		public static String drawer_menu_poker_session_limit = "drawer_menu_poker_weekly_limit";
		public static String drawer_menu_hand_history = "drawer_menu_hand_history";
		public static String drawer_menu_item_tutorial = "drawer_menu_item_tutorial";
		public static String drawer_menu_item_how_to_play = "drawer_menu_item_how_to_play";
		public static String drawer_menu_item_game_rules = "drawer_menu_item_game_rules";
		public static String drawer_menu_casinorules = "drawer_menu_casinorules";
		public static String drawer_menu_item_withdraw = "drawer_menu_item_withdraw";
		public static String drawer_menu_item_dashboard = "drawer_menu_item_dashboard";
		public static String drawer_menu_item_my_poker = "drawer_menu_item_my_poker";
		public static String drawer_menu_item_marketplace = "drawer_menu_item_marketplace";
		public static String drawer_menu_item_promotions = "drawer_menu_item_promotions";
		public static String drawer_menu_missions = "drawer_menu_missions";
		public static String drawer_menu_leaderboards = "drawer_menu_leaderboards";
		public static String drawer_menu_mlife = "drawer_menu_mlife";
		public static String drawer_menu_item_history = "drawer_menu_item_history";
		public static String drawer_menu_item_gambling_summary = "drawer_menu_item_gambling_summary";
		public static String drawer_menu_item_account_settings = "drawer_menu_item_account_settings";
		public static String drawer_menu_item_inbox = "drawer_menu_item_inbox";
		public static String drawer_menu_item_offers = "drawer_menu_item_offers";
		public static String drawer_dynamic_item_responsible_gaming = "drawer_dynamic_item_responsible_gaming";
		public static String drawer_dynamic_item_terms_and_conditions = "drawer_dynamic_item_terms_and_conditions";
		/**
		 * The key is used exactly as written. Editing the spelling here alone leaves it pointing
		 * at a different entry.
		 */
		public static String drawer_dynamic_item_privacy_polocy = "drawer_dynamic_item_privacy_polocy";
		public static String drawer_dynamic_item_game_fairness = "drawer_dynamic_item_game_fairness";
		public static String drawer_dynamic_item_about_us = "drawer_dynamic_item_about_us";
		public static String drawer_dynamic_item_contact_us = "drawer_dynamic_item_contact_us";
		public static String drawer_menu_item_settings = "drawer_menu_item_settings";
		public static String drawer_menu_item_company = "drawer_menu_item_company";
		public static String drawer_menu_item_imprint = "drawer_menu_item_imprint";
		public static String drawer_menu_item_contact = "drawer_menu_item_contact";
		public static String drawer_menu_item_pmu_contact = "drawer_menu_item_pmu_contact";
		public static String drawer_menu_item_invite_friends = "drawer_menu_item_invite_friends";
		public static String drawer_menu_the_deck = "drawer_menu_the_deck";
		public static String drawer_menu_item_bonuses = "drawer_menu_item_bonuses";
		public static String drawer_menu_my_tickets = "drawer_menu_my_tickets";
		public static String drawer_menu_raf = "drawer_menu_raf";
		public static String game_info_list_hl = "game_info_list_hl";
		public static String game_info_list_hi = "game_info_list_hi";
		public static String game_speed = "game_speed";
	}

}
