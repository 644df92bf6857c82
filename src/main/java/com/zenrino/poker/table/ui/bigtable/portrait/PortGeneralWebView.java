package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.net.Uri;
import android.webkit.WebView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.utils.ToolBox;

/**
 * The hand replayer of the portrait table: a web view showing the hand history page (config key
 * poker:hand-history) for a hand, loaded with PortGeneralWebViewClient.
 */
public class PortGeneralWebView extends WebView {

    public PortGeneralWebView(Context context) {
        super(context);
    }

    public PortGeneralWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given hand of the given table (or pool) in the hand history page. */
    public void updateHandHistoryData(String handId, int gameType, long tableId, long poolId) {
        String base = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "poker:hand-history");
        if (base == null || base.isEmpty()) {
            return;
        }
        String url = Uri.parse(base).buildUpon()
                .appendQueryParameter("handId", handId)
                .appendQueryParameter("gameType", String.valueOf(gameType))
                .appendQueryParameter("tableId", String.valueOf(tableId))
                .appendQueryParameter("poolId", String.valueOf(poolId))
                .build().toString();
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new PortGeneralWebViewClient(getContext(), null));
        loadUrl(url);
    }
}
