/*
 * Fills and controls a mystery bounty info popup made of three parts: a list of remaining bounty
 * prizes, an info text that replaces the list at the final stage, and footer rows for the total,
 * remaining and average bounty. View references are found once in onFinishInflate, which also
 * builds the RecyclerView and its adapter over the container's own prizesList, so updatePrizes
 * only refills that shared list and signals the adapter. Each footer update method hides its row
 * when given null or empty text. Tapping the background or the close icon hides the popup and then
 * tells the listener.
 */
package com.zenrino.poker.table.ui.view.mysterybounty

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBRemainingBountyCellVo
import com.zenrino.lobby.vo.MtctPrizeTicketType
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogMysteryBountyInfoView
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.tableinfo.state.tabs.CellState
import com.zenrino.poker.tableinfo.state.tabs.MBRemainingBountyCellState
import com.zenrino.poker.tableinfo.view.MysteryBountyRemainingBountiesCellView
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.dialog.impl.DialogIdTag
import com.zenrino.ui.view.AutoResizeTextView
import com.zenrino.utils.StringUtils

@DialogIdTag("MysteryBountyInfoPopup")
class TableDialogMysteryBountyInfoViewContainer : ConstraintLayout, ITableDialogMysteryBountyInfoView,
    View.OnClickListener {

    private var closeIV: ImageView? = null
    private var tvFooterCloseInfo: TextView? = null
    private var bountyPoolTitle: AutoResizeTextView? = null
    private var bountyPoolValue: AutoResizeTextView? = null
    private var remainingBountyPoolTitle: AutoResizeTextView? = null
    private var remainingBountyPoolValue: AutoResizeTextView? = null
    private var avgBountyPoolTitle: AutoResizeTextView? = null
    private var avgBountyPoolValue: AutoResizeTextView? = null
    private var viewTotalBountyPool: View? = null
    private var viewRemainingBountyPool: View? = null
    private var viewAvgBountyPool: View? = null
    private var listener: ITableDialogMysteryBountyInfoView.Listener? = null
    /**
     * Shared with the adapter as its backing list, this list is only cleared and refilled, never
     * replaced, so the adapter keeps seeing its contents.
     */
    private val prizesList: ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo> = ArrayList()
    private var footerBountyPrizeView: View? = null
    private var mbInfoText: TextView? = null

    private var rvBounties: RecyclerView? = null
    /**
     * Set only in onFinishInflate, after the edit-mode check, so calling updatePrizes before that
     * throws because the property is uninitialised.
     */
    private lateinit var adapter: PayoutsRemainingBountiesAdapter


    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()

        // In the layout editor nothing is looked up, built or wired, so every reference stays null
        // and the adapter stays unset.
        if (isInEditMode) return
        initViews()
        setTitles()
        setListeners()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.isSmoothScrollbarEnabled = true

        rvBounties?.layoutManager = layoutManager
        rvBounties?.setHasFixedSize(true)
        rvBounties?.isVerticalScrollBarEnabled = true

        adapter = PayoutsRemainingBountiesAdapter(prizesList)

        rvBounties?.adapter = adapter
        // The footer starts out shown, and hideFooterBounty is the only method in this class that
        // hides it.
        footerBountyPrizeView?.visibility = VISIBLE
    }

    private fun initViews() {
        closeIV = findViewById(R.id.close_popup_iv)
        tvFooterCloseInfo = findViewById(R.id.footer_close_info)
        rvBounties = findViewById(R.id.ptm_rv_mystery_bounties)
        footerBountyPrizeView = findViewById(R.id.mb_footer_bounty_prize)
        viewTotalBountyPool = findViewById(R.id.ll_total_bounty_pool)
        viewRemainingBountyPool = findViewById(R.id.ll_bounty_pool_remaining)
        viewAvgBountyPool = findViewById(R.id.ll_bounty_pool_avg)
        bountyPoolTitle = findViewById(R.id.ptm_bounty_pool_title)
        bountyPoolValue = findViewById(R.id.ptm_bounty_pool_value)
        remainingBountyPoolTitle = findViewById(R.id.ptm_remaining_bounty_pool_title)
        remainingBountyPoolValue = findViewById(R.id.ptm_remaining_bounty_pool_value)
        avgBountyPoolTitle = findViewById(R.id.ptm_avg_bounty_pool_title)
        avgBountyPoolValue = findViewById(R.id.ptm_avg_bounty_pool_value)

        mbInfoText = findViewById(R.id.mb_info_text)

    }

    private fun setListeners() {
        // Because the container itself listens for clicks, a tap on its background that no child
        // consumes also closes the popup.
        this.setOnClickListener(this)

        closeIV?.setOnClickListener(this)
    }

    private fun setTitles() {
        bountyPoolTitle?.text =
            ResourcesManager.getString(RR_basepokerapp.string.table_mb_info_total_bounty_pool_title)
        remainingBountyPoolTitle?.text =
            ResourcesManager.getString(RR_basepokerapp.string.table_mb_info_remaining_bounty_pool_title)
        avgBountyPoolTitle?.text =
            ResourcesManager.getString(RR_basepokerapp.string.table_mb_info_avg_bounty_pool_title)

        tvFooterCloseInfo?.text =
            ResourcesManager.getString(RR_basepokerapp.string.table_mb_info_popup_close_footer_text)
    }

    override fun onClick(view: View) {
        val id = view.id
        // Both the close icon and the container close the popup. dismiss runs before the listener
        // is told, so the view is already gone when onDialogClosed runs.
        if ((closeIV?.id == id) || (id == this.id)) {
            dismiss()
            listener?.onDialogClosed(this)
        }
    }

    override fun setListener(listener: ITableDialogMysteryBountyInfoView.Listener?) {
        this.listener = listener
    }

    /**
     * The final-stage text takes the place of the bounty list, and any text wrapped in <b> and
     * </b> is bolded with the tags removed.
     */
    override fun showFinalStageInfo(infoText: String) {
        rvBounties?.visibility = GONE
        mbInfoText?.text = getSpannableStringBuilder(infoText, "<b>", "</b>")
        mbInfoText?.visibility = VISIBLE
    }

    /**
     * Brings the list back in place of the info text, and the info text keeps its last content
     * while hidden.
     */
    override fun hideFinalStageInfo() {
        mbInfoText?.visibility = GONE
        rvBounties?.visibility = VISIBLE
    }

    /**
     * A null list leaves the popup with an empty list rather than the previous prizes, and the
     * whole list is redrawn on each call.
     */
    override fun updatePrizes(prizesList: ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo>?) {
        this.prizesList.clear()

        prizesList?.let {
            this.prizesList.addAll(it)
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Null or empty text hides the average row; otherwise the value is set and the row is shown.
     * The remaining-bounty method below follows the same rule.
     */
    override fun updateFooterAvgBounty(avgBounty: String?) {
        if (StringUtils.isNullOrEmpty(avgBounty)) viewAvgBountyPool?.visibility = GONE
        else {
            avgBountyPoolValue?.text = avgBounty
            viewAvgBountyPool?.visibility = VISIBLE
        }
    }

    override fun updateFooterRemainingBounty(remainingBounty: String?) {
        if (StringUtils.isNullOrEmpty(remainingBounty)) viewRemainingBountyPool?.visibility = GONE
        else {
            remainingBountyPoolValue?.text = remainingBounty
            viewRemainingBountyPool?.visibility = VISIBLE
        }
    }

    /**
     * Showing the total also hides the remaining and average rows, so when all three are sent the
     * call order decides what is visible: calling total last leaves only the total row.
     */
    override fun updateFooterTotalPoolBounty(totalPoolBounty: String?) {
        if (StringUtils.isNullOrEmpty(totalPoolBounty)) viewTotalBountyPool?.visibility = GONE
        else {
            bountyPoolValue?.text = totalPoolBounty
            viewRemainingBountyPool?.visibility = GONE
            viewAvgBountyPool?.visibility = GONE
            viewTotalBountyPool?.visibility = VISIBLE
        }
    }

    override fun hideFooterTotalPoolBounty() {
        viewTotalBountyPool?.visibility = GONE
    }

    override fun hideFooterBounty() {
        footerBountyPrizeView?.visibility = GONE
    }

    override fun makeVisible() {
        this.visibility = VISIBLE
    }

    override fun dismiss() {
        this.visibility = GONE
    }


    // Bolds every span between the start and end markers, then strips the markers themselves.
    private fun getSpannableStringBuilder(body: String, start: String, end: String): SpannableStringBuilder {
        // Each end marker is searched for from two characters past its start marker, and the bold
        // span runs from the start marker to the start of the end marker, so it covers the opening
        // tag. Removing the markers afterwards shrinks the spans along with the text. For "a
        // <b>x</b> c" the span is 2..6; deleting "<b>" turns it into 2..3, and deleting "</b>"
        // leaves "a x c" with only x bold.
        return try {
            val spannableStringBuilder = SpannableStringBuilder(body)
            var spanStartIndex = body.indexOf(start, 0)
            var spanEndIndex = body.indexOf(end, spanStartIndex + 2)
            if (spanStartIndex >= 0 && spanEndIndex >= 0) {
                spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), spanStartIndex, spanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Later pairs are found by searching past the previous end marker. A start marker with
            // no matching end gives -1 as the span end, which makes setSpan throw.
            while (body.indexOf(start, spanEndIndex + 2) != -1) {
                spanStartIndex = body.indexOf(start, spanEndIndex + 2)
                spanEndIndex = body.indexOf(end, spanStartIndex + 2)
                spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), spanStartIndex, spanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            removeMarkers(spannableStringBuilder, start)
            removeMarkers(spannableStringBuilder, end)
            spannableStringBuilder
        } catch (e: Exception) {
            SpannableStringBuilder(body)
        }
    }

    /**
     * Each occurrence of the marker is deleted, rescanning from the beginning after every delete
     * because the indices shift. Existing spans move with the text that remains.
     */
    private fun removeMarkers(spannableStringBuilder: SpannableStringBuilder, marker: String) {
        var builderString = spannableStringBuilder.toString()
        while (builderString.indexOf(marker, 0) != -1) {
            val spanStartIndex = builderString.indexOf(marker, 0)
            spannableStringBuilder.replace(spanStartIndex, spanStartIndex + marker.length, "")
            builderString = spannableStringBuilder.toString()
        }
    }

    /**
     * Renders one row per prize entry from the list it is given. It holds that list by reference,
     * so changes the container makes to it appear after a notify call.
     */
    class PayoutsRemainingBountiesAdapter(dataList: ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var dataList = dataList

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ptm_table_mystery_bounty_info_list_item_cell, parent, false)
            return VHItem(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is VHItem) {
                val newPos = position
                val item = getItem(newPos)
                holder.bind(item)
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        private fun getItem(position: Int): LobbyDetailsPrizePoolMBRemainingBountyCellVo {
            return dataList[position]
        }

        fun setData(playersDataList: ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo>) {
            this.dataList = playersDataList
        }

        /**
         * The inflated cell's root must be a MysteryBountyRemainingBountiesCellView, or the cast
         * fails when the holder is created.
         */
        class VHItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val cellView: MysteryBountyRemainingBountiesCellView =
                itemView as MysteryBountyRemainingBountiesCellView
            var imageView: ImageView = itemView.findViewById(R.id.bounty_icon)
            private var ticketView: ImageView = itemView.findViewById(R.id.ticket_icon)
            private var text1: AutoResizeTextView = itemView.findViewById(R.id.bounty_text)
            private var text2: AutoResizeTextView = itemView.findViewById(R.id.remaining_text)
            private var text3: AutoResizeTextView = itemView.findViewById(R.id.ticket_text)

            fun bind(vo: LobbyDetailsPrizePoolMBRemainingBountyCellVo) {
                text1.setAutoSizeText(vo.prize)
                text2.setAutoSizeText(vo.remainingBounties)
                // Ticket text and icon are hidden first because holders are reused, and only the
                // ticket prize types show them again.
                text3.visibility = GONE
                ticketView.visibility = GONE

                // The icon state depends on how many prizes are left. With prizesToBePaid 5, a
                // count of 5 gives the start state, 0 gives the claimed state and 3 gives the
                // claiming state. If both counts are 0, the first test wins and the start state is
                // used.
                var mbState = MBRemainingBountyCellState.BOUNTY_CLAIMING_STATE
                if (vo.noOfPrizesRemaining == vo.prizesToBePaid) {
                    mbState = MBRemainingBountyCellState.BOUNTY_CLAIM_START_STATE
                } else if (vo.noOfPrizesRemaining == 0) {
                    mbState = MBRemainingBountyCellState.BOUNTY_CLAIMED_STATE
                }
                cellView.setBountyIconState(mbState)
                // A row with no prizes left is drawn disabled, whatever its icon state.
                cellView.setState(if (vo.noOfPrizesRemaining == 0) CellState.CELL_DISABLED else CellState.CELL_ENABLED)

                // Both ticket types append " +" to a non-empty prize and show the ticket amount,
                // differing only in the icon drawable. A null or empty prize becomes blank text,
                // leaving just the ticket amount.
                when (vo.ticketType) {
                    MtctPrizeTicketType.PRIZE_TICKET -> {
                        val bountyPrizeText =
                            if (!StringUtils.isNullOrEmpty(vo.prize)) vo.prize + " +" else ""
                        text1.setAutoSizeText(bountyPrizeText)
                        text3.setAutoSizeText(vo.ticketAmount.toString())

                        ticketView.setImageResource(R.drawable.ptm_lobby_details_prize_pool_ticket)
                        text3.visibility = VISIBLE
                        ticketView.visibility = VISIBLE
                    }
                    MtctPrizeTicketType.PRIZE_TICKETS -> {
                        val bountyPrizeText =
                            if (!StringUtils.isNullOrEmpty(vo.prize)) vo.prize + " +" else ""
                        text1.setAutoSizeText(bountyPrizeText)
                        text3.setAutoSizeText(vo.ticketAmount.toString())

                        ticketView.setImageResource(R.drawable.ptm_lobby_details_prize_pool_tickets)
                        text3.visibility = VISIBLE
                        ticketView.visibility = VISIBLE
                    }
                    else -> {
                        ticketView.visibility = GONE
                    }
                }
            }
        }
    }
}
