/*
 * Base rank popup panel for tournament tables: after inflation it looks up its child views by id
 * and shows the player's own avatar, then the setters reveal and fill those views. Every view
 * field is nullable and every setter uses safe calls, so a layout without one of the ids leaves
 * that part untouched. The three bounty methods do nothing here and are filled in by subclasses
 * such as the mystery bounty view.
 */
package com.zenrino.poker.table.ui.view.rankpopup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrino.lobby.vo.MtctBountyWinType
import com.zenrino.poker.droid.lib.R
import com.zenrino.ui.utils.AvatarResourceList
import com.zenrino.ui.view.AutoResizeTextView

abstract class TableRankPopupMtctInnerView : ConstraintLayout, ITableRankPopupInnerView {
    /**
     * Public fields so subclasses can bind them from their own lookups.
     */
    var userAvatarIV: ImageView? = null
    var usernameTV: TextView? = null
    var congratsTextView: TextView? = null
    var bodyTextView: TextView? = null
    var questionTextView: TextView? = null

    var headingView: View? = null
    var headingInfoTextView: AutoResizeTextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor preview the lookups and avatar query are skipped, so all fields
        // stay null.
        if (isInEditMode) {
            return
        }
        // Views must be bound first, since prepareData writes into userAvatarIV.
        initViews()
        prepareData()
    }

    private fun initViews() {
        userAvatarIV = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_player_avatar_iv)
        usernameTV = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_username_tv)
        congratsTextView = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_congrats_msg_tv)
        bodyTextView = findViewById(R.id.mtt_rank_body_text)
        questionTextView = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_question_tv)
        headingView = findViewById<View>(R.id.tournament_rank_ticket_info_ll)
        headingInfoTextView = findViewById<AutoResizeTextView>(R.id.generic_auto_regester_text_view)
    }

    private fun prepareData() {
        // Only a positive resource id is applied; otherwise the image from the layout is kept.
        if (AvatarResourceList.getOwnPlayerAvatar() > 0) {
            userAvatarIV?.setImageResource(AvatarResourceList.getOwnPlayerAvatar())
        }
    }

    override fun setPlayerScreenName(myScreenName: String?) {
        usernameTV?.text = myScreenName
    }

    override fun setBodyText(text: String?) {
        // Each text setter also forces its view visible, so a view hidden in the layout appears
        // once text is set, even null text.
        bodyTextView?.visibility = View.VISIBLE
        bodyTextView?.text = text
    }

    override fun setCongratsText(text: String?) {
        congratsTextView?.visibility = View.VISIBLE
        congratsTextView?.text = text
    }

    override fun setQuestionText(text: String?) {
        questionTextView?.visibility = View.VISIBLE
        questionTextView?.text = text
    }

    override fun setHeaderTextWithPrizeType(
        visible: Boolean,
        headerText: String?,
        dsLabel: Boolean
    ) {
        // Both branches show the heading; dsLabel only adds the ticket-info background colour, and
        // the text is always white. When not visible the heading is GONE and headerText is
        // ignored.
        if (visible) {
            if (dsLabel){
                headingView?.visibility = View.VISIBLE
                headingView?.setBackgroundColor(resources.getColor(R.color.tournament_rank_ticket_info_bg))
            }
            else{
                headingView?.visibility = View.VISIBLE
            }

            headingInfoTextView?.text = headerText
            headingInfoTextView?.setTextColor(resources.getColor(android.R.color.white))
        } else {
            headingView?.visibility = View.GONE
        }
    }

    /**
     * Empty in this base class, so calling it on a plain panel changes nothing.
     */
    override fun updateBackground(
        mysteryBountyTourney: Boolean,
        rank: Int,
        bountyWon: Boolean,
        bountyAmount: Boolean
    ) {
    }

    override fun setMbFinishedPosText(text: String?) {
    }

    override fun showMbBigBountyWinner(winType: MtctBountyWinType?) {
    }

}
