/*
 * Holds the objects and flags of one user session: user settings, profiles, the backend
 * connection, the game and tournament managers, and display switches. Each instance builds its own
 * component manager. The backend data state is either created here or passed in. The backend is
 * set only on connection. The server profile and both managers are set only on login, so their
 * getters return null until then. Both managers are built from the same app context the session
 * holds.
 */
package com.zenrino.context.state;

import com.zenrino.components.ComponentManager;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.session.TournamentsManager;

public class SessionState {

	protected AppContext appContext = null;

	protected final ComponentManager componentManager;
	protected final BackendDataState backendDataState;
	/**
	 * Kept as the raw string the status arrives in; displayRewardSurfacing decides what that
	 * string means.
	 */
	private String isRewardSurfacingEnabled; // Reward surfacing banner display status
	private boolean isShowRewardSurfacingMenuSettings; // Reward surfacing Menu Settings
	
	protected BaseUserSettings userSettings;
	protected AuthUserProfile authUserProfile;
	protected ServerUserProfile serverUserProfile;
	protected IPGPokerBackend backend;
	protected GamesManager gamesManager;
	protected TournamentsManager tournamentsManager;
	
	/**
	 * Starts true, so the dialog counts as shown until a caller turns it off.
	 */
	protected boolean showPayPalDialog = true;
	public boolean isRcpuQuitTriggered = false;
	public boolean isSessionLimitReached = false;
	/**
	 * Starts as an empty string, not null, until setIpAddress is called.
	 */
	private String ipAddress = "";
	protected boolean userAccountType = false;
	
	/**
	 * Leaves the auth profile null; only the other constructor sets it.
	 */
	public SessionState(AppContext appContext, BaseUserSettings userSettings) {

		this.appContext = appContext;
		
		this.componentManager = new ComponentManager();
		this.backendDataState = new BackendDataState();
		this.userSettings = userSettings;

	}

	public SessionState(AppContext appContext, AuthUserProfile authUserProfile, BaseUserSettings userSettings, BackendDataState backendDataState) {

		this.appContext = appContext;
		this.authUserProfile = authUserProfile;
		
		this.componentManager = new ComponentManager();
		// A null argument gets a fresh empty state, so backendDataState() never returns null.
		this.backendDataState = backendDataState == null ? new BackendDataState() : backendDataState;
		this.userSettings = userSettings;

	}

	public ComponentManager componentManager() {
		return componentManager;
	}

	public AuthUserProfile getAuthUserProfile() {
		return authUserProfile;
	}

	public BaseUserSettings userSettings() {
		return userSettings;
	}

	public void onConnectedToBackend(IPGPokerBackend backend) {
		this.backend = backend;
	}

	public IPGPokerBackend backend() {
		return backend;
	}

	/**
	 * Each call builds new game and tournament managers, replacing any left from an earlier login.
	 */
	public void onLoggedInToBackend(ServerUserProfile serverUserProfile) {
		this.serverUserProfile = serverUserProfile;
		this.gamesManager = new GamesManager(appContext);
		this.tournamentsManager = new TournamentsManager(appContext);
	}

	public ServerUserProfile serverUserProfile() {
		return serverUserProfile;
	}

	/**
	 * Clears only the profile; the backend and both managers stay as they were.
	 */
	public void clearServerUserProfile() {
		this.serverUserProfile = null;
	}

	public GamesManager gameManager() {
		return gamesManager;
	}

	public TournamentsManager tournamentsManager() {
		return tournamentsManager;
	}

	public BackendDataState backendDataState() {
		return backendDataState;
	}
	
	public void setShowPayPalDialog(boolean showPayPalDialog) {
		this.showPayPalDialog = showPayPalDialog;
	}
	
	public boolean shouldShowPayPalDialog() {
		return showPayPalDialog;
	}
	
	public String getRewardSurfacingEnabledStatus() {
		return this.isRewardSurfacingEnabled;
	}
	
	/**
	 * True only for the status "0"; null or any other value, such as "1", gives false.
	 */
	public boolean displayRewardSurfacing() {
        return (null != this.isRewardSurfacingEnabled &&
                this.isRewardSurfacingEnabled.equalsIgnoreCase("0")) ? true : false;
	}
	
	public void setRewardSurfacingEnabledStatus(String stringStatus) {
		this.isRewardSurfacingEnabled = stringStatus;
	}
	
	
	// Reward surfacing Menu Settings
	public boolean showRewardSurfacingMenuSettings() {
		return this.isShowRewardSurfacingMenuSettings;
	}
	
	// Reward surfacing Menu Settings
	public void setRewardSurfacingMenuSettings(boolean showMenuSettings) {
		this.isShowRewardSurfacingMenuSettings = showMenuSettings;
	}
	
	public void setIpAddress(String ipAddress){
		this.ipAddress = ipAddress;
	}
	public String getIpAddress(){
		return ipAddress;
	}
	
	public void setUserAccountType(boolean accountType){
		this.userAccountType = accountType;
	}
	public boolean getUserAccountType(){
		return userAccountType;
	}
}
