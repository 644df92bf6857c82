/*
 * Click handler that hides the drawer menu by calling showDrawerMenu(false) on the shared state.
 */
package com.zenrino.mainlobby.common.lhn

internal class CloseDrawerMenuAction(
    private val state: LHNMenuViewDataState,
) : () -> Unit {

    override fun invoke() {
        state.showDrawerMenu(false)
    }
}
