/*
 * Drives the step of a fast-pool table entry in which the player joins the pool and buys in. On
 * enter it asks the pool for a join helper, and the pool later answers through the helper
 * callbacks. Each callback takes grandLock and ignores any helper other than the current one, so
 * late replies from an earlier attempt do nothing. When the pool is available, the balance is
 * checked against the minimum buy-in and a portrait or landscape buy-in proposal is shown; its
 * listener then passes the chosen amount to the helper. Success moves to PoolWaitingPlayersState,
 * while failure or timeout moves to a closing state, and exit hands the helper back to the pool.
 */
package com.zenrino.poker.fastforward.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.fastforward.pg.PGPoolJoinHelper;
import com.zenrino.poker.fastforward.proposals.state.PoolTableActionBuyInProposalState;
import com.zenrino.poker.fastforward.proposals.state.PortPoolTablebuyInActionProposalState;
import com.zenrino.poker.session.spain.SpainSessionRoute;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.StringUtils;

import java.util.Map;

import messages.PlayerGameSessionLimitsStatusResponse;

public class PoolJoiningState extends PoolGameTableEntry.State implements PGPoolJoinHelper.Callback, PoolTableActionBuyInProposalState.Listener, PortPoolTablebuyInActionProposalState.Listener {
    /**
     * Error codes that, along with 11, make internalFailure open the stake-limit closing state
     * instead of the generic one.
     */
    private static int JOIN_FAST_POOL_FAILURE_STAKE_LIMITS = 18;
    private static int USER_BLOCKED_STAKE_LIMITS_CHECK = 2603;
    /**
     * Passed through to requestJoinPool when the state is entered.
     */
    private boolean fromQs;

    public PoolJoiningState(PoolGameTableEntry entry, boolean fromQs) {
        super(entry);
        this.fromQs=fromQs;
    }

    /**
     * Current join attempt. Callbacks compare against it by identity, and user actions return
     * early while it is null, so clearing it in exit silences everything that arrives afterwards.
     */
    private PGPoolJoinHelper poolJoinHelper;

    @Override
    @SuppressWarnings("Deadlock")
    public void enter() {
        // Requests the join and keeps the returned helper. Nothing else happens until the pool
        // calls back.
        poolJoinHelper = gameEntry.pool.requestJoinPool(this,fromQs);
    }

    @Override
    @SuppressWarnings("Deadlock")
    public void exit() {
        // Returns the helper to the pool exactly once and clears it, so a second exit or a stale
        // callback finds nothing to act on.
        if ( poolJoinHelper != null ) {
            gameEntry.pool.requestJoinPoolDidFinish(poolJoinHelper);
            poolJoinHelper = null;
        }
        if(buyInProposal != null) {
            gameEntry.center.removeProposalState(buyInProposal);
            buyInProposal = null;
        }
        if(portBuyInProposal != null) {
            gameEntry.center.removeProposalState(portBuyInProposal);
            portBuyInProposal = null;
        }
    }

    @Override
    @SuppressWarnings("Deadlock")
    public void poolIsAvailable(final PGPoolJoinHelper helper, PoolTableInfo poolTableInfo, long realBalance, CurrencyConverter currencyConverter, long serverTimeMs,
            long gDollarBalance) {
        synchronized (grandLock) {
            // A reply for a helper that is no longer current is dropped without touching the
            // entry.
            if (poolJoinHelper != helper) {
                return;
            }

            // Copied before any balance check, so the entry holds the pool's limits even when this
            // call ends in failure.
            gameEntry.poolInfo.maxBuyInAmount = poolTableInfo.maxBuyInAmount;
            gameEntry.poolInfo.minBuyInAmount = poolTableInfo.minBuyInAmount;

            gameEntry.onTableStatusMessageProposal.removeMessage();

            // G-dollars count toward the balance only when the feature is enabled and the money
            // type reports isReal(); otherwise they add 0.
            long gDollarRealBalance = (GlobalUtilsKt.isGDollarEnabled() && poolTableInfo.spec.moneyType.isReal()) ?
                    gDollarBalance : 0;
            long balanceInChips = 0;

            // Conversion runs only with a converter and a positive balance; otherwise
            // balanceInChips stays 0 and only the g-dollar amount can meet the minimum.
            if(currencyConverter != null && realBalance > 0) {
                balanceInChips = currencyConverter.balanceToGame(realBalance);

                if (poolTableInfo.spec.moneyType == PokerGameMoneyType.REAL) {
                    long realBalanceIncludingGDollar = balanceInChips + gDollarRealBalance;
                    // This early rejection goes through poolOnOperationFailed, which also records
                    // the failure with the tracker. Java locks are reentrant, so taking grandLock
                    // again on this thread does not block.
                    if (poolTableInfo.minBuyInAmount > realBalanceIncludingGDollar) {
                        poolOnOperationFailed(helper, ResourcesManager.getString(RR_basepokerapp.string.join_table_not_enough_money_to_join), null, null, -1);
                        return;

                    }
                }
            }

            String buyin_warning = null;
            // The auto-post-blind warning is fetched only for REAL games; for other money types it
            // stays null.
            if (poolTableInfo.spec.moneyType == PokerGameMoneyType.REAL) {
                buyin_warning = gameEntry.appContext.factoryClub().primitiveFactory().getRegulationConfig().getBuyinAutoPostBlindWarning();
            }
            boolean isPortraitEnabled = gameEntry.appContext.appConfig().isPortraitEnabled();
            // Recomputed here so every money type is checked, not just REAL. For example, 500
            // chips plus 200 g-dollars against a minimum of 1000 gives 700, which takes the
            // insufficient-cash branch.
            long realBalanceIncludingGDollar = balanceInChips + gDollarRealBalance;
            if(realBalanceIncludingGDollar >= poolTableInfo.minBuyInAmount) {
                // Configuration picks the portrait or landscape proposal. Only the matching
                // onPoolBuyInUserAction overload will accept the user's answer, because each one
                // checks its own proposal field.
                if( isPortraitEnabled ) {
                    portBuyInProposal = new PortPoolTablebuyInActionProposalState(grandLock, gameEntry.pool.entryRefillMessageDispatcher, this, poolTableInfo, realBalance, balanceInChips, currencyConverter, serverTimeMs, buyin_warning, gDollarBalance);
                    gameEntry.center.addProposalState(portBuyInProposal);
                }
                else {
                    buyInProposal = new PoolTableActionBuyInProposalState(grandLock, gameEntry.pool.entryRefillMessageDispatcher, this, poolTableInfo, realBalance, balanceInChips, currencyConverter, serverTimeMs, buyin_warning, gDollarBalance);
                    gameEntry.center.addProposalState(buyInProposal);
                }
            } else {
                // The Ontario message is used only when negative balances are enabled and the
                // session's total real-money balance is below zero; every other case uses the
                // standard insufficient-cash message.
                if (gameEntry.appContext != null) {
                    long totalBalance = gameEntry.appContext.sessionState().backendDataState().getRealMoneyBalance();
                    if (gameEntry.appContext.appConfig() != null && gameEntry.appContext.appConfig().isNegativeBalanceEnabled() && totalBalance < 0) {
                        String errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err_Ontario);
                        internalFailure(errMsg, null, null, -1);
                    } else {
                        String errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err);
                        internalFailure(errMsg, null, null, -1);
                    }
                } else {
                    String errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err);
                    internalFailure(errMsg, null, null, -1);
                }
            }
        }
    }

    /**
     * Only one of these two proposals is created for a given pool reply, depending on the portrait
     * setting.
     */
    private PoolTableActionBuyInProposalState buyInProposal;
    private PortPoolTablebuyInActionProposalState portBuyInProposal;

    @Override
    @SuppressWarnings("Deadlock")

    public void poolOnJoinSuccess(PGPoolJoinHelper helper, long entryId, long userBalance, CurrencyRate currencyRate, String avatarImageUrl) {
        synchronized (grandLock) {
            if (poolJoinHelper != helper) {
                return;
            }
            // selectedBuyInAmount is the amount recorded by the user action before
            // userWantsJoinPool, so both tracker calls report the amount the user picked.
            Tracker.trackBuyInSuccess(selectedBuyInAmount, gameEntry.poolInfo.spec.currencyCode,
                    gameEntry.poolInfo.spec.moneyType);

            Tracker.trackPoolBuyInSuccess(gameEntry, selectedBuyInAmount);
            gameEntry.onTableStatusMessageProposal.removeMessage();
            // The join is recorded on the entry and the container is refreshed before the switch,
            // so the waiting state starts from the joined table and seat.
            gameEntry.currentUserStack = PokerLong.get(selectedBuyInAmount, ToolBox.currencyFormatterForCode(gameEntry.appContext, gameEntry.poolInfo.spec.currencyCode));
            gameEntry.joinedPoolEntry(entryId, currencyRate, userBalance, avatarImageUrl);
            gameEntry.updateTableContainerState();
            switchToState(new PoolWaitingPlayersState(gameEntry));
        }
    }

    @Override
    @SuppressWarnings("Deadlock")
    public void poolOnUserBuyInTimeout(PGPoolJoinHelper helper) {
        // A timeout takes the ordinary failure path with a fixed message and code -1, which always
        // leads to PoolClosingState.
        poolOnOperationFailed(helper, ResourcesManager.getString(RR_basepokerapp.string.block_seat_chips_reserve_timeout_err), null, null, -1);
    }

    @Override
    @SuppressWarnings("Deadlock")
    public void poolOnOperationFailed(PGPoolJoinHelper helper, String message, String serverMessageString, Map<String,String> serverMessageVars,int errorCode) {
        synchronized (grandLock) {
            if (poolJoinHelper != helper) {
                return;
            }
            // The failure is tracked before the state changes, so it is logged even though the
            // state is left straight after.
            Tracker.trackFailedToJoinPool(gameEntry.poolInfo.poolId, message);

            internalFailure(message, serverMessageString, serverMessageVars,errorCode);
        }
    }

    @Override
    public void onPlayerGameSessionLimitsStatusResponseReceived(PlayerGameSessionLimitsStatusResponse message) {
        // Whatever the user chooses, proceedWithAction closes the table; userInput is not
        // consulted.
        SpainSessionRoute.INSTANCE.onPlayerGameSessionLimitsStatusResponse(message,
                new SpainSessionRoute.SpainSessionListener() {
                    @Override
                    public void proceedWithAction(final boolean userInput) {
                        closeTable();
                    }
                });
    }

    private void closeTable() {
        // Does nothing when there is no entry to close.
        if(gameEntry == null){
            return;
        }
        // The table is disconnected first, then the pool entry is left, then it is closed.
        gameEntry.disconnectTable();
        gameEntry.leavePoolEntry();
        gameEntry.closePoolEntry();
    }

    /**
     * Holds the last amount passed to a buy-in action; it stays 0 if success arrives without one.
     */
    private long selectedBuyInAmount;

    @Override
    public void onPoolBuyInUserAction(final long amount, final boolean autoRebuy, final int entriesCount) {
        synchronized (grandLock) {
            if ( poolJoinHelper == null ) {
                return;
            }
            if ( portBuyInProposal == null ) {
                return;
            }
            // Any negative amount means the user cancelled. Zero is treated as a real buy-in and
            // sent to the pool.
            if ( amount < 0 ) {
                // user canceled
                poolJoinHelper.userCanceledJoinPool();
                gameEntry.closePoolEntry();
            } else {
                gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_FOR_BUY_IN);
                gameEntry.setAutoRebuyEnabledOnMenu(autoRebuy);
                selectedBuyInAmount = amount;
                poolJoinHelper.userWantsJoinPool(amount, autoRebuy,entriesCount);
            }
        }
    }

    /**
     * Ends the join attempt by clearing the status message and switching to a closing state. The
     * callbacks call it while holding grandLock; the balance check in poolIsAvailable reaches it
     * without tracking.
     */
    void internalFailure(String message, String detailsString, Map<String,String> detailsStringArgs,int errorCode){
        gameEntry.onTableStatusMessageProposal.removeMessage();
        // Codes 2603, 18 and 11 lead to the stake-limit dialog title; every other code, including
        // -1, takes the generic path.
        if(errorCode==USER_BLOCKED_STAKE_LIMITS_CHECK || errorCode==JOIN_FAST_POOL_FAILURE_STAKE_LIMITS || errorCode==11)
        {
            String title=ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
            switchToState(new RGStakeLimitPoolClosingState(gameEntry, title, message));
        } else
        {
            // The server detail string becomes the title when present; when it is null or empty,
            // the common error title is used. Its arguments are passed to the closing state either
            // way.
            String title = StringUtils.isNullOrEmpty(detailsString) ? ResourcesManager.getString(RR_basepokerapp.string.common_error) : detailsString;
            switchToState(new PoolClosingState(gameEntry, title, message, detailsStringArgs));
        }
    }

    @Override
    public void onPoolBuyInUserAction(final long amount, final boolean  autoRebuy) {
        synchronized (grandLock) {
            if ( poolJoinHelper == null ) {
                return;
            }
            if ( buyInProposal == null ) {
                return;
            }
            if ( amount < 0 ) {
                // user canceled
                poolJoinHelper.userCanceledJoinPool();
                gameEntry.closePoolEntry();
            } else {
                gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_FOR_BUY_IN);
                gameEntry.setAutoRebuyEnabledOnMenu(autoRebuy);
                selectedBuyInAmount = amount;
                poolJoinHelper.userWantsJoinPool(amount, autoRebuy,0);
            }
        }
    }
}
