/*
 * Drives the rebuy flow for a pool table on top of the shared rebuy state machine, replacing its
 * balance, perform and waiting steps with pool-specific states. Pool balance and rebuy events
 * enter through onPoolBalanceUpdate and onPoolRebuyResponse and are forwarded only while one of
 * these pool states is active. Requesting the balance and submitting the rebuy each send a pool
 * request and arm a 3000 ms timeout. Whichever comes first under the shared guard, the reply or
 * the timer, decides the next state: the buy-in dialog, success, a stake-limit message or a
 * general error. Play-money refills for the pool entry go through a separate handler list.
 */
package com.zenrino.poker.fastforward.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.cashgame.proposals.state.TableActionAbstractRebuyProposalStateMachine;
import com.zenrino.poker.common.proposals.state.BaseTableActionStateMachine;
import com.zenrino.poker.fastforward.pg.IPoolEntryEventListener;
import com.zenrino.poker.fastforward.pg.PGPoolRebuyHelper;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.TimerUtils;

import java.util.Map;

public class PoolTableActionRebuyProposalStateMachine extends TableActionAbstractRebuyProposalStateMachine {
    public static final String STATE_ID = "PoolTableActionRebuyProposalStateMachine";

    /**
     * Identifies the pool entry in balance, rebuy and refill requests.
     */
    private final long poolEntryId;
    /**
     * Kept apart from the base handler list and used only to build refill helpers.
     */
    private final BaseMessageHandlerList refillHandlerList;

    public PoolTableActionRebuyProposalStateMachine(AppContext appContext, Object guard, TableActionProposalCenter center,
                                                    BaseMessageHandlerList handlerList, BaseMessageHandlerList refillHandlerList,
                                                    long poolEntryId, PoolTableInfo tableInfo, CurrencyRate currencyRate,
                                                    long stackValueAtStartHand) {
        super(STATE_ID, appContext, guard, center, handlerList, tableInfo.spec, currencyRate);

        this.poolEntryId = poolEntryId;
        this.refillHandlerList = refillHandlerList;

        // The base-class limits come from the pool info: the smallest unit is the small blind, and
        // the buy-in range is the pool's minimum and maximum.
        this.specSmallestUnit = tableInfo.spec.smallBlind;
        this.specMinBuyIn = tableInfo.minBuyInAmount;
        this.specMaxBuyIn = tableInfo.maxBuyInAmount;

        this.stackValueAtStartHand = stackValueAtStartHand;
    }

    public void onPoolBalanceUpdate(long realMoneyBalance, long realMoneyBalanceGC, long playMoneyBalance, long gDollarBalanceGC) {
        // Balance updates that arrive while a base-class state is active are dropped without any
        // effect.
        if (this.activeState instanceof PoolRebuyChipsStateElement) {
            final PoolRebuyChipsStateElement poolRebuyChipsStateElement = (PoolRebuyChipsStateElement) this.activeState;
            poolRebuyChipsStateElement.onPoolBalanceUpdate(realMoneyBalance, realMoneyBalanceGC, playMoneyBalance, gDollarBalanceGC);
        }
    }

    public void onPoolRebuyResponse(IPoolEntryEventListener.RebuyStatus status, String message, String title,
                                    Map<String, String> errorDetails, long amountValueGC) {
        if (this.activeState instanceof PoolRebuyChipsStateElement) {
            final PoolRebuyChipsStateElement poolRebuyChipsStateElement = (PoolRebuyChipsStateElement) this.activeState;
            poolRebuyChipsStateElement.onPoolRebuyResponse(status, message, title, errorDetails, amountValueGC);
        }
    }

    @Override
    protected void switchToPerformBuyInState(long amountValueGC) {
        // Replaces the base perform step with a pool rebuy request for the chosen amount, leaving
        // from whatever state is active.
        this.switchToState(this.activeState, new StatePoolPerformRebuy(amountValueGC));
    }

    @Override
    protected BaseTableActionStateMachine.StateElement getUserBalanceState() {
        // Fetches balances; it moves on to StateShowingBuyInDialog on a reply or to an error
        // message on timeout.
        return new StatePoolRequestUserBalance();
    }

    @Override
    protected PGRefillPlayMoneyHelper createRefillHelper(PGRefillPlayMoneyHelper.Listener listener) {
        PGRefillPlayMoneyHelper refillPlayMoneyHelper = new PGRefillPlayMoneyHelper(this.refillHandlerList, this.guard);
        // The request is sent at once, so the caller gets a helper already in flight and must keep
        // it to match callbacks or cancel them.
        refillPlayMoneyHelper.requestBuyMoreChipsToPool(listener, this.poolEntryId);
        return refillPlayMoneyHelper;
    }

    @Override
    protected void switchToWaitingState() {
        this.switchToState(this.activeState, new StatePoolWaiting());
    }

    /**
     *
     * --------------- states ----------------
     *
     */

    //
    // base state class for rebuy-related state machine states
    //
    private abstract class PoolRebuyChipsStateElement extends TableActionAbstractRebuyProposalStateMachine.RebuyChipsStateElement {

        /**
         * Outer machine, used to build sibling inner states and to reach guard, handlerList and
         * poolEntryId.
         */
        protected PoolTableActionRebuyProposalStateMachine that = PoolTableActionRebuyProposalStateMachine.this;

        private PoolRebuyChipsStateElement() {
            super();
        }

        /**
         * By default balance updates are ignored; only the balance-request state acts on them.
         */
        protected void onPoolBalanceUpdate(long realMoneyBalance, long realMoneyBalanceGC, long playMoneyBalance, long gDollarBalanceGC) {
        }

        protected void onPoolRebuyResponse(IPoolEntryEventListener.RebuyStatus status, String message, String title,
                                           Map<String, String> errorDetails, long amountValueGC) {
            // Success counts only when there is no message; SUCCESS with a non-null message falls
            // through to the generic error branch.
            if ((status == IPoolEntryEventListener.RebuyStatus.SUCCESS) && (message == null)) {
                switchToState(this.that.new StateRebuySuccess(amountValueGC));
            } else if (status == IPoolEntryEventListener.RebuyStatus.STAKE_LIMITS_EXCEEDED) {
                switchToState(this.that.new RGStakeLimitRebuyErrorMessageState(title, message));
            } else {
                // A null or empty server title is replaced by the cashier title resource.
                String errorTitle = (title != null && title.length() != 0) ? title
                        : ResourcesManager.getString(RR_basepokerapp.string.cashier_title);
                switchToState(this.that.new StateRebuyErrorMessage(errorTitle, message, errorDetails));
            }
        }

    }

    //
    //  waiting for the pool balance, guarded by a timeout
    //
    private class StatePoolRequestUserBalance extends PoolRebuyChipsStateElement implements TimerUtils.Callback {

        TimerUtils.Cancelable timeoutRef;

        @Override
        public void enter() {
            // The timer is armed before the request is sent, so a reply arriving after the send
            // can find timeoutRef and cancel it.
            this.timeoutRef = TimerUtils.delayMS(3000L, this);
            PGPoolRebuyHelper.sendPoolUserBalanceRequest(this.that.handlerList, that.poolEntryId);
        }

        @Override
        protected void onPoolBalanceUpdate(long realMoneyBalance, long realMoneyBalanceGC, long playMoneyBalance, long gDollarBalanceGC) {
            // Cancelling the timer under the guard stops onTimer from also switching state after
            // the balance has arrived.
            synchronized (this.that.guard) {
                if (this.timeoutRef != null) {
                    this.timeoutRef.cancel();
                    this.timeoutRef = null;
                }
                switchToState(this.that.new StateShowingBuyInDialog(realMoneyBalance, realMoneyBalanceGC, playMoneyBalance, gDollarBalanceGC));
            }
        }

        @Override
        public void onTimer(TimerUtils.Cancelable task) {
            synchronized (this.that.guard) {
                // A callback from a timer that was already cancelled or replaced is ignored; only
                // the armed task reports the general cashier error.
                if (this.timeoutRef != task) {
                    return;
                }
                this.timeoutRef = null;
                String title = ResourcesManager.getString(RR_basepokerapp.string.cashier_dialog_headline);
                String errorMessage = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general);
                switchToState(this.that.new StateRebuyErrorMessage(title, errorMessage));
            }
        }
    }

    //
    //  performing operation, waiting server response
    //
    private class StatePoolPerformRebuy extends PoolRebuyChipsStateElement implements TimerUtils.Callback {

        TimerUtils.Cancelable timeoutRef;

        /**
         * Amount sent in the request; on success the state receives the amount carried by the
         * response, not this one.
         */
        long requestedAmountValueGC;

        public StatePoolPerformRebuy(long amountValueGC) {
            this.requestedAmountValueGC = amountValueGC;
        }

        @Override
        public void enter() {
            this.timeoutRef = TimerUtils.delayMS(3000L, this);
            PGPoolRebuyHelper.sendPoolRebuyRequest(this.that.handlerList, that.poolEntryId, this.requestedAmountValueGC);
        }

        @Override
        public void onPoolRebuyResponse(IPoolEntryEventListener.RebuyStatus status, String message, String title,
                                        Map<String, String> errorDetails, long amountValueGC) {
            // Stops the timeout first, then lets the base branching choose success, stake-limit or
            // generic error.
            synchronized (this.that.guard) {
                if (this.timeoutRef != null) {
                    this.timeoutRef.cancel();
                    this.timeoutRef = null;
                }
                super.onPoolRebuyResponse(status, message, title, errorDetails, amountValueGC);
            }
        }


        @Override
        public void onTimer(TimerUtils.Cancelable task) {
            synchronized (this.that.guard) {
                // A stale timer task is ignored, just as in the balance-request state.
                if (this.timeoutRef != task) {
                    return;
                }
                this.timeoutRef = null;
                String title = ResourcesManager.getString(RR_basepokerapp.string.cashier_dialog_headline);
                String errorMessage = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general);
                switchToState(this.that.new StateRebuyErrorMessage(title, errorMessage));
            }
        }

    }

    /**
     * Idle pool state: enter does nothing, but as a pool state it still applies the default
     * rebuy-response branching and ignores balance updates.
     */
    public class StatePoolWaiting extends PoolRebuyChipsStateElement {
        public StatePoolWaiting() {
            super();
        }

        @Override
        public void enter() {
            //nothing
        }
    }

}
