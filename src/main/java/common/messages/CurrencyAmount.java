/*
 * Message bean pairing a long amount in the currency's smallest unit with its currency code; it is
 * one of the value types a StringEx placeholder takes, e.g. 1250 in a currency counted in
 * hundredths reads as 12.50.
 */
package common.messages;

import common.Message;

/** An amount in the smallest unit of a currency, with the currency's code. */
public class CurrencyAmount extends Message {
	private static final String MESSAGE_NAME = "CurrencyAmount";
	private long amount;
	private String currencyCode;

	public CurrencyAmount() {
	}

	public CurrencyAmount(long amount, String currencyCode) {
		this.amount = amount;
		this.currencyCode = currencyCode;
	}

	/**
	 * Returns the fixed name, so the message name does not follow the runtime class's simple name
	 * as Message's default does.
	 */
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public long getAmount() {
		return amount;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	@Override
	public String toString() {
		return "CurrencyAmount[amount=" + amount + ", currencyCode=" + currencyCode + "]";
	}
}
