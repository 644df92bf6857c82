/*
 * Handles the cash-table reduce-funds flow: it shows a dialog, sends the chosen reduction to the
 * server and shows the server's reply. handleEvent tracks the player's stack from player-status
 * and hand-start events in stackValueAtStartHand. A reduce-funds dialog event then opens
 * StateShowingReduceFundsDialog with that stack, the table's balance threshold and the ante. A
 * positive amount in the dialog response leads to StateCashReduceFundsAction, which calls the
 * reduce-funds helper. Its success or failure text is shown by StateReduceFundsErrorMessage, and
 * closing that ends in StateReduceFundsWaiting. A zero response leads instead to
 * StateReduceFundsCanceled, which reports -1 to the proposal center. States clear their cooked
 * proposals on exit, and the machine clears both proposal types on detach.
 */
package com.zenrino.poker.cashgame.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.pg.PGCashGameReduceFundsHelper;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionReduceFundsProposal;
import com.zenrino.poker.common.proposals.events.TableEventPlayerStateChangedVo;
import com.zenrino.poker.common.proposals.state.BaseTableActionStateMachine;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;

public class TableActionReduceFundsPropsalStateMachine extends BaseTableActionStateMachine implements PGCashGameReduceFundsHelper.Listener {
    private final PGCashGameReduceFundsHelper reduceFundsHelper;
    private final int tableId;
    private PokerLong getSeatbalance;
    private boolean isPortraitMode;
    protected long specMinBuyIn;
    protected long specMaxBuyIn;
    protected long specSmallestUnit;
    /**
     * Holds the payload of the most recent PLAYER_STATUS_CHANGED event. It stays null until the
     * first such event and becomes null if an event arrives with a null context.
     */
    protected TableEventPlayerStateChangedVo lastSeenPlayerState;
    /**
     * Holds the stack value shown as the seat balance. It is set at each hand start, on status
     * changes while the player is out of the game or sitting out, and again just before the dialog
     * opens.
     */
    protected long stackValueAtStartHand;
    final CurrencyRate currencyRate;
    CashTableInfo tableInfo;
    protected final BaseTableSpec spec;

    public TableActionReduceFundsPropsalStateMachine(String STATE_ID, AppContext appContext, Object guard, TableActionProposalCenter center, BaseMessageHandlerList handlerList, CashTableInfo tableInfo, BaseTableSpec spec, CurrencyRate currencyRate, PokerLong getSeatbalance, boolean isPortraitMode) {
        super(STATE_ID, appContext, guard, center, handlerList);
        this.currencyRate = currencyRate;
        this.tableInfo = tableInfo;
        this.spec = spec;
        this.tableId = tableInfo.tableId;
        this.reduceFundsHelper = new PGCashGameReduceFundsHelper(handlerList, appContext, guard);
        this.getSeatbalance = getSeatbalance;
        this.isPortraitMode = isPortraitMode;
        // The mask names exactly the three event types that handleEvent branches on.
        eventMask = TableProposalEventType.mask(TableProposalEventType.INFO_REDUCE_FUNDS_IN_REQUEST_DIALOGUE, TableProposalEventType.PLAYER_STATUS_CHANGED, TableProposalEventType.TABLE_START_HAND);
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object context) {
        if (eventType == TableProposalEventType.INFO_REDUCE_FUNDS_IN_REQUEST_DIALOGUE) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.cashier_title);
            String message = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_you_already_have_more_chips_than_the_max_buy_in_for_this_table);
            // Uses the stack from the latest PLAYER_STATUS_CHANGED event when one is known, and
            // otherwise keeps the current snapshot. The dialog shows that latest
            // stack, not the one from the start of the hand.
            if (lastSeenPlayerState != null && lastSeenPlayerState.stack != null)
                stackValueAtStartHand = lastSeenPlayerState.stack.value;
            // Takes the threshold and ante from the table spec at the moment the dialog opens, so
            // spec changes made later do not reach an open dialog.
            switchToState(activeState, new StateShowingReduceFundsDialog(tableInfo.spec.balanceThresholdValue, stackValueAtStartHand, tableInfo.spec.ante));

        } else if (eventType == TableProposalEventType.PLAYER_STATUS_CHANGED) {

            // The context is expected to be the player-state value object; the cast fails for any
            // other type.
            lastSeenPlayerState = (TableEventPlayerStateChangedVo) context;

            // Only a player who is not in a game or is sitting out has the stack copied at once.
            // During play, the value waits for the next hand start or dialog request.
            if (lastSeenPlayerState != null && (lastSeenPlayerState.playerState == PlayerState.NOT_IN_GAME || lastSeenPlayerState.playerState == PlayerState.SIT_OUT)) {
                if (lastSeenPlayerState.stack != null)
                    stackValueAtStartHand = lastSeenPlayerState.stack.value;
            }
            System.out.println("In Reduce funds Player status changed");
        } else if (eventType == TableProposalEventType.TABLE_START_HAND) {

            // Snapshot example: a last seen stack of 1500 gives 1500. If no status with a stack
            // has been seen yet, the value becomes 0.
            stackValueAtStartHand = (lastSeenPlayerState != null && lastSeenPlayerState.stack != null) ? lastSeenPlayerState.stack.value : 0;
            System.out.println("In Reduce funds Table start hand");
        }
    }


    @Override
    public void onAttached(TableActionProposalCenter center) {
        // Each attach starts from the idle StateReduceWaiting, whatever state was active before.
        switchToState(activeState, new StateReduceWaiting());
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // Putting null under both proposal types removes any reduce-funds dialog or message left
        // open when the machine detaches.
        center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_ERROR, null);
        center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_DIALOGUE, null);
    }

    @Override
    public void onReduceFundsSuccess(PGCashGameReduceFundsHelper helper, String message, long reducedAmount) {
        // The machine's own success callback is acted on only while a message or
        // StateReduceWaiting is active, and it shows the server text under an empty title.
        if (activeState != null && (activeState instanceof StateReduceFundsErrorMessage || activeState instanceof StateReduceWaiting)) {
            String message1 = "";
            String message2 = message.toString();
            switchToState(activeState, new StateReduceFundsErrorMessage(message1, message2));
        }
    }

    @Override
    public void onReduceFundsFailed(PGCashGameReduceFundsHelper helper, String errorMessage) {
    }

    //----------states----------------

    protected abstract class ReduceFundsStateElement extends StateElement {
        protected final int REQUEST_TIMEOUT = 3000;
        protected TableActionReduceFundsPropsalStateMachine that = TableActionReduceFundsPropsalStateMachine.this;

    }


    protected class StateShowingReduceFundsDialog extends ReduceFundsStateElement {
        private TableActionReduceFundsProposal proposal;
        protected PGRefillPlayMoneyHelper refillHelper;
        long PLAY_MONEY_LIMIT_TO_REFILL = 500000;
        int thresholdBalance;
        long seatBlance, ante;

        public StateShowingReduceFundsDialog(int balanceThresholdValue, long stackValueAtStartHand, long ante) {
            this.thresholdBalance = balanceThresholdValue;
            this.seatBlance = stackValueAtStartHand;
            this.ante = ante;

        }

        @Override
        public void enter() {
            PokerGameMoneyType moneyType = that.spec.moneyType;
            CurrencyConverter currencyConverter = ToolBox.converterForGame(appContext, moneyType, that.spec.currencyCode, currencyRate);
            // The proposal gets a currency converter built for the table's money type and
            // currency. Publishing it under REDUCE_FUNDS_DIALOGUE is what makes the dialog appear.
            proposal = new TableActionReduceFundsProposal(getStateId(), TableActionProposalType.REDUCE_FUNDS_DIALOGUE, thresholdBalance, seatBlance, ante, currencyConverter, that.center, isPortraitMode);
            that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_DIALOGUE, proposal);
        }


        /**
         * Fixed-limit tables return the stack as is. Otherwise the result is capped by the room
         * left under the maximum buy-in; for example, a maximum of 10000, a start stack of 8000
         * and a stackValue of 5000 give min(2000, 5000) = 2000.
         */
        private long getMaxBuyIn(long stackValue) {
            if (PokerBettingLimitType.FIXED_LIMIT == that.spec.limitType) {

                return stackValue;
            }

            return Math.min(that.specMaxBuyIn - stackValueAtStartHand, stackValue);
        }

        private long getMinBuyIn() {
            // A player who already has chips may go down to the smallest unit, while a player with
            // no chips must meet the table's minimum buy-in.
            return stackValueAtStartHand > 0 ? that.specSmallestUnit : that.specMinBuyIn;
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            // Only the response to this state's own proposal is acted on. Any other response just
            // clears the dialog and leaves the state unchanged.
            if (response.originalProposal() == proposal) {
                TableActionReduceFundsProposal.Response resp = (TableActionReduceFundsProposal.Response) response;
                // A positive amount starts the server request. Zero or a negative amount counts as
                // a cancel.
                if (resp.getreducedAmount() > 0) {
                    switchToState(new StateCashReduceFundsAction(resp.getreducedAmount()));
                } else {
                    switchToState(new StateReduceFundsCanceled());
                }
            } else {
                that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_DIALOGUE, null);
            }
        }

        @Override
        public void exit() {
            // Clears the dialog on every exit, so it never stays on screen after the request or
            // cancel state takes over.
            that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_DIALOGUE, null);
        }
    }

    public class StateReduceWaiting extends ReduceFundsStateElement {

        @Override
        public void enter() {

        }
    }

    public class StateReduceFundsWaiting extends ReduceFundsStateElement {

        @Override
        public void enter() {

        }
    }

    protected class StateReduceFundsErrorMessage extends ReduceFundsStateElement {

        private final String title;
        private final String message;

        public StateReduceFundsErrorMessage(String title, String message) {
            this.title = title;
            this.message = message;
        }

        @Override
        public void enter() {
            TableActionGenericMessageProposal tap = TableActionGenericMessageProposal.okMessage(getStateId(), TableActionProposalType.REDUCE_FUNDS_ERROR, title, message, that.center);
            that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_ERROR, tap);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            if (response.originalProposal().getType() == TableActionProposalType.REDUCE_FUNDS_ERROR) {
                TableActionGenericMessageProposal.Response resp = (TableActionGenericMessageProposal.Response) response;
                // A response without OK clears the message here. Either way the machine moves to
                // StateReduceFundsWaiting, and exit clears both proposal types again.
                if (!resp.isYesOrOkClicked()) {
                    that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_ERROR, null);
                }
                switchToState(new StateReduceFundsWaiting());
            }
        }

        @Override
        public void exit() {
            that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_ERROR, null);
            that.center.putCookedProposal(TableActionProposalType.REDUCE_FUNDS_DIALOGUE, null);
        }
    }

    protected class StateReduceFundsCanceled extends ReduceFundsStateElement {
        @Override
        public void enter() {
            // Sends -1 as the result to tell the center that no funds were reduced.
            that.center.handleEvent(that, TableProposalEventType.INFOR_REDUCE_FUNDS_RESULT, -1L);
            // Moves on straight from enter, so this state never waits for input.
            switchToState(new StateReduceFundsWaiting());
        }
    }

    private class StateCashReduceFundsAction extends ReduceFundsStateElement implements PGCashGameReduceFundsHelper.Listener {
        long amount;

        public StateCashReduceFundsAction(long amount) {
            this.amount = amount;
        }

        public void enter() {
            // This state is the listener for its own request. Success shows the server text under
            // an empty title, and failure shows the error text the same way.
            that.reduceFundsHelper.requestReduceFunds(tableId, amount, this);
        }

        /**
         * Reached when this state is the request's listener. It shows the server message as a
         * message dialog with an empty title.
         */
        public void onReduceFundsSuccess(PGCashGameReduceFundsHelper helper, String message, long amount) {
            System.out.print("inside the state");
            String message1 = "";
            String message2 = message.toString();
            switchToState(new StateReduceFundsErrorMessage(message1, message2));
        }


        @Override
        public void onReduceFundsFailed(PGCashGameReduceFundsHelper helper, String errorMessage) {
            // A failure is shown the same way as a success, with an empty title and the server's
            // error text.
            switchToState(new StateReduceFundsErrorMessage("", errorMessage));
        }
    }
}
