/*
 * Turns a generic table message proposal into a popup presenter, choosing the popup kind from the
 * proposal's basic dialog type. Every popup gets a listener that captures the proposal and sends
 * the button result back to onDialogDismissed. onDialogDismissed answers the proposal only while
 * that presenter and proposal are still the active pair held by the base handler. The response's
 * shape depends on whether the proposal carries dialog types and on whether the popup has a
 * checkbox.
 */
package com.zenrino.poker.common.proposals.dialog.handlers;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.dialog.ui.PlayAnotherTableDialogPresenter;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.ui.dialog.shelf.RgStakesMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.SingleButtonPopupPresenter;

public class TableDialogGenericMessageHandler extends BaseTableDialogHandler<TableActionGenericMessageProposal> {

    public TableDialogGenericMessageHandler(IDialogQueue aDialogQueue, TableActionProposalType aType) {
        super(aDialogQueue, aType);
    }

    /**
     * Each case wraps its callback in its own anonymous listener, so the popup passes back both
     * itself and the captured proposal. That pair is what onDialogDismissed matches against the
     * active state. Every branch assigns presenter before the break, so the method never returns
     * an unassigned value.
     */
    @Override
    protected IDialogPresenter allocateDialogPresenter(final TableActionGenericMessageProposal proposal) {
        IDialogPresenter presenter;
        switch (proposal.getBasicDialogType()) {
            case YES_NO_MESSAGE:
                presenter = BasicMessagePopupPresenter.yesNoDialog(proposal.getTitle(), proposal.getBody(), proposal.getYesOrOkButtonTitle(), proposal.getNoButtonTitle(), new BasicMessagePopupPresenter.Listener() {
                    public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialogPresenter, boolean result) {
                        onDialogDismissed(dialogPresenter, proposal, result);
                    }
                });
                break;
            // The two checkbox variants take the checkbox title from the proposal. Their responses
            // later include the ticked state read from the dismissed presenter.
            case YES_NO_MESSAGE_WITH_CHECKBOX:
                presenter = BasicMessagePopupV2Presenter.yesNoDialogWithCheckbox(proposal.getTitle(), proposal.getBody(), proposal.getYesOrOkButtonTitle(), proposal.getNoButtonTitle(), proposal.getCheckBoxTitle(), new BasicMessagePopupPresenter.Listener() {
                    @Override
                    public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialogPresenter, boolean result) {
                        onDialogDismissed(dialogPresenter, proposal, result);
                    }
                });
                break;
            case OK_MESSAGE_WITH_CHECKBOX:
                presenter = PlayAnotherTableDialogPresenter.okDialogWithCheckbox(proposal.getTitle(), proposal.getBody(), proposal.getYesOrOkButtonTitle(), proposal.getCheckBoxTitle(), new BasicMessagePopupPresenter.Listener() {
                    @Override
                    public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialogPresenter, boolean result) {
                        onDialogDismissed(dialogPresenter, proposal, result);
                    }
                });
                break;
            case RG_STAKES_LIMIT:
                presenter = RgStakesMessagePopupPresenter.rgStakesLimitDialog(proposal.getTitle(), proposal.getBody(), proposal.getYesOrOkButtonTitle(), proposal.getNoButtonTitle(), proposal.getCheckBoxTitle(), new BasicMessagePopupPresenter.Listener() {
                    @Override
                    public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialogPresenter, boolean result) {
                        onDialogDismissed(dialogPresenter, proposal, result);
                    }
                });
                break;
            // Any type not named above, including YES_NO_MESSAGE's neighbours left unlisted, falls
            // back to an OK dialog. The kind of OK dialog depends on whether the proposal has at
            // least one spannable link.
            default:
                if (proposal.getSpannableLinks() != null && proposal.getSpannableLinks().size() > 0) {
                    // Each link in the chain is null-checked, so a missing app context or config
                    // counts as the flag being off. That sends the proposal to the okDialogV2
                    // branch.
                    if (BaseApplicationController.instance().appContext() != null &&
                            BaseApplicationController.instance().appContext().appConfig() != null &&
                            BaseApplicationController.instance().appContext().appConfig().isAnnualReKycChangesEnabled()) {
                        // Unlike the other OK variants, no button title from the proposal is
                        // passed here.
                        presenter = SingleButtonPopupPresenter.okDialog(proposal.getTitle(), proposal.getBody(), proposal.getSpannableLinks(), new BasicMessagePopupPresenter.Listener() {
                            @Override
                            public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialogPresenter, boolean result) {
                                onDialogDismissed(dialogPresenter, proposal, result);
                            }
                        });
                    } else {
                        presenter = BasicMessagePopupV2Presenter.okDialogV2(proposal.getTitle(), proposal.getBody(), proposal.getYesOrOkButtonTitle(), proposal.getSpannableLinks(), new BasicMessagePopupPresenter.Listener() {
                            @Override
                            public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialogPresenter, boolean result) {
                                onDialogDismissed(dialogPresenter, proposal, result);
                            }
                        });
                    }
                } else {
                    presenter = BasicMessagePopupPresenter.okDialog(proposal.getTitle(), proposal.getBody(), proposal.getYesOrOkButtonTitle(), new BasicMessagePopupPresenter.Listener() {
                        @Override
                        public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialogPresenter, boolean result) {
                            onDialogDismissed(dialogPresenter, proposal, result);
                        }
                    });
                }
                break;
        }
        return presenter;
    }

    /**
     * Called from the popup listeners. The identity checks drop callbacks from a presenter or
     * proposal that is no longer active, for example after a newer proposal replaced it.
     */
    protected void onDialogDismissed(BasicMessagePopupPresenter aDialogPresenter, TableActionGenericMessageProposal aProposal, boolean aResult) {
        if (aDialogPresenter == activePresenter && aProposal == activeProposal) {
            // Clearing activePresenter before notifying means a second callback from the same
            // popup no longer matches. Each shown dialog therefore produces at most one response.
            activePresenter = null;
            // When dialog types are present they decide the response form and the basic dialog
            // type is not consulted. Otherwise the switch picks between a result-only response and
            // one that also carries the checkbox state.
            if (aProposal.getDialogTypes() != null) {
                activeProposal.getResponseListener().handleTableActionResponse(aProposal.makeResponse(aResult, aProposal.getDialogTypes()));
            } else {
                switch (aProposal.getBasicDialogType()) {
                    case YES_NO_MESSAGE_WITH_CHECKBOX:
                    case OK_MESSAGE_WITH_CHECKBOX:
                        activeProposal.getResponseListener().handleTableActionResponse(aProposal.makeResponse(aResult, aDialogPresenter.isChecked()));
                        break;
                    case RG_STAKES_LIMIT:
                    case YES_NO_MESSAGE:
                    default:
                        activeProposal.getResponseListener().handleTableActionResponse(aProposal.makeResponse(aResult));
                        break;
                }
            }
        }
    }
}
