package com.zenrino.context.state.data;

import com.zenrino.utils.NumberFormatter;

/**
 * A NumberFormatter for a currency code, with the symbols of a CurrencyCodeMap. Play money is shown
 * without a currency symbol.
 */
public class NumberFormatterMap {

    private final CurrencyCodeMap currencyCodeMap;

    public NumberFormatterMap(CurrencyCodeMap currencyCodeMap) {
        this.currencyCodeMap = currencyCodeMap;
    }

    public NumberFormatter formatterForEntry(String currencyCode, boolean isPlayMoney) {
        if (isPlayMoney || currencyCode == null) {
            return NumberFormatter.EMPTY;
        }
        String symbol = currencyCodeMap != null ? currencyCodeMap.symbolByCode(currencyCode) : null;
        // a new one for each caller: a formatter changes as it formats, and the backend's thread
        // formats balances while the main thread does
        return new NumberFormatter(symbol != null ? symbol : currencyCode);
    }
}
