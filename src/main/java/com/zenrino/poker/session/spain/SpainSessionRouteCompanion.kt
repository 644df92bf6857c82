/*
 * Holds shared string keys and a mutable global on/off flag in a companion object, plus a helper
 * that turns seconds into a compact duration text.
 */
package com.zenrino.poker.session.spain

class SpainSessionRouteCompanion {
    companion object {
        var spainSessionEnabled: Boolean = false

        const val SESSION_LIMIT_SET = "SESSION_LIMIT_SET"
        const val IS_SESSION_ONBOARDING_SHOWN_PREFERENCE ="IS_SESSION_ONBOARDING_SHOWN"
        const val MINIUMUM_BUYIN = "MINIUMUM_BUYIN"
        const val SPAIN_DECREE_ENABLED = "SPAIN_DECREE_ENABLED"

        /**
         * Null gives empty text and zero units are dropped, so 3725 becomes "1hour2min5sec" and 0
         * becomes empty.
         */
        fun formatTime(timeInSeconds: Int?): String {
            if (timeInSeconds == null) {
                return ""
            }
            val day = timeInSeconds / (24 * 3600)
            val hour = timeInSeconds % (24 * 3600) / 3600
            val minute = timeInSeconds % 3600 / 60 % 3600
            val second = timeInSeconds % 3600 % 60
            return (if (day > 0) "${day}day" else "") + (if (hour > 0) "${hour}hour" else "") +
                    (if (minute > 0) "${minute}min" else "") + (if (second > 0) "${second}sec" else "")
        }
    }
}
