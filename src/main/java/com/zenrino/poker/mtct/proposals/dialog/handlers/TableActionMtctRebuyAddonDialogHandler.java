/*
 * Turns a rebuy or add-on proposal into a yes/no popup and sends the user's choice back.
 * allocateDialogPresenter builds the title, body and buttons from the offer, picking rebuy or
 * add-on strings by the offer's flag. The popup's callback answers only if the popup and the
 * proposal are still the ones the base handler holds as active.
 */
package com.zenrino.poker.mtct.proposals.dialog.handlers;

import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonProposalVo;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRebuyAddonDialogProposal;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.NumberFormatter;

/**
 * Shows a tournament's rebuy or add-on offer as a yes/no message: the chips one buy brings, its
 * price and fee, and how many are left. Yes takes one, no cancels.
 */
public class TableActionMtctRebuyAddonDialogHandler extends BaseTableDialogHandler<TableActionMtctRebuyAddonDialogProposal> {

    public TableActionMtctRebuyAddonDialogHandler(IDialogQueue aDialogQueue, TableActionProposalType aType) {
        super(aDialogQueue, aType);
    }

    @Override
    protected IDialogPresenter allocateDialogPresenter(final TableActionMtctRebuyAddonDialogProposal proposal) {
        MtctRebuyAddonProposalVo vo = proposal.getProposalVo();
        // A proposal without a formatter still shows its prices, formatted by EMPTY.
        NumberFormatter formatter = proposal.getNumberFormatter() != null ? proposal.getNumberFormatter() : NumberFormatter.EMPTY;
        String title = ResourcesManager.getString(vo.addonDialog ? RR_basepokerapp.string.mtt_rebuyaddon_dialog_addon : RR_basepokerapp.string.mtt_rebuyaddon_dialog_rebuy);
        String left = ResourcesManager.getString(vo.addonDialog ? RR_basepokerapp.string.mtt_rebuyaddon_dialog_addons_left_label : RR_basepokerapp.string.mtt_rebuyaddon_dialog_rebuys_left_label);
        // The chip count always uses EMPTY and the money uses the proposal's formatter. The body's
        // first line holds chips, the "chips for" text, then buy-in + fee; its second line holds
        // the left label and buysLeft.
        String body = NumberFormatter.EMPTY.format(vo.chipCount) + " " + ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_dialog_chips_for)
                + " " + formatter.format(vo.buyIn) + " + " + formatter.format(vo.fee)
                + "\n" + left + " " + vo.buysLeft;
        // The confirm button reuses the title text, so it reads as rebuy or add-on; the other
        // button is Cancel.
        return BasicMessagePopupPresenter.yesNoDialog(title, body, title, ResourcesManager.getString(RR_basepokerapp.string.common_cancel),
                new BasicMessagePopupPresenter.Listener() {
                    @Override
                    public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialogPresenter, boolean result) {
                        // Drops callbacks from a popup or proposal the base handler has since
                        // replaced, so an old dialog cannot answer a newer offer.
                        if (dialogPresenter != activePresenter || proposal != activeProposal) return;
                        // Cleared before answering, so a second callback from the same popup fails
                        // the check above.
                        activePresenter = null;
                        // Yes always asks for exactly one rebuy or add-on; no sends the cancel
                        // answer.
                        proposal.getResponseListener().handleTableActionResponse(result ? proposal.makeResponse(1) : proposal.makeCancelResponse());
                    }
                });
    }
}
