package com.zenrino.impl;

import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.scheme.impl.AppLinkUrlHandler;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.BwinURLSchemeDataExtractor;
import com.zenrino.utils.BwinexData;
import com.zenrino.utils.StringUtils;

/**
 * "bwin://..." links, by which a portal page in the app's web screen says it is done (with its
 * login data, or "NoSso" when it has none): a new super cookie is kept and the page is closed.
 */
public class WhiteLabelBwinShemeUrlHandler extends AppLinkUrlHandler {

    public WhiteLabelBwinShemeUrlHandler() {
        super("");
    }

    @Override
    public Result process(PokerActivityState state, UrlSchemeVo urlSchemeVo) {
        if (!"bwin".equalsIgnoreCase(urlSchemeVo.getScheme()) && !urlSchemeVo.getUrl().startsWith("bwin://")) {
            return null;
        }
        return open(state, urlSchemeVo);
    }

    @Override
    protected Result open(PokerActivityState state, UrlSchemeVo urlSchemeVo) {
        BwinexData data = BwinURLSchemeDataExtractor.extractData(urlSchemeVo.getUrl());
        if (!StringUtils.isNullOrEmpty(data.getSuperCookie())) {
            state.appContext().appSettings().replaceSuperCookie(data.getSuperCookie());
        }
        if (state instanceof GeneralWebActivityState) {
            state.finish();
        }
        return Result.DONE;
    }
}
