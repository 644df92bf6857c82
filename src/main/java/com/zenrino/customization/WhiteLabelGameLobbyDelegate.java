/*
 * Routes the more-info buttons of four lobby delegate interfaces to one private open method. Each
 * handler passes its own portal url key, a localized page title and a tracking label. open then
 * picks one of three outcomes in order: a caller-supplied url, a resolved url that asks to open
 * externally, or an in-app web state started from the owner activity. The handlers keep no state
 * of their own, and the title string is looked up again on each press.
 */
package com.zenrino.customization;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.WhiteLabelUrlTemplateIds;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.customization.delegates.IHomeGameLobbyDelegate;
import com.zenrino.customization.delegates.IPoolLobbyDelegate;
import com.zenrino.customization.delegates.IRingLobbyDelegate;
import com.zenrino.customization.delegates.ISngJpLobbyDelegate;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.RetainStatus;
import com.zenrino.utils.StringUtils;

/**
 * The more-info pages of the cash, fast-forward, spins and home games lobbies, handled like the
 * sit & go and tourney ones: an explicit url opens in the external browser; otherwise the game's
 * portal:&lt;name&gt;-more-info-url is resolved and opened in the in-app web state (or externally
 * when it asks for externalbrowser=true). An unconfigured url does nothing.
 */
public class WhiteLabelGameLobbyDelegate implements IRingLobbyDelegate, IPoolLobbyDelegate, ISngJpLobbyDelegate, IHomeGameLobbyDelegate {

    @Override
    public void handleRingMoreInfoButtonPressed(PokerActivityState ownerActivity, String url) {
        open(ownerActivity, url, WhiteLabelUrlTemplateIds.portal.cashMoreInfo,
                ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashgame_btn), "cash_lobby");
    }

    @Override
    public void handlePoolMoreInfoButtonPressed(PokerActivityState ownerActivity, String url) {
        open(ownerActivity, url, WhiteLabelUrlTemplateIds.portal.ffMoreInfo,
                ResourcesManager.getString(RR_basepokerapp.string.main_menu_fastforward_btn), "ff_lobby");
    }

    @Override
    public void handleSngJpMoreInfoButtonPressed(PokerActivityState ownerActivity, String url, boolean isSpinsOverdrive) {
        // Spins overdrive lobbies get their own url key, title and tracking label; other spins
        // lobbies use the sngJpMoreInfo key.
        if (isSpinsOverdrive) {
            open(ownerActivity, url, WhiteLabelUrlTemplateIds.portal.spinsOverdriveMoreInfo,
                    ResourcesManager.getString(RR_basepokerapp.string.spins_overdrive_title), "spins_overdrive_lobby");
        } else {
            open(ownerActivity, url, WhiteLabelUrlTemplateIds.portal.sngJpMoreInfo,
                    ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_spins), "spins_lobby");
        }
    }

    @Override
    public void handleHomeGamesMoreInfoButtonPressed(PokerActivityState ownerActivity, String url) {
        open(ownerActivity, url, WhiteLabelUrlTemplateIds.portal.homeGamesMoreInfo,
                ResourcesManager.getString(RR_basepokerapp.string.ptm_home_games_info_pop_up), "home_games_lobby");
    }

    /**
     * urlKey names the configured template to resolve when no url is given; title and
     * trackingSource reach only the in-app page.
     */
    private void open(PokerActivityState ownerActivity, String url, String urlKey, String title, String trackingSource) {
        // A non-empty caller url wins and always opens externally, so the configured key is not
        // resolved at all.
        if (!StringUtils.isNullOrEmpty(url)) {
            NativeUtilityFactory.instance().openExternalUrl(url);
            return;
        }
        String moreInfoUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), urlKey);
        // A null or empty resolved url means nothing is configured, so the press is ignored.
        if (StringUtils.isNullOrEmpty(moreInfoUrl)) {
            return;
        }
        // A plain substring test: for example, a resolved url ending in ?externalbrowser=true
        // opens outside the app and never reaches the web state.
        if (moreInfoUrl.contains("externalbrowser=true")) {
            NativeUtilityFactory.instance().openExternalUrl(moreInfoUrl);
            return;
        }
        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(moreInfoUrl, title, trackingSource);
        // Marks the opening data to keep earlier states; FragmentStateStack.startActivityState,
        // for one, clears earlier fragment states only when the retain status is CLEAR_ALL.
        dataBundle.setShouldRetainPreviousState(RetainStatus.RETAIN);
        // Without an owner activity the in-app page is not opened, and nothing is reported.
        if (ownerActivity != null) {
            // The concrete state class comes from the state factory for the
            // GeneralRadiatorWebActivityState base, not that class directly.
            ownerActivity.startActivityState(BaseActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
        }
    }
}
