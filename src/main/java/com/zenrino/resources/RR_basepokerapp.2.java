package com.zenrino.resources;

/**
 * Holds only string constants, grouped in a nested class. The outer class is final and declares no
 * state of its own.
 */
public final class RR_basepokerapp {
	
	/**
	 * Each field's value is exactly its own name, so a field name and the key it yields always
	 * read the same. Keep that rule when adding entries. The fields are public static but not
	 * final, so they are not compile-time constants. Callers read the current value at run time
	 * instead of having it copied into their own class files. Any code can also reassign a field,
	 * and every later reader then sees the new key. Order and blank lines carry no meaning: each
	 * field is set independently of its neighbours.
	 */
	public final static class string{
		// LOBBY Text IDs
		
		public static String lobby_mtt_each_bounty = "lobby_mtt_each_bounty";
		public static String lobby_mtt_mystery_bounty = "lobby_mtt_mystery_bounty";
		public static String lobby_mtt_progressive_bounty = "lobby_mtt_progressive_bounty";
		public static String lobby_mtt_progressive_bounty_win_explanation = "lobby_mtt_progressive_bounty_win_explanation";
		public static String lobby_mtt_progressive_bounty_cash_on_elimination = "lobby_mtt_progressive_bounty_cash_on_elimination";
        /**
         * The heads-up filter key and the bye-player key share the lobby_mtt_ prefix but are
         * separate entries. One does not imply the other.
         */
        public static String lobby_mtt_filter_heads_up = "lobby_mtt_filter_heads_up";
        public static String lobby_mtt_heads_up_bye_player = "lobby_mtt_heads_up_bye_player";

        public static String lobby_mtt_filter_button_bounty = "lobby_mtt_filter_button_bounty";
        public static String lobby_mtt_filter_button_reentry = "lobby_mtt_filter_button_reentry";
        
        /**
         * The buy-in filter keys use pointsfree, points and micro. The toaster block further down
         * has its own lobby_mtt_toaster_buyin_ keys with the same three endings, and each set must
         * be kept separately.
         */
        public static String lobby_mtt_filter_buyin_pointsfree = "lobby_mtt_filter_buyin_pointsfree";
        public static String lobby_mtt_filter_buyin_points = "lobby_mtt_filter_buyin_points";
        public static String lobby_mtt_filter_buyin_micro = "lobby_mtt_filter_buyin_micro";
        
        public static String lobby_mtt_filter_gameplay_rebuy = "lobby_mtt_filter_gameplay_rebuy";
        public static String lobby_mtt_filter_gameplay_freezeout = "lobby_mtt_filter_gameplay_freezeout";
        public static String lobby_mtt_filter_gameplay_turbo = "lobby_mtt_filter_gameplay_turbo";
        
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
        
        public static String lobby_mtt_details_number_of_rebuys = "lobby_mtt_details_number_of_rebuys";
		public static String lobby_mtt_details_number_of_addons = "lobby_mtt_details_number_of_addons";
		public static String lobby_mtt_details_cost_of_rebuy="lobby_mtt_details_cost_of_rebuy";
		public static String lobby_mtt_details_cost_of_addon="lobby_mtt_details_cost_of_addon";
		/**
		 * Singular and plural are separate keys here, as are number_of_rebuys and cost_of_rebuy
		 * above. None of these values is derived from another.
		 */
		public static String lobby_mtt_details_rebuy="lobby_mtt_details_rebuy";
		public static String lobby_mtt_details_rebuys="lobby_mtt_details_rebuys";
		public static String lobby_mtt_details_tables="lobby_mtt_details_tables";
		
        public static String lobby_mtt_real_name_game_text="lobby_mtt_real_name_game_text";
        
        public static String lobby_mtt_sort_by_time="lobby_mtt_sort_by_time";

        public static String lobby_mtt_largest="lobby_mtt_largest";
        public static String lobby_mtt_smallest="lobby_mtt_smallest";
        
        public static String lobby_mtt_reentry="lobby_mtt_reentry";
        public static String lobby_mtt_reentry_unlimited="lobby_mtt_reentry_unlimited";
        public static String lobby_mtt_reentry_used="lobby_mtt_reentry_used";
        public static String lobby_mtt_reentries_allowed="lobby_mtt_reentries_allowed";

		public static String lobby_my_mtt_caption="lobby_my_mtt_caption";
		
		public static String lobby_mtt_target_event="lobby_mtt_target_event";
		
		public static String lobby_mtt_linked_tournaments="lobby_mtt_linked_tournaments";

		public static String lobby_mtt_variable="lobby_mtt_variable";
		public static String lobby_mtt_satellites="lobby_mtt_satellites";
        
        public static String lobby_mtt_toaster_game="lobby_mtt_toaster_game";
        public static String lobby_mtt_toaster_gametype="lobby_mtt_toaster_gametype";
        public static String lobby_mtt_toaster_format="lobby_mtt_toaster_format";
        public static String lobby_mtt_toaster_buyin_pointsfree="lobby_mtt_toaster_buyin_pointsfree";
        public static String lobby_mtt_toaster_buyin_points="lobby_mtt_toaster_buyin_points";
        public static String lobby_mtt_toaster_buyin_micro="lobby_mtt_toaster_buyin_micro";
        
        public static String lobby_mtt_largest_stack="lobby_mtt_largest_stack";
        public static String lobby_mtt_smallest_stack="lobby_mtt_smallest_stack";

		/**
		 * The flighted keys form a two-by-two set: start or end, by day or phase. A new variant on
		 * either axis needs two entries to keep the set complete.
		 */
		public static String lobby_mtt_flighted_start_day_frmt="lobby_mtt_flighted_start_day_frmt";
		public static String lobby_mtt_flighted_end_day_frmt="lobby_mtt_flighted_end_day_frmt";
		public static String lobby_mtt_flighted_start_phase_frmt="lobby_mtt_flighted_start_phase_frmt";
		public static String lobby_mtt_flighted_end_phase_frmt="lobby_mtt_flighted_end_phase_frmt";
		
		/**
		 * The mixmax keys cover title, subtitle, blind level and table size as four independent
		 * entries.
		 */
		public static String lobby_mtt_mixmax_title="lobby_mtt_mixmax_title";
		public static String lobby_mtt_mixmax_blind_level="lobby_mtt_mixmax_blind_level";
		public static String lobby_mtt_mixmax_table_size="lobby_mtt_mixmax_table_size";
		public static String lobby_mtt_mixmax_subtitle="lobby_mtt_mixmax_subtitle";
		
		public static String lobby_mtt_tournament_lobby_players_per_table = "lobby_mtt_tournament_lobby_players_per_table";
		public static String lobby_mtt_tournament_lobby_maximum_of_players = "lobby_mtt_tournament_lobby_maximum_of_players";
		
		public static String lobby_mtt_tournament_paused_text = "lobby_mtt_tournament_paused_text";
		public static String lobby_mtt_tournament_pauses_text = "lobby_mtt_tournament_pauses_text";
		public static String lobby_mtt_tournament_resumes_text = "lobby_mtt_tournament_resumes_text";
		public static String lobby_mtt_starting_time_text = "lobby_mtt_starting_time_text";
		public static String lobby_mtt_tournament_start_time_text = "lobby_mtt_tournament_start_time_text";
		public static String lobby_mtt_tournament_started_text = "lobby_mtt_tournament_started_text";
		public static String lobby_mtt_tournament_starts_text = "lobby_mtt_tournament_starts_text";
			
		/**
		 * Only this late-registration entry and lobby_mtt_flighted_*_frmt carry a format suffix,
		 * and the spellings differ: _format here, _frmt there, _fmt in the toaster block. Match
		 * the exact suffix when searching.
		 */
		public static String lobby_mtt_late_registration_closes_in_format = "lobby_mtt_late_registration_closes_in_format";
		public static String lobby_mtt_late_registration_tourney_status_text = "lobby_mtt_late_registration_tourney_status_text";
		public static String lobby_mtt_late_registration_player_status_text = "lobby_mtt_late_registration_player_status_text";
		public static String lobby_mtt_late_registration_until_end_of_level = "lobby_mtt_late_registration_until_end_of_level";
		/**
		 * "less_then" appears in the value as well as the name, so a text search for "less_than"
		 * will not find this key.
		 */
		public static String lobby_mtt_late_registration_closes_in_less_then_min = "lobby_mtt_late_registration_closes_in_less_then_min";

		/**
		 * Tourney-status keys are spread over three prefixes: lobby_mtt_, lobby_my_mtt_ and
		 * lobby_sng_. Searching one prefix misses the others.
		 */
		public static String lobby_mtt_tourney_status_waiting="lobby_mtt_tourney_status_waiting";
		
		/**
		 * The two switch-lobby titles differ only by "_live" in the middle, so a prefix search on
		 * the first also returns the second.
		 */
		public static String lobby_mtt_switch_to_mtt_lobby_button_title = "lobby_mtt_switch_to_mtt_lobby_button_title";
		public static String lobby_mtt_switch_to_mtt_live_lobby_button_title = "lobby_mtt_switch_to_mtt_live_lobby_button_title";
		
		public static String lobby_mtt_tournamentlobby_players="lobby_mtt_tournamentlobby_players";
		public static String lobby_mtt_tournamentlobby_registered="lobby_mtt_tournamentlobby_registered";
		public static String lobby_mtt_tournamentlobby_max_players="lobby_mtt_tournamentlobby_max_players";
		public static String lobby_mtt_tournamentlobby_min_players="lobby_mtt_tournamentlobby_min_players";
		
		/**
		 * The 15 belongs to the key string only. Nothing in this class ties it to a timer or a
		 * limit.
		 */
		public static String lobby_mtt_unregister_less_than_15_minutes = "lobby_mtt_unregister_less_than_15_minutes";
		
		// Sit and Go
		
		public static String lobby_sng_tourney_status_running = "lobby_sng_tourney_status_running";
		public static String lobby_sng_tourney_status_running_time = "lobby_sng_tourney_status_running_time";
		public static String lobby_sng_tourney_status = "lobby_sng_tourney_status";
		public static String lobby_sng_regular_prize_pool="lobby_sng_regular_prize_pool";
		
        /**
         * lobby_sng_buyin_point_s and lobby_sng_buyin_points differ only by one underscore, and
         * both exist. A lookup or search for one never matches the other.
         */
        public static String lobby_sng_buyin_point_s="lobby_sng_buyin_point_s";
	    public static String lobby_sng_buyin_points="lobby_sng_buyin_points";
		public static String lobby_sng_buyin_free="lobby_sng_buyin_free";
		public static String lobby_sng_no_tournaments_found="lobby_sng_no_tournaments_found";
	  
		public static String lobby_sng_buy_in_using_title="lobby_sng_buy_in_using_title";
		
		public static String lobby_sng_guaranteed_amount_prize_pool="lobby_sng_guaranteed_amount_prize_pool";
		public static String lobby_sng_collected_prize_pool="lobby_sng_collected_prize_pool";
		public static String lobby_sng_bounty_prize_pool="lobby_sng_bounty_prize_pool";
		public static String lobby_sng_buy_in="lobby_sng_buy_in";
		public static String lobby_sng_buy_in_register="lobby_sng_buy_in_register";
		public static String lobby_sng_buy_in_available_balance_title="lobby_sng_buy_in_available_balance_title";
		public static String lobby_sng_blind_levels="lobby_sng_blind_levels";
		public static String lobby_sng_blind_levels_min="lobby_sng_blind_levels_min";
		public static String lobby_sng_blind_levels_hands="lobby_sng_blind_levels_hands";
		/**
		 * lobby_sng_starting_chips and lobby_sng_starting_stack are distinct keys with distinct
		 * values, even though they sit next to each other.
		 */
		public static String lobby_sng_starting_chips ="lobby_sng_starting_chips";
		public static String lobby_sng_starting_stack ="lobby_sng_starting_stack";
		/**
		 * "registred" is part of the key value itself. Respelling the name alone breaks the
		 * name-equals-value rule. Respelling the value produces a different key string.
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
		 * The jp keys are all independent strings. lobby_sng_jp_jackpot and
		 * lobby_sng_jp_jackpot_title, for example, are two different keys.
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
		public static String lobby_sng_jp_jackpot_title = "lobby_sng_jp_jackpot_title";
		public static String lobby_sng_jp_payout_ticket = "lobby_sng_jp_payout_ticket";
		public static String lobby_sng_jp_payout_package = "lobby_sng_jp_payout_package";
		public static String lobby_sng_jp_jackpot_registration = "lobby_sng_jp_jackpot_registration";
		
		public static String lobby_sng_tourney_next_blinds = "lobby_sng_tourney_next_blinds";
		public static String lobby_sng_tourney_level = "lobby_sng_tourney_level";
		public static String lobby_sng_tourney_blinds_ante = "lobby_sng_tourney_blinds_ante";
		
		/**
		 * The "_s" suffix marks a separate key; there is no unsuffixed ticket key in this class to
		 * pair with it.
		 */
		public static String lobby_sng_ticket_s = "lobby_sng_ticket_s";
		
		public static String lobby_sng_player_status ="lobby_sng_player_status";
		public static String lobby_sng_tournament_canceled_message= "lobby_sng_tournament_canceled_message";
		public static String lobby_sng_tournament_name = "lobby_sng_tournament_name";
		public static String lobby_sng_tournament_title = "lobby_sng_tournament_title";
        /**
         * These two keys spell "tournament_registrations", while the checkbox key in the mtt area
         * spells "tournaments_registrations". Keep each as written.
         */
        public static String lobby_sng_multiple_tournament_registrations_title = "lobby_sng_multiple_tournament_registrations_title";
        public static String lobby_sng_multiple_tournament_registrations_reason = "lobby_sng_multiple_tournament_registrations_reason";
		public static String lobby_sng_synch_breaks = "lobby_sng_synch_breaks";
		public static String lobby_sng_toaster_gameplay="lobby_sng_toaster_gameplay";

		public static String lobby_sort_by_blinds="lobby_sort_by_blinds";
		public static String lobby_sort_by_table_name="lobby_sort_by_table_name";
		public static String lobby_sort_by_pool_name="lobby_sort_by_pool_name";
		public static String lobby_sort_by_number_of_players="lobby_sort_by_number_of_players";

		public static String lobby_sort_ascending="lobby_sort_ascending";
		public static String lobby_sort_descending="lobby_sort_descending";
        
	    public static String lobby_toaster_any="lobby_toaster_any";
	    /**
	     * The less, more and range keys are three separate entries with no shared base key.
	     * Changing one leaves the other two as they were.
	     */
	    public static String lobby_toaster_less_fmt="lobby_toaster_less_fmt";
	    public static String lobby_toaster_more_fmt="lobby_toaster_more_fmt";
	    public static String lobby_toaster_range_fmt="lobby_toaster_range_fmt";
	    public static String lobby_toaster_limit="lobby_toaster_limit";
	    public static String lobby_toaster_players="lobby_toaster_players";
        
	    /**
	     * Buy-in and blinds each have four tiers: micro, low, med and high. The two sets are
	     * parallel, so a tier added to one needs its own entry in the other.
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
         * Uses the lobby_my_mtt_ prefix, not lobby_mtt_, even though it sits among lobby keys.
         */
        public static String lobby_my_mtt_tourney_status_unknown="lobby_my_mtt_tourney_status_unknown";
        
        public static String lobby_my_mtt_tourney_your_tournaments_title="lobby_my_mtt_tourney_your_tournaments_title";
	    
		public static String lobby_no_table_found="lobby_no_table_found";

        public static String lobby_mtt_multiple_tournaments_registrations_checkbox_title="lobby_mtt_multiple_tournaments_registrations_checkbox_title";
		
	    /**
	     * From here, login, main-menu and loss-limit keys sit under the lobby heading without a
	     * lobby_ prefix. Their position inside the class has no effect on their values.
	     */
	    public static String login_with_bank_id_title="login_with_bank_id_title";
	    public static String login_with_user_id_title="login_with_user_id_title";   	

		public static String main_menu_casino_btn="main_menu_casino_btn";
		public static String main_menu_cashgame_btn="main_menu_cashgame_btn";
		public static String main_menu_account_btn="main_menu_account_btn";
		public static String main_menu_cashier_btn="main_menu_cashier_btn";
		public static String main_menu_cashback_btn="main_menu_cashback_btn";
		
		public static String login_failed="login_failed";
		
		/**
		 * "tournamen" is spelled this way in both name and value. The two must change together,
		 * and a changed value is a different key.
		 */
		public static String lobby_sng_tournamen_has_been_started_message="lobby_sng_tournamen_has_been_started_message";
		public static String lobby_sng_tournamen_has_been_started_message_title="lobby_sng_tournamen_has_been_started_message_title";
		public static String lobby_sng_tournament_running_message="lobby_sng_tournament_running_message";
		
		public static String loss_limits_title="loss_limits_title";
		/**
		 * The 100 and 80 in these two names are part of the key text. They are not numbers that
		 * any code here reads.
		 */
		public static String loss_limits_msg_100_per="loss_limits_msg_100_per";
		public static String loss_limits_msg_80_per="loss_limits_msg_80_per";
		public static String loss_limits_error_msg="loss_limits_error_msg";
		public static String lobby_sng_detail_overview_unregister_text="lobby_sng_detail_overview_unregister_text";
		
		/**
		 * "registretion" is kept as written in name and value; the same rule applies to the title
		 * key below it.
		 */
		public static String lobby_sng_detail_overview_registretion_is_closed_message="lobby_sng_detail_overview_registretion_is_closed_message";
		public static String lobby_sng_detail_overview_registretion_is_closed_message_title="lobby_sng_detail_overview_registretion_is_closed_message_title";
		public static String lobby_sng_jp_overdrive = "lobby_sng_jp_overdrive";
		public static String lobby_sng_sort_by_ticket = "lobby_sng_sort_by_ticket";
		public static String lobby_sng_sort_by_buyin = "lobby_sng_sort_by_buyin";
		public static String lobby_sng_sort_by_tournament_name = "lobby_sng_sort_by_tournament_name";
		public static String lobby_sng_sort_by_number_of_registrations = "lobby_sng_sort_by_number_of_registrations";
		/**
		 * lobby_sng_prize_s and lobby_sng_prize are two distinct keys. Code that needs both forms
		 * must reference each one explicitly.
		 */
		public static String lobby_sng_prize_s = "lobby_sng_prize_s";
		public static String lobby_sng_prize = "lobby_sng_prize";
		public static String lobby_sng_detail_tab_summary = "lobby_sng_detail_tab_summary";
		public static String lobby_sng_detail_tab_tournament_summary = "lobby_sng_detail_tab_tournament_summary";
		public static String lobby_sng_tournament_info = "lobby_sng_tournament_info";
		public static String lobby_sng_detail_tab_structure = "lobby_sng_detail_tab_structure";
		public static String lobby_sng_tournament_details = "lobby_sng_tournament_details";
		public static String lobby_sng_detail_tab_payouts = "lobby_sng_detail_tab_payouts";
		public static String lobby_sng_detail_tab_stats = "lobby_sng_detail_tab_stats";
		/**
		 * A further status key, placed at the end of the sit-and-go block rather than next to the
		 * other lobby_sng_tourney_status entries near the top.
		 */
		public static String lobby_sng_tourney_status_registered = "lobby_sng_tourney_status_registered";
		
		
		// Cashback Strings
		public static String loyalty_cashback_points = "loyalty_cashback_points";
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
         * The opt-in keys below are separate fragments, each its own entry. None of them is built
         * by joining another key's value.
         */
        public static String loyalty_cashback_opt_in_earn_cash_label = "loyalty_cashback_opt_in_earn_cash_label";
        public static String loyalty_cashback_opt_in_earn_cash_as_you_play = "loyalty_cashback_opt_in_earn_cash_as_you_play";
        public static String loyalty_cashback_opt_in_join_thousands = "loyalty_cashback_opt_in_join_thousands";
        public static String loyalty_cashback_opt_in_as_you_play_your = "loyalty_cashback_opt_in_as_you_play_your";
        public static String loyalty_cashback_opt_in_label_text = "loyalty_cashback_opt_in_label_text";
        public static String loyalty_cashback_opt_in_favourite_games = "loyalty_cashback_opt_in_favourite_games";
	}
}
