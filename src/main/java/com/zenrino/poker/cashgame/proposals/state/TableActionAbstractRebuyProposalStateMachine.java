/*
 * Runs the "buy more chips" flow at a cash table as a set of states. handleEvent tracks the
 * player's stack from table events, and a buy-in request either shows a max-buy-in error or moves
 * to a subclass-supplied balance state. That state leads to StateShowingBuyInDialog, which
 * publishes a buy-in proposal; its response goes to a subclass buy-in step, a cancel, or a
 * play-money refill. The success, cancel and error states report BUY_MORE_CHIPS_RESULT to the
 * center and then return to the subclass waiting state. All states read the shared
 * stackValueAtStartHand and the spec limits held on the outer machine.
 */
package com.zenrino.poker.cashgame.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.customization.delegates.TableMoneyTransferDelegate;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.events.TableEventPlayerStateChangedVo;
import com.zenrino.poker.common.proposals.state.BaseTableActionStateMachine;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.GlobalUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TableActionAbstractRebuyProposalStateMachine extends BaseTableActionStateMachine {

    /**
     * Passed to ToolBox.converterForGame when the buy-in dialog builds the converter for its
     * amounts.
     */
    final CurrencyRate currencyRate;
    protected final BaseTableSpec spec;

    /**
     * Stack used for the buy-in limits. It is reset on every TABLE_START_HAND and otherwise
     * refreshed only while the player is NOT_IN_GAME or SIT_OUT.
     */
    protected long stackValueAtStartHand;
    /**
     * Most recent player-status event, or null before the first one arrives or if the event
     * carried a null param.
     */
    protected TableEventPlayerStateChangedVo lastSeenPlayerState;

    /**
     * These limits are never assigned in this class, so they stay 0 unless a subclass sets them;
     * getMinBuyIn and getMaxBuyIn depend on them.
     */
    protected long specMinBuyIn;
    protected long specMaxBuyIn;
    protected long specSmallestUnit;

    public TableActionAbstractRebuyProposalStateMachine(String name,
                                                        AppContext context, Object guard, TableActionProposalCenter center,
                                                        BaseMessageHandlerList pgFacade, BaseTableSpec spec, CurrencyRate currencyRate) {
        super(name, context, guard, center, pgFacade);
        this.currencyRate = currencyRate;
        this.spec = spec;
        // Lists exactly the three event types that handleEvent branches on.
        eventMask = TableProposalEventType.mask(
                TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG,
                TableProposalEventType.PLAYER_STATUS_CHANGED,
                TableProposalEventType.TABLE_START_HAND);

    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object param) {

        // Example: a no-limit table with specMaxBuyIn 10000 and a stack of 10000 gets the error
        // dialog. A fixed-limit table always skips this check and goes to the balance state.
        if (eventType == TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG) {
            if (PokerBettingLimitType.FIXED_LIMIT != spec.limitType && stackValueAtStartHand >= specMaxBuyIn) {
                String title = ResourcesManager.getString(RR_basepokerapp.string.cashier_title);
                String message = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_you_already_have_more_chips_than_the_max_buy_in_for_this_table);
                switchToState(activeState, new StateRebuyErrorMessage(title, message));
            } else {
                switchToState(activeState, getUserBalanceState());
            }

        } else if (eventType == TableProposalEventType.PLAYER_STATUS_CHANGED) {
            // An unchecked cast. A null param is stored as null, which makes the next
            // TABLE_START_HAND set the stack to 0.
            lastSeenPlayerState = (TableEventPlayerStateChangedVo) param;
            // During a hand the stored value is left alone, so it keeps the stack as it was at the
            // start of that hand.
            if (lastSeenPlayerState != null && (lastSeenPlayerState.playerState == PlayerState.NOT_IN_GAME || lastSeenPlayerState.playerState == PlayerState.SIT_OUT)) {
                if (lastSeenPlayerState.stack != null)
                    stackValueAtStartHand = lastSeenPlayerState.stack.value;
            }
        } else if (eventType == TableProposalEventType.TABLE_START_HAND) {

            // Falls back to 0 when no stack is known, which makes getMinBuyIn require the full
            // table minimum.
            stackValueAtStartHand = (lastSeenPlayerState != null && lastSeenPlayerState.stack != null) ? lastSeenPlayerState.stack.value : 0l;
        }
    }

    /**
     * Hook whose result is passed unchanged into the buy-in proposal; the default null adds no
     * warning.
     */
    protected String getAutoPostBlindWarning() {
        return null;
    }


    @Override
    public void onAttached(TableActionProposalCenter center) {
        // The center argument is not used; the machine always starts in the subclass waiting
        // state.
        switchToWaitingState();
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // Clears both proposal slots so that no buy-in or error dialog stays published after
        // detaching.
        center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS_ERROR, null);
        center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS, null);
    }


    protected abstract void switchToWaitingState();

    protected abstract PGRefillPlayMoneyHelper createRefillHelper(PGRefillPlayMoneyHelper.Listener listener);

    /**
     * The state handleEvent switches to for a buy-in request that passes the max-buy-in check.
     */
    protected abstract StateElement getUserBalanceState();

    /**
     * Called from the buy-in dialog only with a positive amount the user chose.
     */
    protected abstract void switchToPerformBuyInState(long amount);

    public abstract class RebuyChipsStateElement extends StateElement {

        protected final int REQUEST_TIMEOUT = 3000;

        /**
         * Alias for the enclosing machine, used by every state to reach the center, the spec and
         * the shared stack fields.
         */
        protected TableActionAbstractRebuyProposalStateMachine machine = TableActionAbstractRebuyProposalStateMachine.this;

        protected RebuyChipsStateElement() {
            super();
        }

    }

    protected class StateRebuyCanceled extends RebuyChipsStateElement {
        @Override
        public void enter() {
            // A result of -1 means no chips were bought; StateRebuySuccess sends the real amount
            // instead.
            machine.center.handleEvent(machine, TableProposalEventType.BUY_MORE_CHIPS_RESULT, (long) -1);
            switchToWaitingState();
        }

    }

    public class StateRebuySuccess extends RebuyChipsStateElement {
        private final long rebuyAmount;

        public StateRebuySuccess(long rebuyAmount) {
            super();
            this.rebuyAmount = rebuyAmount;
        }

        @Override
        public void enter() {
            machine.center.handleEvent(machine, TableProposalEventType.BUY_MORE_CHIPS_RESULT, rebuyAmount);
            switchToWaitingState();
        }
    }

    public class StateRebuyErrorMessage extends RebuyChipsStateElement {

        protected final String title;
        protected final String message;
        protected final TableMoneyTransferDelegate delegate;
        /**
         * Link map handed to the OK-only dialog. It defaults to an empty insertion-ordered map,
         * and only the third constructor replaces it.
         */
        protected Map<String, String> spannableLinks = new LinkedHashMap<>();

        public StateRebuyErrorMessage(String title, String message) {
            super();
            this.title = title;
            this.message = message;
            this.delegate = null;
        }

        public StateRebuyErrorMessage(String title, String message, TableMoneyTransferDelegate delegate) {
            super();
            this.title = title;
            this.message = message;
            this.delegate = delegate;
        }

        public StateRebuyErrorMessage(String title, String message, Map<String, String> spannableLinks) {
            super();
            this.title = title;
            this.message = message;
            this.delegate = null;
            this.spannableLinks = spannableLinks;
        }

        protected TableActionGenericMessageProposal getCookedProposal() {
            TableActionGenericMessageProposal proposal;
            // With a delegate the dialog offers OK and an account button; without one it is a
            // single OK message carrying spannableLinks.
            if (delegate != null) {
                String yesTitle = ResourcesManager.getString(RR_basepokerapp.string.common_ok);
                String noTitle = ResourcesManager.getString(RR_basepokerapp.string.main_menu_account_btn);
                proposal = TableActionGenericMessageProposal.yesNoMessage(getStateId(),
                        TableActionProposalType.BUY_MORE_CHIPS_ERROR, title, message, yesTitle, noTitle, machine.center);
            } else {
                proposal = TableActionGenericMessageProposal.okMessage(getStateId(),
                        TableActionProposalType.BUY_MORE_CHIPS_ERROR, title, message, spannableLinks, machine.center);
            }
            return proposal;
        }

        @Override
        public void enter() {
            // The failed result (-1) is reported as soon as the error is shown, before the user
            // answers.
            machine.center.handleEvent(machine, TableProposalEventType.BUY_MORE_CHIPS_RESULT, (long) -1);
            TableActionGenericMessageProposal proposal = getCookedProposal();
            machine.center.putCookedProposal(proposal.getType(), proposal);
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            // Only answers to BUY_MORE_CHIPS_ERROR are acted on. The non-OK button runs the
            // delegate's action for the current table entry, and every such answer returns to
            // waiting.
            if (response.originalProposal().getType() == TableActionProposalType.BUY_MORE_CHIPS_ERROR) {
                TableActionGenericMessageProposal.Response rs = (TableActionGenericMessageProposal.Response) response;
                if (delegate != null && !rs.isYesOrOkClicked())
                    delegate.performAction(machine.appContext, machine.center.getGameTableEntry());
                machine.switchToWaitingState();
            }

            // The hook runs for every response, outside the type check above, and casts it to the
            // generic message response.
            userActionOnDialog(((TableActionGenericMessageProposal.Response) response).isYesOrOkClicked());
        }

        @Override
        public void exit() {
            // Removes the error dialog whenever this state is left, whatever the reason.
            machine.center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS_ERROR, null);
        }

        /**
         * No-op hook for subclasses that react to the OK or Yes choice.
         */
        protected void userActionOnDialog(boolean isOkClicked) {
        }

    }


    /**
     * Error state with no delegate that shows the responsible-gaming stakes dialog. Its Yes button
     * opens the limits page after the base class has already switched to waiting.
     */
    public class RGStakeLimitRebuyErrorMessageState extends StateRebuyErrorMessage {

        public RGStakeLimitRebuyErrorMessageState(String title, String message) {
            super(title, message);
        }

        private String getNoBtnTitle() {
            return RGStakeLimitViolationState.getDismissDialogBtnLabel();
        }

        private String getYesBtnTitle() {
            return RGStakeLimitViolationState.getChangeLimitBtnLabel();
        }

        @Override
        protected TableActionGenericMessageProposal getCookedProposal() {

            TableActionGenericMessageProposal proposal = TableActionGenericMessageProposal.rgStakesDialog(getStateId(),
                    TableActionProposalType.BUY_MORE_CHIPS_ERROR,
                    title, message, getYesBtnTitle(), getNoBtnTitle(), machine.center);

            return proposal;
        }

        @Override
        protected void userActionOnDialog(boolean isOkClicked) {
            if (isOkClicked) {
                RGStakeLimitViolationState.navigateToResponsibleGamingLimitsPage();
            }
        }

    }

    public class StateShowingBuyInDialog extends RebuyChipsStateElement implements PGRefillPlayMoneyHelper.Listener {
        /**
         * Play-money refill is offered only while stack plus balance stays below this value.
         * Example: a stack of 200000 plus a balance of 250000 gives 450000, so refill is offered.
         */
        long PLAY_MONEY_LIMIT_TO_REFILL = 500000;

        long realBalance;
        long playBalance;
        long realBalanceGC;
        long gDollarBalance;

        private TableActionGenericBuyInProposal proposal;
        protected PGRefillPlayMoneyHelper refillHelper;

        public StateShowingBuyInDialog(long realMoneyBalance, long realMoneyBalanceGC, long playMoneyBalance, long gDollarBalance) {
            super();
            this.realBalance = realMoneyBalance;
            this.playBalance = playMoneyBalance;
            this.realBalanceGC = realMoneyBalanceGC;
            this.gDollarBalance = gDollarBalance;
        }

        @Override
        public void enter() {

            PokerGameMoneyType moneyType = machine.spec.moneyType;
            // For play money both chip balances are playBalance. The G-dollar amount counts only
            // when the feature is enabled and the table uses real money.
            long chipBalance = (moneyType == PokerGameMoneyType.REAL) ? realBalance : playBalance;
            long chipBalanceGC = ((moneyType == PokerGameMoneyType.REAL) ? realBalanceGC : playBalance);
            long gDollarBalance = (GlobalUtilsKt.isGDollarEnabled() && (moneyType.isReal())) ? this.gDollarBalance : 0l;

            long minBuyIn = getMinBuyIn();
            // The upper bound uses the combined GC and G-dollar funds, not chipBalance.
            long maxBuyIn = getMaxBuyIn(gDollarBalance + chipBalanceGC);
            boolean isEnoughGCOrGD = gDollarBalance + chipBalanceGC >= minBuyIn;
            // Only real-money tables stop here. Example: with stack 0 the minimum is specMinBuyIn,
            // say 2000; funds of 1500 plus 0 show the error. Play money continues and passes
            // isEnoughGCOrGD as false instead.
            if ((moneyType.isReal()) && (gDollarBalance + chipBalanceGC < minBuyIn)) {
                TableMoneyTransferDelegate delegate = appContext.factoryClub().primitiveFactory().
                        getTableCustomizationConfig().getMoneyTransferDelegate();

                String title;
                String message;
                // The delegate is also passed to the error state, which turns the message into a
                // Yes/No dialog with an account action.
                if (delegate != null) {
                    title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
                    message = ResourcesManager.getString(RR_basepokerapp.string.join_table_not_enough_money_to_join);

                } else {
                    title = ResourcesManager.getString(RR_basepokerapp.string.cashier_dialog_headline);
                    message = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips);
                }

                switchToState(new StateRebuyErrorMessage(title, message, delegate));
                // Returning here means no buy-in proposal is published for this state.
                return;
            }

            CurrencyConverter converter = ToolBox.converterForGame(appContext, moneyType, spec.currencyCode, currencyRate);

            boolean isPlayRefillEnabled = false;
            boolean isPlayRefillAvailable = false;
            if (moneyType == PokerGameMoneyType.PLAY) {
                // For play money, refill is both offered and enabled under the same condition;
                // real money leaves both flags false.
                isPlayRefillAvailable = (stackValueAtStartHand + chipBalance) < PLAY_MONEY_LIMIT_TO_REFILL;
                isPlayRefillEnabled = isPlayRefillAvailable;

            }

            final String autoPostBlindsWarning = getAutoPostBlindWarning();
            proposal = new TableActionGenericBuyInProposal(getStateId(),
                    TableActionProposalType.BUY_MORE_CHIPS, -1, chipBalance, chipBalanceGC,
                    minBuyIn, maxBuyIn, machine.specSmallestUnit, converter, false, isPlayRefillAvailable, isPlayRefillEnabled,
                    isEnoughGCOrGD, -1, -1, null, autoPostBlindsWarning, false, center, machine.spec.tableSeatCount,
                    moneyType, gDollarBalance,false );
            // The proposal is stored in the field as well, so handleProposalResponse can match
            // answers against it.
            machine.center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS, proposal);
        }

        private long getMaxBuyIn(long chipBalance) {
            // Fixed-limit tables cap the buy-in only by the funds available.
            if (PokerBettingLimitType.FIXED_LIMIT == machine.spec.limitType)
                return chipBalance;
            // Example: specMaxBuyIn 10000, stack 4000 and funds 8000 give min(6000, 8000) = 6000.
            return Math.min(machine.specMaxBuyIn - machine.stackValueAtStartHand, chipBalance);
        }

        private long getMinBuyIn() {
            // A player who still has chips may top up by the smallest unit; an empty stack must
            // meet the table minimum.
            return (machine.stackValueAtStartHand > 0) ? machine.specSmallestUnit : machine.specMinBuyIn;
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            // Matched by identity, so answers to an earlier proposal object, replaced after a
            // refill, are ignored.
            if (response.originalProposal() == proposal) {
                TableActionGenericBuyInProposal.Response rs = (TableActionGenericBuyInProposal.Response) response;
                if (rs.isRefill()) {
                    // The dialog stays up, and the refill outcome arrives through this state's
                    // listener callbacks.
                    refillHelper = createRefillHelper(this);
                } else if (rs.getAmount() > 0) {
                    // A zero or negative amount is treated as a cancel.
                    switchToPerformBuyInState(rs.getAmount());
                } else
                    switchToState(new StateRebuyCanceled());
            }
        }

        @Override
        public void exit() {
            machine.center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS, null);
            // Cancelling and clearing the helper makes any late callback fail its helper check and
            // return without effect.
            if (refillHelper != null) {
                refillHelper.cancel();
                refillHelper = null;
            }
        }

        @Override
        public void onRefillPlayMoneySuccess(PGRefillPlayMoneyHelper helper, long newPlayBalance) {
            // Callbacks lock the machine guard, and the identity check drops results from a helper
            // that was cancelled or replaced.
            synchronized (machine.guard) {
                if (refillHelper != helper)
                    return;
                refillHelper = null;
                long minBuyIn = getMinBuyIn();
                // The limits are recomputed from the new play balance, and the refreshed proposal
                // replaces the old one in both the field and the center.
                long maxBuyIn = getMaxBuyIn(newPlayBalance);

                boolean isEnoughGCOrGD = newPlayBalance >= minBuyIn;
                proposal = TableActionGenericBuyInProposal.update(proposal, newPlayBalance, newPlayBalance,
                        maxBuyIn, false, false, isEnoughGCOrGD, null);
                machine.center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS, proposal);

            }
        }

        @Override
        public void onRefillPlayMoneyError(PGRefillPlayMoneyHelper helper, String errorMessage) {
            synchronized (machine.guard) {
                if (refillHelper != helper)
                    return;
                refillHelper = null;

                // Keeps the current dialog published, now updated with the error message from the
                // refill.
                proposal = TableActionGenericBuyInProposal.update(proposal, true, false, errorMessage);
                machine.center.putCookedProposal(TableActionProposalType.BUY_MORE_CHIPS, proposal);
            }
        }
    }

}
