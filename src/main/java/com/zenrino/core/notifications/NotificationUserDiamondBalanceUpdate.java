package com.zenrino.core.notifications;

/**
 * Posted when the player's diamond balance changed.
 */
public class NotificationUserDiamondBalanceUpdate implements NotificationMessageCenter.MessageInterface {
}
