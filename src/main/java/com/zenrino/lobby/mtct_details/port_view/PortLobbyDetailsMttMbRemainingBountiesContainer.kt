/*
 * Remaining-bounties panel that shows either a bounty list with a prize footer or a no-data text,
 * plus an optional deal message. onFinishInflate binds the child views and makes the panel its own
 * listener. updateDateView then chooses between the list and the no-data view from the final-stage
 * flag. Prize figures are forwarded to the footer, which sets its own visibility, and final-phase
 * text goes into the no-data view. recyclerView and noData are lateinit, so the update calls must
 * come after inflation.
 */
package com.zenrino.lobby.mtct_details.port_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType
import com.zenrino.poker.droid.lib.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.utils.StringUtils

class PortLobbyDetailsMttMbRemainingBountiesContainer(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), IMbRemainingBountiesContainerListener {

    private lateinit var recyclerView: View
    private var footerView: PortLobbyDetailsMttMbRemainingBountiesFooterView? = null
    private lateinit var noData: TextView

    private var remainingBountiesValue: TextView? = null

    private var footerDealMsgText: TextView? = null

    private var mysteryBountyFinalPhaseType: MtctMysteryBountyFinalStageStartType? = null
    private var mysteryBountyFinalPhaseValue : Int = 0
    private var mysteryBountyUsedInDeal : Boolean = false
    private var mysteryBountyFinalStageStarted: Boolean = false
    var listener: IMbRemainingBountiesContainerListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor preview the lookups are skipped, which leaves the lateinit views
        // unbound.
        if (isInEditMode) return
        listener = this
        recyclerView = findViewById(R.id.recyclerView)
        noData = findViewById(R.id.no_data)
        footerView = findViewById(R.id.footer_bounty_info)
        footerDealMsgText  = findViewById(R.id.lobby_details_mb_claimed_bounty_footer_deal_msg_text)
        footerDealMsgText?.let {
            it.text = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_BOUNTIESINCLUDEDDEAL)
        }
    }

    /**
     * An empty average hides the footer whatever the remaining value is. Otherwise the footer's
     * own update makes it visible again, even after updateDateView hid it.
     */
    override fun updatePrizeInfo(avgBounties: String, remainingBounties: String) {
        if (StringUtils.isNullOrEmpty(avgBounties)) {
            footerView?.visibility = GONE
        } else {
            footerView?.updatePrizeInfo(avgBounties, remainingBounties)
        }
    }

    override fun updateDateView(mysteryBountyFinalStageStarted: Boolean, mysteryBountyUsedInDeal: Boolean) {
        this.mysteryBountyFinalStageStarted = mysteryBountyFinalStageStarted
        this.mysteryBountyUsedInDeal = mysteryBountyUsedInDeal
        if (mysteryBountyUsedInDeal) {
            updateViewVisibility(footerDealMsgText, VISIBLE)
        } else {
            updateViewVisibility(footerDealMsgText, GONE)
        }
        if (mysteryBountyFinalStageStarted) {
            updateViewVisibility(recyclerView, VISIBLE)
            updateViewVisibility(noData, GONE)
        } else {
            updateViewVisibility(recyclerView, GONE)
            // Before the final stage the footer is hidden along with the list. Only a later
            // non-empty prize update brings it back.
            updateViewVisibility(footerView, GONE)
            updateViewVisibility(noData, VISIBLE)
        }
    }

    /**
     * Accepts null because footerView and footerDealMsgText are nullable lookups.
     */
    private fun updateViewVisibility(view: View?, visibilityValue: Int) {
        view?.apply {
            visibility = visibilityValue
        }

    }

    /**
     * Throws if called before onFinishInflate has bound noData.
     */
    override fun updateFinalPhaseInfo(finalStageInfoText: String) {
        noData.text = finalStageInfoText
    }
}
