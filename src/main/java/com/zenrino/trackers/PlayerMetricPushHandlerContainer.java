/*
 * Handles the activity opened from a push notification. It reads the deeplink and campaignId
 * extras and reports a click when the intent action is "playermetric". It then routes the link
 * either to the main menu, when the app already shows a screen past startup, or to the URL scheme
 * manager followed by the splash screen, and finishes itself. A separate helper shows an in-app
 * banner from a bundle's title and payload.
 */
package com.zenrino.trackers;

import android.content.Intent;
import android.os.Bundle;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.PokerApplicationController;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.container.AppActivityContainer;
import com.zenrino.ui.container.SplashActivityContainer;
import com.zenrino.ui.inapppush.impl.InAppNotificationManager;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.SplashActivityState;
import com.zenrino.ui.state.WelcomeActivityState;
import com.zenrino.ui.view.inappnotification.SimpleInAppNotificationPresenter;
import com.zenrino.utils.StringUtils;

public class PlayerMetricPushHandlerContainer extends AppActivityContainer {


    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
        Intent intent = getIntent();

        Bundle bundle = null;
        // With no intent the bundle stays null, so no routing happens and the container is not
        // finished.
        if(intent != null)
        bundle = intent.getExtras();

        if(bundle != null && !bundle.isEmpty()) {

            // A missing link becomes an empty string, so the later trim calls never see null.
            String deepLink = bundle.getString("deeplink") != null ? bundle.getString("deeplink").trim() : "";
            // A missing or empty campaign id is replaced by a single space before it is reported.
            String campaignId = StringUtils.isNullOrEmpty(bundle.getString("campaignId")) ? " " : bundle.getString("campaignId");

            // Only intents with this action, compared case-insensitively, are reported as clicks;
            // other intents are still routed below.
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("playermetric")) {

                Tracker.trackAccessNotificationClicked(campaignId);

            }

            // When the new lobby is enabled, a welcome screen on top counts as a running app, and
            // the link goes to the main menu. When it is disabled, a welcome top state takes the
            // splash path instead.
            boolean isBWAppLaunched = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled();

            // When the app is already running past the splash screen, open the deep link via the main menu;
            // otherwise hand it to the URL scheme manager and start from the splash screen.
            if (ActivityStateStack.getStackSize() > 0 && ActivityStateStack.getTopState() instanceof SplashActivityState == false
                    && !(isBWAppLaunched == false && ActivityStateStack.getTopState() instanceof WelcomeActivityState)) {
                // Carries the link to the main menu in OpeningData with reason PROCESS_DEEPLINK.
                // The link is passed even when it is empty.
                Class<?> _state = BaseActivityStateFactory.stateForBaseClass(MainMenuActivityState.class);
                MainMenuActivityState.OpeningData data = new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.PROCESS_DEEPLINK);
                data.setDeepLinkURL(deepLink.trim());
                ActivityStateStack.startActivityState(_state, data);
            } else {
                // An empty link skips the URL scheme manager, but the splash screen is still
                // started.
                if (!StringUtils.isNullOrEmpty(deepLink.trim())) {
                    PokerApplicationController.instance().appContext().factoryClub().primitiveFactory().getUrlSchemeManager().handle(null, UrlSchemeBaseSourceTags.DEEP_LINK, deepLink.trim());
                }
                startActivity(new Intent(this, SplashActivityContainer.class));

            }
            // Both branches end here, so this container does not remain on the back stack.
            finish();
        }
    }

    /**
     * The bundle must not be null. No banner is shown when the payload is missing or empty, and a
     * missing title becomes an empty string.
     */
    public void showInAppNotification(Bundle bundle) {

        String message = bundle.getString("payload");
        String title = bundle.getString("title") != null ? bundle.getString("title") : "";

        if (!StringUtils.isNullOrEmpty(message)) {
            InAppNotificationManager.showInAppNotification(new SimpleInAppNotificationPresenter(
                    title, message));
        }


    }
}
