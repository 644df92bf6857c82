/*
 * Base welcome screen that decides what to do from the reason it was opened with.
 * handleOpeningData reads the opening data, clears it, and branches on the reason. Depending on
 * the reason it prepares login fields, shows dialogs, tries automatic or manual login, exits, or
 * moves to registration. It runs on attach and again each time the state returns to the top with a
 * container, so clearing the data keeps a return to this screen from redoing the previous action.
 * Subclasses supply session restore and auto-login and may override the empty hooks.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.TouchIdSettings;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.container.IWelcomeActivityContainer;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.LoggerD;

@ActivityIdTag("WelcomeActivityId")
public abstract class WelcomeActivityState extends PokerActivityState {


    /**
     * Holds the reason plus an optional message shown in the logout-style dialogs. The
     * registration state sends START with a null message.
     */
    public static class OpeningData extends BaseActivityState.BaseOpeningData {

        public final OpenReason reason;
        public final String message;

        public OpeningData(OpenReason reason, String message) {
            this.reason = reason;
            this.message = message;
        }
    }

    public static enum OpenReason {
        START,
        CONNECTION_LOST,
        LOGOUT,
        EXIT,
        USER_KICKED,
        HANDSHAKE_FAILED,
        AUTO_LOGIN_LOBBY,
        REGISTER,
        IDLELOGOUT,
        ABOUTTOLOGOUT,;
    }

    public TouchIdSettings getTouchIdSettings() {
        return settings;
    }

    public void setTouchIdSettings(TouchIdSettings settings) {
        this.settings = settings;
    }

    /**
     * Read from app settings when the instance is created. onDetached sets it to null, so
     * getTouchIdSettings can return null afterwards, which the START branch checks.
     */
    private TouchIdSettings settings = appContext().appSettings().touchIdSettings();


    @Override
    protected void onBecomeTop() {

        // Without a container the opening data stays untouched until onAttached handles it.
        if (getContainer() != null) {
            handleOpeningData();
        }
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        handleOpeningData();
    }

    /**
     * Starts the main menu with the given data and finishes this screen.
     */
    protected void showMainMenu(MainMenuActivityState.OpeningData data) {

        {
            Tracker.trackAccessMainMenu();
            new MainMenuActivityState.OpeningData(MainMenuActivityState.OpenReason.START_LOBBY).setIsFromLoginScreen(true);
            startActivityState(ActivityStateFactory.stateForBaseClass(MainMenuActivityState.class), data);
            finish();


        }
    }

    protected void navigateToRegistration(boolean isFromLogin) {

    }

    public void handleOpeningData() {
        // The cast needs opening data of this class or null. The data is cleared at once so each
        // reason is acted on only once.
        OpeningData openingData = (OpeningData) getOpeningData();
        BaseBrandCustomizationConfig brandCustomizationConfig = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();

        setOpeningData(null);
        if (openingData != null) {
            if (openingData.reason == OpenReason.START) {
                checkForExternalLoginDataOnStart();
                prepareLoginFields();

                // Without the new-lobby option, START attempts auto-login when the session can be
                // restored and falls back otherwise. With it, only the touch-ID-at-next-login
                // setting triggers a login attempt; otherwise nothing is tried.
                if (!brandCustomizationConfig.isNewLobbyEnabled()) {
                    if (canRestoreSession(openingData.reason)) {
                        LoggerD.d("Android35 WelcomeActivityState tryAutoLogin handleOpeningData");
                        tryAutoLogin();
                    } else {

                        tryLoginWithoutAutoLogin();
                    }
                }
                else {
                    if (brandCustomizationConfig.isNewLobbyEnabled())
                    {
                        if (getTouchIdSettings()!=null && getTouchIdSettings().isUseTouchIdAtNextLoginEnabled()) {
                            tryLoginWithoutAutoLogin();
                        }
                    }
                }
            } else if (openingData.reason == OpenReason.LOGOUT || openingData.reason == OpenReason.USER_KICKED || openingData.reason == WelcomeActivityState.OpenReason.IDLELOGOUT) {
                prepareLoginFields();
                if (openingData.message != null) {
                    String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected);
                    String message = openingData.message;
                    if (brandCustomizationConfig.isNJBrand()) {
                        title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_logout_btn);
                    }


                    BasicMessagePopupPresenter popupPresenter;

                    // The log-back-in button label is used only when idle time is enabled in
                    // config and the reason is IDLELOGOUT. LOGOUT and USER_KICKED always get the
                    // plain OK dialog.
                    if (appContext() != null && appContext().appConfig() != null && appContext().appConfig().isIdleTimeEnabled() && openingData.reason == OpenReason.IDLELOGOUT) {
                        String okBtnTitle = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_IDLESESSIONTIMER_LOGBACKINBUTTON);
                        popupPresenter = BasicMessagePopupPresenter.okDialog(title, message, okBtnTitle);

                    } else {
                        popupPresenter = BasicMessagePopupPresenter.okDialog(title, message);
                    }
                    showDialog(popupPresenter);
                }
            } else if (openingData.reason == OpenReason.CONNECTION_LOST) {
                // Reconnect is offered only when the subclass allows restoring the session and the
                // NJ brand check is false. Answering yes runs tryAutoLogin; answering no does
                // nothing.
                if (canRestoreSession(openingData.reason)) {
                    if (!brandCustomizationConfig.isNJBrand()) {
                        String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_reconnect);
                        String message = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected);
                        BasicMessagePopupPresenter popupPresenter = BasicMessagePopupPresenter.yesNoDialog(title, message, new BasicMessagePopupPresenter.Listener() {
                            @Override
                            public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean yes) {
                                if (yes) {
                                    LoggerD.d("Android35 WelcomeActivityState tryAutoLogin handleOpeningData CONNECTION_LOST");
                                    tryAutoLogin();
                                }
                            }
                        });
                        showDialog(popupPresenter);
                    }
                }
            } else if (openingData.reason == OpenReason.HANDSHAKE_FAILED) {
                String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected);
                String message = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected);
                BasicMessagePopupPresenter popupPresenter = BasicMessagePopupPresenter.okDialog(title, message);
                showDialog(popupPresenter);
            } else if (openingData.reason == OpenReason.EXIT) {
                prepareLoginFields();
                // exitApp is reached only when the container implements the welcome container
                // interface; otherwise EXIT just prepares the fields.
                if (getContainer() instanceof IWelcomeActivityContainer) {
                    ((IWelcomeActivityContainer) getContainer()).exitApp();
                }

            } else if (openingData.reason == OpenReason.AUTO_LOGIN_LOBBY) {
                // The loader is shown and external login data is checked before any auto-login,
                // even when the session cannot be restored.
                showTransparentScreenLoader();
                checkForExternalLoginDataOnStart();
                if (canRestoreSession(openingData.reason)) {
                    LoggerD.d("Android35 WelcomeActivityState tryAutoLogin handleOpeningData canRestoreSessio");
                    tryAutoLogin();
                }

            } else if (openingData.reason == OpenReason.REGISTER) {
                navigateToRegistration(false);

            }
        }
        // Runs after the branch above, so prepareLoginFields can run twice in one call; for
        // example, START with the NJ brand flag true calls it twice. ABOUTTOLOGOUT has no branch
        // above and is handled only here.
        if (brandCustomizationConfig.isNJBrand()  || ((openingData != null && openingData.reason == OpenReason.ABOUTTOLOGOUT))) {
            prepareLoginFields();
        }

    }

    public void onExternalLoginDataReceived() {
    }

    /**
     * These hooks do nothing in the base class; subclasses override them to add behaviour.
     */
    protected void checkForExternalLoginDataOnStart() {
    }

    protected void showTransparentScreenLoader() {
    }

    /**
     * Decides per reason whether the stored session may be restored. START, CONNECTION_LOST and
     * AUTO_LOGIN_LOBBY consult it.
     */
    protected abstract boolean canRestoreSession(OpenReason reason);

    protected abstract void tryAutoLogin();

    protected void tryLoginWithoutAutoLogin() {
    }

    protected void prepareLoginFields() {
    }

    @Override
    protected void onDetached() {
        // Dropping the settings means a later START with the new lobby sees null and skips the
        // touch-ID login.
        settings = null;
        super.onDetached();
    }
}
