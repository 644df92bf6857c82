package com.zenrino.poker.table.ui.bigtable.portrait.loyalty.callbacks;

import com.zenrino.poker.pg.data.Cashback;

/**
 * The cashback popup, given the user's cashback to show.
 */
public interface CashbackCallbacks {

    void setCashback(Cashback cashback);
}
