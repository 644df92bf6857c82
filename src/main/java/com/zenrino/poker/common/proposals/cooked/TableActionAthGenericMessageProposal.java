/*
 * An immutable holder filled in whole by the caller, with no checks on its fields. Any of the
 * texts may be null. The reader picks the button layout from which titles are non-null, and the
 * Response carries back a single yes-or-no flag together with this proposal.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * An anti-table-hopping dialog (leave warning, sit-out confirm, penalty): a header, a sub-header, a
 * body and an extra line, with yes/no buttons or a single OK button (a null title hides a button),
 * an optional alert icon and countdown. The answer comes back as a Response.
 */
public class TableActionAthGenericMessageProposal implements ITableActionProposal {

    private final String proposalId;
    private final TableActionProposalType type;
    /**
     * Together with subHeader, body and moreDescription, this is stored as passed and may be null.
     */
    private final String header;
    private final String subHeader;
    private final String body;
    private final String moreDescription;
    /**
     * A null yes or no title hides that button, and a non-null okButtonTitle gives the
     * single-button form.
     */
    private final String yesButtonTitle;
    private final String noButtonTitle;
    private final String okButtonTitle;
    private final boolean showAlertIcon;
    private final boolean showCountdown;
    private final ITableActionResponse.Listener responseListener;

    /**
     * The constructor validates nothing, so passing both yes/no titles and an OK title leaves the
     * choice of layout to the reader.
     */
    public TableActionAthGenericMessageProposal(String proposalId, TableActionProposalType type, String header, String subHeader, String body, String moreDescription,
                                                String yesButtonTitle, String noButtonTitle, String okButtonTitle, boolean showAlertIcon, boolean showCountdown,
                                                ITableActionResponse.Listener responseListener) {
        this.proposalId = proposalId;
        this.type = type;
        this.header = header;
        this.subHeader = subHeader;
        this.body = body;
        this.moreDescription = moreDescription;
        this.yesButtonTitle = yesButtonTitle;
        this.noButtonTitle = noButtonTitle;
        this.okButtonTitle = okButtonTitle;
        this.showAlertIcon = showAlertIcon;
        this.showCountdown = showCountdown;
        this.responseListener = responseListener;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return type;
    }

    /**
     * The listener that is meant to receive the Response for this dialog.
     */
    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return responseListener;
    }

    public String getHeader() {
        return header;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getBody() {
        return body;
    }

    public String getMoreDescription() {
        return moreDescription;
    }

    public String getYesButtonTitle() {
        return yesButtonTitle;
    }

    public String getNoButtonTitle() {
        return noButtonTitle;
    }

    public String getOkButtonTitle() {
        return okButtonTitle;
    }

    public boolean isShowAlertIcon() {
        return showAlertIcon;
    }

    public boolean isShowCountdown() {
        return showCountdown;
    }

    /** The user's answer: yes or OK, or no. */
    public static class Response implements ITableActionResponse {
        /**
         * Lets the listener see which dialog, by id and type, the answer belongs to.
         */
        private final ITableActionProposal originalProposal;
        /**
         * True means yes or OK and false means no, so a single-OK dialog and the yes button give
         * the same value.
         */
        private final boolean yesOrOk;

        /**
         * Any proposal is accepted, so the caller must pass the dialog that was actually answered.
         */
        public Response(ITableActionProposal originalProposal, boolean yesOrOk) {
            this.originalProposal = originalProposal;
            this.yesOrOk = yesOrOk;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }

        /**
         * Returns the flag exactly as it was given to the constructor.
         */
        public boolean isYesorOk() {
            return yesOrOk;
        }
    }
}
