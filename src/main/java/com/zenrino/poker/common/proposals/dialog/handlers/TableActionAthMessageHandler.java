package com.zenrino.poker.common.proposals.dialog.handlers;

import com.zenrino.poker.common.proposals.cooked.TableActionAthGenericMessageProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;

/**
 * Shows an anti-table-hopping proposal (leave warning, sit-out confirm, auto sit-out, penalty) in
 * the anti-hopping popup and answers it with the button pressed.
 */
public class TableActionAthMessageHandler extends BaseTableDialogHandler<TableActionAthGenericMessageProposal> implements AthGenericDialogPresenter.Listener {

    public TableActionAthMessageHandler(IDialogQueue aDialogQueue, TableActionProposalType aType) {
        super(aDialogQueue, aType);
    }

    @Override
    protected IDialogPresenter allocateDialogPresenter(TableActionAthGenericMessageProposal proposal) {
        // Same field order as the portrait path of the proposal states: header as title, sub-header
        // as body, body and extra line as the warning lines; alert icon and countdown as the last
        // two flags.
        return AthGenericDialogPresenter.yesNoDialog(proposal.getHeader(), proposal.getSubHeader(), proposal.getBody(), proposal.getMoreDescription(),
                proposal.getYesButtonTitle(), proposal.getNoButtonTitle(), proposal.getOkButtonTitle(), this,
                proposal.isShowAlertIcon(), proposal.isShowCountdown(), proposal.getType(), AthGenericDialogPresenter.PresenterID.TABLE_VIEW.name());
    }

    /** Answers only the dialog of the proposal still active; a late result of a replaced one is dropped. */
    @Override
    public void onAthDialogPopupResult(AthGenericDialogPresenter presenter, boolean result) {
        if (presenter == activePresenter && activeProposal != null) {
            activePresenter = null;
            activeProposal.getResponseListener().handleTableActionResponse(new TableActionAthGenericMessageProposal.Response(activeProposal, result));
        }
    }
}
