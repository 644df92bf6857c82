/*
 * Inner rank-popup view that fills its inherited view fields after inflation and shows the
 * player's own avatar. Its three mystery-bounty calls, for the big bounty winner, the background
 * and the finishing position, do nothing.
 */
package com.zenrino.poker.table.ui.view.rankpopup

import android.content.Context
import android.util.AttributeSet

import com.zenrino.lobby.vo.MtctBountyWinType
import com.zenrino.poker.droid.lib.R
import com.zenrino.ui.utils.AvatarResourceList

class TableRankPopupMtctCommonInnerView :
    TableRankPopupMtctInnerView {
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
        // The lookups must run first, because prepareData writes to userAvatarIV.
        initViews()
        prepareData()
    }

    private fun initViews() {
        userAvatarIV = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_player_avatar_iv)
        usernameTV = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_username_tv)
        congratsTextView = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_congrats_msg_tv)
        bodyTextView = findViewById(R.id.mtt_rank_body_text)
        questionTextView = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_question_tv)
        headingView = findViewById(R.id.tournament_rank_ticket_info_ll)
        headingInfoTextView = findViewById(R.id.generic_auto_regester_text_view)
    }

    private fun prepareData() {
        // A non-positive avatar id leaves the avatar image defined in the layout.
        if (AvatarResourceList.getOwnPlayerAvatar() > 0) {
            val userAvatarIV = userAvatarIV
            userAvatarIV?.setImageResource(AvatarResourceList.getOwnPlayerAvatar())
        }
    }

    override fun showMbBigBountyWinner(winType: MtctBountyWinType?) {
        //should not do anything
    }

    /**
     * The container still sets its own background image after forwarding this call, so the popup
     * background changes even though this view ignores the call.
     */
    override fun updateBackground(
        mysteryBountyTourney: Boolean,
        rank: Int,
        bountyWon: Boolean,
        bountyAmount: Boolean
    ) {
        //should not do anything
    }

    override fun setMbFinishedPosText(text: String?) {
        //should not do anything
    }

}
