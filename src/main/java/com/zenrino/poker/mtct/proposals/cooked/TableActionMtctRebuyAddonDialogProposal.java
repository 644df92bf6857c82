/*
 * Carries one rebuy or add-on offer from the table to the dialog that shows it, and builds the
 * answer sent back. The table creates it with the offer values, a formatter for money and the
 * listener for the answer. The dialog handler reads the offer through getProposalVo and
 * getNumberFormatter. On the user's choice, it passes makeResponse or makeCancelResponse to
 * getResponseListener. Each Response points back at this proposal and copies the offer's add-on
 * flag, so the receiver can match the answer to the offer and tell a rebuy from an add-on.
 */
package com.zenrino.poker.mtct.proposals.cooked;

import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonProposalVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.utils.NumberFormatter;

/**
 * The rebuy or add-on offer of a tournament table (MTCT_REBUY_ADDON_DIALOG). The answer is a
 * Response: cancelled, or the number of rebuys or add-ons taken.
 */
public class TableActionMtctRebuyAddonDialogProposal implements ITableActionProposal {

    private final String proposalId;
    private final TableActionProposalType type;
    private final MtctRebuyAddonProposalVo proposalVo;
    /**
     * May be null; the dialog handler then formats amounts with NumberFormatter.EMPTY.
     */
    private final NumberFormatter numberFormatter;
    private final ITableActionResponse.Listener listener;

    public TableActionMtctRebuyAddonDialogProposal(String proposalId, TableActionProposalType type, MtctRebuyAddonProposalVo proposalVo,
                                                   NumberFormatter numberFormatter, ITableActionResponse.Listener listener) {
        this.proposalId = proposalId;
        this.type = type;
        this.proposalVo = proposalVo;
        this.numberFormatter = numberFormatter;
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

    public MtctRebuyAddonProposalVo getProposalVo() {
        return proposalVo;
    }

    public NumberFormatter getNumberFormatter() {
        return numberFormatter;
    }

    /**
     * The add-on flag comes from the offer rather than the caller, so the answer matches the kind
     * of offer shown; the count is not checked against buysLeft.
     */
    public Response makeResponse(int numberOfRebuyAddons) {
        return new Response(this, false, proposalVo.addonDialog, numberOfRebuyAddons);
    }

    /**
     * A cancelled answer always carries a count of 0.
     */
    public Response makeCancelResponse() {
        return new Response(this, true, proposalVo.addonDialog, 0);
    }

    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        private final boolean canceled;
        private final boolean addonDialog;
        private final int numberOfRebuyAddons;

        /**
         * Package-private, so outside this package answers come only from the two factory methods.
         */
        Response(ITableActionProposal originalProposal, boolean canceled, boolean addonDialog, int numberOfRebuyAddons) {
            this.originalProposal = originalProposal;
            this.canceled = canceled;
            this.addonDialog = addonDialog;
            this.numberOfRebuyAddons = numberOfRebuyAddons;
        }

        public boolean isCanceled() {
            return canceled;
        }

        public boolean isAddonDialog() {
            return addonDialog;
        }

        public int getNumberOfRebuyAddons() {
            return numberOfRebuyAddons;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
