package com.zenrino.poker.table.ui.bigtable.portrait;

import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.utils.NumberFormatter;

/**
 * The table booster news a booster view is given: the booster in play, its trigger and its
 * winners, and what it needs to show amounts.
 */
public interface TableBoosterEvents {

    void setTableBooster(TableBooster tableBooster);

    void setFormatter(NumberFormatter formatter);

    void setBigBlind(Long bigBlind);

    void boosterTriggered(TableBooster tableBooster);

    void boosterReceived(TableBooster tableBooster);
}
