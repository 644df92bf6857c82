/*
 * Final state that shows an OK-only message of type TABLE_CLOSED, with an optional title, message
 * and link map, when entered, and removes it when exited. Dismissing the message closes the whole
 * table entry. isFinished counts this state as finished, so switchTable and onFinishedWithMessage
 * ignore the entry once it is here.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

import java.util.LinkedHashMap;

public class MtctGameClosingState extends MtctBaseGameTableEntry.State implements TableActionGenericMessageProposalState.Listener {

    private TableActionGenericMessageProposalState proposalState;
    private final String title;
    private final String message;
    private LinkedHashMap<String, String> spannableLinks;

    public LinkedHashMap<String, String> getSpannableLinks() {
        return spannableLinks;
    }

    public MtctGameClosingState(MtctBaseGameTableEntry gameEntry, String title, String message) {
        super(gameEntry);
        this.title = title;
        this.message = message;
    }

    /**
     * The link map is kept as given and passed to the message proposal unchanged; the shorter
     * constructor leaves it null.
     */
    public MtctGameClosingState(MtctBaseGameTableEntry gameEntry, String title, String message, LinkedHashMap<String, String> spannableLinks) {
        super(gameEntry);
        this.title = title;
        this.message = message;
        this.spannableLinks = spannableLinks;
    }

    @Override
    public void enter() {
        // The simple class name is passed to the message proposal together with the TABLE_CLOSED
        // type.
        proposalState = TableActionGenericMessageProposalState.okMessage(getClass().getSimpleName(), TableActionProposalType.TABLE_CLOSED, title, message, this.spannableLinks, this);
        gameEntry.center.addProposalState(proposalState);
    }

    @Override
    public void exit() {
        // The null check keeps a second exit from removing the proposal twice.
        if (proposalState != null) {
            gameEntry.center.removeProposalState(proposalState);
            proposalState = null;
        }
    }

    @Override
    public void onGenericMessageClosed(boolean isOk) {
        gameEntry.closeTableEntry();
    }
}
