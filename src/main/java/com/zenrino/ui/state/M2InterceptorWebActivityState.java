package com.zenrino.ui.state;

import com.zenrino.context.state.WhiteLabelAuthUserProfile;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.utils.BwinURLSchemeDataExtractor;
import com.zenrino.utils.BwinexData;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

@ActivityIdTag("M2InterceptorWebActivityId")
public class M2InterceptorWebActivityState extends GeneralWebActivityState {

	private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	private Listener listener;
	/**
	 * Set by any native message, whatever its status; after that, scheme URLs are neither parsed
	 * nor allowed to finish the state.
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
		void WebActivityDidFail(M2InterceptorWebActivityState state);
		void WebActivitySuccess(M2InterceptorWebActivityState state, String userName, String sso);
		void WebActivityDidCancel(M2InterceptorWebActivityState state);
		void onMessageToNative(M2InterceptorWebActivityState state, WhiteLabelAuthUserProfile profile);
	}

	@Override
	public void onMessageToNative(String userName, String sso, String aff, String pc, String firstLogin,
								  long serverTime, String statusCode, String errorMsg, int resultStatus) {

		mIsPostLoginEvent = true;

		// Only status 0 is acted on; any other value just sets the flag, with no listener call and
		// no finish.
		if (resultStatus == 0) {
			WhiteLabelAuthUserProfile whiteLabelAuthUserProfile = new WhiteLabelAuthUserProfile(userName, sso, aff, pc
					, firstLogin, serverTime, resultStatus);
			listener.onMessageToNative(this, whiteLabelAuthUserProfile);

			// close this activity.
			ThreadUtils.performOnMainThread(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			});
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
			// A NoSso prefix reports failure even after a native message.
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
			// Once a native message has arrived, this path leaves the state open; in the status-0
			// case, onMessageToNative finishes it.
			if (!mIsPostLoginEvent) {
				finish();
			}
		} else {
			handled = super.webViewShouldOverrideUrlLoading(webViewLayout, url);
		}
		return handled;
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
	protected void closeActivity() {
		// The cancel is reported only once a listener has been set.
		if(listener != null) {
			listener.WebActivityDidCancel(this);
		}
		super.closeActivity();
    }
}
