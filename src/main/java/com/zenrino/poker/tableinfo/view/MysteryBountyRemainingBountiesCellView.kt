/*
 * Shows one row of a mystery-bounty remaining-bounties list: a bounty value, a count of remaining
 * places, a ticket label and two icons. Child views are looked up once after inflation and kept in
 * nullable fields, so every setter does nothing if a view is absent. setState colors the three
 * texts and tints only the ticket icon. setBountyIconState picks the bounty icon's image and tint
 * from an MBRemainingBountyCellState.
 */
package com.zenrino.poker.tableinfo.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.tableinfo.state.tabs.CellState
import com.zenrino.poker.tableinfo.state.tabs.MBRemainingBountyCellState

class MysteryBountyRemainingBountiesCellView(
        context: Context,
        attrs: AttributeSet
) : BaseCellView(context, attrs) {

    /**
     * Nullable because these stay null in edit mode, and also when an id is missing or the `as?`
     * cast finds another view type.
     */
    private var bountyValue: TextView? = null
    private var ticketText: TextView? = null
    private var remainingBountyPlaces: TextView? = null
    private var ticketIcon: ImageView? = null
    private var bountyIcon: ImageView? = null


    override fun onFinishInflate() {
        if (isInEditMode) return
        bountyValue = findViewById<View>(R.id.bounty_text) as? TextView
        remainingBountyPlaces = findViewById<View>(R.id.remaining_text) as? TextView
        ticketText = findViewById<View>(R.id.ticket_text) as? TextView
        bountyIcon = findViewById<View>(R.id.bounty_icon) as? ImageView
        ticketIcon = findViewById<View>(R.id.ticket_icon) as? ImageView
        super.onFinishInflate()
    }

    override fun prepareCellColors() {
        // The values are color resource ids. CELL_SELECTED shares the normal color with
        // CELL_ENABLED, so selecting a cell does not change its text color.
        mapCellStateToColor = HashMap<CellState, Int>().apply {
            this[CellState.CELL_ENABLED] = R.color.table_info_menu_tab_cell_label_color_normal
            this[CellState.CELL_DISABLED] = R.color.table_info_menu_tab_cell_label_color_disabled
            this[CellState.CELL_SELECTED] = R.color.table_info_menu_tab_cell_label_color_normal
        }
    }


    fun setBountyValue(bountyValue: String?) {
        this.bountyValue?.text = bountyValue
    }

    fun setRemainingBountyPlaces(bountyPlaces: String?) {
        this.remainingBountyPlaces?.text = bountyPlaces
    }

    fun setState(state: CellState){
        val colorForState = colorForState(state)
        this.bountyValue?.setTextColor(colorForState)
        this.remainingBountyPlaces?.setTextColor(colorForState)
        this.ticketText?.setTextColor(colorForState)

        // Only the ticket icon is tinted here; the bounty icon's look comes from
        // setBountyIconState alone.
        if (state == CellState.CELL_DISABLED) {
            ticketIcon?.setColorFilter(
                    ContextCompat.getColor(context, R.color.table_info_menu_tab_cell_label_color_disabled),
                    PorterDuff.Mode.MULTIPLY
            )
        } else {
            ticketIcon?.colorFilter = null
        }
    }

    fun setBountyIconState(state: MBRemainingBountyCellState?) {
        // Cleared first so that a tint left by an earlier claimed state does not carry over to the
        // start or claiming image.
        bountyIcon?.colorFilter = null
        when(state) {
            MBRemainingBountyCellState.BOUNTY_CLAIM_START_STATE -> bountyIcon?.setImageResource(R.drawable.mb_remaining_bounty_icon_opening_state)
            MBRemainingBountyCellState.BOUNTY_CLAIMING_STATE -> bountyIcon?.setImageResource(R.drawable.mb_remaining_bounty_icon_revealed_state)
            else -> {
                bountyIcon?.setImageResource(R.drawable.mb_remaining_bounty_icon_revealed_state)
                bountyIcon?.setColorFilter(
                        ContextCompat.getColor(context, R.color.table_info_menu_tab_cell_label_color_disabled),
                        PorterDuff.Mode.MULTIPLY
                )
            }
        }
    }
}
