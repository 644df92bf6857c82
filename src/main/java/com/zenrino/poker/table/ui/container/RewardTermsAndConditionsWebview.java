/*
 * A frame layout that shows the reward terms and conditions in a WebView with a progress bar and
 * close button. After inflation it finds its children, wires the close button, reads the terms
 * link from the application config into the url field when that config is available, and
 * configures the WebView. webViewClient installs a PortGeneralWebViewClient tied to the progress
 * bar and loads the URL it is given. Close hides the view, and detaching clears the listener and
 * the WebView and progress bar references.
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

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.portrait.PortGeneralWebViewClient;

public class RewardTermsAndConditionsWebview extends FrameLayout implements View.OnClickListener {

    private WebView mWebView;
    private ProgressBar progressBar;
    private View ptm_Web_Page_close_btn;
    /**
     * Starts empty and stays empty when the app context or its config is unavailable at inflation.
     */
    private String url = "";

    public RewardTermsAndConditionsWebview(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mWebView = findViewById(R.id.ptm_rs_WebView);
        ptm_Web_Page_close_btn = findViewById(R.id.ptm_Web_Page_close_btn);
        ptm_Web_Page_close_btn.setOnClickListener(this);
        progressBar = findViewById(R.id.ptm_rs_progressBar);
        // The context and then its config are each checked for null before the link is read, so
        // inflation does not fail when either is absent.
        if(BaseApplicationController.instance().appContext() != null
                && BaseApplicationController.instance().appContext().appConfig() != null){
            url = BaseApplicationController.instance().appContext().appConfig().getRewardTermsAndConditionsLink();
        }
        setupWebView();

    }

    protected void setupWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true); 
        mWebView.getSettings().setDomStorageEnabled(true); 
        mWebView.getSettings().setDatabaseEnabled(true); 

        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); 
        mWebView.setWebChromeClient(new WebChromeClient());
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    }



    /**
     * The parameter shadows the url field, so only the passed URL is loaded; a null URL installs
     * the client without loading.
     */
    public void webViewClient(String url){
        // The client is used as is, with no override of its URL handling.
        mWebView.setWebViewClient(new PortGeneralWebViewClient(getContext(),progressBar));
        if(url != null){
            mWebView.loadUrl(url);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the visibility changes; the loaded page stays in the WebView.
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // After detach mWebView is null, so webViewClient must not be called on a detached view.
        if(ptm_Web_Page_close_btn != null){
            ptm_Web_Page_close_btn.setOnClickListener(null);
        }
        mWebView = null;
        progressBar = null;
        super.onDetachedFromWindow();
    }
}
