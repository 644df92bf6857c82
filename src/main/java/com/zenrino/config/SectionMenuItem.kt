/*
 * Mutable holder for one drawer menu entry, in which only title must be given.
 */
package com.zenrino.config

import com.zenrino.drawermenu.Action

/**
 * enabled and is_new are nullable and default to true and false; is_webpage and pre_login_enabled
 * default to false; OnClick is an optional no-argument callback.
 */
data class SectionMenuItem(
    var baseDrawerMenuItemType: Action? = null,
    var itemResId: Int? = null,
    var selectedItemResId: Int? = null,
    val section_id: Int? = null,
    val image: String? = null,
    var lhnType:String?=null,
    var title: String,
    var action: String? = null,
    var urlKey: String? = null,
    var enabled: Boolean? = true,
    var is_webpage: Boolean = false,
    var pre_login_enabled: Boolean = false,
    var position: Int? = null,
    var is_new: Boolean? = false,
    val OnClick: (() -> Unit)? = null

)
