/*
 * Keeps app-wide settings in memory and mirrors the stored ones into the shared preferences file
 * named by PREFERENCES_NAME. The constructor loads every stored key once. After that, getters read
 * only the fields, and each replace* or setSourceAccountID call updates the field and writes the
 * preferences in the same step, so the two stay equal. Objects pass through read and write as Gson
 * JSON; the super cookie and source account id are stored as plain strings. The GeoComply
 * settings, cashback and promotion live only in memory and start null on each run.
 */
package com.zenrino.context.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenrino.app.BaseApplication;
import com.zenrino.config.Promotion;
import com.zenrino.config.antiblocking.AntiBlockingAppSettingsVo;
import com.zenrino.config.antiblocking.SocketAntiBlockingAppSettingsVo;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.context.settings.vo.app.TouchIdSettings;
import com.zenrino.context.settings.vo.app.VersionAndDeviceVo;
import com.zenrino.context.state.data.GeoComplyDomainConfigSettings;
import com.zenrino.poker.pg.data.Cashback;

/**
 * Settings of the app (not of one user) that survive a restart: the saved login, the device and
 * version values, Touch ID, the anti-blocking hosts and a few values deep links and registration
 * leave. Each replace* call stores the value at once (as JSON in the app's shared preferences);
 * getters hand out the stored value, or a fresh one where callers expect one to exist.
 */
public class AppSettings {

    /**
     * Package-visible so other classes here can open the same file.
     */
    static final String PREFERENCES_NAME = "app_settings";

    private static final String KEY_CONNECTION = "connectionSettings";
    private static final String KEY_DEVICE = "deviceSettings";
    private static final String KEY_TOUCH_ID = "touchIdSettings";
    private static final String KEY_ANTI_BLOCKING = "antiBlockingAppSettings";
    private static final String KEY_SOCKET_ANTI_BLOCKING = "socketAntiBlockingAppSettings";
    private static final String KEY_SUPER_COOKIE = "superCookie";
    private static final String KEY_SOURCE_ACCOUNT_ID = "sourceAccountId";

    protected final Gson gson = new Gson();
    protected final SharedPreferences preferences;

    private SavedConnectionSettingsVo connectionSettings;
    private VersionAndDeviceVo deviceSettings;
    private TouchIdSettings touchIdSettings;
    private AntiBlockingAppSettingsVo antiBlockingAppSettingsVo;
    private SocketAntiBlockingAppSettingsVo socketAntiBlockingAppSettingsVo;
    private GeoComplyDomainConfigSettings geoComplyDomainConfigSettings;
    private Cashback cashback;
    private Promotion promotion;
    private String superCookie;
    private String sourceAccountId;

    public AppSettings() {
        // Needs the application instance before any setting is built. Subclasses read their own
        // keys after super(), when preferences is already set.
        preferences = BaseApplication.instance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        connectionSettings = read(KEY_CONNECTION, SavedConnectionSettingsVo.class);
        deviceSettings = read(KEY_DEVICE, VersionAndDeviceVo.class);
        touchIdSettings = read(KEY_TOUCH_ID, TouchIdSettings.class);
        antiBlockingAppSettingsVo = read(KEY_ANTI_BLOCKING, AntiBlockingAppSettingsVo.class);
        socketAntiBlockingAppSettingsVo = read(KEY_SOCKET_ANTI_BLOCKING, SocketAntiBlockingAppSettingsVo.class);
        // Plain strings read without Gson, matching how replaceSuperCookie and setSourceAccountID
        // store them.
        superCookie = preferences.getString(KEY_SUPER_COOKIE, null);
        sourceAccountId = preferences.getString(KEY_SOURCE_ACCOUNT_ID, null);
    }

    /**
     * Returns null when the key was never written; malformed JSON makes Gson throw, which would
     * abort the constructor.
     */
    protected <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json != null ? gson.fromJson(json, type) : null;
    }

    protected void write(String key, Object value) {
        // A null value removes the key, so a later run reads null. apply() updates the in-memory
        // preferences at once and writes to disk in the background.
        preferences.edit().putString(key, value != null ? gson.toJson(value) : null).apply();
    }

    public SavedConnectionSettingsVo connectionSettings() {
        return connectionSettings;
    }

    public void replaceConnectionSettingsVo(SavedConnectionSettingsVo settings) {
        connectionSettings = settings;
        write(KEY_CONNECTION, settings);
    }

    /** Never null: a device without stored values gets an empty set. */
    public VersionAndDeviceVo deviceSettings() {
        // The empty set made here is not written; it is stored only when replaceDeviceSettingsVo
        // is called.
        if (deviceSettings == null) {
            deviceSettings = new VersionAndDeviceVo();
        }
        return deviceSettings;
    }

    public void replaceDeviceSettingsVo(VersionAndDeviceVo settings) {
        // This is also how stored values are cleared: passing null removes the key, and later
        // deviceSettings calls then hand out a fresh empty set.
        deviceSettings = settings;
        write(KEY_DEVICE, settings);
    }

    public TouchIdSettings touchIdSettings() {
        return touchIdSettings;
    }

    public void replaceTouchIdSettings(TouchIdSettings settings) {
        touchIdSettings = settings;
        write(KEY_TOUCH_ID, settings);
    }

    public AntiBlockingAppSettingsVo antiBlockingAppSettingsVo() {
        return antiBlockingAppSettingsVo;
    }

    public void replaceAntiBlockingAppSettingsVo(AntiBlockingAppSettingsVo settings) {
        antiBlockingAppSettingsVo = settings;
        write(KEY_ANTI_BLOCKING, settings);
    }

    public SocketAntiBlockingAppSettingsVo socketAntiBlockingAppSettingsVo() {
        return socketAntiBlockingAppSettingsVo;
    }

    public void replaceSocketAntiBlockingAppSettingsVo(SocketAntiBlockingAppSettingsVo settings) {
        socketAntiBlockingAppSettingsVo = settings;
        write(KEY_SOCKET_ANTI_BLOCKING, settings);
    }

    public GeoComplyDomainConfigSettings getGeoComplyDomainConfigSettings() {
        return geoComplyDomainConfigSettings;
    }

    public GeoComplyDomainConfigSettings buildGeoComplyDomainConfigSettings() {
        // Each call drops the previous instance and returns a new empty one, held only in memory.
        geoComplyDomainConfigSettings = new GeoComplyDomainConfigSettings();
        return geoComplyDomainConfigSettings;
    }

    public Cashback getCashback() {
        return cashback;
    }

    public void setCashbackDetails(Cashback cashback) {
        // Not written to preferences, so it is lost on restart.
        this.cashback = cashback;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public String getSuperCookie() {
        return superCookie;
    }

    public void replaceSuperCookie(String superCookie) {
        this.superCookie = superCookie;
        // Written as a plain string rather than JSON; null removes the key.
        preferences.edit().putString(KEY_SUPER_COOKIE, superCookie).apply();
    }

    public String getSourceAccountId() {
        return sourceAccountId;
    }

    public void setSourceAccountID(String sourceAccountId) {
        this.sourceAccountId = sourceAccountId;
        preferences.edit().putString(KEY_SOURCE_ACCOUNT_ID, sourceAccountId).apply();
    }
}
