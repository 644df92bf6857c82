/*
 * Hosts a WebView that shows a migration page loaded from a given URL. containerOnCreate sets the
 * content view, finds the WebView and configures it, which must happen before showMigrationPage
 * can load anything. A custom client hands each link the page navigates to off to an external
 * activity and handles SSL errors.
 */
package com.zenrino.ui.container;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrino.app.PokerApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.state.IMigrationActivityContainer;

@ActivityIdTag("MigrationActivityId")
@ActivityOrientationTag(ActivityOrientationTag.O.Native)
public class MigrationActivityContainer extends AppActivityContainer implements IMigrationActivityContainer{
	
	/**
	 * Null until containerOnCreate has run.
	 */
	WebView mWebView ;
	
	@Override
	protected void containerOnCreate(Bundle savedInstanceState) {
		super.containerOnCreate(savedInstanceState);
		setContentView(getViewResId());
		mWebView = (WebView) findViewById(R.id.webpagewebview);
		setupWebView();

	}
	
	protected void setupWebView () {
		// JavaScript, DOM storage and database storage are turned on so the page's scripts and
		// client-side storage can work.
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setDatabaseEnabled(true);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		mWebView.setWebChromeClient(new WebChromeClient());
		CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

		// Replaces the default client so link navigation and SSL errors go through the handlers
		// below.
		mWebView.setWebViewClient(new GeneralWebViewClient());
	}

	@Override
	public void showMigrationPage(String URL) {
		// A null or empty URL leaves the current page in place.
		if(URL != null && !URL.isEmpty()){
			mWebView.loadUrl(URL);
		}
		
		
	}
	
    /**
     * Static, so it holds no reference to the activity and reaches the app context through the
     * controller singleton; the page, load and HTTP error callbacks do nothing.
     */
    protected static class GeneralWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Each requested URL is opened by whatever app handles ACTION_VIEW, started from the
            // WebView's own context.
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            view.getContext().startActivity(intent);
            // Returning true stops the WebView from loading the URL itself, so the migration page
            // stays on screen.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // Proceed only in testing or when the config allows SSL errors; otherwise show an error dialog.
            AppContext ctx = PokerApplicationController.instance().appContext();
            if( ctx != null && ctx.inTesting() || (ctx != null && ctx.appConfig() != null && ctx.appConfig().isProceedSSLError())) {
                handler.proceed();
            } else {
                // Loading stops before the dialog is shown.
                view.stopLoading();
                showSslErrorDialog(view, error);
            }
        }
    }

}
