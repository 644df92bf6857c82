/*
 * Service locator for platform-specific utilities: one platform subclass is registered at startup
 * through registerFactory and is then reached everywhere through instance(). Calling instance()
 * before registration throws, and so does a second registration. The abstract methods cover
 * cookies, file and asset access, device and app details, images, stored flags, main-thread
 * scheduling and opening external apps. getCurrentPlatformLocale is the only method with a body.
 */
package com.zenrino.core.ui.factory;

import com.zenrino.core.app.PAMApplicationHelper;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.theater.IActivityTheater;
import com.zenrino.core.ui.utils.BaseRectF;
import com.zenrino.core.ui.utils.BaseSizeF;
import com.zenrino.utils.DensityDpi;
import com.zenrino.utils.ISoundPlayer;
import com.zenrino.utils.WebViewHttpRequest;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public abstract class NativeUtilityFactory {

	/**
	 * Values that getPlatform returns.
	 */
	public enum PlatformType {
		Android,
		IOS
	}
	
	/**
	 * Values passed to setCookiePolicy.
	 */
	public enum CookiePolicy {
		AlwaysEnabled,
		Disabled,
		EnabledOnlyFromMainDocumentDomain
	}
	
	public static void registerFactory(NativeUtilityFactory factory) {
		// Any second call throws, even with the same object; the check and set are not
		// synchronized, so registration is meant to happen once on one thread.
		if (instance != null) {
			throw new RuntimeException("Duplicate NativeUtilityFactory factory registration");
		}
		// A null argument is accepted and leaves the factory unregistered, so instance() still
		// throws and a later registration succeeds.
		instance = factory;
	}
	
	/**
	 * The registered factory. Callers needing the platform subclass cast it themselves.
	 */
	public static NativeUtilityFactory instance() {
		if(null == instance){
			throw new RuntimeException("NativeUtilityFactory is not registered yet!");
		}
		return instance;
	}
	
	public abstract void addCookieForDomain(String key, String value, String domain, boolean isSecureCookie);
	public abstract void wipeCookies ();
	public abstract void wipeSessionCookies();
	public abstract boolean saveToFilesDirectory(final String fileName, final byte[] data);
	public abstract InputStream openFilesDirectoryStream(String fileName);
	public abstract InputStream openAssetStream(String fileName);
	public abstract String pathToTempDir();
	public abstract String pathToCacheDir();
	public abstract String pathToAsset(String assetName, String assetType);
	/**
	 * View and image parameters and returns are typed Object, so this class names no platform UI
	 * type; the subclass decides what they hold.
	 */
	public abstract BaseRectF rectOfView(Object view);
	public abstract BaseRectF rectOfView(Object view, Object parentView);
	public abstract String getDeviceId(); 
	public abstract PlatformType getPlatform ();
	public abstract String getAppName ();
	public abstract String getAppVersion ();
	public abstract String getCPUBitType();
	public abstract String getDeviceDensity();
	public abstract boolean isFirstLogin();
	public abstract String getDeviceIP();
	public abstract String getAdvertisingId();
	public abstract void fetchAdvertisingId(Runnable callback);
	public abstract boolean isTablet();
	public abstract boolean isScreenSizeLarge();
	public abstract String getResolutionName();
	public abstract String getPackageName();
	public abstract void saveImageToFile(Object image, String path);
	public abstract Object blurImage(Object image);
	public abstract long getSystemClockElapsedTime();
	public abstract void firstLogin(boolean isFirstTime);
	public abstract void saveCopyrightLiteral(String key, String value);
	public abstract String getCopyrightLiteral(String key);
	public abstract String getCurrentYear();
	public abstract void restoreCopyrightLiterals();
	public abstract TouchIdAuthHelper getTouchIdAuthHelper();
	public abstract PAMApplicationHelper getPAMApplicationHelper();
	public abstract void openPlayStoreForRateApp();
	public abstract void setAutoLogin(boolean isAutoLogin);
	public abstract boolean isAutoLogin();
	public abstract void setPlayerStatus(int tableId, boolean activeStatus);
	public abstract boolean isPlayerStatus();
	public abstract void setPlayerProfit(boolean playerProfit);
	public abstract boolean isPlayerProfit();
	public abstract void openSettings();
	public abstract void performOnMainThread(final Runnable action);
	public abstract void performOnMainThreadWithDelay(final Runnable action, final long msecDelay);
	public abstract WebViewHttpRequest performWebViewHttpRequest(String targetUrl, WebViewHttpRequest.Listener listener);
	public abstract void enableRateMyAppPopUp(boolean enableStatus);
	public abstract boolean isEnableRateMyAppPopUp();
	public abstract void setCookiePolicy(CookiePolicy cookiePolicy);
	public abstract List<DensityDpi> getDeviceCompatibleDensities(float density);
	public abstract DensityDpi getDensityByDensityScale(float density);
	public abstract BaseSizeF getScreenSizePx ();
	public abstract IActivityTheater activityTheater();
	/**
	 * T is inferred from the call site with no check here, so a wrong target type fails only when
	 * the result is used.
	 */
	public abstract <T> T inflateView(Object resourceId);
	public abstract ISoundPlayer soundPlayer();
	public abstract void setPlpEventEnabled(boolean status);
	public abstract boolean isPlpEventEnabled();
	public abstract Object imageFromId(Object id);
	public abstract Object loadImageFromNativePath(String path);
	public abstract void rateMyApp(boolean isAutoLogin, long numberOfDaysCount);
	public abstract void rateMyAppPopupStatus(int actionType);
	public abstract void openFBMessengerApp(String url);
	public abstract void openBanContactApp(String url, String userName);
	public abstract void openFacebookApp(String url);
	public abstract void openTwitterApp(String url);
	public abstract void openWhatsApp(String url);
	public abstract void openSms(String url);
	public abstract void openExternalUrl(String targetURL);
	public abstract void openExternalDeepLinkUrl(String targetURL);

	public abstract boolean isPlayStoreBuild();

	/**
	 * Package-private, so classes in this package can read or replace it without the duplicate
	 * check in registerFactory.
	 */
	static NativeUtilityFactory instance;
	
	/**
	 * Constructing a subclass does not register it; registerFactory must still be called.
	 */
	protected NativeUtilityFactory () {
	}

	/**
	 * Returns the default locale of the running JVM unless a platform subclass overrides it.
	 */
	public Locale getCurrentPlatformLocale () {
		return Locale.getDefault();
	}
}
