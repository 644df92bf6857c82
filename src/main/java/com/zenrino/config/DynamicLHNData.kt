package com.zenrino.config

import com.google.gson.annotations.SerializedName

/**
 * The left-hand menu's config: its sections, the items of all sections (each naming its section)
 * and the other apps offered under "try our apps".
 */
data class DynamicLHNData(
    var sections: List<SectionMenu> = ArrayList(),
    var items: List<SectionMenuItem> = ArrayList(),
    @SerializedName("TryOthers_Apps") var tryOthers_Apps: List<OurApp> = ArrayList()
)
