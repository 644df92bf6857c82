package com.zenrino.poker.cashgame.pg;

import com.zenrino.app.utils.PokerUtils;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import common.StringEx;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the texts shown when a cash-table seat cannot be had: a block-seat answer, a sit answer
 * and a quick-seat answer, from the server's result codes. A server text, when the answer carries
 * one and the code has no local string, is resolved through the given resolver. Codes with no
 * text of their own get the general text of their step with the code appended in parentheses.
 * Subclasses replace single codes and hand the rest back here.
 */
public class PGCashGameErrorMessageBuilder {

    // Result codes of the seat answers (block seat, sit, quick seat), shared by the three steps.
    public static final int SEAT_ALREADY_TAKEN = 1;
    public static final int SEAT_ALREADY_RESERVED = 2;
    public static final int MINIMUM_AMOUNT = 3;
    public static final int INSUFFICIENT_CASH = 4;
    public static final int REAL_ACCOUNT_NOT_ACTIVATED = 5;
    public static final int MAX_TABLES_REACHED = 6;
    public static final int TABLE_CLOSING = 7;
    public static final int NEED_LOGIN = 8;
    public static final int SERVER_SHUT_DOWN = 9;
    public static final int CHIPS_TRANSFER_FAILED = 10;
    public static final int EXCLUSIVE_MUTUAL_TABLES = 12;
    public static final int CHIPS_RESERVE_TIMEOUT = 14;
    public static final int FRAUD_KICKOUT = 287;
    public static final int RG_REASON = 2501;
    public static final int SERVICE_CLOSURE_BY_PLAYER = 2503;
    public static final int SERVICE_CLOSURE_BY_AGENT = 2504;
    public static final int RCPU_BLOCKED = 2600;
    public static final int PARALLEL_GAME_PLAY = -33;
    public static final int CFR_COOLOFF_PARALLEL_GAME_PLAY = -34;
    public static final int ANNUAL_REKYC = 142315;

    protected final AppContext appContext;

    public PGCashGameErrorMessageBuilder(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * Text for a failed block-seat answer. userId is the answer's response id and is not part of
     * the text. spannableLinks, when given, receives the links the text refers to.
     */
    public String messageForBlockSeatResponse(int result, int userId, LinkedHashMap<String, String> spannableLinks) {
        String message = commonMessage(result, spannableLinks);
        if (message == null) {
            if (result == CHIPS_RESERVE_TIMEOUT) {
                message = ResourcesManager.getString(RR_basepokerapp.string.block_seat_chips_reserve_timeout_err);
            } else {
                message = ResourcesManager.getString(RR_basepokerapp.string.block_seat_failed_general) + "(" + result + ")";
            }
        }
        return message;
    }

    /**
     * Text for a failed sit answer (any response id but 125). A code without a local string shows
     * the server's text when there is one, else the general failure with the code. spannableValue
     * is a one-slot out parameter for the dialog title; this builder leaves it empty, so the caller's
     * default title is used.
     */
    public String messageForSitResponse(StringExResolver resolver, int result, StringEx errorMessage,
                                        String[] spannableValue, Map<String, String> spannableLinks) {
        String message = commonMessage(result, spannableLinks instanceof LinkedHashMap ? (LinkedHashMap<String, String>) spannableLinks : null);
        if (message == null && errorMessage != null && resolver != null) {
            message = StringExUtils.makeString(errorMessage, resolver, true);
        }
        if (message == null) {
            message = ResourcesManager.getString(RR_basepokerapp.string.sit_response_player_action_failed_err) + "(" + result + ")";
        }
        return message;
    }

    /**
     * Text for a failed quick-seat answer or quick-seat error. errorCode and errorReason are the
     * answer's extra values and are not part of the text; params is a one-slot out parameter for
     * a detail line, which this builder leaves empty.
     */
    public String messageForResponseQuickSeatRing(int result, int errorCode, long errorReason,
                                                  String[] params, LinkedHashMap<String, String> spannableLinks) {
        String message = commonMessage(result, spannableLinks);
        if (message == null) {
            message = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join) + "(" + result + ")";
        }
        return message;
    }

    /**
     * The codes the three steps share, or null when result is not one of them.
     */
    private String commonMessage(int result, LinkedHashMap<String, String> spannableLinks) {
        switch (result) {
            case SEAT_ALREADY_TAKEN:
                return ResourcesManager.getString(RR_basepokerapp.string.sit_response_seat_already_taken_err);
            case SEAT_ALREADY_RESERVED:
                return ResourcesManager.getString(RR_basepokerapp.string.sit_response_seat_already_reserved_err);
            case MINIMUM_AMOUNT:
                return ResourcesManager.getString(RR_basepokerapp.string.sit_response_minimum_amount_err);
            case INSUFFICIENT_CASH:
                return insufficientCashMessage();
            case REAL_ACCOUNT_NOT_ACTIVATED:
                return ResourcesManager.getString(RR_basepokerapp.string.sit_response_real_account_not_activated_err);
            case MAX_TABLES_REACHED:
                return ResourcesManager.getString(RR_basepokerapp.string.sit_response_max_tables_reached_err);
            case TABLE_CLOSING:
                return ResourcesManager.getString(RR_basepokerapp.string.sit_response_table_closing_err);
            case NEED_LOGIN:
                return ResourcesManager.getString(RR_basepokerapp.string.sit_response_need_login_err);
            case SERVER_SHUT_DOWN:
                return ResourcesManager.getString(RR_basepokerapp.string.sit_response_server_shut_down_err);
            case CHIPS_TRANSFER_FAILED:
                return ResourcesManager.getString(RR_basepokerapp.string.sit_response_chips_transfer_failed_err);
            case EXCLUSIVE_MUTUAL_TABLES:
                return ResourcesManager.getString(RR_basepokerapp.string.sit_response_exclusive_mutual_tables_err);
            case FRAUD_KICKOUT:
                return ResourcesManager.getString(RR_basepokerapp.string.sit_response_fraud_kickout_err);
            case RG_REASON:
                return ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_rg_reason_err);
            case SERVICE_CLOSURE_BY_PLAYER:
                return ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyplayer_err);
            case SERVICE_CLOSURE_BY_AGENT:
                return ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyagent_err);
            case RCPU_BLOCKED:
                return ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
            case PARALLEL_GAME_PLAY:
                return ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
            case CFR_COOLOFF_PARALLEL_GAME_PLAY:
                return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
            case ANNUAL_REKYC:
                PokerUtils.updateAnnualReKycSpannableLinks(spannableLinks);
                return ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_142315);
            default:
                return null;
        }
    }

    /**
     * The Ontario text when negative balances are enabled and the real-money balance is below
     * zero, as for tournaments and pools.
     */
    private String insufficientCashMessage() {
        if (appContext != null && appContext.appConfig() != null && appContext.appConfig().isNegativeBalanceEnabled()
                && appContext.sessionState().backendDataState().getRealMoneyBalance() < 0) {
            return ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err_Ontario);
        }
        return ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err);
    }
}
