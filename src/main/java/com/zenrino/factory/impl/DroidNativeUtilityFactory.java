package com.zenrino.factory.impl;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.zenrino.app.BaseApplication;
import com.zenrino.baseapp.lib.R;
import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.auth.DroidTouchIdAuthHelper;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.theater.DroidActivityTheater;
import com.zenrino.core.ui.theater.IActivityTheater;
import com.zenrino.core.ui.utils.BaseRectF;
import com.zenrino.core.ui.utils.BaseSizeF;
import com.zenrino.core.ui.utils.InstallationSource;
import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.utils.DensityDpi;
import com.zenrino.utils.ISoundPlayer;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.WebViewHttpRequest;
import com.zenrino.utlis.DroidSoundPlayer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one Context from its constructor, but many methods use BaseApplication.instance() instead.
 * Both are assumed to refer to the same running application.
 */
public class DroidNativeUtilityFactory extends NativeUtilityFactory {

	private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	/**
	 * Boxed so that null can mean "not read yet". It is static, so every instance shares the
	 * resource value read first.
	 */
	private static Boolean isTabletFlag;
	protected final Context context;

	/**
	 * Reassigned from the default SharedPreferences at the start of each method that uses it.
	 * Nothing depends on a value left by an earlier call.
	 */
	private SharedPreferences preferences;
	/**
	 * Holds the login count read back in rateMyApp. It is only meaningful after that method has
	 * run.
	 */
	private int loginCount = 0;
	/**
	 * Number of counted manual logins before the rate prompt may first be enabled. The prompt also
	 * needs a stored status of DEFAULT.
	 */
	private int loginSessionCount = 5;
	private static final String FIRST_LOGIN = "first_login";
	private static final String PLP_EVENT = "plp_event";
	private static final String LOGIN_SESSION_COUNT = "login_session_count";
	private static final String RATE_MY_APP_POPUP_STATUS = "rate_my_app_popup_status";
	private static final String SAVE_NOT_NOW_TIME_IN_MILLS = "save_not_now_time_in_mills";
	private static final String COPYRIGHT_LITERAL = "copyright_literal";
	/**
	 * Holds the status read in rateMyApp. The constants below are the values written by
	 * rateMyAppPopupStatus.
	 */
	private int getRateUsStatus = DEFAULT;
	public static final int DEFAULT = 0;
	public static final int NOT_NOW = 1;
	public static final int RATE_US = 2;
	/**
	 * Static and created lazily, so all factory instances share one theater.
	 */
	private static IActivityTheater droidActivityTheater;
	private static String currentAppVersion;
	private static String currentPackageName;
	private boolean isAutoLogin = false;
	private static String currentAppName;
	private boolean isEnableRateMyAppPopUp = false;
	private boolean isPlayerStatus = false;
	private boolean isPlayerProfit = false;
	/**
	 * Declared with the other static caches, but nothing in this class assigns or reads it.
	 */
	private static InstallationSource installationSource;
	public static final String BUILD_PLAYSTORE = "playstore";
	/**
	 * Maps a table id to whether the player is active there. It is null both before the first
	 * update and after a clear with id -1.
	 */
	private ConcurrentHashMap<Integer, Boolean> playerStatusMap;
	/**
	 * Bound to the main Looper, so every runnable posted through it runs on the UI thread whatever
	 * thread posts it.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Static cache, so once a helper is built it is reused for the whole process.
	 */
	private static TouchIdAuthHelper touchIdAuthHelper;
	/**
	 * LinkedHashMap keeps insertion order, and getCopyrightLiteral relies on that order to choose
	 * its first-entry fallback.
	 */
	private Map<String,String> copyrightLiterals = new LinkedHashMap<>();
	/**
	 * Protected and never assigned here, so getAdvertisingId returns null unless a subclass stores
	 * an id.
	 */
	protected String adId = null;
	
	public DroidNativeUtilityFactory(Context context)
	{
		this.context = context;
	}

	/**
	 * Queues the runnable on the main thread's message queue instead of running it inline, even
	 * when called from the main thread.
	 */
	@Override
	public void performOnMainThread(Runnable runnable) {
		mainHandler.post(runnable);
	}

	@Override
	public void performOnMainThreadWithDelay(Runnable runnable, long delayMillis) {
		mainHandler.postDelayed(runnable, delayMillis);
	}

	@Override
	public ISoundPlayer soundPlayer()
	{
		return DroidSoundPlayer.instance();
	}
	
	/**
	 * Opens a packaged asset by its path relative to the assets root. Any IOException is logged
	 * and rethrown unchecked, so a missing asset fails loudly instead of returning null. The
	 * caller must close the returned stream.
	 */
	@Override
	public InputStream openAssetStream(String assetName) {
		try {
			return BaseApplication.instance().getResources().getAssets().open(assetName);
		} catch (IOException e) {
			if(log.isLoggableE()) 
				log.e("Failed to read asset file " + assetName, e);
			// Wraps the IOException so that the signature needs no checked exception.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Reads a file from the app-private files directory. It returns null both when the file does
	 * not exist and when opening it fails, so callers cannot tell those cases apart. A non-null
	 * stream must be closed by the caller.
	 */
	@Override
	public InputStream openFilesDirectoryStream(String fileName) {
		InputStream result = null;
		Context ctx = BaseApplication.instance().getApplicationContext();
		File file = ctx.getFileStreamPath(fileName);
		// Checking existence first keeps the common missing-file case out of the exception path.
		if (file.exists()) {
			try {
				result = ctx.openFileInput(fileName);
				return result;
			} catch (FileNotFoundException e) {
				if(log.isLoggableE()) 
					log.e("Failed to read data file " + fileName, e);
				return null;			
			} 
		} else {
			return null;
		}
	}

	/**
	 * Writes the whole byte array to an app-private file. MODE_PRIVATE replaces any earlier
	 * content rather than appending. The method returns false after logging an I/O failure.
	 */
	@Override
	public boolean saveToFilesDirectory(String fileName, byte[] data) {
		try {
			try (FileOutputStream outputStream = 
					BaseApplication.instance().openFileOutput(fileName, Context.MODE_PRIVATE)) {
				outputStream.write(data);
			}
			return true;
		} catch (IOException e) {
			if(log.isLoggableE()) 
				log.e("Failed to write data file " + fileName, e);
			return false;
		}
	}

	/**
	 * Reads the CONFIG_IS_TABLET boolean resource once and then answers from the static cache.
	 * This is also the tablet check used by getDeviceCompatibleDensities.
	 */
	@Override
	public boolean isTablet() {
		if (isTabletFlag == null) {
			isTabletFlag = BaseApplication
					.instance()
					.getResources().getBoolean(com.zenrino.baseapp.lib.R.bool.CONFIG_IS_TABLET);
		}
		return isTabletFlag;
	}

	@Override
	public PlatformType getPlatform() {
		return PlatformType.Android;
	}

	/**
	 * Compares the build-type string resource with BUILD_PLAYSTORE, ignoring case, so "PlayStore"
	 * and "playstore" both count.
	 */
	@Override
	public boolean isPlayStoreBuild() {
		if (context.getResources().getString(R.string.terminal_build_type).equalsIgnoreCase(BUILD_PLAYSTORE))
			return true;
		return false;
	}

	/**
	 * Decides whether the rate prompt may be shown and stores the answer through
	 * enableRateMyAppPopUp. Auto-logins read the stored session count but do not add to it. The
	 * method should run once per login.
	 */
	@Override
	public void rateMyApp(boolean isAutoLogin, long numberOfDaysCount) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		loginCount = preferences.getInt(LOGIN_SESSION_COUNT, 0);
		// Only manual logins increment the persisted count. For example, a stored 4 becomes 5,
		// which meets loginSessionCount.
		if (!isAutoLogin) {
			loginCount += 1;
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt(LOGIN_SESSION_COUNT, loginCount);
			editor.apply();
		}
		getRateUsStatus = preferences.getInt(RATE_MY_APP_POPUP_STATUS, DEFAULT);
		// A default of 0 means no "not now" time was ever saved. The day difference then comes out
		// as the whole epoch span, though it only matters when the status is NOT_NOW.
		long getNotNowMillsTime = preferences.getLong(SAVE_NOT_NOW_TIME_IN_MILLS, 0);
		long millsTimeDifference = System.currentTimeMillis() - getNotNowMillsTime;
		// Integer division truncates to whole days. For example, 47 hours gives 1, and the divisor
		// of 86,400,000 fits in an int.
		long daysDifference = millsTimeDifference / (1000 * 60 * 60 * 24);
		// The prompt is enabled in two cases. The first is a never-answered prompt once logins
		// reach 5, for example a count of 5 with status DEFAULT. The second is a NOT_NOW answer
		// that is at least numberOfDaysCount days old, for example 8 days against a limit of 7. A
		// status of RATE_US never enables it.
		if ((loginCount >= loginSessionCount && getRateUsStatus == DEFAULT)
				|| (getRateUsStatus == NOT_NOW && daysDifference >= numberOfDaysCount))
			enableRateMyAppPopUp(true);
		else
			enableRateMyAppPopUp(false);
	}

	@Override
	public void enableRateMyAppPopUp(boolean isEnableRateMyAppPopUp) {
		this.isEnableRateMyAppPopUp = isEnableRateMyAppPopUp;
	}

	/**
	 * Records per-table activity for later reading by isPlayerStatus. The map is created lazily.
	 */
	@Override
	public void setPlayerStatus(int tableId, boolean isPlayerActiveOnTable) {
		if (playerStatusMap == null)
			playerStatusMap = new ConcurrentHashMap<>();
		// A table id of -1 works as a reset. It drops the whole map instead of storing an entry.
		if (tableId != -1)
			playerStatusMap.put(tableId, isPlayerActiveOnTable);
		else
			playerStatusMap = null;
	}

	@Override
	public void setPlayerProfit(boolean isPlayerProfit) {
		this.isPlayerProfit = isPlayerProfit;
	}

	/**
	 * Walks the recorded tables. The first inactive table found makes the method return false at
	 * once, and that entry is kept. Each active table seen before it is removed and sets
	 * isPlayerStatus. Once set, the flag stays true, because nothing in this class clears it. With
	 * no map the current flag is returned.
	 */
	@Override
	public boolean isPlayerStatus() {
		if (playerStatusMap != null) {
			for (Map.Entry<Integer, Boolean> entry : playerStatusMap.entrySet()) {
				if (!entry.getValue()) {
					return false ;
				}
				// Removing during iteration is allowed here because ConcurrentHashMap iterators
				// are weakly consistent and do not throw ConcurrentModificationException.
				playerStatusMap.remove(entry.getKey());
				isPlayerStatus = true;
			}
		}
		return  isPlayerStatus;
	}

	@Override
	public boolean isPlayerProfit() {
		return isPlayerProfit;
	}

	/**
	 * Persists the user's answer to the rate prompt. rateMyApp reads it on the next login.
	 */
	@Override
	public void rateMyAppPopupStatus(int status) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(RATE_MY_APP_POPUP_STATUS, status);
		editor.apply();

		// Only NOT_NOW saves a timestamp. That timestamp starts the waiting period rateMyApp
		// measures in whole days.
		if (status == NOT_NOW) {
			editor = preferences.edit();
			editor.putLong(SAVE_NOT_NOW_TIME_IN_MILLS, System.currentTimeMillis());
			editor.apply();
		}
	}
	
	@Override
	public boolean isEnableRateMyAppPopUp() {
		return isEnableRateMyAppPopUp;
	}

	@Override
	public void setAutoLogin(boolean isAutoLogin) {
		this.isAutoLogin = isAutoLogin;
	}

	@Override
	public boolean isAutoLogin() {
		return isAutoLogin;
	}

	/**
	 * Estimates the physical diagonal in inches from pixel counts and dpi. Diagonals of 7 to 8
	 * inches count as not large, anything else of 5.5 or more counts as large, and anything
	 * smaller counts as not large. For example, 1440x3040 px at 500 dpi gives about 6.73 inches
	 * and returns true, while 1080x1920 at 420 dpi gives about 5.25 inches and returns false.
	 */
	@Override
	public boolean isScreenSizeLarge() {
		try{
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(dm);
			// Pixels divided by dpi gives inches along each axis, and the diagonal is then found
			// by Pythagoras. The int-by-float division yields a float, so there is no integer
			// truncation.
			double x = Math.pow(dm.widthPixels/dm.xdpi,2);
			double y = Math.pow(dm.heightPixels/dm.ydpi,2);
			double sizeInches = Math.sqrt(x+y);
			if(sizeInches >= 7 && sizeInches <= 8)
				return false;
			else if(sizeInches>=5.5)
				return true;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		return false;
	}

	@Override
	public void firstLogin(boolean isFirstLoginValue) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(FIRST_LOGIN, isFirstLoginValue);
		editor.apply();
	}

	/**
	 * Defaults to true, so a fresh install counts as a first login until firstLogin(false) is
	 * stored.
	 */
	@Override
	public boolean isFirstLogin() {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getBoolean(FIRST_LOGIN, true);
	}

	@Override
	public void setPlpEventEnabled(boolean isEnabled) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putBoolean(PLP_EVENT, isEnabled);
		editor.apply();
	}

	/**
	 * Defaults to true when nothing has been saved through setPlpEventEnabled.
	 */
	@Override
	public boolean isPlpEventEnabled() {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PLP_EVENT, true);
	}

	/**
	 * Always returns the longer side as width and the shorter as height, so the result is the same
	 * in either orientation. For example, 1080x1920 gives 1920x1080.
	 */
	@Override
	public BaseSizeF getScreenSizePx() {
		
		DisplayMetrics dm = BaseApplication.instance().getResources().getDisplayMetrics();	
		return new BaseSizeF(Math.max(dm.widthPixels, dm.heightPixels), Math.min(dm.widthPixels, dm.heightPixels));	
	}

	@Override
	public IActivityTheater activityTheater() {
		if(droidActivityTheater==null){
			droidActivityTheater = new DroidActivityTheater();
		}
		return droidActivityTheater;
	}

	/**
	 * Returns null when there is no fingerprint hardware or the lock screen is not secured.
	 */
	@Override
	public TouchIdAuthHelper getTouchIdAuthHelper() {
		Context context = BaseApplication.instance().getApplicationContext();

		FingerprintManagerCompat fpManager = FingerprintManagerCompat.from(context);
		KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

		boolean isFingerprintAvailable = fpManager.isHardwareDetected() && keyguard.isKeyguardSecure();
		if (!isFingerprintAvailable)
			return null;
		// A helper is built only when at least one fingerprint is enrolled. Without enrollment,
		// and with no cached helper, the method returns null. A helper cached earlier keeps being
		// returned while hardware and keyguard checks pass.
		if(fpManager.hasEnrolledFingerprints() && touchIdAuthHelper == null) {
			touchIdAuthHelper = new DroidTouchIdAuthHelper(context);
		}
		return touchIdAuthHelper;
	}

	/**
	 * Caches the versionName of this package. A lookup failure stores an empty string, which fails
	 * the cache test, so the next call tries again.
	 */
	@Override
	public String getAppVersion() {
		if(currentAppVersion==null || currentAppVersion.isEmpty()){
			try {
				Context context = BaseApplication.instance();
				currentAppVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0 ).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				currentAppVersion = "";
			}		
		}
		return currentAppVersion;
	}

	@Override
	public String getCPUBitType() {
		return "";
	}

	/**
	 * Caches the label from the package's ApplicationInfo, or an empty string when the package
	 * cannot be found. An empty result is looked up again on the next call.
	 */
	@Override
	public String getAppName() {

		if(currentAppName == null || currentAppName.isEmpty()){
			Context context = BaseApplication.instance();
			final PackageManager pm = context.getPackageManager();
			ApplicationInfo ai;
			try {
				ai = pm.getApplicationInfo(context.getPackageName(), 0);
			} catch (final PackageManager.NameNotFoundException e) {
				ai = null;
			}
			final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "");
			currentAppName = applicationName;
		}
		return currentAppName;
	}

	@Override
	public String getPackageName() {
		if(currentPackageName==null || currentPackageName.isEmpty()){
			Context context = BaseApplication.instance();
			context.getPackageName();
			currentPackageName =context.getPackageName();		
		}
		return currentPackageName;
	}

	/**
	 * Removes every cookie, persistent and session. From API 22 it uses removeAllCookies and
	 * flush. On older releases it uses the CookieSyncManager path. Any exception is swallowed, so
	 * callers get no failure signal.
	 */
	@Override
	public void wipeCookies() {
		try
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
			{
				if(log.isLoggableD())
					log.d("Using ClearCookies code for API >=" + String.valueOf(22));
				CookieManager.getInstance().removeAllCookies(null);
				CookieManager.getInstance().flush();
			}
			else
			{
				if(log.isLoggableD())
					log.d("Using ClearCookies code for API >=" + String.valueOf(22));
				CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(BaseApplication.instance().getApplicationContext());
				CookieManager cookieManager = CookieManager.getInstance();
				cookieManager.removeAllCookie();
				cookieSyncMngr.sync();
			}
		} catch(Exception ex){}
	}

	@Override
	public void wipeSessionCookies() {
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeSessionCookies(null);
	}
	
	/**
	 * Builds a "key=value" cookie string and stores it for the domain. For example, key "a", value
	 * "b" and secure true give "a=b; secure;". Nothing happens unless key, value and domain are
	 * all non-empty.
	 */
	@Override
	public void addCookieForDomain(String key, String value, String domain, boolean isSecureCookie)
	{
		if (!StringUtils.isNullOrEmpty(key) && !StringUtils.isNullOrEmpty(value) && !StringUtils.isNullOrEmpty(domain)) {
			String keyValue = key + "=" + value;
			
			if (isSecureCookie)
				keyValue += "; secure;";
			
			if(log.isLoggableD())
				log.d("addCookieForDomain(), domain = " + domain + ", value: " + keyValue);
            // createInstance must run before CookieSyncManager.getInstance is used below, or that
            // getInstance call throws.
            CookieSyncManager.createInstance(BaseApplication.instance().getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
           
            // Enables cookie acceptance globally as a side effect, which overrides any Disabled
            // policy set earlier through setCookiePolicy.
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(domain, keyValue);

			CookieSyncManager.getInstance().sync();
		}
	}


	/**
	 * Only toggles global cookie acceptance. EnabledOnlyFromMainDocumentDomain gets the same
	 * effect as AlwaysEnabled here. Any other policy value leaves the current setting unchanged.
	 */
	@Override
	public void setCookiePolicy(CookiePolicy policy) {
        CookieManager cookieManager = CookieManager.getInstance();
		if (policy == CookiePolicy.AlwaysEnabled){
            cookieManager.setAcceptCookie(true);
        } else if(policy == CookiePolicy.Disabled) {
            cookieManager.setAcceptCookie(false);
        }else if(policy == CookiePolicy.EnabledOnlyFromMainDocumentDomain) {
            cookieManager.setAcceptCookie(true);
		}
	}

	@Override
	public String getAdvertisingId() {
		return adId;
	}

	/**
	 * Fetches nothing here. It only posts the callback to the main thread, and the callback then
	 * sees whatever adId already holds.
	 */
	@Override
    public void fetchAdvertisingId(final Runnable onAdvertisingIdReceived) {
		ThreadUtils.performOnMainThread(onAdvertisingIdReceived);
	}

	/**
	 * Static lazy cache of the debug_dpi string resource, read once per process.
	 */
	private static String resolutionName = null;

	@Override
	public String getResolutionName() {
		if (resolutionName == null)
			resolutionName = BaseApplication.instance().getResources().getString(com.zenrino.baseapp.lib.R.string.debug_dpi);
		return resolutionName;
	}
	
	@Override
	public String pathToCacheDir() {
		return BaseApplication.instance().getCacheDir().getAbsolutePath();
	}

	/**
	 * Returns a "temp" path under the cache directory. It is only built as a string, and the
	 * directory is not created.
	 */
	@Override
	public String pathToTempDir() {
		return BaseApplication.instance().getCacheDir().getAbsolutePath() + File.separator + "temp";
	}

	@Override
	public String pathToAsset(String assetName, String assetType) {
		return "file:///android_asset/" + assetName + "." + assetType;
	}

	/**
	 * Uses getLeft and getTop, which are measured from the view's direct parent, not from the
	 * window.
	 */
	@Override
	public BaseRectF rectOfView(Object view) {
		View droidView = (View)view;

		return new BaseRectF(
				droidView.getLeft(), droidView.getTop(), droidView.getWidth(), droidView.getHeight()
		);
	}

	/**
	 * Returns the view's rectangle relative to another view, with the width and height taken from
	 * the view itself.
	 */
	@Override
	public BaseRectF rectOfView(Object view, Object relativeTo) {

		View targetView = (View) view;
		View relativeToView = (View) relativeTo;

		BaseRectF viewRect = rectOfView(view);

		// When relativeTo is the direct parent, the parent-relative coordinates from rectOfView
		// are already the answer.
		if (targetView.getParent() == relativeTo) {
			return viewRect;
		}

		int[] locationTarget = new int[2];
		targetView.getLocationInWindow(locationTarget);

		int[] locationRelativeTo = new int[2];
		relativeToView.getLocationInWindow(locationRelativeTo);

		// Otherwise both views' window positions are subtracted. For example, a target at (300,
		// 500) and a reference at (100, 200) give left 200 and top 300.
		viewRect.setLeft(locationTarget[0] - locationRelativeTo[0]);
		viewRect.setTop(locationTarget[1] - locationRelativeTo[1]);

		return viewRect;
	}

	/**
	 * Sends an ACTION_VIEW intent for the URL from the activity on top of the state stack. Empty
	 * URLs are ignored. A missing activity, or no app able to handle the URL, is only logged.
	 */
	@Override
	public void openExternalUrl(String url) {
		if(StringUtils.isNullOrEmpty(url)) {
			return;
		}
		
		try {
			Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
			if (activity == null)
				throw new ActivityNotFoundException("There is no top activity in the stack, no way no show maintenance screen");
			
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			LoggerD.d("ActivityNotFoundException exception, this would come for BankId functionality");
		}
	}

	@Override
	public void openWhatsApp(String url) {
		if (StringUtils.isNullOrEmpty(url))
			return;

		Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
		try {
			if (activity == null)
				throw new ActivityNotFoundException("There is no top activity in the stack, no way no show maintenance screen");
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            activity.startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			try {
				LoggerD.e("WhatsApp not Installed");
				Uri uri = Uri.parse("market://details?id=com.whatsapp");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				activity.startActivity(intent);
			}catch (Exception e2){
				openExternalUrl("https://play.google.com/store/apps/details?id=com.whatsapp");
			}
			LoggerD.d("ActivityNotFoundException exception, this would come for BankId functionality");
		}
	}

	/**
	 * Follows the same try-app, then store-listing pattern as the other app launchers. Its final
	 * fallback opens the email argument through openExternalUrl, not a store web page, so whatever
	 * is passed as email has to work as a URL there.
	 */
	@Override
	public void openBanContactApp(String url, String email) {
		if (StringUtils.isNullOrEmpty(url))
			return;
		Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
		try {
			if (activity == null)
				throw new ActivityNotFoundException("There is no top activity in the stack.");
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW,uri);
			activity.startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			try {
				LoggerD.e("BanContact not Installed");
				Uri uri = Uri.parse("market://details?id=mobi.inthepocket.bcmc.bancontact");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				activity.startActivity(intent);
			}catch (Exception ex2){
				openExternalUrl(email);
			}
			LoggerD.d("ActivityNotFoundException exception, Either BanContact app is not installed or it can not handle " + url);
		}
	}

	@Override
	public void openFBMessengerApp(String url)  {
		if (StringUtils.isNullOrEmpty(url))
			return;

		Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
		try {
			if (activity == null)
				throw new ActivityNotFoundException("There is no top activity in the stack, no way no show maintenance screen");
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW,uri);
			activity.startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			try {
				LoggerD.e("Facebook Messenger not Installed");
				Uri uri = Uri.parse("market://details?id=com.facebook.orca");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				activity.startActivity(intent);
			}catch (Exception e2){
				openExternalUrl("https://play.google.com/store/apps/details?id=com.facebook.orca");
			}
			LoggerD.d("ActivityNotFoundException exception, this would come for BankId functionality");
		}
	}

	/**
	 * Shares a link with the target app when it is installed, and otherwise opens the original URL
	 * in whatever handles it.
	 */
	@Override
	public void openFacebookApp(String url) {
		if (StringUtils.isNullOrEmpty(url))
			return;
		Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();

		try {
			if (activity == null)
				throw new ActivityNotFoundException("There is no top activity in the stack, no way no show maintenance screen");
			// Strips the sharer prefix so that only the link being shared goes into the text
			// extra. A URL without that prefix is passed unchanged.
			String urlToShare = url.replace("https://www.facebook.com/sharer/sharer.php?u=","");
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(android.content.Intent.EXTRA_TEXT, urlToShare);

			// See if official Facebook app is found
			boolean facebookAppFound = false;
			// Lists every activity that accepts a plain-text ACTION_SEND. The first package name
			// starting with the target prefix is pinned, so the share skips the chooser.
			List<ResolveInfo> matches = activity.getPackageManager().queryIntentActivities(intent, 0);
			for (ResolveInfo info : matches) {
				if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
					intent.setPackage(info.activityInfo.packageName);
					facebookAppFound = true;
					break;
				}
			}
			// When no matching package is installed, the share intent is replaced by a plain view
			// of the unmodified URL.
			if (!facebookAppFound) {
				Uri uri = Uri.parse(url);
				intent = new Intent(Intent.ACTION_VIEW,uri);
			}
			activity.startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			try {
				LoggerD.e("Facebook App not Installed");
				Uri uri = Uri.parse("market://details?id=com.facebook.katana");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				activity.startActivity(intent);
			}catch (Exception e2){
				openExternalUrl("https://play.google.com/store/apps/details?id=com.facebook.katana");
			}
			LoggerD.d("ActivityNotFoundException exception, this would come for BankId functionality");
		}
	}

	/**
	 * Opens the URL through openExternalUrl, with no app-specific handling.
	 */
	@Override
	public void openTwitterApp(String url)  {
		openExternalUrl(url);
	}

	/**
	 * When nothing handles the URL as a view intent, it retries through openExternalUrl with the
	 * same URL. That retry is also caught and only logged there.
	 */
	@Override
	public void openSms(String url) {
		if (StringUtils.isNullOrEmpty(url))
			return;
		Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
		try {
			if (activity == null)
				throw new ActivityNotFoundException("There is no top activity in the stack, no way no show maintenance screen");
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW,uri);
			activity.startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			LoggerD.e("SMS app not available");
			openExternalUrl(url);
			LoggerD.d("ActivityNotFoundException exception, this would come for BankId functionality");
		}
	}

	@Override
	public void openPlayStoreForRateApp()  {
		Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
		if (activity == null)
			throw new RuntimeException("There is no top activity in the stack, no way no show maintenance screen");

		// Uses this app's own package name, so the listing opened is for the running app.
		Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent goToWebStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.startActivity(goToWebStoreIntent);
		} catch (ActivityNotFoundException e1) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
		}
	}

	/**
	 * Expects an Integer drawable resource id. Any other type fails the cast with
	 * ClassCastException.
	 */
	@Override
	public Object imageFromId(Object resourceId) {
		return ContextCompat.getDrawable(BaseApplication.instance(), (Integer)resourceId);
	}

	@Override
	public Object blurImage(Object image) {
		Drawable imageToDraw = (Drawable) image;
		return UiUtils.blurImage(imageToDraw);
	}

	/**
	 * Decodes an image file into a BitmapDrawable. It returns null for a null path, an undecodable
	 * file or any exception.
	 */
	@Override
	public Object loadImageFromNativePath(String path) {
		if (path == null) {
			return null;
		}
		try {
			BitmapFactory.Options o = new BitmapFactory.Options();
			// With inScaled off, the bitmap keeps its file pixel size instead of being scaled for
			// screen density.
			o.inScaled = false; // don't scale according to screen density
			Bitmap bitmap = BitmapFactory.decodeFile(path, o);
			if (bitmap != null) {
				return  new BitmapDrawable(BaseApplication.instance().getResources(), bitmap);
			}
		} catch (Exception e) {
			if (LoggerD.isLoggableE()) {
				LoggerD.e("Failed to load image for path: " + path + "Exception: " + e);
			}
			return null;
		}
		return null;
	}

	/**
	 * Saves a Drawable as a PNG file, creating missing parent directories first. Non-Drawable
	 * input, a failed bitmap conversion, or a failed directory creation makes it return without
	 * writing.
	 */
	@Override
	public void saveImageToFile(Object image, String path) {
		Bitmap bitmap = image instanceof Drawable ? UiUtils.drawableToBitmap((Drawable) image) : null;
		if (bitmap == null)
			return;


		File file = new File(path);
		if (!file.getParentFile().exists()) {
			boolean dirsCreatedSuccessfully = file.getParentFile().mkdirs();
			if (!dirsCreatedSuccessfully) {
				if (LoggerD.isLoggableE()) {
					LoggerD.e("Failed to create file for path: " + path);
				}
				return;
			}
		}

		FileOutputStream fos = null;
		try {
			// createNewFile returns false when the file already exists, and FileOutputStream then
			// truncates it, so an existing image is overwritten.
			file.createNewFile();
			fos = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 85, fos);
		} catch (IOException e) {
			// clean up file resources on fail
			file.delete();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	/**
	 * Inflates with no parent and without attaching, so layout params from a parent are not
	 * applied. The caller must add the view somewhere.
	 */
	@Override
	public <T> T inflateView(Object resourceId) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		//noinspection unchecked
		return (T) layoutInflater.inflate((Integer)resourceId, null, false);
	}

	/**
	 * Milliseconds since boot, including deep sleep. It is not affected by wall-clock changes,
	 * which makes it suitable for measuring intervals.
	 */
	@Override
	public long getSystemClockElapsedTime() {
		return SystemClock.elapsedRealtime();	
	}

	/**
	 * Loads a URL in an off-screen WebView and reports one numeric outcome to the listener.
	 * Nothing loads until start is called. A finished page reports 200; a load or HTTP error of the
	 * page itself, or any SSL error, reports -1.
	 */
	private static class DroidWebViewHttpRequest extends WebViewClient implements WebViewHttpRequest {

		private WebViewHttpRequest.Listener listener;
		private final String url;
		private final WebView webView;

		DroidWebViewHttpRequest(String url, WebViewHttpRequest.Listener listener) {
			this.listener = listener;
			this.url = url;

			// Uses the application context, so the WebView is not tied to any activity.
			webView = new WebView(BaseApplication.instance().getApplicationContext());
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			webView.getSettings().setAllowFileAccess(true);
			webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			// Registers this object as the client, which routes the page callbacks below into
			// deliverResult.
			webView.setWebViewClient(this);
		}

		@Override
		public void start() {
			webView.loadUrl(url);
		}

		/**
		 * Reports 200 whenever the page finishes. The real HTTP status is not checked here,
		 * because HTTP failures arrive separately through onReceivedHttpError.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			deliverResult(200);
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			if (request.isForMainFrame())
				deliverResult(-1);
		}

		@Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request,
				WebResourceResponse errorResponse) {
			if (request.isForMainFrame())
				deliverResult(-1);
		}

		/**
		 * Reports -1 without calling proceed or cancel on the handler, and deliverResult then
		 * stops the load.
		 */
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			deliverResult(-1);
		}

		/**
		 * Stops loading and notifies the listener at most once. The listener is cleared
		 * afterwards, so a later callback such as onPageFinished after an error is ignored.
		 */
		private void deliverResult(int statusCode) {
			webView.stopLoading();
			if (listener != null)
				listener.onWebHttpRequestComplete(statusCode);
			listener = null;
			new Handler(Looper.getMainLooper()).post(webView::destroy);
		}
	}

	@Override
	public WebViewHttpRequest performWebViewHttpRequest(String url, WebViewHttpRequest.Listener listener) {
		return new DroidWebViewHttpRequest(url, listener);
	}

	/**
	 * Returns the ANDROID_ID secure setting string for this device.
	 */
	@Override
	public String getDeviceId() {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Returns an IPv4 address as text for the first connected network of type WIFI or MOBILE, or
	 * an empty string when none qualifies.
	 */
	@Override
	public String getDeviceIP() {
		String serverAddress = "";
		ConnectivityManager manager = (ConnectivityManager) BaseApplication.instance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] networkInfos = manager.getAllNetworkInfo();
		for (NetworkInfo networkInfo : networkInfos) {
			if (networkInfo.isConnected()) {
				// For Wi-Fi, the address comes from WifiInfo as an int and is turned into dotted
				// text by Formatter.formatIpAddress.
				if ( networkInfo.getTypeName().equalsIgnoreCase("WIFI") ) {
					WifiManager wifiManager=(WifiManager)BaseApplication.instance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
					if (wifiManager.getConnectionInfo() != null) {
						WifiInfo wifiInfo = wifiManager.getConnectionInfo();
						return serverAddress = Formatter.formatIpAddress(wifiInfo.getIpAddress());
					}
				} else if ( networkInfo.getTypeName().equalsIgnoreCase("MOBILE") ) {
					// For mobile data, the first non-loopback IPv4 address found on any interface
					// is returned. That interface may not be the mobile one.
					try {
						for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
							NetworkInterface networkInterface = en.nextElement();
							for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements();) {
								InetAddress inetAddress = enumIpAddr.nextElement();
								if (!inetAddress.isLoopbackAddress()&& inetAddress.getClass() == Inet4Address.class) {
									return inetAddress.getHostAddress();
								}
							}
						}
					} catch (Exception ex) {
						if (LoggerD.isLoggableE()) {
							LoggerD.e("exception"+ex);
						}
					}
					// A connected mobile network with no usable address ends the search with an
					// empty string, so later networks in the list are not checked.
					return serverAddress;
				}
			}
		}
		return serverAddress;
	}

	/**
	 * Opens the URL in an external app after a 200 ms delay on the main thread. Any failure,
	 * including a missing top activity, is logged and swallowed. Empty URLs are ignored.
	 */
	@Override
	public void openExternalDeepLinkUrl(String url) {
		if(StringUtils.isNullOrEmpty(url)) {
			return;
		}
		
		// The top activity is looked up when the runnable runs, not when it is posted, so it
		// reflects the stack after the delay.
		Runnable runnable = () -> {
			try {
				Activity activity = (Activity) ActivityStateStack.getTopState().stackGetAttachedContainer();
				if (activity == null)
					throw new ActivityNotFoundException("There is no top activity in the stack, no way to move to external browser");

				Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
				activity.startActivity(intent);
			} catch (Exception e) {
				LoggerD.d("Indigo external url deeplink exception");
			}
		};
		ThreadUtils.performOnMainThreadWithDelay(runnable, 200);

	}

	/**
	 * Adds or replaces one literal and then writes the whole map to preferences as JSON. If
	 * restoreCopyrightLiterals has not run yet, entries saved in earlier sessions are overwritten
	 * by the smaller in-memory map.
	 */
	@Override
	public void saveCopyrightLiteral(String key, String value) {
		if(!StringUtils.isNullOrEmpty(key) && !StringUtils.isNullOrEmpty(value)) {
			// The map can be null here only when an earlier restore produced null from the stored
			// JSON.
			if(copyrightLiterals == null) {
				copyrightLiterals = new LinkedHashMap<>();
			}
			copyrightLiterals.put(key, value);
			String copyrightString = new Gson().toJson(copyrightLiterals);
			preferences = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(COPYRIGHT_LITERAL, copyrightString);
			editor.apply();
		}
	}

	/**
	 * Returns the literal for the key. A null or unknown key falls back to the first-inserted
	 * entry, and an empty or null map gives an empty string. For example, with
	 * {"en":"A","de":"B"}, asking for "fr" returns "A".
	 */
	@Override
	public String getCopyrightLiteral(String key) {
		if(copyrightLiterals == null || copyrightLiterals.isEmpty()) {
			return "";
		} else {
			if (key != null && copyrightLiterals.containsKey(key)) {
				return copyrightLiterals.get(key);
			} else {
				String firstKey = copyrightLiterals.entrySet().iterator().next().getKey();
				return copyrightLiterals.get(firstKey);
			}
		}
	}

	/**
	 * Replaces the in-memory map with the one stored as JSON. The "{}" default turns into an empty
	 * map when nothing has been saved.
	 */
	@Override
	public void restoreCopyrightLiterals() {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		String indigoJson = preferences.getString(COPYRIGHT_LITERAL, "{}");
		Gson gson = new Gson();
		copyrightLiterals = gson.fromJson(indigoJson, new TypeToken<LinkedHashMap<String, String>>() {}.getType());
	}

	/**
	 * Uses the default Calendar, so the year follows the device's time zone and clock.
	 */
	@Override
	public String getCurrentYear() {
		return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
	}

	/**
	 * Picks the last entry from the compatible densities. On tablets that is the larger of the
	 * pair, for example XXXHDPI over XXHDPI, and on phones it is the single mapped bucket.
	 */
	@Override
	public String getDeviceDensity() {
		List<DensityDpi> lstDensityDpi = getDeviceCompatibleDensities(BaseApplication.instance().getResources().getDisplayMetrics().density);

		if (lstDensityDpi.size() > 1) {
			return (lstDensityDpi.get(lstDensityDpi.size() - 1).name());
		}
		return lstDensityDpi.get(0).name();
	}

	/**
	 * Reads the current configuration on every call, so it follows configuration changes.
	 */
	private int getSmallestScreenWidthDp() {
		return BaseApplication.instance().getResources().getConfiguration().smallestScreenWidthDp;
	}

	/**
	 * The parameter is a display density scale, as passed by getDeviceDensity. Tablets are decided
	 * by smallest width and the isTablet flag, and the scale is used only for phones.
	 */
	@Override
	public List<DensityDpi> getDeviceCompatibleDensities(float density) {
		DensityDpi densityMapping;
		List<DensityDpi> lstDeviceComatibleDensities = new ArrayList<>();
		//checking shortest width for tablet
		if (getSmallestScreenWidthDp() >= 600 && NativeUtilityFactory.instance().isTablet()) {
			// smaller and larger tablets get different density pairs
			if (getSmallestScreenWidthDp() <= 700) {
				// A smallest width of 600 to 700 dp gives HDPI and XHDPI. For example, 600 dp
				// falls here, and 800 dp gets XXHDPI and XXXHDPI.
				lstDeviceComatibleDensities.add(DensityDpi.HDPI);
				lstDeviceComatibleDensities.add(DensityDpi.XHDPI);
			} else {
				lstDeviceComatibleDensities.add(DensityDpi.XXHDPI);
				lstDeviceComatibleDensities.add(DensityDpi.XXXHDPI);
			}
		} else {
			//here we are checking for mobile devices
			densityMapping = getDensityByDensityScale(density);
			lstDeviceComatibleDensities.add(densityMapping);
		}
		return lstDeviceComatibleDensities;
	}

	// Maps a display density scale to a density bucket
	@Override
	public DensityDpi getDensityByDensityScale(float deviceDensity) {
		DensityDpi densityDpi;
		// Ranges include their upper bound. For example, 1.0 maps to MDPI, 2.625 to XXHDPI and 3.0
		// to XXHDPI. Scales below 0.75 or above 4.0 map to Universal.
		if (deviceDensity >= 0.75 && deviceDensity <= 1.0) {
			densityDpi = DensityDpi.MDPI;
		} else if (deviceDensity > 1.0 && deviceDensity <= 1.6) {
			densityDpi = DensityDpi.HDPI;
		} else if (deviceDensity > 1.6 && deviceDensity <= 2.1) {
			densityDpi = DensityDpi.XHDPI;
		} else if (deviceDensity > 2.1 && deviceDensity <= 3.0) {
			densityDpi = DensityDpi.XXHDPI;
		} else if (deviceDensity > 3.0 && deviceDensity <= 4.0) {
			densityDpi = DensityDpi.XXXHDPI;
		}
		else {
			densityDpi = DensityDpi.Universal;
		}
		return densityDpi;
	}


	/**
	 * Always returns null on this platform, so callers must handle a missing helper.
	 */
	@Override
	public PAMApplicationHelper getPAMApplicationHelper() {
		return null;
	}

	@Override
	public void openSettings() {
		// nothing special to do here on android
	}
}
