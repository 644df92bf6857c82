/*
 * Base for state machines that drive table action proposals: it holds the shared context, a lock
 * object, the proposal center and the handler list. Proposal responses go, while holding the guard
 * lock, to whichever StateElement is active, and each state moves on by calling switchToState
 * through the outer machine. StatePayPalTransferOffer is a state that can be chained: it shows a
 * transfer proposal only when eligible, then always continues to the next state it was given.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.LoggerD;

@ActivityIdTag( "LobbyRingActivityId" )
public abstract class BaseTableActionStateMachine extends BasicStateMachine.Machine <BaseTableActionStateMachine.StateElement>
implements ITableActionProposalState {
    protected LoggerD.Log         log     = LoggerD.getLogger( getClass().getSimpleName() );

    protected final AppContext    appContext;
    protected final Object        guard;
    protected final TableActionProposalCenter      center;
    protected final BaseMessageHandlerList         handlerList;
    protected final String        stateId;
    /**
     * Returned by eventMask, and not set here, so it stays 0 unless a subclass assigns it.
     */
    protected long                eventMask;

    public BaseTableActionStateMachine( final String idSuffix, AppContext appContext, final Object guard,
            final TableActionProposalCenter center, final BaseMessageHandlerList handlerList ) {
        super();
        // The id joins the runtime class name with the suffix, so separate instances of one
        // subclass can still be told apart.
        stateId = getClass().getSimpleName() + idSuffix;
        this.appContext = appContext;
        this.guard = guard;
        this.center = center;
        this.handlerList = handlerList;
    }

    @Override
    public String getStateId() {
        return stateId;
    }

    @Override
    public long eventMask() {
        return eventMask;
    }

    @Override
    public void handleEvent( TableProposalEventType eventType, Object param ) {
    }

    @Override
    public void handleProposalResponse( final ITableActionResponse response ) {
        // Holds the shared guard so that a response cannot run while another thread is switching
        // the active state.
        synchronized ( guard ) {
            if ( activeState != null ) activeState.handleProposalResponse( response );
        }
    }

    @Override
    public void onDetached() {
    }
    
    /**
     * Inner states are bound to their machine instance, so switchToState always acts on the
     * machine that created them.
     */
    public abstract class StateElement extends BasicStateMachine.State {
        protected StateElement() {
        }

        public void switchToState( final StateElement newState ) {
            // Passes this state as the one being left, which lets the machine switch away from
            // this particular state.
            BaseTableActionStateMachine.this.switchToState( this, newState );
        }

        public void handleEvent( final TableProposalEventType eventType, final Object param ) {
        }
        
        public void handleProposalResponse( final ITableActionResponse response ) {
        }
    }
    
    public class StatePayPalTransferOffer extends StateElement {
        public StatePayPalTransferOffer( final StateElement next, final PokerGameMoneyType moneyType ) {
            super();
            nextState = next;
            this.moneyType = moneyType;
        }

        /**
         * When not eligible, moves straight on to the next state without showing anything, so this
         * step is skipped.
         */
        @Override
        public void enter() {
            final boolean isEligible = PayPalStateHelper.showPayPalTransferDialog( moneyType, appContext );

            if ( isEligible ) {
                final TableActionGenericMessageProposal dialog = PayPalStateHelper.getPayPalProposal(
                        BaseTableActionStateMachine.this.getStateId(), appContext, center );
                // Registered under the dialog's own type, which exit later clears through
                // PAYPAL_BALANCE_TRANSFER.
                center.putCookedProposal( dialog.getType(), dialog );
            } else {
                switchState();
            }
        }

        @Override
        public void exit() {
            // Runs on every exit, including the one that happens without showing anything, and
            // clearing a proposal that is already absent is harmless here.
            center.putCookedProposal( TableActionProposalType.PAYPAL_BALANCE_TRANSFER, null );
        }

        @Override
        public void handleProposalResponse( final ITableActionResponse response ) {
            // Responses to other proposal types are ignored, and the cast below depends on this
            // type always producing a ResponseWithCheckBox.
            if ( response.originalProposal().getType().equals( TableActionProposalType.PAYPAL_BALANCE_TRANSFER ) ) {
                final TableActionGenericMessageProposal.ResponseWithCheckBox withCheckBox =
                        (TableActionGenericMessageProposal.ResponseWithCheckBox) response;

                // A ticked box turns off the dialog for the session, whichever button was pressed.
                if ( withCheckBox.isChecked() ) {
                    appContext.sessionState().setShowPayPalDialog( false );
                }

                // Funds are released only on yes or OK, but both branches go on to the same next
                // state.
                if ( withCheckBox.isYesOrOkClicked() ) {
                    PayPalStateHelper.releaseFund( appContext );
                    switchState();
                } else {
                    switchState();
                }
            }
        }

        private void switchState() {
            switchToState( nextState );
        }
        
        private StateElement nextState;
        private PokerGameMoneyType moneyType;
    }       
}
