package com.zenrino.scheme.impl;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.StringUtils;

/**
 * "<scheme>://Utility?url=<address>[&external=true][&title=<text>]": opens any address, in the
 * app's web screen or, with external=true, outside the app. A link without an address is
 * declined.
 */
public class UtilityUrlHandler extends AppLinkUrlHandler {

    public UtilityUrlHandler() {
        super("Utility");
    }

    @Override
    protected Result open(PokerActivityState state, UrlSchemeVo urlSchemeVo) {
        String url = urlSchemeVo.getQueryParams().get("url");
        if (StringUtils.isNullOrEmpty(url)) {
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
}
