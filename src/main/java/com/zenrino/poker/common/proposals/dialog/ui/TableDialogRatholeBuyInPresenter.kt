/*
 * Drives the rathole buy-in dialog for a TableActionGenericBuyInProposal. onAttachedToView stores
 * the view and runs setup, which writes titles, enabled state, currency conversion, timer and a
 * message built from the buy-in amount. It then computes German regulatory tax:
 * prepareGermanRegulatoryTaxInfo decides whether tax is shown and derives taxRate from a
 * per-lobby-type percentage map. updateRegulatoryTaxation then turns taxRate and buyInAmount into
 * tax and total texts, so it must run second because it reads fields the first call sets. View
 * callbacks are forwarded to the constructor listener.
 */
package com.zenrino.poker.common.proposals.dialog.ui

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.context.AppContext
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType
import com.zenrino.poker.cashgame.manager.CashGameTableEntry
import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.dialog.impl.DialogIdTag
import kotlin.math.roundToLong

@DialogIdTag(value = "CashRatholeBuyInPopup")
class TableDialogRatholeBuyInPresenter(private var proposal: TableActionGenericBuyInProposal, private val listener: ITableDialogRatholeBuyInView.Listener?): ITableDialogRatholeBuyInView.Presenter, ITableDialogRatholeBuyInView.Listener  {

    /**
     * Null until onAttachedToView. Every view call goes through ?., so calls made while it is null
     * do nothing.
     */
    private var container: ITableDialogRatholeBuyInView? = null
    /**
     * Set by prepareGermanRegulatoryTaxInfo to the looked-up percentage divided by 100. It stays 0
     * when tax is not shown or no percentage is found, which makes updateRegulatoryTaxation hide
     * the tax block.
     */
    private var taxRate = 0f

    /**
     * Gates both tax methods; updateRegulatoryTaxation does nothing while it is false.
     */
    private var showGermanRegulatoryTaxInformation = false
    private var minTaxApplicable = false
    /**
     * The amount the message and tax texts are built from, formatted through converter.gameStr. It
     * is set in setup before tax is computed.
     */
    private var buyInAmount: Long = 0

    override fun onAttachedToView(dialogContainer: ITableDialogRatholeBuyInView?) {
        this.container = dialogContainer
        setup()
    }

    protected fun setup() {
        if (container == null) return
        // The balance title is the localized word with a colon appended.
        val balance = "${ResourcesManager.getString(RR_basepokerapp.string.common_balance)}:"
        val buyIn = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in)
        val reFillTitle = ResourcesManager.getString(RR_basepokerapp.string.cashier_dialog_refill_button)

        // The same buy-in string serves as both the dialog title and the buy button title.
        container?.setTitles(buyIn, balance, reFillTitle, buyIn)
        container?.setBuyInEnabled(proposal.isBuyInEnabled)

        val converter = proposal.converter
        // coerceAtLeast yields the larger of the two bounds. For example, minBuyIn 200 and
        // maxBuyIn 1000 give 1000, while minBuyIn 500 and maxBuyIn 300 give 500.
        buyInAmount = proposal.minBuyIn.coerceAtLeast(proposal.maxBuyIn)

        val isMultiCurrency = converter.isMultiCurrency
        container?.setMultiCurrency(isMultiCurrency)

        if (isMultiCurrency) {
            // Shows the rate for 100 units: the balance string of 100 on the left and its
            // game-currency conversion on the right.
            val convRate = String.format(
                "%s = %s",
                converter.balanceStr(100), converter.balanceToGameStr(100, false)
            )
            container?.setConvRate(convRate)
        }

        // The message is set again further down with the rathole text.
        container?.setMessageToUser(proposal.messageToUser)
        container?.setTimeToAct(proposal.generatedAt, proposal.expiredAt)
        val buyInGameStr = converter.gameStr(buyInAmount)
        var buyInStrWithBalConv = buyInGameStr
        // In multi-currency mode the balance-currency equivalent is appended in parentheses after
        // the game amount.
        if( isMultiCurrency ) {
            buyInStrWithBalConv += " (${converter.gameToBalanceStr(buyInAmount)})"
        }
        val prevBalanceText = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_GAMETABLE_RATHOLING_PREV_BALANCE_TEXT).format(buyInStrWithBalConv)
        val buyInDescription = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_GAMETABLE_RATHOLING_BUYIN_DESCRIPTION)
        // The two localized texts are joined with a blank line between them.
        container?.setMessageToUser(prevBalanceText + " \n\n " + buyInDescription)
        // Order matters here: updateRegulatoryTaxation reads showGermanRegulatoryTaxInformation
        // and taxRate, which this call sets.
        prepareGermanRegulatoryTaxInfo()
        updateRegulatoryTaxation()
        // The view receives the constructor listener, not this presenter.
        container?.setListener(listener)
    }

    private fun prepareGermanRegulatoryTaxInfo() {
        val appContext: AppContext = BaseApplicationController.instance().appContext()
        val appConfig: PokerAppConfig? = appContext.appConfig()
        // Tax info is shown only for real-money games, and only when the app config exists and
        // enables it. Otherwise the container is hidden and no rate is computed.
        showGermanRegulatoryTaxInformation = proposal.moneyType == PokerGameMoneyType.REAL && appConfig != null && appConfig.showGermanRegulatoryTaxInformation()
        container?.showRegulatoryTaxationContainer(showGermanRegulatoryTaxInformation)
        if (showGermanRegulatoryTaxInformation) {
            var percentTax: Long = 0
            // The percentage is looked up only when the proposal's response listener is a
            // TableActionProposalCenter; any other listener leaves percentTax at 0.
            if (proposal.responseListener is TableActionProposalCenter) {

                val tableActionProposalCenter: TableActionProposalCenter = proposal.responseListener as TableActionProposalCenter

                // The map is keyed by RegulatoryTaxLobbyType ordinal. A null map, a missing key or
                // an unmatched table entry type all leave percentTax at 0.
                val percentageMap = appContext.sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap()
                var gtaxPercentage: Int?

                when {
                    percentageMap != null && tableActionProposalCenter.getGameTableEntry() is CashGameTableEntry -> {
                        gtaxPercentage = percentageMap[RegulatoryTaxLobbyType.TYPE_CG.ordinal]
                        percentTax = gtaxPercentage?.toLong() ?: 0
                    }
                    percentageMap != null && tableActionProposalCenter.getGameTableEntry() is PoolGameTableEntry -> {
                        gtaxPercentage = percentageMap[RegulatoryTaxLobbyType.TYPE_FF.ordinal]
                        percentTax = gtaxPercentage?.toLong() ?: 0
                    }
                    percentageMap != null && tableActionProposalCenter.getGameTableEntry() is MtctSngGameTableEntry -> {
                        gtaxPercentage = percentageMap[RegulatoryTaxLobbyType.Type_SNG.ordinal]
                        percentTax = gtaxPercentage?.toLong() ?: 0
                        minTaxApplicable = true
                    }
                    percentageMap != null && tableActionProposalCenter.getGameTableEntry() is MtctMttGameTableEntry -> {
                        gtaxPercentage = percentageMap[RegulatoryTaxLobbyType.Type_MTT.ordinal]
                        percentTax = gtaxPercentage?.toLong() ?: 0
                        minTaxApplicable = true
                    }
                    percentageMap != null && tableActionProposalCenter.getGameTableEntry() is SngJpGameTableEntry -> {
                        gtaxPercentage = percentageMap[RegulatoryTaxLobbyType.Type_SPINS.ordinal]
                        percentTax = gtaxPercentage?.toLong() ?: 0
                        minTaxApplicable = true
                    }
                }
            }

            // The map value is divided by 100 here and again in the tax formula. For example, a
            // map value of 5 gives taxRate 0.05 and a label suffix of (0.05%).
            taxRate = percentTax / 100f
            // Titles are set only when tax info is shown, and the tax label embeds taxRate as a
            // float string.
            container?.setRegulatoryTaxTitles(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),
                ("${ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label)} (${taxRate}%)"),
                ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in))
        }
    }

    private fun updateRegulatoryTaxation() {
        if (showGermanRegulatoryTaxInformation) {
            val converter = proposal.converter
            var taxOnBuyInAmount: Long = 0
            // Worked example with taxRate 0.05: buyInAmount 10000 gives round(10000 * 0.05 / 100)
            // = 5. buyInAmount 100 gives round(0.05) = 0, which the minimum rule below raises to
            // 1.
            if (taxRate > 0) {
                //Tax calculation formula: taxOnBuyInAmount = buyInAmount * tax %
                taxOnBuyInAmount = (buyInAmount * taxRate / 100.0).roundToLong()

                //Apply min. tax amount
                if (taxOnBuyInAmount < 1 && buyInAmount > 0) {
                    taxOnBuyInAmount = 1
                }
            }

            // A zero tax, from a zero rate or a zero buy-in, hides the container that
            // prepareGermanRegulatoryTaxInfo showed. Otherwise the container is shown with the tax
            // and with buyInAmount plus tax, so 10000 and 5 give a total of 10005.
            if (taxOnBuyInAmount > 0) {
                val totalBuyInAmount = buyInAmount + taxOnBuyInAmount
                container?.showRegulatoryTaxationContainer(true)
                val formattedTaxOnBuyInText = converter.gameStr(taxOnBuyInAmount)
                val formattedTotalBuyInText = converter.gameStr(totalBuyInAmount)

                container?.setRegulatoryTax(formattedTaxOnBuyInText, formattedTotalBuyInText)
            } else {
                container?.showRegulatoryTaxationContainer(false)
            }
        }
    }

    interface Listener {
        fun onBuyInCanceled(caller: TableDialogRatholeBuyInPresenter)
        fun onBuyInResult(caller: TableDialogRatholeBuyInPresenter, buyIn: Long, rebuy: Boolean)
    }

    /**
     * Forwards to the constructor listener with the view as caller; a null listener drops the
     * event.
     */
    override fun onBuyInResult(caller: ITableDialogRatholeBuyInView?) {
        listener?.onBuyInResult(caller)
    }
    /**
     * A cancel is forwarded the same way.
     */
    override fun onBuyInCanceled(caller: ITableDialogRatholeBuyInView?) {
        listener?.onBuyInCanceled(caller)
    }


    /**
     * Detaching dismisses the stored view; the reference itself is kept.
     */
    override fun onDetachedFromView() {
        container?.dismiss()
    }

}
