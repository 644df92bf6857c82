/*
 * Groups two separate lists of menu sections, held under RM and PM.
 */
package com.zenrino.config

data class MoneyTypeItems(
    var RM: List<MainMenuItems>,
    var PM: List<MainMenuItems>
)
