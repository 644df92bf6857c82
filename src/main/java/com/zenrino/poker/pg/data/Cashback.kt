/*
 * Models a player's cashback progress, read from JSON by Gson field names or built from a
 * CashbackDelta. Progress is a percentage of weekly points between the slab points and the current
 * target. Opt-in and slab completion are read from the fields. The companion resolves a currency
 * symbol, prefixed with P for poker-dollar awards, from backend data, a cashback config map or a
 * backup value.
 */
package com.zenrino.poker.pg.data

import com.zenrino.app.BaseApplicationController
import com.zenrino.utils.LoggerD
import com.google.gson.annotations.SerializedName

data class Cashback(
    @SerializedName("segmentId") var segmentId: String?,
    @SerializedName("currentCashback") var currentCashback: Double?,
    @SerializedName("targetCashback") var targetCashback: Double?,
    @SerializedName("nextTargetCashback") var nextTargetCashback: Double?,
    @SerializedName("currentTarget") var currentTarget: Double?,
    @SerializedName("nextSlabPoints") var nextSlabPoints: Double?,
    @SerializedName("weeklyPoints") var weeklyPoints: Double?,
    @SerializedName("currentSlabPoints") var currentSlabPoints: Double?,
    @SerializedName("segmentMultiplier") var segmentMultiplier: Double?,
    @SerializedName("isOptin") var isOptIn: String?,
    @SerializedName("currency") var currency: String?,
    @SerializedName("awardType") var awardType: String?,
    @SerializedName("startDate") var startDate: String?,
    @SerializedName("endDate") var endDate: String?,
    @SerializedName("currencyCode") var currencyCode: String?
) {
    /**
     * For example, weekly 150, slab 100 and target 200 give (150-100)*100/(200-100) = 50.0.
     * Results are not clamped, so they can fall below 0 or exceed 100.
     */
    fun getProgress(): Double {
        if (weeklyPoints == null || currentSlabPoints == null || currentTarget == null) {
            return 0.0
        }

        // Equal target and slab points would divide by zero, so progress is reported as 0.
        if (currentTarget!! == currentSlabPoints!!) {
            return 0.0
        }

        return (weeklyPoints!! - currentSlabPoints!!) * 100 / (currentTarget!! - currentSlabPoints!!)
    }

    fun isOpted(): Boolean {
        // The match is case-sensitive, so null or a lowercase y counts as not opted in.
        return "Y".equals(isOptIn, false)
    }

    fun isSlabCompleted(oldTarget: Double?): Boolean {
        if (oldTarget != null &&
            this.currentTarget != null) {
            // A target that differs from the earlier value means the slab was reached; null on
            // either side gives false.
            return oldTarget != this.currentTarget
        } else {
            return false
        }
    }

    companion object {
        private const val POKER_DOLLAR = "POKER_DOLLAR"

        /**
         * Maps the delta's short fields to the constructor by position, so their order must match
         * the parameter list. The start date is passed as its millisecond value in text form.
         */
        fun getInstance(cashbackDelta: CashbackDelta) = Cashback(
            cashbackDelta.segmentId?.toString(),
            cashbackDelta.ccv1, cashbackDelta.tcv1, cashbackDelta.ntc, cashbackDelta.tpv1, cashbackDelta.tspV1,
            cashbackDelta.cpV1, cashbackDelta.cspV1, cashbackDelta.segmentMultiplier, cashbackDelta.opt,
            getFormattedCurrency(cashbackDelta.currencyCode, cashbackDelta.awardType, cashbackDelta.currency), cashbackDelta.awardType,
            cashbackDelta.startDateInMillis.toString(), cashbackDelta.wem, cashbackDelta.currencyCode
        )

        fun getFormattedCurrency(currencyCode: String?, awardType: String?, backupCurrency: String?): String? {
            val currencySymbolFromCode = getCurrencySymbolFromCode(currencyCode, backupCurrency)
            return if (currencySymbolFromCode == null || awardType == null) {
                currencySymbolFromCode
            } else if (awardType.equals(POKER_DOLLAR, true)) {
                "P$currencySymbolFromCode"
            } else {
                currencySymbolFromCode
            }
        }


        private fun getCurrencySymbolFromCode(currencyCode: String?, backupCurrency: String?): String? {
            // Without a code, the backup currency is returned directly.
            currencyCode ?: return backupCurrency

            try {
                val appContext = BaseApplicationController.instance()?.appContext()

                val currencySymbol = appContext?.sessionState()?.backendDataState()?.currencyCodeMap()?.symbolByCode(currencyCode)

                if (currencySymbol.isNullOrEmpty()) {
                    // Without a configured cashback map the backend symbol is returned as is, even if null or empty
                    val cashbackCurrencyCodeMap = appContext?.appConfig()?.getCashbackCurrencyCodeMap()
                    if (cashbackCurrencyCodeMap != null) {
                        // Looks up the code in the config map and falls back to the backup
                        // currency when the code is missing from it.
                        return cashbackCurrencyCodeMap[currencyCode] ?: backupCurrency
                    }
                }
                return currencySymbol
            } catch (ex: Exception) {
                // Any exception while reading app state falls back to the backup currency.
                LoggerD.d("Failed to fetch currency symbol from cashback currency code")

                return backupCurrency
            }
        }
    }
}
