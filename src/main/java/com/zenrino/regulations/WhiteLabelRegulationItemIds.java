package com.zenrino.regulations;

/**
 * The regulation icons the app can show.
 */
public enum WhiteLabelRegulationItemIds {
    RESPONSIBLE_GAMING,
    GAMCARE,
    GOVERNMENT,
    ARJEL,
    PLUS18,
    LICENCING_INFO,
    LICENCE_INFO,
    INTERDICTION,
    PANIC
}
