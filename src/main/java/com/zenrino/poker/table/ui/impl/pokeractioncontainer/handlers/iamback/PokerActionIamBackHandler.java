package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayIamBackProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.BasePokerActionPanelHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * The "I'm back" offer of a sitting-out player (POKER_SITOUT_IAM_BACK or POOL_SITOUT_IAM_BACK).
 */
public class PokerActionIamBackHandler extends BasePokerActionPanelHandler<TableActionGamePlayIamBackProposal, IPokerActionIamBackPanelView>
        implements IPokerActionIamBackPanelView.Listener {

    /**
     * The type is passed up to the base class, which keeps it.
     */
    public PokerActionIamBackHandler(TableActionProposalType type) {
        super(type);
    }

    @Override
    protected IPokerActionIamBackPanelView getPanelView(IPokerActionTableViewProvider provider) {
        return provider.getIamBackPanelView();
    }

    @Override
    protected void setPanelListener(IPokerActionIamBackPanelView view, boolean listen) {
        // With listen false the listener is cleared, so clicks on the panel no longer reach this
        // handler.
        view.setListener(listen ? this : null);
    }

    @Override
    protected void showPanel(IPokerActionIamBackPanelView view, TableActionGamePlayIamBackProposal proposal) {
        // the cash and the pool handler share one panel: the one showing its offer hears the click
        view.setListener(this);
        // The hint comes from the proposal and is passed on as it is.
        view.showIamBack(proposal.getHint());
    }

    @Override
    protected void hidePanel(IPokerActionIamBackPanelView view) {
        view.hideIamBack();
    }

    @Override
    public void onIamBackClicked(IPokerActionIamBackPanelView view) {
        // activeProposal is read once into a local, so the null check and the response both use
        // the same proposal.
        TableActionGamePlayIamBackProposal proposal = activeProposal;
        if (proposal != null) {
            proposal.getResponseListener().handleTableActionResponse(proposal.makeResponse());
        }
    }
}
