/*
 * Answers the Deposit app link by opening the cashier's deposit page through openPortalPage.
 */
package com.zenrino.impl;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.scheme.impl.AppLinkUrlHandler;
import com.zenrino.ui.state.PokerActivityState;

/**
 * "<scheme>://Deposit": opens the deposit page of the cashier.
 */
public class WhiteLabelDepositUrlHandler extends AppLinkUrlHandler {

    public WhiteLabelDepositUrlHandler() {
        super("Deposit");
    }

    @Override
    protected Result open(PokerActivityState state, UrlSchemeVo urlSchemeVo) {
        // Reuses the cashier button's label as the title, but reads portal:deposit-url-new rather
        // than the top panel's portal:cashier-url-new.
        return openPortalPage(state, "portal:deposit-url-new",
                ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn), "cashier_page_main_menu");
    }
}
