/*
 * Tournament rank dialog view that shows rank texts, buy-in and balance details, an optional
 * countdown bar and up to two action buttons plus cancel, reporting one choice to a listener. The
 * private initViews runs after inflation to look up child views, and the caller must then call
 * initViews(Boolean) to attach the inner view. Until that call, every text, header and bounty
 * update that is forwarded to the inner view is silently skipped. The listener is cleared after
 * the first button click and on dismiss, so at most one click result is delivered. A balance
 * breakdown popup is created lazily and shared by the info icon and setBalance.
 */
package com.zenrino.poker.table.ui.view.rankpopup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.zenrino.core.ui.utils.TextFormatterAttribute
import com.zenrino.lobby.ui.dialogs.BalanceBreakdownPopup
import com.zenrino.lobby.vo.MtctBountyWinType
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.mtct.proposals.dialog.ui.IPortTableActionMtctCommonRankDialogView
import com.zenrino.poker.table.ui.view.ProgressBarAnimated
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.ui.dialog.impl.DialogIdTag
import com.zenrino.utils.isGDollarEnabled

import java.lang.ref.WeakReference

@DialogIdTag("MtctCommonRankDialogView")
class PortTableActionMtctCommonRankDialogContainer : RelativeLayout,
    IPortTableActionMtctCommonRankDialogView, View.OnClickListener {

    /**
     * Container-level background image, chosen by updateBackground from the tourney type, rank and
     * bounty flags.
     */
    private var rankPopupBgView: AppCompatImageView? = null
    private var closeButton: ImageButton? = null
    private var questionTextView: TextView? = null

    private var buyInContainer: View? = null
    private var buyInAmountTitle: TextView? = null
    private var buyInAmountValue: TextView? = null
    private var buyInBalanceTitle: TextView? = null
    private var buyInBalanceValue: TextView? = null
    private var buyInConvRate: TextView? = null
    /**
     * Exactly two buttons in fixed order; a button's position in this array is the index it
     * reports as its tag.
     */
    private var actionButtons: Array<Button>? = null

    private var regulatoryTaxationContainer: View? = null
    private var regulatoryTaxationTitle: TextView? = null
    private var regulatoryTaxationTaxRateLabel: TextView? = null
    private var regulatoryTaxationTaxValue: TextView? = null
    private var regulatoryTaxationTotalBuyInLabel: TextView? = null
    private var regulatoryTaxationTotalBuyInValue: TextView? = null

    private var progressBarAnimated: ProgressBarAnimated? = null
    /**
     * Set only between setListener and the first click or dismiss; once it is null, button clicks
     * are ignored.
     */
    private var listener: IPortTableActionMtctCommonRankDialogView.Listener? = null
    /**
     * Null until initViews(Boolean) finds or inflates the inner layout; every call forwarded to it
     * is a no-op while it is null.
     */
    private var tableRankPopupInnerView: ITableRankPopupInnerView? = null
    private var balanceInfoIcon: View? = null
    /**
     * Created by whichever comes first, an info icon click or setBalance, then reused, so balances
     * set earlier are shown on later clicks.
     */
    private var balanceBreakdownPopup: BalanceBreakdownPopup? = null

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Design tools render the view in edit mode, so the child lookups and listener setup run
        // only on a real device.
        if (isInEditMode) {
            return
        }
        initViews()
    }

    private fun initViews() {
        questionTextView = findViewById(R.id.ptm_dialog_tournament_table_rank_popup_question_tv)
        rankPopupBgView = findViewById(R.id.rank_popup_bg_view)
        progressBarAnimated = findViewById(R.id.mtt_rank_progress_bar)
        buyInAmountTitle = findViewById(R.id.lobby_mtt_buyin_amount_title)
        buyInAmountValue = findViewById(R.id.lobby_mtt_buyin_amount_value)
        buyInBalanceTitle = findViewById(R.id.lobby_mtt_buyin_balance_title)
        buyInBalanceValue = findViewById(R.id.lobby_mtt_buyin_balance_value)
        balanceInfoIcon = findViewById(R.id.balance_info_icon)
        buyInConvRate = findViewById(R.id.lobby_mtt_buyin_currency_rate)
        closeButton = findViewById(R.id.mtt_rank_close_button)
        buyInContainer = findViewById(R.id.info_container)
        actionButtons = arrayOf(
            findViewById<Button>(R.id.mtt_rank_button1),
            findViewById<Button>(R.id.mtt_rank_button2)
        )

        regulatoryTaxationContainer = findViewById(R.id.regulatory_taxation_layout)
        regulatoryTaxationTitle = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_title)
        regulatoryTaxationTaxRateLabel =
            findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_rate_label)
        regulatoryTaxationTaxValue =
            findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_value)
        regulatoryTaxationTotalBuyInLabel =
            findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_label)
        regulatoryTaxationTotalBuyInValue =
            findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_value)

        // Builds the popup on demand with a WeakReference to the context; when it is created here,
        // setBalances has not yet been called on it.
        balanceInfoIcon?.setOnClickListener { view ->
            if (balanceBreakdownPopup == null) {
                balanceBreakdownPopup =
                    BalanceBreakdownPopup(WeakReference(view.getContext()))
            }
            balanceBreakdownPopup?.showPopupWindow(view)
        }
    }

    override fun setListener(listener: IPortTableActionMtctCommonRankDialogView.Listener?) {
        this.listener = listener
    }

    /**
     * Fills action buttons from the titles, then gives the next free slot to cancel and hides the
     * rest. Example: one title and two buttons: button 0 gets the title and tag 0, button 1
     * becomes cancel with tag -1, and nothing is hidden. With two titles, both buttons are
     * actions, and only the close button cancels.
     */
    override fun setActionButtons(
        buttonsTitles: Array<String>?,
        buttonsEnabled: BooleanArray?,
        cancelButtonTitle: String?
    ) {
        actionButtons?.apply {
            var i = 0
            if (buttonsTitles != null) {
                // Bounded by both sizes, so extra titles are ignored; buttonsEnabled is read at
                // the same index, so it must be at least as long as the titles that are used.
                while (i < size && i < buttonsTitles.size) {
                    get(i).text = buttonsTitles[i]
                    if (buttonsEnabled != null) {
                        get(i).isEnabled = buttonsEnabled[i]
                    }
                    get(i).tag = i
                    get(i).setOnClickListener(this@PortTableActionMtctCommonRankDialogContainer)
                    i++
                }
            }

            // The first slot left unused by the titles becomes the cancel button; tag -1 marks
            // cancel for onClick.
            if (i < size) {
                get(i).text = cancelButtonTitle
                get(i).tag = -1
                get(i).setOnClickListener(this@PortTableActionMtctCommonRankDialogContainer)
                // Steps past the cancel button so that the hiding loop below leaves it visible.
                if (i > 0) {
                    i++
                }
            }
            // The close button is shown and acts as a second cancel control, reusing tag -1.
            if (closeButton != null) {
                closeButton?.visibility = View.VISIBLE
                closeButton?.tag = -1
                closeButton?.setOnClickListener(this@PortTableActionMtctCommonRankDialogContainer)
            }

            // Any buttons left over after the actions and cancel are removed from the layout.
            while (i < size) {
                get(i++).visibility = View.GONE
            }
        }
    }

    /**
     * The formatting attributes are ignored here and in the other text setters; only the plain
     * text is forwarded.
     */
    override fun setBodyText(text: String?, formatting: Array<TextFormatterAttribute>?) {
        tableRankPopupInnerView?.setBodyText(text)
    }

    override fun setCongratsText(text: String?, formatting: Array<TextFormatterAttribute>?) {
        tableRankPopupInnerView?.setCongratsText(text)
    }

    /**
     * Uses this container's own question view, not the inner view, and shows it even when the text
     * is null.
     */
    override fun setQuestionText(text: String?, formatting: Array<TextFormatterAttribute>?) {
        questionTextView?.visibility = View.VISIBLE
        questionTextView?.text = text
    }

    override fun setHeaderTextWithPrizeType(
        visible: Boolean,
        headerText: String?,
        isDsLabel: Boolean
    ) {
        tableRankPopupInnerView?.setHeaderTextWithPrizeType(
            visible,
            headerText,
            isDsLabel
        )
    }

    override fun setPlayerScreenName(myScreenName: String?) {
        tableRankPopupInnerView?.setPlayerScreenName(myScreenName)
    }

    /**
     * A negative generatedAt means there is no time limit, so the bar is hidden; otherwise the bar
     * animates over the generatedAt to expiredAt period.
     */
    override fun setTimeToAct(generatedAt: Long, expiredAt: Long) {
        if (generatedAt < 0) {
            progressBarAnimated?.visibility = View.GONE
        } else {
            progressBarAnimated?.animateProgressPeriod(generatedAt, expiredAt)
            progressBarAnimated?.visibility = View.VISIBLE
        }
    }

    /**
     * The breakdown icon appears only when tdBalance is present, isGDollarEnabled() is true and
     * the money type is real. The popup then receives the cash, td and total balances; in every
     * other case the icon is hidden.
     */
    override fun setBalance(
        balance: String?,
        tdBalance: String?,
        cashBalance: String?,
        gameMoneyType: PokerGameMoneyType
    ) {
        buyInBalanceValue?.text = balance
        if (tdBalance != null && isGDollarEnabled() && gameMoneyType.isReal()) {
            if (balanceBreakdownPopup == null) {
                balanceBreakdownPopup =
                    BalanceBreakdownPopup(WeakReference(getContext()))
            }
            balanceBreakdownPopup?.setBalances(cashBalance, tdBalance, balance)
            balanceInfoIcon?.visibility = View.VISIBLE
        } else {
            balanceInfoIcon?.visibility = View.GONE
        }
    }

    override fun setBuyInAmount(buyIn: String?) {
        buyInAmountValue?.text = buyIn
    }

    override fun setConversionRate(rateInfo: String?) {
        // INVISIBLE rather than GONE keeps the row's space when there is no rate; a null rate also
        // leaves the old text in place.
        buyInConvRate?.visibility = when (rateInfo) {
            null -> View.INVISIBLE
            else -> View.VISIBLE
        }
        rateInfo?.apply { buyInConvRate?.text = this }
    }

    override fun setTitles(buyInTitle: String?, balanceTitle: String?) {
        buyInAmountTitle?.text = buyInTitle
        buyInBalanceTitle?.text = balanceTitle
    }

    override fun setBuyInLayout(showBuyInLayout: Boolean) {
        buyInContainer?.visibility =
            when (showBuyInLayout) {
                true -> View.VISIBLE
                false -> View.GONE
            }
    }

    override fun makeVisible() {
        visibility = View.VISIBLE
    }

    /**
     * Closes the breakdown popup and drops the listener, so later clicks and back presses report
     * nothing.
     */
    override fun dismiss() {
        balanceBreakdownPopup?.dismiss()
        visibility = View.GONE
        listener = null
    }

    /**
     * Tag -1 reports a cancel, and any other tag reports that button index. The cast expects the
     * Int tags set by setActionButtons. Clearing the listener afterwards stops a second tap from
     * reporting again.
     */
    override fun onClick(view: View) {
        if (listener == null)
            return

        val buttonId = view.tag as Int
        if (buttonId == -1) {
            listener?.onCancel(this)
        } else {
            listener?.onActionButtonClicked(this, buttonId)
        }
        listener = null
    }

    /**
     * Reports a cancel whenever a listener is set; unlike onClick, it leaves the listener in
     * place.
     */
    override fun onBackButtonPressed() {
        listener?.apply {
            onCancel(this@PortTableActionMtctCommonRankDialogContainer)
        }
    }

    override fun showRegulatoryTaxationContainer(show: Boolean) {
        // Layouts without the taxation block make this and the two tax setters return early.
        if (regulatoryTaxationContainer == null) return

        regulatoryTaxationContainer?.visibility =
            if (show) {
                VISIBLE
            } else {
                GONE
            }
    }

    override fun setRegulatoryTaxTitles(
        taxBreakdownLabel: String?,
        taxRateLabel: String?,
        taxTotalBuyInLabel: String?
    ) {
        if (regulatoryTaxationContainer == null) return

        regulatoryTaxationTitle?.text = taxBreakdownLabel
        regulatoryTaxationTaxRateLabel?.text = taxRateLabel
        regulatoryTaxationTotalBuyInLabel?.text = taxTotalBuyInLabel
    }

    override fun setRegulatoryTax(taxOnBuyInValue: String?, totalBuyInValue: String?) {
        if (regulatoryTaxationContainer == null) return

        regulatoryTaxationTaxValue?.text = taxOnBuyInValue
        regulatoryTaxationTotalBuyInValue?.text = totalBuyInValue
    }

    /**
     * Forwards to the inner view, then picks the container background. Example: in a mystery
     * bounty tourney, rank 1 gets the first-place image whatever the bounty flags are. Rank 5 with
     * bountyWon false and bountyAmount true gets the congrats image, and rank 5 with both flags
     * false gets the loss image. Outside such tourneys, the diamond image is used for any rank.
     */
    override fun updateBackground(
        mysteryBountyTourney: Boolean,
        rank: Int,
        bountyWon: Boolean,
        bountyAmount: Boolean
    ) {
        tableRankPopupInnerView?.updateBackground(
            mysteryBountyTourney,
            rank,
            bountyWon,
            bountyAmount
        )

        if (mysteryBountyTourney) {
            when(rank) {
                1 -> rankPopupBgView?.setImageResource(R.drawable.table_mtt_rank_popup_mb_first_bg)
                2 -> rankPopupBgView?.setImageResource(R.drawable.table_mtt_rank_popup_mb_second_bg)
                3 -> rankPopupBgView?.setImageResource(R.drawable.table_mtt_rank_popup_mb_third_bg)
                else -> {
                    if (bountyWon || bountyAmount) rankPopupBgView?.setImageResource(R.drawable.table_mtt_rank_popup_mb_congrats_bg)
                    else rankPopupBgView?.setImageResource(R.drawable.table_mtt_rank_popup_mb_loose_bg)
                }
            }
        } else {
            rankPopupBgView?.setImageResource(R.drawable.ptm_dialog_tournament_table_rank_popup_diamond_background)
        }
    }

    override fun showMbBigBountyWinner(winType: MtctBountyWinType?) {
        tableRankPopupInnerView?.showMbBigBountyWinner(winType)
    }

    override fun setMbFinishedPosText(text: String?) {
        tableRankPopupInnerView?.setMbFinishedPosText(text)
    }

    /**
     * Chooses the mystery-bounty avatar layout or the standard one. If the inner id resolves to a
     * ViewStub, the stub is inflated with that layout; if the id already resolves to an inner
     * view, that view is used as is, and the chosen layout is ignored.
     */
    override fun initViews(mysteryBountyTourney: Boolean) {
        val layoutResId = if (mysteryBountyTourney) R.layout.ptm_table_tournament_common_rank_dialog_mb_avatar_layout else R.layout.ptm_table_tournament_common_rank_dialog_avatar_layout

        val innerLayout =
            findViewById<View>(R.id.table_tournament_common_rank_dialog_inner_layout)
        if (innerLayout is ViewStub) {
            // The stub's layout resource must be set before inflate is called.
            innerLayout.layoutResource = layoutResId
            val inflatedView: View = innerLayout.inflate()
            tableRankPopupInnerView =
                inflatedView as? ITableRankPopupInnerView
        } else if (innerLayout is ITableRankPopupInnerView) {
            tableRankPopupInnerView = innerLayout
        }
    }

}
