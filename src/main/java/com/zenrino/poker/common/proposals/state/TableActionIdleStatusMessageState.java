package com.zenrino.poker.common.proposals.state;

import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * The status line shown on a table while the user does not play a hand (connecting, registering,
 * waiting for a seat...). The entry's states show and remove it; the server's info-on-table and
 * sit-out warnings reach it as SHOW_HIDE_IDLE_STATUS_MESSAGE events with their own text.
 */
public class TableActionIdleStatusMessageState extends TableActionBaseStatusMessageState {

    public enum MessageId {
        CONNECTING,
        RECONNECTING,
        REGISTERING,
        WAITING_FOR_BUY_IN,
        WAITING_REMATCH_ACCEPT,
        WAITING_FOR_SEAT,
        WAITING_FOR_TOURNAMENT_START,
        INFO_ON_TABLE,
        SITOUT_WARNING
    }

    public TableActionIdleStatusMessageState(final Object grandLock, final TableActionProposalCenter center) {
        super("TableActionIdleStatusMessageState", TableActionProposalType.TABLE_ACTION_AREA_INFO,
                TableProposalEventType.SHOW_HIDE_IDLE_STATUS_MESSAGE, grandLock, center);
    }

    /** Shows the fixed text of the message id; it stays until removed or replaced. */
    public void displayMessage(final MessageId messageId) {
        final String text = textFor(messageId);
        displayMessage(messageId, text, text, null);
    }

    private static String textFor(final MessageId messageId) {
        switch (messageId) {
            case CONNECTING:
                return ResourcesManager.getString(RR_basepokerapp.string.table_status_connecting);
            case RECONNECTING:
                return ResourcesManager.getString(RR_basepokerapp.string.table_status_reconnecting);
            case REGISTERING:
                return ResourcesManager.getString(RR_basepokerapp.string.table_status_registering);
            case WAITING_FOR_BUY_IN:
                return ResourcesManager.getString(RR_basepokerapp.string.table_status_waiting_for_buy_in);
            case WAITING_REMATCH_ACCEPT:
                return ResourcesManager.getString(RR_basepokerapp.string.table_status_waiting_rematch_accept);
            case WAITING_FOR_SEAT:
                return ResourcesManager.getString(RR_basepokerapp.string.mtt_balancing_waiting);
            case WAITING_FOR_TOURNAMENT_START:
                return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting);
            default:
                // Info-on-table and sit-out warnings come with the server's own text.
                return null;
        }
    }
}
