package com.zenrino.poker.mtct.proposals.dialog.handlers;

import com.zenrino.poker.common.proposals.dialog.handlers.TableDialogGenericMessageHandler;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * Shows the message of the on-table tournament registration offer (TableActionMtctRegistrationOnTableProposalState), which is published as a generic message proposal.
 */
public class TableActionMtctRegistrationOnTableDialogHandler extends TableDialogGenericMessageHandler {

    public TableActionMtctRegistrationOnTableDialogHandler(IDialogQueue aDialogQueue, TableActionProposalType aType) {
        super(aDialogQueue, aType);
    }
}
