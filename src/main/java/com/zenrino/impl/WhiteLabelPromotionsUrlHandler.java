/*
 * Opens a portal page for the "Promotions" app link by passing that name to the AppLinkUrlHandler
 * constructor and handing open to the inherited openPortalPage.
 */
package com.zenrino.impl;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.scheme.impl.AppLinkUrlHandler;
import com.zenrino.ui.state.PokerActivityState;

/**
 * "<scheme>://Promotions": opens the promotions page.
 */
public class WhiteLabelPromotionsUrlHandler extends AppLinkUrlHandler {

    public WhiteLabelPromotionsUrlHandler() {
        super("Promotions");
    }

    @Override
    protected Result open(PokerActivityState state, UrlSchemeVo urlSchemeVo) {
        // The key, the localized promotions menu label and the page id go to openPortalPage as
        // given, and its Result is returned unchanged.
        return openPortalPage(state, "portal:drawer-promotions-url",
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_promotions), "promotions_page");
    }
}
