package com.zenrino.config

/**
 * A section of the left-hand menu as the config lists it (id, title or title key); menuList is
 * filled afterwards with the enabled items whose section_id is this id.
 */
data class SectionMenu(
    val id: Int,
    var title: String,
    var title_key: String? = null,
    var enabled: Boolean = true,
    var menuList: List<SectionMenuItem> = ArrayList()
)
