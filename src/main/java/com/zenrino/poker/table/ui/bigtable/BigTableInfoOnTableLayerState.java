/*
 * Mirrors the current info-on-table proposal onto a view. handleProposal shows the proposal's
 * short text, or hides the line when the proposal is null, and does nothing for the proposal it
 * already holds. onDetached hides the line and drops both the view and the proposal, so later
 * proposals are only remembered.
 */
package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.poker.common.proposals.cooked.TableActionInfoOnTableProposal;

/**
 * The information line on the big table (INFO_ON_TABLE or INFO_ON_SHORT_DECK_TABLE): shows the
 * proposal's short text while there is one.
 */
public class BigTableInfoOnTableLayerState {

    public interface IInfoOnTableView {
        void showInfo(String text);

        void hideInfo();
    }

    private IInfoOnTableView layer;
    private TableActionInfoOnTableProposal activeProposal;

    public BigTableInfoOnTableLayerState(IInfoOnTableView layer) {
        this.layer = layer;
    }

    public void handleProposal(TableActionInfoOnTableProposal proposal) {
        // The check is by reference: an equal but new proposal object is shown again.
        if (proposal == activeProposal) {
            return;
        }
        activeProposal = proposal;
        if (layer == null) {
            return;
        }
        if (proposal == null) {
            layer.hideInfo();
        } else {
            layer.showInfo(proposal.getShortText());
        }
    }

    public void onDetached() {
        if (layer != null) {
            layer.hideInfo();
        }
        layer = null;
        activeProposal = null;
    }
}
