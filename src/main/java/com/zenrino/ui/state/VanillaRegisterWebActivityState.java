/*
 * Hosts the registration web page and turns navigations to the app's custom URL schemes into
 * listener callbacks. Opening data arrives as a DataBundle, which fetchIncomingData copies into
 * the listener, pre-auth profile and registration URL fields; later callbacks rely on the listener
 * being set there. webViewShouldOverrideUrlLoading inspects each navigated URL. Registration and
 * session-result links are reported to the listener and close the state. External-app links are
 * opened outside and flagged so onResume skips the reload. Other URLs go to the URL scheme manager
 * or the base web state.
 */
package com.zenrino.ui.state;

import com.zenrino.context.state.AuthUserProfile;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.BwinURLSchemeDataExtractor;
import com.zenrino.utils.BwinexData;
import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;

import java.net.URI;
import java.util.Map;

@ActivityIdTag("VanillaRegisterWebActivityId")
public class VanillaRegisterWebActivityState extends GeneralWebActivityState {
    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Supplied through DataBundle in fetchIncomingData. setupTopPanel and
     * webViewShouldOverrideUrlLoading call it without a null check, while closeActivity,
     * openLoginPage and onMessageToNative tolerate null.
     */
    private Listener listener;
    private AuthUserProfile preAuthProfile;
    private String registrationUrl;
    // Set while a bankid:// link is open in the external app, so returning from it does not
    // reload the page.
    private boolean isBankIDOpened;

    /**
     * Callbacks to the state's owner; most pass this state so the owner can tell which
     * registration screen reported.
     */
    public interface Listener {
        void vanillaRegisterWebActivityDidFail(VanillaRegisterWebActivityState stateRef);

        void vanillaRegisterWebActivityDidCancel(VanillaRegisterWebActivityState stateRef);

        void vanillaRegisterWebActivityDidRegisterUser(VanillaRegisterWebActivityState stateRef, BwinexData data);

        void vanillaRegisterWebActivityBankID(VanillaRegisterWebActivityState stateRef, String bankID);

        /**
         * When true, setupTopPanel shows the back button instead of close, and openLoginPage does
         * not start the welcome state.
         */
        boolean getIsFromRegistrationScreen();

        void messageToNative(String messageTitle, String messageBody, String messageSource, String messageUrl, String messageId);

    }

    /**
     * Carries the registration URL, listener and optional pre-auth profile. The shorter
     * constructors default the title to an empty string and the profile to null. The URL goes to
     * the base bundle and is also kept here for registration logging.
     */
    public static class DataBundle extends GeneralWebActivityState.DataBundle {
        private final Listener listener;
        private final AuthUserProfile preAuthProfile;
        private final String registrationUrl;

        public DataBundle(String registrationUrl, Listener listener) {
            this(registrationUrl, "", listener);
        }

        public DataBundle(String registrationUrl, String title, Listener listener) {
            this(registrationUrl, title, listener, null);
        }

        public DataBundle(String registrationUrl, String title, Listener listener, AuthUserProfile preAuthProfile) {
            super(registrationUrl, title);
            this.listener = listener;
            this.preAuthProfile = preAuthProfile;
            this.registrationUrl=registrationUrl;
        }
    }

    @Override
    public void onAttached() {
        super.onAttached();
    }

    @Override
    protected void setupTopPanel() {
        super.setupTopPanel();
        // Close is shown only when config enables it and the screen was not opened from
        // registration. For example, config on and getIsFromRegistrationScreen false gives close
        // visible and back hidden. Any other combination hides close and uses the base back-button
        // flag.
        if (registrationCloseButtonEnabled() && !listener.getIsFromRegistrationScreen()) {
            topPanelState.showCloseButton(true);
            topPanelState.showBackButton(false);

        } else {
            topPanelState.showCloseButton(false);
            topPanelState.showBackButton(isBackButtonEnable);
        }
    }

    private boolean registrationCloseButtonEnabled() {
        // A null config counts as disabled.
        return appConfig() != null && appConfig().isRegistrationCloseButtonEnabled();
    }

    @Override
    protected void onResume() {
        // Coming back from the external-app link skips the base resume, so the page is not
        // reloaded. The flag is then cleared so the next resume behaves normally.
        if (!isBankIDOpened) {
        super.onResume();
        }
        isBankIDOpened = false;
    }

    @Override
    protected boolean fetchIncomingData() {
        if (!super.fetchIncomingData()) {
            return false;
        }
        try {
            // A bundle of any other type makes the cast fail, and the error is rethrown unchecked
            // instead of returning false.
            DataBundle data = (DataBundle) getOpeningData();
            listener = data.listener;
            preAuthProfile = data.preAuthProfile;
            registrationUrl=data.registrationUrl;
            return true;
        } catch (Exception e) {
            throw new RuntimeException("Opening data parsing error", e);
        }
    }

    @Override
    public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer callback, String url) {
        if (log.isLoggableD())
            log.d("webViewShouldOverrideUrlLoading with url: " + url);
        boolean consumed = false;
        // Registration event links may carry an accountID query parameter, which is saved as the
        // source account ID. Spaces are stripped first because URI rejects them. Parse errors are
        // ignored, and the URL continues through the checks below.
        if (url.startsWith("bwinex://?event=registration")) {
            try {
                  URI uri = new URI(url.replaceAll(" ",""));
                if (StringUtils.isNullOrEmpty(uri.getHost())) {
                    Map<String, String> queries = HttpUtils.parseUrlQuery(uri.getRawQuery());
                    if (queries.containsKey("accountID"))
                        appContext().appSettings().setSourceAccountID(queries.get("accountID"));
                }


            } catch (Exception e) {
            }
        }
        // Session-result links end the flow: each branch reports to the listener, then finish
        // closes the state and the URL is consumed.
        if (url.startsWith("bwin://") || url.startsWith("bwinex://bankSessionId=")) {
            if (url.startsWith("bwin://noSso")) {
                listener.vanillaRegisterWebActivityDidFail(this);
            } else if (url.startsWith("bwinex://bankSessionId=")) {
                // For a link whose text after "//" is bankSessionId=abc, getBankID returns abc.
                String bankID = getBankID(url);
                listener.vanillaRegisterWebActivityBankID(this, bankID);
                isBankIDOpened = false;
            } else {
                // The super cookie from the link replaces the stored one before the login result
                // is checked, so it is saved even when the outcome is a failure.
                BwinexData data = BwinURLSchemeDataExtractor.extractData(url);
                appContext().appSettings().replaceSuperCookie(data.getSuperCookie());
                if (appConfig() != null && appConfig().isRegistnLogEnabled()) {
                    Tracker.logRegistrationevent(registrationUrl+" "+url+" "+data.getUserName());
                }
                if (data.isLoggedIn()) {
                    listener.vanillaRegisterWebActivityDidRegisterUser(this, data);
                } else {
                    listener.vanillaRegisterWebActivityDidFail(this);
                }
            }

            finish();
            consumed = true;
        } else if (url.startsWith("bankid://")) {
            // External-app links open outside the web view, and the flag makes the following
            // onResume skip the reload. This branch returns directly, so finish is not called.
            isBankIDOpened = true;
            openExternalUrl(url);
            return true;
        } else {
            // Other URLs are offered to the shared URL scheme manager first, then to the base web
            // state's handling.
            if (appContext().factoryClub().primitiveFactory().getUrlSchemeManager().handle(this, UrlSchemeBaseSourceTags.VANILLA_PORTAL, url)) {
                consumed = true;
            } else {
                consumed = super.webViewShouldOverrideUrlLoading(callback, url);
            }
        }


        return consumed;
    }


    public AuthUserProfile getPreAuthProfile() {
        return preAuthProfile;
    }

    @Override
    protected void closeActivity() {
        // Any close reports a cancel to the listener, when one is set, before the base close runs.
        if (listener != null) {
            listener.vanillaRegisterWebActivityDidCancel(this);
        }
        super.closeActivity();
    }

    // Returns the value of the last "key=value" path segment after "//".
    private String getBankID(String url) {
        String bankID = null;

        if (url.contains("//")) {
            String header = url.substring(url.indexOf("//") + 2);
            String[] pairs = header.split("/");

            // Splitting "a=1/b=2" gives the pairs a=1 and b=2; the later one overwrites the
            // earlier, so the result is 2. Segments without exactly one "=" are skipped. A URL
            // without "//" or without such a segment yields null.
            for (String pair : pairs) {
                String[] keyPair = pair.split("=");
                if (keyPair.length == 2) {
                    String key = keyPair[0];
                    bankID = keyPair[1];
                }
            }
        }
        return bankID;
    }

    @Override
     public void openLoginPage() {
        System.out.println("MORGAN VanillaRegisterWebActivityState IsFromLoginRegis " + (listener != null && listener.getIsFromRegistrationScreen()));
        // onBackPressed is handed to the main thread. The welcome state is then started only when
        // no listener is set or the screen was not opened from registration.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        });

        if (listener == null || !listener.getIsFromRegistrationScreen()) {
            WelcomeActivityState.OpeningData welcomeData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.START, null);
            startActivityState(ActivityStateFactory.stateForBaseClass(WelcomeActivityState.class), welcomeData);
        }
    }

    @Override
    public void onMessageToNative(String messageTitle, String messageBody,
                                     String messageSource, String messageUrl, String messageId, long postedTime,
                                     String iconUrl, String params, int  status) {
        // Only messages with status 0 are forwarded. After passing one on, the state finishes on
        // the main thread; without a listener nothing happens.
        if (status == 0)
        {
            if (listener != null) {
                listener.messageToNative(messageTitle, messageBody, messageSource, messageUrl, messageId);
                ThreadUtils.performOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });

            }

        }

    }
}
