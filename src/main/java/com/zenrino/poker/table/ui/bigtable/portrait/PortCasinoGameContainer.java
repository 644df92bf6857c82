/*
 * Hosts a web view, created on first use, that loads the casino side game page for a game id: the
 * url is the base url resolved from the config key with a gameId query parameter added. The web
 * view client watches navigation, and a url starting with any configured close url blanks the page
 * and asks the listener to close the web table. disableSoundInTileMode pauses or resumes the web
 * view. disconnectCasinoWebGame stops the game by loading a blank page and keeps the web view for
 * later loads.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.utils.ToolBox;

import java.util.List;

/**
 * The casino side game shown on a portrait table: a web view loading the side game page (config
 * key casino:side-game-url) for a game id. Opening one of the config's casino close urls closes
 * the web table; in tile mode the page is paused so its sound stops.
 */
public class PortCasinoGameContainer extends FrameLayout {

    /**
     * Created on the first loadCasinoGame that finds a base url and kept for later loads; while it
     * is null, the sound and disconnect methods return without doing anything.
     */
    private WebView webView;
    private ITableContainerHolder.Listener listener;
    private PortBigSingleTableViewContainerHolder portHolder;

    public PortCasinoGameContainer(Context context) {
        super(context);
    }

    public PortCasinoGameContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ITableContainerHolder.Listener listener) {
        this.listener = listener;
    }

    public void setPortHolder(PortBigSingleTableViewContainerHolder portHolder) {
        this.portHolder = portHolder;
    }

    public void loadCasinoGame(int gameId, boolean reload) {
        String base = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "casino:side-game-url");
        // Without a resolved base url, no web view is created and nothing is loaded.
        if (base == null || base.isEmpty()) {
            return;
        }
        if (webView == null) {
            webView = new WebView(getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true stops the close url from loading in the web view; any other
                    // url returns false and loads normally.
                    if (isCloseUrl(url)) {
                        disconnectCasinoWebGame();
                        if (listener != null) {
                            listener.closeWebTable(true, null);
                        }
                        return true;
                    }
                    return false;
                }
            });
            addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // For example, a base of .../side with game id 7 gives .../side?gameId=7.
        String url = Uri.parse(base).buildUpon().appendQueryParameter("gameId", String.valueOf(gameId)).build().toString();
        // Loading is skipped when the web view already shows this exact url, so repeated calls for
        // the same game keep the running page unless reload is true.
        if (reload || !url.equals(webView.getUrl())) {
            webView.loadUrl(url);
        }
    }

    public void disableSoundInTileMode(boolean disable) {
        if (webView == null) {
            return;
        }
        if (disable) {
            // Pausing the web view is how tile mode silences the game, and onResume undoes it.
            webView.onPause();
        } else {
            webView.onResume();
        }
    }

    public void disconnectCasinoWebGame() {
        if (webView != null) {
            webView.stopLoading();
            // Because the current url becomes about:blank, the next loadCasinoGame loads the game
            // again even when reload is false.
            webView.loadUrl("about:blank");
        }
    }

    private boolean isCloseUrl(String url) {
        PokerAppConfig config = BaseApplicationController.instance().appContext().appConfig();
        List<String> closeUrls = config != null ? config.getCasinoGameCloseUrls() : null;
        if (closeUrls == null || url == null) {
            return false;
        }
        for (String closeUrl : closeUrls) {
            // This is a prefix match, so a close url of .../close also matches .../close?x=1; null
            // and empty entries are skipped.
            if (closeUrl != null && !closeUrl.isEmpty() && url.startsWith(closeUrl)) {
                return true;
            }
        }
        return false;
    }
}
