/*
 * Names two update URL kinds, each paired with an integer value.
 */
package com.zenrino.config

import com.google.gson.annotations.SerializedName

enum class UpdateUrlType(val value: Int) {
    /**
     * Gson reads and writes this constant as the string "0", not by its name.
     */
    @SerializedName("0")
    UNIVERSAL_APK(0),

    @SerializedName("1")
    SPLIT_APK(1)
}
