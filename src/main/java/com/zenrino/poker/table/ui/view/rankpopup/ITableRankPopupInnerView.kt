/*
 * Contract that the rank dialog container forwards its text, header and background updates to, so
 * that either inner layout it inflates can be driven the same way.
 */
package com.zenrino.poker.table.ui.view.rankpopup

import com.zenrino.lobby.vo.MtctBountyWinType

interface ITableRankPopupInnerView {

    fun setPlayerScreenName(myScreenName: String?)
    fun setCongratsText(text: String?)
    fun setBodyText(text: String?)
    fun setQuestionText(text: String?)
    fun setHeaderTextWithPrizeType(
        visible: Boolean,
        headerText: String?,
        dsLabel: Boolean
    )
    fun updateBackground(
        mysteryBountyTourney: Boolean,
        rank: Int,
        bountyWon: Boolean,
        bountyAmount: Boolean
    )
    fun showMbBigBountyWinner(winType: MtctBountyWinType?)
    fun setMbFinishedPosText(text: String?)
}
