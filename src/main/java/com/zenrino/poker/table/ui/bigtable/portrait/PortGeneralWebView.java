package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view of the portrait table screen that loads its pages with PortGeneralWebViewClient.
 */
public class PortGeneralWebView extends WebView {

    public PortGeneralWebView(Context context) {
        super(context);
    }

    public PortGeneralWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
