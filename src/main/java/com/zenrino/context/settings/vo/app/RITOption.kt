/*
 * Maps the string codes "0" to "3" onto RITOption constants and reports which of those constants
 * count as enabled.
 */
package com.zenrino.context.settings.vo.app

enum class RITOption(private val option: String) {
    RIT_NEVER("0"),
    RIT_ALWAYS("1"),
    RIT_TABLE_ON("2"),
    RIT_TABLE_OFF("3");

    companion object {
        @JvmStatic
        fun getOption(option: String): RITOption? {
            for (item in values()) {
                if (item.option == option) {
                    return item
                }
            }
            return null
        }
    }

    fun isEnabled(): Boolean {
        // The when covers every constant, so adding one will not compile until it is handled here.
        return when (this) {
            RIT_ALWAYS, RIT_TABLE_ON -> true
            RIT_NEVER, RIT_TABLE_OFF -> false
        }
    }
}
