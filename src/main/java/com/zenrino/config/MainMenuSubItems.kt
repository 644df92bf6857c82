/*
 * One entry inside a menu section's items list: a URL, type and enabled flag.
 */
package com.zenrino.config

data class MainMenuSubItems(
    var url: String,
    var type: String,
    var enabled: Boolean
)
