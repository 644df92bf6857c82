package com.zenrino.resources

import java.util.ListResourceBundle

/**
 * A ListResourceBundle that maps each lookup key to a string value. getString with a listed key
 * returns the paired value; for example, "PARTY_POKER_AN_GEN_CASHIER_TITLE" gives "cashier_title".
 * A key that is not listed falls through to the parent bundle, and getString throws
 * MissingResourceException if no bundle has it.
 */
class StringResources : ListResourceBundle()
{
	/**
	 * ListResourceBundle calls this lazily on the first lookup or key listing, not from its
	 * constructor. By then the contents property below is already initialized, even though it is
	 * declared after this method.
	 */
	public override fun getContents() : Array<Array<Any>>
	{
		return contents
	}

	/**
	 * Each row is exactly a key followed by its value. The key must be a String, and neither side
	 * may be null, or the first lookup throws. Row order does not matter, but a repeated key keeps
	 * only its last row. Keys match exactly, including case, so the mixed-case keys must be
	 * requested exactly as written.
	 */
	private val contents : Array<Array<Any>>  = arrayOf(
		arrayOf("PARTY_POKER_AN_GEN_ANMISSING7_AppName", "_app_name"),
		arrayOf("PARTY_POKER_MC_INTERCEPTORS_AUTHFAILED", "authbackend_authentication_failed"),
		arrayOf("PARTY_POKER_MC_INTERCEPTORS_COUNTYBLOCKEDERR", "authbackend_country_block_error"),
		arrayOf("PARTY_POKER_AN_GEN_AUTHBACKEND_DISCONNECT_ERROR_CONNECT_FAILED", "authbackend_disconnect_error_connect_failed"),
		arrayOf("PARTY_POKER_COMMON_LOGINERROR_DISCONNECTED", "authbackend_disconnected"),
		arrayOf("PARTY_POKER_AN_GEN_AUTHBACKEND_FRAUD_ERROR", "authbackend_fraud_error"),
		arrayOf("PARTY_COMMON_GS_ZYNGACOUNTRYBLOCKMSG", "authbackend_location_invalid"),
		arrayOf("PARTY_POKER_AN_GEN_AUTHBACKEND_LOCATION_REQUEST_FAILED", "authbackend_location_request_failed"),
		arrayOf("PARTY_POKER_MC_INTERCEPTORS_LOGINFAILED", "authbackend_login_failed"),
		arrayOf("PARTY_POKER_AN_GEN_AUTHBACKEND_RECONNECT", "authbackend_reconnect"),
		arrayOf("PARTY_POKER_AN_GEN_ANMISSING7_AuthBackendUserCurrencyConvertedToReal", "authbackend_user_currency_converted_to_real"),
		arrayOf("PARTY_POKER_AN_GEN_AUTHBACKEND_USER_CURRENCY_CONVERTED_TO_REAL_TITLE", "authbackend_user_currency_converted_to_real_title"),
		arrayOf("PARTY_POKER_AN_GEN_AUTHBACKEND_YOU_ARE_LOGGED_IN_TO_THE_POKER_SYSTEM_WITH_ANOTHER_CLIENT", "authbackend_you_are_logged_in_to_the_poker_system_with_another_client"),
		arrayOf("PARTY_POKER_AN_GEN_AUTHBACKEND_YOU_HAVE_BEEN_DISCONNECTED", "authbackend_you_have_been_disconnected"),
		arrayOf("PARTY_POKER_AN_GEN_AUTHBACKEND_YOU_HAVE_BEEN_KICKED_OUT", "authbackend_you_have_been_kicked_out"),
		arrayOf("PARTY_POKER_MC_LOGIN_LOGOUTMSG", "authbackend_you_have_been_logged_out"),
		arrayOf("PARTY_POKER_AN_GEN_AUTOBUYIN_BLOCK_SEAT_AUTOSEAT_FLOOD_GUARD_ERROR", "autobuyin_block_seat_autoseat_flood_guard_error"),
		arrayOf("PARTY_POKER_AN_GEN_AUTOBUYIN_BLOCK_SEAT_AUTOSEAT_TABLE_LOCK_ERROR", "autobuyin_block_seat_autoseat_table_lock_error"),
		arrayOf("PARTY_POKER_GC_GAMETABLE_AutoSeatNotInvited", "block_seat_auto_seat_not_invited"),
		arrayOf("PARTY_POKER_GC_PWF_ERROR_CHALLENGE_STATUS_INVALID", "block_seat_challenge_ended_or_canceled_err"),
		arrayOf("PARTY_POKER_GC_PWF_ERROR_CHALLENGE_EXPIRED", "block_seat_challenge_expired_err"),
		arrayOf("PARTY_POKER_GC_BUYINCHIPS_SORRYRESTIMEOUT", "block_seat_chips_reserve_timeout_err"),
		arrayOf("PARTY_POKER_AN_GEN_BLOCK_SEAT_INACTIVE_PLAYER_BLOCK_FAILURE_ERR", "block_seat_inactive_player_block_failure_err"),
		arrayOf("PARTY_POKER_AN_GEN_BLOCK_SEAT_IP_COUNTRY_BLOCKED_ERR", "block_seat_ip_country_blocked_err"),
		arrayOf("PARTY_POKER_MC_TABLE_BUYIN_NEEDREALACER", "block_seat_need_real_account_err"),
		arrayOf("PARTY_POKER_AN_GEN_BLOCK_SEAT_NOT_POST_BLIND_ERR", "block_seat_not_post_blind_err"),
		arrayOf("PARTY_POKER_AN_GEN_BLOCK_SEAT_SESSTION_LIMIT_ERR", "block_seat_sesstion_limit_err"),
		arrayOf("PARTY_POKER_AN_GEN_BLOCK_SEAT_TABLE_FULL_ERR", "block_seat_table_full_err"),
		arrayOf("PARTY_POKER_GC_REALITY_TimeUp", "block_seat_time_up_err"),
		arrayOf("PARTY_POKER_AN_GEN_ANMISSING_copyright_info", "brand_copyright_info"),
		arrayOf("PARTY_COMMON_GC_RELOAD_GAME", "cashier_add_more_button_title"),
		arrayOf("PARTY_POKER_AN_GEN_ANMISSING5_CashierAutoRebuyToMax", "cashier_autorebuy_to_max"),
		arrayOf("PARTY_POKER_AN_GEN_CASHIER_DIALOG_HEADLINE", "cashier_dialog_headline"),
		arrayOf("PARTY_POKER_AN_GEN_CASHIER_DIALOG_REFILL_BUTTON", "cashier_dialog_refill_button"),
		arrayOf("PARTY_POKER_AN_GEN_CASHIER_ERROR_ADD_MORE", "cashier_error_add_more"),
		arrayOf("PARTY_POKER_AN_GEN_CASHIER_ERROR_GENERAL", "cashier_error_general"),
		arrayOf("PARTY_POKER_GC_GAMETABLE_BUYMORECHIPSPLAYING", "cashier_error_in_game"),
		arrayOf("PARTY_POKER_AN_GEN_ANMISSING3_CashierErrorMultiple", "cashier_error_multiple"),
		arrayOf("PARTY_POKER_AN_GEN_CASHIER_ERROR_YOU_ALREADY_HAVE_MORE_CHIPS_THAN_THE_MAX_BUY_IN_FOR_THIS_TABLE", "cashier_error_you_already_have_more_chips_than_the_max_buy_in_for_this_table"),
		arrayOf("PARTY_POKER_AN_GEN_CASHIER_ERROR_YOU_DO_NOT_HAVE_ENOUGH_MONEY_IN_YOUR_ACCOUNT_TO_BUY_MORE_CHIPS", "cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips"),
		arrayOf("PARTY_POKER_AN_GEN_CASHIER_ERROR_YOU_HAVE_REACHED_THE_MAXIMUM_TOTAL_BUY_IN_AMOUNT_ALLOWED_BY_THE_SUPERVISING_AUTHORITIES_AT_THIS_TABLE", "cashier_error_you_have_reached_the_maximum_total_buy_in_amount_allowed_by_the_supervising_authorities_at_this_table"),
		arrayOf("PARTY_POKER_AN_GEN_CASHIER_TITLE", "cashier_title"),
		arrayOf("PARTY_POKER_AN_GEN_CASINOWRAP_BACK_TO_POKER", "casinowrap_back_to_poker"),
		arrayOf("PARTY_POKER_AN_GEN_ANMISSING3_LobbySngJpJackpot", "lobby_gameentry_title_sngjp"),
		arrayOf("PARTY_POKER_AN_GEN_MAIN_MENU_CASHGAME_BTN", "main_menu_cashgame_btn"),
		arrayOf("PARTY_POKER_AN_GEN_MAIN_MENU_FASTFORWARD_BTN", "main_menu_fastforward_btn"),
		arrayOf("PARTY_POKER_AN_GEN_MAIN_MENU_TOURNAMENTS_BTN", "main_menu_tournaments_btn"),
		arrayOf("PARTY_POKER_AN_GEN_MAIN_MENU_SNG_BTN", "main_menu_sng_btn"),
		arrayOf("PARTY_POKER_AN_GEN_LOBBY_SNG_JP_PLAY_SPINS", "lobby_sng_jp_play_spins"),
		arrayOf("PARTY_POKER_AN_GEN_NEW_LOBBY_LOGIN_BTN", "new_lobby_login_btn"),
		arrayOf("PARTY_POKER_AN_GEN_NEW_LOBBY_REGISTER_NOW", "new_lobby_register_now"),
		arrayOf("PARTY_POKER_AN_GEN_LOBBY_SNG_BUY_IN_REGISTER", "lobby_sng_buy_in_register"),
		arrayOf("PARTY_POKER_MC_COMMON_OK", "PARTY_POKER_MC_COMMON_OK"),
		arrayOf("PARTY_POKER_MC_COMMON_PLAY", "PARTY_POKER_MC_COMMON_PLAY"),
		arrayOf("PARTY_POKER_MOBILE_COMMON_DONOTSHOW", "PARTY_POKER_MOBILE_COMMON_DONOTSHOW"),
		arrayOf("PARTY_POKER_AN_GEN_ATH_TEMPORARYLY_BLOCKED", "ath_temporaryly_blocked"),
		arrayOf("PARTY_POKER_AN_GEN_CASH_CELL_REAL_NAME", "cash_cell_real_name"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_BLINDS", "common_blinds"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_FAST_FORWARD", "common_fast_forward"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_GAMEPLAY_TURBO", "common_gameplay_turbo"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_GAMETYPE_OMAHA", "common_gametype_omaha"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_GAMETYPE_TEXAS_HOLDEM", "common_gametype_texas_holdem"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_GAMETYPE_OMAHA_HI", "common_gametype_omaha_hi"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_GAMETYPE_OMAHA_HI_LOW", "common_gametype_omaha_hi_low"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_GAMETYPE_SHORT_DECK", "common_gametype_short_deck"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_NO_LIMIT", "common_no_limit"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_POT_LIMIT", "common_pot_limit"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_FIXED_LIMIT", "common_fixed_limit"),
		arrayOf("PARTY_POKER_AN_GEN_LOBBE_SNG_JP_RHP_SEATS", "lobbe_sng_jp_rhp_seats"),
		arrayOf("PARTY_POKER_AN_GEN_LOBBY_COMMON_NO_CONNECTION", "lobby_common_no_connection"),
		arrayOf("PARTY_POKER_AN_GEN_LOBBY_COMMON_PLAYERS", "lobby_common_players"),
		arrayOf("PARTY_POKER_AN_GEN_LOBBY_COMMON_STAKES", "lobby_common_stakes"),
		arrayOf("PARTY_POKER_AN_GEN_LOBBY_FILTERS_SORTING_FILTERS", "lobby_filters_sorting_filters"),
		arrayOf("PARTY_POKER_AN_GEN_LOBBY_MAX_TABLE_NUMBER_REACHED_GENERIC", "lobby_max_table_number_reached_generic"),
		arrayOf("PARTY_POKER_AN_GEN_LOBBY_NO_TABLE_FOUND", "lobby_no_table_found"),
		arrayOf("PARTY_POKER_AN_GEN_LOBBY_SNG_BUY_IN", "lobby_sng_buy_in"),
		arrayOf("PARTY_POKER_AN_GEN_TABLE_ACTION_BADGE_ANTE", "table_action_badge_ante"),
		arrayOf("PARTY_POKER_AN_GEN_PTM_APPLY", "ptm_apply"),
		arrayOf("PARTY_POKER_AN_GEN_PTM_RESET", "ptm_reset"),
		arrayOf("PARTY_POKER_AN_GEN_JOIN_TABLE_FAILED_TO_JOIN", "join_table_failed_to_join"),
		arrayOf("PARTY_POKER_AN_GEN_DRAWER_MENU_ITEM_OFFERS", "drawer_menu_item_offers"),
		arrayOf("PARTY_POKER_AN_GEN_DRAWER_MENU_ITEM_INBOX", "drawer_menu_item_inbox"),
		arrayOf("PARTY_POKER_AN_GEN_MAIN_MENU_CASINO_BTN", "main_menu_casino_btn"),
		arrayOf("PARTY_POKER_AN_GEN_LOBBY_SNG_TOURNY_REG_CASHIER_TITLE", "lobby_sng_tourny_reg_cashier_title"),
		arrayOf("PARTY_POKER_AN_GEN_MAIN_MENU_DEPOSIT_BTN", "main_menu_deposit_btn"),
		arrayOf("PARTY_POKER_AN_GEN_LOBBY_MY_MTT_CAPTION", "lobby_my_mtt_caption"),
		arrayOf("PARTY_POKER_AN_GEN_NEW_LOBBY_DRAWER_MENU_TICKETS", "new_lobby_drawer_menu_tickets"),
		arrayOf("PARTY_POKER_AN_GEN_MAIN_MENU_ACCOUNT_BTN", "main_menu_account_btn"),
		arrayOf("PARTY_POKER_AN_GEN_DRAWER_MENU_HAND_HISTORY", "drawer_menu_hand_history"),
		arrayOf("PARTY_POKER_AN_GEN_MAIN_MENU_HELP", "main_menu_help"),
		arrayOf("PARTY_POKER_AN_GEN_DRAWER_DYNAMIC_ITEM_RESPONSIBLE_GAMING", "drawer_dynamic_item_responsible_gaming"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_REAL_MONEY", "common_real_money"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_PLAY_MONEY", "common_play_money"),
		arrayOf("PARTY_POKER_AN_GEN_MAIN_MENU_LOGOUT_BTN", "main_menu_logout_btn"),
		arrayOf("PARTY_POKER_AN_GEN_WELCOME_SCREEN_LOGIN_FORGOT_PASSWORD_TEXT", "welcome_screen_login_forgot_password_text"),
		arrayOf("PARTY_POKER_AN_GEN_NEW_LOBBY_DONT_HAVE_AN_ACCOUNT", "new_lobby_dont_have_an_account"),
		arrayOf("PARTY_POKER_AN_GEN_NEW_LOBBY_HELLO_AGAIN", "new_lobby_hello_again"),
		arrayOf("PARTY_POKER_AN_GEN_NEW_LOBBY_NOT_YOU", "new_lobby_not_you"),
		arrayOf("PARTY_POKER_AN_GEN_NEW_LOBBY_USERNAME_PLACE_HOLDER", "new_lobby_username_place_holder"),
		arrayOf("PARTY_POKER_AN_GEN_WELCOME_SCREEN_LOGIN_PASSWORD", "welcome_screen_login_password"),
		arrayOf("PARTY_POKER_AN_GEN_OR_CONTINUE_WITH", "or_continue_with"),
		arrayOf("PARTY_POKER_AN_GEN_NEW_LOBBY_USE_FINGER_PRINT_AT_NEXT_LOGIN", "new_lobby_use_finger_print_at_next_login"),
		arrayOf("PARTY_POKER_AN_GEN_NEW_LOBBY_GAMBLING_PROBLEM_TXT", "new_lobby_gambling_problem_txt"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_OK", "common_ok"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_CANCEL", "common_cancel"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_BALANCE", "common_balance"),
		arrayOf("PARTY_POKER_AN_GEN_SIT_RESPONSE_MINIMUM_AMOUNT_ERR", "sit_response_minimum_amount_err"),
		arrayOf("PARTY_POKER_AN_GEN_SIT_RESPONSE_PLAYER_ACTION_FAILED_ERR", "sit_response_player_action_failed_err"),
		arrayOf("PARTY_POKER_AN_GEN_TABLE_FOLD_DIALOG_HEADLINE", "table_fold_dialog_headline"),
		arrayOf("PARTY_POKER_AN_GEN_TABLE_FOLD_DIALOG_TEXT", "table_fold_dialog_text"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_YES", "common_yes"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_NO", "common_no"),
		arrayOf("PARTY_POKER_AN_GEN_PTM_GAMES_SETTINGS_RIT_TITLE_TEXT", "ptm_games_settings_rit_title_text"),
		arrayOf("PARTY_POKER_AN_GEN_COMMON_ERROR", "common_error"),
		arrayOf("PARTY_POKER_MOBILE_SCREENLOCK_TITLE", "PARTY_POKER_MOBILE_SCREENLOCK_TITLE"),
		arrayOf("PARTY_POKER_AN_GEN_POS_API_AUTHENTICATION_FAILED_ERR", "pos_api_authentication_failed_err")
	)
}
