/*
 * A cashback panel for the portrait table: it binds its child views once inflation finishes, then
 * fills them from a Cashback passed to setCashback. setCashback formats amounts and points with
 * the companion helpers, moves the progress bar, shows or hides a booster badge, fills the expiry
 * label, and finally paints a gradient on the target amount. The close icon hides the panel, and
 * the learn-more label opens a web page when a URL resolves. setCashback needs onFinishInflate to
 * have assigned the lateinit views first, or reading them throws.
 */
package com.zenrino.poker.table.ui.bigtable.portrait.loyalty

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.pg.data.Cashback
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks.CashbackCallbacks
import com.zenrino.poker.table.ui.view.CashbackProgressBar
import com.zenrino.poker.utils.ToolBox
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.state.GeneralRadiatorWebActivityState
import com.zenrino.ui.state.GeneralWebActivityState
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * Only the constructor that takes an AttributeSet exists, so the view is built by layout
 * inflation; data arrives through the CashbackCallbacks method setCashback.
 */
class CashbackPopup : ConstraintLayout, CashbackCallbacks {

    private lateinit var mLabelCashback: TextView
    private lateinit var mCashbackProgress: CashbackProgressBar
    private lateinit var mCurrentTarget: TextView
    private lateinit var mCurrentCashback: TextView
    private lateinit var mTargetCashback: TextView
    private lateinit var mNextTarget: TextView
    private lateinit var mNextTargetValue: TextView
    private lateinit var mNextCashback: TextView

    private lateinit var mBankedLabel: TextView
    private lateinit var mCashbackEarned: TextView
    private lateinit var mExpiryDate: TextView
    private lateinit var ptsWeekly: TextView
    private lateinit var mCurrentPoints: TextView
    private lateinit var mCloseButton: ImageView
    private lateinit var mLearMore: TextView
    private lateinit var mBoosterTextview: TextView
    private lateinit var mBoosterBGImageview: ImageView

    constructor(context: Context, attr: AttributeSet): super(context, attr) {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // In layout-preview edit mode this return leaves every lateinit view unassigned, so
        // nothing may touch them in that mode.
        if (isInEditMode) return

        mCashbackProgress = findViewById(R.id.progress_bar)
        mBankedLabel = findViewById(R.id.banked_label)
        mCashbackEarned = findViewById(R.id.cashback_earned)
        mExpiryDate = findViewById(R.id.label_expiry)
        mCurrentTarget = findViewById(R.id.target_current)
        mCurrentCashback = findViewById(R.id.cashback_current)
        mNextTarget = findViewById(R.id.target_next)
        mNextTargetValue = findViewById(R.id.target_next_value)
        mNextCashback = findViewById(R.id.cashback_next)
        mTargetCashback = findViewById(R.id.cashback_target)
        mLabelCashback = findViewById(R.id.label_cashback)
        ptsWeekly = findViewById(R.id.pts_weekly)
        mCurrentPoints = findViewById(R.id.pts_current)
        mBoosterTextview = findViewById(R.id.booster_textview)
        mBoosterBGImageview = findViewById(R.id.boost_bg_with_shadows)
        mCloseButton = findViewById(R.id.action_close)
        // Closing only sets GONE. The view stays attached, a later setCashback still updates its
        // contents, and nothing here makes it visible again.
        mCloseButton.setOnClickListener {
            visibility = GONE
        }
        mLearMore = findViewById(R.id.label_learn_more)
        mLearMore.setOnClickListener { navigateToCashbackWebview() }
        // Assigning paintFlags replaces the label's existing flags with underline alone rather
        // than adding to them.
        mLearMore.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mLearMore.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_learn_more)
        mLabelCashback.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_cashback_label)

    }

    private fun navigateToCashbackWebview() {
        val startUrl = ToolBox.resolveUrl(BaseApplicationController.instance()?.appContext(),
                "portal:cashback-url")
        // If the key resolves to no URL, the tap does nothing.
        if (startUrl != null) {
            ActivityStateStack.startActivityState(GeneralRadiatorWebActivityState::class.java,
                    GeneralWebActivityState.DataBundle(startUrl, ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashback_btn), "cashback_page_cashback_popup"))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setCashback(cashback: Cashback) {
        mBankedLabel.text =  ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_cashback_banked) + ": "
        // The banked amount uses currentCashback, while the target row further down uses
        // targetCashback.
        mCashbackEarned.text = "${cashback.currency}${formatCurrencyValue(cashback.currentCashback)}"
        setNextTargetAndCashback(cashback)
        mCurrentCashback.text = "${ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_cashback_current)}: ${cashback.currency}${formatCurrencyValue(cashback.targetCashback)}."
        mCurrentTarget.text = "${ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_target_current)}: ${roundIfItsAPerfectInt(cashback.currentTarget)} ${ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_points)}"
        // Bold weekly points over the current target: weeklyPoints 350.0 and currentTarget 500.0
        // give "<b>350</b>/500". A null weekly value shows as 0.
        ptsWeekly.text = getHtmlFormattedContent("<b>${roundIfItsAPerfectInt(cashback.weeklyPoints ?: 0.0)}</b>/${roundIfItsAPerfectInt(cashback.currentTarget)}")
        mTargetCashback.text = "${cashback.currency}${formatCurrencyValue(cashback.targetCashback)}"
        // A null currentSlabPoints yields null, which the TextView shows as empty text.
        mCurrentPoints.text = roundIfItsAPerfectInt(cashback.currentSlabPoints)
        setCashbackProgress(cashback.getProgress())
        setBooster(cashback.segmentMultiplier)
        // The expiry text changes only when endDate is present; otherwise the label keeps its
        // earlier text. An unparsable date becomes 0 millis and is formatted as the epoch.
        cashback.endDate?.let { endDateInput ->
            getMillisFromEndDate(endDateInput).let { endDate ->
                mExpiryDate.text = ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_expiry_date_label) + ": " + getFormattedDate(endDate)
            }
        }
        // Runs last because the gradient width is measured from the target text set above.
        setTargetColor()
    }

    private fun setTargetColor() {
        // w is the rendered width of the current text; the gradient runs from the top-left corner
        // to (w, textSize) and clamps beyond that.
        val w = mTargetCashback.paint.measureText(mTargetCashback.text.toString())
        // The base colour matches the gradient's first stop.
        mTargetCashback.setTextColor(Color.parseColor("#2A9405"))
        var textShader: Shader = LinearGradient(0f, 0f, w, mTargetCashback.textSize, intArrayOf(Color.parseColor("#2A9405"),
                Color.parseColor("#3FD028"),
                Color.parseColor("#0FA80C")), null, Shader.TileMode.CLAMP)
        mTargetCashback.paint.shader = textShader

    }

    @SuppressLint("SetTextI18n")
    private fun setNextTargetAndCashback( cashback: Cashback) {
        val nextCashback = "${ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_cashback_next)} ${cashback.currency}${formatCurrencyValue(cashback.nextTargetCashback)}."
        mNextTarget.text = "${ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_target_next)} "
        mNextTargetValue.text = "${roundIfItsAPerfectInt(cashback.nextSlabPoints)} ${ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_points)}."
        mNextCashback.text = nextCashback
    }

    private fun setCashbackProgress(progress: Double) {
        mCashbackProgress.setProgress(progress.toFloat())
    }

    @SuppressLint("SetTextI18n")
    private fun setBooster(boost: Double?) {
        // A null multiplier, or one of 1.0 or less, hides both the badge text and its background.
        if(boost != null && boost > 1.0) {
            // BigDecimal keeps the subtraction exact: 1.25 becomes 0.25 × 100 = 25, shown as
            // "25%". toInt truncates, so 1.255 gives 25.500 and shows 25.
            val multiplierValueInPercent = BigDecimal.valueOf(boost).subtract(BigDecimal.valueOf(1.0)).multiply(BigDecimal.valueOf(100L)).toInt()
            mBoosterTextview.text = "${multiplierValueInPercent}% ${ResourcesManager.getString(RR_basepokerapp.string.loyalty_cashback_boost)}"
            mBoosterBGImageview.visibility = VISIBLE
            mBoosterTextview.visibility = VISIBLE
        } else {
            mBoosterTextview.visibility = GONE
            mBoosterBGImageview.visibility = GONE
        }
    }


    companion object {

        // Accepts plain millis or a value wrapped in parentheses; returns 0 when unparsable.
        fun getMillisFromEndDate(endDate: String): Long {
            return try {
                if (endDate.contains("(") && endDate.contains(")")) {
                    // For "x(12345)y", the text after "(" is "12345)y", and cutting at ")" leaves
                    // 12345. If ")" only comes before "(", indexOf returns -1, substring throws,
                    // and the catch returns 0.
                    endDate.substring(endDate.indexOf("(")+1).run { substring(0, indexOf(")")).toLong() }
                } else endDate.toLong()
            } catch (e: Exception) {
                0L
            }
        }

        fun getFormattedDate(time: Long): String {
            // Uses the device's default locale and time zone, so the same millis can render
            // differently on different devices.
            return Calendar.getInstance().let { calendar ->
                calendar.timeInMillis = time
                // Appends the zone's short name for standard or daylight time, whichever applies
                // on that date. The trailing space in the pattern separates it from the
                // time.
                SimpleDateFormat("dd/MM/yyyy - HH:mm ", Locale.getDefault()).format(calendar.time) + TimeZone.getDefault().getDisplayName(TimeZone.getDefault().inDaylightTime(calendar.time), TimeZone.SHORT)
            }
        }

        fun getHtmlFormattedContent(s: String): Spanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    /**
                     * Flag 0 is the legacy parsing mode; versions before N only have the
                     * single-argument overload.
                     */
                    Html.fromHtml(s, 0)
                else
                    Html.fromHtml(s)

        /**
         * Null input gives null. A value with no fractional part prints as an integer, so 12.0
         * gives "12". A positive fraction is printed by String.format with two decimals in the
         * default locale, so 12.345 gives "12.35".
         */
        fun roundIfItsAPerfectInt(x: Double?) : String? {
            return x?.let {
                 it.toInt().run {
                     if (it - this > 0)  String.format("%.2f", it)  else toString()
                }
            }
        }

        /**
         * Null gives an empty string. At 1000 and above the value is shown in thousands: 2500
         * gives 2.5 and so "2.50k", and 3000 gives "3k". From 100 up to 1000 it rounds to a whole
         * number, so 149.6 gives "150". Below 100 it shows two decimals only when there is a
         * fraction, so 5.5 gives "5.50".
         */
        fun formatCurrencyValue(x: Double?): String {
            return if (x == null) ""
            else if (x >= 1000) "${roundIfItsAPerfectInt(x / 1000)}k"
            else if (x >= 100) x.roundToInt().toString() else roundIfItsAPerfectInt(x) ?: ""
        }
    }
}
