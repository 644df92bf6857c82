/*
 * Mutable holder for one app entry: action type and resource ids default to null, while the URL,
 * schema, flag and text fields must be given.
 */
package com.zenrino.config

import com.zenrino.drawermenu.Action

data class OurApp(
    var actionType: Action? = null,
    var itemResId: Int? = null,
    var itemSelectedResId: Int? = null,
    var app_url: String,
    var urlScehma: String,
    var enabled: Boolean,
    var title: String,
    var logo: String,
    var action: String
)
