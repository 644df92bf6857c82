package com.zenrino.poker.mtct.proposals.dialog.handlers;

import com.zenrino.poker.common.proposals.dialog.handlers.TableDialogGenericMessageHandler;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * Shows the message of a failed tournament registration (TableActionMtctRegistrationErrorMessageProposalState), which is published as a generic message proposal.
 */
public class TableActionMtctRegistrationErrorMessageDialogHandler extends TableDialogGenericMessageHandler {

    public TableActionMtctRegistrationErrorMessageDialogHandler(IDialogQueue aDialogQueue, TableActionProposalType aType) {
        super(aDialogQueue, aType);
    }
}
