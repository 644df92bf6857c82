package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.common.proposals.state.TableActionBaseStatusMessageState;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.utils.TimerUtils;

/**
 * A status text shown on the table: a full and a short form, and for a timed text the formatter
 * that builds it from the remaining time. It asks for no answer.
 */
public class TableActionInfoOnTableProposal implements ITableActionProposal {

    private final TableActionProposalType type;
    private final String fullText;
    private final String shortText;
    private final String proposalId;
    private final TableActionBaseStatusMessageState.ITimeFormatter timeFormatter;

    public TableActionInfoOnTableProposal(TableActionProposalType type, String fullText, String shortText, String proposalId,
                                          TableActionBaseStatusMessageState.ITimeFormatter timeFormatter) {
        this.type = type;
        this.fullText = fullText;
        this.shortText = shortText;
        this.proposalId = proposalId;
        this.timeFormatter = timeFormatter;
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
        return null;
    }

    /** The text to show now: built from the remaining time for a timed text. */
    public String getFullText() {
        if (timeFormatter != null && fullText == null) {
            return timeFormatter.buildMessage(Math.max(0, timeFormatter.getExpiredAt() - TimerUtils.timeStamp()));
        }
        return fullText;
    }

    public String getShortText() {
        return shortText != null ? shortText : getFullText();
    }

    public TableActionBaseStatusMessageState.ITimeFormatter getTimeFormatter() {
        return timeFormatter;
    }
}
