package com.zenrino.utils;

/**
 * Formats and converts amounts between a game's currency and the user's balance currency. With no
 * rate both sides are the same currency and amounts pass unchanged.
 */
public class CurrencyConverter {

    public static final CurrencyConverter EMPTY = new CurrencyConverter(NumberFormatter.EMPTY);

    private final NumberFormatter gameFormatter;
    private final NumberFormatter balanceFormatter;
    private final CurrencyRate gameToBalanceRate;

    /** One currency for game and balance. */
    public CurrencyConverter(NumberFormatter formatter) {
        this(formatter, formatter, null);
    }

    public CurrencyConverter(NumberFormatter gameFormatter, NumberFormatter balanceFormatter, CurrencyRate gameToBalanceRate) {
        this.gameFormatter = gameFormatter;
        this.balanceFormatter = balanceFormatter;
        this.gameToBalanceRate = gameToBalanceRate;
    }

    public boolean isMultiCurrency() {
        return gameToBalanceRate != null;
    }

    public long gameToBalance(long gameAmount) {
        return gameToBalanceRate == null ? gameAmount : gameToBalanceRate.convert(gameAmount);
    }

    public long balanceToGame(long balanceAmount) {
        return gameToBalanceRate == null ? balanceAmount : gameToBalanceRate.convertBack(balanceAmount);
    }

    public String gameStr(long gameAmount) {
        return gameFormatter.format(gameAmount);
    }

    public String balanceStr(long balanceAmount) {
        return balanceFormatter.format(balanceAmount);
    }

    public String gameToBalanceStr(long gameAmount) {
        return balanceFormatter.format(gameToBalance(gameAmount));
    }

    public String balanceToGameStr(long balanceAmount, boolean abbreviate) {
        return gameFormatter.format(balanceToGame(balanceAmount), abbreviate);
    }

    /** The rate as a short text: one unit of the balance currency against the game currency. */
    public String makeShortTitle() {
        return String.format("%s = %s", balanceStr(100), balanceToGameStr(100, false));
    }
}
