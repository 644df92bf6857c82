package com.zenrino.scheme.impl;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.StringUtils;

import android.net.Uri;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

/**
 * "<scheme>://Utility?url=<address>[&external=true][&title=<text>]": opens an address on one of
 * the app's own sites (the scheme and host of a URL in its config), in the app's web screen
 * or, with external=true, outside the app. A link without such an address is declined.
 */
public class UtilityUrlHandler extends AppLinkUrlHandler {

    public UtilityUrlHandler() {
        super("Utility");
    }

    @Override
    protected Result open(PokerActivityState state, UrlSchemeVo urlSchemeVo) {
        String url = urlSchemeVo.getQueryParams().get("url");
        if (StringUtils.isNullOrEmpty(url) || !isOwnSite(state, url)) {
            return null;
        }
        if (Boolean.parseBoolean(urlSchemeVo.getQueryParams().get("external"))) {
            NativeUtilityFactory.instance().openExternalUrl(url);
        } else {
            String title = urlSchemeVo.getQueryParams().get("title");
            openInternalUrl(state, url, title != null ? title : "", "web_page");
        }
        return Result.DONE;
    }

    private static boolean isOwnSite(PokerActivityState state, String url) {
        Map<String, String> ownUrls = state.appContext().appConfig() != null ? state.appContext().appConfig().getExternalUrls() : null;
        URI address;
        try {
            address = new URI(url);
        } catch (URISyntaxException e) {
            return false;
        }
        if (ownUrls == null || address.getHost() == null) {
            return false;
        }
        for (String ownUrl : ownUrls.values()) {
            Uri own = Uri.parse(String.valueOf(ownUrl));
            if (address.getHost().equalsIgnoreCase(own.getHost()) && String.valueOf(address.getScheme()).equalsIgnoreCase(own.getScheme())) {
                return true;
            }
        }
        return false;
    }
}
