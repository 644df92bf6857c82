package com.zenrino.context.state.data;

import com.zenrino.utils.CurrencyRate;

import java.util.Collections;
import java.util.Map;

/**
 * The exchange rates of the last FXRateSnapshot, keyed by makeKey(from, to).
 */
public class ConversionRateMap {

    private final Map<String, CurrencyRate> rates;

    public ConversionRateMap(Map<String, CurrencyRate> rates) {
        this.rates = rates != null ? rates : Collections.<String, CurrencyRate>emptyMap();
    }

    public static String makeKey(String fromCurrencyCode, String toCurrencyCode) {
        return fromCurrencyCode + "->" + toCurrencyCode;
    }

    /** The rate from one currency to another, or null when the snapshot has none. */
    public CurrencyRate rateFor(String fromCurrencyCode, String toCurrencyCode) {
        return rates.get(makeKey(fromCurrencyCode, toCurrencyCode));
    }
}
