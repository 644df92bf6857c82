package com.zenrino.poker.common.proposals.pg;

/**
 * Rabbit hunt state shared by every portrait table: the id of the rabbit card whose reveal was
 * last requested, so a second tap on the same card sends no second request.
 */
public class PortRabbitHuntHelper {

    public static String rabbitConsumedHandId;
}
