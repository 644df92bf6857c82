/*
 * Maps a numeric booster level to the drawable resource ids that dress the table for that level.
 * Each level supplies a widget image for portrait and landscape, a rim background for each
 * orientation and a carpet, all through the abstract getters that every constant overrides. The
 * companion's getType turns an incoming nullable Int code into a constant and falls back to the
 * no-booster entry. A caller resolves a constant once, then reads whichever drawable suits the
 * current orientation.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import com.zenrino.poker.droid.lib.R

enum class BoosterType {
    /**
     * BOOSTER_NONE is the only constant whose rim and carpet getters return null, so callers must
     * treat null as "keep the default table look"; its two widget ids are still non-null.
     */
    BOOSTER_NONE {
        override fun getBoosterWidget(): Int? {
            return R.drawable.widget_tb_default
        }

        override fun getBoosterWidgetLand(): Int? {
            return R.drawable.widget_tb_default_land
        }

        override fun getTableRimBackground(): Int? {
            return null
        }

        override fun getTableCarpet(): Int? {
            return null
        }

        override fun getTableRimBackgroundLand(): Int? {
            return null
        }

        // toString gives a display label rather than the constant identifier, so logging or string
        // concatenation shows "Booster None"; name still returns BOOSTER_NONE.
        override fun toString(): String {
            return "Booster None"
        }
    },
    /**
     * Every tier from bronze to diamond follows one naming pattern: the portrait rim is the
     * zoom_out drawable, the landscape rim is the table_background drawable, the carpet is the
     * plain table_booster drawable, and the widgets are widget_tb with or without the _land
     * suffix.
     */
    BOOSTER_BRONZE {
        override fun getBoosterWidget(): Int? {
            return R.drawable.widget_tb_bronze
        }

        override fun getTableRimBackground(): Int? {
            return R.drawable.table_booster_bronze_zoom_out
        }

        override fun getTableCarpet(): Int? {
            return R.drawable.table_booster_bronze
        }

        override fun getTableRimBackgroundLand(): Int? {
            return R.drawable.table_background_booster_bronze
        }

        override fun getBoosterWidgetLand(): Int? {
            return R.drawable.widget_tb_bronze_land
        }

        override fun toString(): String {
            return "Bronze Boost"
        }
    },
    BOOSTER_SILVER {
        override fun getBoosterWidget(): Int? {
            return R.drawable.widget_tb_silver
        }

        override fun getTableRimBackground(): Int? {
            return R.drawable.table_booster_silver_zoom_out
        }

        override fun getTableCarpet(): Int? {
            return R.drawable.table_booster_silver
        }

        override fun getTableRimBackgroundLand(): Int? {
            return R.drawable.table_background_booster_silver
        }

        override fun getBoosterWidgetLand(): Int? {
            return R.drawable.widget_tb_silver_land
        }

        override fun toString(): String {
            return "Silver Boost"
        }
    },
    BOOSTER_GOLD {
        override fun getBoosterWidget(): Int? {
            return R.drawable.widget_tb_gold
        }

        override fun getTableRimBackground(): Int? {
            return R.drawable.table_booster_gold_zoom_out
        }

        override fun getTableCarpet(): Int? {
            return R.drawable.table_booster_gold
        }

        override fun getTableRimBackgroundLand(): Int? {
            return R.drawable.table_background_booster_gold
        }

        override fun getBoosterWidgetLand(): Int? {
            return R.drawable.widget_tb_gold_land
        }

        override fun toString(): String {
            return "Gold Boost"
        }
    },
    BOOSTER_PLATINUM {
        override fun getBoosterWidget(): Int? {
            return R.drawable.widget_tb_platinum
        }

        override fun getTableRimBackground(): Int? {
            return R.drawable.table_booster_platinum_zoom_out
        }

        override fun getTableCarpet(): Int? {
            return R.drawable.table_booster_platinum
        }

        override fun getTableRimBackgroundLand(): Int? {
            return R.drawable.table_background_booster_platinum
        }

        override fun getBoosterWidgetLand(): Int? {
            return R.drawable.widget_tb_platinum_land
        }

        override fun toString(): String {
            return "Platinum Boost"
        }
    },
    BOOSTER_DIAMOND {
        override fun getBoosterWidget(): Int? {
            return R.drawable.widget_tb_diamond
        }

        override fun getTableRimBackground(): Int? {
            return R.drawable.table_booster_diamond_zoom_out
        }

        override fun getTableCarpet(): Int? {
            return R.drawable.table_booster_diamond
        }

        override fun getTableRimBackgroundLand(): Int? {
            return R.drawable.table_background_booster_diamond
        }

        override fun getBoosterWidgetLand(): Int? {
            return R.drawable.widget_tb_diamond_land
        }

        override fun toString(): String {
            return "Diamond Boost"
        }
    };

    /**
     * The getters return Int? so that BOOSTER_NONE can return null. Because each constant
     * overrides all five, a new constant has to supply every one of them.
     */
    abstract fun getBoosterWidget(): Int?
    abstract fun getBoosterWidgetLand(): Int?
    abstract fun getTableRimBackground(): Int?
    abstract fun getTableRimBackgroundLand(): Int?
    abstract fun getTableCarpet(): Int?

    companion object {
        // @JvmStatic lets Java callers write BoosterType.getType(x) without going through
        // Companion.
        @JvmStatic
        fun getType(type: Int?): BoosterType {
            // Codes 1 to 6 follow declaration order, so each code is the ordinal plus one. Null,
            // 0, 7 or any other value falls to BOOSTER_NONE, as does code 1. For example
            // getType(4) gives BOOSTER_GOLD and getType(null) gives BOOSTER_NONE.
            return when (type) {
                1 -> BOOSTER_NONE
                2 -> BOOSTER_BRONZE
                3 -> BOOSTER_SILVER
                4 -> BOOSTER_GOLD
                5 -> BOOSTER_PLATINUM
                6 -> BOOSTER_DIAMOND
                else -> BOOSTER_NONE
            }
        }
    }
}
