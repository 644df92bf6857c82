/*
 * Describes one menu section: display settings plus a nested list of sub-items.
 */
package com.zenrino.config

data class MainMenuItems(
    var section_title: String,
    var pre_login: Boolean,
    var type: String,
    var ui_type: String,
    var layout_type: String,
    var enabled: Boolean,
    var more_text: String,
    var more_link: String,
    var items: ArrayList<MainMenuSubItems> = ArrayList()
)
