/*
 * Hosts a base activity that layers app-wide UI over its content: a non-cancelable wait dialog,
 * one tagged fragment dialog, an in-app notification overlay and an RTMS message overlay. Each
 * overlay is a full-screen FrameLayout added lazily through addContentView. On creation it reads
 * the brand customization to set screen keep-on and portrait dialogs; on each resume, for the NJ
 * brand, it asks Play services to check location settings. Location permission handling loops
 * between a request prompt, a settings prompt and activity results until permission is held or the
 * user exits. The holder and container fields are shared by the show and hide methods and are
 * cleared when the window detaches.
 */
package com.zenrino.ui.container;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.RTMSEventNotification;
import com.zenrino.core.ui.activity.BaseActivityContainer;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.inapppush.IInAppNotificationPresenter;
import com.zenrino.ui.inapppush.InAppNotificationViewContainer;
import com.zenrino.ui.inapppush.impl.InAppNotificationShowOnTop;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.utils.PermissionsUtility;
import com.zenrino.ui.view.PlpNavEvents;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ObjectUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utlis.SharedPreferencesHelper;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Strings;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements PermissionsUtility.Callback so permission results come back to
 * onFinishPermissionRequests, and IDeeplink so the RTMS view set up in showRtmsMessage can route
 * taps to handleRtmsDeeplink.
 */
public class AppActivityContainer extends BaseActivityContainer implements IAppActivityContainer, PermissionsUtility.Callback, PortRtmsBaseViewActivityContainer.IDeeplink {

    /**
     * Created in the constructor from the runtime class's simple name, so subclasses log under
     * their own name.
     */
    protected LoggerD.Log log;
    private static final long MAX_REAPER_TIME = 120000L;

    /**
     * Shared by showDialog and dismissDialog; because showDialog dismisses first, at most one
     * dialog fragment with this tag is tracked at a time.
     */
    private static final String FRAGMENT_MANAGER_TAG = "FragmentDialogTag";
    /**
     * Matched in containerOnActivityResult against the result of the Play services resolution
     * dialog started by enableLocationSettings.
     */
    private static final int REQUEST_CODE_CHECK_SETTINGS = 1002;

    /**
     * Replaced by every showWaitView call and nulled by hideWaitView or on window detach.
     */
    protected ProgressDialog 		progressDialog;
    /**
     * Created on the first in-app notification and reused afterwards; set back to null when the
     * window detaches, so the next notification adds a new holder.
     */
    private FrameLayout inAppHolder;
    private InAppNotificationViewContainer inAppNotificationContainer;
    private PortRtmsBaseViewActivityContainer portRtmsActivityContainer;
    /**
     * May be swapped for the holder saved in RtmsMessageManger when showPendingRtmsMessage runs,
     * so it can point at a view first built by another container.
     */
    private FrameLayout rtmsHolder;
    /**
     * Read by showRtmsMessage and showPendingRtmsMessage for RTMS timers; set to null on window
     * detach.
     */
    private PokerAppConfig config;
    /**
     * Set in containerOnCreate from the brand config, and forced to true when no brand config can
     * be reached.
     */
    public boolean isPortrait;

    /**
     * Key resolved through ToolBox.resolveUrl in showPanicWebGeneric; a null or empty result means
     * no panic page is opened.
     */
    public static final String panic_url_generic = "portal:" + "panic_url";

    /**
     * Request code for the app settings screen; on return containerOnActivityResult rechecks
     * location permissions.
     */
    protected final int PERMISSION_REQUEST_CODE = 1851;

    public AppActivityContainer() {
        log = LoggerD.getLogger(getClass().getSimpleName());
    }

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
        AppContext appContext = BaseApplicationController.instance().appContext();
        config = appContext.appConfig();
        // Every link in the factory chain is null-checked; if any is missing, the else branch only
        // sets isPortrait and leaves the screen flags untouched.
        if (appContext.factoryClub() != null && appContext.factoryClub().primitiveFactory() != null && appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig() != null) {
            BaseBrandCustomizationConfig brandCustomizationConfig = appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig();
            // NJ brands with screen lock enabled follow the user's stored toggle; every other
            // case, including an NJ brand whose config disables screen lock, falls to the
            // prevent-sleep check.
            if (brandCustomizationConfig.isNJBrand() && null != config && config.isScreenLockEnabled()){
                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(this);
                // A null helper leaves the keep-screen-on flag as it was.
                if (null != sharedPreferencesHelper)
                    screenLockEnable(sharedPreferencesHelper.isScreenLockToggleChecked());
            }
            else if (brandCustomizationConfig.shouldPreventSleepMode()) {
                screenLockEnable(true);
            }
            isPortrait = brandCustomizationConfig.isPortraitDialogEnabled();
        }
        else{
            isPortrait = true;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LoggerD.d("Android35 Fix: AppActivityContainer onRestart");
        // Each step of the controller chain is null-checked before reading the pending flag, so a
        // restart without an app context does nothing.
        if (BaseApplicationController.instance() != null && BaseApplicationController.instance().appContext() != null && BaseApplicationController.instance().appContext().app() != null && BaseApplicationController.instance().appContext().isConnectionLostNotifyPending()) {
            // The pending flag is cleared before the disconnect is reported, so one pending loss
            // is reported only once even if the report leads back to a restart.
            BaseApplicationController.instance().appContext().notifyConnectionLostPendingNotification(false);
            LoggerD.d("Android35 Fix: CONNECTION_LOST called");
            BaseApplicationController.instance().appContext().app().notifyBackendDisconnected(AppConsts.DisconnectReason.BACKGROUND_CONNECTION_LOST, null);
        }
    }
    @Override
    public void showWaitView(String title, String message) {
        // A visible dialog is dismissed before the field is replaced, so no earlier dialog is left
        // showing without a reference.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = new ProgressDialog(this, R.style.transparentProgressBarTheme);
        // Neither back nor an outside touch closes it; it stays until hideWaitView or a later
        // showWaitView dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideWaitView() {
        // The field is only cleared when the dialog was showing; a dialog that was never shown
        // keeps its reference.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showDialog(IDialogPresenter presenter) {
        dismissDialog();
        // The presenter must allocate an AppDialogContainer; any other container type makes this
        // cast throw.
        AppDialogContainer container = (AppDialogContainer) presenter.allocateContainer(this);
        container.show(getFragmentManager(), FRAGMENT_MANAGER_TAG);
    }

    @Override
    public void dismissDialog() {
        try {
            // Runs pending fragment transactions first so a dialog committed by a recent show can
            // be found by its tag.
            getFragmentManager().executePendingTransactions();
            AppDialogContainer container = (AppDialogContainer) getFragmentManager().findFragmentByTag(FRAGMENT_MANAGER_TAG);
            if (container != null) {
                container.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showInAppNotification(IInAppNotificationPresenter presenter) {
        /* deactivate previous notification presenter */
        hideInAppNotification();
        /* make new notification presenter*/
        if (inAppHolder == null) {
            inAppHolder = new FrameLayout(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addContentView(inAppHolder, params);
        }

        inAppNotificationContainer = presenter.allocateContainer(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Activity classes annotated with InAppNotificationShowOnTop place the banner at the top;
        // all others place it at the bottom.
        if (ObjectUtils.getAnnotation(getClass(), InAppNotificationShowOnTop.class) == null) {
            params.gravity = Gravity.BOTTOM;
        } else {
            params.gravity = Gravity.TOP;
        }
        inAppHolder.addView(inAppNotificationContainer, params);
        inAppHolder.setVisibility(View.VISIBLE);
        // Fades in over 300 ms; setFillAfter keeps the final full opacity once the animation ends.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        inAppNotificationContainer.startAnimation(animation);
        // The presenter is attached only after its view is in the holder and animating.
        presenter.onAttachedToView(inAppNotificationContainer);
    }

    @Override
    public void hideInAppNotification() {
        // No holder means no notification was ever shown in this window, so there is nothing to
        // hide.
        if (inAppHolder == null) {
            return;
        }
        inAppHolder.setVisibility(View.GONE);
        if (inAppNotificationContainer != null) {
            // The presenter is detached before the reference is dropped so it stops updating the
            // removed view.
            inAppNotificationContainer.onDetachFromPresenter();
            inAppNotificationContainer = null;
        }
        inAppHolder.removeAllViews();
    }

    public void showPanicWebGeneric() {
        String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), panic_url_generic);
        if (Strings.isNullOrEmpty(url)) {
            return;
        }

        // Tracking happens only after a usable URL was resolved, so an empty panic URL neither
        // tracks nor navigates.
        Tracker.trackPanicButtonPage();

        // Opens the radiator web state with the resolved URL and the localized panic text as its
        // data bundle.
        ActivityStateStack.startActivityState(GeneralRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(
                url,
                ResourcesManager.getString(RR_basepokerapp.string.german_panic_text)
        ));
    }

    public void checkAndRequestNotificationPermission() {
        // Prompts only when the permission is missing and no rationale should be shown; below API
        // 33 getNotificationPermission returns null, hasNotificationPermission reports true, and
        // nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasNotificationPermission()
                && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            showGiveNotificationPermissionDialog();
        }
    }

    public void checkAndRequestLocationPermissions() {
        // Does nothing once every location permission is held; this is the stop condition for the
        // loop driven by results and settings returns.
        if (!hasLocationPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A rationale flag means the user has denied before, so the settings dialog is
                // shown instead of another request prompt.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showLocationPermissionSettingsDialog();
                } else {
                    showGiveLocationPermissionDialog();
                }
            } else {
                showGiveLocationPermissionDialog();
            }
        }
    }

    private boolean hasLocationPermission() {
        // Every listed permission must be granted; the loop checks all entries and any single
        // denial makes the result false.
        boolean result = true;
        for (String permission : getLocationPermissionList()) {
            if(ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                result = false;
            }
        }
        return result;
    }

    private boolean hasNotificationPermission() {
        String[] notificationPermission = getNotificationPermission();
        // A null or empty list, as returned below API 33, counts as granted; only the first entry
        // is checked.
        if (notificationPermission != null && notificationPermission.length > 0) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), notificationPermission[0]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void onFinishPermissionRequests(HashMap<String, Integer> resultList) {
        // Only the two location keys are acted on; HashMap order is unspecified, and each dialog
        // call clears earlier global presenters, so if fine is denied and coarse granted,
        // whichever entry is handled last decides the dialog left on screen.
        for (Map.Entry<String, Integer> entry : resultList.entrySet()) {
            switch (entry.getKey()) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    handleLocationPermissionResult(entry);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A denial leads to the settings dialog. A grant rechecks and prompts only if a location
     * permission is still missing. Other result values do nothing.
     */
    private void handleLocationPermissionResult(Map.Entry<String, Integer> entry) {
        switch (entry.getValue()) {
            case PackageManager.PERMISSION_DENIED:
                showLocationPermissionSettingsDialog();
                break;
            case PackageManager.PERMISSION_GRANTED:
                checkAndRequestLocationPermissions();
                break;
        }
    }

    private void showLocationPermissionSettingsDialog() {
        // The yes button is titled close and exits the app; the no button is titled settings and
        // opens app settings under PERMISSION_REQUEST_CODE, whose return rechecks permissions.
        BasicMessagePopupPresenter presenter = BasicMessagePopupPresenter.builderYesNoDialog()
                .setTitle(ResourcesManager.getString(RR_basepokerapp.string.us_location_alert_message_title2))
                .setYesBtnTitle(ResourcesManager.getString(RR_basepokerapp.string.common_close))
                .setNoBtnTitle(ResourcesManager.getString(RR_basepokerapp.string.settings_button_text))
                .setBody(ResourcesManager.getString(RR_basepokerapp.string.us_location_alert_message2))
                .setListener((dialog, confirmed) -> {
                    if (confirmed) {
                        // finish alone would close only this activity; System.exit(0) then ends
                        // the whole process.
                        finish();
                        System.exit(0);
                    } else {
                        PermissionsUtility.launchAppSettingsWithResult(AppActivityContainer.this, PERMISSION_REQUEST_CODE);
                    }
                })
                .build();
        // Clears any other global dialogs so this prompt is the only one shown.
        DialogManager.removeAllGlobalPresenters();
        DialogManager.showGlobalPresenter(presenter);
    }

    private void showGiveLocationPermissionDialog() {
        // Confirming requests both location permissions with this activity as callback; any
        // non-confirmed close ends the process.
        BasicMessagePopupPresenter presenter = BasicMessagePopupPresenter.builderOkDialog()
                .setTitle(ResourcesManager.getString(RR_basepokerapp.string.us_location_alert_message_title))
                .setOkBtnTitle(ResourcesManager.getString(RR_basepokerapp.string.common_continue))
                .setBody(ResourcesManager.getString(RR_basepokerapp.string.us_location_alert_message))
                .setListener((dialog, confirmed) -> {
                    if (confirmed) {
                        PermissionsUtility.getInstance().grantPermission(AppActivityContainer.this,
                                getLocationPermissionList(),
                                AppActivityContainer.this);
                    } else {
                        finish();
                        System.exit(0);
                    }
                })
                .build();
        DialogManager.removeAllGlobalPresenters();
        DialogManager.showGlobalPresenter(presenter);
    }

    private void showGiveNotificationPermissionDialog(){
        // Null below API 33, in which case no request is made.
        String[] permissionList = getNotificationPermission();
        if(permissionList!=null){
            PermissionsUtility.getInstance().grantPermission(
                    AppActivityContainer.this,
                    permissionList,
                    AppActivityContainer.this
            );
        }
    }

    @Override
    protected void containerOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.containerOnActivityResult(requestCode, resultCode, data);
        // Returning from app settings reruns the check, which prompts again if permission is still
        // missing.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            checkAndRequestLocationPermissions();
        }
        // Any result other than OK from the location settings resolution reruns the check, so
        // declining brings the system prompt back.
        if(requestCode == REQUEST_CODE_CHECK_SETTINGS && RESULT_OK != resultCode) {
            enableLocationSettings();
        }
    }

    /**
     * Used both to check and to request, so a subclass overriding it keeps the two in step.
     */
    protected String[] getLocationPermissionList() {
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }

    protected String[] getNotificationPermission(){
        // Notification permission is only requested at runtime from API 33; null tells callers
        // there is nothing to request.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            return new String[]{
                    Manifest.permission.POST_NOTIFICATIONS
            };
        }
        return null;

    }

    protected void enableLocationSettings() {
        // The request is only handed to checkLocationSettings to test whether device settings meet
        // high accuracy; no location updates are started here.
        LocationRequest locationRequest = LocationRequest.create()
                .setInterval(1000L)
                .setFastestInterval(5000L)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(this);
        final Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        // Success needs no action because settings already satisfy the request.
        task.addOnSuccessListener(this, response -> {});
        task.addOnFailureListener(this, e -> {
            // Only resolvable failures show the system dialog, whose result returns under
            // REQUEST_CODE_CHECK_SETTINGS; other failures and a failed intent send are ignored.
            if (e instanceof ResolvableApiException) {
                ResolvableApiException resolvableException = (ResolvableApiException) e;
                try {
                    resolvableException.startResolutionForResult(AppActivityContainer.this, REQUEST_CODE_CHECK_SETTINGS);
                } catch(IntentSender.SendIntentException sendException) {
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        AppContext appContext = BaseApplicationController.instance().appContext();
        // A missing factory or brand config returns quietly, so non-NJ or not-yet-configured apps
        // skip the settings check.
        if (appContext.factoryClub() == null || appContext.factoryClub().primitiveFactory() == null) {
            return;
        }
        BaseBrandCustomizationConfig brandCustomizationConfig = appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig();
        if (null == brandCustomizationConfig || !brandCustomizationConfig.isNJBrand()) {
            return;
        }
        // Runs on every resume, so the location settings check repeats each time the activity
        // returns to the foreground.
        enableLocationSettings();
    }

    /**
     * Static so WebView clients can call it without an activity instance; the dialog goes through
     * the global DialogManager.
     */
    public static void showSslErrorDialog(WebView view, SslError error) {
        /* ONLY DECODE THE SSL ERROR TO USEFUL INFORMATION FOR THE USER*/
        String hostName = getSslErrorHostName(error);

        String msg = "The certificate for this server is invalid.  You might be connecting to a server "
                + "that is pretending to be \\\"-*host_name*-\\\" which could put your confidential information at risk.";
        // The placeholder is filled with the host name, or with the full error URL when the URL
        // cannot be parsed.
        msg =  msg.replace("-*host_name*-", hostName == null ? error.getUrl() : hostName);

        BasicMessagePopupPresenter presenter = BasicMessagePopupPresenter.builderOkDialog()
                .setTitle("SSL Certificate Error")
                .setOkBtnTitle(ResourcesManager.getString(RR_basepokerapp.string.common_ok))
                .setBody(msg)
                .setListener((dialog, confirmed) -> {
                })
                .build();
        // Clears other global dialogs so the certificate warning replaces them.
        DialogManager.removeAllGlobalPresenters();
        DialogManager.showGlobalPresenter(presenter);
    }

    private static String getSslErrorHostName(SslError error) {
        // Stays null when the URL is malformed, which makes the caller fall back to the raw URL.
        String hostName = null;
        try {
            URL url = new URL(error.getUrl());
            hostName = url.getHost();
        } catch (MalformedURLException e) {

        }
        return hostName;
    }


    @Override
    public void showRtmsMessage(Object object, String currentMessage, boolean blockTap) {
        System.out.println("RTMS updateUI");
        // Created once and added full screen over the content; later messages reuse it.
        if (rtmsHolder == null) {
            rtmsHolder = new FrameLayout(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addContentView(rtmsHolder, params);
        }

        if (portRtmsActivityContainer == null) {
            // The layout is chosen only when the container is first inflated, so later messages
            // reuse the big-win or regular layout picked for the first one until
            // removeRtmsNotification drops it.
            portRtmsActivityContainer = (PortRtmsBaseViewActivityContainer) LayoutInflater.from(getApplicationContext()).inflate(RtmsMessageManger.isBigWinNotification(currentMessage) ? R.layout.ptm_bigwin_base_view : R.layout.ptm_rtms_base_view, null, false);
            portRtmsActivityContainer.setListener(this);
        }
        // Config values are in seconds and scaled by TimerUtils.SECOND; a delay of 5 gives 5 ×
        // SECOND.
        portRtmsActivityContainer.setTimers(config.getRtmsDelayTime() * TimerUtils.SECOND, config.getRtmsTstrDismiss() * TimerUtils.SECOND);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Uses the same annotation rule as in-app notifications to place the view at the top or
        // bottom.
        if (ObjectUtils.getAnnotation(getClass(), InAppNotificationShowOnTop.class) == null) {
            params.gravity = Gravity.BOTTOM;
        } else {
            params.gravity = Gravity.TOP;
        }
        // Clears the holder first so the reused container is not added to a parent it already has,
        // which Android rejects.
        rtmsHolder.removeAllViews();
        rtmsHolder.addView(portRtmsActivityContainer, params);

        try {
            // The payload must be a JSONObject; a failed cast or update is only printed, and the
            // holder is still saved and shown.
            JSONObject jsonObject = (JSONObject) object;
            portRtmsActivityContainer.updateUI(jsonObject, currentMessage, blockTap);
        } catch (Exception e) {
            System.out.println("RTMS PARSING GSON EXCEPTION::::::::::::::");
        }

        // With blockTap the holder is kept hidden but still tagged and saved, so
        // showPendingRtmsMessage can reveal it later.
        if (blockTap) {
            rtmsHolder.setVisibility(View.GONE);
        } else {
            rtmsHolder.setVisibility(View.VISIBLE);
        }
        rtmsHolder.setTag(currentMessage);
        // Saves the holder so showPendingRtmsMessage, possibly in another container, can reattach
        // the same view.
        RtmsMessageManger.saveRtmsContainer(rtmsHolder);
    }

    @Override
    public void showPendingRtmsMessage() {
        // Takes the holder saved by showRtmsMessage; its first child is expected to be the RTMS
        // container.
        rtmsHolder = (FrameLayout) RtmsMessageManger.getRtmsContainer();
        if (rtmsHolder == null) {
            return;
        }
        portRtmsActivityContainer = (PortRtmsBaseViewActivityContainer) rtmsHolder.getChildAt(0);
        if (portRtmsActivityContainer == null) {
            return;
        }
        // Config is null after a window detach, in which case the timers set earlier are kept.
        if (null != config)
            portRtmsActivityContainer.setTimers(config.getRtmsDelayTime() * TimerUtils.SECOND, config.getRtmsTstrDismiss() * TimerUtils.SECOND);
        portRtmsActivityContainer.updateUI();
        log.d("RTMS Retreive holder and container::: " + rtmsHolder + " :::::::::: " + portRtmsActivityContainer);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A view with a parent cannot be added again, so the saved holder is removed from its old
        // parent before addContentView.
        if (rtmsHolder.getParent() != null) {
            ((ViewGroup) rtmsHolder.getParent()).removeView(rtmsHolder);
        }
        addContentView(rtmsHolder, params);
        rtmsHolder.setVisibility(View.VISIBLE);
        log.d("RTMS SHOW PENDING TABLE NOTIFIC");
    }

    @Override
    public void hideRtmsNotification() {
        removeRtmsNotification();
    }

    @Override
    public void handleRtmsDeeplink(PlpNavEvents plpNavEvents, String eventName) {
        log.d("RTMS114 : handleRtmsDeeplink " + plpNavEvents + " " + eventName);
        // The subclass hook runs before the notification is posted to other listeners.
        handleRtmsEventType(plpNavEvents, eventName);
        NotificationMessageCenter.post(new RTMSEventNotification(plpNavEvents, eventName));
    }

    @Override
    public void dismissOverlayToaster() {
        removeRtmsNotification();
    }

    public void removeRtmsNotification() {
        if (rtmsHolder == null) {
            return;
        }
        rtmsHolder.setVisibility(View.GONE);
        if (portRtmsActivityContainer != null) {
            // Dropping the container makes the next showRtmsMessage inflate a fresh one and choose
            // its layout again.
            portRtmsActivityContainer = null;
        }
        rtmsHolder.removeAllViews();
    }
    @Override
    public void onDetachedFromWindow() {
        // Releases every overlay and dialog reference; the next show call rebuilds holders, and
        // showPendingRtmsMessage tolerates the null config.
        inAppHolder = null;
        inAppNotificationContainer = null;
        rtmsHolder = null;
        portRtmsActivityContainer = null;
        progressDialog = null;
        config = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void screenLockEnable(boolean isEnabled) {
        if (getWindow() != null) {
            if (isEnabled) {
                // Keeps the display on only while this window is visible; clearing the flag
                // returns to the system timeout.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    public void activityOnForeground() {
        super.activityOnForeground();
    }

    @Override
    public void activityOnBackground() {
        super.activityOnBackground();
    }

    @Override
    public void setPreferenceValue(String key, Object object) {
        // Stored through the SharedPreferencesHelper instance for this activity, the same helper
        // containerOnCreate reads the screen lock toggle from.
        SharedPreferencesHelper.getInstance(AppActivityContainer.this).setValue(key, object);
    }

    @Override
    public Object getPreferenceValue(String key) {
        return SharedPreferencesHelper.getInstance(AppActivityContainer.this).getValue(key);
    }

    @Override
    public IAppActivityContainer getAppActivityContainer() {
        return this;
    }

    /**
     * Empty hook called by handleRtmsDeeplink before the event is posted; subclasses override it
     * to act on RTMS deeplinks.
     */
    public void handleRtmsEventType(Object plpNavEvents, String eventName) {
    }
}
