package com.zenrino.mainlobby.common.lhn

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import com.zenrino.poker.lobby.R

class LHNMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val lhnData = LHNMenuViewDataState()

    var listener: ILHNMenuViewContainer? = null

    val LHNState: LHNMenuViewDataState
        get() = lhnData

    @Composable
    override fun Content() {
        // The composition is disposed as soon as this view leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        LHNMenuView(LHNState, {
            listener?.onActionClick(it)
        }, {
            listener?.onSwitchChanged(it)
            // The listener hears of the switch change before the balance is refreshed.
            LHNState.refreshBalance()
        })
    }

    /**
     * Zero or a negative value falls back to the header_height dimension.
     */
    fun updateTopMargin(topMargin: Float) {
        LHNState.topMargin.value = if (topMargin > 0f) {
            Dp(topMargin)
        } else {
            Dp(resources.getDimension(R.dimen.header_height))
        }
    }

    override fun onDetachedFromWindow() {
        // Cleared on detach so this view stops holding the container.
        listener = null
        super.onDetachedFromWindow()
    }
}
