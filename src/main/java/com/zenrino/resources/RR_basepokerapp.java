/*
 * Declares resource keys as public static String fields of the nested class string, which callers
 * read as RR_basepokerapp.string.<name>. Most fields start out holding a literal spelled exactly
 * like the field's own name, so the value is the identifier text itself; a few hold different
 * text, noted where they occur. The fields are not final, so they are not compile-time constants:
 * other classes read them at run time rather than getting a copied literal, and any later
 * assignment is seen by every later read. There are no methods and no field depends on another, so
 * fields can be read in any order once the nested class is initialized on first use.
 */
package com.zenrino.resources;

/**
 * Holds a nested class of string resource keys used by the poker app, each
 * field set to its own key name.
 */
public final class RR_basepokerapp {
	/**
	 * Java names are case-sensitive, so this lowercase class name never clashes with
	 * java.lang.String, and String in every declaration below still means java.lang.String. Being
	 * static, the class needs no RR_basepokerapp instance, and the JVM initializes it on its own,
	 * on the first read of any of its fields, apart from the outer class. Being final, it cannot
	 * be subclassed.
	 */
	public static final class string {
		/**
		 * The initializer runs once, when the nested class is initialized, so a read before any
		 * assignment gives "dm_Chip_stack". Since the field is not final, javac does not copy this
		 * literal into the classes that read it. After RR_basepokerapp.string.dm_Chip_stack = "x",
		 * every class reading the field sees "x" from then on.
		 */
		public static String dm_Chip_stack = "dm_Chip_stack";
		public static String dm_Left_to_Play_for = "dm_Left_to_Play_for";
		public static String dm_Prize_left_to_distribute = "dm_Prize_left_to_distribute";
		public static String dm_Total_Chips = "dm_Total_Chips";
		/**
		 * dm_Initial_Prize, dm_Original_Prize and dm_Original below are three separate keys.
		 * dm_Original is a prefix of dm_Original_Prize, but each field holds only its own full
		 * text, so the two never resolve to the same entry.
		 */
		public static String dm_Initial_Prize = "dm_Initial_Prize";
		public static String dm_Original_Prize = "dm_Original_Prize";
		public static String dm_Original = "dm_Original";
		public static String dm_Custom = "dm_Custom";
		public static String dm_Proposed_Prize = "dm_Proposed_Prize";
		/**
		 * dm_Total_Prize_Pool and dm_Total_Prizepool (further down) hold different text, one with
		 * an underscore between Prize and Pool and one without. They are distinct keys, and
		 * switching a caller from one to the other changes which entry it asks for.
		 */
		public static String dm_Total_Prize_Pool = "dm_Total_Prize_Pool";
		/**
		 * dm_Remaining_prize_pool differs from dm_remaining_prize_pool further down only in the
		 * case of its first letter after the prefix. Java and string comparison are both
		 * case-sensitive, so these are two fields with two different values,
		 * "dm_Remaining_prize_pool" and "dm_remaining_prize_pool".
		 */
		public static String dm_Remaining_prize_pool = "dm_Remaining_prize_pool";
		public static String dm_Deal_Summary = "dm_Deal_Summary";
		public static String dm_Post_Deal_Summary = "dm_Post_Deal_Summary";
		public static String dm_Deals_Distributed = "dm_Deals_Distributed";
		/**
		 * dm_Post_Deal_Payout and dm_Make_Post_Deal_Payout hold different literals. The shorter
		 * name is not a shorthand for the longer one, and each caller must pick the exact field
		 * whose text it needs.
		 */
		public static String dm_Post_Deal_Payout = "dm_Post_Deal_Payout";
		public static String dm_Partial_payout_summary = "dm_Partial_payout_summary";
		public static String dm_Total_Distributed = "dm_Total_Distributed";
		public static String dm_Prize_pool = "dm_Prize_pool";
		public static String dm_Make_Post_Deal_Payout = "dm_Make_Post_Deal_Payout";
		public static String dm_No_Deal = "dm_No_Deal";
		/**
		 * The long identifier is copied character for character into the literal, so the value is
		 * exactly as long as the name. Renaming the field without editing the literal would break
		 * the name-equals-value pattern the surrounding fields follow.
		 */
		public static String dm_Enter_your_offer_to_the_player_position_msg = "dm_Enter_your_offer_to_the_player_position_msg";
		/**
		 * dm_Cancel_Deal here and dm_cancel_deal further down differ only by the capital C and D.
		 * Because identifiers and literals are case-sensitive, they are independent fields holding
		 * different strings.
		 */
		public static String dm_Cancel_Deal = "dm_Cancel_Deal";
		public static String dm_Edit = "dm_Edit";
		/**
		 * Of these three, each has a lowercase twin further down: dm_accept_deal, dm_reject_deal
		 * and dm_exit_deal. The twins hold lowercase text, so "dm_Accept_Deal" and
		 * "dm_accept_deal" are distinct values, and reassigning one has no effect on the other.
		 */
		public static String dm_Accept_Deal = "dm_Accept_Deal";
		public static String dm_Reject_Deal = "dm_Reject_Deal";
		public static String dm_Exit_Deal = "dm_Exit_Deal";
		public static String dm_View_Deal_Making = "dm_View_Deal_Making";
		public static String dm_Submit = "dm_Submit";
		public static String dm_Next = "dm_Next";
		/**
		 * The two Waiting_on_other_players keys share a long common prefix and differ only in
		 * their endings, _the_deal here and _your_latest_deal_offer next. Each literal holds the
		 * full ending, so the keys stay distinct.
		 */
		public static String dm_Waiting_on_other_players_to_accept_or_reject_the_deal = "dm_Waiting_on_other_players_to_accept_or_reject_the_deal";
		public static String dm_Waiting_on_other_players_to_accept_or_reject_your_latest_deal_offer = "dm_Waiting_on_other_players_to_accept_or_reject_your_latest_deal_offer";
		public static String dm_One_or_more_players_have_rejected_the_deal = "dm_One_or_more_players_have_rejected_the_deal";
		public static String dm_Play_will_resume_in_some_seconds = "dm_Play_will_resume_in_some_seconds";
		public static String dm_Time_has_run_out_before_a_deal_could_be_made = "dm_Time_has_run_out_before_a_deal_could_be_made";
		/**
		 * The _ended_msg and _resume_msg variants differ only in their last word. A caller picks
		 * one by referencing the matching field; no code here chooses between them.
		 */
		public static String dm_The_prize_amounts_will_be_paid_ended_msg = "dm_The_prize_amounts_will_be_paid_ended_msg";
		public static String dm_The_prize_amounts_will_be_paid_resume_msg = "dm_The_prize_amounts_will_be_paid_resume_msg";
		public static String dm_Deal_Rejected = "dm_Deal_Rejected";
		public static String dm_Out_of_Time = "dm_Out_of_Time";
		public static String dm_All_players_have_confirmed_title = "dm_All_players_have_confirmed_title";
		/**
		 * The key text is kept exactly as the identifier reads, spelling included, so any other
		 * place that spells this key must match it letter for letter for the two to be equal
		 * strings.
		 */
		public static String dm_you_have_choosen_deal_type = "dm_you_have_choosen_deal_type";
		public static String dm_Invalid_custom_payouts = "dm_Invalid_custom_payouts";
		public static String dm_Invalid_post_deal_payouts = "dm_Invalid_post_deal_payouts";
		/**
		 * The literal repeats the identifier verbatim, spelling included. A different spelling of
		 * the same words elsewhere is a different string.
		 */
		public static String dm_you_have_ramaining_prizepool_msg_body = "dm_you_have_ramaining_prizepool_msg_body";
		public static String dm_are_you_sure_you_want_to_exit_msg = "dm_are_you_sure_you_want_to_exit_msg";
		public static String dm_the_custom_payouts_you_entered_msg = "dm_the_custom_payouts_you_entered_msg";
		public static String dm_this_deal_has_been_canceled_msg_error = "dm_this_deal_has_been_canceled_msg_error";
		/**
		 * Lowercase dm_ keys start around here. Some share words with the capitalised keys above,
		 * such as dm_cancel_deal beside dm_Cancel_Deal, but they never share values.
		 */
		public static String dm_deal_making = "dm_deal_making";
		public static String dm_submit_deal = "dm_submit_deal";
		public static String dm_chip_count = "dm_chip_count";
		public static String dm_position = "dm_position";
		public static String dm_original_offer = "dm_original_offer";
		public static String dm_proposed_offer = "dm_proposed_offer";
		public static String dm_Your_offer = "dm_Your_offer";
		/**
		 * Lowercase twin of dm_Cancel_Deal. The value "dm_cancel_deal" does not equal
		 * "dm_Cancel_Deal" under String.equals, so the two fields select different entries.
		 */
		public static String dm_cancel_deal = "dm_cancel_deal";
		public static String dm_exit_deal = "dm_exit_deal";
		public static String dm_sure_you_want_to_cancel = "dm_sure_you_want_to_cancel";
		/**
		 * dm_are_you_sure_exit and the earlier dm_are_you_sure_you_want_to_exit_msg are separate
		 * fields with different literals, even though one name reads like a shortened form of the
		 * other.
		 */
		public static String dm_are_you_sure_exit = "dm_are_you_sure_exit";
		public static String dm_cancel = "dm_cancel";
		public static String dm_Deal_submission_confirmation = "dm_Deal_submission_confirmation";
		public static String dm_accept_deal = "dm_accept_deal";
		public static String dm_reject_deal = "dm_reject_deal";
		public static String dm_one_or_more_players_msg_title_reject = "dm_one_or_more_players_msg_title_reject";
		public static String dm_one_or_more_players_msg_title_exit = "dm_one_or_more_players_msg_title_exit";
		/**
		 * Unlike most fields, this one's value is not its own name. The field is spelled with a
		 * lowercase o, but its literal begins "dm_One_", so a caller that reads the field gets
		 * "dm_One_or_more_players_exited_the_deal". Typing the field name as a quoted string would
		 * give a different, lowercase key.
		 */
		public static String dm_one_or_more_players_exited_the_deal = "dm_One_or_more_players_exited_the_deal";
		public static String dm_remaining_prize_pool = "dm_remaining_prize_pool";
		/**
		 * dm_confirm_post_Deal and the next field, dm_confirm_post_deal, differ only in the case
		 * of the D. Both are legal, separate fields, and each holds a literal matching its own
		 * casing.
		 */
		public static String dm_confirm_post_Deal = "dm_confirm_post_Deal";
		public static String dm_confirm_post_deal = "dm_confirm_post_deal";
		public static String dm_reset_deal_msg = "dm_reset_deal_msg";
		public static String dm_reset_deal = "dm_reset_deal";
		/**
		 * dm_Cancel_Post_Deal, dm_Cancel_Post_Deal_Payout and, two lines on, dm_cancel_post_deal
		 * are three separate keys. The first and third differ only in letter case, and the second
		 * extends the first with _Payout.
		 */
		public static String dm_Cancel_Post_Deal = "dm_Cancel_Post_Deal";
		public static String dm_Cancel_Post_Deal_Payout = "dm_Cancel_Post_Deal_Payout";
		public static String dm_post_Submit_Deal = "dm_post_Submit_Deal";
		public static String dm_cancel_post_deal = "dm_cancel_post_deal";
		/**
		 * dm_reset_post_deal and dm_reset_post_deal_msg follow the same base-plus-_msg pairing as
		 * dm_reset_deal and dm_reset_deal_msg just above. Every one of the four is its own
		 * literal.
		 */
		public static String dm_reset_post_deal = "dm_reset_post_deal";
		public static String dm_reset_post_deal_msg = "dm_reset_post_deal_msg";
		/**
		 * Holds "dm_Total_Prizepool", with no underscore inside Prizepool, unlike
		 * dm_Total_Prize_Pool near the top.
		 */
		public static String dm_Total_Prizepool = "dm_Total_Prizepool";
		public static String dm_post_deal_custom_descending_msg = "dm_post_deal_custom_descending_msg";
		/**
		 * The onboarding keys mostly come in title/msg pairs, but the declaration order inside a
		 * pair varies: msg comes first at offerbeingprepared and createcustomdeal. Order has no
		 * effect, because each initializer is a literal independent of every other.
		 */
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
		/**
		 * dm_onboarding_finaltablemsg and, further on, dm_onboarding_finaltablesubmsg have no
		 * matching _title field in this class. Unlike the pairs around them, they stand alone.
		 */
		public static String dm_onboarding_finaltablemsg = "dm_onboarding_finaltablemsg";
		public static String dm_onboarding_customizepostdealtitle = "dm_onboarding_customizepostdealtitle";
		public static String dm_onboarding_customizepostdealmsg = "dm_onboarding_customizepostdealmsg";
		public static String dm_onboarding_createpostdealtitle = "dm_onboarding_createpostdealtitle";
		public static String dm_onboarding_createpostdealmsg = "dm_onboarding_createpostdealmsg";
		public static String dm_onboarding_editdealtitle = "dm_onboarding_editdealtitle";
		public static String dm_onboarding_editdealmsg = "dm_onboarding_editdealmsg";
		public static String dm_onboarding_viewpostdealtitle = "dm_onboarding_viewpostdealtitle";
		public static String dm_onboarding_viewpostdealmsg = "dm_onboarding_viewpostdealmsg";
		/**
		 * viewpostdeal1title and viewpostdeal1msg carry the digit 1 inside the key text. It is
		 * part of the literal only, and no numeric value is parsed from it here.
		 */
		public static String dm_onboarding_viewpostdeal1title = "dm_onboarding_viewpostdeal1title";
		public static String dm_onboarding_viewpostdeal1msg = "dm_onboarding_viewpostdeal1msg";
		public static String dm_onboarding_howtoresettitle = "dm_onboarding_howtoresettitle";
		public static String dm_onboarding_howtoresetmsg = "dm_onboarding_howtoresetmsg";
		public static String dm_onboarding_finaltablesubmsg = "dm_onboarding_finaltablesubmsg";
		public static String dm_guide = "dm_guide";
		/**
		 * exclamatory and fast_forward carry no prefix. common_fast_forward, declared two lines
		 * on, is a different string from fast_forward, even though both end in the same words.
		 */
		public static String exclamatory = "exclamatory";
		public static String fast_forward = "fast_forward";
		public static String common_fast_forward = "common_fast_forward";
		/**
		 * The common_ fields hold literals equal to their names. The ok, cancel, yes and no texts
		 * here are separate from similar keys elsewhere, such as Okay, ath_ok and
		 * PARTY_POKER_MC_COMMON_OK near the end, which hold different strings.
		 */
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
		/**
		 * These limit keys are four independent fields. Nothing here ties a value to any game
		 * setting, so choosing among them is left to the reader of the field.
		 */
		public static String common_no_limit = "common_no_limit";
		public static String common_antes = "common_antes";
		public static String common_big_blind_short = "common_big_blind_short";
		public static String common_pot_limit = "common_pot_limit";
		public static String common_fixed_limit = "common_fixed_limit";
		/**
		 * The gametype keys include both common_gametype_omaha and common_gametype_omaha_hi. The
		 * shorter is a prefix of the longer, but as literals they are unequal.
		 */
		public static String common_gametype_texas_holdem = "common_gametype_texas_holdem";
		public static String common_gametype_double_holdem = "common_gametype_double_holdem";
		public static String common_gametype_omaha = "common_gametype_omaha";
		public static String common_gametype_omaha_hi = "common_gametype_omaha_hi";
		public static String common_gametype_omaha_hi_low = "common_gametype_omaha_hi_low";
		public static String common_gametype_stud = "common_gametype_stud";
		public static String common_gametype_stud_hi_low = "common_gametype_stud_hi_low";
		public static String common_gametype_short_deck = "common_gametype_short_deck";
		/**
		 * common_gameplay_hyper and common_gameplay_hyper_turbo are separate keys, as are
		 * common_gameplay_turbo and the hyper_turbo one. No value is built by joining others.
		 */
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
		/**
		 * The three loading_dialog_message keys (lobby, table, web_page) are split by two
		 * unrelated fields, common_more_info_button_text and common_muck_shows. Declaration order
		 * has no effect on any value.
		 */
		public static String common_loading_dialog_title_loading = "common_loading_dialog_title_loading";
		public static String common_loading_dialog_message_loading_lobby = "common_loading_dialog_message_loading_lobby";
		public static String common_more_info_button_text = "common_more_info_button_text";
		public static String common_muck_shows = "common_muck_shows";
		public static String common_loading_dialog_message_loading_table = "common_loading_dialog_message_loading_table";
		public static String common_loading_dialog_message_loading_web_page = "common_loading_dialog_message_loading_web_page";
		/**
		 * common_math_max and common_math_min hold key text only. Nothing in this class performs a
		 * min or max.
		 */
		public static String common_math_max = "common_math_max";
		public static String common_math_min = "common_math_min";
		public static String common_language = "common_language";
		/**
		 * common_language and common_language_id are different literals. The _id suffix is part of
		 * the key text and is not produced by any code here.
		 */
		public static String common_language_id = "common_language_id";
		public static String common_package = "common_package";
		public static String common_ticket = "common_ticket";
		/**
		 * The document_upload_ fields are six keys with literals equal to their names. Placeholder
		 * in two of the names is just part of the key text.
		 */
		public static String document_upload_title = "document_upload_title";
		public static String document_upload_submit = "document_upload_submit";
		public static String document_upload_type_placeholder = "document_upload_type_placeholder";
		public static String document_upload_comments_placeholder = "document_upload_comments_placeholder";
		public static String document_upload_camera_title = "document_upload_camera_title";
		public static String document_upload_select_gallery = "document_upload_select_gallery";
		/**
		 * The two compliance_pop_up keys, _title and _body, are independent values, so changing
		 * one leaves the other as it was.
		 */
		public static String compliance_pop_up_title = "compliance_pop_up_title";
		public static String compliance_pop_up_body = "compliance_pop_up_body";
		public static String common_warning_msg_id_now = "common_warning_msg_id_now";
		/**
		 * custom_url_scheme holds only the text "custom_url_scheme". It contains no scheme itself,
		 * just the key under which one would be looked up.
		 */
		public static String custom_url_scheme = "custom_url_scheme";
		public static String cg_german_max_limit_exceeded = "cg_german_max_limit_exceeded";
		public static String cashout_fee_text = "cashout_fee_text";
		public static String fx_conversion_text = "fx_conversion_text";
		/**
		 * These error keys carry no shared prefix, so they cannot be found by prefix search. They
		 * are listed only where they are declared, in this stretch.
		 */
		public static String error_title_account_inaccessible = "error_title_account_inaccessible";
		public static String fingerprint_authentication_error = "fingerprint_authentication_error";
		public static String fingerprint_authentication_error_description = "fingerprint_authentication_error_description";
		public static String download_new_app = "download_new_app";
		public static String continue_to_old_app = "continue_to_old_app";
		public static String enjoying_our_app = "enjoying_our_app";
		/**
		 * fr_remaining_session_time_minute and fr_remaining_session_time_hour are singular-unit
		 * keys. Plural-unit forms of similar words exist elsewhere only as string_hours and
		 * string_minutes, which are unrelated literals.
		 */
		public static String fr_weekly_loss_limit_title = "fr_weekly_loss_limit_title";
		public static String fr_remaining_session_time_minute = "fr_remaining_session_time_minute";
		public static String fr_remaining_session_time_hour = "fr_remaining_session_time_hour";
		/**
		 * Both literals keep the identifier's exact spelling, so any other code building these
		 * keys by hand must spell them the same way for String.equals to match.
		 */
		public static String games_will_be_avialable_after_breaktime = "games_will_be_avialable_after_breaktime";
		public static String gambling_regulation_recommends_break = "gambling_regulation_recommends_break";
		/**
		 * The filters_ keys, such as filters_omaha and filters_omaha_variant, are independent. The
		 * shorter name being a prefix of the longer has no effect on either value.
		 */
		public static String filters_cash_game_type = "filters_cash_game_type";
		public static String filters_holdem = "filters_holdem";
		public static String filters_omaha = "filters_omaha";
		public static String filters_omaha_variant = "filters_omaha_variant";
		public static String filters_shortdeck = "filters_shortdeck";
		public static String filters_headsup = "filters_headsup";
		public static String filters_short_handed = "filters_short_handed";
		/**
		 * Four flighted_ keys follow. flighted_qualified_status and flighted_qualified_reg_status
		 * differ only by the inner _reg.
		 */
		public static String flighted_stack_column_title = "flighted_stack_column_title";
		public static String flighted_qualified_status = "flighted_qualified_status";
		public static String flighted_qualified_reg_status = "flighted_qualified_reg_status";
		public static String flighted_unregister_button_title = "flighted_unregister_button_title";
		/**
		 * The cashout_ fields hold their own names. cashout_title and cashout_for are distinct
		 * from cashier_title, declared a little further on, which uses a different word.
		 */
		public static String cashout_landscape_message = "cashout_landscape_message";
		public static String cashout_resume_hand = "cashout_resume_hand";
		public static String cashout_for = "cashout_for";
		public static String cashout_cashed_out = "cashout_cashed_out";
		public static String cashout_check_other_players = "cashout_check_other_players";
		public static String cashout_not_available = "cashout_not_available";
		public static String cashout_title = "cashout_title";
		/**
		 * equal_hands_info_body and equal_hu_buyin_info are unrelated literals.
		 * realname_cum_equal_hu_buyin_info near the end of the class is yet another separate key.
		 */
		public static String equal_hands_info_body = "equal_hands_info_body";
		public static String equal_hu_buyin_info = "equal_hu_buyin_info";
		/**
		 * The three casinowrap_ keys are declared together. Each value is its own name, and none
		 * refers to another.
		 */
		public static String casinowrap_connection_lost_message = "casinowrap_connection_lost_message";
		public static String casinowrap_reload = "casinowrap_reload";
		public static String casinowrap_back_to_poker = "casinowrap_back_to_poker";
		/**
		 * The dk_ keys keep their identifier text exactly, including the upper-case run inside the
		 * second one, because the literal copies the name character for character.
		 */
		public static String dk_spil_med_omtanke = "dk_spil_med_omtanke";
		public static String dk_udeluk_dig_ROFUS = "dk_udeluk_dig_ROFUS";
		/**
		 * The german_ keys here, together with german_mtt_game_max_buy_in and
		 * german_mtt_game_max_limit_exceeded a few lines on, are separated by
		 * choosen_buyin_is_higher, which has no prefix. The split is textual only.
		 */
		public static String german_panic_text = "german_panic_text";
		public static String german_ff_max_buy_in = "german_ff_max_buy_in";
		public static String german_ff_max_rebuy_in = "german_ff_max_rebuy_in";
		public static String german_cash_game_max_buy_in = "german_cash_game_max_buy_in";
		public static String choosen_buyin_is_higher = "choosen_buyin_is_higher";
		public static String german_mtt_game_max_buy_in = "german_mtt_game_max_buy_in";
		public static String german_mtt_game_max_limit_exceeded = "german_mtt_game_max_limit_exceeded";
		/**
		 * Two of the longest identifiers in the class; their literals are the same long text. Java
		 * puts no practical limit on these lengths, so they compile like any other field.
		 */
		public static String cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips = "cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips";
		public static String cashier_error_you_have_reached_the_maximum_total_buy_in_amount_allowed_by_the_supervising_authorities_at_this_table = "cashier_error_you_have_reached_the_maximum_total_buy_in_amount_allowed_by_the_supervising_authorities_at_this_table";
		public static String cashier_title = "cashier_title";
		/**
		 * ingame_menu_history and ingame_menu_full_history_reference are separate keys. Further
		 * ingame_menu_ fields appear much later, such as the sit_out, sng_players_tab and
		 * tables_tab ones, so this block is not the full set.
		 */
		public static String ingame_menu_history = "ingame_menu_history";
		public static String ingame_menu_full_history_reference = "ingame_menu_full_history_reference";
		public static String ingame_menu_leave = "ingame_menu_leave";
		public static String ingame_menu_info = "ingame_menu_info";
		/**
		 * The mtt_tab keys and, after them, the mtt_players_tab_bounty keys are separate literals.
		 * addon_for and addons differ only in their endings.
		 */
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
		 * This field's value is not its own name. It is declared as
		 * drawer_menu_poker_session_limit but holds "drawer_menu_poker_weekly_limit", so any code
		 * reading the field uses the weekly_limit key text. Searching for the field name as a
		 * quoted string finds nothing.
		 */
		public static String drawer_menu_poker_session_limit = "drawer_menu_poker_weekly_limit";
		/**
		 * The drawer_menu_ keys mix two forms, drawer_menu_item_* and drawer_menu_* (such as
		 * drawer_menu_missions). Each literal follows its own field's form exactly.
		 */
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
		/**
		 * The drawer_dynamic_item_ keys keep the identifier spelling in the literal, including
		 * privacy_polocy, so a lookup using another spelling gives a different string.
		 */
		public static String drawer_dynamic_item_responsible_gaming = "drawer_dynamic_item_responsible_gaming";
		public static String drawer_dynamic_item_terms_and_conditions = "drawer_dynamic_item_terms_and_conditions";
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
		/**
		 * game_info_list_hl and game_info_list_hi differ in one letter. They are separate keys
		 * with no code relating them.
		 */
		public static String game_info_list_hl = "game_info_list_hl";
		public static String game_info_list_hi = "game_info_list_hi";
		public static String game_speed = "game_speed";
	

		// LOBBY Text IDs
		
		public static String lobby_mtt_each_bounty = "lobby_mtt_each_bounty";
		/**
		 * These three bounty-type keys, like lobby_mtt_each_bounty just above, are plain literals.
		 * Nothing here computes a bounty or picks among them.
		 */
		public static String lobby_mtt_mystery_bounty = "lobby_mtt_mystery_bounty";
		public static String lobby_mtt_progressive_bounty = "lobby_mtt_progressive_bounty";
		public static String lobby_mtt_progressive_bounty_win_explanation = "lobby_mtt_progressive_bounty_win_explanation";
		public static String lobby_mtt_progressive_bounty_cash_on_elimination = "lobby_mtt_progressive_bounty_cash_on_elimination";
        /**
         * The indentation switches to spaces from here. Whitespace has no effect on the fields,
         * which remain members of the same nested class.
         */
        public static String lobby_mtt_filter_heads_up = "lobby_mtt_filter_heads_up";
        public static String lobby_mtt_heads_up_bye_player = "lobby_mtt_heads_up_bye_player";

        /**
         * Filter button keys come before the buy-in, gameplay and tournaments filter groups below.
         * Blank lines between groups have no effect.
         */
        public static String lobby_mtt_filter_button_bounty = "lobby_mtt_filter_button_bounty";
        public static String lobby_mtt_filter_button_reentry = "lobby_mtt_filter_button_reentry";
        
        /**
         * lobby_mtt_filter_buyin_pointsfree and lobby_mtt_filter_buyin_points are different
         * strings even though the second is a prefix of the first.
         */
        public static String lobby_mtt_filter_buyin_pointsfree = "lobby_mtt_filter_buyin_pointsfree";
        public static String lobby_mtt_filter_buyin_points = "lobby_mtt_filter_buyin_points";
        public static String lobby_mtt_filter_buyin_micro = "lobby_mtt_filter_buyin_micro";
        
        public static String lobby_mtt_filter_gameplay_rebuy = "lobby_mtt_filter_gameplay_rebuy";
        public static String lobby_mtt_filter_gameplay_freezeout = "lobby_mtt_filter_gameplay_freezeout";
        public static String lobby_mtt_filter_gameplay_turbo = "lobby_mtt_filter_gameplay_turbo";
        
        /**
         * Sixteen lobby_mtt_filter_tournaments_ keys follow, each an independent literal. Adding a
         * category means adding one field of the same form, whose literal must match whatever key
         * the reader expects.
         */
        public static String lobby_mtt_filter_tournaments_dtd = "lobby_mtt_filter_tournaments_dtd";
        public static String lobby_mtt_filter_tournaments_featured = "lobby_mtt_filter_tournaments_featured";
        public static String lobby_mtt_filter_tournaments_loyalty = "lobby_mtt_filter_tournaments_loyalty";
        public static String lobby_mtt_filter_tournaments_live = "lobby_mtt_filter_tournaments_live";
        public static String lobby_mtt_filter_tournaments_majors = "lobby_mtt_filter_tournaments_majors";
        public static String lobby_mtt_filter_tournaments_special = "lobby_mtt_filter_tournaments_special";
        public static String lobby_mtt_filter_tournaments_guarantees = "lobby_mtt_filter_tournaments_guarantees";
        public static String lobby_mtt_filter_tournaments_restricted = "lobby_mtt_filter_tournaments_restricted";
        public static String lobby_mtt_filter_tournaments_satellites = "lobby_mtt_filter_tournaments_satellites";
        public static String lobby_mtt_filter_tournaments_qualifiers = "lobby_mtt_filter_tournaments_qualifiers";
        public static String lobby_mtt_filter_tournaments_freerolls = "lobby_mtt_filter_tournaments_freerolls";
        public static String lobby_mtt_filter_tournaments_regular = "lobby_mtt_filter_tournaments_regular";
        public static String lobby_mtt_filter_tournaments_standard = "lobby_mtt_filter_tournaments_standard";
        public static String lobby_mtt_filter_tournaments_live_events = "lobby_mtt_filter_tournaments_live_events";
        public static String lobby_mtt_filter_tournaments_welcome_lounge = "lobby_mtt_filter_tournaments_welcome_lounge";
        public static String lobby_mtt_filter_tournaments_wpt = "lobby_mtt_filter_tournaments_wpt";
        
        /**
         * lobby_mtt_details_rebuy and lobby_mtt_details_rebuys are singular and plural keys with
         * separate values. Nothing here picks between them by count, so the reader of these fields
         * must do so.
         */
        public static String lobby_mtt_details_number_of_rebuys = "lobby_mtt_details_number_of_rebuys";
		public static String lobby_mtt_details_number_of_addons = "lobby_mtt_details_number_of_addons";
		public static String lobby_mtt_details_cost_of_rebuy="lobby_mtt_details_cost_of_rebuy";
		public static String lobby_mtt_details_cost_of_addon="lobby_mtt_details_cost_of_addon";
		public static String lobby_mtt_details_rebuy="lobby_mtt_details_rebuy";
		public static String lobby_mtt_details_rebuys="lobby_mtt_details_rebuys";
		public static String lobby_mtt_details_tables="lobby_mtt_details_tables";
		
        /**
         * The spacing around = varies from field to field in this region, but every initializer is
         * still a plain literal assigned once when the class is initialized.
         */
        public static String lobby_mtt_real_name_game_text="lobby_mtt_real_name_game_text";
        
        public static String lobby_mtt_sort_by_time="lobby_mtt_sort_by_time";

        /**
         * lobby_mtt_largest and lobby_mtt_smallest are separate from lobby_mtt_largest_stack and
         * lobby_mtt_smallest_stack further down. The shorter names do not resolve to the longer
         * keys.
         */
        public static String lobby_mtt_largest="lobby_mtt_largest";
        public static String lobby_mtt_smallest="lobby_mtt_smallest";
        
        /**
         * lobby_mtt_reentry, _reentry_unlimited and _reentry_used share a stem, while
         * lobby_mtt_reentries_allowed uses the plural stem. All four are distinct values.
         */
        public static String lobby_mtt_reentry="lobby_mtt_reentry";
        public static String lobby_mtt_reentry_unlimited="lobby_mtt_reentry_unlimited";
        public static String lobby_mtt_reentry_used="lobby_mtt_reentry_used";
        public static String lobby_mtt_reentries_allowed="lobby_mtt_reentries_allowed";

		public static String lobby_my_mtt_caption="lobby_my_mtt_caption";
		
		public static String lobby_mtt_target_event="lobby_mtt_target_event";
		
		public static String lobby_mtt_linked_tournaments="lobby_mtt_linked_tournaments";

		public static String lobby_mtt_variable="lobby_mtt_variable";
		public static String lobby_mtt_satellites="lobby_mtt_satellites";
        
        /**
         * These toaster keys repeat the buyin tiers of the lobby_mtt_filter_buyin_* keys above
         * under a different prefix. The filter and toaster fields are never equal strings.
         */
        public static String lobby_mtt_toaster_game="lobby_mtt_toaster_game";
        public static String lobby_mtt_toaster_gametype="lobby_mtt_toaster_gametype";
        public static String lobby_mtt_toaster_format="lobby_mtt_toaster_format";
        public static String lobby_mtt_toaster_buyin_pointsfree="lobby_mtt_toaster_buyin_pointsfree";
        public static String lobby_mtt_toaster_buyin_points="lobby_mtt_toaster_buyin_points";
        public static String lobby_mtt_toaster_buyin_micro="lobby_mtt_toaster_buyin_micro";
        
        public static String lobby_mtt_largest_stack="lobby_mtt_largest_stack";
        public static String lobby_mtt_smallest_stack="lobby_mtt_smallest_stack";

		/**
		 * The _frmt suffix is part of the key text. No formatting is applied in this class, and
		 * each field holds only the key.
		 */
		public static String lobby_mtt_flighted_start_day_frmt="lobby_mtt_flighted_start_day_frmt";
		public static String lobby_mtt_flighted_end_day_frmt="lobby_mtt_flighted_end_day_frmt";
		public static String lobby_mtt_flighted_start_phase_frmt="lobby_mtt_flighted_start_phase_frmt";
		public static String lobby_mtt_flighted_end_phase_frmt="lobby_mtt_flighted_end_phase_frmt";
		
		/**
		 * The four mixmax keys hold their own names, with no relationship expressed between title
		 * and subtitle.
		 */
		public static String lobby_mtt_mixmax_title="lobby_mtt_mixmax_title";
		public static String lobby_mtt_mixmax_blind_level="lobby_mtt_mixmax_blind_level";
		public static String lobby_mtt_mixmax_table_size="lobby_mtt_mixmax_table_size";
		public static String lobby_mtt_mixmax_subtitle="lobby_mtt_mixmax_subtitle";
		
		public static String lobby_mtt_tournament_lobby_players_per_table = "lobby_mtt_tournament_lobby_players_per_table";
		public static String lobby_mtt_tournament_lobby_maximum_of_players = "lobby_mtt_tournament_lobby_maximum_of_players";
		
		/**
		 * paused, pauses and resumes appear as separate keys, as do starts, started, start_time
		 * and starting_time. Each is chosen by referencing its field, with no tense logic here.
		 */
		public static String lobby_mtt_tournament_paused_text = "lobby_mtt_tournament_paused_text";
		public static String lobby_mtt_tournament_pauses_text = "lobby_mtt_tournament_pauses_text";
		public static String lobby_mtt_tournament_resumes_text = "lobby_mtt_tournament_resumes_text";
		public static String lobby_mtt_starting_time_text = "lobby_mtt_starting_time_text";
		public static String lobby_mtt_tournament_start_time_text = "lobby_mtt_tournament_start_time_text";
		public static String lobby_mtt_tournament_started_text = "lobby_mtt_tournament_started_text";
		public static String lobby_mtt_tournament_starts_text = "lobby_mtt_tournament_starts_text";
			
		/**
		 * The five late_registration keys are independent. closes_in_format and
		 * closes_in_less_then_min are separate literals, the second spelled exactly as its
		 * identifier.
		 */
		public static String lobby_mtt_late_registration_closes_in_format = "lobby_mtt_late_registration_closes_in_format";
		public static String lobby_mtt_late_registration_tourney_status_text = "lobby_mtt_late_registration_tourney_status_text";
		public static String lobby_mtt_late_registration_player_status_text = "lobby_mtt_late_registration_player_status_text";
		public static String lobby_mtt_late_registration_until_end_of_level = "lobby_mtt_late_registration_until_end_of_level";
		public static String lobby_mtt_late_registration_closes_in_less_then_min = "lobby_mtt_late_registration_closes_in_less_then_min";

		public static String lobby_mtt_tourney_status_waiting="lobby_mtt_tourney_status_waiting";
		
		/**
		 * The two switch button keys differ only by the inner _live_. Each is its own literal.
		 */
		public static String lobby_mtt_switch_to_mtt_lobby_button_title = "lobby_mtt_switch_to_mtt_lobby_button_title";
		public static String lobby_mtt_switch_to_mtt_live_lobby_button_title = "lobby_mtt_switch_to_mtt_live_lobby_button_title";
		
		/**
		 * The tournamentlobby keys for players, registered, max_players and min_players are plain
		 * key text. No count is stored in them.
		 */
		public static String lobby_mtt_tournamentlobby_players="lobby_mtt_tournamentlobby_players";
		public static String lobby_mtt_tournamentlobby_registered="lobby_mtt_tournamentlobby_registered";
		public static String lobby_mtt_tournamentlobby_max_players="lobby_mtt_tournamentlobby_max_players";
		public static String lobby_mtt_tournamentlobby_min_players="lobby_mtt_tournamentlobby_min_players";
		
		/**
		 * The digits in this identifier are only characters of the key text, copied into the
		 * literal. No numeric value is read from them in this class.
		 */
		public static String lobby_mtt_unregister_less_than_15_minutes = "lobby_mtt_unregister_less_than_15_minutes";
		
		// Sit and Go
		
		public static String lobby_sng_tourney_status_running = "lobby_sng_tourney_status_running";
		/**
		 * lobby_sng_tourney_status_running_time extends lobby_sng_tourney_status_running, declared
		 * just before it, and lobby_sng_tourney_status is shorter still. The three are distinct
		 * literals.
		 */
		public static String lobby_sng_tourney_status_running_time = "lobby_sng_tourney_status_running_time";
		public static String lobby_sng_tourney_status = "lobby_sng_tourney_status";
		public static String lobby_sng_regular_prize_pool="lobby_sng_regular_prize_pool";
		
        /**
         * lobby_sng_buyin_point_s and lobby_sng_buyin_points differ by one underscore, so they are
         * unequal strings and each must be referenced by its exact field.
         */
        public static String lobby_sng_buyin_point_s="lobby_sng_buyin_point_s";
	    public static String lobby_sng_buyin_points="lobby_sng_buyin_points";
		public static String lobby_sng_buyin_free="lobby_sng_buyin_free";
		public static String lobby_sng_no_tournaments_found="lobby_sng_no_tournaments_found";
	  
		public static String lobby_sng_buy_in_using_title="lobby_sng_buy_in_using_title";
		
		/**
		 * The prize_pool keys (guaranteed_amount, collected, bounty) and
		 * lobby_sng_regular_prize_pool above are four separate keys with no shared value.
		 */
		public static String lobby_sng_guaranteed_amount_prize_pool="lobby_sng_guaranteed_amount_prize_pool";
		public static String lobby_sng_collected_prize_pool="lobby_sng_collected_prize_pool";
		public static String lobby_sng_bounty_prize_pool="lobby_sng_bounty_prize_pool";
		public static String lobby_sng_buy_in="lobby_sng_buy_in";
		public static String lobby_sng_buy_in_register="lobby_sng_buy_in_register";
		public static String lobby_sng_buy_in_available_balance_title="lobby_sng_buy_in_available_balance_title";
		public static String lobby_sng_blind_levels="lobby_sng_blind_levels";
		/**
		 * lobby_sng_blind_levels_min and lobby_sng_blind_levels_hands are unit variants of
		 * lobby_sng_blind_levels. Which one applies is not decided here.
		 */
		public static String lobby_sng_blind_levels_min="lobby_sng_blind_levels_min";
		public static String lobby_sng_blind_levels_hands="lobby_sng_blind_levels_hands";
		/**
		 * lobby_sng_starting_chips and lobby_sng_starting_stack are different keys that a reader
		 * could confuse. Each literal matches only its own field name.
		 */
		public static String lobby_sng_starting_chips ="lobby_sng_starting_chips";
		public static String lobby_sng_starting_stack ="lobby_sng_starting_stack";
		/**
		 * The registred spelling is part of the key text and must be matched exactly by anything
		 * comparing against these values.
		 */
		public static String lobby_sng_registred_players_not_found="lobby_sng_registred_players_not_found";
		public static String lobby_sng_registred_players="lobby_sng_registred_players";
		public static String lobby_sng_date="lobby_sng_date";
		public static String lobby_sng_prize_pool="lobby_sng_prize_pool";
		public static String lobby_sng_sit_and_go="lobby_sng_sit_and_go";
		public static String lobby_sng_tourny_reg_register_title="lobby_sng_tourny_reg_register_title";
		public static String lobby_sng_tourny_reg_cashier_title="lobby_sng_tourny_reg_cashier_title";
		public static String lobby_sng_register_tourney_title="lobby_sng_register_tourney_title";
		public static String lobby_sng_tourney_your_sng_title="lobby_sng_tourney_your_sng_title";
		public static String lobby_sng_sit_and_go_details="lobby_sng_sit_and_go_details";
		public static String lobby_sng_detail_overview_buy_in_for="lobby_sng_detail_overview_buy_in_for";
		public static String lobby_sng_detail_overview_register_for="lobby_sng_detail_overview_register_for";
		public static String lobby_sng_detail_overview_masked_player_name="lobby_sng_detail_overview_masked_player_name";
		public static String lobby_sng_detail_overview_tournament_completed_message="lobby_sng_detail_overview_tournament_completed_message";
		/**
		 * The lobby_sng_jp_ keys are independent literals. lobby_sng_jp_jackpots_not_found and
		 * lobby_sng_jp_expo_jackpots_not_found differ only by the inner _expo_.
		 */
		public static String lobby_sng_jp_play_spins="lobby_sng_jp_play_spins";
		public static String lobby_sng_jp_play_ultra="lobby_sng_jp_play_ultra";
		public static String lobby_sng_jp_replay="lobby_sng_jp_replay";
		public static String lobby_sng_jp_win_up_to="lobby_sng_jp_win_up_to";
		public static String lobby_sng_jp_jackpot="lobby_sng_jp_jackpot";
		public static String lobby_sng_jp_jackpots_not_found ="lobby_sng_jp_jackpots_not_found";
		public static String lobby_sng_jp_expo_jackpots_not_found ="lobby_sng_jp_expo_jackpots_not_found";
		public static String lobby_sng_jp_play_now="lobby_sng_jp_play_now";
		public static String lobby_sng_jp_select_buyin="lobby_sng_jp_select_buyin";
		/**
		 * lobby_sng_jp_jackpot_title, payout_ticket, payout_package and jackpot_registration are
		 * four separate keys that follow lobby_sng_jp_jackpot, which is itself distinct.
		 */
		public static String lobby_sng_jp_jackpot_title = "lobby_sng_jp_jackpot_title";
		public static String lobby_sng_jp_payout_ticket = "lobby_sng_jp_payout_ticket";
		public static String lobby_sng_jp_payout_package = "lobby_sng_jp_payout_package";
		public static String lobby_sng_jp_jackpot_registration = "lobby_sng_jp_jackpot_registration";
		
		/**
		 * The three lobby_sng_tourney_ keys here are separate from the tourney_status keys near
		 * the start of the Sit and Go block.
		 */
		public static String lobby_sng_tourney_next_blinds = "lobby_sng_tourney_next_blinds";
		public static String lobby_sng_tourney_level = "lobby_sng_tourney_level";
		public static String lobby_sng_tourney_blinds_ante = "lobby_sng_tourney_blinds_ante";
		
		/**
		 * lobby_sng_ticket_s uses the same _s suffix form as lobby_sng_buyin_point_s and
		 * lobby_sng_prize_s. The suffix is literal text.
		 */
		public static String lobby_sng_ticket_s = "lobby_sng_ticket_s";
		
		public static String lobby_sng_player_status ="lobby_sng_player_status";
		public static String lobby_sng_tournament_canceled_message= "lobby_sng_tournament_canceled_message";
		public static String lobby_sng_tournament_name = "lobby_sng_tournament_name";
		public static String lobby_sng_tournament_title = "lobby_sng_tournament_title";
        /**
         * The multiple_tournament_registrations title and reason keys belong to the sng prefix,
         * while lobby_mtt_multiple_tournaments_registrations_checkbox_title further on uses the
         * mtt prefix and the plural tournaments. They are different strings.
         */
        public static String lobby_sng_multiple_tournament_registrations_title = "lobby_sng_multiple_tournament_registrations_title";
        public static String lobby_sng_multiple_tournament_registrations_reason = "lobby_sng_multiple_tournament_registrations_reason";
		public static String lobby_sng_synch_breaks = "lobby_sng_synch_breaks";
		public static String lobby_sng_toaster_gameplay="lobby_sng_toaster_gameplay";

		/**
		 * These lobby_sort_by_ keys are separate from lobby_sng_sort_by_* further down and from
		 * lobby_sort_by_start_time, buy_in and tournament_name near the end of the class.
		 */
		public static String lobby_sort_by_blinds="lobby_sort_by_blinds";
		public static String lobby_sort_by_table_name="lobby_sort_by_table_name";
		public static String lobby_sort_by_pool_name="lobby_sort_by_pool_name";
		public static String lobby_sort_by_number_of_players="lobby_sort_by_number_of_players";

		/**
		 * lobby_sort_ascending and lobby_sort_descending are plain keys. The sorting itself is not
		 * done in this class.
		 */
		public static String lobby_sort_ascending="lobby_sort_ascending";
		public static String lobby_sort_descending="lobby_sort_descending";
        
	    /**
	     * The toaster _fmt keys (less, more, range) hold key text only. No arguments are formatted
	     * into them here.
	     */
	    public static String lobby_toaster_any="lobby_toaster_any";
	    public static String lobby_toaster_less_fmt="lobby_toaster_less_fmt";
	    public static String lobby_toaster_more_fmt="lobby_toaster_more_fmt";
	    public static String lobby_toaster_range_fmt="lobby_toaster_range_fmt";
	    public static String lobby_toaster_limit="lobby_toaster_limit";
	    public static String lobby_toaster_players="lobby_toaster_players";
        
	    /**
	     * The micro, low, med and high tiers are repeated for buyin and blinds as eight separate
	     * fields. No ordering or threshold is stored with them.
	     */
	    public static String lobby_toaster_buyin_micro="lobby_toaster_buyin_micro";
	    public static String lobby_toaster_buyin_low="lobby_toaster_buyin_low";
	    public static String lobby_toaster_buyin_med="lobby_toaster_buyin_med";
	    public static String lobby_toaster_buyin_high="lobby_toaster_buyin_high";
	    public static String lobby_toaster_blinds_micro="lobby_toaster_blinds_micro";
	    public static String lobby_toaster_blinds_low="lobby_toaster_blinds_low";
	    public static String lobby_toaster_blinds_med="lobby_toaster_blinds_med";
	    public static String lobby_toaster_blinds_high="lobby_toaster_blinds_high";
        
        /**
         * lobby_my_mtt_tourney_status_unknown and lobby_my_mtt_tourney_your_tournaments_title
         * share the lobby_my_mtt_ prefix with lobby_my_mtt_caption above.
         */
        public static String lobby_my_mtt_tourney_status_unknown="lobby_my_mtt_tourney_status_unknown";
        
        public static String lobby_my_mtt_tourney_your_tournaments_title="lobby_my_mtt_tourney_your_tournaments_title";
	    
		public static String lobby_no_table_found="lobby_no_table_found";

        public static String lobby_mtt_multiple_tournaments_registrations_checkbox_title="lobby_mtt_multiple_tournaments_registrations_checkbox_title";
		
	    /**
	     * The two login_with_*_id_title keys differ only in the middle word. Both are plain
	     * literals.
	     */
	    public static String login_with_bank_id_title="login_with_bank_id_title";
	    public static String login_with_user_id_title="login_with_user_id_title";   	

		/**
		 * The main_menu_ keys are split between this block and a larger one further down, starting
		 * at main_menu_topbar_players_online_fmt. A search for the prefix must cover both places.
		 */
		public static String main_menu_casino_btn="main_menu_casino_btn";
		public static String main_menu_cashgame_btn="main_menu_cashgame_btn";
		public static String main_menu_account_btn="main_menu_account_btn";
		public static String main_menu_cashier_btn="main_menu_cashier_btn";
		public static String main_menu_cashback_btn="main_menu_cashback_btn";
		
		/**
		 * login_failed is separate from authbackend_login_failed further down, and from
		 * authbackend_authentication_failed and its vanilla_ variant.
		 */
		public static String login_failed="login_failed";
		
		/**
		 * The tournamen spelling in these two keys is part of the literal.
		 * lobby_sng_tournament_running_message on the next line spells the word in full, and each
		 * key matches only its own spelling.
		 */
		public static String lobby_sng_tournamen_has_been_started_message="lobby_sng_tournamen_has_been_started_message";
		public static String lobby_sng_tournamen_has_been_started_message_title="lobby_sng_tournamen_has_been_started_message_title";
		public static String lobby_sng_tournament_running_message="lobby_sng_tournament_running_message";
		
		/**
		 * The 80_per and 100_per suffixes are characters of the key text. No percentage is
		 * computed or stored here.
		 */
		public static String loss_limits_title="loss_limits_title";
		public static String loss_limits_msg_100_per="loss_limits_msg_100_per";
		public static String loss_limits_msg_80_per="loss_limits_msg_80_per";
		public static String loss_limits_error_msg="loss_limits_error_msg";
		/**
		 * lobby_sng_detail_overview_unregister_text sits among the loss_limits keys but carries
		 * the sng prefix. Declaration order groups nothing at run time.
		 */
		public static String lobby_sng_detail_overview_unregister_text="lobby_sng_detail_overview_unregister_text";
		
		/**
		 * The registretion spelling appears in both the message and the message_title key, and
		 * each literal copies it exactly.
		 */
		public static String lobby_sng_detail_overview_registretion_is_closed_message="lobby_sng_detail_overview_registretion_is_closed_message";
		public static String lobby_sng_detail_overview_registretion_is_closed_message_title="lobby_sng_detail_overview_registretion_is_closed_message_title";
		public static String lobby_sng_jp_overdrive = "lobby_sng_jp_overdrive";
		/**
		 * These four lobby_sng_sort_by_ keys are independent of the generic lobby_sort_by_ keys.
		 * lobby_sng_sort_by_tournament_name and lobby_sort_by_tournament_name are different
		 * strings.
		 */
		public static String lobby_sng_sort_by_ticket = "lobby_sng_sort_by_ticket";
		public static String lobby_sng_sort_by_buyin = "lobby_sng_sort_by_buyin";
		public static String lobby_sng_sort_by_tournament_name = "lobby_sng_sort_by_tournament_name";
		public static String lobby_sng_sort_by_number_of_registrations = "lobby_sng_sort_by_number_of_registrations";
		/**
		 * lobby_sng_prize_s and lobby_sng_prize are two keys that differ by a two-character
		 * suffix.
		 */
		public static String lobby_sng_prize_s = "lobby_sng_prize_s";
		public static String lobby_sng_prize = "lobby_sng_prize";
		/**
		 * The detail tab keys and the tournament_info and tournament_details keys are interleaved.
		 * Their positions do not matter, since each field stands alone.
		 */
		public static String lobby_sng_detail_tab_summary = "lobby_sng_detail_tab_summary";
		public static String lobby_sng_detail_tab_tournament_summary = "lobby_sng_detail_tab_tournament_summary";
		public static String lobby_sng_tournament_info = "lobby_sng_tournament_info";
		public static String lobby_sng_detail_tab_structure = "lobby_sng_detail_tab_structure";
		public static String lobby_sng_tournament_details = "lobby_sng_tournament_details";
		public static String lobby_sng_detail_tab_payouts = "lobby_sng_detail_tab_payouts";
		public static String lobby_sng_detail_tab_stats = "lobby_sng_detail_tab_stats";
		public static String lobby_sng_tourney_status_registered = "lobby_sng_tourney_status_registered";
		
		
		// Cashback Strings
		public static String loyalty_cashback_points = "loyalty_cashback_points";
		/**
		 * The loyalty_cashback_ keys hold their own names. cashback_current, cashback_next,
		 * target_current and target_next form two parallel pairs of independent literals.
		 */
		public static String loyalty_cashback_learn_more = "loyalty_cashback_learn_more";
		public static String loyalty_cashback_cashback_current = "loyalty_cashback_cashback_current";
		public static String loyalty_cashback_cashback_next = "loyalty_cashback_cashback_next";
		public static String loyalty_cashback_boost = "loyalty_cashback_boost";
		public static String loyalty_cashback_cashback_banked = "loyalty_cashback_cashback_banked";
		public static String loyalty_cashback_cashback_label = "loyalty_cashback_cashback_label";
		public static String loyalty_cashback_opt_in = "loyalty_cashback_opt_in";
		public static String loyalty_cashback_expiry_date_label = "loyalty_cashback_expiry_date_label";
        public static String loyalty_cashback_target_current = "loyalty_cashback_target_current";
        public static String loyalty_cashback_target_next = "loyalty_cashback_target_next";
        
        /**
         * The opt_in keys extend loyalty_cashback_opt_in above with extra words. None of them
         * equals the shorter key.
         */
        public static String loyalty_cashback_opt_in_earn_cash_label = "loyalty_cashback_opt_in_earn_cash_label";
        public static String loyalty_cashback_opt_in_earn_cash_as_you_play = "loyalty_cashback_opt_in_earn_cash_as_you_play";
        public static String loyalty_cashback_opt_in_join_thousands = "loyalty_cashback_opt_in_join_thousands";
        public static String loyalty_cashback_opt_in_as_you_play_your = "loyalty_cashback_opt_in_as_you_play_your";
        public static String loyalty_cashback_opt_in_label_text = "loyalty_cashback_opt_in_label_text";
        public static String loyalty_cashback_opt_in_favourite_games = "loyalty_cashback_opt_in_favourite_games";

        /**
         * The maintenance_ keys include near pairs such as maintenance_message and
         * maintenance_msg, or maintenance_not_now and maintenance_available_update_not_now_text.
         * Each is a different string.
         */
        public static String maintenance_application_disabled = "maintenance_application_disabled";
        public static String maintenance_available_update_message_text = "maintenance_available_update_message_text";
        public static String maintenance_available_update_not_now_text = "maintenance_available_update_not_now_text";
        public static String maintenance_error_connection_failed = "maintenance_error_connection_failed";
        public static String maintenance_error_connection_failed_header = "maintenance_error_connection_failed_header";
        public static String maintenance_header = "maintenance_header";
        public static String maintenance_mandatory_update_message_text = "maintenance_mandatory_update_message_text";
        public static String maintenance_message = "maintenance_message";
        public static String maintenance_more_info_text = "maintenance_more_info_text";
        public static String maintenance_msg = "maintenance_msg";
        public static String maintenance_not_now = "maintenance_not_now";
        public static String maintenance_update_confirmed_text = "maintenance_update_confirmed_text";
        public static String maintenance_update_msg = "maintenance_update_msg";
        /**
         * max_single_bet_limit_error through minimum_buyin carry no shared prefix. They are picked
         * out only by their field names.
         */
        public static String max_single_bet_limit_error = "max_single_bet_limit_error";
        public static String max_table_info_msg = "max_table_info_msg";
        public static String maximum_loss = "maximum_loss";
        public static String maximum_time = "maximum_time";
        /**
         * The migration_ keys are six independent literals. offstore and off_store appear in
         * different spellings in two of them, and each literal keeps its own.
         */
        public static String migration_app_update_msg = "migration_app_update_msg";
        public static String migration_appunavailable = "migration_appunavailable";
        public static String migration_msg_off_store_to_playstore = "migration_msg_off_store_to_playstore";
        public static String migration_offstore_to_playstore_header = "migration_offstore_to_playstore_header";
        public static String migration_unavailable_msg = "migration_unavailable_msg";
        public static String migration_update_header = "migration_update_header";
        public static String min_buyin_greater_than_spending_limit = "min_buyin_greater_than_spending_limit";
        public static String minimum_buyin = "minimum_buyin";
        /**
         * minitable_action_auto_fold and minitable_action_no_fold differ by one word.
         * minitable_swipe_to_hide and minutes, which follow, are unrelated keys.
         */
        public static String minitable_action_auto_fold = "minitable_action_auto_fold";
        public static String minitable_action_no_fold = "minitable_action_no_fold";
        public static String minitable_swipe_to_hide = "minitable_swipe_to_hide";
        public static String minutes = "minutes";
        /**
         * The three mtt_balancing keys end in _waiting and differ in the middle word.
         */
        public static String mtt_balancing_break_waiting = "mtt_balancing_break_waiting";
        public static String mtt_balancing_loaded_waiting = "mtt_balancing_loaded_waiting";
        public static String mtt_balancing_waiting = "mtt_balancing_waiting";
        public static String mtt_qs_no_results_found_message = "mtt_qs_no_results_found_message";
        /**
         * The mtt_rebuyaddon_ names encode counts as 1, n, unlim or no together with rebuy and
         * addon. Each combination is its own field, and no code here builds a key from counts, so
         * a reader must reference the exact field for the case it shows.
         */
        public static String mtt_rebuyaddon_1rebuy1addon = "mtt_rebuyaddon_1rebuy1addon";
        public static String mtt_rebuyaddon_1rebuysnaddons = "mtt_rebuyaddon_1rebuysnaddons";
        public static String mtt_rebuyaddon_1rebuysnaddonsnbreaks = "mtt_rebuyaddon_1rebuysnaddonsnbreaks";
        public static String mtt_rebuyaddon_1rebuysynlimaddon = "mtt_rebuyaddon_1rebuysynlimaddon";
        public static String mtt_rebuyaddon_1rebuysynlimaddonnbreaks = "mtt_rebuyaddon_1rebuysynlimaddonnbreaks";
        public static String mtt_rebuyaddon_addon = "mtt_rebuyaddon_addon";
        /**
         * The dialog keys include pairs such as addons_left and addons_left_label. Each pair is
         * two separate literals.
         */
        public static String mtt_rebuyaddon_dialog_addon = "mtt_rebuyaddon_dialog_addon";
        public static String mtt_rebuyaddon_dialog_addons_left = "mtt_rebuyaddon_dialog_addons_left";
        public static String mtt_rebuyaddon_dialog_addons_left_label = "mtt_rebuyaddon_dialog_addons_left_label";
        public static String mtt_rebuyaddon_dialog_allowed_unlim = "mtt_rebuyaddon_dialog_allowed_unlim";
        public static String mtt_rebuyaddon_dialog_bankroll = "mtt_rebuyaddon_dialog_bankroll";
        public static String mtt_rebuyaddon_dialog_chips_for = "mtt_rebuyaddon_dialog_chips_for";
        public static String mtt_rebuyaddon_dialog_message = "mtt_rebuyaddon_dialog_message";
        public static String mtt_rebuyaddon_dialog_rebuy = "mtt_rebuyaddon_dialog_rebuy";
        public static String mtt_rebuyaddon_dialog_rebuys_left = "mtt_rebuyaddon_dialog_rebuys_left";
        public static String mtt_rebuyaddon_dialog_rebuys_left_label = "mtt_rebuyaddon_dialog_rebuys_left_label";
        public static String mtt_rebuyaddon_nrebuy1addon = "mtt_rebuyaddon_nrebuy1addon";
        public static String mtt_rebuyaddon_nrebuysnaddons = "mtt_rebuyaddon_nrebuysnaddons";
        public static String mtt_rebuyaddon_nrebuysnaddonsnbreaks = "mtt_rebuyaddon_nrebuysnaddonsnbreaks";
        public static String mtt_rebuyaddon_nrebuysynlimaddon = "mtt_rebuyaddon_nrebuysynlimaddon";
        public static String mtt_rebuyaddon_nrebuysynlimaddonnbreaks = "mtt_rebuyaddon_nrebuysynlimaddonnbreaks";
        public static String mtt_rebuyaddon_period_over = "mtt_rebuyaddon_period_over";
        public static String mtt_rebuyaddon_rebuy = "mtt_rebuyaddon_rebuy";
        /**
         * The sync_ variants add an interval word such as 1level, nlevels, nmins or nhours to the
         * same count combinations. mtt_rebuyaddon_sync_1rebuy1addon and
         * mtt_rebuyaddon_1rebuy1addon are different strings.
         */
        public static String mtt_rebuyaddon_sync_1rebuy1addon = "mtt_rebuyaddon_sync_1rebuy1addon";
        public static String mtt_rebuyaddon_sync_1rebuy1addonnhours = "mtt_rebuyaddon_sync_1rebuy1addonnhours";
        public static String mtt_rebuyaddon_sync_1rebuy_1addon_1level = "mtt_rebuyaddon_sync_1rebuy_1addon_1level";
        public static String mtt_rebuyaddon_sync_1rebuy_1addon_nlevels = "mtt_rebuyaddon_sync_1rebuy_1addon_nlevels";
        public static String mtt_rebuyaddon_sync_1rebuy_1addon_nmins = "mtt_rebuyaddon_sync_1rebuy_1addon_nmins";
        public static String mtt_rebuyaddon_sync_1rebuy_naddons_1level = "mtt_rebuyaddon_sync_1rebuy_naddons_1level";
        public static String mtt_rebuyaddon_sync_1rebuy_naddons_nlevels = "mtt_rebuyaddon_sync_1rebuy_naddons_nlevels";
        public static String mtt_rebuyaddon_sync_1rebuy_naddons_nmins = "mtt_rebuyaddon_sync_1rebuy_naddons_nmins";
        public static String mtt_rebuyaddon_sync_1rebuy_noaddons_1level = "mtt_rebuyaddon_sync_1rebuy_noaddons_1level";
        public static String mtt_rebuyaddon_sync_1rebuy_noaddons_nlevels = "mtt_rebuyaddon_sync_1rebuy_noaddons_nlevels";
        public static String mtt_rebuyaddon_sync_1rebuy_noaddons_nmins = "mtt_rebuyaddon_sync_1rebuy_noaddons_nmins";
        public static String mtt_rebuyaddon_sync_1rebuy_unlimaddons_1level = "mtt_rebuyaddon_sync_1rebuy_unlimaddons_1level";
        public static String mtt_rebuyaddon_sync_1rebuy_unlimaddons_nlevels = "mtt_rebuyaddon_sync_1rebuy_unlimaddons_nlevels";
        public static String mtt_rebuyaddon_sync_1rebuy_unlimaddons_nmins = "mtt_rebuyaddon_sync_1rebuy_unlimaddons_nmins";
        public static String mtt_rebuyaddon_sync_1rebuysnaddons = "mtt_rebuyaddon_sync_1rebuysnaddons";
        public static String mtt_rebuyaddon_sync_1rebuysnaddonsnhours = "mtt_rebuyaddon_sync_1rebuysnaddonsnhours";
        public static String mtt_rebuyaddon_sync_1rebuysynlimaddon = "mtt_rebuyaddon_sync_1rebuysynlimaddon";
        public static String mtt_rebuyaddon_sync_1rebuysynlimaddonnhours = "mtt_rebuyaddon_sync_1rebuysynlimaddonnhours";
        /**
         * Keys with noaddon appear in two forms, noaddon1rebuy here and 1rebuy_noaddons elsewhere.
         * Both word orders are real, separate keys.
         */
        public static String mtt_rebuyaddon_sync_noaddon1rebuy = "mtt_rebuyaddon_sync_noaddon1rebuy";
        public static String mtt_rebuyaddon_sync_noaddon1rebuynhours = "mtt_rebuyaddon_sync_noaddon1rebuynhours";
        public static String mtt_rebuyaddon_sync_noaddonnrebuys = "mtt_rebuyaddon_sync_noaddonnrebuys";
        public static String mtt_rebuyaddon_sync_noaddonnrebuysnhours = "mtt_rebuyaddon_sync_noaddonnrebuysnhours";
        public static String mtt_rebuyaddon_sync_noaddonunlimrebuys = "mtt_rebuyaddon_sync_noaddonunlimrebuys";
        public static String mtt_rebuyaddon_sync_noaddonunlimrebuysnhours = "mtt_rebuyaddon_sync_noaddonunlimrebuysnhours";
        public static String mtt_rebuyaddon_sync_nrebuy1addon = "mtt_rebuyaddon_sync_nrebuy1addon";
        public static String mtt_rebuyaddon_sync_nrebuy1addonnhours = "mtt_rebuyaddon_sync_nrebuy1addonnhours";
        public static String mtt_rebuyaddon_sync_nrebuys_1addon_1level = "mtt_rebuyaddon_sync_nrebuys_1addon_1level";
        public static String mtt_rebuyaddon_sync_nrebuys_1addon_nlevels = "mtt_rebuyaddon_sync_nrebuys_1addon_nlevels";
        public static String mtt_rebuyaddon_sync_nrebuys_1addon_nmins = "mtt_rebuyaddon_sync_nrebuys_1addon_nmins";
        /**
         * This field differs from the one above only by the final extra s (nminss against nmins).
         * They are two distinct keys, and each literal matches its own field exactly.
         */
        public static String mtt_rebuyaddon_sync_nrebuys_1addon_nminss = "mtt_rebuyaddon_sync_nrebuys_1addon_nminss";
        public static String mtt_rebuyaddon_sync_nrebuys_naddons_1level = "mtt_rebuyaddon_sync_nrebuys_naddons_1level";
        public static String mtt_rebuyaddon_sync_nrebuys_naddons_nlevels = "mtt_rebuyaddon_sync_nrebuys_naddons_nlevels";
        public static String mtt_rebuyaddon_sync_nrebuys_naddons_nmins = "mtt_rebuyaddon_sync_nrebuys_naddons_nmins";
        public static String mtt_rebuyaddon_sync_nrebuys_noaddons_1level = "mtt_rebuyaddon_sync_nrebuys_noaddons_1level";
        public static String mtt_rebuyaddon_sync_nrebuys_noaddons_nlevels = "mtt_rebuyaddon_sync_nrebuys_noaddons_nlevels";
        public static String mtt_rebuyaddon_sync_nrebuys_noaddons_nmins = "mtt_rebuyaddon_sync_nrebuys_noaddons_nmins";
        public static String mtt_rebuyaddon_sync_nrebuys_unlimaddons_1level = "mtt_rebuyaddon_sync_nrebuys_unlimaddons_1level";
        public static String mtt_rebuyaddon_sync_nrebuys_unlimaddons_nlevels = "mtt_rebuyaddon_sync_nrebuys_unlimaddons_nlevels";
        public static String mtt_rebuyaddon_sync_nrebuys_unlimaddons_nmins = "mtt_rebuyaddon_sync_nrebuys_unlimaddons_nmins";
        public static String mtt_rebuyaddon_sync_nrebuysnaddons = "mtt_rebuyaddon_sync_nrebuysnaddons";
        public static String mtt_rebuyaddon_sync_nrebuysnaddonsnhours = "mtt_rebuyaddon_sync_nrebuysnaddonsnhours";
        public static String mtt_rebuyaddon_sync_nrebuysynlimaddon = "mtt_rebuyaddon_sync_nrebuysynlimaddon";
        public static String mtt_rebuyaddon_sync_nrebuysynlimaddonnhours = "mtt_rebuyaddon_sync_nrebuysynlimaddonnhours";
        /**
         * ulimrebuys and unlimrebuy appear as separate spellings, in this sync block and again
         * among the non-sync keys below. Each literal keeps the spelling of its own field.
         */
        public static String mtt_rebuyaddon_sync_ulimrebuysnaddons = "mtt_rebuyaddon_sync_ulimrebuysnaddons";
        public static String mtt_rebuyaddon_sync_ulimrebuysnaddonsnhours = "mtt_rebuyaddon_sync_ulimrebuysnaddonsnhours";
        public static String mtt_rebuyaddon_sync_unlimrebuy1addon = "mtt_rebuyaddon_sync_unlimrebuy1addon";
        public static String mtt_rebuyaddon_sync_unlimrebuy1addonnhours = "mtt_rebuyaddon_sync_unlimrebuy1addonnhours";
        public static String mtt_rebuyaddon_sync_unlimrebuyaddon = "mtt_rebuyaddon_sync_unlimrebuyaddon";
        public static String mtt_rebuyaddon_sync_unlimrebuyaddonnhours = "mtt_rebuyaddon_sync_unlimrebuyaddonnhours";
        public static String mtt_rebuyaddon_sync_unlimrebuys_1addon_1level = "mtt_rebuyaddon_sync_unlimrebuys_1addon_1level";
        public static String mtt_rebuyaddon_sync_unlimrebuys_1addon_nlevels = "mtt_rebuyaddon_sync_unlimrebuys_1addon_nlevels";
        public static String mtt_rebuyaddon_sync_unlimrebuys_1addon_nmins = "mtt_rebuyaddon_sync_unlimrebuys_1addon_nmins";
        public static String mtt_rebuyaddon_sync_unlimrebuys_naddons_1level = "mtt_rebuyaddon_sync_unlimrebuys_naddons_1level";
        public static String mtt_rebuyaddon_sync_unlimrebuys_naddons_nlevels = "mtt_rebuyaddon_sync_unlimrebuys_naddons_nlevels";
        public static String mtt_rebuyaddon_sync_unlimrebuys_naddons_nmins = "mtt_rebuyaddon_sync_unlimrebuys_naddons_nmins";
        public static String mtt_rebuyaddon_sync_unlimrebuys_noaddons_1level = "mtt_rebuyaddon_sync_unlimrebuys_noaddons_1level";
        public static String mtt_rebuyaddon_sync_unlimrebuys_noaddons_nlevels = "mtt_rebuyaddon_sync_unlimrebuys_noaddons_nlevels";
        public static String mtt_rebuyaddon_sync_unlimrebuys_noaddons_nmins = "mtt_rebuyaddon_sync_unlimrebuys_noaddons_nmins";
        public static String mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_1level = "mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_1level";
        public static String mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_nlevels = "mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_nlevels";
        public static String mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_nmins = "mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_nmins";
        public static String mtt_rebuyaddon_ulimrebuysnaddons = "mtt_rebuyaddon_ulimrebuysnaddons";
        public static String mtt_rebuyaddon_ulimrebuysnaddonsnbreaks = "mtt_rebuyaddon_ulimrebuysnaddonsnbreaks";
        public static String mtt_rebuyaddon_unlimrebuy1addon = "mtt_rebuyaddon_unlimrebuy1addon";
        public static String mtt_rebuyaddon_unlimrebuyaddon = "mtt_rebuyaddon_unlimrebuyaddon";
        public static String mtt_rebuyaddon_unlimrebuyaddonnbreaks = "mtt_rebuyaddon_unlimrebuyaddonnbreaks";
        /**
         * The mtt_reentry_dialog_ keys cover action, cancel and close buttons plus message and
         * time keys. time_frmt and time_prefix are separate literals.
         */
        public static String mtt_reentry_dialog_action_button = "mtt_reentry_dialog_action_button";
        public static String mtt_reentry_dialog_cancel_button = "mtt_reentry_dialog_cancel_button";
        public static String mtt_reentry_dialog_close_button = "mtt_reentry_dialog_close_button";
        public static String mtt_reentry_dialog_message = "mtt_reentry_dialog_message";
        public static String mtt_reentry_dialog_time_frmt = "mtt_reentry_dialog_time_frmt";
        public static String mtt_reentry_dialog_time_prefix = "mtt_reentry_dialog_time_prefix";
        /**
         * The mtt_rematch_ keys are independent. mtt_rematch_dialog_time_frmt and
         * mtt_reentry_dialog_time_frmt above are different strings despite the matching ending.
         */
        public static String mtt_rematch_1vs1 = "mtt_rematch_1vs1";
        public static String mtt_rematch_dialog_accepted_message = "mtt_rematch_dialog_accepted_message";
        public static String mtt_rematch_dialog_question = "mtt_rematch_dialog_question";
        public static String mtt_rematch_dialog_tickets_button_title = "mtt_rematch_dialog_tickets_button_title";
        public static String mtt_rematch_dialog_time_frmt = "mtt_rematch_dialog_time_frmt";
        public static String mtt_rematch_dialog_title = "mtt_rematch_dialog_title";
        public static String mtt_rematch_opponent_buyin_failed = "mtt_rematch_opponent_buyin_failed";
        public static String mtt_rematch_rejected = "mtt_rematch_rejected";
        public static String mtt_rematch_timeout = "mtt_rematch_timeout";
        public static String mtt_replay_dialog_question = "mtt_replay_dialog_question";
        /**
         * muck_doeasnt_show keeps its identifier spelling in the literal. common_muck_shows is a
         * separate key.
         */
        public static String muck_doeasnt_show = "muck_doeasnt_show";
        public static String my_balance = "my_balance";
        public static String my_tournaments_no_active_registration_text = "my_tournaments_no_active_registration_text";
        public static String nlh_spins = "nlh_spins";
        public static String not_now = "not_now";
        public static String note_literal = "note_literal";
        public static String open_another_game_for_new_session = "open_another_game_for_new_session";
        public static String or_continue_with = "or_continue_with";
        /**
         * p_dollar_cannot_be_used and p_dollar_label are plain key text.
         * tourney_dollar_cannot_be_used near the end is a different key.
         */
        public static String p_dollar_cannot_be_used = "p_dollar_cannot_be_used";
        public static String p_dollar_label = "p_dollar_label";
        /**
         * The new_lobby_ keys include the new_lobby_lhn_ group and new_lobby_drawer_menu_tickets,
         * which shares no value with drawer_menu_my_tickets.
         */
        public static String new_lobby_hello_again = "new_lobby_hello_again";
        public static String new_lobby_not_you = "new_lobby_not_you";
        public static String new_lobby_info_view_games = "new_lobby_info_view_games";
        public static String new_lobby_dont_have_an_account = "new_lobby_dont_have_an_account";
        public static String new_lobby_register_now = "new_lobby_register_now";
        public static String new_lobby_login_panel_txt = "new_lobby_login_panel_txt";
        public static String new_lobby_username_place_holder = "new_lobby_username_place_holder";
        public static String new_lobby_password_place_holder = "new_lobby_password_place_holder";
        /**
         * new_lobby_gambling_url holds only the key text "new_lobby_gambling_url", not an address.
         */
        public static String new_lobby_gambling_url = "new_lobby_gambling_url";
        public static String new_lobby_gambling_problem_txt = "new_lobby_gambling_problem_txt";
        public static String new_lobby_lhn_try_other_apps = "new_lobby_lhn_try_other_apps";
        public static String new_lobby_lhn_inbox = "new_lobby_lhn_inbox";
        public static String new_lobby_lhn_play_money = "new_lobby_lhn_play_money";
        public static String new_lobby_lhn_finances = "new_lobby_lhn_finances";
        public static String new_lobby_drawer_menu_tickets = "new_lobby_drawer_menu_tickets";
        public static String new_lobby_lhn_game_play = "new_lobby_lhn_game_play";
        public static String new_lobby_lhn_real_money = "new_lobby_lhn_real_money";
        public static String new_lobby_login_btn = "new_lobby_login_btn";
        public static String new_lobby_remember_my_password = "new_lobby_remember_my_password";
        public static String new_lobby_use_finger_print_at_next_login = "new_lobby_use_finger_print_at_next_login";
        public static String new_lobby_redesign_login_hello_again = "new_lobby_redesign_login_hello_again";
        /**
         * Second block of main_menu_ keys. main_menu_topbar_players_online_fmt carries _fmt, but
         * no formatting happens here.
         */
        public static String main_menu_topbar_players_online_fmt = "main_menu_topbar_players_online_fmt";
        public static String main_menu_exit_btn = "main_menu_exit_btn";
        public static String main_menu_playmoney_btn = "main_menu_playmoney_btn";
        public static String main_menu_realmoney_btn = "main_menu_realmoney_btn";
        public static String main_menu_sports_btn = "main_menu_sports_btn";
        public static String main_menu_poker_LIVE_btn = "main_menu_poker_LIVE_btn";
        public static String main_menu_tournaments_btn = "main_menu_tournaments_btn";
        public static String main_menu_sng_btn = "main_menu_sng_btn";
        public static String main_menu_dice_btn = "main_menu_dice_btn";
        public static String main_menu_rateapp_btn = "main_menu_rateapp_btn";
        public static String main_menu_logout_btn = "main_menu_logout_btn";
        public static String main_menu_help = "main_menu_help";
        public static String main_menu_item_cash_description = "main_menu_item_cash_description";
        public static String main_menu_item_game_mode = "main_menu_item_game_mode";
        public static String main_menu_item_sit_and_go_description = "main_menu_item_sit_and_go_description";
        public static String main_menu_item_tournaments_description = "main_menu_item_tournaments_description";
        public static String main_menu_item_tournaments_live_description = "main_menu_item_tournaments_live_description";
        public static String main_menu_logout_popup_message = "main_menu_logout_popup_message";
        public static String main_menu_last_login = "main_menu_last_login";
        public static String main_menu_item_new = "main_menu_item_new";
        public static String main_menu_deposit_btn = "main_menu_deposit_btn";
        public static String main_menu_item_ff_description = "main_menu_item_ff_description";
        public static String main_menu_fastforward_btn = "main_menu_fastforward_btn";
        public static String main_menu_item_spins_description = "main_menu_item_spins_description";
        /**
         * mainmenu_name and mainmenu_title use the prefix mainmenu_ with no underscore, so a
         * search for main_menu_ misses them.
         */
        public static String mainmenu_name = "mainmenu_name";
        public static String mainmenu_title = "mainmenu_title";

        /**
         * The settings_ keys here continue later, from settings_amount_will_be_ante onward, and
         * settings_button_text appears elsewhere too. Every one is a separate literal.
         */
        public static String settings_pictureddeck = "settings_pictureddeck";
        public static String settings_vibratewhensilent = "settings_vibratewhensilent";
        public static String settings_table_auto_focus="settings_table_auto_focus";
        public static String settings_table_auto_focus_tool_tip_header="settings_table_auto_focus_tool_tip_header";
        public static String settings_table_auto_focus_tool_tip_body="settings_table_auto_focus_tool_tip_body";
        public static String settings_wait_for_big_blind="settings_wait_for_big_blind";
        public static String settings_four_color_deck="settings_four_color_deck";

        public static String settings_sound="settings_sound";

        /**
         * settings_use_touchid_to_log_in and welcome_screen_use_touchid_at_next_login, further
         * down, are different keys. The space before = has no effect.
         */
        public static String settings_use_touchid_to_log_in ="settings_use_touchid_to_log_in";

        /**
         * The four spins_ keys are plain literals. nlh_spins above is unrelated to them.
         */
        public static String spins_overdrive_title = "spins_overdrive_title";
        public static String spins_total_table_found = "spins_total_table_found";
        public static String spins_filter_all = "spins_filter_all";
        public static String spins_filter_holdem = "spins_filter_holdem";

        /**
         * The sit_response_ keys end in _err, each an independent literal. Adding a new error key
         * means adding a field of the same form.
         */
        public static String sit_response_fraud_kickout_err="sit_response_fraud_kickout_err";
        public static String sit_response_seat_already_taken_err="sit_response_seat_already_taken_err";
        public static String sit_response_seat_already_reserved_err="sit_response_seat_already_reserved_err";
        public static String sit_response_minimum_amount_err="sit_response_minimum_amount_err";
        public static String sit_response_insufficient_cash_err="sit_response_insufficient_cash_err";
        public static String sit_response_real_account_not_activated_err="sit_response_real_account_not_activated_err";
        public static String sit_response_max_tables_reached_err="sit_response_max_tables_reached_err";
        public static String sit_response_table_closing_err="sit_response_table_closing_err";
        public static String sit_response_need_login_err="sit_response_need_login_err";
        public static String sit_response_server_shut_down_err="sit_response_server_shut_down_err";
        public static String sit_response_chips_transfer_failed_err="sit_response_chips_transfer_failed_err";
        public static String sit_response_player_action_failed_err="sit_response_player_action_failed_err";

        public static String sit_response_exclusive_mutual_tables_err="sit_response_exclusive_mutual_tables_err";
        /**
         * This key extends sit_response_insufficient_cash_err with a capitalised suffix. The
         * literal keeps that case, so it differs from the shorter key.
         */
        public static String sit_response_insufficient_cash_err_Ontario="sit_response_insufficient_cash_err_Ontario";

        /**
         * The five side_games_ keys hold their own names. start_new_session, which follows, is
         * unrelated, and so is welcome_back_start_new_session later on.
         */
        public static String side_games_select_game = "side_games_select_game";
        public static String side_games_add_similar = "side_games_add_similar";
        public static String side_games_blackjack = "side_games_blackjack";
        public static String side_games_slots = "side_games_slots";
        public static String side_games_roulette = "side_games_roulette";
        public static String start_new_session = "start_new_session";
        
        /**
         * The two short_deck_game_rules_tab_ keys are title and content. Both are just key text.
         */
        public static String short_deck_game_rules_tab_title = "short_deck_game_rules_tab_title";
        public static String short_deck_game_rules_tab_content = "short_deck_game_rules_tab_content";

        /**
         * sng_jp_prize_pot_text and sng_jp_prize_text differ by one word, as do sng_jp_ready_text
         * and sng_jp_spins_ready further on.
         */
        public static String sng_jp_prize_pot_text = "sng_jp_prize_pot_text";
        public static String sng_jp_lets_play_text = "sng_jp_lets_play_text";
        public static String sng_jp_bounty_text = "sng_jp_bounty_text";
        public static String sng_jp_ready_text = "sng_jp_ready_text";
        public static String sng_jp_registered_text = "sng_jp_registered_text";
        public static String sng_jp_prize_text = "sng_jp_prize_text";

        /**
         * The sng_jp_spins_ keys parallel the sng_jp_*_text keys just above under a different
         * naming form. They share no values.
         */
        public static String sng_jp_spins_prize_pool = "sng_jp_spins_prize_pool";
        public static String sng_jp_spins_game_starting = "sng_jp_spins_game_starting";
        public static String sng_jp_spins_lets_go = "sng_jp_spins_lets_go";
        public static String sng_jp_spins_ready = "sng_jp_spins_ready";
        public static String sng_jp_spins_you_registered = "sng_jp_spins_you_registered";

        public static String sng_jp_bounty_start_message_text = "sng_jp_bounty_start_message_text";


        /**
         * The sng_jp_table_ keys are separate from the table_ keys near the end of the class,
         * despite the common word.
         */
        public static String sng_jp_table_total_prize = "sng_jp_table_total_prize";
        public static String sng_jp_table_bounty = "sng_jp_table_bounty";
        public static String sng_jp_table_player_waiting = "sng_jp_table_player_waiting";
        public static String sng_jp_table_play_again = "sng_jp_table_play_again";

        /**
         * Place keys run first to forth, and the literals keep the identifiers' spelling.
         * sng_jp_spins_prize_pool_payout follows in the same block but is unrelated.
         */
        public static String sng_jp_table_first_place = "sng_jp_table_first_place";
        public static String sng_jp_table_second_place = "sng_jp_table_second_place";
        public static String sng_jp_table_third_place = "sng_jp_table_third_place";
        public static String sng_jp_table_forth_place = "sng_jp_table_forth_place";
        public static String sng_jp_spins_prize_pool_payout = "sng_jp_spins_prize_pool_payout";

        /**
         * The you_finished_ keys repeat the same place words as the table place keys above, under
         * a different stem. sng_jp_you_finished further down has no place suffix.
         */
        public static String sng_jp_you_won = "sng_jp_you_won";
        public static String sng_jp_you_finished_first = "sng_jp_you_finished_first";
        public static String sng_jp_you_finished_second = "sng_jp_you_finished_second";
        public static String sng_jp_you_finished_third = "sng_jp_you_finished_third";
        public static String sng_jp_you_finished_forth = "sng_jp_you_finished_forth";

        /**
         * sng_jp_p_dollar is distinct from p_dollar_label. Both are separate literals.
         */
        public static String sng_jp_p_dollar = "sng_jp_p_dollar";
        public static String sng_jp_general_technical_error_message = "sng_jp_general_technical_error_message";
        /**
         * The byu spelling in these two keys is part of the literal, and the two differ only by
         * the inner _include_.
         */
        public static String sng_jp_byu_in_you_won_include_bounty = "sng_jp_byu_in_you_won_include_bounty";
        public static String sng_jp_byu_in_you_won_bounty = "sng_jp_byu_in_you_won_bounty";

        public static String sng_jp_you_finished = "sng_jp_you_finished";

        /**
         * The standard_decision_ keys are separate from ptm_pre_flop and ptm_post_flop near the
         * end and from the settings_bet_option_ keys.
         */
        public static String standard_decision_pre_flop = "standard_decision_pre_flop";
        public static String standard_decision_post_flop = "standard_decision_post_flop";
        public static String standard_decision_time = "standard_decision_time";

        /**
         * sng_jp_tournament_dollar differs from tourney_dollar_cannot_be_used and from the
         * tourney_dollar keys in the replay block. Each is its own string.
         */
        public static String sng_jp_tournament_dollar= "sng_jp_tournament_dollar";


        /**
         * The payout msg keys for single places come first, followed by combined-place keys such
         * as thirdfourth and scndthird. No combination is built at run time, so each has its own
         * field.
         */
        public static String sng_jp_payout_msg_first_place= "sng_jp_payout_msg_first_place";
        public static String sng_jp_payout_msg_second_place= "sng_jp_payout_msg_second_place";
        public static String sng_jp_payout_msg_third_place= "sng_jp_payout_msg_third_place";
        public static String sng_jp_payout_msg_forth_place= "sng_jp_payout_msg_forth_place";

        public static String sng_jp_payout_msg_thirdfourth_place= "sng_jp_payout_msg_thirdfourth_place";
        public static String sng_jp_payout_msg_scndthird_place= "sng_jp_payout_msg_scndthird_place";
        public static String sng_jp_payout_msg_scndthirdfourth_place= "sng_jp_payout_msg_scndthirdfourth_place";
        public static String sng_jp_payout_msg_winner= "sng_jp_payout_msg_winner";

        /**
         * The string_ex_format_ keys run in ascending order of their numeric suffix down to 12300.
         * The digits are characters of the key text only, and the order has no effect, since every
         * initializer is an independent literal.
         */
        public static String string_ex_format_10019="string_ex_format_10019";
        public static String string_ex_format_10033="string_ex_format_10033";
        public static String string_ex_format_10076="string_ex_format_10076";
        public static String string_ex_format_10082="string_ex_format_10082";
        public static String string_ex_format_10094="string_ex_format_10094";
        public static String string_ex_format_10126="string_ex_format_10126";
        public static String string_ex_format_10135="string_ex_format_10135";
        public static String string_ex_format_10136="string_ex_format_10136";
        public static String string_ex_format_10144="string_ex_format_10144";
        public static String string_ex_format_10152="string_ex_format_10152";
        public static String string_ex_format_10163="string_ex_format_10163";
        public static String string_ex_format_10171="string_ex_format_10171";
        public static String string_ex_format_10193="string_ex_format_10193";
        public static String string_ex_format_10207="string_ex_format_10207";
        public static String string_ex_format_10213="string_ex_format_10213";
        public static String string_ex_format_10214="string_ex_format_10214";
        public static String string_ex_format_10241="string_ex_format_10241";
        public static String string_ex_format_10246="string_ex_format_10246";
        public static String string_ex_format_10249="string_ex_format_10249";
        public static String string_ex_format_10250="string_ex_format_10250";
        public static String string_ex_format_10255="string_ex_format_10255";
        public static String string_ex_format_10265="string_ex_format_10265";
        public static String string_ex_format_10311="string_ex_format_10311";
        public static String string_ex_format_10338="string_ex_format_10338";
        public static String string_ex_format_10346="string_ex_format_10346";
        public static String string_ex_format_10349="string_ex_format_10349";
        public static String string_ex_format_10381="string_ex_format_10381";
        public static String string_ex_format_10384="string_ex_format_10384";
        public static String string_ex_format_10385="string_ex_format_10385";
        public static String string_ex_format_10390="string_ex_format_10390";
        public static String string_ex_format_10392="string_ex_format_10392";
        public static String string_ex_format_10396="string_ex_format_10396";
        public static String string_ex_format_10397="string_ex_format_10397";
        public static String string_ex_format_10404="string_ex_format_10404";
        public static String string_ex_format_10417="string_ex_format_10417";
        public static String string_ex_format_10431="string_ex_format_10431";
        public static String string_ex_format_10449="string_ex_format_10449";
        public static String string_ex_format_10450="string_ex_format_10450";
        public static String string_ex_format_10451="string_ex_format_10451";
        public static String string_ex_format_10460="string_ex_format_10460";
        public static String string_ex_format_10461="string_ex_format_10461";
        public static String string_ex_format_10498="string_ex_format_10498";
        public static String string_ex_format_10499="string_ex_format_10499";
        public static String string_ex_format_10508="string_ex_format_10508";
        public static String string_ex_format_10517="string_ex_format_10517";
        public static String string_ex_format_10536="string_ex_format_10536";
        public static String string_ex_format_10547="string_ex_format_10547";
        public static String string_ex_format_10555="string_ex_format_10555";
        public static String string_ex_format_10557="string_ex_format_10557";
        public static String string_ex_format_10575="string_ex_format_10575";
        public static String string_ex_format_10586="string_ex_format_10586";
        public static String string_ex_format_10594="string_ex_format_10594";
        public static String string_ex_format_10598="string_ex_format_10598";
        public static String string_ex_format_10602="string_ex_format_10602";
        public static String string_ex_format_10604="string_ex_format_10604";
        public static String string_ex_format_10619="string_ex_format_10619";
        public static String string_ex_format_10637="string_ex_format_10637";
        public static String string_ex_format_10648="string_ex_format_10648";
        public static String string_ex_format_10658="string_ex_format_10658";
        public static String string_ex_format_10668="string_ex_format_10668";
        public static String string_ex_format_10685="string_ex_format_10685";
        public static String string_ex_format_10691="string_ex_format_10691";
        public static String string_ex_format_10697="string_ex_format_10697";
        public static String string_ex_format_10698="string_ex_format_10698";
        public static String string_ex_format_10717="string_ex_format_10717";
        public static String string_ex_format_10746="string_ex_format_10746";
        public static String string_ex_format_10767="string_ex_format_10767";
        public static String string_ex_format_10774="string_ex_format_10774";
        public static String string_ex_format_10779="string_ex_format_10779";
        public static String string_ex_format_10785="string_ex_format_10785";
        public static String string_ex_format_10790="string_ex_format_10790";
        public static String string_ex_format_10800="string_ex_format_10800";
        public static String string_ex_format_10821="string_ex_format_10821";
        public static String string_ex_format_10833="string_ex_format_10833";
        public static String string_ex_format_10846="string_ex_format_10846";
        public static String string_ex_format_10868="string_ex_format_10868";
        public static String string_ex_format_10876="string_ex_format_10876";
        public static String string_ex_format_10882="string_ex_format_10882";
        public static String string_ex_format_10887="string_ex_format_10887";
        public static String string_ex_format_10921="string_ex_format_10921";
        public static String string_ex_format_10937="string_ex_format_10937";
        public static String string_ex_format_10945="string_ex_format_10945";
        public static String string_ex_format_10957="string_ex_format_10957";
        public static String string_ex_format_10968="string_ex_format_10968";
        public static String string_ex_format_10985="string_ex_format_10985";
        public static String string_ex_format_10991="string_ex_format_10991";
        public static String string_ex_format_10996="string_ex_format_10996";
        public static String string_ex_format_11011="string_ex_format_11011";
        public static String string_ex_format_11022="string_ex_format_11022";
        public static String string_ex_format_11031="string_ex_format_11031";
        public static String string_ex_format_11032="string_ex_format_11032";
        public static String string_ex_format_11038="string_ex_format_11038";
        public static String string_ex_format_11050="string_ex_format_11050";
        public static String string_ex_format_11097="string_ex_format_11097";
        public static String string_ex_format_11110="string_ex_format_11110";
        public static String string_ex_format_11111="string_ex_format_11111";
        public static String string_ex_format_11119="string_ex_format_11119";
        public static String string_ex_format_11129="string_ex_format_11129";
        public static String string_ex_format_11151="string_ex_format_11151";
        public static String string_ex_format_11166="string_ex_format_11166";
        public static String string_ex_format_11172="string_ex_format_11172";
        /**
         * Like every field in this run, the literal repeats the identifier with its digits.
         * Changing either side alone would make the field name and its value disagree.
         */
        public static String string_ex_format_11174="string_ex_format_11174";
        public static String string_ex_format_11195="string_ex_format_11195";
        public static String string_ex_format_11202="string_ex_format_11202";
        public static String string_ex_format_11205="string_ex_format_11205";
        public static String string_ex_format_11211="string_ex_format_11211";
        public static String string_ex_format_11212="string_ex_format_11212";
        public static String string_ex_format_11215="string_ex_format_11215";
        public static String string_ex_format_11232="string_ex_format_11232";
        public static String string_ex_format_11238="string_ex_format_11238";
        public static String string_ex_format_11240="string_ex_format_11240";
        public static String string_ex_format_11243="string_ex_format_11243";
        public static String string_ex_format_11255="string_ex_format_11255";
        public static String string_ex_format_11261="string_ex_format_11261";
        public static String string_ex_format_11280="string_ex_format_11280";
        public static String string_ex_format_11296="string_ex_format_11296";
        public static String string_ex_format_11298="string_ex_format_11298";
        public static String string_ex_format_11314="string_ex_format_11314";
        public static String string_ex_format_11333="string_ex_format_11333";
        public static String string_ex_format_11347="string_ex_format_11347";
        public static String string_ex_format_11348="string_ex_format_11348";
        public static String string_ex_format_11378="string_ex_format_11378";
        public static String string_ex_format_11397="string_ex_format_11397";
        public static String string_ex_format_11398="string_ex_format_11398";
        public static String string_ex_format_11401="string_ex_format_11401";
        public static String string_ex_format_11410="string_ex_format_11410";
        public static String string_ex_format_11442="string_ex_format_11442";
        public static String string_ex_format_11459="string_ex_format_11459";
        public static String string_ex_format_11460="string_ex_format_11460";
        public static String string_ex_format_11466="string_ex_format_11466";
        public static String string_ex_format_11490="string_ex_format_11490";
        public static String string_ex_format_11513="string_ex_format_11513";
        public static String string_ex_format_11520="string_ex_format_11520";
        public static String string_ex_format_11529="string_ex_format_11529";
        public static String string_ex_format_11562="string_ex_format_11562";
        public static String string_ex_format_11564="string_ex_format_11564";
        public static String string_ex_format_11581="string_ex_format_11581";
        public static String string_ex_format_11591="string_ex_format_11591";
        public static String string_ex_format_11601="string_ex_format_11601";
        public static String string_ex_format_11607="string_ex_format_11607";
        public static String string_ex_format_11610="string_ex_format_11610";
        public static String string_ex_format_11624="string_ex_format_11624";
        public static String string_ex_format_11634="string_ex_format_11634";
        public static String string_ex_format_11684="string_ex_format_11684";
        public static String string_ex_format_11697="string_ex_format_11697";
        public static String string_ex_format_11703="string_ex_format_11703";
        public static String string_ex_format_11732="string_ex_format_11732";
        public static String string_ex_format_11741="string_ex_format_11741";
        public static String string_ex_format_11754="string_ex_format_11754";
        public static String string_ex_format_11807="string_ex_format_11807";
        public static String string_ex_format_11810="string_ex_format_11810";
        public static String string_ex_format_11815="string_ex_format_11815";
        public static String string_ex_format_11823="string_ex_format_11823";
        public static String string_ex_format_11844="string_ex_format_11844";
        public static String string_ex_format_11861="string_ex_format_11861";
        public static String string_ex_format_11862="string_ex_format_11862";
        public static String string_ex_format_11876="string_ex_format_11876";
        public static String string_ex_format_11879="string_ex_format_11879";
        public static String string_ex_format_11880="string_ex_format_11880";
        public static String string_ex_format_11882="string_ex_format_11882";
        public static String string_ex_format_11894="string_ex_format_11894";
        public static String string_ex_format_11931="string_ex_format_11931";
        public static String string_ex_format_11935="string_ex_format_11935";
        public static String string_ex_format_11936="string_ex_format_11936";
        public static String string_ex_format_11942="string_ex_format_11942";
        public static String string_ex_format_11952="string_ex_format_11952";
        public static String string_ex_format_11953="string_ex_format_11953";
        public static String string_ex_format_11956="string_ex_format_11956";
        public static String string_ex_format_11958="string_ex_format_11958";
        public static String string_ex_format_11960="string_ex_format_11960";
        public static String string_ex_format_11962="string_ex_format_11962";
        public static String string_ex_format_11985="string_ex_format_11985";
        public static String string_ex_format_11986="string_ex_format_11986";
        public static String string_ex_format_11988="string_ex_format_11988";
        public static String string_ex_format_11993="string_ex_format_11993";
        public static String string_ex_format_11994="string_ex_format_11994";
        public static String string_ex_format_11995="string_ex_format_11995";
        /**
         * The ascending run goes on past this point. Three more string_ex_format_ keys with
         * six-digit suffixes are declared far below, outside this run, so a search limited to this
         * block misses them.
         */
        public static String string_ex_format_12000="string_ex_format_12000";
        public static String string_ex_format_12020="string_ex_format_12020";
        public static String string_ex_format_12025="string_ex_format_12025";
        public static String string_ex_format_12039="string_ex_format_12039";
        public static String string_ex_format_12052="string_ex_format_12052";
        public static String string_ex_format_12067="string_ex_format_12067";
        public static String string_ex_format_12071="string_ex_format_12071";
        public static String string_ex_format_12077="string_ex_format_12077";
        public static String string_ex_format_12080="string_ex_format_12080";
        public static String string_ex_format_12094="string_ex_format_12094";
        public static String string_ex_format_12096="string_ex_format_12096";
        public static String string_ex_format_12117="string_ex_format_12117";
        public static String string_ex_format_12141="string_ex_format_12141";
        public static String string_ex_format_12172="string_ex_format_12172";
        public static String string_ex_format_12174="string_ex_format_12174";
        public static String string_ex_format_12175="string_ex_format_12175";
        public static String string_ex_format_12178="string_ex_format_12178";
        public static String string_ex_format_12246="string_ex_format_12246";
        public static String string_ex_format_12251="string_ex_format_12251";
        public static String string_ex_format_12255="string_ex_format_12255";
        public static String string_ex_format_12274="string_ex_format_12274";
        /**
         * Last key of the ascending run. The six-digit string_ex_format_ fields later in the class
         * are not in this sequence.
         */
        public static String string_ex_format_12300="string_ex_format_12300";


        /**
         * The extra space between static and String has no effect. string_weekly and
         * string_monthly, declared much later, are not beside this field.
         */
        public static  String string_daily = "string_daily";

        /**
         * The replay_win keys encode prize kinds (ticket, package, cash, tourney_dollar, bounty)
         * in word order. Each combination is its own field, and no code here assembles a key from
         * its parts.
         */
        public static String sng_jp_replay_win_tourney_dollar_with_ticket="sng_jp_replay_win_tourney_dollar_with_ticket";
        public static String sng_jp_replay_win_tourney_dollar_with_package = "sng_jp_replay_win_tourney_dollar_with_package";
        public static String sng_jp_replay_win_with_ticket ="sng_jp_replay_win_with_ticket";
        public static String sng_jp_replay_win_with_package ="sng_jp_replay_win_with_package";
        public static String sng_jp_replay_win_package_and_cash ="sng_jp_replay_win_package_and_cash";
        public static String sng_jp_replay_win_ticket_and_cash ="sng_jp_replay_win_ticket_and_cash";
        public static String sng_jp_replay_win_with_cash_and_tourney_dollar="sng_jp_replay_win_with_cash_and_tourney_dollar";
        public static String sng_jp_replay_win_with_tourney_dollar_and_bounty="sng_jp_replay_win_with_tourney_dollar_and_bounty";
        public static String sng_jp_replay_win_with_tourney_dollar_and_cash="sng_jp_replay_win_with_tourney_dollar_and_cash";
        public static String sng_jp_replay_win_with_tourney_dollars="sng_jp_replay_win_with_tourney_dollars";
        /**
         * The longest replay_win key holds tourney_dollar, ticket and bounty in one literal. No
         * shorter key equals it.
         */
        public static String sng_jp_replay_win_with_tourney_dollar_with_ticket_and_bounty="sng_jp_replay_win_with_tourney_dollar_with_ticket_and_bounty";

        /**
         * The replay place keys mirror the sng_jp_table place keys but hold separate text.
         * sng_jp_replay_winner and sng_jp_payout_msg_winner are different strings.
         */
        public static String sng_jp_replay_second_place="sng_jp_replay_second_place";
        public static String sng_jp_replay_third_place="sng_jp_replay_third_place";
        public static String sng_jp_replay_forth_place="sng_jp_replay_forth_place";
        public static String sng_jp_replay_winner="sng_jp_replay_winner";
        /**
         * sng_jp_replay_win_with_amount is a different string from the upper-case
         * PARTY_POKER_AN_GEN_SNG_JP_REPLAY_WIN_WITH_AMOUNT further down. Java compares them
         * case-sensitively, so they are two keys.
         */
        public static String sng_jp_replay_win_with_amount="sng_jp_replay_win_with_amount";

        // Keys the main lobby, its left-hand menu and the screen-lock page read.
        public static String PARTY_POKER_MOBILE_SCREENLOCK_HEADING="PARTY_POKER_MOBILE_SCREENLOCK_HEADING";
        /**
         * The upper-case identifiers look like constants but are ordinary non-final fields,
         * assignable like every other field in the class.
         */
        public static String PARTY_POKER_MOBILE_SCREENLOCK_INFO="PARTY_POKER_MOBILE_SCREENLOCK_INFO";
        public static String PARTY_POKER_MOBILE_SCREENLOCK_TITLE="PARTY_POKER_MOBILE_SCREENLOCK_TITLE";
        public static String ingame_menu_responsible_gaming="ingame_menu_responsible_gaming";
        /**
         * The lobbe_ prefix appears here and once more further down, at lobbe_sng_jp_rhp_seats.
         * The literal keeps that spelling, so a search for lobby_ misses both.
         */
        public static String lobbe_sng_jp_expo_rhp_summary_new="lobbe_sng_jp_expo_rhp_summary_new";
        public static String lobby_common_no_connection="lobby_common_no_connection";
        /**
         * The ptm_common_lobby_info_ keys, new_cash and cash among them, are independent. new_cash
         * is not derived from cash.
         */
        public static String ptm_common_lobby_info_cash="ptm_common_lobby_info_cash";
        public static String ptm_common_lobby_info_new_cash="ptm_common_lobby_info_new_cash";
        public static String ptm_common_lobby_info_new_ff="ptm_common_lobby_info_new_ff";
        public static String ptm_common_lobby_info_pplive="ptm_common_lobby_info_pplive";
        public static String ptm_common_lobby_info_sng="ptm_common_lobby_info_sng";
        public static String ptm_common_lobby_info_spins="ptm_common_lobby_info_spins";
        public static String ptm_common_lobby_info_tourney="ptm_common_lobby_info_tourney";
        public static String ptm_free_play_info_pop_up="ptm_free_play_info_pop_up";
        public static String ptm_home_games_info_pop_up="ptm_home_games_info_pop_up";
        /**
         * rewards_key holds the text "rewards_key"; the word key is part of the literal.
         */
        public static String rewards_key="rewards_key";
			/**
			 * The indentation changes here and at a few later fields. Whitespace has no effect on
			 * any declaration.
			 */
			public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_1 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_1";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_2 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_2";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_3 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_3";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_4 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_4";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_5 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_5";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_6 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_6";
		/**
		 * ACCOUNT_SELF_EXCLUDED_ERROR_3500 and the 101_n keys above hold digits only as key text.
		 * No error code is parsed from them in this class.
		 */
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_3500 = "ACCOUNT_SELF_EXCLUDED_ERROR_3500";
		public static String ACCOUNT_SELF_EXCLUDED_LABEL_NAME = "ACCOUNT_SELF_EXCLUDED_LABEL_NAME";
		public static String ACCOUNT_SELF_EXCLUDED_TITLE = "ACCOUNT_SELF_EXCLUDED_TITLE";
		/**
		 * BLACKLISTED_PLAYERS_ERROR_4251 and the SELF_EXCLUDED_PLAYERS_* keys carry digits only as
		 * part of their literals.
		 */
		public static String BLACKLISTED_PLAYERS_ERROR_4251 = "BLACKLISTED_PLAYERS_ERROR_4251";
		public static String PARTY_POKER_MOBILE_LOGIN_AUTH_USER_MIGRATED = "PARTY_POKER_MOBILE_LOGIN_AUTH_USER_MIGRATED";
		public static String SELF_EXCLUDED_PLAYERS_ERROR_4254 = "SELF_EXCLUDED_PLAYERS_ERROR_4254";
		public static String SELF_EXCLUDED_PLAYERS_IT_ERROR_618 = "SELF_EXCLUDED_PLAYERS_IT_ERROR_618";
		public static String SELF_EXCLUDED_PLAYERS_IT_ERROR_619 = "SELF_EXCLUDED_PLAYERS_IT_ERROR_619";
		/**
		 * The authbackend_ keys here are joined by more further down, such as
		 * authbackend_disconnected and authbackend_you_have_been_kicked_out. Each is a separate
		 * literal.
		 */
		public static String authbackend_authentication_failed = "authbackend_authentication_failed";
		public static String authbackend_country_block_error = "authbackend_country_block_error";
		public static String authbackend_disconnect_error_connect_failed = "authbackend_disconnect_error_connect_failed";
		public static String authbackend_fraud_error = "authbackend_fraud_error";
		public static String authbackend_location_invalid = "authbackend_location_invalid";
		public static String authbackend_location_request_failed = "authbackend_location_request_failed";
		public static String authbackend_login_failed = "authbackend_login_failed";
		public static String join_mtt_some_problem = "join_mtt_some_problem";
		public static String party_poker_mobile_login_self_exclusion_login_failure_message = "party_poker_mobile_login_self_exclusion_login_failure_message";
		/**
		 * The pos_api_ keys end variously in _error, _err or nothing. Each literal matches its own
		 * field, so a caller must use the exact ending.
		 */
		public static String pos_api_access_blocked_error = "pos_api_access_blocked_error";
		public static String pos_api_account_hacking_error = "pos_api_account_hacking_error";
		public static String pos_api_account_issue_error = "pos_api_account_issue_error";
		public static String pos_api_authentication_failed_err = "pos_api_authentication_failed_err";
		public static String pos_api_blocked_by_selfexclusion_error = "pos_api_blocked_by_selfexclusion_error";
		public static String pos_api_blocked_error = "pos_api_blocked_error";
		public static String pos_api_blocked_on_suspicion_error = "pos_api_blocked_on_suspicion_error";
		public static String pos_api_closed_error = "pos_api_closed_error";
		public static String pos_api_currency_blocked_err = "pos_api_currency_blocked_err";
		public static String pos_api_dob_password_blocked_err = "pos_api_dob_password_blocked_err";
		/**
		 * The pos_api_error_ keys carry digits as part of the key text only.
		 */
		public static String pos_api_error_171 = "pos_api_error_171";
		public static String pos_api_error_172 = "pos_api_error_172";
		public static String pos_api_error_609 = "pos_api_error_609";
		public static String pos_api_error_616 = "pos_api_error_616";
		public static String pos_api_error_617 = "pos_api_error_617";
		public static String pos_api_ip_blocked_error = "pos_api_ip_blocked_error";
		public static String pos_api_rmp_kyc_blocked_err = "pos_api_rmp_kyc_blocked_err";
		public static String pos_api_technical_error = "pos_api_technical_error";
		public static String pos_api_unfinished_registration_err = "pos_api_unfinished_registration_err";
		/**
		 * posapi_login_cool_off and posapi_login_self_exclusion use posapi_ with no underscore,
		 * unlike the pos_api_ keys above.
		 */
		public static String posapi_login_cool_off = "posapi_login_cool_off";
		public static String posapi_login_self_exclusion = "posapi_login_self_exclusion";
		public static String self_exclusion_title = "self_exclusion_title";
		/**
		 * The sweden_bank_id_ keys are four independent literals. login_with_bank_id_title, far
		 * above, is a separate key.
		 */
		public static String sweden_bank_id_account_not_found = "sweden_bank_id_account_not_found";
		public static String sweden_bank_id_authorization_pending = "sweden_bank_id_authorization_pending";
		public static String sweden_bank_id_login_issue = "sweden_bank_id_login_issue";
		public static String sweden_bank_id_unauthorization = "sweden_bank_id_unauthorization";
		/**
		 * The excusion spelling in this key is copied exactly into its literal.
		 */
		public static String usnj_login_self_excusion_message_error_message = "usnj_login_self_excusion_message_error_message";
		public static String vanilla_authbackend_authentication_failed = "vanilla_authbackend_authentication_failed";
		/**
		 * The welcome_screen_login_ keys here continue after the next comment, with day_of_birth,
		 * email, username and username_or_email, so the welcome_screen_ keys are split across two
		 * places.
		 */
		public static String welcome_screen_contact_us = "welcome_screen_contact_us";
		public static String welcome_screen_login_forgot_password_text = "welcome_screen_login_forgot_password_text";
		public static String welcome_screen_login_password = "welcome_screen_login_password";
		public static String welcome_screen_login_title = "welcome_screen_login_title";
		/**
		 * table_action_raise and table_action_raise_to are separate keys, as are
		 * table_action_check_call and table_action_check_fold. No action word is joined at run
		 * time.
		 */
		public static String table_action_all_in = "table_action_all_in";
		public static String table_action_bet = "table_action_bet";
		public static String table_action_call = "table_action_call";
		public static String table_action_check = "table_action_check";
		public static String table_action_check_call = "table_action_check_call";
		public static String table_action_check_fold = "table_action_check_fold";
		public static String table_action_fold = "table_action_fold";
		public static String table_action_foldforward = "table_action_foldforward";
		public static String table_action_raise = "table_action_raise";
		public static String table_action_raise_to = "table_action_raise_to";
		// Keys used by the UI framework screens.
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_LOGBACKINBUTTON = "PARTY_POKER_GC_IDLESESSIONTIMER_LOGBACKINBUTTON";
		/**
		 * The SCREENLOCK_POPUP_ keys are separate from the SCREENLOCK_HEADING, INFO and TITLE keys
		 * declared earlier. PARTY_POKER_MOBILE_SCREENLOCK_INFO and
		 * PARTY_POKER_MOBILE_SCREENLOCK_POPUP_INFO are different strings.
		 */
		public static String PARTY_POKER_MOBILE_COMMON_TRANSACTION_SUMMARY = "PARTY_POKER_MOBILE_COMMON_TRANSACTION_SUMMARY";
		public static String PARTY_POKER_MOBILE_SCREENLOCK_POPUP_CLOSE = "PARTY_POKER_MOBILE_SCREENLOCK_POPUP_CLOSE";
		public static String PARTY_POKER_MOBILE_SCREENLOCK_POPUP_INFO = "PARTY_POKER_MOBILE_SCREENLOCK_POPUP_INFO";
		public static String PARTY_POKER_MOBILE_SCREENLOCK_POPUP_INFO_BOLD = "PARTY_POKER_MOBILE_SCREENLOCK_POPUP_INFO_BOLD";
		public static String PARTY_POKER_MOBILE_SCREENLOCK_POPUP_MANAGE_SCREENLOCK = "PARTY_POKER_MOBILE_SCREENLOCK_POPUP_MANAGE_SCREENLOCK";
		public static String PARTY_POKER_MOBILE_SCREENLOCK_POPUP_TITLE = "PARTY_POKER_MOBILE_SCREENLOCK_POPUP_TITLE";
		public static String PARTY_POKER_MOBILE_TOURNAMENTS_FREE_TO_PLAY = "PARTY_POKER_MOBILE_TOURNAMENTS_FREE_TO_PLAY";
		/**
		 * The SPLIT_APK_ keys keep their identifier spelling exactly, TITILE included.
		 */
		public static String SPLIT_APK_DOWNLOAD_UNIVERSAL_APK_TITILE = "SPLIT_APK_DOWNLOAD_UNIVERSAL_APK_TITILE";
		public static String SPLIT_APK_ERROR_DESCRIPTION = "SPLIT_APK_ERROR_DESCRIPTION";
		/**
		 * An identifier may start with an underscore in Java, and the literal keeps it, so the
		 * value is "_app_name".
		 */
		public static String _app_name = "_app_name";
		public static String authbackend_disconnected = "authbackend_disconnected";
		public static String authbackend_reconnect = "authbackend_reconnect";
		public static String authbackend_you_have_been_disconnected = "authbackend_you_have_been_disconnected";
		public static String authbackend_you_have_been_logged_out = "authbackend_you_have_been_logged_out";
		public static String brand_copyright_info = "brand_copyright_info";
		/**
		 * The two kyc_unverified_ keys differ only in expired against grace. Each pairs with a
		 * reg_it_ title key below that uses the same word.
		 */
		public static String kyc_unverified_within_expired_period = "kyc_unverified_within_expired_period";
		public static String kyc_unverified_within_grace_period = "kyc_unverified_within_grace_period";
		public static String lobby_mtt_cell_sec_text = "lobby_mtt_cell_sec_text";
		/**
		 * party_poker_common_loginerror_blockeddevice is lower case and is distinct from any
		 * upper-case key with similar words.
		 */
		public static String party_poker_common_loginerror_blockeddevice = "party_poker_common_loginerror_blockeddevice";
		public static String premium_com_client_message_post_closure = "premium_com_client_message_post_closure";
		public static String ptm_menu_all_in = "ptm_menu_all_in";
		public static String ptm_play_money_casino_play_error = "ptm_play_money_casino_play_error";
		public static String ptm_play_money_error_title_funds = "ptm_play_money_error_title_funds";
		public static String ptm_play_money_visit_cashier_deposit = "ptm_play_money_visit_cashier_deposit";
		/**
		 * rate_us and rate_us_popup_body_msg are two keys, and main_menu_rateapp_btn, far above,
		 * is a third.
		 */
		public static String rate_us = "rate_us";
		public static String rate_us_popup_body_msg = "rate_us_popup_body_msg";
		/**
		 * The reg_it_ keys come as buttons and titles. reg_it_skip_btn and reg_it_verify_btn are
		 * independent literals.
		 */
		public static String reg_it_skip_btn = "reg_it_skip_btn";
		public static String reg_it_verification_period_expired_title = "reg_it_verification_period_expired_title";
		public static String reg_it_verification_within_grace_period_title = "reg_it_verification_within_grace_period_title";
		public static String reg_it_verify_btn = "reg_it_verify_btn";
		public static String settings_button_text = "settings_button_text";
		/**
		 * table_sng_table_break_fmt_short pairs with table_sng_table_break_fmt_full further on.
		 * Both are plain key text, with no format applied here.
		 */
		public static String table_sng_table_break_fmt_short = "table_sng_table_break_fmt_short";
		public static String update_app = "update_app";
		public static String update_required = "update_required";
		/**
		 * The us_location_alert keys come in base and 2 variants. The trailing digit is part of
		 * each literal.
		 */
		public static String us_location_alert_message = "us_location_alert_message";
		public static String us_location_alert_message2 = "us_location_alert_message2";
		public static String us_location_alert_message_title = "us_location_alert_message_title";
		public static String us_location_alert_message_title2 = "us_location_alert_message_title2";
		public static String welcome_screen_create_account = "welcome_screen_create_account";
		public static String welcome_screen_help = "welcome_screen_help";
		public static String welcome_screen_login_day_of_birth = "welcome_screen_login_day_of_birth";
		public static String welcome_screen_login_email = "welcome_screen_login_email";
		public static String welcome_screen_login_username = "welcome_screen_login_username";
		public static String welcome_screen_login_username_or_email = "welcome_screen_login_username_or_email";
		/**
		 * welcome_screen_uk_regulatory_statement is plain key text, like the other welcome_screen_
		 * fields.
		 */
		public static String welcome_screen_uk_regulatory_statement = "welcome_screen_uk_regulatory_statement";
		public static String welcome_screen_use_touchid_at_next_login = "welcome_screen_use_touchid_at_next_login";
		// Keys used by the cash and fast-forward lobbies.
		public static String ath_temporaryly_blocked = "ath_temporaryly_blocked";
		/**
		 * Second use of the lobbe_ prefix. The literal matches the identifier exactly.
		 */
		public static String lobbe_sng_jp_rhp_seats = "lobbe_sng_jp_rhp_seats";
		/**
		 * PARTY_POKER_MC_COMMON_PLAY is distinct from PARTY_POKER_MC_COMMON_OK, declared further
		 * down.
		 */
		public static String PARTY_POKER_MC_COMMON_PLAY = "PARTY_POKER_MC_COMMON_PLAY";
		public static String cash_cell_real_name = "cash_cell_real_name";
		public static String lobby_common_players = "lobby_common_players";
		public static String lobby_common_stakes = "lobby_common_stakes";
		public static String lobby_filters_sorting_filters = "lobby_filters_sorting_filters";
		/**
		 * ptm_selected_buy_ins, ptm_apply and ptm_reset are short keys with no shared suffix. Each
		 * holds its own name.
		 */
		public static String ptm_selected_buy_ins = "ptm_selected_buy_ins";
		public static String ptm_apply = "ptm_apply";
		public static String ptm_reset = "ptm_reset";
			/**
			 * The geolocation_ keys come in header/message pairs for three cases (on_login,
			 * on_regeolocation, on_initiating_game). All six are separate literals.
			 */
			public static String geolocation_header_on_login = "geolocation_header_on_login";
		public static String geolocation_message_on_login = "geolocation_message_on_login";
		public static String geolocation_header_on_regeolocation = "geolocation_header_on_regeolocation";
		public static String geolocation_message_on_regeolocation = "geolocation_message_on_regeolocation";
		public static String geolocation_header_on_initiating_game = "geolocation_header_on_initiating_game";
		public static String geolocation_message_on_initiating_game = "geolocation_message_on_initiating_game";
		// Keys used by the table screen.
		public static String ath_alreadyblocked = "ath_alreadyblocked";
		/**
		 * The ath_ keys here cover autositout, leavetable and sitout in warning/penalty forms.
		 * More ath_ keys appear later, such as ath_ok and ath_close, so this block is not the
		 * complete set.
		 */
		public static String ath_autositout_inactive = "ath_autositout_inactive";
		public static String ath_autositout_penalty = "ath_autositout_penalty";
		public static String ath_autositout_warning = "ath_autositout_warning";
		public static String ath_leavetable_penalty = "ath_leavetable_penalty";
		public static String ath_leavetable_warning = "ath_leavetable_warning";
		public static String ath_sitout_penalty = "ath_sitout_penalty";
		public static String ath_sitout_warning = "ath_sitout_warning";
		public static String play_another_table_insufficient_bal_err = "play_another_table_insufficient_bal_err";
		/**
		 * The two mystery bounty keys here are upper case. Many more PARTY_POKER_GC_MYSTERYBOUNTY_
		 * keys come later, each its own literal.
		 */
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_ESCAPED = "PARTY_POKER_GC_MYSTERYBOUNTY_ESCAPED";
		public static String PARTY_POKER_MOBILE_MYSTERY_BOUNTY_TAPFORBOUNTYINFO = "PARTY_POKER_MOBILE_MYSTERY_BOUNTY_TAPFORBOUNTYINFO";
		/**
		 * Like _app_name, this identifier starts with an underscore, and the literal keeps it.
		 */
		public static String _minutes_remaining = "_minutes_remaining";
		public static String lobby_details_mb_remaining_bounties_avg_bounty_title = "lobby_details_mb_remaining_bounties_avg_bounty_title";
		public static String panic_button_text = "panic_button_text";
		/**
		 * ptm_bounty_anim_player_eliminated and its _plural variant are separate keys. Nothing
		 * here chooses between them by count.
		 */
		public static String ptm_bounty_anim_player_eliminated = "ptm_bounty_anim_player_eliminated";
		public static String ptm_bounty_anim_player_eliminated_plural = "ptm_bounty_anim_player_eliminated_plural";
		public static String ptm_expo_spins_deposit = "ptm_expo_spins_deposit";
		public static String ptm_expo_spins_no_enough_funds = "ptm_expo_spins_no_enough_funds";
		public static String ptm_expo_spins_no_enough_tickets = "ptm_expo_spins_no_enough_tickets";
		public static String ptm_games_settings_rit_title_text = "ptm_games_settings_rit_title_text";
		public static String ptm_here_we_go_text = "ptm_here_we_go_text";
		/**
		 * The three regulatory_taxation keys are plain key text. No tax amount is held or computed
		 * in this class.
		 */
		public static String ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label = "ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label";
		public static String ptm_lobby_buy_in_regulatory_taxation_tax_label = "ptm_lobby_buy_in_regulatory_taxation_tax_label";
		public static String ptm_lobby_buy_in_regulatory_taxation_total_buy_in = "ptm_lobby_buy_in_regulatory_taxation_total_buy_in";
		public static String ptm_lobby_mtt_tourneys = "ptm_lobby_mtt_tourneys";
		public static String ptm_player_bounty_awarded = "ptm_player_bounty_awarded";
		public static String ptm_prizepool_label = "ptm_prizepool_label";
		public static String ptm_regulatory_license_information = "ptm_regulatory_license_information";
		/**
		 * The ptm_table_action_badge_ keys here and the table_action_badge_ keys a few lines on
		 * name the same six actions under two prefixes. They are twelve distinct strings.
		 */
		public static String ptm_table_action_badge_ante = "ptm_table_action_badge_ante";
		public static String ptm_table_action_badge_bet = "ptm_table_action_badge_bet";
		public static String ptm_table_action_badge_call = "ptm_table_action_badge_call";
		public static String ptm_table_action_badge_check = "ptm_table_action_badge_check";
		public static String ptm_table_action_badge_fold = "ptm_table_action_badge_fold";
		public static String ptm_table_action_badge_raise = "ptm_table_action_badge_raise";
		public static String ptm_table_running_it_twice_label_text = "ptm_table_running_it_twice_label_text";
		public static String ptm_winner_dialog_register_button_text = "ptm_winner_dialog_register_button_text";
		public static String session_limits = "session_limits";
		/**
		 * These six table_action_badge_ keys hold no ptm_ prefix. They never equal their ptm_
		 * counterparts above.
		 */
		public static String table_action_badge_ante = "table_action_badge_ante";
		public static String table_action_badge_bet = "table_action_badge_bet";
		public static String table_action_badge_call = "table_action_badge_call";
		public static String table_action_badge_check = "table_action_badge_check";
		public static String table_action_badge_fold = "table_action_badge_fold";
		public static String table_action_badge_raise = "table_action_badge_raise";
		/**
		 * table_action_ko, table_action_sit_here and table_action_winner sit after the badge keys
		 * but share only the table_action_ prefix with them.
		 */
		public static String table_action_ko = "table_action_ko";
		public static String table_action_sit_here = "table_action_sit_here";
		public static String table_action_winner = "table_action_winner";
		/**
		 * The table_booster_ keys include two tool_tip_body variants, share_others and
		 * share_winner, each its own literal.
		 */
		public static String table_booster_prize_summary = "table_booster_prize_summary";
		public static String table_booster_tool_tip_body_share_others = "table_booster_tool_tip_body_share_others";
		public static String table_booster_tool_tip_body_share_winner = "table_booster_tool_tip_body_share_winner";
		public static String table_booster_tool_tip_title = "table_booster_tool_tip_title";
		public static String table_booster_winner_share = "table_booster_winner_share";
		/**
		 * The table_mb_ keys are lower case and independent of the upper-case MYSTERYBOUNTY keys.
		 * No value of one is derived from the other.
		 */
		public static String table_mb_animation_drawer_congrats_final_stage_text = "table_mb_animation_drawer_congrats_final_stage_text";
		public static String table_mb_animation_drawer_congrats_text = "table_mb_animation_drawer_congrats_text";
		public static String table_mb_animation_drawer_fs_cash_reward_label_text = "table_mb_animation_drawer_fs_cash_reward_label_text";
		public static String table_mb_animation_drawer_fs_final_stage_starting_text = "table_mb_animation_drawer_fs_final_stage_starting_text";
		public static String table_mb_animation_drawer_ko_captured_by_text = "table_mb_animation_drawer_ko_captured_by_text";
		public static String table_mb_animation_drawer_top_bounties_text = "table_mb_animation_drawer_top_bounties_text";
		public static String table_mb_distributing_bounties_msg_text = "table_mb_distributing_bounties_msg_text";
		public static String table_mb_info_avg_bounty_pool_title = "table_mb_info_avg_bounty_pool_title";
		public static String table_mb_info_popup_close_footer_text = "table_mb_info_popup_close_footer_text";
		public static String table_mb_info_remaining_bounty_per_left_text = "table_mb_info_remaining_bounty_per_left_text";
		public static String table_mb_info_remaining_bounty_pool_title = "table_mb_info_remaining_bounty_pool_title";
		public static String table_mb_info_total_bounty_pool_title = "table_mb_info_total_bounty_pool_title";
		/**
		 * The table_pb_ keys hold their own names. table_pb_bounty_awarded_fmt carries _fmt as key
		 * text only.
		 */
		public static String table_pb_anim_eliminated_message = "table_pb_anim_eliminated_message";
		public static String table_pb_bounty_awarded_fmt = "table_pb_bounty_awarded_fmt";
		public static String table_pb_bounty_winner = "table_pb_bounty_winner";
		public static String table_player_state_away = "table_player_state_away";
		public static String table_player_state_folded = "table_player_state_folded";
		public static String table_rank_popup_mb_better_luck_text = "table_rank_popup_mb_better_luck_text";
		public static String table_rank_popup_mb_unlucky_text = "table_rank_popup_mb_unlucky_text";
		public static String table_seat_reserved = "table_seat_reserved";
		public static String you_are_approaching_limit = "you_are_approaching_limit";
		/**
		 * The table_status_ keys are five independent literals. None refers to any connection
		 * state kept in this class.
		 */
		public static String table_status_connecting = "table_status_connecting";
		public static String table_status_reconnecting = "table_status_reconnecting";
		public static String table_status_registering = "table_status_registering";
		public static String table_status_waiting_for_buy_in = "table_status_waiting_for_buy_in";
		public static String table_status_waiting_rematch_accept = "table_status_waiting_rematch_accept";
		/**
		 * These IDLESESSIONTIMER keys share their stem with
		 * PARTY_POKER_GC_IDLESESSIONTIMER_LOGBACKINBUTTON, declared earlier, but each is a
		 * separate string.
		 */
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_ABOUTTOLOGGEDOUT = "PARTY_POKER_GC_IDLESESSIONTIMER_ABOUTTOLOGGEDOUT";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGGEDOUT = "PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGGEDOUT";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGOUTBUTTON = "PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGOUTBUTTON";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_STAYLOGGEDINBUTTON = "PARTY_POKER_GC_IDLESESSIONTIMER_STAYLOGGEDINBUTTON";
		public static String PARTY_POKER_GS_OasisDown = "PARTY_POKER_GS_OasisDown";
		public static String PARTY_POKER_GS_OasisSelfExcluded = "PARTY_POKER_GS_OasisSelfExcluded";
		/**
		 * parallel_game_play_restricted_error and
		 * party_poker_gs_cfr_cooloff_parallel_game_play_restricted are different keys that share
		 * words.
		 */
		public static String parallel_game_play_restricted_error = "parallel_game_play_restricted_error";
		public static String party_poker_gs_cfr_cooloff_parallel_game_play_restricted = "party_poker_gs_cfr_cooloff_parallel_game_play_restricted";
		public static String party_poker_gs_cooldownlimitremaining = "party_poker_gs_cooldownlimitremaining";
		public static String poker_session_timeout_popup_message = "poker_session_timeout_popup_message";
		/**
		 * The rcpu_ keys include rcpu_msg and rcpu_msg_new as separate keys. rcpu_blocked appears
		 * further down.
		 */
		public static String rcpu_close = "rcpu_close";
		public static String rcpu_condition_body_borgata_pa = "rcpu_condition_body_borgata_pa";
		public static String rcpu_condition_body_mgm_pa = "rcpu_condition_body_mgm_pa";
		public static String rcpu_continue = "rcpu_continue";
		public static String rcpu_es_msg = "rcpu_es_msg";
		public static String rcpu_es_title = "rcpu_es_title";
		public static String rcpu_exit = "rcpu_exit";
		public static String rcpu_msg = "rcpu_msg";
		public static String rcpu_msg_new = "rcpu_msg_new";
		public static String rcpu_title = "rcpu_title";
		/**
		 * The sessioin spelling is part of these literals and recurs in the usnj_ and timeup_msg
		 * keys below. session_limits_timeup_msg_80_per further on uses session instead, so the two
		 * spellings are different strings.
		 */
		public static String sessioin_limits_timeup_msg = "sessioin_limits_timeup_msg";
		public static String sessioin_limits_timeup_title = "sessioin_limits_timeup_title";
		public static String session_limit_logout = "session_limit_logout";
		/**
		 * string_hour/string_hours and string_minute/string_minutes are singular and plural keys.
		 * Nothing here picks one by count.
		 */
		public static String string_hour = "string_hour";
		public static String string_hours = "string_hours";
		public static String string_minute = "string_minute";
		public static String string_minutes = "string_minutes";
		/**
		 * The usnj_ keys repeat the wording of other keys with a prefix, for example
		 * usnj_sessioin_limits_timeup_msg beside sessioin_limits_timeup_msg. Each pair is two
		 * distinct strings.
		 */
		public static String usnj_gl_change_invalid_or_unknown_to_valid = "usnj_gl_change_invalid_or_unknown_to_valid";
		public static String usnj_gl_change_invalid_or_unknown_to_valid_header = "usnj_gl_change_invalid_or_unknown_to_valid_header";
		public static String usnj_sessioin_limits_timeup_msg = "usnj_sessioin_limits_timeup_msg";
		public static String usnj_sessioin_limits_timeup_title = "usnj_sessioin_limits_timeup_title";
		public static String usnj_session_timeout_popup_message = "usnj_session_timeout_popup_message";
		// Keys used by the tournament lobbies and details.
		public static String ptm_lobby_sng_buyin_free = "ptm_lobby_sng_buyin_free";
		/**
		 * MBMULTIPLEWINNERTEXT and MBPERCENT are upper-case keys with no lower-case twin in this
		 * class.
		 */
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_MBMULTIPLEWINNERTEXT = "PARTY_POKER_GC_MYSTERYBOUNTY_MBMULTIPLEWINNERTEXT";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_MBPERCENT = "PARTY_POKER_GC_MYSTERYBOUNTY_MBPERCENT";
		/**
		 * These three lobby_sort_by_ keys add to lobby_sort_by_blinds and its neighbours declared
		 * far above. A search for the prefix must cover both places.
		 */
		public static String lobby_sort_by_start_time = "lobby_sort_by_start_time";
		public static String lobby_sort_by_buy_in = "lobby_sort_by_buy_in";
		public static String lobby_sort_by_tournament_name = "lobby_sort_by_tournament_name";
		public static String ptm_menu_lobby = "ptm_menu_lobby";
		public static String ptm_lobby_mtt_tab_powerfest = "ptm_lobby_mtt_tab_powerfest";
		/**
		 * lobby_filter_result_count_tournaments_frmt pairs with
		 * lobby_filter_result_count_tables_frmt a few lines on. Both are key text only.
		 */
		public static String lobby_filter_result_count_tournaments_frmt = "lobby_filter_result_count_tournaments_frmt";
		public static String ptm_lobby_free_play_title = "ptm_lobby_free_play_title";
		public static String lobby_my_tournaments_title = "lobby_my_tournaments_title";
		public static String lobby_details_title = "lobby_details_title";
		public static String lobby_max_table_number_reached_for_tournaments = "lobby_max_table_number_reached_for_tournaments";
		public static String lobby_details_mb_remaining_bounties_remaining_bounty_title = "lobby_details_mb_remaining_bounties_remaining_bounty_title";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_BOUNTIESINCLUDEDDEAL = "PARTY_POKER_GC_MYSTERYBOUNTY_BOUNTIESINCLUDEDDEAL";
		public static String ptm_expo_spins_including_fee = "ptm_expo_spins_including_fee";
		public static String tourney_dollar_cannot_be_used = "tourney_dollar_cannot_be_used";
		public static String tourney_award_ticket_package = "tourney_award_ticket_package";
		public static String tourney_award_generic_ticket = "tourney_award_generic_ticket";
		public static String real_name_game_display_msg = "real_name_game_display_msg";
		public static String prize_guarantee_tourny_message = "prize_guarantee_tourny_message";
		public static String auto_reg_next_tournament = "auto_reg_next_tournament";
		public static String lobby_max_table_number_reached_generic = "lobby_max_table_number_reached_generic";
		public static String lobby_filter_result_count_tables_frmt = "lobby_filter_result_count_tables_frmt";
		/**
		 * The four lobby_filters_sorting_sort_by_blinds_stakes_ keys come in ante and non-ante
		 * pairs, each ascending and descending. They are four separate literals.
		 */
		public static String lobby_filters_sorting_sort_by_blinds_stakes_ante_ascending = "lobby_filters_sorting_sort_by_blinds_stakes_ante_ascending";
		public static String lobby_filters_sorting_sort_by_blinds_stakes_ante_descending = "lobby_filters_sorting_sort_by_blinds_stakes_ante_descending";
		public static String lobby_filters_sorting_sort_by_blinds_stakes_ascending = "lobby_filters_sorting_sort_by_blinds_stakes_ascending";
		public static String lobby_filters_sorting_sort_by_blinds_stakes_descending = "lobby_filters_sorting_sort_by_blinds_stakes_descending";
		public static String ptm_home_game_club_game_text = "ptm_home_game_club_game_text";
		public static String ptm_home_game_view_all_games_alert = "ptm_home_game_view_all_games_alert";
		public static String join_new_club = "join_new_club";
		public static String table_bet_option_pot = "table_bet_option_pot";
		/**
		 * string_weekly and string_monthly complete a set with string_daily, which is declared
		 * much earlier, so the three are not side by side.
		 */
		public static String string_weekly = "string_weekly";
		public static String string_monthly = "string_monthly";
		/**
		 * The of_80_per_of_24 and of_100_per_of_24 keys carry digits only as key text, and use the
		 * sessioin spelling. session_limits_timeup_msg_80_per uses session.
		 */
		public static String sessioin_limits_timeup_msg_100_per = "sessioin_limits_timeup_msg_100_per";
		public static String sessioin_limits_timeup_msg_of_80_per_of_24 = "sessioin_limits_timeup_msg_of_80_per_of_24";
		public static String sessioin_limits_timeup_msg_of_100_per_of_24 = "sessioin_limits_timeup_msg_of_100_per_of_24";
		public static String session_limits_timeup_msg_80_per = "session_limits_timeup_msg_80_per";
		/**
		 * The ingame_menu_sng_players_tab_ and ingame_menu_tables_tab_ column keys are separate
		 * from the ingame_menu_ keys declared far above.
		 */
		public static String ingame_menu_sng_players_tab_name_column = "ingame_menu_sng_players_tab_name_column";
		public static String ingame_menu_sng_players_tab_rank_column = "ingame_menu_sng_players_tab_rank_column";
		public static String ingame_menu_sng_players_tab_stack_column = "ingame_menu_sng_players_tab_stack_column";
		public static String ingame_menu_tables_tab_stacks_column = "ingame_menu_tables_tab_stacks_column";
		public static String ingame_menu_tables_tab_table_column = "ingame_menu_tables_tab_table_column";
		public static String test_account_popup_title = "test_account_popup_title";
		public static String test_account_popup_body = "test_account_popup_body";
		/**
		 * Okay starts with a capital letter and holds "Okay". It is a separate key from common_ok,
		 * ath_ok and PARTY_POKER_MC_COMMON_OK.
		 */
		public static String Okay = "Okay";
		public static String PARTY_POKER_AN_GEN_SNG_JP_REPLAY_WIN_WITH_AMOUNT = "PARTY_POKER_AN_GEN_SNG_JP_REPLAY_WIN_WITH_AMOUNT";
		/**
		 * The TABLE_RANK_ keys encode prize kinds (cash, package, ticket, bounty) in their suffix.
		 * Each combination is a separate field, and no key is assembled from parts.
		 */
		public static String PARTY_POKER_AN_MTT_TABLE_RANK_CASHBOUNTY = "PARTY_POKER_AN_MTT_TABLE_RANK_CASHBOUNTY";
		public static String PARTY_POKER_AN_MTT_TABLE_RANK_PACKAGE = "PARTY_POKER_AN_MTT_TABLE_RANK_PACKAGE";
		public static String PARTY_POKER_AN_MTT_TABLE_RANK_PACKAGEBOUNTY = "PARTY_POKER_AN_MTT_TABLE_RANK_PACKAGEBOUNTY";
		public static String PARTY_POKER_AN_MTT_TABLE_RANK_PACKAGECASH = "PARTY_POKER_AN_MTT_TABLE_RANK_PACKAGECASH";
		public static String PARTY_POKER_AN_MTT_TABLE_RANK_PACKAGECASHBOUNTY = "PARTY_POKER_AN_MTT_TABLE_RANK_PACKAGECASHBOUNTY";
		public static String PARTY_POKER_AN_MTT_TABLE_RANK_TICKET = "PARTY_POKER_AN_MTT_TABLE_RANK_TICKET";
		public static String PARTY_POKER_AN_MTT_TABLE_RANK_TICKETBOUNTY = "PARTY_POKER_AN_MTT_TABLE_RANK_TICKETBOUNTY";
		public static String PARTY_POKER_AN_MTT_TABLE_RANK_TICKETCASH = "PARTY_POKER_AN_MTT_TABLE_RANK_TICKETCASH";
		public static String PARTY_POKER_AN_MTT_TABLE_RANK_TICKETCASHBOUNTY = "PARTY_POKER_AN_MTT_TABLE_RANK_TICKETCASHBOUNTY";
		/**
		 * The RATHOLING keys are upper case. The lower-case party_poker_gc_buyinchips_ratholemsg_
		 * keys further down are separate strings.
		 */
		public static String PARTY_POKER_GC_GAMETABLE_RATHOLING_BUYIN_DESCRIPTION = "PARTY_POKER_GC_GAMETABLE_RATHOLING_BUYIN_DESCRIPTION";
		public static String PARTY_POKER_GC_GAMETABLE_RATHOLING_PREV_BALANCE_TEXT = "PARTY_POKER_GC_GAMETABLE_RATHOLING_PREV_BALANCE_TEXT";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_BOUNTIESREVEALEDINFINALTIER = "PARTY_POKER_GC_MYSTERYBOUNTY_BOUNTIESREVEALEDINFINALTIER";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_TOPBOUNTYNOTIFICATION = "PARTY_POKER_GC_MYSTERYBOUNTY_TOPBOUNTYNOTIFICATION";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_TOPBOUNTYWONONOTHERTABLEAN = "PARTY_POKER_GC_MYSTERYBOUNTY_TOPBOUNTYWONONOTHERTABLEAN";
		public static String PARTY_POKER_GC_SNGJP_BUYIN_YOUWONBOUNTY = "PARTY_POKER_GC_SNGJP_BUYIN_YOUWONBOUNTY";
		public static String PARTY_POKER_MC_COMMON_OK = "PARTY_POKER_MC_COMMON_OK";
		public static String PARTY_POKER_MC_TABLE_COMMON_TOURNEYCANCELLED = "PARTY_POKER_MC_TABLE_COMMON_TOURNEYCANCELLED";
		public static String REALNAME_CASHGAME_BUYIN_INFO_MSG = "REALNAME_CASHGAME_BUYIN_INFO_MSG";
		/**
		 * More ath_ keys, including ath_addSimilar_penalty_title with mixed case inside. The
		 * literal keeps that case exactly.
		 */
		public static String ath_addSimilar_penalty_title = "ath_addSimilar_penalty_title";
		public static String ath_autositout_inactive_title = "ath_autositout_inactive_title";
		public static String ath_cashgame_penalty_linethree = "ath_cashgame_penalty_linethree";
		public static String ath_cashgame_penalty_linetwo = "ath_cashgame_penalty_linetwo";
		public static String ath_close = "ath_close";
		public static String ath_commonwarning = "ath_commonwarning";
		public static String ath_goto_fflobby = "ath_goto_fflobby";
		public static String ath_ok = "ath_ok";
		public static String ath_sitout_text = "ath_sitout_text";
		public static String authbackend_you_have_been_kicked_out = "authbackend_you_have_been_kicked_out";
		/**
		 * auto_post_ante_text_shortdeck and auto_reg_next_event are plain key text.
		 * auto_reg_next_event and auto_reg_next_tournament, earlier, are different keys.
		 */
		public static String auto_post_ante_text_shortdeck = "auto_post_ante_text_shortdeck";
		public static String auto_reg_next_event = "auto_reg_next_event";
		public static String back_to_lobby = "back_to_lobby";
		/**
		 * The two block_seat_ keys hold their own names and share no value.
		 */
		public static String block_seat_chips_reserve_timeout_err = "block_seat_chips_reserve_timeout_err";
		public static String block_seat_failed_general = "block_seat_failed_general";
		/**
		 * The cashier_ keys here join cashier_title and the two long cashier_error_ keys far
		 * above. Each is a separate literal.
		 */
		public static String cashier_autorebuy_to_max = "cashier_autorebuy_to_max";
		public static String cashier_dialog_headline = "cashier_dialog_headline";
		public static String cashier_dialog_refill_button = "cashier_dialog_refill_button";
		public static String cashier_error_general = "cashier_error_general";
		public static String cashier_error_in_game = "cashier_error_in_game";
		public static String cashier_error_multiple = "cashier_error_multiple";
		public static String cashier_error_you_already_have_more_chips_than_the_max_buy_in_for_this_table = "cashier_error_you_already_have_more_chips_than_the_max_buy_in_for_this_table";
		public static String ingame_menu_sit_out = "ingame_menu_sit_out";
		/**
		 * The join_mtt_ keys include regsitered, reg_already_closed and reg_closed, and a
		 * paswordfailure spelling. Every literal copies its identifier exactly.
		 */
		public static String join_mtt_already_regsitered_err = "join_mtt_already_regsitered_err";
		public static String join_mtt_duplicate_registration_err = "join_mtt_duplicate_registration_err";
		public static String join_mtt_insufficient_funds_err = "join_mtt_insufficient_funds_err";
		public static String join_mtt_insufficient_funds_tourney_error = "join_mtt_insufficient_funds_tourney_error";
		public static String join_mtt_no_screen_name_err = "join_mtt_no_screen_name_err";
		public static String join_mtt_not_real_player_err = "join_mtt_not_real_player_err";
		public static String join_mtt_reg_already_closed_err = "join_mtt_reg_already_closed_err";
		public static String join_mtt_reg_closed_err = "join_mtt_reg_closed_err";
		public static String join_mtt_reg_not_started_err = "join_mtt_reg_not_started_err";
		public static String join_mtt_register_genericfailure_message = "join_mtt_register_genericfailure_message";
		public static String join_mtt_register_paswordfailure_message = "join_mtt_register_paswordfailure_message";
		public static String join_mtt_unregister_genericfailure_message = "join_mtt_unregister_genericfailure_message";
		/**
		 * The join_table_ keys include three seat_block variants, each ending in _err. They are
		 * independent.
		 */
		public static String join_table_account_frozen_err = "join_table_account_frozen_err";
		public static String join_table_failed_to_join = "join_table_failed_to_join";
		public static String join_table_not_enough_money_to_join = "join_table_not_enough_money_to_join";
		public static String join_table_seat_block_rg_reason_err = "join_table_seat_block_rg_reason_err";
		public static String join_table_seat_block_serviceclosurebyagent_err = "join_table_seat_block_serviceclosurebyagent_err";
		public static String join_table_seat_block_serviceclosurebyplayer_err = "join_table_seat_block_serviceclosurebyplayer_err";
		/**
		 * koth_dialog_body and koth_dialog_title are a body/title pair of plain keys.
		 */
		public static String koth_dialog_body = "koth_dialog_body";
		public static String koth_dialog_title = "koth_dialog_title";
		/**
		 * This key uses the prefix lobby1_, with a digit, while
		 * lobby_mtt_cell_multi_day_pause_itm_player_remain a few lines on uses lobby_. The two
		 * prefixes never match each other.
		 */
		public static String lobby1_mtt_cell_multi_day_pause_itm = "lobby1_mtt_cell_multi_day_pause_itm";
		public static String lobby_gameentry_title_mtt = "lobby_gameentry_title_mtt";
		public static String lobby_gameentry_title_sng = "lobby_gameentry_title_sng";
		/**
		 * The multi_day pause and resume keys include several _frmt variants. They are key text
		 * with no formatting done here.
		 */
		public static String lobby_mtt_cell_multi_day_pause_itm_player_remain = "lobby_mtt_cell_multi_day_pause_itm_player_remain";
		public static String lobby_mtt_cell_multi_day_pause_level_frmt = "lobby_mtt_cell_multi_day_pause_level_frmt";
		public static String lobby_mtt_cell_multi_day_pause_no_of_players_frmt = "lobby_mtt_cell_multi_day_pause_no_of_players_frmt";
		public static String lobby_mtt_cell_multi_day_pause_x_percentile_players_remaining_frmt = "lobby_mtt_cell_multi_day_pause_x_percentile_players_remaining_frmt";
		public static String lobby_mtt_cell_multi_day_resume_level_frmt = "lobby_mtt_cell_multi_day_resume_level_frmt";
		/**
		 * The ratholemsg keys run _1 to _3, and the fourth carries an extra _it_ in its name, so a
		 * search for the first three's exact stem misses it.
		 */
		public static String party_poker_gc_buyinchips_ratholemsg_1 = "party_poker_gc_buyinchips_ratholemsg_1";
		public static String party_poker_gc_buyinchips_ratholemsg_2 = "party_poker_gc_buyinchips_ratholemsg_2";
		public static String party_poker_gc_buyinchips_ratholemsg_3 = "party_poker_gc_buyinchips_ratholemsg_3";
		public static String party_poker_gc_it_buyinchips_ratholemsg_4 = "party_poker_gc_it_buyinchips_ratholemsg_4";
		/**
		 * This key is lower case and separate from any upper-case tournament key. It holds its own
		 * name.
		 */
		public static String party_poker_gs_tournaments_errmsg_bonussuppression = "party_poker_gs_tournaments_errmsg_bonussuppression";
		/**
		 * The play_another_table_ keys here share their stem with
		 * play_another_table_insufficient_bal_err, declared earlier.
		 */
		public static String play_another_table_body = "play_another_table_body";
		public static String play_another_table_do_not_show = "play_another_table_do_not_show";
		public static String play_another_table_title = "play_another_table_title";
		/**
		 * ptm_display_big_blinds, ptm_do_not_show and ptm_ff are short independent keys.
		 * ptm_do_not_show is distinct from PARTY_POKER_MOBILE_COMMON_DONOTSHOW.
		 */
		public static String ptm_display_big_blinds = "ptm_display_big_blinds";
		public static String ptm_do_not_show = "ptm_do_not_show";
		public static String ptm_ff = "ptm_ff";
		/**
		 * The ptm_games_settings_ keys here join ptm_games_settings_rit_title_text, declared
		 * earlier. Each holds its own name.
		 */
		public static String ptm_games_settings_bet_options_group_hint_text = "ptm_games_settings_bet_options_group_hint_text";
		public static String ptm_games_settings_bet_options_group_title_text = "ptm_games_settings_bet_options_group_title_text";
		public static String ptm_games_settings_bet_slider_tap_to_increment_text = "ptm_games_settings_bet_slider_tap_to_increment_text";
		public static String ptm_games_settings_card_style_title_text = "ptm_games_settings_card_style_title_text";
		public static String ptm_games_settings_rabbit_feature_text = "ptm_games_settings_rabbit_feature_text";
		public static String ptm_games_settings_raise_bar_auto_confirm_text = "ptm_games_settings_raise_bar_auto_confirm_text";
		public static String ptm_games_settings_reward_surfacing_nudge_text = "ptm_games_settings_reward_surfacing_nudge_text";
		public static String ptm_games_settings_reward_surfacing_text = "ptm_games_settings_reward_surfacing_text";
		/**
		 * The rit keys come as always/never and table_on/table_off pairs. Each is a separate
		 * literal, with no setting stored here.
		 */
		public static String ptm_games_settings_rit_always_text = "ptm_games_settings_rit_always_text";
		public static String ptm_games_settings_rit_never_text = "ptm_games_settings_rit_never_text";
		public static String ptm_games_settings_rit_table_off_text = "ptm_games_settings_rit_table_off_text";
		public static String ptm_games_settings_rit_table_on_text = "ptm_games_settings_rit_table_on_text";
		public static String ptm_games_settings_sound_text = "ptm_games_settings_sound_text";
		public static String ptm_games_settings_table_felt_title_text = "ptm_games_settings_table_felt_title_text";
		public static String ptm_games_settings_table_style_title_text = "ptm_games_settings_table_style_title_text";
		public static String ptm_games_settings_throw_animation_text = "ptm_games_settings_throw_animation_text";
		public static String ptm_mini_table_tournament_title = "ptm_mini_table_tournament_title";
		/**
		 * ptm_post_flop and ptm_pre_flop differ from standard_decision_post_flop and
		 * standard_decision_pre_flop, declared far above.
		 */
		public static String ptm_post_flop = "ptm_post_flop";
		public static String ptm_pre_flop = "ptm_pre_flop";
		public static String ptm_raisebutton_title = "ptm_raisebutton_title";
		public static String ptm_rebuy_max = "ptm_rebuy_max";
		public static String ptm_rg_stakes_limit_dialog_title = "ptm_rg_stakes_limit_dialog_title";
		public static String ptm_table_tournament_rank_popup_bounty_credited = "ptm_table_tournament_rank_popup_bounty_credited";
		/**
		 * rcpu_blocked completes the rcpu_ keys declared earlier. It is a separate literal.
		 */
		public static String rcpu_blocked = "rcpu_blocked";
		public static String realname_cum_equal_hu_buyin_info = "realname_cum_equal_hu_buyin_info";
		public static String rebuy_is_greater_than_limit = "rebuy_is_greater_than_limit";
		public static String remaining_spending_limit = "remaining_spending_limit";
		/**
		 * The session_ keys here (length, limit_reached, result, settings, summary) are separate
		 * from session_limits and session_limit_logout, declared earlier.
		 */
		public static String responsible_gaming_reminder = "responsible_gaming_reminder";
		public static String session_break_reminder = "session_break_reminder";
		public static String session_length = "session_length";
		public static String session_limit_reached = "session_limit_reached";
		public static String session_result = "session_result";
		public static String session_settings = "session_settings";
		public static String session_summary = "session_summary";
		/**
		 * The settings_ keys resume here, far from settings_pictureddeck and its neighbours.
		 */
		public static String settings_amount_will_be_ante = "settings_amount_will_be_ante";
		public static String settings_automuck = "settings_automuck";
		public static String settings_autopostblind = "settings_autopostblind";
		/**
		 * The bet option keys are spelled unevenly: settings_bet_option_post_flop_2 keeps
		 * post_flop, but settings_bet_option_preflop_2 drops the underscore that
		 * settings_bet_option_pre_flop has. Each literal matches its own field exactly.
		 */
		public static String settings_bet_option_post_flop = "settings_bet_option_post_flop";
		public static String settings_bet_option_post_flop_2 = "settings_bet_option_post_flop_2";
		public static String settings_bet_option_post_flop_3 = "settings_bet_option_post_flop_3";
		public static String settings_bet_option_pre_flop = "settings_bet_option_pre_flop";
		public static String settings_bet_option_preflop_2 = "settings_bet_option_preflop_2";
		public static String settings_bet_option_preflop_3 = "settings_bet_option_preflop_3";
		public static String settings_bet_option_title = "settings_bet_option_title";
		/**
		 * Three more string_ex_format_ keys with six-digit suffixes, outside the ascending run
		 * above. The digits are characters of the key text only.
		 */
		public static String string_ex_format_142315 = "string_ex_format_142315";
		public static String string_ex_format_206654 = "string_ex_format_206654";
		public static String string_ex_format_214199 = "string_ex_format_214199";
		public static String suggest_browsing_with_lower_buyins = "suggest_browsing_with_lower_buyins";
		/**
		 * table_action_im_back and its two hint variants are separate keys. The _autocheck variant
		 * extends the hint key rather than replacing it.
		 */
		public static String table_action_im_back = "table_action_im_back";
		public static String table_action_im_back_hint = "table_action_im_back_hint";
		public static String table_action_im_back_hint_autocheck = "table_action_im_back_hint_autocheck";
		public static String table_cashier_dialog_out_of_money_text = "table_cashier_dialog_out_of_money_text";
		/**
		 * The fold and leave dialog keys come in headline/text forms.
		 * table_leave_dialog_keep_playing and the three leave warning texts are further
		 * independent literals.
		 */
		public static String table_fold_dialog_headline = "table_fold_dialog_headline";
		public static String table_fold_dialog_text = "table_fold_dialog_text";
		public static String table_handno = "table_handno";
		public static String table_info_on_table_tournament_info_title = "table_info_on_table_tournament_info_title";
		public static String table_leave_active_warning_dialog_text = "table_leave_active_warning_dialog_text";
		public static String table_leave_dialog_headline = "table_leave_dialog_headline";
		public static String table_leave_dialog_keep_playing = "table_leave_dialog_keep_playing";
		public static String table_leave_dialog_text = "table_leave_dialog_text";
		public static String table_leave_equal_hand_dialog_text = "table_leave_equal_hand_dialog_text";
		public static String table_leave_inactive_warning_dialog_text = "table_leave_inactive_warning_dialog_text";
		/**
		 * The bounty_revealed keys come in no_of_players and per_of_players forms, mirroring the
		 * lobby_details_mb_ summary and payouts keys near the end of the class.
		 */
		public static String table_mb_info_bounty_revealed_no_of_players_text = "table_mb_info_bounty_revealed_no_of_players_text";
		public static String table_mb_info_bounty_revealed_per_of_players_text = "table_mb_info_bounty_revealed_per_of_players_text";
		public static String table_menu_item_mb_animations = "table_menu_item_mb_animations";
		public static String table_menu_item_mb_animations_sounds = "table_menu_item_mb_animations_sounds";
		/**
		 * table_msg_sit_out_warning and table_sitout_warning_dialog_text are different keys
		 * despite similar wording.
		 */
		public static String table_msg_sit_out_warning = "table_msg_sit_out_warning";
		public static String table_mtt_mixmax_seat_count_change = "table_mtt_mixmax_seat_count_change";
		public static String table_rank_popup_mb_finished_position_text = "table_rank_popup_mb_finished_position_text";
		public static String table_sitout_warning_dialog_text = "table_sitout_warning_dialog_text";
		/**
		 * The table_sng_ keys include the tournamen spelling in two ended keys. The literals keep
		 * it exactly.
		 */
		public static String table_sng_next_game_label_ante = "table_sng_next_game_label_ante";
		public static String table_sng_table_break_fmt_full = "table_sng_table_break_fmt_full";
		public static String table_sng_table_leave_dialog_text = "table_sng_table_leave_dialog_text";
		public static String table_sng_table_toaster_next_blind = "table_sng_table_toaster_next_blind";
		public static String table_sng_tournamen_ended_lost_message = "table_sng_tournamen_ended_lost_message";
		public static String table_sng_tournamen_ended_message_title = "table_sng_tournamen_ended_message_title";
		/**
		 * ticketsrequired_errormsg has no separators inside its words, and the literal copies that
		 * exactly.
		 */
		public static String ticketsrequired_errormsg = "ticketsrequired_errormsg";
		public static String time_before_playing_again = "time_before_playing_again";
		public static String time_since_last_session = "time_since_last_session";
		/**
		 * usnj_spending_message_title is separate from remaining_spending_limit and
		 * min_buyin_greater_than_spending_limit, declared elsewhere.
		 */
		public static String usnj_spending_message_title = "usnj_spending_message_title";
		public static String welcome_back_start_new_session = "welcome_back_start_new_session";
		public static String welcome_to_safer_gambling = "welcome_to_safer_gambling";
		/**
		 * won_generic_ticket and won_ticket_package pair with tourney_award_generic_ticket and
		 * tourney_award_ticket_package, declared earlier, but all four are distinct strings.
		 */
		public static String won_generic_ticket = "won_generic_ticket";
		public static String won_ticket_package = "won_ticket_package";
		public static String you_have_choosen_break = "you_have_choosen_break";
		/**
		 * The youe spelling is part of the literal and must be matched exactly.
		 */
		public static String youe_session_automatically_ended = "youe_session_automatically_ended";
		/**
		 * The mystery bounty summary keys are interleaved with the lower-case
		 * lobby_details_mb_summary_ keys. Upper- and lower-case keys never share a value.
		 */
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_MYSTERYBOUNTYSUMMARYTEXT = "PARTY_POKER_GC_MYSTERYBOUNTY_MYSTERYBOUNTYSUMMARYTEXT";
		public static String lobby_details_mb_summary_view_more_text = "lobby_details_mb_summary_view_more_text";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_REGISTERANDPLAYER = "PARTY_POKER_GC_MYSTERYBOUNTY_REGISTERANDPLAYER";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_MBFINALSTAGETEXT = "PARTY_POKER_GC_MYSTERYBOUNTY_MBFINALSTAGETEXT";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_ELIMINATEPLAYERS = "PARTY_POKER_GC_MYSTERYBOUNTY_ELIMINATEPLAYERS";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_WINBOUNTIES = "PARTY_POKER_GC_MYSTERYBOUNTY_WINBOUNTIES";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_MYSTERYBOUNTIESSTARTED = "PARTY_POKER_GC_MYSTERYBOUNTY_MYSTERYBOUNTIESSTARTED";
		/**
		 * The final_stage keys come in started, per_of_players and no_of_players forms. Each is an
		 * independent literal.
		 */
		public static String lobby_details_mb_summary_final_stage_started_value_no_of_players = "lobby_details_mb_summary_final_stage_started_value_no_of_players";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_MYSTERYBOUNTIESSTARTS = "PARTY_POKER_GC_MYSTERYBOUNTY_MYSTERYBOUNTIESSTARTS";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_DURING = "PARTY_POKER_GC_MYSTERYBOUNTY_DURING";
		public static String lobby_details_mb_summary_final_stage_value_per_of_players = "lobby_details_mb_summary_final_stage_value_per_of_players";
		public static String lobby_details_mb_summary_final_stage_value_no_of_players = "lobby_details_mb_summary_final_stage_value_no_of_players";
		public static String PARTY_POKER_GC_MYSTERYBOUNTY_MYSTERYBOUNTYSUMMARY = "PARTY_POKER_GC_MYSTERYBOUNTY_MYSTERYBOUNTYSUMMARY";
		/**
		 * restricted_room_quick_seat_err holds its own name and is unrelated to the mystery bounty
		 * keys around it.
		 */
		public static String restricted_room_quick_seat_err = "restricted_room_quick_seat_err";
		/**
		 * The paypal_transfer_ pair is a title and body of plain key text.
		 */
		public static String paypal_transfer_title = "paypal_transfer_title";
		public static String paypal_transfer_body = "paypal_transfer_body";
		/**
		 * PARTY_POKER_MOBILE_COMMON_DONOTSHOW is separate from ptm_do_not_show and
		 * play_another_table_do_not_show.
		 */
		public static String PARTY_POKER_MOBILE_COMMON_DONOTSHOW = "PARTY_POKER_MOBILE_COMMON_DONOTSHOW";
		/**
		 * table_balance_limit_title and table_balance_limit_message are a title/message pair with
		 * no stored limit.
		 */
		public static String table_balance_limit_title = "table_balance_limit_title";
		public static String table_balance_limit_message = "table_balance_limit_message";
		/**
		 * The payouts final_stage keys mirror the summary final_stage keys above under _payouts_
		 * instead of _summary_. They are different strings.
		 */
		public static String lobby_details_mb_payouts_final_stage_value_no_of_players = "lobby_details_mb_payouts_final_stage_value_no_of_players";
		public static String lobby_details_mb_payouts_final_stage_value_per_of_players = "lobby_details_mb_payouts_final_stage_value_per_of_players";
		/**
		 * lobby_details_mtt_default_no_time and lobby_details_mtt_to_start are plain key text; no
		 * time value is kept here.
		 */
		public static String lobby_details_mtt_default_no_time = "lobby_details_mtt_default_no_time";
		public static String lobby_details_mtt_to_start = "lobby_details_mtt_to_start";
		/**
		 * lobby_mtt_cell_paused and lobby_mtt_cell_registering join lobby_mtt_cell_sec_text and
		 * the multi_day cell keys, declared earlier.
		 */
		public static String lobby_mtt_cell_paused = "lobby_mtt_cell_paused";
		public static String lobby_mtt_cell_registering = "lobby_mtt_cell_registering";
		/**
		 * The claimed and remaining bounties tab keys differ only in their first word, and each
		 * holds its own name.
		 */
		public static String lobby_mtt_detail_tab_claimed_bounties = "lobby_mtt_detail_tab_claimed_bounties";
		public static String lobby_mtt_detail_tab_remaining_bounties = "lobby_mtt_detail_tab_remaining_bounties";
		/**
		 * Last field of the nested class. A key added after it, in the same form, becomes readable
		 * as RR_basepokerapp.string.<name> once the class is initialized, and keeps the
		 * name-equals-value pattern only if its literal copies its identifier exactly.
		 */
		public static String ptm_lobby_details_mtt_target = "ptm_lobby_details_mtt_target";
}

}
