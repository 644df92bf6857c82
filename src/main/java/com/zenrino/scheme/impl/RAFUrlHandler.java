/*
 * Maps app links whose host is RAF, matched in any case, to the refer-a-friend page in the app's
 * web screen.
 */
package com.zenrino.scheme.impl;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.PokerActivityState;

/**
 * "<scheme>://RAF": opens the refer-a-friend page.
 */
public class RAFUrlHandler extends AppLinkUrlHandler {

    public RAFUrlHandler() {
        super("RAF");
    }

    @Override
    protected Result open(PokerActivityState state, UrlSchemeVo urlSchemeVo) {
        // The base class returns NOT_LOGGED before opening anything when no user is logged in.
        return openPortalPage(state, "portal:raf-url",
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_raf), "raf");
    }
}
