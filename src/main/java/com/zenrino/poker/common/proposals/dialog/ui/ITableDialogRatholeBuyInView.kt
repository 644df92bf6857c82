/*
 * Declares the contract for the rathole buy-in dialog. A presenter gets the view through
 * onAttachedToView, then sets titles, enabled state, currency conversion, message, action timer
 * and regulatory tax fields. The Listener reports either a completed buy-in or a cancel, each with
 * the view as caller.
 */
package com.zenrino.poker.common.proposals.dialog.ui

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView

interface ITableDialogRatholeBuyInView: IPokerActionView {

    interface Presenter {
        fun onAttachedToView(dialogContainer: ITableDialogRatholeBuyInView?)
        fun onDetachedFromView()
    }

    interface Listener {
        fun onBuyInResult(caller: ITableDialogRatholeBuyInView?)
        fun onBuyInCanceled(caller: ITableDialogRatholeBuyInView?)
    }

    fun setListener(listener: Listener?)

    fun setTitles(
        title: String?,
        balanceTitle: String?,
        refillTitle: String?,
        buyBtnTitle: String?
    )

    fun setBuyInEnabled(enabled: Boolean)

    fun setMultiCurrency(multiCurrencyMode: Boolean)

    fun setConvRate(rateInfo: String?)

    fun setMessageToUser(message: String?)

    /**
     * The presenter shown passes the proposal's generatedAt and expiredAt through unchanged.
     */
    fun setTimeToAct(generatedAt: Long, expiredAt: Long)
    fun showRegulatoryTaxationContainer(show: Boolean)
    fun setRegulatoryTax(taxOnBuyInValue: String?, totalBuyInValue: String?)
    fun setRegulatoryTaxTitles(taxBreakdownLabel: String?, taxRateLabel: String?, taxTotalBuyInLabel: String?)
    fun makeVisible()
    fun dismiss()
}
