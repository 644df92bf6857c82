/*
 * Turns a StringEx, a template id plus a vector of parameters, into display text by looking the
 * template up through a StringExResolver and substituting numbered patterns such as %1s or %2c.
 * The makeString overloads differ only in where the context, formatter and missing-value flags
 * come from; the instance ones use the fields set at construction. Each path goes through the
 * int-id buildString, which may short-circuit, then resolves the template and hands any parameters
 * to the character-scanning buildString that does the substitution.
 */
package com.zenrino.pgbackend.data;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.utils.NumberFormatter;

import common.StringEx;
import common.messages.CurrencyAmount;

import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import messages.LSCurrencyAmount;

public class StringExUtils {

    private final AppContext appContext;
    private final StringExResolver resolver;
    private final NumberFormatter formatter;
    /**
     * Chooses null instead of the No_StringEx_ placeholder when a template id does not resolve.
     */
    private final boolean returnNullIfMissing;


    public StringExUtils(AppContext appContext, StringExResolver resolver, NumberFormatter formatter,boolean returnNullIfMissing) {
        this.appContext = appContext;
        this.resolver = resolver;
        this.formatter = formatter;
        this.returnNullIfMissing = returnNullIfMissing;
    }

    /**
     * Expects a non-null stringEx, as do the two resolver-only static overloads; only the overload
     * taking a second boolean and the static one taking an AppContext return an empty string for
     * null.
     */
    public String makeString(StringEx stringEx) {
        return buildString(
                stringEx.getTemplateID(),
                stringEx.getParameterValues(),
                appContext, resolver,
                stringEx.getIsLPElement(),
                formatter,
                returnNullIfMissing);
    }

    /**
     * bReturnNullForMissingParameter reaches the currency formatter in place of the fixed true
     * that the other paths pass.
     */
    public String makeString(StringEx stringEx, boolean bReturnNullForMissingParameter) {
        if ( stringEx == null ) return "";

        return buildString( stringEx.getTemplateID(),
                           stringEx.getParameterValues(),
                           appContext,
                           resolver,
                           stringEx.getIsLPElement(),
                           formatter,
                           returnNullIfMissing,
                           bReturnNullForMissingParameter);
    }

    public static String makeString(StringEx stringEx, AppContext appContext, StringExResolver resolver, NumberFormatter formatter, boolean returnNullIfMissing) {
        if ( stringEx == null ) return "";

        return buildString( stringEx.getTemplateID(),
                            stringEx.getParameterValues(),
                            appContext, resolver,
                            stringEx.getIsLPElement(),formatter,
                            returnNullIfMissing);
    }

    /**
     * Without an AppContext or formatter, %c parameters format through NumberFormatter.EMPTY and
     * currency lookups receive a null context; a missing template yields the placeholder text.
     */
    public static String makeString(StringEx stringEx, StringExResolver resolver) {
        return buildString(
                stringEx.getTemplateID(),
                stringEx.getParameterValues(),
                null, resolver,
                stringEx.getIsLPElement(),
                NumberFormatter.EMPTY,
                false
               );
    }

    public static String makeString(StringEx stringEx, StringExResolver resolver, boolean returnNullIfMissing) {
        return buildString(
                stringEx.getTemplateID(),
                stringEx.getParameterValues(),
                null, resolver,
                stringEx.getIsLPElement(),
                NumberFormatter.EMPTY,
                returnNullIfMissing);
    }

    /**
     * A negative id with exactly one non-null parameter skips the resolver and returns that
     * parameter's text, so -1 with ["Bob"] gives "Bob". Otherwise an unresolved id gives null or,
     * for id 42, "No_StringEx_42"; a resolved template with no parameters is returned as is, its
     * patterns untouched, and otherwise substitution runs with true for the formatter's missing
     * flag.
     */
    private static String buildString(int templateID, Vector<?> parameterValues, AppContext appContext, StringExResolver resolver, boolean isLP, NumberFormatter formatter, boolean returnNullIfMissing) {

        if ( (templateID < 0) && (parameterValues != null) &&(parameterValues.size() == 1) ) {
            if (parameterValues.get(0) != null ) {
                return parameterValues.get(0).toString();
            }
        }

        String template = resolver.resolve(templateID, isLP);
        if(template == null) {
            return returnNullIfMissing ? template : "No_StringEx_" + templateID;
        } else {
            return (parameterValues == null) || (parameterValues.size() == 0) ? template : buildString(template, parameterValues, appContext, resolver, isLP, formatter, true);
        }
    }

    /**
     * Same steps as the seven-argument form, except the caller's returnNullOnMiss reaches the
     * substitution pass instead of a fixed true.
     */
    private static String buildString(int templateID, Vector<?> parameterValues, AppContext appContext, StringExResolver resolver, boolean isLP, NumberFormatter formatter, boolean returnNullIfMissing, boolean returnNullOnMiss) {

        if ( (templateID < 0) && (parameterValues != null) &&(parameterValues.size() == 1) ) {
            if (parameterValues.get(0) != null ) {
                return parameterValues.get(0).toString();
            }
        }

        String template = resolver.resolve(templateID, isLP);
        if(template == null) {
            return returnNullIfMissing ? template : "No_StringEx_" + templateID;
        } else {
            return (parameterValues == null) || (parameterValues.size() == 0) ? template : buildString(template, parameterValues, appContext, resolver, isLP, formatter, returnNullOnMiss);
        }
    }

    /**
     * Wraps the single value as parameter 1, so "%1s" in the template refers to it; these public
     * overloads use no LP lookup and the EMPTY formatter.
     */
    public static String buildString(String template, AppContext appContext, StringExResolver resolver, long value) {
        final Vector<Long> parameterValues = new Vector<Long>();
        parameterValues.add(value);
        return buildString(template, parameterValues, appContext, resolver, false, NumberFormatter.EMPTY, true);
    }

    public static String buildString(String template, AppContext appContext, StringExResolver resolver, String param) {
        final Vector<String> parameterValues = new Vector<String>();
        parameterValues.add(param);
        return buildString(template, parameterValues, appContext, resolver, false, NumberFormatter.EMPTY, true);
    }

    public static String buildString(String template, AppContext appContext, StringExResolver resolver, Vector<?> parameterValues) {
        return buildString(template, parameterValues, appContext, resolver, false, NumberFormatter.EMPTY, true);
    }

    /**
     * Copies the template, replacing each %<digits><char> pattern; indexes start at 1 and select
     * elementAt(index - 1). Any pattern that cannot be substituted is copied through unchanged.
     */
    private static String buildString(String template, Vector<?> parameterValues, AppContext appContext, StringExResolver resolver, boolean isLP, NumberFormatter formatter, boolean returnNullIfMissing) {

        int i, s, l = template.length();
        StringBuilder temp = new StringBuilder(l);
        char c;

        for (i = 0 ; i < l ;) {
            c = template.charAt(i++);
            if (c != '%') {
                temp.append(c);
            } else {
                int idx = 0;
                boolean acceptIndex = true;
                boolean hasIndex = false;
                boolean hasChar = false;
                int patternLen = 1;
                // Reads digits into idx until the first non-digit, which becomes the conversion
                // character c; for "%12s" idx ends as 12 and patternLen as 4, the count of
                // characters to copy back if the pattern is kept.
                do {
                    if (i < l) {
                        c = template.charAt(i++);
                        patternLen++;
                        if (c >= '0' && c <= '9') {
                            idx = idx * 10 + (c - '0');
                            hasIndex = true;
                        } else {
                            hasChar = true;
                        }
                    } else {
                        // pattern runs to the end of the template
                        acceptIndex = false;
                        break;
                    }
                } while (!hasChar);

                boolean appendPattern = false;
                // An index past the vector's size, or one wrapped negative by a long digit run, is
                // reset to 0 so the pattern is kept literally; with two parameters "%3s" stays
                // "%3s".
                if (idx < 0 || idx > parameterValues.size()) {
                    idx = 0;
                }
                // No digits (as in "%s" or "%%"), a pattern cut off by the end of the template, or
                // index 0 all keep the original text.
                if (!hasIndex || !acceptIndex || idx == 0) {
                    appendPattern = true;
                }

                if (!appendPattern && (idx > 0)) {
                    Object parameterValue = parameterValues.elementAt(idx - 1);
                    long amount = 0;
                    NumberFormatter amountFormatter = null;

                    switch (c) {
                        case 's': // string
                        case 'S':
                            // A null parameter prints nothing here, as it does in the F, f, L, l
                            // and N cases below.
                            String param = "";
                            if (parameterValue != null) {
                                param = parameterValue.toString();
                            }
                            temp.append(param);
                            break;
                        case 't': // template id
                        case 'T':
                        case 'u':
                        case 'U':
                            // The parameter must be an Integer template id; it is resolved with no
                            // parameters, so its own patterns stay literal, and a missing id
                            // prints the No_StringEx_ placeholder.
                            String parameterTemplate = buildString((Integer) parameterValue, null, appContext, resolver, isLP, formatter, false);
                            temp.append(parameterTemplate);
                            break;
                        case 'n': // number
                            // Appends only the leading run of digits: "123abc" gives "123" and
                            // "-5" gives an empty string, since the minus sign stops the scan.
                            String raw = parameterValue.toString();
                            int len = 0;
                            for (int a = 0; a < raw.length(); a++) {
                                char d = raw.charAt(a);
                                if (d >= '0' && d <= '9') {
                                    len++;
                                } else {
                                    break;
                                }
                            }
                            temp.append(raw.substring(0, len));
                            break;
                        case 'D':

                            // The parameter is read as epoch milliseconds and printed in the
                            // default locale's date-time style.
                            Date date = new Date((Long)parameterValue);
                            DateFormat df = DateFormat.getDateTimeInstance();

                            temp.append(df.format(date));
                            break;
                        case 'F':
                        case 'f':
                        case 'L':
                        case 'l':
                        case 'N':
                            String f = "";
                            if (parameterValue != null) {
                                f = parameterValue.toString();
                            }
                            temp.append(f);
                            break;

                        case 'c':
                        case 'C':

                            // Integers use the supplied formatter; the two currency-amount types
                            // get a formatter for their own currency code. Any other type leaves
                            // amountFormatter null and nothing is appended.
                            if (parameterValue instanceof Integer) {
                                amount = (Integer)parameterValue;
                                amountFormatter = formatter;
                            }
                            else if(parameterValue instanceof LSCurrencyAmount) {
                                final LSCurrencyAmount anamount = ((LSCurrencyAmount) parameterValue);
                                amount = anamount.getCurrencyAmount();
                                amountFormatter = ToolBox.currencyFormatterForCode(appContext,anamount.getCurrencyCode());
                            }
                            else if(parameterValue instanceof CurrencyAmount) {
                                final CurrencyAmount anamount = ((CurrencyAmount) parameterValue);
                                amount = anamount.getAmount();
                                amountFormatter = ToolBox.currencyFormatterForCode(appContext,anamount.getCurrencyCode());

                            }

                            if(amountFormatter != null) {
                                // returnNullIfMissing is handed to the formatter rather than used
                                // by this method.
                                temp.append(amountFormatter.format(amount,returnNullIfMissing));
                            }
                            break;
                        default:
                            // An unknown conversion character, as in "%1x", keeps the pattern
                            // text.
                            appendPattern = true;
                    }
                }

                if (appendPattern) {
                    for (s = i - patternLen; s < i; s++) {
                        temp.append(template.charAt(s));
                    }
                }
            }
        }

        return temp.toString();
    }
}
