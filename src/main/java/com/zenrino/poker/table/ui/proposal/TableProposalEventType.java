package com.zenrino.poker.table.ui.proposal;

/**
 * Table events handed by the controller and the proposal states to the center, which passes each to
 * the states whose eventMask holds its bit.
 */
public enum TableProposalEventType {
    RESET_ALL_DATA,
    TABLE_IS_AVAILABLE,
    AVAILABLE_SEATS_CHANGED,
    PLAYER_STATUS_CHANGED,
    PLAYER_DID_ACT,
    PLAYER_LATE_TO_ACT,
    PLAYER_ACTIVE_BY_RECEIVING_TURN_OPTIONS,
    TABLE_START_HAND,
    TABLE_END_HAND,
    TABLE_END_ROUND,
    INFO_PLAYER_BUY_IN_REQUEST_DIALOG,
    INFO_PLAYER_REBUY_ADDON_REQUEST_DIALOG,
    INFO_REDUCE_FUNDS_IN_REQUEST_DIALOGUE,
    INFOR_REDUCE_FUNDS_RESULT,
    INFO_SHOW_BUY_IN_BUTTON,
    INFO_SHOW_REDUCE_FUNDS,
    INFO_SHOW_SIT_IN_OUT_BUTTON,
    INFO_SIT_IN_OUT_BUTTON_PRESSED,
    INFO_LEAVE_TABLE,
    BUY_MORE_CHIPS_RESULT,
    PLAYER_REBUY_ADDON_STATUS,
    ATH_CAN_LEAVE_TABLE,
    ATH_CAN_SIT_OUT,
    ATH_CAN_SIT_OUT_VIEW,
    ATH_SITOUT_CONFIRM,
    ATH_LEAVE_TABLE_CONFIRM,
    ATH_LEAVE_TABLE_CONFIRM_VIEW,
    DM_DATA_CHANGED,
    SHOW_TOASTER_ON_TABLE,
    HIDE_TOASTER_ON_TABLE,
    SHOW_HIDE_IDLE_STATUS_MESSAGE,
    UPDATE_AUTO_CHECK_MODE,
    TOURNAMENT_LEVEL_CHANGED,
    TOURNEY_CANCELLED_EVENT,
    MYSTERY_BOUNTY_INFO_DIALOG_SHOW,
    MYSTERY_BOUNTY_INFO_DIALOG_HIDE,
    MYSTERY_BOUNTY_INFO_FINAL_STAGE_START_INFO_UPDATE,
    MYSTERY_BOUNTY_INFO_PRIZES_LIST_UPDATE,
    MYSTERY_BOUNTY_INFO_PRIZE_CHANGE_UPDATE,
    MYSTERY_BOUNTY_INFO_PRIZE_SUMMARY_UPDATE;

    /**
     * The bits of the given events, one bit per ordinal, for ITableActionProposalState.eventMask.
     */
    public static long mask(TableProposalEventType... types) {
        long mask = 0;
        for (TableProposalEventType type : types) {
            mask |= 1L << type.ordinal();
        }
        return mask;
    }
}
