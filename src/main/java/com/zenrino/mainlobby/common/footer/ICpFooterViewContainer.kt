/*
 * Marks a footer view that can also take a listener for user clicks on the footer.
 */
package com.zenrino.mainlobby.common.footer

interface ICpFooterViewContainer : CpFooterViewDataStateListener {
    fun setFooterActionListener(listener: ICpSetFooterAction)
}
