package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.utils.BwinURLSchemeDataExtractor;
import com.zenrino.utils.BwinexData;
import com.zenrino.utils.LoggerD;

@ActivityIdTag("ForgotPasswordWebActivityId")
public class ForgotPasswordWebActivityState extends GeneralWebActivityState {

	private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	/**
	 * Null until fetchIncomingData copies it from the opening DataBundle.
	 */
	private Listener listener;
	/**
	 * Set by onMessageToNative; once true, scheme URLs are no longer parsed for login data, so the
	 * result is not reported a second time.
	 */
	private boolean mIsPostLoginEvent;

    public static class DataBundle extends GeneralWebActivityState.DataBundle {
        private Listener listener;

		public DataBundle(String url, Listener listener) {
        	this(url, "", listener);
		}

		public DataBundle(String url, String title, Listener listener) {
        	super(url, title);
        	this.listener = listener;
		}
	}
    
	public interface Listener {
		void WebActivityDidFail(ForgotPasswordWebActivityState state);
		void WebActivitySuccess(ForgotPasswordWebActivityState state, String userName, String sso);
		void WebActivityDidCancel(ForgotPasswordWebActivityState state);
	}

	/**
	 * Lifecycle
	 */
	@Override
	public void onAttached() {
		super.onAttached();
	}

	@Override
	protected boolean fetchIncomingData() {
		if (!super.fetchIncomingData()) {
			return false;
		}
		try {
			// The opening data must be this class's DataBundle; any failure here becomes a
			// RuntimeException with a fixed message.
			DataBundle dataBundle = (DataBundle) getOpeningData();
			listener = dataBundle.listener;
			return true;
		} catch(Exception e) {
			throw new RuntimeException("Opening data parsing error");
		}
	}

	@Override
	public void onMessageToNative(String userName, String sso, String aff, String pc, String firstLogin,
								  long serverTime, String statusCode, String errorMsg, int resultStatus) {
		mIsPostLoginEvent = true;
		// Both values are needed: userName "x" with a null sso is reported as a failure.
		if (userName != null && sso != null) {
			listener.WebActivitySuccess(this, userName, sso);
		}
		else {
			listener.WebActivityDidFail(this);
		}
	}

	@Override
	public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer webViewLayout, String url) {
		if (log.isLoggableD()) {
			log.d("webViewShouldOverrideUrlLoading with url: " + url);
		}
		boolean handled;
		if (url.startsWith("bwin://") || url.startsWith("bwinex://")) {
			handled = true;
			// A NoSso prefix is a failure whatever the flag says.
			if (url.startsWith("bwin://NoSso") || url.startsWith("bwinex://NoSso")) {
				listener.WebActivityDidFail(this);
			} else {
				if (!mIsPostLoginEvent) {
					BwinexData loginData = BwinURLSchemeDataExtractor.extractData(url);
					if (loginData.isLoggedIn()) {
						listener.WebActivitySuccess(this, loginData.getUserName(), loginData.getSso());
					} else {
						listener.WebActivityDidFail(this);
					}
				}
			}
			finish();
		} else {
			handled = super.webViewShouldOverrideUrlLoading(webViewLayout, url);
		}
		return handled;
	}

	@Override
	protected void closeActivity() {
		// The cancel is reported only once a listener has been set.
		if(listener != null) {
			listener.WebActivityDidCancel(this);
		}
		super.closeActivity();
    }
}
