package com.zenrino.customization;

import com.zenrino.customization.delegates.TableClockDelegate;

/**
 * The brand's regulation settings that the buy-in and table code reads: the warning shown with a
 * real-money buy-in when blinds are posted automatically, and the table clock rules. The default
 * has neither.
 */
public class RegulationConfig {

    public String getBuyinAutoPostBlindWarning() {
        return null;
    }

    public TableClockDelegate getTableClockDelegate() {
        return null;
    }
}
