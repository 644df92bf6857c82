/*
 * Shows a web page and reports its login outcome to a Listener passed in through the opening
 * DataBundle. The result comes either from a native message carrying a user id and SSO, or from an
 * intercepted URL with a custom scheme. The first native message sets a flag so later scheme URLs
 * do not report a second time. Closing the screen by other means reports a cancel.
 */
package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.utils.BwinURLSchemeDataExtractor;
import com.zenrino.utils.BwinexData;
import com.zenrino.utils.LoggerD;

@ActivityIdTag("OfflineMessagesWebActivityId")
public class OfflineMessagesWebActivityState extends GeneralWebActivityState {

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * Set by the first native message; it stops the scheme-URL path from sending a second success
     * or failure.
     */
    private boolean mIsPostLoginEvent;
    private Listener listener;

    @Override
    public void onAttached() {
        super.onAttached();
    }

    @Override
    protected boolean fetchIncomingData() {
        // The opening data must be this class's DataBundle. A wrong type or null data throws while
        // reading the listener and is rethrown as a RuntimeException.
        if(!super.fetchIncomingData())
            return false;

        try {
            DataBundle dataBundle = (DataBundle) getOpeningData();
            listener = dataBundle.listener;
            return true;
        }
        catch (Exception ime) {
            throw new RuntimeException("Opening data parsing error");
        }

    }

    @Override
    public void onMessageToNative(String userId, String sso, String command, String url,
                                  String copaUserId, long transactionId, String tournamentId, String tableTypeId, int tableId) {
        mIsPostLoginEvent = true;
        // Succeeds only when both the user id and the SSO are present; otherwise it reports
        // failure.
        if(userId != null && sso != null) {
            listener.offlineMessagesLoadDidSuccess(this, userId, sso);
        } else {
            listener.offlineMessagesLoadDidFail(this);
        }
    }

    @Override
    public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer container, String url) {
        if(log.isLoggableD()) {
            log.d("webViewShouldOverrideUrlLoading with url: " + url);
        }

        // Custom-scheme URLs are always consumed and end the screen. A NoSso URL always reports
        // failure, while other scheme URLs report only if no native message came first.
        if (url.startsWith("bwin://")) {
            if(url.startsWith("bwin://NoSso")) {
                listener.offlineMessagesLoadDidFail(this);
            } else {
                if(!mIsPostLoginEvent) {
                    BwinexData bwinexData = BwinURLSchemeDataExtractor.extractData(url);
                    // Uses the user name and SSO extracted from the URL as the success data.
                    if(bwinexData.isLoggedIn()) {
                        listener.offlineMessagesLoadDidSuccess(this, bwinexData.getUserName(), bwinexData.getSso());
                    } else {
                        listener.offlineMessagesLoadDidFail(this);
                    }
                }
            }
            finish();
            return true;
        }

        return super.webViewShouldOverrideUrlLoading(container, url);
    }

    @Override
    protected void closeActivity() {
        // Only cancel goes through this path; the scheme-URL path calls finish directly.
        if(listener != null) {
            listener.offlineMessagesLoadDidCancel(this);
        }
        super.closeActivity();
    }

    public interface Listener {
        void offlineMessagesLoadDidSuccess(OfflineMessagesWebActivityState offlineMessagesWebActivityState, String userId, String sso);
        void offlineMessagesLoadDidFail(OfflineMessagesWebActivityState offlineMessagesWebActivityState);
        void offlineMessagesLoadDidCancel(OfflineMessagesWebActivityState offlineMessagesWebActivityState);
    }

    public static class DataBundle extends GeneralWebActivityState.DataBundle {
        private Listener listener;
        /**
         * Defaults the screen title to an empty string.
         */
        public DataBundle(String initialUrl, Listener listener) {
            this(initialUrl, "", listener);
        }
        public DataBundle(String initialUrl, String screenTitle, Listener listener) {
            super(initialUrl, screenTitle);
            this.listener = listener;
        }
    }
}
