package com.zenrino.ui.container;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrino.core.ui.BaseFragmentContainer;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.state.IGeneralWebActivityContainer;
import com.zenrino.ui.state.IGeneralWebActivityState;
import com.zenrino.ui.view.ITopPanelContainer;

/**
 * The web page screen shown as a fragment inside the main lobby (the lobby's header and footer
 * stay around it). Same views and behaviour as GeneralWebActivityContainer.
 */
public class FragmentWebContainer extends BaseFragmentContainer implements IGeneralWebActivityContainer {

	protected WebView webView;
	protected View progressBar;
	protected View bottomBar;
	protected View forwardButton;
	protected View regulationBar;
	protected ITopPanelContainer topPanelContainer;
	protected ITableContainerHolder miniTableContainerHolder;
	protected IGeneralWebActivityState state;
	private boolean fileCameraOpen;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void containerOnCreate(Bundle savedInstanceState) {
		super.containerOnCreate(savedInstanceState);
		webView = (WebView) findViewById(R.id.web_view);
		progressBar = findViewById(R.id.web_progress_bar);
		bottomBar = findViewById(R.id.web_bottom_bar);
		regulationBar = findViewById(R.id.web_regulation_bar);
		View top = findViewById(R.id.top_panel);
		topPanelContainer = top instanceof ITopPanelContainer ? (ITopPanelContainer) top : null;
		View miniTables = findViewById(R.id.mini_table_container_holder);
		miniTableContainerHolder = miniTables instanceof ITableContainerHolder ? (ITableContainerHolder) miniTables : null;
		View back = findViewById(R.id.web_back_button);
		if (back != null) {
			back.setOnClickListener(v -> {
				if (state != null) {
					state.onWebBackPressed(this);
				}
			});
		}
		forwardButton = findViewById(R.id.web_forward_button);
		if (forwardButton != null) {
			forwardButton.setOnClickListener(v -> {
				if (state != null) {
					state.onWebForwardPressed(this);
				}
			});
		}
		View close = findViewById(R.id.web_close_button);
		if (close != null) {
			close.setOnClickListener(v -> {
				if (state != null) {
					state.onCloseButtonPressed(this);
				}
			});
		}
		if (webView != null) {
			WebSettings settings = webView.getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setDomStorageEnabled(true);
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					return state != null && state.webViewShouldOverrideUrlLoading(FragmentWebContainer.this, request.getUrl().toString());
				}

				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					if (state != null) {
						state.webViewDidStartLoad(FragmentWebContainer.this, url);
					}
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					if (state != null) {
						state.webViewDidFinishLoad(FragmentWebContainer.this, url);
					}
				}

				@Override
				public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
					if (state != null && request.isForMainFrame()) {
						state.webViewDidFailLoadWithError(FragmentWebContainer.this, error.getErrorCode());
					}
				}
			});
		}
	}

	@Override
	protected void containerOnDestroy() {
		destroyView();
		state = null;
		super.containerOnDestroy();
	}

	@Override
	public void attachToState(IGeneralWebActivityState state) {
		this.state = state;
	}

	@Override
	public ITopPanelContainer getTopPanelContainer() {
		return topPanelContainer;
	}

	@Override
	public void setRegulationIconClickListener(IRegulationIconsView.Listener listener) {
		if (regulationBar instanceof IRegulationIconsView) {
			((IRegulationIconsView) regulationBar).setListener(listener);
		}
	}

	@Override
	public ITableContainerHolder getPortMiniTableContainerHolder() {
		return miniTableContainerHolder;
	}

	@Override
	public void loadUrl(String url) {
		if (webView != null) {
			webView.loadUrl(url);
		}
	}

	@Override
	public void loadUrlLocal(String urlStr) {
		if (webView != null) {
			webView.loadDataWithBaseURL(null, urlStr, "text/html", "UTF-8", null);
		}
	}

	@Override
	public void webViewStopLoading() {
		if (webView != null) {
			webView.stopLoading();
		}
	}

	@Override
	public void clearWebViewCache(boolean b) {
		if (webView != null) {
			webView.clearCache(b);
		}
	}

	@Override
	public void clearPreviousUrlHistory() {
		if (webView != null) {
			webView.clearHistory();
		}
	}

	@Override
	public void navigateToLoginScreen() {
		if (state != null) {
			state.openLoginPage();
		}
	}

	@Override
	public void hideProgressBar() {
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void showProgressBar() {
		if (progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void openPhoneCallApp(String phoneNo) {
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo)));
	}

	@Override
	public boolean isFileCameraOpen() {
		return fileCameraOpen;
	}

	@Override
	public void setFileCameraOpen(boolean b) {
		fileCameraOpen = b;
	}

	@Override
	public void stopLoadingCurrentUrl() {
		webViewStopLoading();
	}

	@Override
	public void showMitIdUrl(boolean b) {
		if (webView != null) {
			webView.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	public String getCurrentUrl() {
		return webView != null ? webView.getUrl() : null;
	}

	/** Hands a message to the page's own message handler. */
	@Override
	public void sendMessagetoPortal(String message) {
		if (webView != null) {
			webView.evaluateJavascript("window.postMessage(" + org.json.JSONObject.quote(message) + ", '*');", null);
		}
	}

	@Override
	public void webViewGoForward() {
		if (webView != null) {
			webView.goForward();
		}
	}

	@Override
	public void webViewGoBack() {
		if (webView != null) {
			webView.goBack();
		}
	}

	@Override
	public boolean canWebViewGoForward() {
		return webView != null && webView.canGoForward();
	}

	@Override
	public boolean canWebViewGoBack() {
		return webView != null && webView.canGoBack();
	}

	@Override
	public void destroyView() {
		if (webView != null) {
			webView.stopLoading();
			webView.setWebViewClient(new WebViewClient());
			webView.destroy();
			webView = null;
		}
	}

	/** No payment resolver on this screen. */
	@Override
	public Object getGpayResolver() {
		return null;
	}

	@Override
	public void sendGpayResptoCashier(String jsonResp) {
		sendMessagetoPortal(jsonResp);
	}

	@Override
	public void sendGpayAvailtoCashier(boolean b) {
		sendMessagetoPortal("{\"gpayAvailable\":" + b + "}");
	}

	@Override
	public void setForwardButtonEnabled(boolean b) {
		if (forwardButton != null) {
			forwardButton.setEnabled(b);
		}
	}

	@Override
	public void showBottomBar(boolean status) {
		if (bottomBar != null) {
			bottomBar.setVisibility(status ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void showRegulationBar(boolean show) {
		if (regulationBar != null) {
			regulationBar.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void showToPannel(boolean show) {
		if (topPanelContainer != null) {
			topPanelContainer.hideTopPanelView(!show);
		}
	}
}
