package com.zenrino.impl;

import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.scheme.impl.AppLinkUrlHandler;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.HttpUtils;

import java.util.Map;

/**
 * "bwinex://?event=<name>" links, by which a portal page in the app's web screen reports events:
 * an event whose name holds "close" closes the page; any other event is taken and needs nothing
 * from the app, so the web view does not try to load the link.
 */
public class WhiteLabelBwinExShemeUrlHandler extends AppLinkUrlHandler {

    public WhiteLabelBwinExShemeUrlHandler() {
        super("");
    }

    @Override
    public Result process(PokerActivityState state, UrlSchemeVo urlSchemeVo) {
        if (!"bwinex".equalsIgnoreCase(urlSchemeVo.getScheme()) && !urlSchemeVo.getUrl().startsWith("bwinex://")) {
            return null;
        }
        return open(state, urlSchemeVo);
    }

    @Override
    protected Result open(PokerActivityState state, UrlSchemeVo urlSchemeVo) {
        String url = urlSchemeVo.getUrl();
        int query = url.indexOf('?');
        Map<String, String> params = HttpUtils.parseUrlQuery(query >= 0 ? url.substring(query + 1) : "");
        String event = params.get("event");
        if (event != null && event.toLowerCase().contains("close") && state instanceof GeneralWebActivityState) {
            state.finish();
        }
        return Result.DONE;
    }
}
