/*
 * Runs a cash-game rebuy as a chain of states on top of the shared rebuy base class. The states
 * ask the server for the user's balances, hand them to the buy-in dialog, send the chosen amount
 * through a buy-more-chips request, and then show a success, an error or a stake-limit dialog. The
 * constructor copies the table's buy-in limits into the base class fields before any state runs.
 * One buy-more-chips helper lives as long as the machine and reports to two listeners. The machine
 * itself receives its unprompted failure notices, and StateCashPerformBuyIn receives the results
 * of its own request.
 */
package com.zenrino.poker.cashgame.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.pg.PGCashBuyMoreChipsHelper;
import com.zenrino.poker.cashgame.pg.PGCashRequestUserBalanceHelper;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.session.spain.SpainSessionRoute;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.StringUtils;

import java.util.Map;

import messages.PlayerGameSessionLimitsStatusResponse;

public class TableActionCashRebuyProposalStateMachine extends TableActionAbstractRebuyProposalStateMachine
implements PGCashBuyMoreChipsHelper.NotificationListener {

    /**
     * The two failure handlers compare errorCode against these values. Either of the first two
     * opens the stake-limit dialog. R_MTCT_REBUY_CASH_REBUY is tested only while a buy-in request
     * is in flight.
     */
    private static final int CG_REBUY_STAKE_LIMITS = -32;
    private static final int R_MTCT_REBUY_ADDON_BLOCKED_STAKE_LIMITS = 2603; // in case of RG stake limit
    private static final int R_MTCT_REBUY_CASH_REBUY = 2609;
    public static final String STATE_ID = "TableActionCashRebuyProposalStateMachine";
    /**
     * This helper is built once with this machine as its notification listener, so failures it
     * reports outside a request reach onBuyMoreChipsFailed below.
     */
    private final PGCashBuyMoreChipsHelper buyMoreChipsHelper;
    private final int tableId;


    public TableActionCashRebuyProposalStateMachine(AppContext appContext, Object guard, TableActionProposalCenter center, BaseMessageHandlerList handlerList, CashTableInfo tableInfo, CurrencyRate currencyRate) {
        super(TableActionCashRebuyProposalStateMachine.STATE_ID, appContext, guard, center, handlerList, tableInfo.spec, currencyRate);
        this.tableId = tableInfo.tableId;

        // The small blind is the smallest unit, and the minimum and maximum buy-in come from the
        // table info. The base class reads these fields when it works out the dialog limits.
        specSmallestUnit = tableInfo.spec.smallBlind;
        specMinBuyIn = tableInfo.minBuyInAmount;
        specMaxBuyIn = tableInfo.maxBuyInAmount;
        buyMoreChipsHelper = new PGCashBuyMoreChipsHelper(handlerList, appContext, guard, this);
    }

    @Override
    protected void switchToPerformBuyInState(long buyInAmount) {
        // Uses the two-argument form with activeState because these hooks are called from the
        // outer machine rather than from a state.
        switchToState(activeState, new StateCashPerformBuyIn(buyInAmount));
    }

    @Override
    protected StateElement getUserBalanceState() {
        return new StateCashRequestUserBalance();
    }

    @Override
    protected void switchToWaitingState() {
        switchToState(activeState, new StateCashWaiting());
    }

    @Override
    protected PGRefillPlayMoneyHelper createRefillHelper(PGRefillPlayMoneyHelper.Listener listener) {
        PGRefillPlayMoneyHelper refillHelper = new PGRefillPlayMoneyHelper(handlerList, guard);
        // The buy-more-chips request starts here, before the helper is returned, so the listener
        // can be called back once this method ends.
        refillHelper.requestBuyMoreChips(listener);
        return refillHelper;
    }

    // ----- callbacks from buyMoreChips hepler -----

    @Override
    public void onBuyMoreChipsFailed(PGCashBuyMoreChipsHelper helper, String errorCaption, String errorMessage, Map<String, String> urls, int errorCode) {
        // Notices are acted on only while an error message or the idle waiting state is showing.
        // In any other state they are dropped here.
        if (activeState != null && (activeState instanceof StateRebuyErrorMessage || activeState instanceof StateCashWaiting)) {

            // For a stake-limit code, the server caption is replaced by the stake-limit title. For
            // any other code, only an empty or null caption falls back to the cashier title.
            if (errorCode == CG_REBUY_STAKE_LIMITS || errorCode == R_MTCT_REBUY_ADDON_BLOCKED_STAKE_LIMITS) {
                // RG stake limit changed
                String rg_caption = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
                switchToState(activeState, new RGStakeLimitRebuyErrorMessageState(rg_caption,errorMessage));
            } else {
                if (StringUtils.isNullOrEmpty(errorCaption))
                    errorCaption = ResourcesManager.getString(RR_basepokerapp.string.cashier_title);

                switchToState(activeState, new StateRebuyErrorMessage(errorCaption, errorMessage,urls));
            }

        }
    }

    // ----- states -----
    private abstract class CashRebuyChipsStateElement extends RebuyChipsStateElement {
        /**
         * Gives the inner states a short reference to the outer machine's helpers, handler list
         * and guard.
         */
        protected TableActionCashRebuyProposalStateMachine that = TableActionCashRebuyProposalStateMachine.this;
    }

    /**
     * An idle state whose enter does nothing. Only an outer call or notice moves the machine on
     * from here.
     */
    public class StateCashWaiting extends CashRebuyChipsStateElement {

        @Override
        public void enter() {

        }
    }

    private class StateCashRequestUserBalance extends CashRebuyChipsStateElement implements PGCashRequestUserBalanceHelper.Listener {

        PGCashRequestUserBalanceHelper balanceHelper;

        @Override
        public void enter() {
            // A new helper is made on each entry. Both callbacks clear it, so exit cancels only a
            // request that is still pending.
            balanceHelper = new PGCashRequestUserBalanceHelper(that.handlerList, that.guard);
            balanceHelper.requestUserBalance(that.tableId, this);
        }

        @Override
        public void onUserBalanceSuccess(PGCashRequestUserBalanceHelper helper, long realMoney, long realMoneyGC, long playMoney, long gDollarBalanceGC) {
            balanceHelper = null;
            // Passes all four balances unchanged to the buy-in dialog state.
            switchToState(new StateShowingBuyInDialog(realMoney,realMoneyGC,playMoney,gDollarBalanceGC));
        }

        @Override
        public void onUserBalanceFailed(PGCashRequestUserBalanceHelper helper) {
            balanceHelper = null;
            String caption = ResourcesManager.getString(RR_basepokerapp.string.cashier_title);
            String message = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general);
            // Any balance failure gets the generic cashier caption and message, with no URLs.
            switchToState(new StateRebuyErrorMessage(caption, message));
        }

        @Override
        public void exit() {
            if (balanceHelper != null) {
                balanceHelper.cancel();
                balanceHelper = null;
            }
        }

    }


    private class StateCashPerformBuyIn extends CashRebuyChipsStateElement implements PGCashBuyMoreChipsHelper.Listener {
        long amount;

        public StateCashPerformBuyIn(long amount) {
            this.amount = amount;
        }

        @Override
        public void enter() {
            // Sends the request through the shared helper, with this state as the listener for the
            // result.
            that.buyMoreChipsHelper.requestBuyMoreChips(tableId, amount, this);
        }

        @Override
        public void onBuyMoreChipsSuccess(PGCashBuyMoreChipsHelper helper, long chips) {
            switchToState(new StateRebuySuccess(chips));
        }

        @Override
        public void onBuyMoreChipsFailed(PGCashBuyMoreChipsHelper helper, String errorCaption, String errorMessage, Map<String, String> urls, int errorCode) {

            // Stake-limit codes and R_MTCT_REBUY_CASH_REBUY both open
            // RGStakeLimitRebuyErrorMessageState but with different titles. Any other code opens
            // the plain error message and keeps the server URLs.
            if (errorCode == CG_REBUY_STAKE_LIMITS || errorCode == R_MTCT_REBUY_ADDON_BLOCKED_STAKE_LIMITS) {
                // RG stake limit changed
                String rg_caption = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
                switchToState(new RGStakeLimitRebuyErrorMessageState(rg_caption,errorMessage));

            } else if(errorCode == R_MTCT_REBUY_CASH_REBUY) {
                String rg_caption = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                switchToState(new RGStakeLimitRebuyErrorMessageState(rg_caption,errorMessage));

            } else {
                if (StringUtils.isNullOrEmpty(errorCaption))
                    errorCaption = ResourcesManager.getString(RR_basepokerapp.string.cashier_title);

                switchToState(new StateRebuyErrorMessage(errorCaption, errorMessage, urls));
            }
        }


        @Override
        public void onPlayerGameSessionLimitsStatusResponseReceived(
                PlayerGameSessionLimitsStatusResponse pgrm) {
            // Hands the limits status to SpainSessionRoute. When it calls proceedWithAction, the
            // machine goes to the waiting state whatever the isRegulationProceedClicked flag says.
            SpainSessionRoute.INSTANCE.onPlayerGameSessionLimitsStatusResponse(pgrm,
                new SpainSessionRoute.SpainSessionListener() {

                    @Override
                    public void proceedWithAction(boolean isRegulationProceedClicked) {
                        switchToWaitingState();
                    }
                });
        }
    }

}
