package com.zenrino.poker.pg.data

/**
 * A cashback change in the cashback service's short field names (current/target/next cashback,
 * target and slab points, weekly end); Cashback.getInstance turns it into a Cashback.
 */
data class CashbackDelta(
    var segmentId: Long? = null,
    var ccv1: Double? = null,
    var tcv1: Double? = null,
    var ntc: Double? = null,
    var tpv1: Double? = null,
    var tspV1: Double? = null,
    var cpV1: Double? = null,
    var cspV1: Double? = null,
    var segmentMultiplier: Double? = null,
    var opt: String? = null,
    var currency: String? = null,
    var awardType: String? = null,
    var startDateInMillis: Long = 0,
    var wem: String? = null,
    var currencyCode: String? = null
)
