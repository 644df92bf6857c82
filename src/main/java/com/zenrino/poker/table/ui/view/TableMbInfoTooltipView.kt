/*
 * Shows short text messages one at a time in a tooltip. Each message is queued, shown for
 * DISAPPEAR_TIME seconds, then hidden, with a 200 ms gap before the next queued one.
 * setTooltipMessage starts the chain only while the tooltip is hidden and no gap is pending. After
 * that, the delayed callbacks in showMsg drain the queue.
 */
package com.zenrino.poker.table.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrino.poker.droid.lib.R
import com.zenrino.ui.view.AutoResizeTextView

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

class TableMbInfoTooltipView: ConstraintLayout {

    companion object {

        private const val DISAPPEAR_TIME = 3
    }

    private var tooltipText: AutoResizeTextView? = null

    private var msgs: Queue<String> = ConcurrentLinkedQueue<String>()

    /**
     * True only during the 200 ms gap between messages, so a new message waits in the queue rather
     * than jumping ahead.
     */
    private var showPending = false

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) return

        tooltipText = findViewById(R.id.ptm_table_mb_info_tooltip_text)
    }

    fun setTooltipMessage(text: String){
        msgs.add(text)

        if (visibility != View.VISIBLE && !showPending && !msgs.isEmpty()) {
            showMsg(msgs.poll())
        }
    }

    private fun showMsg(text: String?) {
        text ?: return
        tooltipText?.setAutoSizeText(text)
        visibility = View.VISIBLE

        // Example: three messages added at once show during 0–3 s, 3.2–6.2 s and 6.4–9.4 s.
        postDelayed({
            hide()

            if (!msgs.isEmpty()) {
                showPending = true
                postDelayed({ showPending = false; showMsg(msgs.poll())}, 200)
            }
        }, (DISAPPEAR_TIME*1000).toLong())
    }

    fun hide() {
        visibility = View.GONE
    }

}
