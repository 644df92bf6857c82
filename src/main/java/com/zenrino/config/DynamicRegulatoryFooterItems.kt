/*
 * Holds one regulatory footer entry: its title, link fields, icon, tag and the boolean flags
 * describing how it opens.
 */
package com.zenrino.config

data class DynamicRegulatoryFooterItems(
    var title: String ,
    var urlKey: String ,
    var url: String,
    var icon: String,
    var tag: String,
    var regulatoryPanelLink: String,
    var isRegulatoryPanel: Boolean,
    var isInApp: Boolean,
    var is_webpage: Boolean,
    var isFullPage: Boolean,
    var enabled: Boolean,
    var openExternaBrowser: Boolean
)
