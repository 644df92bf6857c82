/*
 * Hosts the cashback loyalty area of the portrait table. It holds an opt-in widget, an opt-in
 * popup and a cashback popup, all looked up by id after inflation. Cashback data is read from the
 * app settings on inflation and again whenever a popup opens, then pushed into both the widget and
 * the cashback popup. The widget and opt-in popup report back through the LoyaltyCallbacks this
 * view implements, so clicks travel up to here and out to the sibling views. The whole view stays
 * hidden unless the app config enables cashback loyalty, and detaching from the window drops the
 * children's listeners and references.
 */
package com.zenrino.poker.table.ui.bigtable.portrait.loyalty

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrino.app.BaseApplicationController
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.pg.data.Cashback
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks.LoyaltyCallbacks

class LoyaltyCashback(
    context: Context,
    attr: AttributeSet,
) : ConstraintLayout(context, attr), LoyaltyCallbacks {

    /**
     * These are assigned only in onFinishInflate outside edit mode, and being lateinit, reading
     * any of them earlier throws.
     */
    private lateinit var mOptInWidget: OptInWidget
    private lateinit var mOptInPopup: OptInPopup
    private lateinit var mCashbackPopup: CashbackPopup

    /**
     * Read once from app config in onFinishInflate, this flag gates both this view's visibility
     * and live cashback updates to the widget.
     */
    private var isCashbackLoyaltyEnabled = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout preview stops here, so the children stay unset and the application controller
        // is never touched.
        if (isInEditMode) return

        mOptInWidget = findViewById(R.id.widget_opt_in)
        mOptInWidget.setLoyaltyCallbacks(this)

        mOptInPopup = findViewById(R.id.popup_opt_in)
        mOptInPopup.setLoyaltyCallbacks(this)

        mCashbackPopup = findViewById(R.id.popup_cashback)

        // This runs before the enabled flag is read, so the children get cashback data even when
        // the feature is off and the view ends up hidden.
        checkIfUserOptedForCashback()
        isCashbackLoyaltyEnabled =
            BaseApplicationController.instance().appContext().appConfig().isCashbackLoyaltyEnabled

        setCashbackVisibility(makeVisible = isCashbackLoyaltyEnabled)
        setPopupWidthIfNecessary()
    }

    private fun setPopupWidthIfNecessary() {
        val width = getScreenWidth(context)
        // Only screens wider than 1500 pixels get both popups resized to 70% of the width, so 2000
        // becomes 1400; narrower screens keep the width from the layout.
        if (width > 1500) {
            val menuWidth = (width.toFloat() * 0.7).toInt()
            mCashbackPopup.apply {
                layoutParams.width = menuWidth
                requestLayout()
            }
            mOptInPopup.apply {
                layoutParams.width = menuWidth
                requestLayout()
            }
        }
    }

    private fun checkIfUserOptedForCashback() {
        val cashback = getCashbackData()
        // With no cashback in settings the children are left unset, and
        // setCashbackFromNotification can fill them later.
        cashback?.let { setCashback(it) }
    }

    private fun setCashback(cashback: Cashback) {
        mOptInWidget.setCashback(cashback)
        mCashbackPopup.setCashback(cashback)
    }

    override fun onCashbackUpdated(cashback: Cashback?, oldTarget: Double?) {
        // Updates are forwarded only when the feature is on and the user has opted in; a null
        // cashback fails the isOpted == true check.
        if (isCashbackLoyaltyEnabled && cashback?.isOpted() == true) {
            mOptInWidget.onCashbackUpdated(cashback, oldTarget)
        }
    }

    override fun openCashbackPopup() {
        // The popup is refreshed from settings before it is shown; if settings hold no cashback,
        // it shows whatever it last received.
        getCashbackData()?.let { mCashbackPopup.setCashback(it) }
        mCashbackPopup.visibility = View.VISIBLE
    }

    override fun optIn() {
        mOptInPopup.visibility = View.VISIBLE
    }

    override fun optInConfirmation(opted: Boolean) {
        // The opt-in popup is hidden first, then, if the user opted in, the settings cashback is
        // marked "Y" and pushed to both children before the shimmer starts; when declined or with
        // no cashback in settings, only the widget's opted state changes.
        mOptInPopup.visibility = View.GONE
        mOptInWidget.opted(opted)
        if (opted) getCashbackData()?.let {
            it.isOptIn = "Y"
            setCashback(it)
            mOptInWidget.widgetShimmerAnimation()

        }
    }

    private fun getCashbackData(): Cashback? =
        BaseApplicationController.instance()?.appContext()?.appSettings()?.cashback

    fun setCashbackVisibility(makeVisible: Boolean) {
        // Showing the view also closes both popups, so it reappears with just the widget; passing
        // true while the config flag is off still leaves the view GONE.
        if (makeVisible && isCashbackLoyaltyEnabled) {
            mCashbackPopup.visibility = View.GONE
            mOptInPopup.visibility = View.GONE
        }
        visibility = if(makeVisible && isCashbackLoyaltyEnabled) View.VISIBLE else View.GONE
    }

    fun playWidgetShimmerAnimation() {
        // Progress is zeroed first, then postDelayed starts the shimmer 300 ms later on the UI
        // thread.
        mOptInWidget.setCashbackProgress(0.0)
        postDelayed({ mOptInWidget.widgetShimmerAnimation() }, 300L)
    }

    override fun setCashbackFromNotification(cashback: Cashback){
        // The first data wins here: once the widget holds a cashback, notifications are ignored,
        // while setCashback from settings still overwrites it.
        if (mOptInWidget.mCashback == null){
            mOptInWidget.setCashback(cashback)
            mCashbackPopup.setCashback(cashback)
        }
    }

    /**
     * Removes click listeners and lets the children drop their own references;
     * onDetachedFromWindow calls it.
     */
    fun clearViews(){
        mOptInPopup.setOnClickListener(null)
        mOptInWidget.setOnClickListener(null)
        mOptInWidget.clearViews()
        mOptInPopup.clearViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearViews()
    }

    companion object {
        fun getScreenWidth(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // On API 30 and up the width is the current window bounds minus the left and right
            // system bar insets; older versions read widthPixels from the default display metrics.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = wm.currentWindowMetrics
                val insets =
                    windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                windowMetrics.bounds.width() - insets.left - insets.right
            } else {
                val displayMetrics = DisplayMetrics()
                @Suppress("DEPRECATION")
                wm.defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.widthPixels
            }
        }

    }
}
