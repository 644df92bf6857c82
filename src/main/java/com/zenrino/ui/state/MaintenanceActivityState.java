/*
 * Decides whether the maintenance screen must appear and then drives it. The static
 * shouldShowMaintenance works without an instance, while onAttached passes the current config to
 * updateWithConfig, which picks the migration, disabled, maintenance or update view on the
 * attached container. The chosen view is kept in currentScreenType so the yes and no handlers know
 * which URL to open or which path to resume. While maintenance is active, a 15 second timer
 * re-downloads the config and re-runs the same checks. Leaving the screen goes through
 * closeMaintenance, which leads either to a backend handshake and the main menu or to the welcome
 * screen.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.AppUtils;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.utils.AppConfigDownloader;
import com.zenrino.config.utils.UpdateAppUtils;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.VersionAndDeviceVo;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.pgbackend.impl.PGConnectionOpener;
import com.zenrino.pgbackend.impl.PGPokerBackend;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.VersionComparator;

@ActivityIdTag("MaintenanceActivityId")
public class MaintenanceActivityState extends PokerActivityState implements IMaintenanceActivityState, TimerUtils.Callback {
    /**
     * Delay in milliseconds before the config is fetched again while the maintenance view is
     * shown.
     */
    private static final int REFRESH_TIME = 15000; //15 seconds

    IMaintenanceActivityContainer container;

    AppConfigDownloader appConfigDownloader;
    /**
     * Taken from the opening data in onAttached; closeMaintenance only opens the welcome screen
     * when this is true and the new lobby is off.
     */
    boolean shouldOpenWelcomeScreen = false;

    /**
     * Holds the single pending refresh timer; start and stop both clear it so at most one is held
     * at a time.
     */
    private transient TimerUtils.Cancelable timer;

    /**
     * Set by each show method before the container is updated; stays null until one of them runs,
     * so the yes handler does nothing in that case.
     */
    private SCREENTYPE currentScreenType = null;
    public enum SCREENTYPE { MAINTENANCE, MIGRATION, FORCEUPGRADE, DISABLED };

    /**
     * Any blocking condition (disabled, maintenance, mandatory update, migration) returns early.
     * Otherwise an optional update is shown unless the same latest version was already proposed
     * less than a day ago.
     */
    public static boolean shouldShowMaintenance(AppContext appContext) {
        PokerAppConfig config = appContext.appConfig();
        System.out.println("update_url = " + config.getUpdateUrl());

        boolean show = config.isAppDisabled() ||
                config.isMaintenaceActive() ||
                isMandatoryUpdate(config) ||
                config.isMigrationEnabled();

        if (show) {
            // Example: a mandatory update with a proposal recorded 30 seconds ago returns false,
            // while one recorded 2 minutes ago returns true.
            if (appContext.inTesting()) {
                // In testing, skip the screen if an update was proposed within the last minute
                VersionAndDeviceVo deviceVo = appContext.appSettings().deviceSettings();
                if(!StringUtils.isNullOrEmpty(deviceVo.getLastProposedVersionToUpdate())) {
                    final long ageMs = TimerUtils.timeStamp() - deviceVo.getLastProposedVersionToUpdateTs();
                    if(ageMs <= TimerUtils.MINUTE) {
                        show = false;
                    }
                }
            }
            return show;
        }

        // Example: latest is 5.1, and 5.1 was proposed 10 hours ago, so the screen stays hidden;
        // at 30 hours, or if 5.0 was the version last proposed, it shows again.
        if(!show && isOptionalUpdate(config)) {
            final String latestVersion = getLatestVersion(config);
            final VersionAndDeviceVo deviceVo = appContext.appSettings().deviceSettings();
            final String lastProposedVersionToUpdate = deviceVo.getLastProposedVersionToUpdate();
            if(!StringUtils.isNullOrEmpty(lastProposedVersionToUpdate)) {
                if (lastProposedVersionToUpdate.equals(latestVersion)) {
                    final long ageMs = TimerUtils.timeStamp() - deviceVo.getLastProposedVersionToUpdateTs();
                    if(ageMs <= TimerUtils.daysToMs(1)) {
                        show = false;
                    } else {
                        show = true;
                    }
                } else {
                    show = true;
                }
            } else {
                show = true;
            }
        }

        return show;
    }

    /**
     * Compares the running app version with the store-specific last supported version; when that
     * version is null, the update is never treated as mandatory.
     */
    private static boolean isMandatoryUpdate(PokerAppConfig appConfig) {
        boolean isVersionOld = false;
        String appVerion = NativeUtilityFactory.instance().getAppVersion();
        String lastSupportedVersion = getLastSupportedVersion(appConfig);
        if( lastSupportedVersion != null ) {
            isVersionOld = VersionComparator.isOlder( appVerion, lastSupportedVersion );
        }
        return isVersionOld;
    }

    /**
     * Same comparison as isMandatoryUpdate, but against the latest version, so any app older than
     * the newest release counts as an optional update.
     */
    private static boolean isOptionalUpdate(PokerAppConfig appConfig) {
        boolean isOlder = false;
        String appVersion = NativeUtilityFactory.instance().getAppVersion();
        String latestVersion = getLatestVersion(appConfig);
        if( latestVersion != null ) {
            isOlder = VersionComparator.isOlder( appVersion, latestVersion );
        }
        return isOlder;
    }

    @Override
    protected void onAttached() {
        super.onAttached();

        // The opening data must be a Boolean when present; any other type fails the cast here.
        if(getOpeningData() != null)
            shouldOpenWelcomeScreen = (Boolean) getOpeningData();

        // The container must be attached before updateWithConfig, because every show method writes
        // through it.
        container = (IMaintenanceActivityContainer) getContainer();
        container.attachToState(this);

        updateWithConfig(appConfig());
        updateCopyRightText();
    }

    public void updateCopyRightText()
    {
        if(appConfig() != null && appConfig().isCopyrightInfoEnabled())
        {
            String deviceLanguage = (appContext() != null && appContext().appState() != null) ? appContext().appState().getUserLanguage() : "en";
            String copyright =  NativeUtilityFactory.instance().getCopyrightLiteral(deviceLanguage);
            if(!StringUtils.isNullOrEmpty(copyright)) {
                container.updateCopyrightText(copyright);
            }
        }
        else
        {
            container.updateCopyrightText(ResourcesManager.getString(RR_basepokerapp.string.brand_copyright_info));
        }
    }

    /**
     * Only the latest downloader is kept; the listener compares its caller against this field, so
     * results from a replaced download are ignored.
     */
    void downloadConfig()
    {
        appConfigDownloader = AppConfigDownloader.Download(appContext(), new AppConfigDownloader.Listener() {
            @Override
            public void onConfigDownloaded(AppConfigDownloader downloader, PokerAppConfig appConfig) {
                if (appConfigDownloader != downloader)
                    return;

                // Cleared before handling so a new download started from the handlers is not
                // mistaken for this one.
                appConfigDownloader = null;
                checkIsMaintenanceOrUpgrade(appConfig);

            }

            @Override
            public void onConfigDownloadError(AppConfigDownloader downloader, int errorCode) {
                if (appConfigDownloader != downloader)
                    return;
                appConfigDownloader = null;

                onRemoteConfigFailed(errorCode);
            }
        });
    }
    /**
     * Uses a generic error message, except for code -102, which gets the connection-failed text;
     * pressing Retry starts a new download whatever the button result.
     */
    private void onRemoteConfigFailed(int errorCode) {
        String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
        String message = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_some_problem);
        if(errorCode == -102){
            message = ResourcesManager.getString(RR_basepokerapp.string.maintenance_error_connection_failed);
        }
        showDialog(BasicMessagePopupPresenter.okDialog(title, message, "Retry", new BasicMessagePopupPresenter.Listener() {
            @Override
            public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean isOk) {
                downloadConfig();
            }
        }));
    }
    /**
     * Cancels any pending refresh first, so only the maintenance branch re-arms it; migration
     * takes precedence over every other check.
     */
    private void updateWithConfig(PokerAppConfig appConfig) {
        if(appConfig == null) {
            return;
        }
        stopCheckMaintenanceTimer();
        if(appConfig.isMigrationEnabled())
        {
            migrationScreenEnabled(appConfig);
        }
        else
        {
            checkIsMaintenanceOrUpgrade(appConfig);
        }
    }

    /**
     * The checks run in priority order: disabled, then maintenance (which re-arms the refresh
     * timer), then the version checks, which may close the screen.
     */
    private void checkIsMaintenanceOrUpgrade(PokerAppConfig appConfig) {
        if (appConfig.isAppDisabled())
            showDisabledApp();
        else if( appConfig.isMaintenaceActive() ) {
            startCheckMaintenanceTimer();
            showMaintenanceActive();
        }
        else {
            checkIsMandatoryOrOptionalUpdate(appConfig);
        }
    }

    /**
     * When migration force-upgrade is on, the no button is hidden and only the download action
     * remains; otherwise the user may continue with the old app.
     */
    public void migrationScreenEnabled(PokerAppConfig appConfig)
    {
        if(appConfig==null) {
            return;
        }

        Tracker.trackAccessMigration();
        currentScreenType = SCREENTYPE.MIGRATION;
        container.inflateMigrationUIScreen();
        container.updateMaintenanceIcon(currentScreenType);
        container.showNoButton(!appConfig.isMigrationForceUpgradeEnabled());//Do we want NO BUTTON
        if (!appConfig.isMigrationForceUpgradeEnabled())
        {
            container.updateMaintenanceHeaderText(ResourcesManager.getString(RR_basepokerapp.string.migration_update_header));
            container.updateMaintenanceMessageText(ResourcesManager.getString(RR_basepokerapp.string.migration_app_update_msg));
            container.updateYesButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.download_new_app));
            container.updateNoButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.continue_to_old_app));
        }
        else
        {
            container.updateMaintenanceHeaderText(ResourcesManager.getString(RR_basepokerapp.string.migration_appunavailable));
            container.updateMaintenanceMessageText(ResourcesManager.getString(RR_basepokerapp.string.migration_unavailable_msg));
            container.updateYesButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.download_new_app));
        }
    }

    /**
     * If neither a mandatory nor an optional update applies, nothing is left to show, so the
     * screen closes.
     */
    public void checkIsMandatoryOrOptionalUpdate(PokerAppConfig appConfig)
    {
        if(appConfig==null) {
            return;
        }
        if (isMandatoryUpdate(appConfig)) {
            showNewVersionAvailable(true, getLatestVersion(appConfig));
        } else if( isOptionalUpdate(appConfig)) {
            showNewVersionAvailable(false, getLatestVersion(appConfig));
        } else {
            closeMaintenance();
        }
    }

    /**
     * Re-inflates the version-update layout and refreshes the icon for the current screen type;
     * the call is skipped before a container is attached.
     */
    public void updateUpgraderScreen()
    {
        if(container != null)
        {
            container.inflateMaintenanceVersionUpdateUI();
            container.updateMaintenanceIcon(currentScreenType);
        }
    }
    public void showDisabledApp() {
        currentScreenType = SCREENTYPE.DISABLED;
        container.inflateMaintenanceVersionUpdateUI();
        container.updateMaintenanceIcon(currentScreenType);
        // The disabled view has no no button outside testing; yes opens the disable info URL.
        showNoButton(false);
        container.showYesButton(true);
        container.updateYesButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.maintenance_more_info_text));
        container.updateMaintenanceMessageText(ResourcesManager.getString(RR_basepokerapp.string.maintenance_application_disabled));
    }

    public void showMaintenanceActive() {
        currentScreenType = SCREENTYPE.MAINTENANCE;
        container.inflateMaintenanceVersionUpdateUI();
        container.updateMaintenanceIcon(currentScreenType);
        // The yes button appears only when an info URL exists and the older layout is used; the
        // new maintenance layout shows only a header and message.
        boolean showYesButton = appConfig() != null && !StringUtils.isNullOrEmpty(appConfig().getMaintenaceInfoUrl()) && !appConfig().isNewMaintenance();
        showNoButton(false);
        container.showYesButton(showYesButton);

        if (appConfig()!=null && appConfig().isNewMaintenance()) {
            container.updateMaintenanceHeaderText(ResourcesManager.getString(RR_basepokerapp.string.maintenance_header));
            container.updateMaintenanceMessageText(ResourcesManager.getString(RR_basepokerapp.string.maintenance_msg));
        }
        else
        {
            container.updateMaintenanceMessageText(ResourcesManager.getString(RR_basepokerapp.string.maintenance_message));
            if(showYesButton) {
                container.updateYesButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.maintenance_more_info_text));
            }
        }
    }

    /**
     * Optional updates are also marked FORCEUPGRADE, so the yes handler later tells forced from
     * optional by re-checking isMandatoryUpdate. The newVersion value is only used in the
     * older-layout accept text.
     */
    public void showNewVersionAvailable(boolean forced, String newVersion) {
        String acceptText;
        currentScreenType = SCREENTYPE.FORCEUPGRADE;
        updateUpgraderScreen();
        if( appConfig()!=null && appConfig().isNewMaintenance())
        {
            acceptText = ResourcesManager.getString(RR_basepokerapp.string.update_app);
            String header = "";
            String content = "";
            // On builds that are not from the store, with off-store migration enabled, the new
            // layout shows migration text instead of the usual update-required text.
            if(!NativeUtilityFactory.instance().isPlayStoreBuild() && appConfig().isMigrationOffStoreToPlaystoreEnabled())
            {
                header  = ResourcesManager.getString(RR_basepokerapp.string.migration_offstore_to_playstore_header);
                content = ResourcesManager.getString(RR_basepokerapp.string.migration_msg_off_store_to_playstore);
            }
            else
            {
                header  = ResourcesManager.getString(RR_basepokerapp.string.update_required);
                content = ResourcesManager.getString(RR_basepokerapp.string.maintenance_update_msg);
            }
            container.updateMaintenanceHeaderText(header);
            container.updateMaintenanceMessageText(content);
            container.updateNoButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.maintenance_not_now));
        } else {
            acceptText = String.format(ResourcesManager.getString(RR_basepokerapp.string.maintenance_update_confirmed_text), newVersion);
            if(forced) {
                container.updateMaintenanceMessageText(ResourcesManager.getString(RR_basepokerapp.string.maintenance_mandatory_update_message_text));
            } else {
                container.updateMaintenanceMessageText(ResourcesManager.getString(RR_basepokerapp.string.maintenance_available_update_message_text));
                container.updateNoButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.maintenance_available_update_not_now_text));
            }
        }

        container.showYesButton(true);
        container.updateYesButtonTitle(acceptText);
        // A forced update hides the no button so it cannot be skipped, except in testing.
        showNoButton(!forced);
    }

    // In testing the "no" button is always shown so the screen can be skipped
    private void showNoButton(boolean show) {
        if (appContext().inTesting()) {
            container.showNoButton(true);
            // This title replaces any title set earlier, so in testing every screen shows the same
            // skip label.
            container.updateNoButtonTitle("~~~ IGNORE ~~~");
        } else {
            container.showNoButton(show);
        }
    }
    private void startCheckMaintenanceTimer() {
        // Cancels first, so repeated maintenance checks never stack timers.
        stopCheckMaintenanceTimer();
        timer = TimerUtils.delayMS(REFRESH_TIME, false, this);
    }

    private void stopCheckMaintenanceTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Refreshes the startup config and downloads it again; the result re-enters
     * checkIsMaintenanceOrUpgrade, which restarts the timer if maintenance is still active.
     */
    public void onTimer(TimerUtils.Cancelable cancelable) {
        appContext().startUpConfig();
        downloadConfig();
    }

    /**
     * With the new lobby, a backend connection is opened before moving to the main menu. Otherwise
     * the screen closes only when the welcome screen was requested, and is left open if not.
     */
    protected void closeMaintenance() {
        if (BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().
                getBrandCustomizationConfig().isNewLobbyEnabled()) {
            createHandShakeConnection();
        } else {
            if (shouldOpenWelcomeScreen) {
                startActivityState(BaseActivityStateFactory.stateForBaseClass(WelcomeActivityState.class));
                finish();
            }
        }
    }

    private void openExternalUrl(String externalUrl)
    {
        NativeUtilityFactory.instance().openExternalUrl(externalUrl);
    }

    /**
     * Maps the current screen type to the URL to open; the update URL is built from the config and
     * the container's screen density.
     */
    public void onYesButtonPressed(IMaintenanceActivityContainer container) {
        PokerAppConfig appConfig = appConfig();
        if (currentScreenType == SCREENTYPE.DISABLED) {
            openExternalUrl(appConfig.getAppDisableUrl());
        }
        else if (currentScreenType == SCREENTYPE.MAINTENANCE)
        {
            openExternalUrl(appConfig.getMaintenaceInfoUrl());
        }
        else if(currentScreenType == SCREENTYPE.MIGRATION)
        {
            openExternalUrl(appConfig.getMigrationUrl());
        }
        else if(currentScreenType == SCREENTYPE.FORCEUPGRADE)
        {
            if (isMandatoryUpdate(appConfig)) {
                Tracker.trackAccessForcedUpdatePage();
            }
            else {
                Tracker.trackAccessUpdateURLPage();
            }
            openExternalUrl(UpdateAppUtils.Companion.getUpdateUrl(appConfig, container.getDensity()));
        }
    }

    public void onNoButtonPressed(IMaintenanceActivityContainer container) {
        PokerAppConfig appConfig = appConfig();
        if(appConfig!= null && currentScreenType == SCREENTYPE.MIGRATION)
        {
            checkIsMaintenanceOrUpgrade(appConfig);
        }
        else {
            // Any other no records the latest version as proposed and saves the device settings,
            // which lets shouldShowMaintenance hide an optional update for a day.
            Tracker.trackOptionalUpdateSkipped();
            VersionAndDeviceVo deviceVo = appContext().appSettings().deviceSettings();
            deviceVo.setLastProposedVersionToUpdate(getLatestVersion(appConfig()));
            appContext().appSettings().replaceDeviceSettingsVo(deviceVo);
            closeMaintenance();
        }
    }

    public String symbolicId() {
        return "maintenance_page";
    }

    /**
     * Picks the store or direct-download value depending on the build; returns an empty string for
     * a null config.
     */
    public static String getLatestVersion(PokerAppConfig appConfig) {
        return appConfig != null ? ( NativeUtilityFactory.instance().isPlayStoreBuild()
                ? appConfig.getVersionLatestPlaystore()
                : appConfig.getVersionLatestDirectDownload()) : "";
    }

    /**
     * Same build-dependent choice as getLatestVersion, but for the minimum supported version.
     */
    public static String getLastSupportedVersion(PokerAppConfig appConfig) {
        return appConfig != null ? ( NativeUtilityFactory.instance().isPlayStoreBuild()
                ? appConfig.getVersionLastSupportedPlaystore()
                : appConfig.getVersionLastSupportedDirectDownload() ) : "";
    }

    private void createHandShakeConnection() {
        // The progress dialog stays up until the handshake succeeds or fails; both callbacks hide
        // it.
        showProgressDialog("");
        final AppContext appContext = BaseApplicationController.instance().appContext();
        LoggerD.d("Android35 Fix: MaintenanceActivityState createHandShakeConnection");
        // Connects with the last assigned UCID and the app language; on success the backend is
        // passed to preLogin before the main menu opens.
        PGConnectionOpener.connect(appContext, appContext.appConfig(), appContext.appSettings().deviceSettings().getLastAssignedUCID(), AppUtils.getAppLanguageId(), new PGConnectionOpener.Listener() {
            @Override
            public void handshakeCompleted(PGConnectionOpener pgConnectionOpener, PGPokerBackend pokerBackend) {
                appContext.app().preLogin(pokerBackend);
                hideProgressDialog();
                Class mainMenuActivityState = BaseActivityStateFactory.stateForBaseClass(MainMenuActivityState.class);
                startActivityState(mainMenuActivityState, null);
                finish();
            }

            @Override
            public void handshakeFailed(PGConnectionOpener pgConnectionOpener) {
                hideProgressDialog();
                showDialog(BasicMessagePopupPresenter.okDialog((ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected)),
                        ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected),
                        new BasicMessagePopupPresenter.Listener() {
                            @Override
                            public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean ok) {
                                // Only an ok result retries, which repeats the whole handshake
                                // with a new progress dialog.
                                if (ok) {
                                    createHandShakeConnection();
                                }
                            }
                        }));
            }
        });
    }
}
