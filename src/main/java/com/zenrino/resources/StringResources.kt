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
		arrayOf("PARTY_POKER_AN_GEN_ANMISSING3_LobbySngJpJackpot", "lobby_gameentry_title_sngjp")
	)
}
