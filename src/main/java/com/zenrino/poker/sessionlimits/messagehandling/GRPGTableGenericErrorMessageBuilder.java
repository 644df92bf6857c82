/*
 * Overrides the join-table error text so that result 111 gives the sessioin_limits_timeup_msg
 * resource and every other code gives the parent's text, with the code appended.
 */
package com.zenrino.poker.sessionlimits.messagehandling;

import com.zenrino.poker.common.pg.PGTableGenericErrorMessageBuilder;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.LinkedHashMap;

public class GRPGTableGenericErrorMessageBuilder extends PGTableGenericErrorMessageBuilder {

    @Override
    public String messageForJoinTableResponse(int result, LinkedHashMap<String, String> spannableLinks) {
        String message = null;
        switch (result) {
            case 111:
                message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);

                break;

        }

        // The result code is added in parentheses to either message: result 111 gives the resource
        // text followed by "(111)".
        return (message == null ? super.messageForJoinTableResponse(result, spannableLinks) : message) + "(" + result + ")";
    }

}
