/*
 * Presents one pool buy-in offer in portrait to the user through a TableActionProposalCenter and reports the
 * user's chosen amount to a Listener. onAttached builds the PORT_POOL_BUY_IN proposal from the pool
 * limits and balances and publishes it. handleProposalResponse either starts a play-money refill
 * or, for a real choice, withdraws the proposal and notifies the listener once. Refill callbacks
 * run under the shared guard and republish an updated proposal. A RESET_ALL_DATA event withdraws
 * the proposal, and onDetached also drops the listener and cancels any pending refill.
 */
package com.zenrino.poker.fastforward.proposals.state;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.pg.PGRefillPlayMoneyHelper;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionGenericBuyInProposal;
import com.zenrino.utils.AppConsts;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.TimerUtils;

public class PortPoolTablebuyInActionProposalState implements ITableActionProposalState, PGRefillPlayMoneyHelper.Listener {

    public static final String STATE_ID = "PortPoolTablebuyInActionProposalState";

    /**
     * Lock shared with the refill helper; both refill callbacks synchronize on it before touching
     * refillHelper or buyInProposal.
     */
    protected final Object guard;
    /**
     * Mask built from RESET_ALL_DATA alone, which is also the only event handleEvent acts on.
     */
    private final long eventMask;

    private final BaseMessageHandlerList refillHandlerList;

    /**
     * Set in onAttached; every publish and removal goes through it, so nothing can be published
     * before attachment.
     */
    private TableActionProposalCenter center;

    /**
     * Cleared after the first buy-in choice and on detach, so the listener is told at most once.
     */
    private Listener listener;

    private final PoolTableInfo poolInfo;
    private final long userBalance;
    private final long userBalanceGC;
    private final long gDollarBalance;
    private final CurrencyConverter currencyConverter;
    private final long expiredAt;
    private final String postBlindWarning;

    /**
     * Proposal currently on show, or null when none is shown; responses are matched against it by
     * identity.
     */
    private PortTableActionGenericBuyInProposal buyInProposal;
    /**
     * Non-null only while a refill request is outstanding; callbacks from any other helper are
     * dropped.
     */
    private PGRefillPlayMoneyHelper refillHelper;

    public PortPoolTablebuyInActionProposalState(Object guard, BaseMessageHandlerList refillHandlerList,
                                             Listener listener, PoolTableInfo poolInfo,
                                             long userBalance, long userBalanceGC, CurrencyConverter currencyConverter,
                                             long expiredAt, String postBlindWarning, long gDollarBalance) {
        this.guard = guard;
        this.refillHandlerList = refillHandlerList;
        this.listener = listener;

        this.eventMask = TableProposalEventType.mask(TableProposalEventType.RESET_ALL_DATA);
        this.poolInfo = poolInfo;

        this.userBalance = userBalance;
        this.userBalanceGC = userBalanceGC;
        this.currencyConverter = currencyConverter;

        this.expiredAt = expiredAt;
        this.postBlindWarning = postBlindWarning;

        this.gDollarBalance = gDollarBalance;
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        this.center = center;

        // TimerUtils derives the start timestamp from the expiry and a fixed 10000 offset; it is
        // passed to the proposal together with expiredAt.
        long startTime = TimerUtils.calculateStartTs(this.expiredAt, 10000L);

        PokerGameMoneyType moneyType = this.poolInfo.spec.moneyType;
        boolean needRefill = false;
        boolean lowWarning = false;
        // Refill is offered and the low-balance warning raised only for play money when
        // userBalanceGC is below 500000: a play balance of 400000 sets both flags, while a
        // real-money table always leaves both false.
        if (moneyType == PokerGameMoneyType.PLAY) {
            needRefill = this.userBalanceGC < 500000L;
            lowWarning = needRefill;
        }

        // G-dollar funds count toward the buy-in only on real-money tables with the feature
        // enabled; otherwise they add nothing.
        long gDollarBalance = GlobalUtilsKt.isGDollarEnabled() && moneyType.isReal() ? this.gDollarBalance : 0L;
        // The upper bound is the lower of the pool maximum and the available funds: with a maximum
        // of 20000, userBalanceGC 15000 and 3000 G-dollars, buyInMax is 18000. canBuyIn is false
        // when those funds are below minBuyInAmount.
        long buyInMax = Math.min(this.poolInfo.maxBuyInAmount, this.userBalanceGC + gDollarBalance);
        boolean canBuyIn = this.userBalanceGC + gDollarBalance >= this.poolInfo.minBuyInAmount;

        this.buyInProposal = new PortTableActionGenericBuyInProposal(
                this.getStateId(),
                TableActionProposalType.PORT_POOL_BUY_IN,
                -1,
                this.userBalance,
                this.userBalanceGC,
                this.poolInfo.minBuyInAmount,
                buyInMax,
                this.poolInfo.spec.bigBlind,
                this.currencyConverter,
                true,
                needRefill,
                lowWarning,
                canBuyIn,
                startTime,
                this.expiredAt,
                null,
                this.postBlindWarning,
                false,
                null,
                this.poolInfo.spec,
                this.center,
                AppConsts.GameMode.FF,
                0,
                this.poolInfo.spec.tableSeatCount,
                this.poolInfo.minBuyInAmount,
                gDollarBalance,
                false,
                this.center.getGameTableEntry()
        );

        // Publishing under PORT_POOL_BUY_IN shows the offer; removeProposalIfAny later clears the same
        // slot with null.
        this.center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, this.buyInProposal);
    }

    @Override
    public void onDetached() {
        // Withdraw the offer first. Cancelling and nulling refillHelper then makes any late refill
        // callback fail its identity check and return without republishing.
        removeProposalIfAny();
        this.listener = null;
        cancelRefillHelper();
    }

    @Override
    public void handleEvent(TableProposalEventType event, Object arg) {
        switch (event) {
            case RESET_ALL_DATA:
                this.removeProposalIfAny();
                cancelRefillHelper();
                break;
        }
    }

    @Override
    public String getStateId() {
        return STATE_ID;
    }

    @Override
    public long eventMask() {
        return this.eventMask;
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        // Only a response to the proposal held right now is handled; once it is removed,
        // buyInProposal is null and every response is dropped.
        if (this.buyInProposal != response.originalProposal()) {
            return;
        }
        PortTableActionGenericBuyInProposal.Response buyInResponse = (PortTableActionGenericBuyInProposal.Response) response;
        // A refill keeps the proposal open and waits for the helper's callback, which republishes
        // it with the new balance.
        if (buyInResponse.isRefill()) {
            this.refillHelper = new PGRefillPlayMoneyHelper(this.refillHandlerList, this.guard);
            this.refillHelper.requestBuyMoreChipsToPool(this, this.poolInfo.poolId);
        } else {
            // Withdraw before reporting, then clear the listener so that a repeated response
            // cannot report twice.
            removeProposalIfAny();
            if (this.listener != null) {
                this.listener.onPoolBuyInUserAction(buyInResponse.getAmount(), buyInResponse.isRebuy(), buyInResponse.getNumberOfSeats());
                this.listener = null;
            }
        }
    }

    @Override
    public void onRefillPlayMoneySuccess(PGRefillPlayMoneyHelper helper, long balance) {
        synchronized (this.guard) {
            if (this.refillHelper != helper) {
                return;
            }

            cancelRefillHelper();

            // After a refill only the refilled balance counts: with a pool range of 100 to 5000
            // and a balance of 3000, buyInMax is 3000 and canBuyIn is true.
            long buyInMax = Math.min(this.poolInfo.maxBuyInAmount, balance);
            boolean canBuyIn = balance >= this.poolInfo.minBuyInAmount;
            this.buyInProposal = PortTableActionGenericBuyInProposal.update(this.buyInProposal, balance, balance, buyInMax, false, false,
                    canBuyIn, null);
            this.center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, this.buyInProposal);
        }
    }

    @Override
    public void onRefillPlayMoneyError(PGRefillPlayMoneyHelper helper, String errText) {
        synchronized (this.guard) {
            if (this.refillHelper != helper) {
                return;
            }
            cancelRefillHelper();

            // On error the proposal is republished with errText instead of being removed, so the
            // offer stays open after a failed refill.
            this.buyInProposal = PortTableActionGenericBuyInProposal.update(this.buyInProposal, true, false, errText);
            this.center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, this.buyInProposal);
        }
    }

    /**
     * Cancels before nulling, so the outstanding request is stopped; both refill callbacks call
     * this first, so each helper delivers at most one result.
     */
    private void cancelRefillHelper() {
        if (this.refillHelper != null) {
            this.refillHelper.cancel();
            this.refillHelper = null;
        }
    }

    /**
     * Publishing null clears the offer. Nulling buyInProposal makes later responses fail the
     * identity check and makes repeated calls no-ops.
     */
    private void removeProposalIfAny() {
        if (this.buyInProposal != null) {
            this.center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, null);
            this.buyInProposal = null;
        }
    }

    /**
     * Receives the chosen amount and whether the response marked it as a rebuy.
     */
    public interface Listener {
        void onPoolBuyInUserAction(long buyInAmount, boolean isRebuy, int entriesCount);
    }

}
