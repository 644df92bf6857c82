package com.zenrino.poker.common.proposals.state;

/**
 * The kinds of plain dialogs a table proposal can ask for.
 */
public enum BasicDialogType {
    OK_MESSAGE,
    YES_NO_MESSAGE,
    OK_MESSAGE_WITH_CHECKBOX,
    YES_NO_MESSAGE_WITH_CHECKBOX,
    RG_STAKES_LIMIT
}
