/*
 * Declares the contract between the mystery bounty info dialog view and its presenter. The
 * presenter receives the view through onAttachedToView and fills it with prize rows, final-stage
 * text and footer bounty amounts. The nested Listener reports a close, with the view passed as
 * caller.
 */
package com.zenrino.poker.common.proposals.dialog.ui

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBRemainingBountyCellVo
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView

import java.util.ArrayList

interface ITableDialogMysteryBountyInfoView: IPokerActionView{

    interface Presenter {
        fun onAttachedToView(dialogContainer: ITableDialogMysteryBountyInfoView?)
        fun onDetachedFromView()
    }

    interface Listener {
         fun onDialogClosed(caller: ITableDialogMysteryBountyInfoView?)
    }

    fun setListener(listener: ITableDialogMysteryBountyInfoView.Listener?)
    fun updatePrizes(prizesList: ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo>?)
    fun hideFinalStageInfo()
    fun showFinalStageInfo(infoText: String)
    fun hideFooterBounty()
    /**
     * The footer amounts arrive as text the presenter has already formatted.
     */
    fun updateFooterAvgBounty(avgBounty: String?)
    fun updateFooterRemainingBounty(remainingBounty: String?)
    fun updateFooterTotalPoolBounty(totalPoolBounty: String?)
    fun hideFooterTotalPoolBounty()
    fun makeVisible()
    fun dismiss()
}
