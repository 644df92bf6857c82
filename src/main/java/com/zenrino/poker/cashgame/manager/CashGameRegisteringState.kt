/*
 * Drives cash-game registration. On entry it subscribes to user-balance updates and then switches
 * straight to an inner buy-in offer state built from the table info and the session's balances.
 * The offer state publishes a buy-in proposal to the table's proposal center and arms a timer at
 * the seat-reservation deadline. It republishes the proposal whenever the balance observer reports
 * a change through the shared listener field. A positive buy-in amount moves the entry to
 * CashGameQuickSeatState, a zero or negative amount closes the table entry, and an expired timer
 * closes it with a timeout message.
 */
package com.zenrino.poker.cashgame.manager

import com.zenrino.app.BaseApplicationController
import com.zenrino.components.PGUserBalanceHandlerComponent
import com.zenrino.context.AppContext
import com.zenrino.poker.cashgame.pg.PGCashRequestUserBalanceHelper
import com.zenrino.poker.manager.IGameTableEntry
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionGenericBuyInProposal
import com.zenrino.poker.pg.session.PGQuickSeatCashTableCenter
import com.zenrino.poker.pg.session.vo.CashRegistrationVo
import com.zenrino.poker.pg.session.vo.ResultQuickSeatRingVo
import com.zenrino.poker.table.ui.proposal.ITableActionResponse
import com.zenrino.poker.table.ui.proposal.TableActionProposalType
import com.zenrino.poker.table.ui.proposal.TableProposalEventType
import com.zenrino.poker.table.vo.CashTableInfo
import com.zenrino.poker.utils.ToolBox
import com.zenrino.poker.vo.PokerBettingLimitType
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.utils.AppConsts
import com.zenrino.utils.CurrencyRate
import com.zenrino.utils.LoggerD
import com.zenrino.utils.TimerUtils
import com.zenrino.utils.isGDollarEnabled
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

/**
 * The quick-seat listener callbacks have empty bodies here, while the error callbacks switch the
 * entry straight to dedicated error states.
 */
class CashGameRegisteringState(gameEntry: CashGameTableEntry,
                               var isPortraitModeEnabled: Boolean) : CashGameTableEntry.State(gameEntry), PGQuickSeatCashTableCenter.Listener {

    private val log = LoggerD.getLogger(javaClass.simpleName)


    /**
     * Set by StateDummyBuyInOffer when it is constructed, so balance updates reach the offer built
     * last; while it is null, updates are dropped.
     */
    private var listener: Listener? = null

    /**
     * Read once from the application controller in init; openBuyInWindow, requestUserBalance and
     * onPlayerBalanceUpdated return early when it is null.
     */
    private val appContext : AppContext?

    interface Listener {
        // Balances arrive as real, play, gDollar; the observer maps the component's tdBalance to
        // the gDollar slot.
        fun onPlayerBalanceUpdated(realMoneyBalance: Long, playMoneyBalance: Long, gDollarBalance: Long)
    }

    /**
     * Shared by the nested states; openBuyInWindow clears its name before the offer reads it into
     * the proposal.
     */
    private val tableInfo: CashTableInfo

    init {
        log.d("message CashGameRegisteringState called")
        appContext = BaseApplicationController.instance().appContext()
        tableInfo = gameEntry.tableInfo
    }

    // Forwards balance updates to the currently active buy-in offer, if any.
    private val userBalanceObserver = object : PGUserBalanceHandlerComponent.UserBalanceObserver() {
        override fun onUserBalanceInfo(userBalance: PGUserBalanceHandlerComponent.UserBalance) {
            listener?.onPlayerBalanceUpdated(userBalance.realMoneyBalance, userBalance.playMoneyBalance, userBalance.tdBalance)
        }
    }

    /**
     * Only a weak reference to the observable returned by the balance component is held, and the
     * observer is registered through it once in requestUserBalance.
     */
    private var userBalanceObservable: WeakReference<PGUserBalanceHandlerComponent.UserBalanceObservable?>? = null


    /**
     * The balance request is issued before the offer state exists, so any update arriving before
     * the offer sets itself as listener is dropped.
     */
    override fun enter() {
        log.d("message CashGameRegisteringState enter")
        requestUserBalance()
        openBuyInWindow()
    }


    private fun openBuyInWindow() {
        val appContext = appContext
        // Without config or session no offer is built and no timer is armed, so the state stays as
        // it is.
        if (appContext == null || appContext.appConfig() == null || appContext.sessionState() == null) {
            return
        }
        tableInfo.name = null
        // A non-positive blockSeatTimeout falls back to 60 seconds; for example, blockSeatTimeout
        // 0 gives a deadline of now plus 60000 ms.
        val autoExitSeconds = if (appContext.appConfig().blockSeatTimeout > 0) appContext.appConfig().blockSeatTimeout else 60
        val timeout = TimerUtils.timeStamp() + 1000L * autoExitSeconds
        val minBuyInAmount: Long =tableInfo.minBuyInAmount
        val playerBalance = appContext.sessionState().backendDataState().realMoneyBalance
        val gDollarBalance = appContext.sessionState().backendDataState().gDollarBalance
        // The real-money balance is converted between the table currency and the account currency;
        // the result is passed positionally as the offer's balanceGC, with rate null and
        // ratholeMinBuyIn 0.
        val currencyRate = ToolBox.converterToTarget(appContext,
                PokerGameMoneyType.REAL,
                tableInfo.spec.currencyCode,
                appContext.sessionState().serverUserProfile().accountCurrencyCode,
                playerBalance)

        switchToState(StateDummyBuyInOffer(timeout, playerBalance, currencyRate,
                null, minBuyInAmount, 0, gDollarBalance))
    }

    override fun exit() {
        log.d("message CashGameRegisteringState exit")
    }

    /**
     * Leaves registration through CashGameClosingState, with the common error string as title and
     * errorReason as message.
     */
    private fun showError(errorReason: String) {
        val res = ResourcesManager.getString(RR_basepokerapp.string.common_error)
        val errorMessage = errorReason
        switchToState(CashGameClosingState(gameEntry, res, errorMessage, null))
    }

    override fun showRGStakesErrorMessages(title: String, errorMessage: String) {
        switchToState(RGStakeLimitViolationState(gameEntry, title, errorMessage))
    }

    override fun showAthErrorMessage(athBlockTime: Long) {
        switchToState(CashGameUserPenalised(gameEntry, athBlockTime))
    }

    /**
     * Disconnects before closing the table entry; the offer calls this when the player answers
     * with no buy-in amount.
     */
    override fun removeDummyBuyInTable() {
        gameEntry.disconnectFromTable()
        gameEntry.closeTableEntry()
    }

    override fun quickSeatResponse(ref: Any,
                                   resultQuickSeatRing: ResultQuickSeatRingVo,
                                   errorReason: String,
                                   errorMessageTitle: String,
                                   spannableLinks: LinkedHashMap<String, String>) {
    }

    override fun ratholeQuickSeatResponse(ref: Any?, resultQuickSeatRingVos: List<ResultQuickSeatRingVo?>?, errorReason: String?) {

    }

    /**
     * A missing context, session or component manager skips the subscription, leaving the offer
     * with only the balances read when it opened.
     */
    private fun requestUserBalance() {
        val appContext = appContext ?: return
        val sessionState = appContext.sessionState() ?: return
        val componentManager = sessionState.componentManager() ?: return
        val component = componentManager.getComponent("PGUserBalanceHandlerComponent") as PGUserBalanceHandlerComponent
        userBalanceObservable = component.requestBalanceUpdate()
        userBalanceObservable?.get()?.addUserBalanceObserver(userBalanceObserver)
    }


    /**
     * Base for the nested states: proposal responses and events do nothing unless a subclass
     * overrides them.
     */
    private abstract class StateElement(gameEntry: CashGameTableEntry) : CashGameTableEntry.State(gameEntry) {
        open fun handleProposalResponse(response: ITableActionResponse) {}
        open fun handleEvent(event: TableProposalEventType?, data: Any?) {}
    }


    /**
     * Fetches the user balance for this table through a helper whose reference works as an
     * in-flight flag, cleared by either callback and cancelled on exit if still set.
     */
    private inner class StateCashRequestUserBalance : StateElement(gameEntry), PGCashRequestUserBalanceHelper.Listener {

        var balanceHelper: PGCashRequestUserBalanceHelper? = null

        override fun enter() {
            // The helper receives the entry's composite handler and grandLock, and the table id is
            // narrowed to Int for the request.
            balanceHelper = PGCashRequestUserBalanceHelper(gameEntry.compositeHandler, grandLock)
            val tableIdValue = gameEntry.tableId.toInt()
            balanceHelper!!.requestUserBalance(tableIdValue, this)
        }

        override fun onUserBalanceSuccess(handler: PGCashRequestUserBalanceHelper, realBalance: Long, realBalanceGC: Long, playBalance: Long, gDollarBalance: Long) {
            balanceHelper = null
        }

        override fun onUserBalanceFailed(handler: PGCashRequestUserBalanceHelper) {
            balanceHelper = null
            val resTitle = ResourcesManager.getString(RR_basepokerapp.string.cashier_title)
            val resErrMsg = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general)
        }

        override fun exit() {
            if (balanceHelper != null) {
                balanceHelper!!.cancel()
                balanceHelper = null
            }
        }
    }

    // Offers the buy-in proposal until the seat reservation times out.
    private inner class StateDummyBuyInOffer(private val timeout: Long,
                                             balance: Long,
                                             balanceGC: Long,
                                             rate: CurrencyRate?,
                                             minBuyIn: Long,
                                             ratholeMinBuyIn: Long,
                                             gDollarBalance: Long) : StateElement(gameEntry), TimerUtils.Callback, ITableActionResponse.Listener, Listener {
        /**
         * Volatile because onTimer may read it on the timer's thread; a non-null value marks the
         * offer as still open, checked in onTimer and handleTableResponse.
         */
        @Volatile
        private var timerRef: TimerUtils.Cancelable? = null

        private var proposal: PortTableActionGenericBuyInProposal? = null

        init {
            // Registering during construction rather than in enter lets balance updates reach this
            // offer as soon as it exists.
            listener = this
            val warnDelay: Long = 1000 * 10
            // Warning time derived from the deadline with a 10-second delay by
            // TimerUtils.calculateStartTs.
            val warnAt = TimerUtils.calculateStartTs(timeout, warnDelay)
            val moneyType = tableInfo.spec.moneyType
            val currencyRate = ToolBox.converterForGame(appContext, moneyType, tableInfo.spec.currencyCode, rate)
            // gDollar counts toward the buy-in only on real-money tables with gDollar enabled; for
            // example, balanceGC 5000 and gDollarBalance 1000 give 6000, otherwise 5000.
            val realMoneyBalance = balanceGC + (if (isGDollarEnabled() && moneyType.isReal) gDollarBalance else 0)
            val maxBuyIn: Long = getMaxBuyIn(realMoneyBalance)
            val canBuyInHighStakes = true
            // For example, minBuyIn 2000 with 6000 available gives true, and with 1500 available
            // gives false.
            val canBuyInWithEnoughMoney: Boolean = realMoneyBalance >= minBuyIn

            var lowBalanceMsgDueToBalance = false
            var lowBalanceMsgDueToPlayStake = false
            // Only play-money tables can raise the low-balance flags; both become true when
            // balanceGC is below 500000 and stay false on real-money tables.
            if (moneyType === PokerGameMoneyType.PLAY) {
                lowBalanceMsgDueToPlayStake = if (balanceGC >= 500000) false else canBuyInHighStakes
                lowBalanceMsgDueToBalance = lowBalanceMsgDueToPlayStake
            }

            proposal = PortTableActionGenericBuyInProposal(javaClass.simpleName + tableInfo.tableId,
                    TableActionProposalType.PORT_POOL_BUY_IN,
                    0, balance, balanceGC, minBuyIn, maxBuyIn, tableInfo.spec.smallBlind, currencyRate, false,
                    lowBalanceMsgDueToPlayStake, lowBalanceMsgDueToBalance, canBuyInWithEnoughMoney,
                    warnAt, timeout, null,
                    null,
                    tableInfo.isRealNameDisplay, tableInfo.name, tableInfo.spec, this,
                    AppConsts.GameMode.CASH_GAME, tableInfo.tableProfileType, tableInfo.spec.tableSeatCount, ratholeMinBuyIn, gDollarBalance, tableInfo.isGroupingDisabled(), gameEntry as IGameTableEntry)
        }

        override fun enter() {
            log.d("message CashGameRegisteringState StateDummyBuyInOffer proposal $proposal")
            // Publishing under PORT_POOL_BUY_IN fills the same slot that removeProposalIfAny later
            // clears with null.
            gameEntry.center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, proposal)
            // Any earlier timer is cancelled before a new one is armed at the absolute deadline,
            // so re-entering never leaves two live timers.
            cancelTimer()
            timerRef = TimerUtils.scheduleAtMS(timeout, false, this)
        }

        override fun handleProposalResponse(response: ITableActionResponse) {
            log.d("message CashGameRegisteringState handleProposalResponse response $response")
            handleTableResponse(response)
        }

        override fun onTimer(timer: TimerUtils.Cancelable) {
            synchronized(grandLock) {
                // Under grandLock, a timer whose reference was cancelled or replaced is ignored.
                if (timerRef != timer) {
                    return
                }
                timerRef = null
                val msg = ResourcesManager.getString(RR_basepokerapp.string.common_error)
                val title = ResourcesManager.getString(RR_basepokerapp.string.block_seat_chips_reserve_timeout_err)
                // showError closes the entry with the common error title and this timeout text as
                // message.
                showError(title!!)
            }
        }

        /**
         * Clears both the published proposal and the timer so neither outlives the state.
         */
        override fun exit() {
            log.d("message CashGameRegisteringState exit proposal $proposal")
            removeProposalIfAny()
            cancelTimer()
            if (listener === this) {
                listener = null
                userBalanceObservable?.get()?.deleteObserver(userBalanceObserver)
            }
        }

        private fun removeProposalIfAny() {
            log.d("message CashGameRegisteringState removeProposalIfAny proposal $proposal")
            if (proposal != null) {
                gameEntry.center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, null)
                proposal = null
            }
        }

        private fun cancelTimer() {
            if (timerRef != null) {
                timerRef?.cancel()
                timerRef = null
            }
        }

        /**
         * Non-fixed-limit tables cap at the table maximum: maximum 10000 with balance 4000 gives
         * 4000, and with balance 15000 gives 10000; fixed-limit tables allow the whole balance.
         */
        private fun getMaxBuyIn(playerBalanceReal: Long): Long {
            return if (PokerBettingLimitType.FIXED_LIMIT != tableInfo.spec.limitType) Math.min(tableInfo.maxBuyInAmount, playerBalanceReal) else playerBalanceReal
        }

        /**
         * Answers through the proposal's own listener and through handleProposalResponse take the
         * same path.
         */
        override fun handleTableActionResponse(response: ITableActionResponse) {
            handleTableResponse(response)
        }

        private fun handleTableResponse(response: ITableActionResponse) {
            log.d("message CashGameRegisteringState handleTableResponse response $response  proposal $proposal")
            if (response.originalProposal().type == TableActionProposalType.PORT_POOL_BUY_IN) {
                // A null timer means the deadline already fired or the offer was already answered,
                // so late answers are ignored.
                if (timerRef == null) {
                    return
                }
                response as PortTableActionGenericBuyInProposal.Response
                // A positive amount carries amount, rebuy flag and seat count into
                // CashGameQuickSeatState; zero or less counts as a decline and closes the table
                // entry.
                if (response.amount > 0) {
                    cancelTimer()

                    switchToState(CashGameQuickSeatState(gameEntry, isPortraitModeEnabled,
                            CashRegistrationVo(response.amount,
                                    response.isRebuy, response.numberOfSeats)))

                } else {
                    cancelTimer()
                    log.d("message CashGameRegisteringState handleProposalResponse cancel")
                    removeDummyBuyInTable()
                }
            }
        }

        override fun onPlayerBalanceUpdated(realMoneyBalance: Long, playMoneyBalance: Long, gDollarBalance: Long) {
            log.d("realMoneyBalance $realMoneyBalance playMoneyBalance $playMoneyBalance gDollarBalance $gDollarBalance")
            // Updates after exit find the proposal null and are ignored.
            if (appContext == null || proposal == null) {
                return
            }


            // The callback's arguments are only logged; the balances are reread from the session's
            // backend data state and converted as in openBuyInWindow.
            val realMoney = appContext.sessionState().backendDataState().realMoneyBalance
            val gDollar = appContext.sessionState().backendDataState().gDollarBalance
            val currencyRate = ToolBox.converterToTarget(appContext, PokerGameMoneyType.REAL, tableInfo.spec.currencyCode, appContext.sessionState().serverUserProfile().accountCurrencyCode, realMoney)
            // The updated proposal is republished into the same slot so the buy-in view shows the
            // new balance and rate.
            proposal = PortTableActionGenericBuyInProposal.update(proposal, realMoney, currencyRate, gDollar)
            gameEntry.center.putCookedProposal(TableActionProposalType.PORT_POOL_BUY_IN, proposal)

        }

        override fun handleEvent(event: TableProposalEventType?, data: Any?) {}

    }

}
