/*
 * Looks up localized text by key. getString first asks an optional listener for a literal, then
 * falls back to a ResourceBundle loaded once, at class initialization, for the platform locale
 * that NativeUtilityFactory reports. setListener stores that listener in static state, so it
 * affects every later lookup. getLocalString skips the listener and reads only the bundle.
 */
package com.zenrino.resources;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.LiteralHelperInterface;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourcesManager {
    private static LoggerD.Log log = LoggerD.getLogger("ResourcesManager");


    private static final String stringResourceName                 = "com.zenrino.resources.StringResources";

    /**
     * Loaded during static initialization, so NativeUtilityFactory must already report a locale
     * when this class is first used; if the bundle cannot be found, class initialization fails.
     */
    private static ResourceBundle stringResourceBundle = ResourceBundle.getBundle(stringResourceName, NativeUtilityFactory.instance().getCurrentPlatformLocale());

    static LiteralHelperInterface literalHelperInterface;

    public static void setListener(LiteralHelperInterface listener) {
        literalHelperInterface = listener;
    }

    public static String getString(String key) {
        return getString(key, false);
    }

    public static String getLocalString(String key) {
        if (StringUtils.isNullOrEmpty(key))
            throw new NullPointerException("ResourcesManager.getString(key) - key must not be null or empty");

        try {
            // A missing key is logged and returns null instead of throwing.
            return (String)stringResourceBundle.getObject(key);
        } catch(MissingResourceException mre) {
            if (log.isLoggableE())
                log.e(mre.toString());
        }

        return null;
    }
    public static String getString(String key, boolean returnNullIfMissing) {
        if (StringUtils.isNullOrEmpty(key))
            throw new NullPointerException("ResourcesManager.getString(key) - key must not be null or empty");

        String literal  = null;

        // When no listener is set, the bundle is used. The key common_language never reaches the
        // listener and always comes from the bundle.
        if (!(literalHelperInterface == null || key.equals("common_language"))){
            literal = literalHelperInterface.fetchLiteralPacks(key);
        }

        // An empty literal counts as absent, so the bundle is tried next.
        if (literal != null && literal.length() > 0){

            return literal;

        }
        else {
            try {
                return (String) stringResourceBundle.getObject(key);
            } catch (MissingResourceException mre) {
                if (log.isLoggableE())
                    log.e(mre.toString());
            }

            // Example: if key foo is found in neither source, the result is foo by default, or
            // null when returnNullIfMissing is true.
            return returnNullIfMissing ? null : key;
        }
    }
}
