/*
 * Wraps one dialog proposal in the state interface that the proposal center drives. onAttached
 * builds the proposal through the subclass's makeProposal and posts it under the state's type.
 * handleProposalResponse takes it down and reports the button, and onDetached withdraws it if it
 * is still showing. The static factories return anonymous subclasses whose makeProposal passes the
 * captured titles and texts to the matching TableActionGenericMessageProposal factory. The state
 * takes no events, so only an answer or a detach ends the dialog.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

import java.util.Map;

/**
 * Shows one plain dialog on the table (ok, yes/no or the stakes-limit dialog) while it is attached
 * to the proposal center, and tells its listener which button closed it. The factories pick the
 * dialog kind.
 */
public abstract class TableActionGenericMessageProposalState implements ITableActionProposalState {

    public interface Listener {
        void onGenericMessageClosed(boolean yesOrOkClicked);
    }

    private final String stateId;
    protected final TableActionProposalType type;
    private final Listener listener;
    /**
     * Set only while the state is attached; null after onDetached.
     */
    private TableActionProposalCenter center;
    private TableActionGenericMessageProposal activeProposal;

    protected TableActionGenericMessageProposalState(String stateId, TableActionProposalType type, Listener listener) {
        this.stateId = stateId;
        this.type = type;
        this.listener = listener;
    }

    /** Builds the dialog proposal; responses go to the center, which hands them back here. */
    protected abstract TableActionGenericMessageProposal makeProposal(ITableActionResponse.Listener responseListener);

    /**
     * There are two okMessage overloads: this one passes a map of spannable links along with the
     * text, and the next one passes a title for the ok button.
     */
    public static TableActionGenericMessageProposalState okMessage(final String stateId, final TableActionProposalType type, final String title,
                                                                   final String message, final Map<String, String> spannableLinks, final Listener listener) {
        return new TableActionGenericMessageProposalState(stateId, type, listener) {
            @Override
            protected TableActionGenericMessageProposal makeProposal(ITableActionResponse.Listener responseListener) {
                return TableActionGenericMessageProposal.okMessage(stateId, type, title, message, spannableLinks, responseListener);
            }
        };
    }

    public static TableActionGenericMessageProposalState okMessage(final String stateId, final TableActionProposalType type, final String title,
                                                                   final String message, final String okTitle, final Listener listener) {
        return new TableActionGenericMessageProposalState(stateId, type, listener) {
            @Override
            protected TableActionGenericMessageProposal makeProposal(ITableActionResponse.Listener responseListener) {
                return TableActionGenericMessageProposal.okMessage(stateId, type, title, message, okTitle, responseListener);
            }
        };
    }

    public static TableActionGenericMessageProposalState yesNoMessage(final String stateId, final TableActionProposalType type, final String title,
                                                                      final String message, final String yesTitle, final String noTitle,
                                                                      final Listener listener) {
        return new TableActionGenericMessageProposalState(stateId, type, listener) {
            @Override
            protected TableActionGenericMessageProposal makeProposal(ITableActionResponse.Listener responseListener) {
                return TableActionGenericMessageProposal.yesNoMessage(stateId, type, title, message, yesTitle, noTitle, responseListener);
            }
        };
    }

    /**
     * Built like yesNoMessage, but with a change-limit button and a dismiss button. The listener
     * hears whichever button the proposal's Response reports as yes/ok.
     */
    public static TableActionGenericMessageProposalState rgStakesLimitMessage(final String stateId, final TableActionProposalType type, final String title,
                                                                              final String message, final String changeLimitTitle, final String dismissTitle,
                                                                              final Listener listener) {
        return new TableActionGenericMessageProposalState(stateId, type, listener) {
            @Override
            protected TableActionGenericMessageProposal makeProposal(ITableActionResponse.Listener responseListener) {
                return TableActionGenericMessageProposal.rgStakesDialog(stateId, type, title, message, changeLimitTitle, dismissTitle, responseListener);
            }
        };
    }

    @Override
    public String getStateId() {
        return stateId;
    }

    @Override
    public long eventMask() {
        // A zero mask routes no event here, and handleEvent does nothing.
        return 0;
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object param) {
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        this.center = center;
        // A new proposal is built on every attach, so a detach followed by a re-attach shows the
        // dialog again.
        activeProposal = makeProposal(center);
        center.putCookedProposal(type, activeProposal);
    }

    @Override
    public void onDetached() {
        // The proposal is withdrawn only while it still shows. After an answer it is already down,
        // and the type is not cleared a second time.
        if (activeProposal != null && center != null) {
            center.putCookedProposal(type, null);
        }
        activeProposal = null;
        center = null;
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        // Drops answers to other proposals and any second answer, since activeProposal is cleared
        // below.
        if (activeProposal == null || response.originalProposal() != activeProposal) {
            return;
        }
        // The proposal is taken down before the listener runs. A listener that posts a new dialog
        // of the same type therefore does not have it cleared afterwards.
        center.putCookedProposal(type, null);
        activeProposal = null;
        // Any other response kind counts as not yes/ok. yesOrOk is true only for a Response whose
        // yes/ok button was clicked.
        boolean yesOrOk = response instanceof TableActionGenericMessageProposal.Response
                && ((TableActionGenericMessageProposal.Response) response).isYesOrOkClicked();
        if (listener != null) {
            listener.onGenericMessageClosed(yesOrOk);
        }
    }
}
