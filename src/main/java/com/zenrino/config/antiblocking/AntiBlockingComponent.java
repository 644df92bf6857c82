/*
 * Keeps an ordered list of API hosts to try, led by the host that last answered, and refreshes it
 * from a downloaded remote config. orderedListOfHosts merges the last valid host, the hosts saved
 * from the previous download, the startup config hosts and, optionally, one fixed domain. A timer
 * starts a MultiDomainAppConfigDownloader over that list, and its finish callback saves the
 * returned hosts and the answering host. lastValidHost, timerRef and configDownloader are guarded
 * by lock, which the downloader also receives.
 */
package com.zenrino.config.antiblocking;

import com.zenrino.components.IComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.utils.MultiDomainAppConfigDownloader;
import com.zenrino.context.AppContext;
import com.zenrino.posapi.dynacon.PosApiDynaconConfig;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ArrayUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AntiBlockingComponent implements IComponent, TimerUtils.Callback, MultiDomainAppConfigDownloader.Listener {

	public static final String COMPONENT_NAME = "AntiBlockingComponent";

	/**
	 * One minute: the delay scheduleDownload waits before the next host-list download.
	 */
	private static final long LAST_VALID_HOST_TTL = TimerUtils.minToMs(1);

	public static final LoggerD.Log log = LoggerD.getLogger(COMPONENT_NAME);

	private final AppContext appContext;
	private final PosApiDynaconConfig startupConfig;
	private final Object lock = new Object();

	private String lastValidHost;
	private TimerUtils.Cancelable timerRef;

	private MultiDomainAppConfigDownloader configDownloader;

	private static final String FIRST_AB_DOMAIN = "https://api.host-one.example";

	private static String[] domains = new String[] {
			"cdn-a.example",
			"cdn-b.example",
			"cdn-c.example",
	};

	/**
	 * Returns null and registers nothing when the startup config has no dynacon config, so callers
	 * must check the result. Otherwise the new instance is registered under COMPONENT_NAME for
	 * obtain to find.
	 */
	public static AntiBlockingComponent create(AppContext appContext) {
		PosApiDynaconConfig dynaconCfg = appContext.startUpConfig().getDynaconConfig();

		AntiBlockingComponent instance = null;

		if (dynaconCfg != null) {
			instance = new AntiBlockingComponent(appContext, dynaconCfg);
			appContext.appState().getComponentManager().registerComponent(COMPONENT_NAME, instance);
		}

		return instance;
	}

	private AntiBlockingComponent(AppContext appContext, PosApiDynaconConfig config) {
		startupConfig = config;
		this.appContext = appContext;

		if (log.isLoggableI()) {
			AntiBlockingAppSettingsVo lastResults = appContext.appSettings().antiBlockingAppSettingsVo();
			log.i("with settings: " + ((lastResults == null) ? "none" : lastResults));
		}

		synchronized (lock) {
			scheduleDownload();
		}
	}

	public static AntiBlockingComponent obtain(AppContext appContext) {
		return (AntiBlockingComponent) appContext.appState().getComponentManager().getComponent(COMPONENT_NAME);
	}

	public List<String> orderedListOfHosts() {
		AntiBlockingAppSettingsVo appSettings = appContext.appSettings().antiBlockingAppSettingsVo();
		String lastValidHost = this.lastValidHost;
		if (lastValidHost == null && appSettings != null) {
			lastValidHost = appSettings.getLastValidHost();
		}

		List<String> listOfHosts = new ArrayList<>();

		// start with last valid host
		if (lastValidHost != null) {
			listOfHosts.add(lastValidHost);
		}
		// then try hosts from previous webservice
		String lastDownloadedHosts[] = (appSettings != null) ? appSettings.getDownloadedHosts() : null;

		// The empty check matters: with a last valid host that is not in an empty array,
		// addEntriesFromList would call Random.nextInt(0), which throws.
		if (lastDownloadedHosts != null && lastDownloadedHosts.length > 0) {
			addEntriesFromList(lastDownloadedHosts, listOfHosts, lastValidHost);
		}
		// then try hosts from startup config
		addEntriesFromList(startupConfig.posApiUrls, listOfHosts, lastValidHost);

		// Always appended last, after the duplicate-filtered entries, when ebEnabled is set.
		if (startupConfig.ebEnabled) {
			listOfHosts.add(FIRST_AB_DOMAIN);
		}

		return listOfHosts;
	}

	/**
	 * Appends the array in rotated order, skipping entries already present. Example: entries [A,
	 * B, C] with last valid host B give startIdx 2 and itemCount 2, so C then A are added, and B
	 * is skipped since it already leads the list. An absent host means all entries are taken from
	 * a random start, and no host means array order.
	 */
	private void addEntriesFromList(String[] entriesToAdd, List<String> outputList, String lastValidHost) {
		int itemCount = entriesToAdd.length;
		int startIdx = 0;
		// if there's a last valid host set specified then let's start with the next one
		if (lastValidHost != null) {
			int lastOneIdx = ArrayUtils.indexOf(entriesToAdd, lastValidHost);
			// if not found, start randomly each time
			if (lastOneIdx < 0){
				startIdx = new Random().nextInt(entriesToAdd.length);
			} else {
				startIdx = lastOneIdx + 1;
				itemCount -= 1;
			}
		}

		while(itemCount > 0) {
			if (startIdx >= entriesToAdd.length) {
				startIdx = 0;
			}
			String item = entriesToAdd[startIdx];
			if (!outputList.contains(item)) {
				outputList.add(item);
			}

			++startIdx;
			--itemCount;
		}
	}

	/**
	 * A null config leaves the saved settings and host as they were. Re-entering lock from
	 * configDownloaderHasFinished is allowed because Java monitors are reentrant.
	 */
	public void onAppConfigDownloaded(String host, PokerAppConfig config) {
		synchronized (lock) {
			if (config == null) {
				return;
			}

			AntiBlockingAppSettingsVo appSettings = new AntiBlockingAppSettingsVo(
					config.getPosApiUrls(), host);

			appContext.appSettings().replaceAntiBlockingAppSettingsVo(appSettings);

			this.lastValidHost = host;
		}
	}

	@Override
	public void onComponentNotification(IComponent.Notification notification, AppConsts.DisconnectReason disconnectReason, String message) {
		// ignore
	}

	@Override
	public void configDownloaderHasFinished(MultiDomainAppConfigDownloader downloader, String host,
											PokerAppConfig config) {
		synchronized (lock) {
			// Ignores callbacks from a downloader that is no longer the current one; clearing the
			// field afterwards lets startDownload begin a new one.
			if (configDownloader != downloader) {
				return;
			}

			configDownloader = null;

			if (log.isLoggableI()) {
				if (config != null) {
					log.i("Have downloaded DNS config from " + host
							+ ", : " + config);
				} else {
					log.i("Failed to get any of DNS configs");
				}
			}

			onAppConfigDownloaded(host, config);
			scheduleDownload();
		}
	}

	private void scheduleDownload() {
		if (timerRef != null) {
			timerRef.cancel();
		}

		timerRef = TimerUtils.delayMS(LAST_VALID_HOST_TTL, false, this);

		if (log.isLoggableI()) {
			log.i("Scheduling DNS config download in : "
					+ LAST_VALID_HOST_TTL / TimerUtils.MINUTE + " mins");
		}
	}

	private void unscheduleDownload() {
		if (timerRef != null) {
			timerRef.cancel();
			timerRef = null;
		}
	}

	private void startDownload() {
		if (configDownloader != null) {
			return;
		}

		Type configClass = appContext.factoryClub().configFactory().remoteConfigType();

		// The lock is passed to the downloader so its work shares the monitor guarding this
		// component's fields, and any pending timer is cancelled once a download is running.
		configDownloader = new MultiDomainAppConfigDownloader<>(appContext, configClass, orderedListOfHosts(), lock, this);
		configDownloader.startDownload();
		unscheduleDownload();
	}

	@Override
	public void onTimer(TimerUtils.Cancelable timerRef) {
		synchronized (lock) {
			// A timer that was cancelled or replaced may still fire, and only the one held in
			// timerRef starts a download.
			if (timerRef != this.timerRef) {
				return;
			}

			this.timerRef = null;

			if (log.isLoggableI()) {
				log.i("Starting periodical list update");
			}

			startDownload();
		}
	}

	/**
	 * Edits the given map in place and returns it. Key 0 is always set to the first backend host,
	 * and key 1 is set to the first play host only when one exists and is non-empty; otherwise any
	 * existing key 1 entry stays.
	 */
	public Map<String, String> replaceBackendEndpoints(Map<String, String> posApiUrls) {

        String backendHost = appContext.appConfig().getPgBackendHost()[0];
        String backendPlayHost =  null;

		if (appContext.appConfig().getPgBackendPlayHost() != null &&
				appContext.appConfig().getPgBackendPlayHost().length > 0)
			backendPlayHost = appContext.appConfig().getPgBackendPlayHost()[0];

		posApiUrls.put("0", backendHost);

		if (!StringUtils.isNullOrEmpty(backendPlayHost))
			posApiUrls.put("1", backendPlayHost);

		return posApiUrls;
	}

}
