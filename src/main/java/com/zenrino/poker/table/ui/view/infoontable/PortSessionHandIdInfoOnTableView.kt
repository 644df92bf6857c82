/*
 * Shows a hand number on the poker table and lets the whole container be shown or hidden. The
 * TextView reference is looked up after inflation and again on each attach, and cleared on detach,
 * so setHandNumber only changes the text while the view is inflated and attached.
 */
package com.zenrino.poker.table.ui.view.infoontable

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPokerActionSessionHandIdInfoOnTableView

class PortSessionHandIdInfoOnTableView : ConstraintLayout, IPokerActionSessionHandIdInfoOnTableView {

    private var handNumber: TextView? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor the lookup is skipped, so the reference stays null and
        // setHandNumber does nothing.
        if (isInEditMode) return
        handNumber = findViewById(R.id.info_on_table_hand_number)
    }

    override fun setHandNumber(handNumber: String?) {
        this.handNumber?.text = handNumber
        // Null or empty text hides the number instead of leaving a blank gap, and any other text
        // shows it.
        val isHandNoEmpty = TextUtils.isEmpty(handNumber)
        this.handNumber?.setVisibility(if (!isHandNoEmpty) VISIBLE else GONE)
    }

    override fun makeVisible() {
        visibility = VISIBLE
    }

    override fun dismiss() {
        visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        handNumber = findViewById(R.id.info_on_table_hand_number)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the reference makes later setHandNumber calls no-ops. It is looked up
        // again in onAttachedToWindow.
        handNumber = null
    }
}
