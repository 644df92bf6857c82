/*
 * Reports whether the portrait dialog is enabled, using the brand customization config of a given
 * factory. It also builds fixed main-menu item lists for real money and play money. Each list
 * comes from parsing an embedded JSON array with Gson into PokerAppConfig.MainMenuItem objects.
 * Every call parses again and returns a new ArrayList, so a caller can change its list without
 * affecting other callers.
 */
package com.zenrino.utils;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.factories.impl.BaseAppPrimitiveFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public class PortraitUtils {
    /**
     * A null factory or a null config both give false instead of throwing, so callers can ask
     * before the factory is ready.
     */
    public static boolean isPortraitModeEnabled(BaseAppPrimitiveFactory appPrimitiveFactory) {
        if (appPrimitiveFactory == null || appPrimitiveFactory.getBrandCustomizationConfig() == null)
            return false;

        return appPrimitiveFactory.getBrandCustomizationConfig().isPortraitDialogEnabled();
    }

    public static ArrayList<PokerAppConfig.MainMenuItem> getDummyMainMenuListForRealMoney() {
        ArrayList<PokerAppConfig.MainMenuItem> mainMenuItemArrayList = new ArrayList<>();
        // Gson matches each JSON key (typeId, subTypeId, isNew) to a MainMenuItem field of the
        // same name, and the array order in the JSON becomes the list order.
        PokerAppConfig.MainMenuItem[] mainMenuItem = new Gson().fromJson(mainMenuListRealMoney(), PokerAppConfig.MainMenuItem[].class);
        // Arrays.asList returns a fixed-size view, so the items are copied into an ArrayList that
        // callers can grow or shrink.
        mainMenuItemArrayList.addAll(Arrays.asList(mainMenuItem));
        return mainMenuItemArrayList;
    }

    public static ArrayList<PokerAppConfig.MainMenuItem> getDummyMainMenuListForPlayMoney() {
        ArrayList<PokerAppConfig.MainMenuItem> mainMenuItemArrayList = new ArrayList<>();
        PokerAppConfig.MainMenuItem[] mainMenuItem = new Gson().fromJson(mainMenuListPlayMoney(), PokerAppConfig.MainMenuItem[].class);
        mainMenuItemArrayList.addAll(Arrays.asList(mainMenuItem));
        return mainMenuItemArrayList;
    }

    /**
     * Five entries: SPINS, SIT_AND_GO, FF, CASH and TOURNAMENT, each with subTypeId equal to
     * typeId, and all marked isNew true.
     */
    private static String mainMenuListRealMoney() {
        return "[\n" +
                "{\n" +
                "\"typeId\": \"SPINS\",\n" +
                "\"subTypeId\": \"SPINS\",\n" +
                "\"isNew\": true\n" +
                "},\n" +
                "{\n" +
                "\"typeId\": \"SIT_AND_GO\",\n" +
                "\"subTypeId\": \"SIT_AND_GO\",\n" +
                "\"isNew\": true\n" +
                "},\n" +
                "{\n" +
                "\"typeId\": \"FF\",\n" +
                "\"subTypeId\": \"FF\",\n" +
                "\"isNew\": true\n" +
                "},\n" +
                "{\n" +
                "\"typeId\": \"CASH\",\n" +
                "\"subTypeId\": \"CASH\",\n" +
                "\"isNew\": true\n" +
                "},\n" +
                "{\n" +
                "\"typeId\": \"TOURNAMENT\",\n" +
                "\"subTypeId\": \"TOURNAMENT\",\n" +
                "\"isNew\": true\n" +
                "}\n" +
                "]";
    }

    /**
     * Four entries, with no SPINS item, and only CASH marked isNew. The stray spaces before
     * newlines are JSON whitespace, so the parser ignores them.
     */
    private static String mainMenuListPlayMoney() {
        return "[ \n" +
                "{\n" +
                "\"typeId\": \"SIT_AND_GO\",\n" +
                "\"subTypeId\": \"SIT_AND_GO\", \n" +
                "\"isNew\": false\n" +
                "}, \n" +
                "{\n" +
                "\"typeId\": \"FF\",\n" +
                "\"subTypeId\": \"FF\", \n" +
                "\"isNew\": false \n" +
                "},\n" +
                "{\n" +
                "\"typeId\": \"CASH\", \n" +
                "\"subTypeId\": \"CASH\", \n" +
                "\"isNew\": true \n" +
                "},\n" +
                "{ \n" +
                "\"typeId\": \"TOURNAMENT\",\n" +
                "\"subTypeId\": \"TOURNAMENT\",\n" +
                "\"isNew\": false\n" +
                "}\n" +
                "]";
    }
}
