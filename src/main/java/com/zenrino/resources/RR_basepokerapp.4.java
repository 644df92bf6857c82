package com.zenrino.resources;

/**
 * Resource ids; the nested {@code string} class holds string resource keys,
 * each mapped to its own key name.
 */
public final class RR_basepokerapp {

    /**
     * Each field holds the same text as its own name, so a key can be found by searching for
     * either one. The fields are static but not final. That means they are not constant
     * expressions and cannot be used as switch case labels. Their values are also read at run time
     * instead of being copied into calling classes when those are compiled, so an assignment to
     * any field anywhere changes the key seen by every later reader.
     */
    public static final class string {
        /**
         * When adding an entry, set the value to the exact field name. The class comment promises
         * this one-to-one mapping, but nothing here checks it, so the compiler will not catch a
         * typo in either half.
         */
        public static String settings_pictureddeck = "settings_pictureddeck";
        public static String settings_vibratewhensilent = "settings_vibratewhensilent";
        public static String settings_table_auto_focus="settings_table_auto_focus";
        public static String settings_table_auto_focus_tool_tip_header="settings_table_auto_focus_tool_tip_header";
        public static String settings_table_auto_focus_tool_tip_body="settings_table_auto_focus_tool_tip_body";
        public static String settings_wait_for_big_blind="settings_wait_for_big_blind";
        public static String settings_four_color_deck="settings_four_color_deck";

        public static String settings_sound="settings_sound";

        public static String settings_use_touchid_to_log_in ="settings_use_touchid_to_log_in";

        public static String spins_overdrive_title = "spins_overdrive_title";
        public static String spins_total_table_found = "spins_total_table_found";
        public static String spins_filter_all = "spins_filter_all";
        public static String spins_filter_holdem = "spins_filter_holdem";

        /**
         * Keys are matched as whole strings, so the _err ending is part of every key in this
         * group. Dropping it from the value alone leaves the name and the value out of step.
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
         * Java string comparison is case-sensitive, so the capital letter in this suffix must
         * appear in the value exactly as it does in the name.
         */
        public static String sit_response_insufficient_cash_err_Ontario="sit_response_insufficient_cash_err_Ontario";

        public static String side_games_select_game = "side_games_select_game";
        public static String side_games_add_similar = "side_games_add_similar";
        public static String side_games_blackjack = "side_games_blackjack";
        public static String side_games_slots = "side_games_slots";
        public static String side_games_roulette = "side_games_roulette";
        public static String start_new_session = "start_new_session";
        
        public static String short_deck_game_rules_tab_title = "short_deck_game_rules_tab_title";
        public static String short_deck_game_rules_tab_content = "short_deck_game_rules_tab_content";

        public static String sng_jp_prize_pot_text = "sng_jp_prize_pot_text";
        public static String sng_jp_lets_play_text = "sng_jp_lets_play_text";
        public static String sng_jp_bounty_text = "sng_jp_bounty_text";
        public static String sng_jp_ready_text = "sng_jp_ready_text";
        public static String sng_jp_registered_text = "sng_jp_registered_text";
        public static String sng_jp_prize_text = "sng_jp_prize_text";

        /**
         * These sng_jp_spins_ keys differ from the spins_ keys above only by their prefix. Both
         * sets exist, so check the prefix when choosing one.
         */
        public static String sng_jp_spins_prize_pool = "sng_jp_spins_prize_pool";
        public static String sng_jp_spins_game_starting = "sng_jp_spins_game_starting";
        public static String sng_jp_spins_lets_go = "sng_jp_spins_lets_go";
        public static String sng_jp_spins_ready = "sng_jp_spins_ready";
        public static String sng_jp_spins_you_registered = "sng_jp_spins_you_registered";

        public static String sng_jp_bounty_start_message_text = "sng_jp_bounty_start_message_text";


        public static String sng_jp_table_total_prize = "sng_jp_table_total_prize";
        public static String sng_jp_table_bounty = "sng_jp_table_bounty";
        public static String sng_jp_table_player_waiting = "sng_jp_table_player_waiting";
        public static String sng_jp_table_play_again = "sng_jp_table_play_again";

        public static String sng_jp_table_first_place = "sng_jp_table_first_place";
        public static String sng_jp_table_second_place = "sng_jp_table_second_place";
        public static String sng_jp_table_third_place = "sng_jp_table_third_place";
        /**
         * Key text is compared exactly. This group spells the ordinal as it stands in these names,
         * while sng_jp_payout_msg_thirdfourth_place and sng_jp_payout_msg_scndthirdfourth_place
         * spell it differently. Copy each key as written rather than making the spellings match.
         */
        public static String sng_jp_table_forth_place = "sng_jp_table_forth_place";
        public static String sng_jp_spins_prize_pool_payout = "sng_jp_spins_prize_pool_payout";

        public static String sng_jp_you_won = "sng_jp_you_won";
        public static String sng_jp_you_finished_first = "sng_jp_you_finished_first";
        public static String sng_jp_you_finished_second = "sng_jp_you_finished_second";
        public static String sng_jp_you_finished_third = "sng_jp_you_finished_third";
        public static String sng_jp_you_finished_forth = "sng_jp_you_finished_forth";

        public static String sng_jp_p_dollar = "sng_jp_p_dollar";
        public static String sng_jp_general_technical_error_message = "sng_jp_general_technical_error_message";
        /**
         * Keep "byu" exactly as written in both the name and the value. Changing only one side
         * breaks the rule that each value equals its own name.
         */
        public static String sng_jp_byu_in_you_won_include_bounty = "sng_jp_byu_in_you_won_include_bounty";
        public static String sng_jp_byu_in_you_won_bounty = "sng_jp_byu_in_you_won_bounty";

        public static String sng_jp_you_finished = "sng_jp_you_finished";

        public static String standard_decision_pre_flop = "standard_decision_pre_flop";
        public static String standard_decision_post_flop = "standard_decision_post_flop";
        public static String standard_decision_time = "standard_decision_time";

        /**
         * This key uses "tournament", while the replay keys below use "tourney". Because keys
         * match only on exact text, copy the spelling from the entry you mean.
         */
        public static String sng_jp_tournament_dollar= "sng_jp_tournament_dollar";


        public static String sng_jp_payout_msg_first_place= "sng_jp_payout_msg_first_place";
        public static String sng_jp_payout_msg_second_place= "sng_jp_payout_msg_second_place";
        public static String sng_jp_payout_msg_third_place= "sng_jp_payout_msg_third_place";
        public static String sng_jp_payout_msg_forth_place= "sng_jp_payout_msg_forth_place";

        /**
         * Each of these keys joins several places into one token with no separator between them. A
         * key written with an underscore between the places is a different string.
         */
        public static String sng_jp_payout_msg_thirdfourth_place= "sng_jp_payout_msg_thirdfourth_place";
        public static String sng_jp_payout_msg_scndthird_place= "sng_jp_payout_msg_scndthird_place";
        public static String sng_jp_payout_msg_scndthirdfourth_place= "sng_jp_payout_msg_scndthirdfourth_place";
        public static String sng_jp_payout_msg_winner= "sng_jp_payout_msg_winner";

        /**
         * The numeric suffix is part of the key text, so the name and the value must carry the
         * same digits. The entries are listed in ascending order of that suffix. The order has no
         * effect on behaviour, because every initializer is a literal that refers to no other
         * field. Keeping the order does make duplicates easy to spot. A repeated field name will
         * not compile, but the same value under two different names will.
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
        public static String string_ex_format_12300="string_ex_format_12300";


        public static  String string_daily = "string_daily";

        /**
         * These keys differ only in their trailing words. For example,
         * sng_jp_replay_win_with_ticket and
         * sng_jp_replay_win_with_tourney_dollar_with_ticket_and_bounty share most of their text. A
         * near-miss choice is still a valid, different key, so the compiler cannot catch picking
         * the wrong one.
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
        public static String sng_jp_replay_win_with_tourney_dollar_with_ticket_and_bounty="sng_jp_replay_win_with_tourney_dollar_with_ticket_and_bounty";

        public static String sng_jp_replay_second_place="sng_jp_replay_second_place";
        public static String sng_jp_replay_third_place="sng_jp_replay_third_place";
        public static String sng_jp_replay_forth_place="sng_jp_replay_forth_place";
        public static String sng_jp_replay_winner="sng_jp_replay_winner";
        public static String sng_jp_replay_win_with_amount="sng_jp_replay_win_with_amount";

    }




}
