package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * A handler that drives one panel of the action area: the panel shows while a proposal of type()
 * is active and hides without one or when the handler is detached. The handler listens to the
 * panel while attached and showing its proposal.
 */
public abstract class BasePokerActionPanelHandler<P extends ITableActionProposal, V extends IPokerActionView> implements PokerActionTableContainer.IHandler {

    private final TableActionProposalType type;

    protected P activeProposal;
    private V view;
    private boolean showing;

    protected BasePokerActionPanelHandler(TableActionProposalType type) {
        this.type = type;
    }

    /** The handler's panel, or null when the provider has none. */
    protected abstract V getPanelView(IPokerActionTableViewProvider provider);

    /** Makes this handler the panel's listener, or with false none. */
    protected abstract void setPanelListener(V view, boolean listen);

    protected abstract void showPanel(V view, P proposal);

    protected abstract void hidePanel(V view);

    @Override
    @SuppressWarnings("unchecked")
    public void handleProposal(ITableActionProposal proposal) {
        activeProposal = (P) proposal;
        update();
    }

    private void update() {
        if (view == null) {
            return;
        }
        if (activeProposal == null) {
            if (showing) {
                hidePanel(view);
                setPanelListener(view, false);
            }
            showing = false;
        } else {
            setPanelListener(view, true);
            showPanel(view, activeProposal);
            showing = true;
        }
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        view = getPanelView(provider);
        if (view != null && activeProposal != null) setPanelListener(view, true);
        update();
    }

    @Override
    public void detached() {
        if (view != null && showing) {
            hidePanel(view);
            setPanelListener(view, false);
        }
        showing = false;
        view = null;
    }

    @Override
    public TableActionProposalType type() {
        return type;
    }
}
