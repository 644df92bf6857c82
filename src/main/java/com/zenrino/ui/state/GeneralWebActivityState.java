/*
 * Runs a web page screen. On attach it binds to its container, copies the opening DataBundle into
 * its own fields, builds the top panel and loads the URL. Resume and pause are passed on to the
 * top panel, and the page reloads on resume when the bundle asked for it. The container calls back
 * for loading progress, link routing, history navigation and messages from the page, while top
 * panel presses arrive through ITopPanelEventListener. Back from the device or the panel steps
 * back in the web history and closes the screen only when there is no history.
 */
package com.zenrino.ui.state;

import android.net.Uri;

import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.drawermenu.Action;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.view.TopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * A web page screen: it opens the URL of its DataBundle in the container's web view, with a top
 * panel (title, back) and handles what the page asks of the app.
 */
@ActivityIdTag("GeneralWebActivityId")
public class GeneralWebActivityState extends PokerActivityState implements IGeneralWebActivityState, ITopPanelEventListener {

	/**
	 * What a web screen is opened with: the URL and title, and how the screen shows.
	 */
	public static class DataBundle extends BaseOpeningData {

		private final String url;
		private final String title;
		private String trackingSource;
		private Map<String, Object> urlParams;
		private boolean showBalanceTopPanel;
		/**
		 * Back stays enabled unless the five-argument constructor turns it off.
		 */
		private boolean backButtonEnabled = true;
		private boolean reloadOnResume;
		private boolean showHeaderFooterEnable;
		private boolean retainInBackStack;
		private Action actionType;

		public DataBundle(String url) {
			this(url, "");
		}

		public DataBundle(String url, String title) {
			this.url = url;
			this.title = title;
		}

		public DataBundle(String url, String title, String trackingSource) {
			this(url, title);
			this.trackingSource = trackingSource;
		}

		/** A page whose top panel shows the balance. */
		public DataBundle(String url, String title, boolean showBalanceTopPanel) {
			this(url, title);
			this.showBalanceTopPanel = showBalanceTopPanel;
		}

		public DataBundle(String url, String title, boolean showBalanceTopPanel, boolean backButtonEnabled, boolean reloadOnResume) {
			this(url, title, showBalanceTopPanel);
			this.backButtonEnabled = backButtonEnabled;
			this.reloadOnResume = reloadOnResume;
		}

		/** The page is kept when another opens over it. */
		public DataBundle(String url, String title, String trackingSource, Boolean shouldRetainInBackStack) {
			this(url, title, trackingSource);
			// The Boolean is unboxed into a primitive field, so it must not be null.
			this.retainInBackStack = shouldRetainInBackStack;
		}

		/** urlParams are added to the URL as query parameters. */
		public DataBundle(String url, String title, Map<String, Object> urlParams) {
			this(url, title);
			this.urlParams = urlParams;
		}

		public String getTitle() {
			return title;
		}

		/**
		 * Returns the inherited retain status from the opening data, not retainInBackStack.
		 */
		public RetainStatus getShouldRetainPreviousState() {
			return getRetainPreviousState();
		}

		public boolean isShowHeaderFooterEnable() {
			return showHeaderFooterEnable;
		}

		public void setShowHeaderFooterEnable(boolean showHeaderFooterEnable) {
			this.showHeaderFooterEnable = showHeaderFooterEnable;
		}

		/** The drawer/footer action that opened this page; the lobby footer highlights its tab. */
		public void setActionType(Action actionType) {
			this.actionType = actionType;
		}

		/**
		 * Returns false when the bundle has no URL parameters.
		 */
		public boolean containsKey(String key) {
			return urlParams != null && urlParams.containsKey(key);
		}
	}

	/**
	 * Set on attach and cleared on detach, so it is null while the screen is detached; the fields
	 * below are copied from the DataBundle by fetchIncomingData.
	 */
	protected IGeneralWebActivityContainer webContainer;
	protected ITopPanelBalanceState topPanelState;
	protected String openUrl;
	protected String title;
	protected String trackingSource;
	protected boolean isBackButtonEnable = true;
	protected boolean showBalanceTopPanelDpt;
	protected boolean canReloadUrl;
	protected boolean retainInstance;
	protected Action actionType;

	@Override
	protected void onAttached() {
		super.onAttached();
		webContainer = getContainer();
		// Without a container there is nothing to bind, so the top panel is not built and nothing
		// loads.
		if (webContainer == null) {
			return;
		}
		webContainer.attachToState(this);
		// The top panel is built and the page loaded only when the opening data is a DataBundle;
		// otherwise the container stays bound but empty.
		if (fetchIncomingData()) {
			createTopPanel();
			setupTopPanel();
			loadUrl();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (topPanelState != null) {
			topPanelState.onResume();
		}
		// With reloadOnResume set, the current URL loads again on each resume.
		if (canReloadUrl) {
			loadUrl();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (topPanelState != null) {
			topPanelState.onPause();
		}
	}

	@Override
	protected void onDetached() {
		// The panel is detached before the container reference is dropped, and the parent's detach
		// runs last.
		if (topPanelState != null) {
			topPanelState.detachFromContainer();
		}
		webContainer = null;
		super.onDetached();
	}

	@Override
	protected void onBackPressed() {
		// Device back follows the same path as the panel's back button, trying web history first
		// and then closing.
		onWebBackPressed(webContainer);
	}

	/**
	 * Reads the DataBundle this screen was opened with; false when there is none.
	 */
	protected boolean fetchIncomingData() {
		Object data = getOpeningData();
		if (!(data instanceof DataBundle)) {
			return false;
		}
		DataBundle bundle = (DataBundle) data;
		// Parameters are appended as query parameters, so a URL ending in ?a=1 with {b: 2} becomes
		// ...?a=1&b=2.
		openUrl = withParams(bundle.url, bundle.urlParams);
		title = bundle.title;
		trackingSource = bundle.trackingSource;
		isBackButtonEnable = bundle.backButtonEnabled;
		showBalanceTopPanelDpt = bundle.showBalanceTopPanel;
		canReloadUrl = bundle.reloadOnResume;
		retainInstance = bundle.retainInBackStack;
		actionType = bundle.actionType;
		return true;
	}

	public Action getActionType() {
		return actionType;
	}

	protected void createTopPanel() {
		topPanelState = new TopPanelBalanceState(this, this);
	}

	protected void setupTopPanel() {
		if (topPanelState == null || webContainer == null) {
			return;
		}
		topPanelState.attachToContainer(webContainer.getTopPanelContainer());
		topPanelState.updateTitle(title);
		topPanelState.showBackButton(isBackButtonEnable);
		// The close button is always hidden here.
		topPanelState.showCloseButton(false);
		topPanelState.showBalanceButton(showBalanceTopPanelDpt);
	}

	/** Loads this screen's URL in the web view. */
	protected void loadUrl() {
		if (webContainer != null && !StringUtils.isNullOrEmpty(openUrl)) {
			// The spinner shown here is hidden again when the load finishes or fails.
			webContainer.showProgressBar();
			webContainer.loadUrl(openUrl);
		}
	}

	/** Opens another URL in this screen. */
	protected void openUrl(String url) {
		// Replacing openUrl means a later reload on resume loads this page, not the bundle's.
		openUrl = url;
		loadUrl();
	}

	protected void closeActivity() {
		finish();
	}

	private static String withParams(String url, Map<String, Object> params) {
		// A null URL stays null, and loadUrl then loads nothing.
		if (url == null || params == null || params.isEmpty()) {
			return url;
		}
		Uri.Builder builder = Uri.parse(url).buildUpon();
		for (Map.Entry<String, Object> param : params.entrySet()) {
			// Each value is turned into text with String.valueOf, so a null value is added as
			// "null", and the builder encodes it.
			builder.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
		}
		return builder.build().toString();
	}

	// IGeneralWebActivityState ----------------------------------------------------------------

	@Override
	public void onCloseButtonPressed(IGeneralWebActivityContainer generalWebViewLayout) {
		closeActivity();
	}

	/**
	 * Phone and mail links and the app's own URL schemes are handled here; web URLs load in the
	 * web view.
	 */
	@Override
	public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer generalWebViewLayout, String url) {
		if (url == null) {
			return false;
		}
		if (url.startsWith("tel:")) {
			// The four-character prefix is stripped, so tel:123 passes 123 to the dialer.
			generalWebViewLayout.openPhoneCallApp(url.substring(4));
			return true;
		}
		// These links leave the app through the native utility, and returning true keeps the web
		// view from loading them.
		if (url.startsWith("mailto:") || url.startsWith("market:") || url.startsWith("intent:")) {
			openExternalUrl(url);
			return true;
		}
		// Returning false lets the web view load ordinary web and local pages itself.
		if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:") || url.startsWith("about:")) {
			return false;
		}
		// Any other scheme goes to the app's URL scheme manager. It counts as handled only when a
		// manager exists and accepts it; otherwise the web view gets it.
		UrlSchemeManager schemeManager = factoryClub().primitiveFactory().getUrlSchemeManager();
		return schemeManager != null && schemeManager.handle(this, UrlSchemeBaseSourceTags.VANILLA_PORTAL, url);
	}

	@Override
	public void webViewDidFinishLoad(IGeneralWebActivityContainer generalWebViewLayout, String url) {
		generalWebViewLayout.hideProgressBar();
		// The forward button's state is refreshed after each load, since the history can change.
		generalWebViewLayout.setForwardButtonEnabled(generalWebViewLayout.canWebViewGoForward());
	}

	@Override
	public void webViewDidStartLoad(IGeneralWebActivityContainer generalWebViewLayout, String url) {
		generalWebViewLayout.showProgressBar();
	}

	@Override
	public void onWebBackPressed(IGeneralWebActivityContainer generalWebViewLayout) {
		// With no container, as after detach, or with no web history, back closes the screen.
		if (generalWebViewLayout != null && generalWebViewLayout.canWebViewGoBack()) {
			generalWebViewLayout.webViewGoBack();
		} else {
			closeActivity();
		}
	}

	@Override
	public void onWebForwardPressed(IGeneralWebActivityContainer generalWebViewLayout) {
		if (generalWebViewLayout.canWebViewGoForward()) {
			generalWebViewLayout.webViewGoForward();
		}
	}

	@Override
	public void openExternalUrl(String url) {
		NativeUtilityFactory.instance().openExternalUrl(url);
	}

	@Override
	public void openLoginPage() {
		// The welcome screen starts first, then this one finishes so that back cannot return to
		// it.
		startActivityState(BaseActivityStateFactory.stateForBaseClass(WelcomeActivityState.class));
		finish();
	}

	@Override
	public void onMessageToNative(String status, String aid, String vidm, String vausername, String vaabt, long vadab,
								  String amn, String amtid, int amid) {
	}

	@Override
	public boolean listenMessageToNative(IGeneralWebActivityContainer generalWebViewLayout, String data, String action) {
		// The cashier page's deposit ({"eventName":"DEPOSIT","parameters":{amount, currency, type,
		// isFirstDeposit}}) reaches the trackers.
		try {
			// Only the DEPOSIT action is parsed, and missing fields reach the tracker as empty
			// strings or false through the opt getters. Other actions, a missing parameters object
			// or malformed JSON all return false.
			JSONObject deposit = "DEPOSIT".equals(action) ? new JSONObject(data).optJSONObject("parameters") : null;
			if (deposit != null) {
				Tracker.trackDeposit(deposit.optString("amount"), deposit.optString("currency"), deposit.optString("type"), deposit.optBoolean("isFirstDeposit"));
				return true;
			}
		} catch (JSONException e) {
			// not a message of the page's bridge
		}
		return false;
	}

	@Override
	public void onMessageToNavigate(AppConsts.NavEvents event, String url) {
		// An empty URL is ignored, and any other URL replaces the page in this screen.
		if (!StringUtils.isNullOrEmpty(url)) {
			openUrl(url);
		}
	}

	@Override
	public void webViewDidFailLoadWithError(IGeneralWebActivityContainer generalWebViewLayout, int errorCode) {
		generalWebViewLayout.hideProgressBar();
	}

	@Override
	public void setLimits(int periodId, long amount, int limitID) {
	}

	// ITopPanelEventListener ------------------------------------------------------------------

	@Override
	public boolean onTopPanelButtonPressed(TopPanelButtonId button_id) {
		// Panel back takes the device-back path, and other buttons go to the shared top panel
		// handler, whose answer is returned.
		if (button_id == TopPanelButtonId.BACK_BUTTON) {
			onWebBackPressed(webContainer);
			return true;
		}
		return onTopPanelCommonMenuButtonPressed(button_id);
	}
}
