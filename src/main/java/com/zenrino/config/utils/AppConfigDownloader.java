/*
 * Fetches the remote app config by handing a host list to a MultiDomainAppConfigDownloader and
 * passing its single result on to a Listener. The static Download and DownloadWithoutAntiBlock
 * factories build an instance and start it at once. The host list comes from the anti-blocking
 * component when there is one, and from the PosApi dynacon URLs otherwise. When the multi-domain
 * downloader reports back, the anti-blocking component is told the outcome first. The listener is
 * then called from a runnable posted through ThreadUtils.performOnMainThread, while a lock object
 * guards the reference to the running downloader.
 */
package com.zenrino.config.utils;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.antiblocking.AntiBlockingComponent;
import com.zenrino.context.AppContext;
import com.zenrino.posapi.dynacon.PosApiDynaconConfig;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppConfigDownloader implements IConfigDownloader, MultiDomainAppConfigDownloader.Listener {
  /**
   * Receives the outcome of one download; the only error call in this class passes -1 as
   * hintError.
   */
  public static interface Listener {
    void onConfigDownloaded(AppConfigDownloader downloader, PokerAppConfig config);
    void onConfigDownloadError(AppConfigDownloader downloader, int hintError);
  }
  private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

  protected final AppContext appContext;
  protected final Listener listener;
  /**
   * Monitor shared with the MultiDomainAppConfigDownloader created in startDownload, so both
   * classes synchronize on the same object.
   */
  protected final Object lock;
  protected IConfigDownloader downloader;
  protected AntiBlockingComponent abManager;

  private AppConfigDownloader(AppContext context, AntiBlockingComponent abManager, Listener listener) {
    appContext = context;
    this.listener = listener;
    lock = new Object();
    this.abManager = abManager;
  }

  /**
   * False when no dynacon config is present; otherwise the config's own sanityCheck decides.
   */
  public static boolean ableToDownloadDirect(AppContext context) {
    PosApiDynaconConfig dynaconConfig = context.startUpConfig().getDynaconConfig();
    return (dynaconConfig != null) ? dynaconConfig.sanityCheck() : false;
  }

  public static boolean ableToDownloadAntiblocked(AppContext context) {
    return (context.appState().getEmbeddedAbDnsConfig() != null) && (context.startUpConfig().getAbConfig() != null);
  }

  public static AppConfigDownloader Download(AppContext context, Listener listener) {
    AntiBlockingComponent abManager = AntiBlockingComponent.obtain(context);
    AppConfigDownloader downloader = new AppConfigDownloader(context, abManager, listener);
    downloader.startDownload();
    return downloader;
  }

  public static AppConfigDownloader DownloadWithoutAntiBlock(AppContext context, Listener listener) {
    AppConfigDownloader downloader = new AppConfigDownloader(context, null /* no antiblock */, listener);
    downloader.startDownload();
    return downloader;
  }

  //------------------------------------------------------------------------------------------------------------------

  public static final long CONFIG_TIME_TO_OUTDATED = TimerUtils.minToMs(5); // 5mins

  /**
   * Example: a config generated six minutes ago gives a difference above the five-minute limit, so
   * it returns true. A negative difference, from a timestamp later than now, also forces a
   * refresh, while a difference exactly equal to the limit returns false.
   */
  public static boolean shouldRefreshConfig(PokerAppConfig appConfig) {
    long timeDiff = TimerUtils.timeStamp() - appConfig.getGeneratedTs();
    return (timeDiff < 0) || (timeDiff > CONFIG_TIME_TO_OUTDATED);
  }

  @Override
  public void startDownload() {
    // Creating and starting under the lock means a finish callback from another thread, which also
    // takes the lock, cannot clear downloader before it has been assigned.
    synchronized (lock) {
      Type configType = appContext.factoryClub().configFactory().remoteConfigType();
      // Anti-blocking hosts take priority over the PosApi URLs, and with neither the list is null.
      // The URL array is copied into a new ArrayList, so the downloader gets a resizable list of
      // its own.
      List<String> domains = (abManager != null) ? abManager.orderedListOfHosts() :
              (appContext.posApiDynaconConfig().getPosApiUrls() != null) ? new ArrayList<String>(Arrays.asList(appContext.posApiDynaconConfig().getPosApiUrls())) : null;
      downloader = new MultiDomainAppConfigDownloader(appContext, configType, domains, lock, this);
      downloader.startDownload();
    }
  }

  //------------------------------------------------------------------------------------------------------------------
  // DomainDownloader listener
  @Override
  public void configDownloaderHasFinished(MultiDomainAppConfigDownloader downloader, final String domain, final PokerAppConfig config) {
    synchronized (lock) {
      this.downloader = null;
    }

    if (log.isLoggableI()) {
      if (config != null) {
        log.i("AntiBlockingComponent: downloaded DNS config from " + domain + ", : " + config);
      } else {
        log.i("AntiBlockingComponent: Failed to get any of DNS configs");
      }
    }

    // The anti-blocking component receives the result, null on failure, on the calling thread
    // before the listener is posted.
    if (abManager != null) {
      abManager.onAppConfigDownloaded(domain, config);
    }

    ThreadUtils.performOnMainThread(new Runnable() {
      public void run() {
        // A null config means no domain produced one; it is reported as error -1 and no config is
        // replaced.
        if (config == null) {
          listener.onConfigDownloadError(AppConfigDownloader.this, -1);
        } else {
          appContext.app().replaceAppConfig(config);
          if (config != null) {
            listener.onConfigDownloaded(AppConfigDownloader.this, config);
          }
        }
      }
    });
  }
}
