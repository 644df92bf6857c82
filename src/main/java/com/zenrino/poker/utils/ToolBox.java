package com.zenrino.poker.utils;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.ConversionRateMap;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.NamedMessageFormat;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.Tuple;

import java.util.Map;

import common.messages.FXRateDetails;

/**
 * Shared helpers of the poker screens: URL templates from the app config ("portal:cashier-url-new"
 * and the like), the game-server domain of a money type, and number formatters and currency
 * converters built from the session's currency symbols and exchange rates.
 */
public class ToolBox {

    // ---- URL templates ----

    /**
     * The URL configured for a template key such as "portal:help-url", or null when the config
     * has none.
     */
    public static String resolveUrl(AppContext appContext, String templateKey) {
        Map<String, ?> urls = externalUrls(appContext);
        if (urls == null || templateKey == null) {
            return null;
        }
        Object url = urls.get(templateKey);
        return url != null ? url.toString() : null;
    }

    /**
     * The URL configured for a template key with its {variables} filled from the resolver (one the
     * resolver lacks becomes empty), or null when the config has none.
     */
    public static String resolveUrl(AppContext appContext, String templateKey, NamedMessageFormat.IVariableResolver variableResolver) {
        String url = resolveUrl(appContext, templateKey);
        return url != null ? NamedMessageFormat.format(url, variableResolver, false) : null;
    }

    /**
     * A value that is either a template key or already a URL: a key known to the config gives its
     * URL, anything else is returned as it is.
     */
    public static String resolveUrlValue(AppContext appContext, String value) {
        String resolved = resolveUrl(appContext, value);
        return resolved != null ? resolved : value;
    }

    public static boolean urlExistsInTemplates(AppContext appContext, String templateKey) {
        String url = resolveUrl(appContext, templateKey);
        return url != null && !url.isEmpty();
    }

    private static Map<String, ?> externalUrls(AppContext appContext) {
        if (appContext == null || appContext.appConfig() == null) {
            return null;
        }
        return appContext.appConfig().getExternalUrls();
    }

    // ---- game-server domain ----

    public static IPGPokerBackend.Domain toDomain(PokerGameMoneyType moneyType) {
        return moneyType == PokerGameMoneyType.PLAY ? IPGPokerBackend.Domain.Play : IPGPokerBackend.Domain.Real;
    }

    // ---- number formatters ----

    /** Formatter for amounts of a game played in the given currency (no symbol for play money). */
    public static NumberFormatter gameCurrencyNumberFormatter(AppContext appContext, PokerGameMoneyType moneyType, String currencyCode) {
        return formatter(appContext, currencyCode, moneyType == PokerGameMoneyType.PLAY);
    }

    public static NumberFormatter currencyFormatterForCode(AppContext appContext, String currencyCode) {
        return formatter(appContext, currencyCode, false);
    }

    /** Formatter for the user's balance: his account currency, or play chips for a play account. */
    public static NumberFormatter userCurrencyNumberFormatter(AppContext appContext) {
        return formatter(appContext, accountCurrencyCode(appContext), accountType(appContext) == PokerGameMoneyType.PLAY);
    }

    /** As userCurrencyNumberFormatter, in the brand's number format type. */
    public static NumberFormatter userCurrencyNumberFormatterWithType(AppContext appContext) {
        NumberFormatter plain = userCurrencyNumberFormatter(appContext);
        NumberFormatter.FormatType type = BaseApplicationController.instance() != null
                ? BaseApplicationController.instance().getBrandCustomizationConfig().currencyFormatType()
                : NumberFormatter.FormatType.NORMAL;
        if (type == null || type == NumberFormatter.FormatType.NORMAL) {
            return plain;
        }
        return new NumberFormatter(plain.getCurrencySymbol(), type);
    }

    private static NumberFormatter formatter(AppContext appContext, String currencyCode, boolean playMoney) {
        NumberFormatterMap map = null;
        if (appContext != null && appContext.sessionState() != null && appContext.sessionState().backendDataState() != null) {
            map = appContext.sessionState().backendDataState().numberFormatterMap();
        }
        if (map == null) {
            return playMoney || currencyCode == null ? NumberFormatter.EMPTY : new NumberFormatter(currencyCode);
        }
        return map.formatterForEntry(currencyCode, playMoney);
    }

    private static String accountCurrencyCode(AppContext appContext) {
        if (appContext == null || appContext.sessionState() == null || appContext.sessionState().serverUserProfile() == null) {
            return null;
        }
        return appContext.sessionState().serverUserProfile().getAccountCurrencyCode();
    }

    private static PokerGameMoneyType accountType(AppContext appContext) {
        if (appContext == null || appContext.sessionState() == null || appContext.sessionState().serverUserProfile() == null) {
            return PokerGameMoneyType.REAL;
        }
        return appContext.sessionState().serverUserProfile().getAccountType();
    }

    // ---- currency converters ----

    /**
     * Converter between a game's currency and the user's account currency, with the given rate
     * (null: both are taken as one currency).
     */
    public static CurrencyConverter converterForGame(AppContext appContext, PokerGameMoneyType moneyType, String gameCurrencyCode, CurrencyRate rate) {
        NumberFormatter gameFormatter = gameCurrencyNumberFormatter(appContext, moneyType, gameCurrencyCode);
        if (moneyType == PokerGameMoneyType.PLAY) {
            return new CurrencyConverter(gameFormatter);
        }
        NumberFormatter balanceFormatter = userCurrencyNumberFormatter(appContext);
        String accountCode = accountCurrencyCode(appContext);
        if (rate == null || accountCode == null || accountCode.equals(gameCurrencyCode)) {
            return new CurrencyConverter(gameFormatter, balanceFormatter, null);
        }
        return new CurrencyConverter(gameFormatter, balanceFormatter, rate);
    }

    /** As above, with the session's exchange rate from the game currency to the account currency. */
    public static CurrencyConverter converterForGame(AppContext appContext, PokerGameMoneyType moneyType, String gameCurrencyCode) {
        return converterForGame(appContext, moneyType, gameCurrencyCode, rate(appContext, gameCurrencyCode, accountCurrencyCode(appContext)));
    }

    /** Converter from one currency (the "game" side) to another (the "balance" side). */
    public static CurrencyConverter converterToTarget(AppContext appContext, PokerGameMoneyType moneyType, String fromCurrencyCode, String toCurrencyCode) {
        NumberFormatter from = gameCurrencyNumberFormatter(appContext, moneyType, fromCurrencyCode);
        if (moneyType == PokerGameMoneyType.PLAY) {
            return new CurrencyConverter(from);
        }
        NumberFormatter to = gameCurrencyNumberFormatter(appContext, moneyType, toCurrencyCode);
        CurrencyRate rate = (fromCurrencyCode == null || fromCurrencyCode.equals(toCurrencyCode))
                ? null : rate(appContext, fromCurrencyCode, toCurrencyCode);
        return new CurrencyConverter(from, to, rate);
    }

    public static long converterToTarget(AppContext appContext, PokerGameMoneyType moneyType, String fromCurrencyCode, String toCurrencyCode, long amount) {
        return converterToTarget(appContext, moneyType, fromCurrencyCode, toCurrencyCode).gameToBalance(amount);
    }

    /** Converts each amount (null stays null) from one currency to another. */
    public static Long[] converterToTarget(AppContext appContext, PokerGameMoneyType moneyType, String fromCurrencyCode, Long[] amounts, String toCurrencyCode) {
        if (amounts == null) {
            return null;
        }
        CurrencyConverter converter = converterToTarget(appContext, moneyType, fromCurrencyCode, toCurrencyCode);
        Long[] result = new Long[amounts.length];
        for (int i = 0; i < amounts.length; i++) {
            result[i] = amounts[i] == null ? null : converter.gameToBalance(amounts[i]);
        }
        return result;
    }

    /** Converts the amount of each labelled value (null stays null) from one currency to another. */
    public static Long[] converterToTarget(AppContext appContext, PokerGameMoneyType moneyType, String fromCurrencyCode, Tuple.T2<String, Long>[] values, String toCurrencyCode) {
        if (values == null) {
            return null;
        }
        Long[] amounts = new Long[values.length];
        for (int i = 0; i < values.length; i++) {
            amounts[i] = values[i] == null ? null : values[i].b;
        }
        return converterToTarget(appContext, moneyType, fromCurrencyCode, amounts, toCurrencyCode);
    }

    /** Converter for a real-money amount with the rate the server sent along (FXRateDetails). */
    public static CurrencyConverter converterForFXRateDetails(AppContext appContext, FXRateDetails details) {
        CurrencyRate rate = new CurrencyRate(details.getConversionFactor4Client(), details.getReverseConversionFactor4Client());
        return converterForGame(appContext, PokerGameMoneyType.REAL, details.getFromCurrencyCode(), rate);
    }

    /**
     * The exchange rate text shown in a tournament's table info when its currency differs from the
     * user's, else null.
     */
    public static String currencyRateForRegTableInfo(AppContext appContext, PokerGameMoneyType moneyType, String gameCurrencyCode) {
        CurrencyConverter converter = converterForGame(appContext, moneyType, gameCurrencyCode);
        return converter.isMultiCurrency() ? converter.makeShortTitle() : null;
    }

    private static CurrencyRate rate(AppContext appContext, String fromCurrencyCode, String toCurrencyCode) {
        if (appContext == null || appContext.sessionState() == null || appContext.sessionState().backendDataState() == null
                || fromCurrencyCode == null || toCurrencyCode == null || fromCurrencyCode.equals(toCurrencyCode)) {
            return null;
        }
        ConversionRateMap rates = appContext.sessionState().backendDataState().conversionRateMap();
        return rates != null ? rates.rateFor(fromCurrencyCode, toCurrencyCode) : null;
    }
}
