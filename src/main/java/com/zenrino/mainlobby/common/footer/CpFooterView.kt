/*
 * Hosts the lobby footer as a Compose view that Android view code can embed. Every setter forwards
 * to the shared CpFooterViewDataState object, and Content reads its Compose state, so changes
 * trigger recomposition. Content stacks the time-and-regulation row above the tab row. Both rows
 * send clicks to the optional listener, which is cleared when the view leaves the window.
 */
package com.zenrino.mainlobby.common.footer

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.AbstractComposeView

class CpFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), ICpFooterViewContainer {

    @Composable
    override fun Content() {
        // A new container is created on every recomposition and serves only as the receiver scope
        // for FooterTimeAndRegulationView.
        val footerTimeAndRegulationViewWrapper = StickyFooterTimeAndRegulationViewContainer()
        val subFooterIcons = state.subFooterIcons
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            with(footerTimeAndRegulationViewWrapper) {
                FooterTimeAndRegulationView(
                    subFooterIcons.value,
                    lastLoginTimeText,
                    isShowLastLoginTimeView
                ) { id ->
                    listener?.onNewRegulationIconClick(id)
                }
            }

            // This resolves to a composable overload taking the state and a tab-click callback,
            // not to this view's constructor.
            CpFooterView(
                state,
                OnFooterTabClick = {
                    listener?.onTabClick(it)
                }
            )
        }
    }

    var listener: ICpSetFooterAction? = null
    /**
     * The state is one object for the whole process, so every CpFooterView instance shows the same
     * tabs, icons and selection.
     */
    private var state: CpFooterViewDataState = CpFooterViewDataState.getInstance()
    var isShowLastLoginTimeView: MutableState<Boolean> = mutableStateOf(false)
    var lastLoginTimeText: MutableState<String> = mutableStateOf("")

    override fun setFooterActionListener(listener: ICpSetFooterAction) {
        this.listener = listener
    }

    override fun setupFooterData(footerTabs: List<TabData>?) {
        state.setupFooterData(footerTabs)
    }

    override fun setFooterTabs(footerTabs: List<TabData>) {
        state.setFooterTabs(footerTabs)
    }

    override fun setSubFooterItems(subFooterIcons: List<SubFooterData>) {
        state.setSubFooterItems(subFooterIcons)
    }

    override fun isRGLogoEnabled(isRGLogoEnabled: Boolean) {
        state.isRGLogoEnabled(isRGLogoEnabled)
    }

    override fun isGamblingInfoEnabled(isGamblingInfoEnabled: Boolean) {
        state.isGamblingInfoEnabled(isGamblingInfoEnabled)
    }

    override fun setFooterTabSelected(footerTabSelected: String?) {
        state.setFooterTabSelected(footerTabSelected)
    }

    override fun getFooterTabSelected(): String? {
        return state.getFooterTabSelected()
    }

    /**
     * Clearing the listener first means the view no longer holds its handler, and any later click
     * is ignored by the null check.
     */
    override fun onDetachedFromWindow() {
        listener = null
        super.onDetachedFromWindow()
    }
}
