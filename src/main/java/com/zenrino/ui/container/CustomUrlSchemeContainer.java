/*
 * Turns an incoming deep-link URI into a call to the app's URL scheme manager. When the URI
 * carries a non-empty af_dp query parameter, that value replaces the full URI and the source is
 * tagged AF_DEEP_LINK; otherwise the whole URI string is passed with the DEEP_LINK tag.
 */
package com.zenrino.ui.container;

import android.net.Uri;
import android.os.Bundle;

import com.zenrino.app.PokerApplicationController;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.utils.StringUtils;

public class CustomUrlSchemeContainer extends AppActivityContainer {

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
    }

    @Override
    protected void handleIntentData(Uri data) {
        // A null URI or one without a scheme is ignored.
        if (data == null || data.getScheme() == null) {
            return;
        }
        boolean isAppsFlyerUrl = false;
        String dataInfo = data.toString();
        String afDeepLinkingData = data.getQueryParameter("af_dp");
        if(afDeepLinkingData != null && !afDeepLinkingData.isEmpty()){
            dataInfo = afDeepLinkingData;
            isAppsFlyerUrl = true;
        }
        if (!StringUtils.isNullOrEmpty(dataInfo)) {
            PokerApplicationController.instance().appContext().factoryClub().primitiveFactory().getUrlSchemeManager().handle(null, isAppsFlyerUrl ? UrlSchemeBaseSourceTags.AF_DEEP_LINK : UrlSchemeBaseSourceTags.DEEP_LINK, dataInfo);
        }
    }
}
