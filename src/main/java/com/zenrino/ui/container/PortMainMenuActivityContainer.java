package com.zenrino.ui.container;

import android.view.View;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.zenrino.config.MainMenuItems;
import com.zenrino.core.ui.CpBaseFragment;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.drawermenu.container.IDrawerMenuContainer;
import com.zenrino.lobby.licence.LicenceBottomSheetDialogView;
import com.zenrino.poker.lobby.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.parent.CpBaseParentRTMSActivityContainer;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.IMainMenuActivityContainer;
import com.zenrino.ui.state.IMainMenuActivityState;
import com.zenrino.ui.view.ILastLoginTimeView;
import com.zenrino.ui.view.IPlayerAndTableCountsContainer;
import com.zenrino.ui.view.ITopPanelContainer;
import com.zenrino.utils.LoggerD;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Portrait main menu container of the new lobby: keeps the main menu state it is attached to, the
 * RTMS connection, the licence bottom sheet and the promo banner's JavaScript bridge. The
 * Compose lobby (tiles, balance, LHN, footer) is set up by its subclasses; the old lobby's views
 * (drawer, counts panel, radiator, last-login label) do not exist here, so their calls do nothing.
 */
public class PortMainMenuActivityContainer extends CpBaseParentRTMSActivityContainer implements IMainMenuActivityContainer {

    private static final LoggerD.Log log = LoggerD.getLogger("PortMainMenuActivityContainer");

    /**
     * Title of the web page a banner tap opens; subclasses set a default when it is still null.
     */
    protected String mWebBrowserTitle;

    private IMainMenuActivityState state;
    private LicenceBottomSheetDialogView licenceBottomSheetDialogView;
    private String stringLiteralHeaderTag;

    protected IMainMenuActivityState getState() {
        return state;
    }

    @Override
    public void attachToState(IMainMenuActivityState mainMenuState, ArrayList buttonsDataList, boolean isRealMoney) {
        state = mainMenuState;
    }

    public void balanceChanged(String balance) {
    }

    /**
     * Public here, as the lobby's header and footer container interface calls it from its state.
     */
    @Override
    public void refreshUI() {
        super.refreshUI();
    }

    /**
     * Opens the promotion behind a banner tap; the main lobby container does it through the
     * login route.
     */
    public void loadPromotion(String url) {
    }

    public void scrollToTop() {
    }

    public void showCpScreenLockDialog() {
    }

    @Override
    public void setMainLobbyDynamicItems(List<MainMenuItems> dynamicItems) {
    }

    @Override
    public void showPlayerAndTableCounts(boolean show) {
    }

    @Override
    public IPlayerAndTableCountsContainer getPlayerAndTableCountsContainer() {
        return null;
    }

    /**
     * The licence sheet is inflated from its stub on the first toggle and reused afterwards.
     */
    @Override
    public void toggleLicenceViewVisibility() {
        if (licenceBottomSheetDialogView == null) {
            ViewStub licenceViewStub = findViewById(R.id.licenceViewStub);
            if (licenceViewStub != null) {
                licenceBottomSheetDialogView = (LicenceBottomSheetDialogView) licenceViewStub.inflate();
            }
        }
        if (licenceBottomSheetDialogView != null) {
            licenceBottomSheetDialogView.toggleVisibility();
        }
    }

    @Override
    public void hideLicenceView() {
        if (licenceBottomSheetDialogView != null && licenceBottomSheetDialogView.getVisibility() == View.VISIBLE) {
            licenceBottomSheetDialogView.hideView();
        }
    }

    @Override
    public void hideMainLobbyTiles() {
    }

    /**
     * A lobby or page opened as a fragment takes the tiles' place; they come back once the last
     * fragment state has gone.
     */
    @Override
    public void setFragment(Fragment fragment, String tag, boolean containerContainsFooter) {
        hideMainLobbyTiles();
        super.setFragment(fragment, tag, containerContainsFooter);
    }

    /**
     * Once the last fragment state has left the stack (the back-stack listener asks after it has
     * gone), the tiles show and no fragment is current.
     */
    @Override
    public CpBaseFragment getCurrentFragment() {
        return FragmentStateStack.getTopState() == null ? null : super.getCurrentFragment();
    }

    @Override
    public void removeFragment(Fragment fragment) {
        super.removeFragment(fragment);
        if (FragmentStateStack.getStackSize() == 0) {
            showMainLobbyTiles();
        }
    }

    @Override
    public void showMainLobbyTiles() {
    }

    @Override
    public IDrawerMenuContainer getDrawerContainer() {
        return null;
    }

    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return null;
    }

    @Override
    public void registerForLifeCycleObserver() {
    }

    @Override
    public void unRegisterLifeCycleObserver() {
    }

    @Override
    public void setupSwitcher(boolean isRealMoney) {
    }

    @Override
    public void setupAdditionsView(String titleLiteral, String descLink) {
    }

    @Override
    public void setDepositVisible(boolean isVisible) {
    }

    @Override
    public void setMoneyTypeSwitchVisible(boolean isVisible) {
    }

    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener listener) {
    }

    @Override
    public void hideLastLogin() {
    }

    @Override
    public String getStringLiteralHeaderTag() {
        return stringLiteralHeaderTag;
    }

    @Override
    public void saveStringLiteralHeaders(String resourceDate) {
        stringLiteralHeaderTag = resourceDate;
    }

    @Override
    public void onOpeningData(BaseActivityState.BaseOpeningData openingData) {
    }

    @Override
    public void initPLPDialog() {
    }

    /**
     * The post-login popups come to the lobby as RTMS notifications, so showing them means
     * opening the RTMS connection.
     */
    public void showPostLoginPDialog() {
        createSocketConnection();
    }

    @Override
    public void disableUserInteraction() {
        com.zenrino.core.manager.UserInteractionManager.setupInactivityNotifications(0, 0);
    }

    @Override
    public void activeUserInteraction(int inactivityThresholdMs, int inactivityNotifyPeriodMs) {
        // The session components pass the inactivity threshold and the report interval, in ms.
        com.zenrino.core.manager.UserInteractionManager.setupInactivityNotifications(inactivityThresholdMs, inactivityNotifyPeriodMs);
    }

    @Override
    public boolean canRestoreLoginSession() {
        return false;
    }

    @Override
    public void closeRTMSConnection() {
        closeRTMSSocketConnection();
    }

    @Override
    public void startRTMSConnection() {
        createSocketConnection();
    }

    @Override
    public void initExpo() {
    }

    @Override
    public void cleanExpoWebviewObjects() {
    }

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        return null;
    }

    @Override
    public void sendBannerImage(String imageName) {
    }

    @Override
    public void showLastLogin(ILastLoginTimeView.LastLoginTimeLabelData label) {
    }

    @Override
    public void hideHomeGamesTile(boolean isVisible) {
    }

    @Override
    public void updateButtons(ArrayList buttons, boolean isRealMoney) {
    }

    @Override
    public void showElapsedTimerView(boolean show) {
    }

    @Override
    public void updateMyTournamentsCount(String myTourneysCount) {
    }

    /**
     * Bridge the banner page calls as window.external.messageToNative(json): an event carrying
     * a url in its eventData opens that promotion.
     */
    public class JavaScriptInterface {

        private final String pageUrl;

        public JavaScriptInterface(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        @JavascriptInterface
        public void messageToNative(String message) {
            log.d("Banner " + pageUrl + " messageToNative " + message);
            try {
                JSONObject event = new JSONObject(message);
                JSONObject eventData = event.optJSONObject("eventData");
                String url = eventData != null ? eventData.optString("url", null) : null;
                if (url != null && !url.isEmpty()) {
                    runOnUiThread(() -> loadPromotion(url));
                }
            } catch (JSONException e) {
                log.d("Banner message is not JSON: " + message);
            }
        }
    }
}
