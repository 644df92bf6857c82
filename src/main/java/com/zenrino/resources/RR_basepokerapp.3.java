package com.zenrino.resources;

// Nested class of string resource keys, each field holding its own key name.
public final class RR_basepokerapp {
    /**
     * Holds one public static String per resource key, and each field's value is exactly the
     * field's own name. That pairing is the one rule the class keeps. Renaming a field without
     * changing its literal, or the reverse, silently splits the name used in code from the key it
     * carries. The fields are not final, so reads of them are not compile-time constants and are
     * not inlined into calling classes. A value assigned at runtime is therefore seen by every
     * reader, and a reassignment replaces the key for the whole process.
     */
    public static final class string {
        /**
         * Each value is a string literal, and the language interns equal literals. So two fields
         * with the same literal share one String instance until one of them is reassigned.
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
        public static String max_single_bet_limit_error = "max_single_bet_limit_error";
        public static String max_table_info_msg = "max_table_info_msg";
        public static String maximum_loss = "maximum_loss";
        public static String maximum_time = "maximum_time";
        public static String migration_app_update_msg = "migration_app_update_msg";
        public static String migration_appunavailable = "migration_appunavailable";
        public static String migration_msg_off_store_to_playstore = "migration_msg_off_store_to_playstore";
        public static String migration_offstore_to_playstore_header = "migration_offstore_to_playstore_header";
        public static String migration_unavailable_msg = "migration_unavailable_msg";
        public static String migration_update_header = "migration_update_header";
        public static String min_buyin_greater_than_spending_limit = "min_buyin_greater_than_spending_limit";
        public static String minimum_buyin = "minimum_buyin";
        public static String minitable_action_auto_fold = "minitable_action_auto_fold";
        public static String minitable_action_no_fold = "minitable_action_no_fold";
        public static String minitable_swipe_to_hide = "minitable_swipe_to_hide";
        public static String minutes = "minutes";
        public static String mtt_balancing_break_waiting = "mtt_balancing_break_waiting";
        public static String mtt_balancing_loaded_waiting = "mtt_balancing_loaded_waiting";
        public static String mtt_balancing_waiting = "mtt_balancing_waiting";
        public static String mtt_qs_no_results_found_message = "mtt_qs_no_results_found_message";
        /**
         * The rebuy/add-on keys form families that differ only by segments such as 1, n, unlim,
         * noaddon, and the nhours, nbreaks, nlevels or nmins endings. Every combination is a
         * separate field with its own literal. Adding a variant means adding both a field and its
         * matching value, keeping the rule that the value equals the name.
         */
        public static String mtt_rebuyaddon_1rebuy1addon = "mtt_rebuyaddon_1rebuy1addon";
        public static String mtt_rebuyaddon_1rebuysnaddons = "mtt_rebuyaddon_1rebuysnaddons";
        public static String mtt_rebuyaddon_1rebuysnaddonsnbreaks = "mtt_rebuyaddon_1rebuysnaddonsnbreaks";
        public static String mtt_rebuyaddon_1rebuysynlimaddon = "mtt_rebuyaddon_1rebuysynlimaddon";
        public static String mtt_rebuyaddon_1rebuysynlimaddonnbreaks = "mtt_rebuyaddon_1rebuysynlimaddonnbreaks";
        public static String mtt_rebuyaddon_addon = "mtt_rebuyaddon_addon";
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
         * The "sync" keys mirror most of the non-sync rebuy/add-on keys above with an extra
         * "sync_" segment. They also add variants with no plain counterpart, such as the _1level,
         * _nlevels and _nmins endings. A sync key and its plain twin are still two independent
         * strings. Changing one never affects the other.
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
         * This key ends in "nminss" and sits beside the "nmins" key above it. They are two
         * different strings, so both must keep their spelling exactly as written. Changing either
         * one produces a third key rather than merging them.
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
         * The "ulim" spelling here, also used by the two mtt_rebuyaddon_ulimrebuys keys further
         * down, differs from the "unlim" spelling in neighbouring keys. Each is its own distinct
         * string, so the two spellings cannot be unified in one place only.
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
        public static String mtt_reentry_dialog_action_button = "mtt_reentry_dialog_action_button";
        public static String mtt_reentry_dialog_cancel_button = "mtt_reentry_dialog_cancel_button";
        public static String mtt_reentry_dialog_close_button = "mtt_reentry_dialog_close_button";
        public static String mtt_reentry_dialog_message = "mtt_reentry_dialog_message";
        public static String mtt_reentry_dialog_time_frmt = "mtt_reentry_dialog_time_frmt";
        public static String mtt_reentry_dialog_time_prefix = "mtt_reentry_dialog_time_prefix";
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
         * The spelling of this key, in both the field name and the value, is part of the key
         * itself. Keep it character for character, or the name and value will no longer match any
         * key spelled the original way.
         */
        public static String muck_doeasnt_show = "muck_doeasnt_show";
        public static String my_balance = "my_balance";
        public static String my_tournaments_no_active_registration_text = "my_tournaments_no_active_registration_text";
        public static String nlh_spins = "nlh_spins";
        public static String not_now = "not_now";
        public static String note_literal = "note_literal";
        public static String open_another_game_for_new_session = "open_another_game_for_new_session";
        public static String or_continue_with = "or_continue_with";
        public static String p_dollar_cannot_be_used = "p_dollar_cannot_be_used";
        public static String p_dollar_label = "p_dollar_label";
        /**
         * Declarations from this line on are not in alphabetical order with the rest. Static
         * initializers run in textual order, but each field is set from its own literal and none
         * reads another field. Moving, regrouping or sorting these lines therefore changes no
         * value.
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
         * Like every other field here, this holds the key name itself, not a URL. Whatever this
         * key resolves to is not in this class.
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
        public static String main_menu_topbar_players_online_fmt = "main_menu_topbar_players_online_fmt";
        public static String main_menu_exit_btn = "main_menu_exit_btn";
        public static String main_menu_playmoney_btn = "main_menu_playmoney_btn";
        public static String main_menu_realmoney_btn = "main_menu_realmoney_btn";
        public static String main_menu_sports_btn = "main_menu_sports_btn";
        /**
         * Java string comparison is case-sensitive, so the upper-case segment must stay upper-case
         * in both the field name and the value. A lower-case copy would be a different key.
         */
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
        public static String mainmenu_name = "mainmenu_name";
        public static String mainmenu_title = "mainmenu_title";
    }
}
