package com.zenrino.copyright

import com.google.gson.Gson

/**
 * Reads the CMS copyright item {Name, Fields:[{content}]}; its first field is the copyright text.
 */
object PosApiCopyrightLiteralResponse {

    @JvmStatic
    fun build(response: String): SiteCoreLiteralItem? {
        val item: Item? = Gson().fromJson(response, Item::class.java)
        return item?.fields?.firstOrNull()
    }
}
