/*
 * Static helpers over the application controller's current context: one maps "<as>" to the
 * resolved annual re-KYC URL in a link map, the other reports re-login only when the new lobby is
 * enabled.
 */
package com.zenrino.app.utils;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.utils.StringUtils;

import java.util.LinkedHashMap;

public class PokerUtils {

    public static LinkedHashMap<String, String> updateAnnualReKycSpannableLinks(LinkedHashMap<String, String> labelLinks) {
        AppContext appContext = BaseApplicationController.instance().appContext();
        if (appContext != null && labelLinks != null) {
            String reKycUrl = ToolBox.resolveUrl(appContext, "portal:annual-re-kyc-url");
            // A null context or map, or an empty URL, returns the map unchanged.
            if (!StringUtils.isNullOrEmpty(reKycUrl))
                labelLinks.put("<as>", reKycUrl);
            }
        return labelLinks;
    }

    public static boolean isRELoginTriggered(){
        // With the new lobby off, this returns false without reading the re-login flag.
        return BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled() && BaseApplicationController.instance().appContext().isReLoginTriggered();
    }
}
