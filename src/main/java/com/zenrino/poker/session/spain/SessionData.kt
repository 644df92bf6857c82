/*
 * Mutable holder for session and loss limit settings and balances, with every field defaulting to
 * null.
 */
package com.zenrino.poker.session.spain

data class SessionData(
    var sessionLimitConfig: Int? = null,
    var lossLimitConfig: Long? = null,
    var sessionLimitBalance: Int? = null,
    var lossLimitBalance: Long? = null,
    var receivedTime: Long? = null
)
