package com.zenrino.ui.container;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.app.BaseApplication;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.baseapp.lib.R;
import com.zenrino.context.AppContext;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.core.ui.utils.BaseGravity;
import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.literalpack.helper.DynamicStringLiteralHelper;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.ISplashActivityContainer;
import com.zenrino.ui.state.SplashActivityState;
import com.zenrino.ui.view.DynamicTextView;
import com.zenrino.utils.DensityDpi;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utlis.SharedPreferencesHelper;
import com.lib.sprite.util.DimenUtils;

import java.util.List;

@ActivityIdTag("SplashActivityId")
@ActivityOrientationTag(value = ActivityOrientationTag.O.Native)
public class SplashActivityContainer extends AppActivityContainer implements ISplashActivityContainer {

	/**
	 * These view fields are bound only on the fresh-launch path of containerOnCreate and stay null
	 * when the splash finishes early, which is why most setters check for null first.
	 */
	TextView versionLabelView;

	TextView copyrightTextView;

	DynamicTextView headerTextView;

	ImageView logo;

	FrameLayout splashLogoLayout;

	@Override
	protected void handleIntentData(final Uri intentData) {
		// A URI with no scheme is not treated as a deep link, so nothing reaches the scheme
		// manager.
		if (intentData == null || intentData.getScheme() == null) {
			return;
		}
		final String schemeString = intentData.toString();
		if (!StringUtils.isNullOrEmpty(schemeString)) {
			// The whole URI string is forwarded with a null first argument and the DEEP_LINK
			// source tag.
			BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getUrlSchemeManager()
					.handle(null, UrlSchemeBaseSourceTags.DEEP_LINK, schemeString);
		}
	}

	//-------------------------------------------------------
	// Handle intent dispatched to an existing SplashActivity
	//-------------------------------------------------------
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent() calls return this intent rather than
		// the one that first launched the activity.
		setIntent(intent);
		Uri data = intent.getData();
		if (data != null) {
			handleIntentData(data);
		}
	}

	@Override
	public void setVersionLabelText(String text) {
		String appBuild = getResources().getString(R.string.terminal_build_type);
		// The match ignores case, so build type "PlayStore" with text "1.2.3" gives "1.2.3s"; any
		// other build type leaves the text unchanged.
		text = appBuild.equalsIgnoreCase("playstore") ? text + "s" : text;
		if (versionLabelView != null) {
			versionLabelView.setText(text);
		}
	}

	@Override
	public void setCopyrightLabelText(String text) {
		if (copyrightTextView != null) {
			copyrightTextView.setText(text);
		}
	}

	@Override
	protected void containerOnCreate(Bundle containerState) {
		LoggerD.d("Android35 SplashActivityContainer containerOnCreate");

		// If the top state is not the splash state, the app was already active:
		// finish the splash to let the existing activity resume.
		IActivityState topState = ActivityStateStack.getTopState();
		// An empty stack (null top) or a splash state on top both count as a fresh launch.
		boolean activeStateExists = topState != null && !(topState instanceof SplashActivityState);

		// If an active state exists AND it's a game - route to the game table
		if (activeStateExists && topState.isGame()) {
			// This branch opens the table activity and finishes without passing any intent data to
			// handleIntentData.
			startActivity(new Intent(this, PortTableActivityContainer.class));
			LoggerD.d("Android35 SplashActivityContainer containerOnCreate PortTableActivityContainer is called");
			finish();
			return;
		}

		// An active non-game state exists: finish this splash so the user returns to the existing activity.
		if (activeStateExists) {
			// Handle url scheme in the intent data before finishing
			LoggerD.d("Android35 POK-39169 Fix: App resumed from background with active state [" + topState.getClass().getSimpleName() + "]. Finishing splash to let existing activity resume.");
			// The deep link is dispatched here because this splash finishes immediately and never
			// reaches the normal flow.
			Uri data = getIntent().getData();
			if (data != null) {
				handleIntentData(data);
			}
			finish();  // Let the existing activity come back to the foreground
			return;
		}

		// Fresh launch - no active state, proceed with normal splash flow
		LoggerD.d("Android35 SplashActivityContainer containerOnCreate fresh launch");
		// The superclass setup runs only on the fresh-launch path; both early branches finish
		// without it.
		super.containerOnCreate(containerState);
		// The views are looked up after the layout is set, since findViewById before
		// setContentView finds nothing.
		setContentView(getViewResId());
		versionLabelView = (TextView) findViewById(com.zenrino.poker.droid.lib.R.id.splash_app_version_text);
		copyrightTextView = (TextView) findViewById(com.zenrino.poker.droid.lib.R.id.splash_copyright_text);
		headerTextView = (DynamicTextView) findViewById(com.zenrino.poker.droid.lib.R.id.header_text);
		logo = (ImageView) findViewById(com.zenrino.poker.droid.lib.R.id.splash_foreground);
		splashLogoLayout = (FrameLayout) findViewById(com.zenrino.poker.droid.lib.R.id.splash_logo_layout);

		BaseBrandCustomizationConfig brandCustomization = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
		// The logo is moved only when the brand config asks for it and its parent uses
		// RelativeLayout params; otherwise the placement from the layout file stays. The move adds
		// an ABOVE-centerView rule and padding taken from dimension resources, with the same
		// horizontal value on both sides.
		if (splashLogoLayout != null && brandCustomization.shouldMoveSplashScreenLogoToCenter()
				&& splashLogoLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) splashLogoLayout.getLayoutParams();
			layoutParams.addRule(RelativeLayout.ABOVE, com.zenrino.poker.droid.lib.R.id.centerView);
			splashLogoLayout.setLayoutParams(layoutParams);

			splashLogoLayout.setPadding(
					getResources().getDimensionPixelOffset(com.zenrino.poker.droid.lib.R.dimen.common_logo_splash_center_margin_horizontal),
					getResources().getDimensionPixelOffset(com.zenrino.poker.droid.lib.R.dimen.common_logo_margin_top),
					getResources().getDimensionPixelOffset(com.zenrino.poker.droid.lib.R.dimen.common_logo_splash_center_margin_horizontal),
					getResources().getDimensionPixelOffset(com.zenrino.poker.droid.lib.R.dimen.common_logo_margin_bottom));
		}
	}

	//----------------------------------------------------------
	// Check whether the installed split apk matches the device density
	//----------------------------------------------------------
	@Override
	public boolean installedSplitApkDensityMatching() {
		// Get installed apk version
		float installedDevice = DimenUtils.getTypedValue(getApplicationContext(), com.zenrino.poker.droid.lib.R.dimen.split_device_density);
		// The installed split's density comes from the split_device_density dimension resource and
		// is mapped to a DensityDpi value.
		DensityDpi installedDensity = NativeUtilityFactory.instance().getDensityByDensityScale(installedDevice);

		// Get densities compatible with this device
		float deviceDensity = getResources().getDisplayMetrics().density;
		List<DensityDpi> compatibleDpis = NativeUtilityFactory.instance().getDeviceCompatibleDensities(deviceDensity);

		LoggerD.d("Split APK " + Build.MANUFACTURER + "-" + Build.MODEL +
				"Installed apk version: " + installedDensity +
				" - Expected apk version: " + compatibleDpis);
		Tracker.trackSplitApkStatus(Build.MANUFACTURER + "-" + Build.MODEL,
				"Installed apk version: " + installedDensity +
						" - Expected apk version: " + compatibleDpis);

		// The status is logged and tracked before this test whatever the result; a match means the
		// installed density appears in the device's compatible list.
		if (compatibleDpis.contains(installedDensity)) {
			return true;
		}

		return false;
	}

	@Override
	public String deviceDensity() {
		return NativeUtilityFactory.instance().getDeviceDensity();
	}

	@Override
	public void setLogoVisible(boolean visible) {
		if (logo != null) {
			logo.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void setLogoAlignment(BaseGravity alignment) {
		if (logo == null) {
			return;
		}
		// The cast expects the logo's parent to be a FrameLayout; the platform-neutral BaseGravity
		// is converted with UiUtils.
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) logo.getLayoutParams();
		lp.gravity = UiUtils.toDroidGravity(alignment);
		logo.setLayoutParams(lp);
	}

	@Override
	public void setHeaderTextVisible(boolean visible) {
		headerTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setHeaderText(String headerText) {
		headerTextView.setText(headerText);
	}

	@Override
	public void setHeaderText(String[] headerText, int updatePeriod) {
		if(headerTextView == null){
			return;
		}
		// The period and texts are set before rotation starts, so the first rotation uses the new
		// values.
		headerTextView.setUpdatePeriod(updatePeriod);
		headerTextView.setTexts(headerText);
		headerTextView.startTextsRotation();
	}

	@Override
	protected void containerOnDestroy() {
		// The label references are released before the superclass teardown runs.
		versionLabelView = null;
		copyrightTextView = null;
		super.containerOnDestroy();
	}

	@Override
	protected void containerOnPostResume() {
		// An empty title and message are shown on every post-resume; containerOnStop hides the
		// view again.
		showWaitView("", "");
	}

	@Override
	protected void containerOnStop() {
		hideWaitView();
	}

	@Override
	public void resetTouchId() {
		AppContext mAppContext = BaseApplicationController.instance().appContext();
		TouchIdAuthHelper mTouchIdAuthHelper = mAppContext.factoryClub().primitiveFactory().getTouchIdAuthHelper();
		// Zero is both the default when the config is missing and the value that turns expiry off
		// in the check below.
		int mAuthTime = 0;
		if (mAppContext != null && mAppContext.appConfig() != null) {
			mAuthTime = mAppContext.appConfig().resetTouchIdTimer();
		}

		if (mTouchIdAuthHelper != null && mAuthTime != 0) {
			SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(BaseApplication.instance().getApplicationContext());
			Long userLoginedTime = sharedPreferencesHelper.getUserLoginTime();
			// A stored login time of -1 means no recorded login, so there is nothing to expire.
			if (userLoginedTime != -1l) {
				long diffTime = System.currentTimeMillis() - userLoginedTime;
				// For example, with a 24-hour timer and a login 25 hours ago, diffTime exceeds 24
				// * HOUR, so the login time resets to -1 and the saved credentials are erased. A
				// negative diff, meaning the stored time is ahead of the current clock, erases
				// them too.
				if (diffTime >= mAuthTime * TimerUtils.HOUR || diffTime < 0) {
					sharedPreferencesHelper.setUserLoginTime(-1l);
					mTouchIdAuthHelper.eraseSavedCredentials();
				}
			}

		}
	}

	@Override
	public void prepareDynamicLiterals() {
		AppContext appContext = BaseApplicationController.instance().appContext();
		// Literals are initialized and fetched only when the app config enables them; initialize
		// runs before fetchLiterals on the application context.
		if (appContext != null && appContext.appConfig() != null && appContext.appConfig().isDynamicLiteralsEnabled()) {
			Context context = BaseApplication.instance().getApplicationContext();
			DynamicStringLiteralHelper.getInstance().initialize(context);
			DynamicStringLiteralHelper.getInstance().fetchLiterals();
		}
	}
}
