/*
 * Footer that shows the average and remaining bounty figures, each as a label and value pair.
 * onFinishInflate binds the four TextViews and fills the labels from localized resources.
 * updatePrizeInfo writes the values and sets the footer's visibility, so it must run only after
 * inflation.
 */
package com.zenrino.lobby.mtct_details.port_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.zenrino.poker.droid.lib.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager

class PortLobbyDetailsMttMbRemainingBountiesFooterView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), IMbRemainingBountiesFooterViewListener {

    private lateinit var avgBountiesValue: TextView
    private lateinit var avgBountiesLabel: TextView
    private lateinit var remainingBountiesValue: TextView
    private lateinit var remainingBountiesLabel: TextView

    var listener: IMbRemainingBountiesFooterViewListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In editor preview nothing is bound, so a later updatePrizeInfo would throw.
        if (isInEditMode) return
        listener = this
        avgBountiesLabel = findViewById(R.id.label_avg_bounty)
        avgBountiesValue = findViewById(R.id.avg_bounty_text)
        remainingBountiesLabel = findViewById(R.id.label_remaining_bounty)
        remainingBountiesValue = findViewById(R.id.remaining_bounty_text)

        remainingBountiesLabel.text = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mb_remaining_bounties_remaining_bounty_title)
        avgBountiesLabel.text = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mb_remaining_bounties_avg_bounty_title)
    }

     override fun updatePrizeInfo(avgBounties: String, remainingBounties: String) {
        // Visibility depends only on the average text. For example, ("", "5") hides the footer but
        // still writes "5" into the remaining value.
        visibility = if (avgBounties.isEmpty()) GONE else VISIBLE
        avgBountiesValue.text = avgBounties
        remainingBountiesValue.text = remainingBounties
    }
}
