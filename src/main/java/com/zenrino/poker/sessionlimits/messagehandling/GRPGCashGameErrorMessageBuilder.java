/*
 * Overrides three cash-game error message lookups so that chosen result codes map to the
 * sessioin_limits_timeup_msg resource, or to text sent by the server, before falling back to the
 * parent builder. Each method picks its message with a switch on the result code. When no case
 * matches, message stays null and the parent's text is returned unchanged.
 */
package com.zenrino.poker.sessionlimits.messagehandling;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.cashgame.pg.PGCashGameErrorMessageBuilder;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import common.StringEx;

import java.util.LinkedHashMap;
import java.util.Map;

public class GRPGCashGameErrorMessageBuilder extends PGCashGameErrorMessageBuilder{
    public GRPGCashGameErrorMessageBuilder(AppContext appContext) {
        super(appContext);
    }

    @Override
    public String messageForBlockSeatResponse(int result, int userId, LinkedHashMap<String, String> spannableLinks) {
        String message = null;
        // Codes -19, -13, 13, 111 and 112 all give the same resource text. Any other code, for
        // example 5, leaves message null and goes to the parent with the same arguments.
        switch (result) {
            case -19:
            case -13:
            case 13:
            case 111:
            case 112:
                message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
                break;
        }

        return message == null ? super.messageForBlockSeatResponse(result, userId, spannableLinks) : message;
    }

    @Override
    public String messageForSitResponse(StringExResolver resolver, int result, StringEx errorMessage,
                                        String[] spannableValue, Map<String, String> spannableLinks) {
        String message = null;
        // 246 uses the shared resource text. 247 and 248 both resolve the StringEx that came with
        // the response through the given resolver.
        switch (result) {
            case 246:
                message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
                break;
            case 247:
                message = StringExUtils.makeString(errorMessage, resolver);
                break;
            case 248:
                message = StringExUtils.makeString(errorMessage, resolver);
                break;
        }
        // On fallback the parent gets null for spannableValue and spannableLinks, not the values
        // the caller passed in.
        return message == null ?
                super.messageForSitResponse(resolver, result, errorMessage, null, null) :
                message;
    }

    @Override
    public String messageForResponseQuickSeatRing(int result, int errorCode, long errorReason,
                                                  String[] params, LinkedHashMap<String, String> spannableLinks) {
        String message = null;
        // Only 111 and 112 are overridden here, which is a shorter list than the seat-blocking
        // codes above.
        switch (result) {
            case 111:
            case 112:
                message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
                break;
        }
        return message == null ?
                super.messageForResponseQuickSeatRing(result, errorCode, errorReason, params, spannableLinks) :
                message;
    }
}
