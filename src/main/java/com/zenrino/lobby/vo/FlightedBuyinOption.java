/*
 * Four buy-in options, held in MtctFlightedData.flightedBuyinOption; constants only.
 */
package com.zenrino.lobby.vo;

public enum FlightedBuyinOption {
    ALLOW_ALL,
    DIRECT_BUY_IN_ONLY,
    NEW_REGISTRATION_ONLY,
    BLOCK_ALL
}
