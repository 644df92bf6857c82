/*
 * Shows a buy-in dialog panel. It binds its child views after inflation, passes button clicks to a
 * listener, and lets a caller fill in titles, a conversion rate, tax lines, a countdown bar and a
 * message with bold parts. The caller sets the listener and content through the view interface,
 * then calls makeVisible. dismiss hides the panel and drops every view reference and the listener.
 * makeVisible rebinds the views when the title reference is null, but the listener is not
 * restored, so setListener must be called again after each dismiss.
 */
package com.zenrino.poker.table.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogRatholeBuyInView
import com.zenrino.poker.droid.lib.R
import com.zenrino.ui.dialog.impl.DialogIdTag
import com.zenrino.utils.LoggerD

@DialogIdTag("CashRatholeBuyInPopup")
class TableDialogRatholeBuyInContainer: FrameLayout, ITableDialogRatholeBuyInView, View.OnClickListener{

    private val log: LoggerD.Log = LoggerD.getLogger(javaClass.simpleName)

    /**
     * Receives the buy and cancel results; onClick does nothing while this is null.
     */
    var listenr: ITableDialogRatholeBuyInView.Listener? = null

    private var title: TextView? = null

    private var buyBtn: Button? = null
    private var cancelBtn: ImageButton? = null
    private var tableBuyInBottomCancelBtn: View? = null

    private var buyInConvRate: TextView? = null
    private var timeToActProgressBar: ProgressBarAnimated? = null

    private var messageToUser: TextView? = null
    private var regulatoryTaxationContainer: View? = null
    private var regulatoryTaxationTitle: TextView? = null
    private var regulatoryTaxationTaxRateLabel: TextView? = null
    private var regulatoryTaxationTaxValue: TextView? = null
    private var regulatoryTaxationTotalBuyInLabel: TextView? = null
    private var regulatoryTaxationTotalBuyInValue: TextView? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor no views are looked up, so every reference stays null and each
        // setter below does nothing.
        if (isInEditMode) return
        initViews()
    }

    private fun initViews() {
        title = findViewById(R.id.table_buyin_title)

        buyBtn = findViewById(R.id.table_buyin_buy_btn)
        cancelBtn = findViewById(R.id.table_buyin_cancel_btn)
        tableBuyInBottomCancelBtn = findViewById(R.id.table_buyin_bottom_cancel_btn)

        buyInConvRate = findViewById(R.id.table_buyin_conv_rate)
        timeToActProgressBar = findViewById(R.id.table_buyin_time_to_act)

        messageToUser = findViewById(R.id.table_buyin_message_to_user)

        regulatoryTaxationContainer = findViewById(R.id.regulatory_taxation_layout)
        regulatoryTaxationTitle = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_title)
        regulatoryTaxationTaxRateLabel = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_rate_label)
        regulatoryTaxationTaxValue = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_tax_value)
        regulatoryTaxationTotalBuyInLabel = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_label)
        regulatoryTaxationTotalBuyInValue = findViewById(R.id.lobby_mtt_buyin_regulatory_taxation_total_buy_in_value)

        setupListeners()
    }

    private fun setupListeners() {
        buyBtn?.setOnClickListener(this)
        cancelBtn?.setOnClickListener(this)
        tableBuyInBottomCancelBtn?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // A click with no listener set, such as after dismiss, is dropped.
        listenr ?: return

        when(v) {
            buyBtn -> listenr?.onBuyInResult(this)
            // The top image button and the bottom cancel view both lead to the same cancel
            // callback.
            cancelBtn,
            tableBuyInBottomCancelBtn -> listenr?.onBuyInCanceled(this)
        }
    }

    override fun setListener(listener: ITableDialogRatholeBuyInView.Listener?) {
        listenr = listener
    }

    override fun setTitles(
        title: String?,
        balanceTitle: String?,
        refillTitle: String?,
        buyBtnTitle: String?
    ) {
        this.title?.text = title
        buyBtn?.text = buyBtnTitle
    }

    override fun setMultiCurrency(multiCurrencyMode: Boolean) {
        buyInConvRate?.visibility = if (multiCurrencyMode) View.VISIBLE else View.GONE
    }

    override fun setConvRate(rateInfo: String?) {
        buyInConvRate?.text = rateInfo
    }

    override fun setBuyInEnabled(enabled: Boolean) {
        buyBtn?.isEnabled =enabled
    }

    override fun showRegulatoryTaxationContainer(show: Boolean) {
        regulatoryTaxationContainer?.let {
            regulatoryTaxationContainer?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun setRegulatoryTaxTitles(
        taxBreakdownLabel: String?,
        taxRateLabel: String?,
        taxTotalBuyInLabel: String?
    ) {
        // The tax setters skip their work once the container reference is null. That happens after
        // dismiss, or when findViewById found no such view in the layout.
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

    override fun makeVisible() {
        log.d("TableDialogRatholeBuyInContainer makeVisible")

        // After dismiss has cleared every reference, the null title makes this rebind all child
        // views and reattach the click handlers before showing.
        if (title == null) initViews()

        visibility = View.VISIBLE
    }

    override fun dismiss() {
        log.d("TableDialogRatholeBuyInContainer dismiss")
        visibility = View.GONE
        // With the references dropped, later setters do nothing until makeVisible rebinds them.
        onViewDestroyed()
    }

    override fun setTimeToAct(generatedAt: Long, expiredAt: Long) {
        // A negative generatedAt hides the countdown bar. Otherwise the bar animates over the
        // period from generatedAt to expiredAt.
        if (generatedAt < 0) {
            timeToActProgressBar?.visibility = View.GONE
        } else {
            timeToActProgressBar?.visibility = View.VISIBLE
            timeToActProgressBar?.animateProgressPeriod(generatedAt, expiredAt)
        }
    }

    override fun setMessageToUser(message: String?) {
        // A null or empty message clears and hides the text view, so it takes no space.
        if (message.isNullOrEmpty()) {
            messageToUser?.text = null
            messageToUser?.visibility = View.GONE
        } else {
            val str: SpannableStringBuilder = getSpannableStringBuilder(message, "<b>", "</b>")
            messageToUser?.text = str
            messageToUser?.visibility = View.VISIBLE
        }
    }

    // Makes the text between each start/end marker pair bold, then strips the markers.
    private fun getSpannableStringBuilder(
        body: String,
        start: String,
        end: String
    ): SpannableStringBuilder {
        // Example: "a <b>x</b> y" gives st 2 and ed 6, so the bold span covers "<b>x". Removing
        // "<b>" shrinks the span to "x", and removing "</b>" after it leaves "a x y" with only "x"
        // bold.
        return try {
            val str = SpannableStringBuilder(body)
            val st: Int = body.indexOf(start, 0, false)
            val ed: Int = body.indexOf(end, st + 2, false)

            if (st >= 0 && ed >= 0) {
                str.setSpan(StyleSpan(Typeface.BOLD), st, ed, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            var subend: Int = ed
            // Each further start marker found after the previous end is paired with the next end
            // marker after it. If that end is missing, indexOf gives -1, setSpan throws, and the
            // catch returns the text unstyled.
            while (body.indexOf(start, subend + 2, false) != -1) {
                val substart = body.indexOf(start, subend + 2, false)
                subend = body.indexOf(end, substart + 2, false)
                str.setSpan(
                    StyleSpan(Typeface.BOLD),
                    substart,
                    subend,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The spans are set on marker positions first. Deleting the markers afterwards moves
            // the span bounds along with the text.
            removeMarkers(str, start)
            removeMarkers(str, end)
            str
        } catch (e: Exception) {
            // On any failure the raw body is returned, with its markers still in place.
            SpannableStringBuilder(body)
        }
    }

    /**
     * Deletes each exact occurrence of the marker, leftmost first. The string is re-read after
     * each deletion because the indexes shift.
     */
    private fun removeMarkers(str: SpannableStringBuilder, marker: String) {
        var body = str.toString()
        while (body.indexOf(marker, 0, false) != -1) {
            val ind: Int = body.indexOf(marker, 0, false)
            str.replace(ind, ind + marker.length, "")
            body = str.toString()
        }
    }

    /**
     * Clears every child reference and the listener, so the view holds nothing until initViews
     * runs again.
     */
    fun onViewDestroyed() {
        log.d("TableDialogRatholeBuyInContainer onViewDestroyed")

        title = null

        buyBtn = null
        cancelBtn = null
        tableBuyInBottomCancelBtn = null

        buyInConvRate = null
        timeToActProgressBar = null
        messageToUser = null
        regulatoryTaxationContainer = null
        regulatoryTaxationTitle = null
        regulatoryTaxationTaxRateLabel = null
        regulatoryTaxationTaxValue = null
        regulatoryTaxationTotalBuyInLabel = null
        regulatoryTaxationTotalBuyInValue = null

        listenr = null
    }

}
