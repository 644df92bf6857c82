/*
 * Declares deposit and buy-in callbacks, fed by Tracker's money-flow list with arguments
 * unchanged.
 */
package com.zenrino.trackers.events;

import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.vo.PokerGameMoneyType;

/**
 * Deposits and buy-ins to be reported.
 */
public interface IMoneyFlowEvents {

	/**
	 * amount arrives as a String, while the buy-in callbacks take long amounts; Tracker converts
	 * neither.
	 */
	void trackDeposit(String amount, String currency, String type, boolean isFirstDeposit);

	void trackBuyInSuccess(long buyInValue, String currencyCode, PokerGameMoneyType moneyType);

	void trackPoolBuyInSuccess(PoolGameTableEntry entry, long buyInAmount);

	void trackCashGameBuyInSuccess(CashTableInfo cashTableInfo, long buyInAmount);

}
