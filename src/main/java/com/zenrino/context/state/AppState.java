/*
 * Holds one mutable set of app-level values: lists that the register calls append to, single
 * references that set, register or replace calls overwrite, and plain flags. Nothing is
 * synchronized. The getters hand out the live lists and objects rather than copies, so a change
 * made through one is seen by every later reader.
 */
package com.zenrino.context.state;

import com.zenrino.components.ComponentManager;
import com.zenrino.config.antiblocking.AntiBlockingDnsConfig;
import com.zenrino.trackers.ITrackerPortal;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.utils.NamedMessageFormat;
import com.zenrino.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * App-wide state that outlives sessions: the app's components, trackers, the variable resolver for
 * URL templates, the geolocated country, the user's language and the flags set around login and
 * registration.
 */
public class AppState {

    /**
     * Final and created with the object, so every caller shares this same ComponentManager.
     */
    private final ComponentManager componentManager = new ComponentManager();
    private final List<IAppUsageTracker> trackers = new ArrayList<>();
    private final List<ITrackerPortal> trackerPortals = new ArrayList<>();
    private NamedMessageFormat.IVariableResolver variableResolver;
    private AntiBlockingDnsConfig embeddedAbDnsConfig;
    private String locationCountryCode;
    private String userLanguage;
    private AuthUserProfile pendingExternalLogin;
    private boolean registrationCompleted;
    private boolean gamingDeclarationFlag;

    public ComponentManager getComponentManager() {
        return componentManager;
    }

    /**
     * Appends rather than replaces. Registering the same tracker twice lists it twice, and a null
     * array makes Arrays.asList throw NullPointerException.
     */
    public void registerTrackers(IAppUsageTracker[] newTrackers) {
        trackers.addAll(Arrays.asList(newTrackers));
    }

    /**
     * Returns the live list, so adding or removing through it changes what every other user of the
     * trackers sees.
     */
    public List<IAppUsageTracker> trackersList() {
        return trackers;
    }

    /**
     * Appends the same way as registerTrackers, with the same behaviour on duplicates and on a
     * null array.
     */
    public void registerTrackerPortalsList(ITrackerPortal[] portals) {
        trackerPortals.addAll(Arrays.asList(portals));
    }

    public List<ITrackerPortal> trackerPortals() {
        return trackerPortals;
    }

    public void registerVariableResolver(NamedMessageFormat.IVariableResolver resolver) {
        variableResolver = resolver;
    }

    public NamedMessageFormat.IVariableResolver getVariableResolver() {
        return variableResolver;
    }

    public void replaceEmbeddedAbDnsConfig(AntiBlockingDnsConfig config) {
        embeddedAbDnsConfig = config;
    }

    public AntiBlockingDnsConfig getEmbeddedAbDnsConfig() {
        return embeddedAbDnsConfig;
    }

    public String getLocationCountryCode() {
        return locationCountryCode;
    }

    /** Null clears the location, so the next check asks the geolocation service again. */
    public void setLocationCountryCode(String countryCode) {
        locationCountryCode = countryCode;
    }

    /**
     * Depends only on locationCountryCode. A null code counts as invalid, as does anything
     * StringUtils.isNullOrEmpty reports as empty.
     */
    public boolean isLocationValid() {
        return !StringUtils.isNullOrEmpty(locationCountryCode);
    }

    public String getUserLanguage() {
        return userLanguage;
    }

    public void setUserLanguage(String language) {
        userLanguage = language;
    }

    public AuthUserProfile getPendingExternalLogin() {
        return pendingExternalLogin;
    }

    /**
     * The profile stays until this is called again, since nothing else here clears it. Passing
     * null is the only way to drop it.
     */
    public void setPendingExternalLogin(AuthUserProfile profile) {
        pendingExternalLogin = profile;
    }

    public boolean isRegistrationCompleted() {
        return registrationCompleted;
    }

    public void setRegistrationCompleted(boolean completed) {
        registrationCompleted = completed;
    }

    public boolean isGamingDeclarationFlag() {
        return gamingDeclarationFlag;
    }

    public void setGamingDeclarationFlag(boolean flag) {
        gamingDeclarationFlag = flag;
    }
}
