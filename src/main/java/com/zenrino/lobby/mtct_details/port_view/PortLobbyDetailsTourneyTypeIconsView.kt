/*
 * Holds a row of tourney-type icons whose visibility callers toggle one feature at a time.
 * onFinishInflate looks up each icon, and every show method then sets one icon visible or gone;
 * showSitterIcon also picks the image from the seat count. Some flags exclude each other: showing
 * hyper hides turbo, showing turbo hides hyper, and showing mystery bounty hides progressive
 * kickout, so when both of a pair are shown, the one shown last stays. Until onFinishInflate has
 * run, the fields are null and the show methods have no effect, except the paired ones, which
 * force-unwrap the other icon.
 */
package com.zenrino.lobby.mtct_details.port_view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrino.poker.droid.lib.R

/**
 * The context is force-unwrapped, so a null context throws before the layout is built.
 */
class PortLobbyDetailsTourneyTypeIconsView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {

    private var ivTurboIcon: AppCompatImageView? = null
    private var ivHyperIcon: AppCompatImageView? = null
    private var ivRealNameIcon: AppCompatImageView? = null
    private var ivMixMaxIcon: AppCompatImageView? = null
    private var ivProgressiveKickoutIcon: AppCompatImageView? = null
    private var ivSitterIcon: AppCompatImageView? = null
    private var ivProgressiveBountyIcon: AppCompatImageView? = null
    private var ivMttOnDemandIcon: AppCompatImageView? = null
    private var ivMysteryBountyIcon: AppCompatImageView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Skipping the lookups in the layout editor leaves every icon field null.
        if (isInEditMode) return

        ivSitterIcon = findViewById(R.id.ptm_lobby_details_tourney_icon_sitter)
        ivTurboIcon = findViewById(R.id.ptm_lobby_details_tourney_icon_turbo)
        ivHyperIcon = findViewById(R.id.ptm_lobby_details_tourney_icon_hyper)
        ivRealNameIcon = findViewById(R.id.ptm_lobby_details_tourney_icon_real_name)
        ivMixMaxIcon = findViewById(R.id.ptm_lobby_details_tourney_icon_mix_max)
        ivProgressiveKickoutIcon = findViewById(R.id.ptm_lobby_details_tourney_icon_progressive_kickout)
        ivProgressiveBountyIcon = findViewById(R.id.ptm_lobby_details_tourney_icon_progressive_bounty)
        ivMttOnDemandIcon = findViewById(R.id.ptm_lobby_details_tourney_icon_mtt_on_demand)
        ivMysteryBountyIcon = findViewById(R.id.ptm_lobby_details_tourney_mb_icon)
    }

    /**
     * Only seat counts 2, 3, 4, 6, 7, 8, 9 and 10 have an image; any other count, such as 5, sets
     * the icon visible and then hides it. A hidden icon keeps its last image.
     */
    fun showSitterIcon(seatCount: Int) {
        ivSitterIcon?.visibility = View.VISIBLE
        when (seatCount) {
            2 -> ivSitterIcon?.setImageResource(R.drawable.ptm_lobby_details_tourney_icon_9)
            3 -> ivSitterIcon?.setImageResource((R.drawable.ic_ptm_lobby_details_tourney_icon_seater_3))
            4 -> ivSitterIcon?.setImageResource((R.drawable.ic_ptm_lobby_details_tourney_icon_seater_4))
            6 -> ivSitterIcon?.setImageResource(R.drawable.ptm_lobby_details_tourney_icon_6)
            7 -> ivSitterIcon?.setImageResource((R.drawable.ic_ptm_lobby_details_tourney_icon_seater_7))
            8 -> ivSitterIcon?.setImageResource(R.drawable.ptm_lobby_details_tourney_icon_1)
            9 -> ivSitterIcon?.setImageResource(R.drawable.ptm_lobby_details_tourney_icon_8)
            10 -> ivSitterIcon?.setImageResource((R.drawable.ic_ptm_lobby_details_tourney_icon_seater_10))
            else -> ivSitterIcon?.visibility = View.GONE
        }
    }

    /**
     * Sets one visibility on each view passed; with no views it does nothing.
     */
    private fun viewVisibility(visibility: Int, vararg views: View) {
        views.forEach { it.visibility = visibility }
    }

    fun showHyperIcon(show: Boolean) {
        ivHyperIcon?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // Hiding turbo here does not restore it when hyper is later hidden; turbo returns only
            // through showTurboIcon(true).
            viewVisibility(View.GONE, ivTurboIcon!!)
        }
    }

    fun showTurboIcon(show: Boolean) {
        ivTurboIcon?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            viewVisibility(View.GONE, ivHyperIcon!!)
        }
    }

    fun showRealNameIcon(show: Boolean) {
        ivRealNameIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showMixMaxIcon(show: Boolean) {
        ivMixMaxIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showProgressiveKickoutIcon(show: Boolean) {
        ivProgressiveKickoutIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showProgressiveBountyIcon(show: Boolean) {
        ivProgressiveBountyIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showMttOnDemandIcon(show: Boolean) {
        ivMttOnDemandIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showMysteryBountyIcon(show: Boolean) {
        ivMysteryBountyIcon?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // Calling showProgressiveKickoutIcon(true) afterwards shows the kickout icon again, so
            // call order decides the result.
            viewVisibility(View.GONE, ivProgressiveKickoutIcon!!)
        }
    }
}
