/*
 * Mystery bounty variant of the tournament rank popup: it binds the base views plus a
 * finished-position label, a winner badge and two auto-sizing message labels, and fills in the
 * bounty methods the base leaves empty. updateBackground picks a congratulations or unlucky
 * message from the rank and bounty flags, normalises its casing, then paints the username and that
 * message with a gold gradient.
 */
package com.zenrino.poker.table.ui.view.rankpopup

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.zenrino.lobby.vo.MtctBountyWinType
import com.zenrino.poker.droid.lib.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.utils.AvatarResourceList
import com.zenrino.ui.view.AutoResizeTextView
import java.util.Locale

class TableRankPopupMttMysteryBountyInnerView : TableRankPopupMtctInnerView {
    private var mbBetterLuckTextview: AutoResizeTextView? = null
    private var mbCongratsTextView: AutoResizeTextView? = null
    private var mbFinishedPosTextview: TextView? = null
    private var bbWinner: AppCompatImageView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

   /**
    * super.onFinishInflate already runs the base lookups and avatar setup; this class's private
    * initViews and prepareData then bind the same base fields again plus the four extra views.
    */
   override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
        initViews()
        prepareData()
    }

    private fun initViews() {
        userAvatarIV = findViewById<ImageView>(R.id.ptm_dialog_tournament_table_rank_popup_player_avatar_iv)
        usernameTV = findViewById<TextView>(R.id.ptm_dialog_tournament_table_rank_popup_username_tv)
        congratsTextView =
            findViewById<TextView>(R.id.ptm_dialog_tournament_table_rank_popup_congrats_msg_tv)
        bodyTextView = findViewById<TextView>(R.id.mtt_rank_body_text)
        questionTextView = findViewById<TextView>(R.id.ptm_dialog_tournament_table_rank_popup_question_tv)
        headingView = findViewById<View>(R.id.tournament_rank_ticket_info_ll)
        headingInfoTextView = findViewById<AutoResizeTextView>(R.id.generic_auto_regester_text_view)
        // If the layout lacks one of these ids, findViewById returns null and the matching method
        // does nothing.
        mbFinishedPosTextview = findViewById(R.id.table_rank_popup_finished_msg_tv)
        bbWinner = findViewById(R.id.table_rank_popup_bb_winner)
        mbCongratsTextView = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_mb_congrats_tv)
        mbBetterLuckTextview = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_mb_better_luck_tv)
    }

    private fun prepareData() {
        if (AvatarResourceList.getOwnPlayerAvatar() > 0) {
            userAvatarIV?.setImageResource(AvatarResourceList.getOwnPlayerAvatar())
        }
    }
    override fun setMbFinishedPosText(text: String?) {
        mbFinishedPosTextview?.text = text
    }

    override fun showMbBigBountyWinner(winType: MtctBountyWinType?) {
        // Null and NONE hide the badge; the two mystery win types pick different drawables, and
        // any other value also hides it.
        if (winType != null && winType != MtctBountyWinType.NONE) {
            when (winType) {
                MtctBountyWinType.MYSTERY_BOUNTY_WON -> {
                    bbWinner?.setImageResource(R.drawable.table_rank_popup_mb_bounty_winner)
                    bbWinner?.visibility = View.VISIBLE
                }
                MtctBountyWinType.MYSTERY_TOP_BOUNTY_WON -> {
                    bbWinner?.setImageResource(R.drawable.table_rank_popup_bb_winner)
                    bbWinner?.visibility = View.VISIBLE
                }
                else -> bbWinner?.visibility = View.GONE
            }
        } else bbWinner?.visibility = View.GONE
    }

    override fun updateBackground(
        mysteryBountyTourney: Boolean,
        rank: Int,
        bountyWon: Boolean,
        bountyAmount: Boolean
    ) {
        var resourceId: String
        // Hidden first so the label stays visible only after the unlucky branch, even when this
        // method runs again.
        mbBetterLuckTextview?.visibility = View.GONE
        // Checked in order: a rank from 1 to 3 gets congrats whatever the flags; rank 5 with
        // bountyWon true also gets congrats, while rank 5 with both flags false gets the unlucky
        // text plus the better-luck line.
        when {
            (rank == 1 || rank == 2 || rank == 3) -> {
                resourceId = RR_basepokerapp.string.table_mb_animation_drawer_congrats_text
            }

            bountyWon || bountyAmount
            -> {
                resourceId = RR_basepokerapp.string.table_mb_animation_drawer_congrats_text
            }

            else -> {
                resourceId = RR_basepokerapp.string.table_rank_popup_mb_unlucky_text
                mbBetterLuckTextview?.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.table_rank_popup_mb_better_luck_text))
                mbBetterLuckTextview?.visibility = View.VISIBLE
            }
        }

        // Lower-case the message, then capitalize its first character
        mbCongratsTextView?.setAutoSizeText(
            ResourcesManager.getString(resourceId).lowercase(Locale.ROOT).replaceFirstChar {
                // Lowering uses the root locale and title-casing the default one; for example
                // "GOOD RUN" becomes "Good run".
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        )
        // Each view's current text is passed back in, so only the gradient changes; the username
        // is whatever setPlayerScreenName last set.
        setGoldText(usernameTV?.text.toString(),usernameTV)
        setGoldText(mbCongratsTextView?.text.toString(),mbCongratsTextView)
    }

    // Sets the text and paints it with a vertical gold gradient
    private fun setGoldText(text: String, txtView: TextView?) {
        // A null view is skipped, so the "null" string a null-safe toString can produce is never
        // shown.
        if(txtView != null) {
            txtView.text = text
            // The gradient runs vertically from 0 to textSize, about one line's height; with null
            // positions the seven colours are spread evenly, and CLAMP extends the edge colours
            // beyond it.
            val textShader: Shader = LinearGradient(
                0f, 0f, 0f, txtView.textSize, intArrayOf(
                    Color.parseColor("#B4903A"),
                    Color.parseColor("#D6B65F"),
                    Color.parseColor("#D5B67A"),
                    Color.parseColor("#FFE5A6"),
                    Color.parseColor("#D6B65F"),
                    Color.parseColor("#957122"),
                    Color.parseColor("#957122")
                ), null, Shader.TileMode.CLAMP
            )

            // The shader on the view's own paint replaces its plain text colour for every glyph
            // drawn.
            txtView.paint.shader = textShader

        }

    }
}
