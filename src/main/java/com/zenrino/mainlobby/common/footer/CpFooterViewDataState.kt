/*
 * Holds the footer's shared Compose state in one object, so every caller of getInstance sees the
 * same tabs, sub-footer icons and selected tab, and recomposes when they change. The two enabled
 * flags are plain fields and do not trigger recomposition.
 */
package com.zenrino.mainlobby.common.footer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CpFooterViewDataState : CpFooterViewDataStateListener {
    override fun setupFooterData(footerTabs: List<TabData>?) {
        if (footerTabs != null) {
            setFooterTabs(footerTabs)
        }
        // This writes the current selection back to itself, and a null list leaves the tabs
        // unchanged.
        setFooterTabSelected(footerTabSelected.value)
    }

    override fun setFooterTabs(footerTabs: List<TabData>) {
        this.footerTabs.value = footerTabs
    }

    override fun setSubFooterItems(subFooterIcons: List<SubFooterData>) {
        this.subFooterIcons.value = subFooterIcons
    }

    override fun isRGLogoEnabled(isRGLogoEnabled: Boolean) {
        this.isRGLogoEnabled = isRGLogoEnabled
    }

    override fun isGamblingInfoEnabled(isGamblingInfoEnabled: Boolean) {
        this.isGamblingInfoEnabled = isGamblingInfoEnabled
    }

    override fun setFooterTabSelected(footerTabSelected: String?) {
        this.footerTabSelected.value = footerTabSelected
    }

    override fun getFooterTabSelected(): String? {
        return footerTabSelected.value
    }

    var footerTabs: MutableState<List<TabData>> = mutableStateOf(ArrayList())
    var subFooterIcons: MutableState<List<SubFooterData>> = mutableStateOf(ArrayList())
    /**
     * The JVM getter is renamed so it does not clash with getFooterTabSelected(), which returns
     * the value rather than the state. The selection starts as POKER.
     */
    @get:JvmName("getFooterTabSelectedState")
    var footerTabSelected: MutableState<String?> = mutableStateOf("POKER")
    var isRGLogoEnabled = false
    var isGamblingInfoEnabled = false

    fun getInstance(): CpFooterViewDataState {
        return this
    }
}
