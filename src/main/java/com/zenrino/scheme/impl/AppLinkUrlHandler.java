package com.zenrino.scheme.impl;

import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.StringUtils;

/**
 * Shared part of the handlers for the app's own links ("<custom scheme>://<Host>?..."): a link is
 * this handler's when its host names it (any case); the handlers only answer process, every
 * other request is declined with null.
 */
public abstract class AppLinkUrlHandler implements IUrlSchemeHandler {

    private final String host;

    protected AppLinkUrlHandler(String host) {
        this.host = host;
    }

    protected abstract Result open(PokerActivityState state, UrlSchemeVo urlSchemeVo);

    @Override
    public Result process(PokerActivityState state, UrlSchemeVo urlSchemeVo) {
        String customScheme = ResourcesManager.getString(RR_basepokerapp.string.custom_url_scheme);
        if (!customScheme.equals(urlSchemeVo.getScheme()) || !host.equalsIgnoreCase(urlSchemeVo.getHost())) {
            return null;
        }
        return open(state, urlSchemeVo);
    }

    /**
     * Opens the page of a URL template in the app's web screen; a user who is not logged in gets
     * NOT_LOGGED, so the link runs again after login. A template that resolves to nothing opens
     * nothing.
     */
    protected Result openPortalPage(PokerActivityState state, String templateKey, String title, String pageType) {
        if (!UrlSchemeManager.isUserLoggedIn(state)) {
            return Result.NOT_LOGGED;
        }
        openInternalUrl(state, ToolBox.resolveUrl(state.appContext(), templateKey), title, pageType);
        return Result.DONE;
    }

    protected void openInternalUrl(PokerActivityState state, String url, String title, String pageType) {
        if (StringUtils.isNullOrEmpty(url)) {
            return;
        }
        if (state instanceof MainMenuActivityState) {
            ((MainMenuActivityState) state).openInternalUrl(url, title, pageType);
        } else {
            state.startActivityState(BaseActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class),
                    new GeneralWebActivityState.DataBundle(url, title, pageType));
        }
    }

    @Override
    public Result processMessageToNative(PokerActivityState state, String path) {
        return null;
    }

    @Override
    public Result processMessageToNavigate(PokerActivityState state, AppConsts.GameMode gameMode, UrlSchemeVo urlSchemeVo,
                                           String path, PokerGameMoneyType moneyType) {
        return null;
    }

    @Override
    public Result processPromohubTicketMessageToNavigate(PokerActivityState state, int gameId) {
        return null;
    }

    @Override
    public Result processSngjpPromohubTicketMessageToNavigate(PokerActivityState state, AppConsts.GameMode gameMode,
                                                             UrlSchemeVo urlSchemeVo, String path, PokerGameMoneyType moneyType,
                                                             int gameId) {
        return null;
    }

    @Override
    public Result processGpayData(PokerActivityState state, Object data) {
        return null;
    }
}
