package com.zenrino.app.utils;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * The language the app runs in: the one its string bundle is written in, or the platform's when
 * the bundle does not say.
 */
public class AppUtils {

    private AppUtils() {
    }

    /** Two-letter language code, e.g. "en". */
    public static String getAppLanguage() {
        String language = ResourcesManager.getString(RR_basepokerapp.string.common_language, true);
        return language != null ? language : NativeUtilityFactory.instance().getCurrentPlatformLocale().getLanguage();
    }

    /** The language id sent to the game server at connection (its SL parameter). */
    public static String getAppLanguageId() {
        String languageId = ResourcesManager.getString(RR_basepokerapp.string.common_language_id, true);
        return languageId != null ? languageId : getAppLanguage();
    }
}
