/*
 * Gives any screen that holds one Views instance its web page behaviour through default methods.
 * bind looks up the views, wires the back, forward and close buttons, and turns on JavaScript and
 * DOM storage. It then routes page loads, link clicks, main-frame errors and bridge messages to
 * the state stored by attachToState. The default methods act on the bound views and do nothing for
 * a view the layout lacks, or once destroy has cleared the web view. Messages go back to the page
 * through sendMessagetoPortal.
 */
package com.zenrino.ui.container;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.InitiateRiskAssessmentHandler;
import com.zenrino.ui.state.IGeneralWebActivityContainer;
import com.zenrino.ui.state.IGeneralWebActivityState;
import com.zenrino.ui.view.ITopPanelContainer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.IntFunction;

/**
 * A web page screen: a web view under a top panel, with a progress bar and an optional bottom bar
 * (back/forward). Page events go to the state that attached itself. The activity
 * (GeneralWebActivityContainer) and the fragment (FragmentWebContainer) screens each hold one
 * Views and take their behaviour from here.
 */
public interface WebPageContainer extends IGeneralWebActivityContainer {

	/** The page's views and the state they report to. */
	Views webPage();

	/**
	 * Used by openPhoneCallApp to start the dialer; the implementing screen supplies it.
	 */
	void startActivity(Intent intent);

	/**
	 * Mutable holder of the bound views, shared by every default method through webPage(); its
	 * fields are package-visible so those methods can read and set them.
	 */
	final class Views {
		WebView webView;
		View progressBar;
		View bottomBar;
		View forwardButton;
		View regulationBar;
		ITopPanelContainer topPanelContainer;
		ITableContainerHolder miniTableContainerHolder;
		/**
		 * Set by attachToState, possibly after bind; every listener reads it when the event
		 * arrives and drops the event while it is null.
		 */
		IGeneralWebActivityState state;
		/**
		 * Only stored and read back through setFileCameraOpen and isFileCameraOpen.
		 */
		boolean fileCameraOpen;
		InitiateRiskAssessmentHandler riskAssessment;

		/** Looks up the page's views through find and reports their events for owner, shown in activity. */
		@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
		void bind(WebPageContainer owner, IntFunction<View> find, Activity activity) {
			// find may return null for a view the layout lacks; each null view is skipped here,
			// and the default methods that use it then do nothing.
			webView = (WebView) find.apply(R.id.web_view);
			progressBar = find.apply(R.id.web_progress_bar);
			bottomBar = find.apply(R.id.web_bottom_bar);
			regulationBar = find.apply(R.id.web_regulation_bar);
			View top = find.apply(R.id.top_panel);
			// A top panel view of another type is kept as null rather than cast.
			topPanelContainer = top instanceof ITopPanelContainer ? (ITopPanelContainer) top : null;
			View miniTables = find.apply(R.id.mini_table_container_holder);
			miniTableContainerHolder = miniTables instanceof ITableContainerHolder ? (ITableContainerHolder) miniTables : null;
			View back = find.apply(R.id.web_back_button);
			if (back != null) {
				back.setOnClickListener(v -> {
					if (state != null) {
						state.onWebBackPressed(owner);
					}
				});
			}
			forwardButton = find.apply(R.id.web_forward_button);
			if (forwardButton != null) {
				forwardButton.setOnClickListener(v -> {
					if (state != null) {
						state.onWebForwardPressed(owner);
					}
				});
			}
			View close = find.apply(R.id.web_close_button);
			if (close != null) {
				close.setOnClickListener(v -> {
					if (state != null) {
						state.onCloseButtonPressed(owner);
					}
				});
			}
			if (webView != null) {
				WebSettings settings = webView.getSettings();
				settings.setJavaScriptEnabled(true);
				settings.setDomStorageEnabled(true);
				// The page's messages ({"eventName": ..., "parameters": {...}}): a risk assessment
				// runs here and its result goes back to the page; every message goes to the state.
				riskAssessment = new InitiateRiskAssessmentHandler(activity, owner::sendMessagetoPortal);
				// JavascriptInterface methods run on a WebView background thread, not the main
				// thread, so the state is called through webView.post; the page reaches this
				// object as window.external.messageToNative.
				webView.addJavascriptInterface(new Object() {
					@JavascriptInterface
					public void messageToNative(String message) {
						try {
							// A message that is not JSON throws here and is dropped before either
							// the handler or the state sees it.
							JSONObject json = new JSONObject(message);
							riskAssessment.messageFromWeb(json);
							webView.post(() -> {
								if (state != null) {
									// optString gives an empty name rather than failing when the
									// message has no eventName key.
									state.listenMessageToNative(owner, message, json.optString("eventName"));
								}
							});
						} catch (JSONException e) {
							// not a message of the page's bridge
						}
					}
				}, "external");
				webView.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
						// With no state, false lets the web view load the URL itself; otherwise
						// the state decides whether to take the navigation over.
						return state != null && state.webViewShouldOverrideUrlLoading(owner, request.getUrl().toString());
					}

					@Override
					public void onPageStarted(WebView view, String url, Bitmap favicon) {
						if (state != null) {
							state.webViewDidStartLoad(owner, url);
						}
					}

					@Override
					public void onPageFinished(WebView view, String url) {
						if (state != null) {
							state.webViewDidFinishLoad(owner, url);
						}
					}

					@Override
					public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
						// Errors of images, scripts and other sub-resources are ignored; only a
						// failed main page reaches the state, with the WebViewClient error code.
						if (state != null && request.isForMainFrame()) {
							state.webViewDidFailLoadWithError(owner, error.getErrorCode());
						}
					}
				});
			}
		}

		/**
		 * Stops loading and swaps in a plain WebViewClient so late page callbacks no longer reach
		 * the state, then destroys the view; the null makes every later default method a no-op.
		 */
		void destroy() {
			if (webView != null) {
				webView.stopLoading();
				webView.setWebViewClient(new WebViewClient());
				webView.destroy();
				webView = null;
			}
		}
	}

	@Override
	default void attachToState(IGeneralWebActivityState state) {
		webPage().state = state;
	}

	@Override
	default ITopPanelContainer getTopPanelContainer() {
		return webPage().topPanelContainer;
	}

	@Override
	default void setRegulationIconClickListener(IRegulationIconsView.Listener listener) {
		if (webPage().regulationBar instanceof IRegulationIconsView) {
			((IRegulationIconsView) webPage().regulationBar).setListener(listener);
		}
	}

	@Override
	default ITableContainerHolder getPortMiniTableContainerHolder() {
		return webPage().miniTableContainerHolder;
	}

	@Override
	default void loadUrl(String url) {
		if (webPage().webView != null) {
			webPage().webView.loadUrl(url);
		}
	}

	@Override
	default void loadUrlLocal(String urlStr) {
		if (webPage().webView != null) {
			// Loads the given string as the HTML content itself, with no base URL and no history
			// URL.
			webPage().webView.loadDataWithBaseURL(null, urlStr, "text/html", "UTF-8", null);
		}
	}

	@Override
	default void webViewStopLoading() {
		if (webPage().webView != null) {
			webPage().webView.stopLoading();
		}
	}

	@Override
	default void clearWebViewCache(boolean b) {
		if (webPage().webView != null) {
			webPage().webView.clearCache(b);
		}
	}

	@Override
	default void clearPreviousUrlHistory() {
		if (webPage().webView != null) {
			webPage().webView.clearHistory();
		}
	}

	@Override
	default void navigateToLoginScreen() {
		if (webPage().state != null) {
			webPage().state.openLoginPage();
		}
	}

	@Override
	default void hideProgressBar() {
		if (webPage().progressBar != null) {
			webPage().progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	default void showProgressBar() {
		if (webPage().progressBar != null) {
			webPage().progressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	default void openPhoneCallApp(String phoneNo) {
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call; for
		// example 12345 becomes tel:12345.
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo)));
	}

	@Override
	default boolean isFileCameraOpen() {
		return webPage().fileCameraOpen;
	}

	@Override
	default void setFileCameraOpen(boolean b) {
		webPage().fileCameraOpen = b;
	}

	@Override
	default void stopLoadingCurrentUrl() {
		webViewStopLoading();
	}

	@Override
	default void showMitIdUrl(boolean b) {
		if (webPage().webView != null) {
			// INVISIBLE rather than GONE keeps the web view's space in the layout while it is
			// hidden.
			webPage().webView.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	default String getCurrentUrl() {
		return webPage().webView != null ? webPage().webView.getUrl() : null;
	}

	/** Hands a message to the page's own message handler. */
	@Override
	default void sendMessagetoPortal(String message) {
		if (webPage().webView != null) {
			// evaluateJavascript must run on the UI thread, so the call is posted; the null check
			// repeats because destroy may run before the posted code does.
			webPage().webView.post(() -> {
				if (webPage().webView != null) {
					// JSONObject.quote turns the message into a JavaScript string literal, so
					// {"a":1} is posted as the string "{\"a\":1}" to any origin ('*').
					webPage().webView.evaluateJavascript("window.postMessage(" + org.json.JSONObject.quote(message) + ", '*');", null);
				}
			});
		}
	}

	@Override
	default void webViewGoForward() {
		if (webPage().webView != null) {
			webPage().webView.goForward();
		}
	}

	@Override
	default void webViewGoBack() {
		if (webPage().webView != null) {
			webPage().webView.goBack();
		}
	}

	@Override
	default boolean canWebViewGoForward() {
		return webPage().webView != null && webPage().webView.canGoForward();
	}

	@Override
	default boolean canWebViewGoBack() {
		return webPage().webView != null && webPage().webView.canGoBack();
	}

	@Override
	default void destroyView() {
		webPage().destroy();
	}

	/** No payment resolver on this screen. */
	@Override
	default Object getGpayResolver() {
		return null;
	}

	@Override
	default void sendGpayResptoCashier(String jsonResp) {
		sendMessagetoPortal(jsonResp);
	}

	@Override
	default void sendGpayAvailtoCashier(boolean b) {
		// b true gives {"gpayAvailable":true}, sent as a string through sendMessagetoPortal.
		sendMessagetoPortal("{\"gpayAvailable\":" + b + "}");
	}

	@Override
	default void setForwardButtonEnabled(boolean b) {
		if (webPage().forwardButton != null) {
			webPage().forwardButton.setEnabled(b);
		}
	}

	@Override
	default void showBottomBar(boolean status) {
		if (webPage().bottomBar != null) {
			webPage().bottomBar.setVisibility(status ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	default void showRegulationBar(boolean show) {
		if (webPage().regulationBar != null) {
			webPage().regulationBar.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	default void showToPannel(boolean show) {
		if (webPage().topPanelContainer != null) {
			// The panel's method takes a hide flag, so the show argument is inverted.
			webPage().topPanelContainer.hideTopPanelView(!show);
		}
	}
}
