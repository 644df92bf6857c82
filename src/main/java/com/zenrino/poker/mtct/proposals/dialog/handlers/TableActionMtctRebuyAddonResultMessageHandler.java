/*
 * Builds an OK popup from a rebuy or add-on result proposal and acknowledges the proposal once the
 * popup closes. The callback is made first so both popup forms share it. The form is chosen by
 * whether the proposal carries links.
 */
package com.zenrino.poker.mtct.proposals.dialog.handlers;

import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRebuyAddonResultMessageProposal;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;

/**
 * Shows the outcome of a rebuy or add-on as an OK message and answers once it is closed.
 */
public class TableActionMtctRebuyAddonResultMessageHandler extends BaseTableDialogHandler<TableActionMtctRebuyAddonResultMessageProposal> {

    public TableActionMtctRebuyAddonResultMessageHandler(IDialogQueue aDialogQueue, TableActionProposalType aType) {
        super(aDialogQueue, aType);
    }

    @Override
    protected IDialogPresenter allocateDialogPresenter(final TableActionMtctRebuyAddonResultMessageProposal proposal) {
        // An empty string stands in for a null title.
        String title = proposal.getErrorMessageTitle() != null ? proposal.getErrorMessageTitle() : "";
        BasicMessagePopupPresenter.Listener listener = new BasicMessagePopupPresenter.Listener() {
            @Override
            public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialogPresenter, boolean result) {
                // Ignores a popup or proposal that is no longer active in the base handler, so a
                // stale dialog sends nothing.
                if (dialogPresenter != activePresenter || proposal != activeProposal) return;
                // Cleared first, so a repeated callback from the same popup is dropped by the
                // check above.
                activePresenter = null;
                proposal.getResponseListener().handleTableActionResponse(proposal.makeResponse());
            }
        };
        String ok = ResourcesManager.getString(RR_basepokerapp.string.common_ok);
        // The link form is used only when the map has entries; null or empty leads to the plain
        // form below.
        if (proposal.getSpannableLinks() != null && !proposal.getSpannableLinks().isEmpty()) {
            return BasicMessagePopupPresenter.okDialog(title, proposal.getDescription(), ok, proposal.getSpannableLinks(), listener);
        }
        return BasicMessagePopupPresenter.okDialog(title, proposal.getDescription(), ok, listener);
    }
}
