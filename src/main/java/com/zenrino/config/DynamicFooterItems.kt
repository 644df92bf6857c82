/*
 * Holds one footer entry's title, image, type and enabled flag as mutable data.
 */
package com.zenrino.config

data class DynamicFooterItems(
    var title: String,
    var image: String,
    var type: String,
    var enabled: Boolean
)
