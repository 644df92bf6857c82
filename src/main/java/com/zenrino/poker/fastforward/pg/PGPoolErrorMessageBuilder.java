package com.zenrino.poker.fastforward.pg;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

import common.StringEx;

/**
 * Builds the texts shown when a fast-forward pool cannot be entered: a pool-availability or
 * quick-seat status, or a join-pool status. Statuses with no text of their own get the general
 * failed-to-join text with the status appended in parentheses.
 */
public class PGPoolErrorMessageBuilder {

    private static final int SESSION_LIMIT_REACHED = 6;
    private static final int PARALLEL_GAME_PLAY = 19;
    private static final int CFR_COOLOFF_PARALLEL_GAME_PLAY = 20;
    private static final int OASIS_SELF_EXCLUDED = 21;
    private static final int OASIS_DOWN = 22;
    private static final int RCPU_BLOCKED = 2600;

    /**
     * Status of a PoolAvailabilityResponse or a ResponseQuickSeatFastForward that is not 0. Status
     * 6 is the session-limit time-up, for which the caller adds the session-limit title.
     */
    public String messageForPoolAvailabilityError(int status) {
        if (status == SESSION_LIMIT_REACHED) {
            return ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
        }
        return messageForCommonErrors(status);
    }

    /**
     * The statuses every pool answer can carry without a server text.
     */
    public String messageForCommonErrors(int status) {
        switch (status) {
            case PARALLEL_GAME_PLAY:
                return ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
            case CFR_COOLOFF_PARALLEL_GAME_PLAY:
                return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
            case OASIS_SELF_EXCLUDED:
                return ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
            case OASIS_DOWN:
                return ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
            case RCPU_BLOCKED:
                return ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
            default:
                return ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join) + "(" + status + ")";
        }
    }

    /**
     * A join-pool status the caller has no branch for: the server's text when it resolves, else
     * the common text for the status.
     */
    public String messageForJoinPoolError(AppContext appContext, int status, StringEx messageToClient) {
        String message = null;
        if (messageToClient != null && appContext != null) {
            message = StringExUtils.makeString(messageToClient, appContext,
                    appContext.sessionState().backendDataState().stringExResolver(), NumberFormatter.EMPTY, true);
        }
        return message != null ? message : messageForCommonErrors(status);
    }
}
