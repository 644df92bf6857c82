package com.zenrino.lobby.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager

import java.lang.ref.WeakReference

/**
 * Popup shown from a balance info icon: the balance split into its cash and P-dollar parts and
 * the total. setBalances may come before or after the popup is first shown; an open popup is
 * refreshed at once. Only a weak reference to the context is kept.
 */
class BalanceBreakdownPopup(private val contextRef: WeakReference<Context>) {

    private var popupWindow: PopupWindow? = null
    private var cashView: TextView? = null
    private var tdView: TextView? = null
    private var totalView: TextView? = null

    private var cashBalance: String? = null
    private var tdBalance: String? = null
    private var totalBalance: String? = null

    fun setBalances(cashBalance: String?, tdBalance: String?, totalBalance: String?) {
        this.cashBalance = cashBalance
        this.tdBalance = tdBalance
        this.totalBalance = totalBalance
        fillTexts()
    }

    /**
     * Opens the popup below the anchor. Does nothing once the context is gone.
     */
    fun showPopupWindow(anchor: View) {
        val context = contextRef.get() ?: return
        val window = popupWindow ?: createWindow(context).also { popupWindow = it }
        fillTexts()
        if (!window.isShowing) {
            window.showAsDropDown(anchor)
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    private fun createWindow(context: Context): PopupWindow {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.DKGRAY)
            val padding = (8 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        cashView = addLine(content)
        tdView = addLine(content)
        totalView = addLine(content)
        return PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun addLine(content: LinearLayout): TextView {
        val line = TextView(content.context)
        line.setTextColor(Color.WHITE)
        content.addView(line)
        return line
    }

    private fun fillTexts() {
        cashView?.text = "${ResourcesManager.getString(RR_basepokerapp.string.common_real_money)}: ${cashBalance ?: ""}"
        tdView?.text = "${ResourcesManager.getString(RR_basepokerapp.string.p_dollar_label)}: ${tdBalance ?: ""}"
        totalView?.text = "${ResourcesManager.getString(RR_basepokerapp.string.common_balance)}: ${totalBalance ?: ""}"
    }
}
