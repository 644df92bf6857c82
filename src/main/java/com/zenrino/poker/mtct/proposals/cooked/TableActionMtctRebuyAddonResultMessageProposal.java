/*
 * Holds the text of a finished rebuy or add-on for the result dialog and builds the
 * acknowledgement sent back. The result handler reads the title, description and links to build an
 * OK popup. When the popup closes, it sends makeResponse to the listener. The response carries
 * only the proposal it answers, since the user can do nothing but close the message.
 */
package com.zenrino.poker.mtct.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

import java.util.Map;

/**
 * The outcome of a rebuy or add-on shown as a message (MTCT_REBUY_ADDON_RESULT_MESSAGE); the
 * answer is a Response once the user closed it.
 */
public class TableActionMtctRebuyAddonResultMessageProposal implements ITableActionProposal {

    private final String proposalId;
    private final TableActionProposalType type;
    private final boolean success;
    private final String description;
    /**
     * Used as the dialog title; the handler shows an empty title when this is null.
     */
    private final String errorMessageTitle;
    /**
     * When null or empty, the handler falls back to the plain OK popup without links.
     */
    private final Map<String, String> spannableLinks;
    private final ITableActionResponse.Listener listener;

    public TableActionMtctRebuyAddonResultMessageProposal(String proposalId, TableActionProposalType type, boolean success, String description,
                                                          String errorMessageTitle, Map<String, String> spannableLinks,
                                                          ITableActionResponse.Listener listener) {
        this.proposalId = proposalId;
        this.type = type;
        this.success = success;
        this.description = description;
        this.errorMessageTitle = errorMessageTitle;
        this.spannableLinks = spannableLinks;
        this.listener = listener;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return type;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getDescription() {
        return description;
    }

    public String getErrorMessageTitle() {
        return errorMessageTitle;
    }

    public Map<String, String> getSpannableLinks() {
        return spannableLinks;
    }

    /**
     * Each call makes a new Response tied to this proposal.
     */
    public Response makeResponse() {
        return new Response(this);
    }

    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;

        /**
         * Package-private, so answers outside this package come only from makeResponse.
         */
        Response(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
