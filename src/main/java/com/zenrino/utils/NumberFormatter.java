/*
 * Turns amounts held in cents into display strings: full decimals, K/M/B abbreviations, a
 * German-grouped style for the DanskeSpil format type, plain counts, and ratios against a big
 * blind. Public methods pick a private formatter according to formatType and their flags. Most of
 * them share one default-locale NumberFormat capped at two fraction digits, and change its
 * fraction digits, rounding or grouping for a single call before setting them back, so its state
 * is shared by every call on the same instance. Output puts the minus sign first, then the
 * currency symbol as a prefix, except in the Danish styles, which place the symbol after the
 * number.
 */
package com.zenrino.utils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatter {

	/**
	 * Selects between default-locale output and the Danish style, which uses comma decimals, dot
	 * grouping and a trailing symbol followed by a period.
	 */
	public enum FormatType {
		NORMAL, DanskeSpil
	}

	private final String currencySymbol;
	private final FormatType formatType;
	/**
	 * No currency symbol and the NORMAL style, so its output is the sign and number only; its
	 * NumberFormat is changed during calls like that of any other instance.
	 */
	public static final NumberFormatter EMPTY = new NumberFormatter(null);
	/**
	 * Default-locale number format shared by most methods; where a method changes its fraction
	 * digits, rounding or grouping, it reads the old setting first and puts it back afterwards.
	 */
	private NumberFormat format;

	public NumberFormatter(final String currencySymbol) {
		this.currencySymbol = currencySymbol;
		this.formatType = FormatType.NORMAL;
		format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(2);
	}

	/**
	 * Same setup as the one-argument constructor but with an explicit style; a null formatType
	 * would make the switch statements below throw NullPointerException.
	 */
	public NumberFormatter(final String currencySymbol, FormatType formatType) {
		this.currencySymbol = currencySymbol;
		this.formatType = formatType;
		format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(2);
	}

	public String format(final long cents) {
		return format(cents, true);
	}
    /**
     * NORMAL and any type without its own case use portTableFormat with abbreviation and the
     * symbol; DanskeSpil gets the full, unabbreviated Danish form.
     */
    public String portFormat(final long cents) {
        switch (formatType) {
            case NORMAL:
                return portTableFormat(cents, true, true);
            case DanskeSpil:
                return formatDanskeSpil(cents);
            default:
                return portTableFormat(cents, true, true);
        }
    }

    /**
     * Differs from portFormat only for DanskeSpil, whose amounts are abbreviated here with K, M or
     * B through portFormatDanskeSpil.
     */
    public String portFormatWhenP$Enabled(final long cents) {
        switch (formatType) {
            case NORMAL:
                return portTableFormat(cents, true, true);
            case DanskeSpil:
                return portFormatDanskeSpil(cents);
            default:
                return portTableFormat(cents, true, true);
        }
    }

    /**
     * Ignores formatType and always abbreviates from 999,995 upward, with the currency symbol.
     */
    public String portBetFormat(final long cents) {
        return portTableBetFormat(cents, true, true);
    }

    /**
     * Full amount without grouping: 123456 cents with symbol $ gives $1234.56 in an English
     * locale.
     */
    public String WithOutGrouping(final long cents){
    return WithOutGrouping(cents , false);    }

	/**
	 * abbreviate only matters for NORMAL, because DanskeSpil always prints the full amount; the
	 * trailing return covers any type without a case.
	 */
	public String format(final long cents, boolean abbreviate) {
		switch (formatType) {
		case NORMAL:
			return formatDefault(cents, abbreviate, true);
		case DanskeSpil:
			return formatDanskeSpil(cents);
		}
		return formatDefault(cents, abbreviate, true);
	}

    /**
     * Ignores formatType and uses the spins variant, which never groups digits and has no B tier.
     */
    public String formatSpinsAnimation(final long cents, boolean abbreviate){
        return formatDefaultForSpins(cents, abbreviate, true);
    }

    /**
     * For NORMAL both the symbol and digit grouping are dropped, so 123456 cents gives 1234.56;
     * DanskeSpil output still carries the symbol when one is set.
     */
    public String formatWithoutCurrencySymbol(final long cents) {
		switch (formatType) {
		case NORMAL:
			return formatDefault(cents, false, false);
		case DanskeSpil:
			return formatDanskeSpil(cents);
		}
		return formatDefault(cents, false, false);
	}

    /**
     * NORMAL goes to the ungrouped formatter, which adds the currency symbol whenever one is set.
     */
    public String WithOutGrouping (final long cents, boolean abbreviate){
        switch (formatType) {
            case NORMAL:
                return DMFormatDefaultWithOutGrouping(cents, abbreviate);
            case DanskeSpil:
                return formatDanskeSpil(cents);
        }
        return DMFormatDefaultWithOutGrouping(cents, abbreviate);
    }

    /**
     * No currency symbol, and the fraction digits follow the format's current settings rather than
     * the whole-amount rule.
     */
    public String formatShortValue(final long value, boolean abbreviate) {
        return formatShortValue(value,abbreviate,false,false);

    }

    /**
     * Unlike formatDefault, abbreviation starts at 1,000 instead of 10,000 and has no 999,995
     * adjustment, and the unabbreviated branch truncates to whole units unless skipZeros is set.
     */
    public String formatShortValue(final long value, boolean abbreviate, boolean withCurrency, boolean skipZeros) {

        final double cents = Math.abs(value) / 100.0d;
        String formattedValue = "";

        if (value < 0)
            formattedValue = formattedValue.concat("-");

        if (this.currencySymbol != null && withCurrency)
            formattedValue = formattedValue.concat(this.currencySymbol);

        if (value == 0) {
            formattedValue = formattedValue.concat("0");
        } else {
            if (!abbreviate) {
                int previousMaximumFractionDigits = this.format.getMaximumFractionDigits();
                int previousMinimumFractionDigits = this.format.getMinimumFractionDigits();
                RoundingMode previousRoundingMode = this.format.getRoundingMode();
                // Whole units with truncation: 123456 cents (1234.56) prints 1,234 in an English
                // locale, not 1,235.
                this.format.setMaximumFractionDigits(0);
                this.format.setRoundingMode(RoundingMode.DOWN);
                if (skipZeros) {
                    // skipZeros shows two decimals only when there are leftover cents, still
                    // truncated: 123456 gives 1,234.56 and 123400 gives 1,234.
                    int minimumFractionDigits = value % 100 == 0 ? 0 : 2;
                    this.format.setMinimumFractionDigits(minimumFractionDigits);
                    this.format.setMaximumFractionDigits(minimumFractionDigits);
                } else {
                    this.format.setMinimumFractionDigits(previousMinimumFractionDigits);
                }

                formattedValue = formattedValue.concat(this.format.format(cents));
                // All three saved settings are put back because the other methods use the same
                // format.
                this.format.setMinimumFractionDigits(previousMinimumFractionDigits);
                this.format.setMaximumFractionDigits(previousMaximumFractionDigits);
                this.format.setRoundingMode(previousRoundingMode);
            } else if (cents >= 1000000000.0d) {
                // Each tier divides by a billion, a million or a thousand and keeps up to two
                // decimals: 150000 cents (1500) gives 1.5K.
                formattedValue = formattedValue.concat(this.format.format(cents / 1000000000)).concat("B");
            } else if (cents >= 1000000.0d) {
                formattedValue = formattedValue.concat(this.format.format(cents / 1000000)).concat("M");
            } else if (cents >= 1000.0d) {
                formattedValue = formattedValue.concat(this.format.format(cents / 1000)).concat("K");
            } else {
                // Under 1,000, skipZeros prints whole amounts without decimals (50000 cents gives
                // 500), otherwise exactly two; without it, 50050 gives 500.5.
                if (skipZeros) {
                    int previousMinimumFractionDigits = this.format.getMinimumFractionDigits();
                    int minimumFractionDigits = value % 100 == 0 ? 0 : 2;
                    this.format.setMinimumFractionDigits(minimumFractionDigits);
                    formattedValue = formattedValue.concat(this.format.format(cents));
                    this.format.setMinimumFractionDigits(previousMinimumFractionDigits);
                } else {
                formattedValue = formattedValue.concat(this.format.format(cents));
            }
            }
        }
        return formattedValue;

    }

    /**
     * Amounts under 10,000, or every amount when abbreviate is false, are printed in full with two
     * decimals when there are leftover cents and none otherwise: 123456 gives 1,234.56 and 123400
     * gives 1,234 in an English locale.
     */
    private String formatDefault(final long cents, boolean abbreviate, boolean withCurrency) {
        final double formatValue = Math.abs(cents) / 100.0d;
        String formattedValue = "";
        if (cents < 0)
            formattedValue = formattedValue.concat("-");
        if (this.currencySymbol != null && withCurrency)
            formattedValue = formattedValue.concat(this.currencySymbol);
        if (cents == 0)
            formattedValue = formattedValue.concat("0");
        else if (!abbreviate || formatValue < 10000.0d) {
            int previousMinimumFractionDigits = this.format.getMinimumFractionDigits();
            int minimumFractionDigits = cents % 100 == 0 ? 0 : 2;
            this.format.setMinimumFractionDigits(minimumFractionDigits);
            boolean previousGroupingUsed = this.format.isGroupingUsed();
            // Without the symbol, digit grouping is turned off for this call only and restored
            // with the fraction setting below.
            if (!withCurrency)
                this.format.setGroupingUsed(false);
            formattedValue = formattedValue.concat(this.format.format(formatValue));
            this.format.setMinimumFractionDigits(previousMinimumFractionDigits);
            this.format.setGroupingUsed(previousGroupingUsed);

        } else if (formatValue >= 1000000000.0d) {
            formattedValue = formattedValue.concat(this.format.format(formatValue / 1000000000)).concat("B");
        } else if (formatValue >= 999995.0d) {
            formattedValue = formattedValue.concat(this.format.format(formatValue / 1000000)).concat("M");
        } else if (formatValue >= 10000.0d) {
            // Between 10,000 and 999,995 the amount is shown in thousands with up to two decimals:
            // 1250000 cents (12500) gives 12.5K.
            formattedValue = formattedValue.concat(this.format.format(formatValue / 1000)).concat("K");
        }
        return formattedValue;
    }

    /**
     * Like formatDefault, but grouping is off for the whole call and there is no B tier, so a
     * billion or more prints in millions, such as 2500M.
     */
    private String formatDefaultForSpins(final long cents, boolean abbreviate, boolean withCurrency) {
        boolean previousGroupingUsed = this.format.isGroupingUsed();
        this.format.setGroupingUsed(false);
        final double formatValue = Math.abs(cents) / 100.0d;
        String formattedValue = "";
        if (cents < 0)
            formattedValue = formattedValue.concat("-");
        if (this.currencySymbol != null && withCurrency)
            formattedValue = formattedValue.concat(this.currencySymbol);
        if (cents == 0)
            formattedValue = formattedValue.concat("0");
        else if (!abbreviate || formatValue < 10000.0d) {
            int previousMinimumFractionDigits = this.format.getMinimumFractionDigits();
            int minimumFractionDigits = cents % 100 == 0 ? 0 : 2;
            this.format.setMinimumFractionDigits(minimumFractionDigits);
            formattedValue = formattedValue.concat(this.format.format(formatValue));
            this.format.setMinimumFractionDigits(previousMinimumFractionDigits);

        } else if (formatValue >= 999995.0d) {
            formattedValue = formattedValue.concat(this.format.format(formatValue / 1000000)).concat("M");
        } else if (formatValue >= 10000.0d) {
            formattedValue = formattedValue.concat(this.format.format(formatValue / 1000)).concat("K");
        }
        // Runs after every branch, so grouping is restored on every path.
        this.format.setGroupingUsed(previousGroupingUsed);
        return formattedValue;
    }

    /**
     * Bounty amounts: grouping off and truncation throughout, with whole units from 100 up to
     * 10,000, a lower-case k for thousands, and M for millions.
     */
    public String bountyFormatDefault(final long value){

        // Both digit counts depend only on whether the amount has leftover cents, not on the
        // scaled value.
        int fractDigits = value % 100 == 0 ? 0 : 2;
        int fractDigitsBigValue = (value % 100) == 0 ? 0 : 1;
        int maxFractDigits = this.format.getMaximumFractionDigits();
        boolean previousGroupingUsed = this.format.isGroupingUsed();
        RoundingMode previousRoundingMode = this.format.getRoundingMode();
        this.format.setGroupingUsed(false);
        // DOWN makes every branch truncate instead of round.
        this.format.setRoundingMode(RoundingMode.DOWN);

        final double valueToFormat = Math.abs(value) / 100.0d;
        String formattedValue = "";
        if (value < 0)
            formattedValue = formattedValue.concat("-");
        if (this.currencySymbol != null)
            formattedValue = formattedValue.concat(this.currencySymbol);
        if (value == 0)
            formattedValue = formattedValue.concat("0");
        else if (valueToFormat <= 1000.0d){
            if (valueToFormat >= 100.0d){
                // From 100 up to 1,000 only whole units remain, cut off by the int cast: 12345
                // cents gives 123.
                formattedValue = formattedValue.concat(this.format.format((int)valueToFormat));
            }else{   //valueToFormat < 100.0d
                // Under 100, two decimals appear only when cents are present: 5000 gives 50 and
                // 1234 gives 12.34.
                this.format.setMaximumFractionDigits(fractDigits);
                formattedValue = formattedValue.concat(this.format.format(valueToFormat));
            }
        } else if (valueToFormat > 1000.0d && valueToFormat<10000.0d) {  //thousand
            // Strictly between 1,000 and 10,000 the amount is also printed in whole units without
            // grouping: 123456 cents gives 1234.
            formattedValue = formattedValue.concat(this.format.format((int)valueToFormat));
        } else if (valueToFormat >= 10000.0d && valueToFormat<1000000.0d) {  //dec thousand
            // Thousands keep at most one decimal, and none if the amount is whole: 1234500 cents
            // gives 12k (12.345 truncated), while 1234501 gives 12.3k.
            this.format.setMaximumFractionDigits(fractDigitsBigValue);
            formattedValue = formattedValue.concat(this.format.format(valueToFormat / 1000.0d)).concat("k");
        } else if (valueToFormat >= 1000000.0d) {
            this.format.setMaximumFractionDigits(fractDigitsBigValue);
            formattedValue = formattedValue.concat(this.format.format(valueToFormat / 1000000.0d)).concat("M");
        }
        // Puts back the three settings changed above, including the maximum lowered in two
        // branches.
        this.format.setMaximumFractionDigits(maxFractDigits);
        this.format.setGroupingUsed(previousGroupingUsed);
        this.format.setRoundingMode(previousRoundingMode);
        return formattedValue;
    }


    /**
     * Ungrouped formatter with a lower-case k and no B tier; the symbol is added whenever one is
     * set, and grouping is switched on at the end instead of being set back to its earlier state.
     */
    private String DMFormatDefaultWithOutGrouping(final long cents, boolean abbreviate) {
        // This is the shared format itself, not a copy, so turning off grouping here changes
        // this.format.
        final NumberFormat numberFormat = this.format;
        numberFormat.setGroupingUsed(false);
        final double formatValue = Math.abs(cents) / 100.0d;
        String formattedValue = "";
        if (cents < 0)
            formattedValue = formattedValue.concat("-");
        if (this.currencySymbol != null)
            formattedValue = formattedValue.concat(this.currencySymbol);
        if (cents == 0)
            formattedValue = formattedValue.concat("0");
        else if (!abbreviate || formatValue < 10000.0d) {
            int previousMinimumFractionDigits = this.format.getMinimumFractionDigits();
            int minimumFractionDigits = cents % 100 == 0 ? 0 : 2;
            this.format.setMinimumFractionDigits(minimumFractionDigits);
            formattedValue = formattedValue.concat(this.format.format(formatValue));
            this.format.setMinimumFractionDigits(previousMinimumFractionDigits);

        } else if (formatValue >= 999995.0d) {
            formattedValue = formattedValue.concat(this.format.format(formatValue / 1000000)).concat("M");
        } else if (formatValue >= 10000.0d) {
            formattedValue = formattedValue.concat(this.format.format(formatValue / 1000)).concat("k");
        }
        this.format.setGroupingUsed(true);
        return formattedValue;
    }

	/**
	 * Uses integer arithmetic for the Danish style: the whole part is grouped with German dots,
	 * then a comma and the cents padded to two digits, or nothing when there are none; 123405
	 * gives 1.234,05 and 123400 gives 1.234, and with symbol S the result ends in " S.".
	 */
	private String formatDanskeSpil(final long cents) {
		long dkk = Math.abs(cents) % 100;
		long wholeDkk = Math.abs(cents) / 100;

		String formattedValue = "";
		if (cents < 0)
			formattedValue = formattedValue.concat("-");
		if (cents != 0) {
			formattedValue = formattedValue
					.concat(NumberFormat.getIntegerInstance(Locale.GERMAN)
							.format(wholeDkk)).concat(dkk > 0 ? (dkk < 10 ? ",0" : ",") + dkk : "");
		} else {
			formattedValue = formattedValue.concat("0");
		}
		if (this.currencySymbol != null)
			formattedValue = formattedValue.concat(" ")
					.concat(this.currencySymbol).concat(".");
		return formattedValue;
	}

    /**
     * Danish-style abbreviated amounts with German separators, up to two decimals, and the symbol
     * after a space followed by a period: 1250000 cents (12500) gives 12,5K.
     */
    private String portFormatDanskeSpil(final long cents) {
        NumberFormat format = NumberFormat.getIntegerInstance(Locale.GERMAN);
        // An integer instance would otherwise drop all decimals; raising the maximum lets values
        // such as 12,5 through.
        format.setMaximumFractionDigits(2);
        final double formatValue = Math.abs(cents) / 100.0d;
        String formattedValue = "";
        if (cents < 0)
            formattedValue = formattedValue.concat("-");
        if (cents == 0)
            formattedValue = formattedValue.concat("0");
        else if (formatValue < 10000.0d) {
            formattedValue = formattedValue.concat(format.format(formatValue));
        } else if (formatValue >= 1000000000.0d) {
            formattedValue = formattedValue.concat(format.format(formatValue / 1000000000)).concat("B");
        } else if (formatValue >= 999995.0d) {
            formattedValue = formattedValue.concat(format.format(formatValue / 1000000)).concat("M");
        } else if (formatValue >= 10000.0d) {
            formattedValue = formattedValue.concat(format.format(formatValue / 1000)).concat("K");
        }
        if (this.currencySymbol != null)
            formattedValue = formattedValue.concat(" ").concat(this.currencySymbol).concat(".");
        return formattedValue;
    }

    /**
     * Formats a raw count, not cents: the value is never divided by 100 and no currency symbol is
     * added. Below 10,000 it is printed as is (9999 gives 9,999 in an English locale), from
     * 999,995 in millions (999995 gives 1M), and in between in thousands with a lower-case k
     * (15000 gives 15k).
     */
    public String DiamondFormat(final long cents) {
        String formattedValue = "";
        if (cents < 0)
            formattedValue = formattedValue.concat("-");
        if (cents == 0)
            formattedValue = formattedValue.concat("0");
        else if(Math.abs(cents) < 10000){
            formattedValue=formattedValue.concat(format.format(Math.abs(cents)));
        }
        else if(Math.abs(cents) >= 999995)
        {

            double temp=Math.abs(cents)/1000000.0d;
            formattedValue =formattedValue.concat( format.format(temp));
            formattedValue=formattedValue.concat("M");
        }
        else if(Math.abs(cents) >= 10000){
            double temp=Math.abs(cents)/1000.0d;
            formattedValue=formattedValue.concat(format.format(temp));
            formattedValue=formattedValue.concat("k");

        }
        return formattedValue;
    }

    /**
     * Gives the value as a whole number of big blinds, always rounded up: 250 against a big blind
     * of 100 is 2.5, giving "3 " plus the suffix. A zero big blind makes the quotient infinite or
     * NaN.
     */
    public String formatBBValue(long value, long bigBlind, String suffix) {
        int prevMinFractDigits = this.format.getMinimumFractionDigits();
        int prefMaxFractDigits = this.format.getMaximumFractionDigits();
        RoundingMode prevRounding = this.format.getRoundingMode();

        this.format.setMinimumFractionDigits(0);
        this.format.setMaximumFractionDigits(0);
        this.format.setRoundingMode(RoundingMode.UP);
        String result = this.format.format((value / 100.0d) / ((bigBlind / 100.0d)));

        this.format.setRoundingMode(prevRounding);
        this.format.setMinimumFractionDigits(prevMinFractDigits);
        this.format.setMaximumFractionDigits(prefMaxFractDigits);
        return result + " " + suffix;
    }


    /**
     * Shows the value in big blinds with at most one decimal, or none above 1,000 blinds.
     */
    public String formatBBForTable(long value, long bigBlind, String suffix) {
        double valueForFormatingDouble = (double) value / (double)bigBlind;
        int prevMinFractDigits = this.format.getMinimumFractionDigits();
        int prefMaxFractDigits = this.format.getMaximumFractionDigits();

        RoundingMode prevRounding = this.format.getRoundingMode();
        String result;
        this.format.setMinimumFractionDigits(0);
        if(valueForFormatingDouble>1000.0d){
            this.format.setMaximumFractionDigits(0);
        }
        else{
            this.format.setMaximumFractionDigits(1);
        }
        // UNNECESSARY makes format throw ArithmeticException whenever digits would be lost; the
        // handler then rounds half-even, so 250/100 = 2.5 prints as is, while 100/300 ≈ 0.333
        // falls back to 0.3.
        this.format.setRoundingMode(RoundingMode.UNNECESSARY);
        try{
            result = this.format.format(valueForFormatingDouble);
        }
        catch (ArithmeticException e){
           this.format.setRoundingMode(RoundingMode.HALF_EVEN);
            result = this.format.format(valueForFormatingDouble);
        }
        catch (IllegalArgumentException eIllegal){
            // Any other rejection falls back to Double's own text, with no digit limit.
            result = String.valueOf(valueForFormatingDouble);
        }


        // Runs after both fallbacks, so the HALF_EVEN set in the handler does not persist.
        this.format.setRoundingMode(prevRounding);
        this.format.setMinimumFractionDigits(prevMinFractDigits);
        this.format.setMaximumFractionDigits(prefMaxFractDigits);

        return result + " " + suffix;
    }

    /**
     * Abbreviates only from 999,995 upward (M, or B from a billion). Below that the amount is
     * written in full: in whole units from 10,000 (1234567 cents gives 12,346 in an English locale
     * under the format's half-even rounding), and with zero or two decimals under 10,000.
     */
    private String portTableBetFormat(final long cents, boolean abbreviate, boolean withCurrency) {
        final double formatValue = Math.abs(cents) / 100.0d;
        String formattedValue = "";
        if (cents < 0)
            formattedValue = formattedValue.concat("-");

        if (this.currencySymbol != null && withCurrency)
            formattedValue = formattedValue.concat(this.currencySymbol);

        if (cents == 0)
            formattedValue = formattedValue.concat("0");
        else if (abbreviate && formatValue >= 999995.0d) {
            if (formatValue >= 1000000000.0d) {
                formattedValue = formattedValue.concat(this.format.format(formatValue / 1000000000)).concat("B");
            } else if (formatValue >= 999995.0d) {
                formattedValue = formattedValue.concat(this.format.format(formatValue / 1000000)).concat("M");
            }
        } else {
            int previousMinimumFractionDigits = this.format.getMinimumFractionDigits();
            int previousMaximumFractionDigits = this.format.getMaximumFractionDigits();
            if(formatValue>=10000.0d){
                this.format.setMinimumFractionDigits(0);
                this.format.setMaximumFractionDigits(0);
            }
            else{
                int minimumFractionDigits = cents % 100 == 0 ? 0 : 2;
                this.format.setMinimumFractionDigits(minimumFractionDigits);
            }
            formattedValue = formattedValue.concat(this.format.format(formatValue));
            this.format.setMinimumFractionDigits(previousMinimumFractionDigits);
            this.format.setMaximumFractionDigits(previousMaximumFractionDigits);
        }
        return formattedValue;
    }



    /**
     * Same tiers and thresholds as formatDefault when the symbol is included, except that grouping
     * is never turned off.
     */
    private String portTableFormat(final long cents, boolean abbreviate, boolean withCurrency) {
        final double formatValue = Math.abs(cents) / 100.0d;
        String formattedValue = "";
        if (cents < 0)
            formattedValue = formattedValue.concat("-");

        if (this.currencySymbol != null && withCurrency)
            formattedValue = formattedValue.concat(this.currencySymbol);

        if (cents == 0)
            formattedValue = formattedValue.concat("0");
        else if (!abbreviate || formatValue < 10000.0d) {

                int previousMinimumFractionDigits = this.format.getMinimumFractionDigits();

                int minimumFractionDigits = cents % 100 == 0 ? 0 : 2;
                this.format.setMinimumFractionDigits(minimumFractionDigits);


               formattedValue = formattedValue.concat(this.format.format(formatValue));
                this.format.setMinimumFractionDigits(previousMinimumFractionDigits);
        } else if (formatValue >= 1000000000.0d) {
            formattedValue = formattedValue.concat(this.format.format(formatValue / 1000000000)).concat("B");
        } else if (formatValue >= 999995.0d) {
            formattedValue = formattedValue.concat(this.format.format(formatValue / 1000000)).concat("M");
        } else if (formatValue >= 10000.0d) {
            formattedValue = formattedValue.concat(this.format.format(formatValue / 1000)).concat("K");
        }
        return formattedValue;
    }

	    public String getCurrencySymbol() {
	        return this.currencySymbol;
	    }
	}
