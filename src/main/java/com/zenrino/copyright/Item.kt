/*
 * Gson-mapped item whose JSON keys are capitalised, and any key missing from the JSON leaves its
 * property null.
 */
package com.zenrino.copyright

import com.google.gson.annotations.SerializedName

data class Item (
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Fields") val fields: List<SiteCoreLiteralItem>? = null,
    @SerializedName("Language") val language: String? = null,
    @SerializedName("Key") val key: String? = null
)
