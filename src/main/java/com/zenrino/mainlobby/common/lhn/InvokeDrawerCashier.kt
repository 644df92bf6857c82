package com.zenrino.mainlobby.common.lhn

import com.zenrino.drawermenu.BaseDrawerMenuItems
import kotlinx.coroutines.CoroutineScope

// Forwards the cashier drawer entry to the action handler, if one is set.
internal suspend inline fun CoroutineScope.invokeDrawerCashier(noinline onActionClick: ((Any) -> Unit)?) =
    if(onActionClick != null)
        onActionClick(BaseDrawerMenuItems.DRAWER_MENU_CASHIER)
    else {
        // With a null handler nothing is dispatched and Unit is returned.
        Unit
    }
