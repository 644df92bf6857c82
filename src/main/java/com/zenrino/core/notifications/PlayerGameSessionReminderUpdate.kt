/*
 * Immutable notification message holding a nullable session length and session result.
 */
package com.zenrino.core.notifications

class PlayerGameSessionReminderUpdate(
    val sessionLength: Int?,
    val sessionResult: Int?,
) : NotificationMessageCenter.MessageInterface
