/*
 * Wraps a generic OK-message state. The constructor picks the message bundle and builds that inner
 * state, and every lifecycle and response call is forwarded to it. The inner state's close
 * callback comes back here to notify the listener under grandLock, and either button result counts
 * as a dismissal.
 */
package com.zenrino.poker.mtct.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * Shows a failed tournament registration at the table as an OK message (MTCT_REGISTRATION_ERROR)
 * and tells the listener once the user dismissed it. Without a bundle the registration timed out,
 * so the builder's timeout message is shown.
 */
public class TableActionMtctRegistrationErrorMessageProposalState implements ITableActionProposalState, TableActionGenericMessageProposalState.Listener {

    public interface Listener {
        void onRegistrationMessageDismissed(TableActionMtctRegistrationErrorMessageProposalState proposalState);
    }

    private final Object grandLock;
    private final Listener listener;
    private final TableActionGenericMessageProposalState messageState;

    public TableActionMtctRegistrationErrorMessageProposalState(AppContext appContext, Object grandLock, TableActionProposalCenter center,
                                                                PGMtctResponseErrorMessageBuilder messageBuilder,
                                                                PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle,
                                                                Listener listener) {
        this.grandLock = grandLock;
        this.listener = listener;
        // A null bundle means no server error was given, so the builder's registration-timeout
        // bundle is used instead; a non-null bundle is shown as is.
        PGMtctResponseErrorMessageBuilder.MessageBundle bundle = messageBundle != null ? messageBundle : messageBuilder.messageForMtctRegisterTimeout();
        // A missing title becomes an empty string; the message text is passed on unchanged.
        String title = bundle.errorMessageTitle != null ? bundle.errorMessageTitle : "";
        // The inner state's id is this class's simple name, which getStateId reports as this
        // state's id; this object is registered as its close listener.
        messageState = TableActionGenericMessageProposalState.okMessage(getClass().getSimpleName(), TableActionProposalType.MTCT_REGISTRATION_ERROR,
                title, bundle.errorMessage, ResourcesManager.getString(RR_basepokerapp.string.common_ok), this);
    }

    @Override
    public String getStateId() {
        return messageState.getStateId();
    }

    @Override
    public long eventMask() {
        // No event bits are requested, and handleEvent below does nothing.
        return 0;
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object param) {
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        messageState.onAttached(center);
    }

    @Override
    public void onDetached() {
        messageState.onDetached();
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        messageState.handleProposalResponse(response);
    }

    @Override
    public void onGenericMessageClosed(boolean yesOrOkClicked) {
        // The inner message state calls back here. The listener call is made while holding
        // grandLock, and nothing happens when there is no listener.
        synchronized (grandLock) {
            if (listener != null) listener.onRegistrationMessageDismissed(this);
        }
    }
}
