/*
 * Turns a join-table error code into a user-facing string with the code appended in parentheses.
 * Three codes select their own resource strings, and every other code falls back to a generic
 * join-failure string.
 */
package com.zenrino.poker.common.pg;

import com.zenrino.app.utils.PokerUtils;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.LinkedHashMap;

/**
 * Builds error messages for join table responses from their error codes.
 */
public class PGTableGenericErrorMessageBuilder {

	/**
	 * For code 5 the result is the generic failure text followed by "(5)"; the map is changed only
	 * for code 142315.
	 */
	public String messageForJoinTableResponse(int errorCode, LinkedHashMap<String, String> spannableHashMap) {
		String errorMessage;
		if (errorCode == 112) {
			errorMessage = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
		} else if (errorCode == 142315) {
			// This fills the caller's map with link entries as a side effect, so the caller must
			// pass a mutable map for this code.
			PokerUtils.updateAnnualReKycSpannableLinks(spannableHashMap);
			errorMessage = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_142315);
		} else if (errorCode == 111) {
			errorMessage = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
		} else {
			errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
		}
		return errorMessage + "(" +  errorCode + ")";
	}
}
