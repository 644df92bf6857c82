package com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers;

import com.zenrino.poker.table.ui.impl.dialogtablecontainer.DialogActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;

/**
 * Shows one kind of proposal as a dialog in the table's dialog queue: a new proposal replaces the
 * dialog of the previous one, and no proposal removes it. Subclasses build the dialog and answer
 * the proposal when the user closes it.
 */
public abstract class BaseTableDialogHandler<P extends ITableActionProposal> implements DialogActionTableContainer.IHandler {

    protected final IDialogQueue queue;
    protected final TableActionProposalType proposalType;
    protected P activeProposal;
    protected IDialogPresenter activePresenter;

    protected BaseTableDialogHandler(IDialogQueue queue, TableActionProposalType proposalType) {
        this.queue = queue;
        this.proposalType = proposalType;
    }

    protected abstract IDialogPresenter allocateDialogPresenter(P proposal);

    @SuppressWarnings("unchecked")
    @Override
    public boolean handleProposal(ITableActionProposal proposal) {
        if (proposal == activeProposal) {
            return false;
        }
        if (activePresenter != null) {
            queue.remove(activePresenter);
            activePresenter = null;
        }
        activeProposal = (P) proposal;
        if (activeProposal != null) {
            activePresenter = allocateDialogPresenter(activeProposal);
            if (activePresenter != null) {
                queue.push(activePresenter);
            }
        }
        return true;
    }

    @Override
    public TableActionProposalType type() {
        return proposalType;
    }
}
