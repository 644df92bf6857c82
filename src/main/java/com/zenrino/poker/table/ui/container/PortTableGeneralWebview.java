/*
 * A frame layout that shows a web page inside the table screen, with a WebView, progress bar,
 * title text and close button. After inflation it finds its children, wires the close button and
 * configures the WebView once. webViewClient then sets the title to the responsible-gaming string,
 * installs a PortGeneralWebViewClient tied to the progress bar that keeps navigation inside this
 * WebView, and loads the given URL. Clicking close only hides the view, and detaching drops the
 * listener and the WebView and progress bar references.
 */
package com.zenrino.poker.table.ui.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.portrait.PortGeneralWebViewClient;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

public class PortTableGeneralWebview extends FrameLayout implements View.OnClickListener {

    private WebView mWebView;
    private ProgressBar progressBar;
    private View ptm_table_web_page_close_btn;
    private TextView titleText;

    public PortTableGeneralWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mWebView = findViewById(R.id.ptm_table_general_WebView);
        ptm_table_web_page_close_btn = findViewById(R.id.ptm_table_web_page_close_btn);
        ptm_table_web_page_close_btn.setOnClickListener(this);
        progressBar = findViewById(R.id.ptm_table_general_progressBar);
        titleText = findViewById(R.id.title_text);
        setupWebView();

    }

    /**
     * Protected so a subclass can change the settings; it runs once per inflation, and
     * multiple-window support is switched off here.
     */
    protected void setupWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true); 
        mWebView.getSettings().setDomStorageEnabled(true); 
        mWebView.getSettings().setDatabaseEnabled(true); 

        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); 
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.setWebChromeClient(new WebChromeClient());
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    }




    /**
     * The title is set to the responsible-gaming string whatever URL is passed; each call replaces
     * the WebViewClient, and a null URL installs the client without loading anything.
     */
    public void webViewClient(String url){

        titleText.setText(ResourcesManager.getString(RR_basepokerapp.string.drawer_dynamic_item_responsible_gaming));
        LoggerD.d("rgLogo : rgLogo url: " + url);
        mWebView.setWebViewClient(new PortGeneralWebViewClient(getContext(),progressBar){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        if(url != null){
            mWebView.loadUrl(url);
        }
        LoggerD.d("rgLogo : rgLogo load url");
    }


    @Override
    public void onClick(View v) {
        // Only the visibility changes, so the WebView keeps its last page and shows it again if
        // the view is made visible.
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The close button is null-checked before its listener is cleared; after this, mWebView is
        // null, so webViewClient must not be called on a detached view.
        if(ptm_table_web_page_close_btn != null){
            ptm_table_web_page_close_btn.setOnClickListener(null);
        }
        mWebView = null;
        progressBar = null;
        super.onDetachedFromWindow();
    }
}
