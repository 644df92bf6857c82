package com.zenrino.copyright

import com.google.gson.annotations.SerializedName

/**
 * One field of a CMS item: its text, which may hold "{year}".
 */
data class SiteCoreLiteralItem(
    @SerializedName("content") val content: String? = null
)
