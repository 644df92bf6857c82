/*
 * Runs the native login screen. It binds the widgets in containerOnCreate and sends button clicks,
 * touch-id switch changes and picked dates to an IWhiteLabelLoginActivityContainer.Listener, which
 * pushes texts, hints and visibility back through the setters. Setting a non-null listener gathers
 * device details and sends a device-verification request. Fingerprint login shows a dialog
 * fragment and reports success to a DroidTouchIdAuthHelper. Credentials imported from a brand
 * app's content provider are decrypted, saved to shared preferences and passed to that helper on
 * the next fingerprint success. Destroy and detach drop listeners and view references and recycle
 * image bitmaps.
 */
package com.zenrino.ui.container;

import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.TouchIdSettings;
import com.zenrino.core.auth.CryptoUtils;
import com.zenrino.core.auth.DroidTouchIdAuthHelper;
import com.zenrino.core.auth.ProviderCrypto;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.core.ui.utils.BaseGravity;
import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.factory.impl.DroidNativeUtilityFactory;
import com.zenrino.fingerprint.lib.FingerprintAuthenticationDialogFragment;
import com.zenrino.lobby.licence.LicenceBottomSheetDialogView;
import com.zenrino.logging.LogPopUp;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.posapi.twofa.VerifyDeviceRequestParams;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.IWhiteLabelLoginActivityContainer;
import com.zenrino.ui.dialog.shelf.SingleButtonPopupContainer;
import com.zenrino.ui.dialog.shelf.SingleButtonPopupPresenter;
import com.zenrino.ui.view.DynamicTextView;
import com.zenrino.ui.view.SettingsDialogItemView;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utlis.SharedPreferencesHelper;
import com.zenrino.whitelabel.lib.R;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

@ActivityIdTag("WelcomeActivityId")
@ActivityOrientationTag(ActivityOrientationTag.O.Native)
public class WhiteLabelLoginActivityContainer extends BaseWelcomeActivityContainer
        implements IWhiteLabelLoginActivityContainer, View.OnClickListener, SettingsDialogItemView.Listener,DatePickerDialog.OnDateSetListener , FingerprintAuthenticationDialogFragment.FingerprintDialogAuthListener {

    /**
     * Tag under which showFingerprintTouchIdDialog adds the fingerprint dialog fragment to the
     * support fragment manager.
     */
    private static final String DIALOG_FRAGMENT_TAG = "FingerprintDialog";

    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    protected IWhiteLabelLoginActivityContainer.Listener listener;

    EditText loginField;
    EditText passwordField;
    EditText dateOfBirthField;
    private DatePickerDialog datePickerDialog;

    ImageView additionalLineSeparator;
    ImageView backgroundImage;

    protected View loginButton;
    protected Button mYahooLoginButton;
    Button franceBlacklistButton;
    Button registrationButton;
    Button helpButton;
    protected Button forgotPasswordButton;
    Button licenseButton;
    TextView franceBlacklistTitleTextView, italyLicenceTextView, franceLicenseInfoTextView;
    AppCompatImageView fingerPrintButton;
    /**
     * Date shown in the date-of-birth picker. It is seeded to today minus 18 years when the picker
     * is first built and overwritten by onDateSet, so reopening the picker starts at the last
     * choice.
     */
    private int year, monthOfYear, dayOfMonth;
    /**
     * Picked birth date as epoch milliseconds at GMT midnight, stored as decimal text. It stays
     * null until a date is picked and is passed as is to onLoginButtonPressed.
     */
    private String dateOfBirth;
    ImageView logo;
    DynamicTextView headerTextView;
    private ViewStub touchIdViewStub;
    private SettingsDialogItemView touchIdRow;
    private ViewStub licenceViewStub;
    private LicenceBottomSheetDialogView licenceBottomSheetDialogView;
    private IRegulationIconsView regulationIconsView;
    FingerprintAuthenticationDialogFragment fragment;
    private DroidTouchIdAuthHelper droidTouchIdAuthHelper;
    /**
     * setCredentialsFromProvider sets both of these after a successful decrypt.
     * successAuthentication reads them to hand the imported key to the touch-id helper.
     */
    private boolean isMigrated;
    private String decryptedKey;

    LogPopUp logStorage;
    /**
     * Forwards logo touches to logStorage, which is created at the end of containerOnCreate and
     * read only when a touch arrives. Returning false leaves the event unconsumed, so the view
     * still handles it.
     */
    View.OnTouchListener touch=new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            logStorage.handleUserClicks(v.getContext());
            return false;
        }
    };

        /**
         * Returns the hardware address of the first network interface whose name contains "wlan",
         * as lowercase two-digit hex bytes joined by colons. The same fixed fallback string is
         * returned when there is no such interface, when the address is null and when any
         * exception is thrown.
         */
        public String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            // Only the first matching interface counts, because the loop returns in its first
            // iteration that is not skipped.
            for (NetworkInterface nif : all) {
                if (!nif.getName().contains("wlan"))
                    continue;

                String mac = null;
                byte[] address = nif.getHardwareAddress();
                if (address == null) {
                    mac = "02:00:00:00:00:00"; //DEFAULT (not accurate)
                } else {
                    StringBuilder builder = new StringBuilder();
                    for (byte b : address) {
                        // Masking with 0xFF turns the signed byte into 0..255 before formatting,
                        // so byte -1 becomes "ff" rather than a sign-extended value. Bytes {0x0A,
                        // -1} build "0a:ff:" before the trailing colon is removed.
                        builder.append(String.format(Locale.US, "%02x", b & 0xFF)).append(":");
                    }
                    // Removes the colon appended after the last byte. An empty address array
                    // leaves an empty string.
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    mac = builder.toString();
                }

                return mac;
            }
        } catch (Exception e) {
            log.e("getMacAddress", e);
        }

        return "02:00:00:00:00:00";
    }
    /**
     * Sends the gathered device details as one verification request through the listener. It is
     * called only from setListener after the listener is known to be non-null, which the last line
     * needs.
     */
    private void doPreLoginDeviceVerification() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Resolution is the pixel width and height joined by a comma, so a 1080 by 2340 display
        // gives "1080,2340".
        String screenResolution = dm.widthPixels + "," + dm.heightPixels;
        TimeZone tz = TimeZone.getDefault();
        String timezone = tz.getDisplayName();
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String deviceId = DroidNativeUtilityFactory.instance().getDeviceId();

        // The interface scan is timed only for the debug log below.
        long timestampBefore = System.currentTimeMillis();
        String macAddress = getMacAddress();

        long timeElapsed = System.currentTimeMillis() - timestampBefore;
        log.d(macAddress + "  TIME IN MAC IS " + (timeElapsed));

        // Arguments follow the VerifyDeviceRequestParams constructor order: super cookie, two
        // fixed client labels, OS release, then the values gathered above.
        VerifyDeviceRequestParams deviceRequestParams = new VerifyDeviceRequestParams(BaseApplicationController.instance().appContext().appSettings().getSuperCookie(),
                "NativeApp",
                "Android",
                android.os.Build.VERSION.RELEASE,
                screenResolution,
                timezone,
                language,
                deviceId,
                macAddress);

        listener.onDeviceVerificationRequest(deviceRequestParams);
    }

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);

        // The content view must be set before the findViewById calls below, or they would find
        // nothing.
        setContentView(getViewResId());
        BaseBrandCustomizationConfig brandCustomizationConfig = null;
        AppContext appContext = BaseApplicationController.instance().appContext();
        // Every link of the app context chain is null-checked, so a missing context, factory or
        // brand config skips the brand-specific setup.
        if (appContext != null && appContext.factoryClub() != null){
            if( appContext.factoryClub().primitiveFactory() != null &&
                    appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig() != null){
                brandCustomizationConfig = appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig();
                if(brandCustomizationConfig.isNJBrand() || brandCustomizationConfig.isOntarioBrand()) {
                    checkAndRequestLocationPermissions();
                }
                // Screen lock is applied only for the NJ brand when config enables it, using the
                // toggle state saved in shared preferences.
                if(brandCustomizationConfig.isNJBrand()
                        && appContext.appConfig() != null && appContext.appConfig().isScreenLockEnabled()) {
                    SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(this);
                    if (sharedPreferencesHelper != null) {
                        screenLockEnable(sharedPreferencesHelper.isScreenLockToggleChecked());
                    }
                }

            }
        }

        PokerAppConfig pokerAppConfig = BaseApplicationController.getAppConfig();
        if(pokerAppConfig != null && pokerAppConfig.isPostClosurePopupEnabled()){
            showPostClosurePopup();
        }

        loginField = (EditText) findViewById(R.id.login_name_field);
        passwordField = (EditText) findViewById(R.id.login_password_field);
        dateOfBirthField = (EditText) findViewById(R.id.login_date_of_birth_field);
        additionalLineSeparator = (ImageView) findViewById(R.id.additional_line_separator);
        loginButton = findViewById(R.id.login_login_button);
        registrationButton = (Button) findViewById(R.id.login_register_button);
        helpButton = (Button) findViewById(R.id.login_help_button);
        forgotPasswordButton = (Button) findViewById(R.id.fogot_password);
        backgroundImage = (ImageView) findViewById(R.id.login_background);
        licenseButton = (Button) findViewById(R.id.login_license_button);
        franceBlacklistTitleTextView = (TextView) findViewById(R.id.france_blacklist_title_label);
        franceBlacklistButton = (Button) findViewById(R.id.france_blacklist_button);
        franceLicenseInfoTextView = (TextView) findViewById(R.id.france_license_info_label);
        italyLicenceTextView = (TextView) findViewById(R.id.italy_licence_text_view);
        fingerPrintButton = (AppCompatImageView) findViewById(R.id.fingerPrintButton);
        touchIdViewStub = (ViewStub) findViewById(R.id.touch_id_row);
        logo = (ImageView) findViewById(R.id.logo);
        logo.setOnTouchListener(touch);
        headerTextView = (DynamicTextView) findViewById(R.id.header_text);
        licenceViewStub = (ViewStub) findViewById(R.id.licenceViewStub);

        View regulation = findViewById(R.id.regulation_view);
        // The regulation view is optional. It is kept only when the layout has it and it
        // implements IRegulationIconsView; otherwise the regulation setters do nothing.
        if (regulation != null && regulation instanceof IRegulationIconsView) {
            regulationIconsView = (IRegulationIconsView)regulation;
        }

        // Visibility follows the app config flag. The null check skips this block when the field
        // holds no button.
        if(null != mYahooLoginButton){
            mYahooLoginButton.setVisibility(BaseApplicationController.instance().appContext().appConfig().isYahooLoginEnabled() ?
                    View.VISIBLE : View.GONE);
            mYahooLoginButton.setOnClickListener(this);
        }

        // All buttons share this object as click listener, and onClick tells them apart by
        // reference.
        loginButton.setOnClickListener(this);
        registrationButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        forgotPasswordButton.setOnClickListener(this);
        fingerPrintButton.setOnClickListener(this);
        licenseButton.setOnClickListener(this);
        franceBlacklistButton.setOnClickListener(this);

        // These hints come from ResourcesManager. The login field's hint is set separately by
        // setHintForUserId.
        passwordField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_password));
        dateOfBirthField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_day_of_birth));
        forgotPasswordButton.setText(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_forgot_password_text));

        logStorage=new LogPopUp();
    }

    /**
     * A non-null listener triggers device verification at once, so each call that passes a
     * listener sends a new request.
     */
    @Override
    public void setListener(IWhiteLabelLoginActivityContainer.Listener listener) {
        this.listener = listener;
        if (listener != null) {
            doPreLoginDeviceVerification();
        }
    }

    /**
     * With the listener gone, onClick and onDataChange ignore events until a new listener is set.
     */
    @Override
    protected void containerDetachedFromState() {
        listener = null;
    }

    @Override
    protected void containerOnDestroy() {
        // Click and touch listeners are removed before the references are cleared, so the views no
        // longer call back into this container.
        if (forgotPasswordButton != null) {
            forgotPasswordButton.setOnClickListener(null);
        }

        if (franceBlacklistButton != null) {
            franceBlacklistButton.setOnClickListener(null);
        }

        if(mYahooLoginButton != null){
            mYahooLoginButton.setOnClickListener(null);
        }

        if (loginButton != null) {
            loginButton.setOnClickListener(null);
        }

        if (registrationButton != null) {
            registrationButton.setOnClickListener(null);
        }

        if (helpButton != null) {
            helpButton.setOnClickListener(null);
        }
        if (fingerPrintButton != null) {
            fingerPrintButton.setOnClickListener(null);
        }
        if (licenseButton != null) {
            licenseButton.setOnClickListener(null);
        }

        if (logo!= null) {
            logo.setOnTouchListener(null);
        }

        if(regulationIconsView != null) {
            regulationIconsView.setListener(null);
        }

        loginField = null;
        passwordField = null;
        dateOfBirthField = null;
        loginButton = null;
        registrationButton = null;
        helpButton = null;
        licenseButton = null;
        listener = null;
        franceLicenseInfoTextView= null;
        italyLicenceTextView = null;
        additionalLineSeparator = null;
        backgroundImage = null;
        fingerPrintButton = null;
        mYahooLoginButton = null;
        franceBlacklistButton= null;
        forgotPasswordButton = null;
        licenceViewStub = null;
        logo = null;
        regulationIconsView = null;
        touchIdRow = null;
        touchIdViewStub = null;
        touch = null;
        headerTextView = null;
        franceBlacklistTitleTextView = null;
    }

    @Override
    public void setLoginFieldText(String text) {
        if(loginField != null) {
            loginField.setText(text);
        }
    }

    @Override
    public void setPasswordFieldText(String text) {
        if(passwordField != null) {
            passwordField.setText(text);
        }
    }

    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener listener) {
        if(null != regulationIconsView) {
            regulationIconsView.setListener(listener);
        }
    }

    @Override
    public void setRegulationViewVisible(boolean visible) {
        if(null != regulationIconsView) {
            regulationIconsView.setVisibility(visible);
        }
    }

    @Override
    public void setLicenseText(String licenceText) {
        // A null text hides the view with INVISIBLE, which keeps its layout space. The France and
        // Italy setters below follow the same rule, while the register and help buttons use GONE.
        licenseButton.setText(licenceText);
        licenseButton.setVisibility((licenceText!=null)?View.VISIBLE: View.INVISIBLE);
    }

    @Override
    public void setFranceBlacklistTitleText(String franceBlacklistTitleText) {
        franceBlacklistTitleTextView.setText(franceBlacklistTitleText);
        franceBlacklistTitleTextView.setVisibility((franceBlacklistTitleText!=null)?View.VISIBLE: View.INVISIBLE);
    }

    @Override
    public void setFranceBlacklistInfoText(String franceBlacklistInfoText) {
        franceBlacklistButton.setText(franceBlacklistInfoText);
        franceBlacklistButton.setVisibility((franceBlacklistInfoText!=null)?View.VISIBLE: View.INVISIBLE);
    }

    @Override
    public void setFranceLicenseInfoText(String franceLicenseText) {
        franceLicenseInfoTextView.setText(franceLicenseText);
        franceLicenseInfoTextView.setVisibility((franceLicenseText!=null)?View.VISIBLE: View.INVISIBLE);
    }

    @Override
    public void setItalyLicenseText(String italyLicence) {
        italyLicenceTextView.setText(italyLicence);
        italyLicenceTextView.setVisibility((italyLicence!=null)?View.VISIBLE: View.INVISIBLE);
    }

    @Override
    public void showFingerprintButton(boolean show) {
        // INVISIBLE keeps the button's layout space while hidden.
        fingerPrintButton.setVisibility(show?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void showFingerprintTouchIdDialog(final TouchIdAuthHelper helper) {
        // The cast requires the helper to be a DroidTouchIdAuthHelper. It is kept so the
        // fragment's success callback can reach it. Without a crypto object no dialog is shown
        // and success is reported at once to the helper passed in.
        droidTouchIdAuthHelper = (DroidTouchIdAuthHelper) helper;
        FingerprintManager.CryptoObject cryptoObject = CryptoUtils.getCryptoObject();
        if (cryptoObject == null) {
            if(droidTouchIdAuthHelper != null){
                droidTouchIdAuthHelper.successAuthentication(null);
            }
            return;
        }
        // Each call creates a new fragment and replaces the old reference. The fragment reports to
        // this container through setAuthListener.
        fragment = new FingerprintAuthenticationDialogFragment();
        fragment.setAuthListener(this);
        fragment.setCryptoObject(cryptoObject);
        fragment.show(getSupportFragmentManager(), DIALOG_FRAGMENT_TAG);
    }

    @Override
    public void changeScreenVisibility(boolean show) {
        // no implementation for the white label brand
    }

    /**
     * The fingerprint fragment calls this on success. After a provider import, the decrypted key
     * is handed to the helper first, then success is forwarded with the fragment's crypto object.
     * Nothing happens if showFingerprintTouchIdDialog set no helper.
     */
    @Override
    public void successAuthentication(FingerprintManager.CryptoObject cryptoObject) {
        if(droidTouchIdAuthHelper != null){
            if(isMigrated && decryptedKey!=null){
                droidTouchIdAuthHelper.isFromProviderMigration(decryptedKey);
            }
            droidTouchIdAuthHelper.successAuthentication(cryptoObject);
        }
    }


    @Override
    public void setupTouchIdRow(String titleText, boolean isOn, boolean show) {
        // touchIdRow() inflates the stub on first use. Switch changes on the row come back through
        // onDataChange.
        touchIdRow().setup(titleText, isOn, this);
        touchIdRow().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableLoginWithOptionalParams(boolean enable) {
        // The date field and its separator are shown or removed together.
        dateOfBirthField.setVisibility((enable)?View.VISIBLE:View.GONE);
        additionalLineSeparator.setVisibility((enable)?View.VISIBLE:View.GONE);

        if (enable) {
            // The touch listener is installed only when enabling. Disabling hides the field but
            // leaves any listener set earlier.
            dateOfBirthField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The picker is built once and reused. The first build seeds today's day and
                    // month in the year 18 years earlier and caps the selectable date at today.
                    if(datePickerDialog==null) {
                        final Calendar c = Calendar.getInstance();
                        year = c.get(Calendar.YEAR);
                        year -= 18;
                        monthOfYear = c.get(Calendar.MONTH);
                        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

                        datePickerDialog = new DatePickerDialog(v.getContext(),android.R.style.Theme_DeviceDefault_Light_Dialog, WhiteLabelLoginActivityContainer.this, year, monthOfYear, dayOfMonth);
                        datePickerDialog.getDatePicker().init(year, monthOfYear, dayOfMonth,null);
                        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                    }

                    // On later touches this restores the date last picked via onDateSet rather
                    // than the default.
                    datePickerDialog.updateDate(year, monthOfYear, dayOfMonth);

                    datePickerDialog.show();
                    // Returning false leaves the touch unconsumed, so the field still processes
                    // it.
                    return false;
                }
            });
        }
    }

    @Override
    public void setLoaderScreen() {
        // no implementation for the white label brand
    }

    @Override
    public void setupBankIdRow(String titleText, String buttonText, boolean displayNonDocumentationUsers) {
        // no implementation for the white label brand
    }

    @Override
    public void setBackground(Object backgroundResource) {
        // The argument must be a Drawable; the cast fails for any other object.
        backgroundImage.setImageDrawable((Drawable)backgroundResource);
    }

    @Override
    public void setRegisterButtonTitle(String title) {
        // A null title removes the button with GONE.
        registrationButton.setVisibility((title!=null)?View.VISIBLE: View.GONE);
        registrationButton.setText(title);
    }
    @Override
    public void setHelpButtonTitle(String title) {
        helpButton.setVisibility((title!=null)?View.VISIBLE: View.GONE);
        helpButton.setText(title);
    }

    @Override
    public void setHintForUserId(boolean isFromEmailAllowed) {
        // Logins that allow email get the username-or-email hint; all others get the username
        // hint.
        if (isFromEmailAllowed) {
            loginField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_username_or_email));
        } else {
            loginField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_username));
        }
    }

    @Override
    public void biometricLoginPrompt() {
        // no implementation for the white label brand
    }

    @Override
    public void setHintForUserId(PokerAppConfig.LoginUsernameType loginUsernameType) {
        // A null type and any type not listed here fall back to the username hint.
        if (loginUsernameType == PokerAppConfig.LoginUsernameType.USERNAME) {
            loginField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_username));
        } else if (loginUsernameType == PokerAppConfig.LoginUsernameType.EMAIL) {
            loginField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_email));
        } else if (loginUsernameType == PokerAppConfig.LoginUsernameType.USERNAME_EMAIL) {
            loginField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_username_or_email));
        }  else  {
            loginField.setHint(ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_username));
        }
    }

    @Override
    public void setLogoVisible(boolean visible) {
        if(logo != null) {
            logo.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLogoAlignment(BaseGravity alignment) {
        if(logo == null) {
            return;
        }
        // The cast assumes the logo sits in a FrameLayout. The params must be set back for the new
        // gravity to take effect.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) logo.getLayoutParams();
        lp.gravity = UiUtils.toDroidGravity(alignment);
        logo.setLayoutParams(lp);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive with no listener, such as after detach, are ignored.
        if (listener == null) {
            return;
        }

        if (v == loginButton) {
            // The login name is trimmed but the password is passed as typed, spaces included.
            // dateOfBirth is null unless a date was picked.
            String login = loginField.getText().toString().trim();
            String password = passwordField.getText().toString();
            listener.onLoginButtonPressed(this, login, password, dateOfBirth, false);
        }
        else if(v == registrationButton) {
            listener.onRegisterButtonPressed(this, false);
        }
        else if(v == helpButton) {
            listener.onHelpButtonPressed(this);
        }
        else if(v == forgotPasswordButton) {
            listener.onForgotPasswordButtonPressed(this);
        }
        else if(v == licenseButton){
            listener.onLicenseButtonPressed(this);
        }
        else if(v == fingerPrintButton){
            listener.onFingerprintButtonPressed(this);
        }
        else if(v == franceBlacklistButton){
            listener.onFranceBlacklistButtonPressed(this);
        }

    }

    /**
     * Forwards switch changes from the touch-id row configured in setupTouchIdRow.
     */
    @Override
    public void onDataChange(SettingsDialogItemView view, boolean checked) {
        if (listener == null) {
            return;
        }

        listener.onTouchIdSwitcherSelectedChanged(this, checked);
    }

    private SettingsDialogItemView touchIdRow() {
        // A ViewStub can inflate only once, so the inflated row is cached. The stub must still be
        // referenced, because the destroy and detach methods clear it.
        if (touchIdRow == null) {
            touchIdRow = (SettingsDialogItemView) touchIdViewStub.inflate();
        }
        return touchIdRow;
    }

    /**
     * Builds a GMT-midnight calendar from the picked values, whose month is zero-based. Picking 5
     * March 1990 gives monthOfYear 2, field text "05.03.1990" and dateOfBirth "636595200000".
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;

        final Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT"));
        c.set(this.year, this.monthOfYear, this.dayOfMonth, 0, 0, 0);
        // Calendar.set leaves the current milliseconds in place, so they are cleared to keep the
        // stored value exactly at midnight.
        c.set(Calendar.MILLISECOND, 0);

        SimpleDateFormat fmt = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        // Format in the same zone the date was built in, so the picked day is shown
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        CharSequence dateString = fmt.format(c.getTimeInMillis());
        dateOfBirthField.setText(dateString);
        // This only hides the dialog; the same instance is shown again on the next touch.
        datePickerDialog.hide();
        String fulldob = String.valueOf(c.getTimeInMillis());
        dateOfBirth = fulldob;
    }
    @Override
    public void setHeaderTextVisible(boolean visible) {
        headerTextView.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void setHeaderText(String text) {
        headerTextView.setText(text);
    }

    @Override
    public void setHeaderText(String[] headerTexts, int updatePeriod) {
        // Only this overload checks for a null header view.
        if (headerTextView == null) {
            return;
        }
        // The period is set before the texts are set and rotation starts, so the first cycle
        // already uses it.
        headerTextView.setUpdatePeriod(updatePeriod);
        headerTextView.setTexts(headerTexts);
        headerTextView.startTextsRotation();
    }

    // Imports stored credentials from the brand app's content provider when none are saved locally
    @Override
    public void setCredentialsFromProvider() {
        // loginName ends up holding the still-encrypted value read from the provider, not a login
        // name.
        String encryptedKey,loginName = "";
        Uri uri = null;
        Cursor cursor = null;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        SharedPreferences.Editor editor = prefs.edit();
        // The import runs only when nothing is stored under "UserCredentials". Once a decrypted
        // key is saved there, later calls stop at the check below.
        String str = prefs.getString("UserCredentials","");
        if(!StringUtils.isNullOrEmpty(str) || !str.isEmpty() || BaseApplicationController.instance() == null || BaseApplicationController.instance().appContext() == null ) return;

        AppContext appContext = BaseApplicationController.instance().appContext();
        // The provider authority is the brand app's package name plus ".poker.Provider". An
        // unknown frontend id gives an empty package name.
        String providerAppPackageName = getProviderPackageName(appContext.appConfig().getPgFrontendId(), appContext.inTesting());
        String providerPackageName = providerAppPackageName + ".poker.Provider";
        if(StringUtils.isNullOrEmpty(providerPackageName) || providerPackageName.isEmpty()){
            return;
        }
        // The provider must resolve and belong to exactly the expected package, or nothing is
        // read.
        ProviderInfo providerInfo = getPackageManager().resolveContentProvider(providerPackageName, 0);
        if (providerInfo == null || !providerAppPackageName.equals(providerInfo.packageName)) {
            return;
        }
        uri = Uri.parse("content://" + providerPackageName + "/cte");
        ContentResolver contentResolver = getContentResolver();

        try {
            // Only the first row's "credentialskey" column is read. A query error ends the import,
            // and the cursor is closed in every case.
            cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                encryptedKey = cursor.getString(cursor.getColumnIndex("credentialskey"));
                loginName = encryptedKey;
            }
        }catch (Exception e){
            e.printStackTrace();
            return;
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // A missing or empty value ends the import. A failed decrypt also returns and leaves
        // isMigrated false.
        if (!StringUtils.isNullOrEmpty(loginName) && !loginName.isEmpty()) {
            try {
                new ProviderCrypto();
                decryptedKey = ProviderCrypto.decrypt(loginName);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            isMigrated = true;
        }else {
            return;
        }

        // With the key stored here, later calls stop at the early check above.
        editor.putString("UserCredentials",decryptedKey);
        editor.apply();

        // Touch id is switched on for the next login, with new default settings created when none
        // exist, and the object is written back with replaceTouchIdSettings.
        TouchIdSettings touchIdSettings = appContext.appSettings().touchIdSettings();
        if (touchIdSettings == null) {
            touchIdSettings = new TouchIdSettings();
        }
        touchIdSettings.setUseTouchIdAtNextLoginEnabled(true);
        appContext.appSettings().replaceTouchIdSettings(touchIdSettings);
        // The listener shows the touch-id dialog. On fingerprint success, successAuthentication
        // passes decryptedKey to the helper because isMigrated is now true.
        listener.showTouchIdDialogForMigration();
    }

    /**
     * Maps a frontend id to the package of the app that exposes the credentials provider, using
     * its development package when testing. Any other id returns an empty string.
     */
    private String getProviderPackageName(String frontendId, boolean testing){
        String packageName= "";
        switch(frontendId){
            case "by" :
                packageName = (testing)? "org.bwin.android.poker.dev" : "org.bwin.android.poker";
                break;
            case "pd" :
                packageName = (testing)? "com.partypoker.poker.dev" : "com.partypoker.poker";
                break;
            case "ry" :
                packageName = (testing)? "com.premium.pokerapp.dev" : "com.premium.pokerapp";
                break;
        }
        return packageName;
    }
    @Override
    public void toggleLicenceViewVisibility() {
        // The licence sheet is inflated from its stub on the first toggle and then reused. When
        // neither stub nor sheet exists, the call does nothing.
        if(licenceBottomSheetDialogView == null && licenceViewStub != null){
            licenceBottomSheetDialogView = (LicenceBottomSheetDialogView) licenceViewStub.inflate();
        }
        if(licenceBottomSheetDialogView != null){
            licenceBottomSheetDialogView.toggleVisibility();
        }
    }

    /**
     * Clears the fragment's auth listener, the container listener and all view references, and
     * recycles the background and logo bitmaps. Setters that null-check their view do nothing
     * afterwards.
     */
    @Override
    public void onDetachedFromWindow() {
        // Unhooking the auth listener stops a fingerprint dialog that is still open from calling
        // back into this container.
        if (fragment != null) {
            fragment.setAuthListener(null);
            fragment = null;
        }
        listener = null;
        touch = null;
        if(null != regulationIconsView) {
            regulationIconsView.setListener(null);
            regulationIconsView = null;
        }
        if (touchIdRow != null) {
            touchIdRow = null;
        }
        if (licenceBottomSheetDialogView != null) {
            licenceBottomSheetDialogView = null;
        }
        if (forgotPasswordButton != null) {
            forgotPasswordButton = null;
        }
        if (loginField != null) {
            loginField = null;
        }
        if (passwordField != null) {
            passwordField = null;
        }
        if (dateOfBirthField != null) {
            dateOfBirthField = null;
        }
        if (additionalLineSeparator != null) {
            additionalLineSeparator = null;
        }
        if (loginButton != null) {
            loginButton = null;
        }
        if (mYahooLoginButton != null) {
            mYahooLoginButton = null;
        }
        if (registrationButton != null) {
            registrationButton = null;
        }
        if (helpButton != null) {
            helpButton = null;
        }
        if (licenseButton != null) {
            licenseButton = null;
        }
        if (licenceViewStub != null) {
            licenceViewStub = null;
        }
        if (fingerPrintButton != null) {
            fingerPrintButton = null;
        }
        if (franceBlacklistButton != null) {
            franceBlacklistButton = null;
        }

        if (franceBlacklistTitleTextView!= null) {
            franceBlacklistTitleTextView = null;
        }

        if (franceLicenseInfoTextView!= null) {
            franceLicenseInfoTextView = null;
        }

        if (italyLicenceTextView!= null) {
            italyLicenceTextView = null;
        }

        // destroyImageView does its own null check, so none is needed here.
        destroyImageView(backgroundImage);

        if (logo != null) {
            destroyImageView(logo);
        }

        if (headerTextView != null) {
            headerTextView = null;
        }

        if (regulationIconsView != null) {
            regulationIconsView = null;
        }

        if (licenceViewStub != null) {
            licenceViewStub = null;
        }

        if (licenceBottomSheetDialogView != null) {
            licenceBottomSheetDialogView = null;
        }

        if (touchIdRow != null) {
            touchIdRow = null;
        }

        if (touchIdViewStub != null) {
            touchIdViewStub = null;
        }

        if (datePickerDialog != null) {
            datePickerDialog = null;
        }
        if (droidTouchIdAuthHelper != null) {
            droidTouchIdAuthHelper = null;
        }
        if (logStorage != null) {
            logStorage = null;
        }
        touch = null;
        super.onDetachedFromWindow();
    }

    /**
     * Recycles the bitmap behind an image view and then detaches it, so the view does not draw a
     * recycled bitmap. The drawable is cast, so any non-null drawable must be a BitmapDrawable.
     */
    private void destroyImageView(ImageView imageView){
        if(imageView != null) {
            if (imageView.getDrawable() != null) {
                ((BitmapDrawable) imageView.getDrawable()).getBitmap().recycle();
            }
            imageView.setImageDrawable(null);
            imageView.destroyDrawingCache();
        }
    }

    /**
     * Builds an OK popup from the error title, the post-closure message and a link map, and sets
     * the header and link colours. It is shown with the platform fragment manager, and a null
     * container skips showing.
     */
    public void showPostClosurePopup() {
        SingleButtonPopupContainer singleButtonPopupContainer = (SingleButtonPopupContainer) SingleButtonPopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.common_error),
                ResourcesManager.getString(RR_basepokerapp.string.premium_com_client_message_post_closure),
                null, "", buildSpannablePokerClosure()).allocateContainer(this);

        if (singleButtonPopupContainer != null) {
            singleButtonPopupContainer.setShowUnderLine(false);
            singleButtonPopupContainer.setHyperLinkColor("#50EFF9");
            singleButtonPopupContainer.setHeaderBackgroundColor("#0C1526");
            singleButtonPopupContainer.show(getFragmentManager(), "PostClosureDialogTag");
        }
    }

        /**
         * Maps the key "<gt>" to the URL resolved from the portal key. When resolution returns
         * null, the map stays empty.
         */
        private Map<String, String> buildSpannablePokerClosure(){
        String resolvedValue = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:premium-poker-goto-url");
        Map<String, String> springedPartHashMap = new HashMap<String, String>();

            if (null != resolvedValue)  {
                springedPartHashMap.put("<gt>", resolvedValue);
            }
            return springedPartHashMap;
        }


}
