package com.zenrino.context.state.data;

import com.zenrino.utils.NumberFormatter;

import java.util.HashMap;
import java.util.Map;

/**
 * A NumberFormatter per currency code, with the symbols of a CurrencyCodeMap. Play money is shown
 * without a currency symbol.
 */
public class NumberFormatterMap {

    private final CurrencyCodeMap currencyCodeMap;
    private final Map<String, NumberFormatter> formatters = new HashMap<String, NumberFormatter>();

    public NumberFormatterMap(CurrencyCodeMap currencyCodeMap) {
        this.currencyCodeMap = currencyCodeMap;
    }

    public synchronized NumberFormatter formatterForEntry(String currencyCode, boolean isPlayMoney) {
        if (isPlayMoney || currencyCode == null) {
            return NumberFormatter.EMPTY;
        }
        NumberFormatter formatter = formatters.get(currencyCode);
        if (formatter == null) {
            String symbol = currencyCodeMap != null ? currencyCodeMap.symbolByCode(currencyCode) : null;
            formatter = new NumberFormatter(symbol != null ? symbol : currencyCode);
            formatters.put(currencyCode, formatter);
        }
        return formatter;
    }
}
