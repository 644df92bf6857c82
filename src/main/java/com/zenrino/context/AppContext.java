/*
 * Holds the objects the rest of the app reaches through one shared context. The startup config,
 * factory set, application controller, app state and settings are fixed at construction, while the
 * session state and two remote configs are swapped in later. Replacing either remote config stamps
 * it with the current time. A few plain flags track background status, a pending relogin and a
 * pending connection-lost notice, together with the time that notice was last set.
 */
package com.zenrino.context;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.StartUpConfig;
import com.zenrino.context.settings.AppSettings;
import com.zenrino.context.state.AppState;
import com.zenrino.context.state.SessionState;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.posapi.dynacon.PosApiDynaconConfig;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

public class AppContext {
  protected final StartUpConfig    startUpConfig;
  protected final IFactoryClub     factoryClub;
  protected final BaseApplicationController   application;
  protected final AppState         appState;
  protected final AppSettings      appSettings;
  /**
   * These three stay null until their replace method is first called.
   */
  protected SessionState    sessionState;
  protected PokerAppConfig  appConfig;
  protected PosApiDynaconConfig posApiDynaconConfig;
  
  private boolean isBackground = false;
  private boolean isReLoginTriggered=false;
  private boolean connectionLostNotifyPending = false;
  private long timeStamp = 0;
  public AppContext(BaseApplicationController application, StartUpConfig config, IFactoryClub factoryClub, AppState appState) {
    this.application = application;
    this.startUpConfig = config;
    this.factoryClub = factoryClub;
    this.appState = appState;
    // Settings are read once, at construction, through the primitive factory.
    this.appSettings = factoryClub.primitiveFactory().readApplicationSettings();
  }

  public BaseApplicationController app() {
    return application;
  }

  public StartUpConfig startUpConfig() {
    return startUpConfig;
  }

  public IFactoryClub factoryClub() {
    return factoryClub;
  }

  /**
   * Unchecked cast: the caller picks T, so a config of another subtype fails with
   * ClassCastException where the caller assigns the result, not here.
   */
  public <T extends PosApiDynaconConfig>T posApiDynaconConfig() {
    return (T)posApiDynaconConfig;
  }

  public void replacePosApiDynaconConfig(PosApiDynaconConfig config) {
    posApiDynaconConfig = config;
    // The field is assigned before it is stamped, so a null config is stored and then throws
    // NullPointerException.
    posApiDynaconConfig.setGeneratedTs(TimerUtils.timeStamp());
  }
  
  public AppSettings appSettings() {
    return appSettings;
  }

  public void        replaceAppConfig(PokerAppConfig aConfig) {
    appConfig = aConfig;
    // This stamp is what AppConfigDownloader.shouldRefreshConfig compares, so a config stored here
    // counts as fresh for CONFIG_TIME_TO_OUTDATED after this call.
    appConfig.setGeneratedTs(TimerUtils.timeStamp());
  }

  public PokerAppConfig appConfig() {
    return appConfig;
  }

  public void replaceSessionState(SessionState session) {
    sessionState = session;
  }

  public SessionState sessionState() {
    return sessionState;
  }

  public AppState appState() {
    return appState;
  }

  /**
   * True whenever the startup config carries an alternative config.
   */
  public boolean inTesting() {
    return (startUpConfig.getAlternativeConfig() != null);
  }

  public boolean isAppInBackground() {
    return isBackground;
  }

  public void setAppBackgroundStatus(boolean isBackground) {
    LoggerD.d("Android35 Fix:IsApp in the Background " + isBackground);
    this.isBackground = isBackground;
  }

  public boolean isReLoginTriggered() {
    return isReLoginTriggered;
  }

  public void setReLoginTriggered(boolean isReLoginTriggered) {
    this.isReLoginTriggered = isReLoginTriggered;
  }
  
  public boolean isConnectionLostNotifyPending() {
    return connectionLostNotifyPending;
  }
  
  public long getTimeStamp() {
    return timeStamp;
  }
  public void notifyConnectionLostPendingNotification(
      boolean lostConnectionBroadCastPending) {
    this.connectionLostNotifyPending=lostConnectionBroadCastPending;
    // Records the time of every call, whether the flag is set or cleared; getTimeStamp returns 0
    // until the first call.
    this.timeStamp  = TimerUtils.timeStamp();
  }

}
