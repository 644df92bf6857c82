package com.zenrino.config.utils;

import com.google.gson.Gson;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.dynacon.PosApiDynaconConfig;
import com.zenrino.posapi.dynacon.PosApiDynaconRequest;
import com.zenrino.utils.LoggerD;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Downloads the app config from the POS API configuration service, trying the given POS API base
 * URLs one after another until one answers with a usable config. The listener hears, on the
 * request thread, the domain that answered and the config read into the given type, or a null
 * domain and config when none did.
 */
public class MultiDomainAppConfigDownloader<T extends PokerAppConfig> implements IConfigDownloader, PosApiDynaconRequest.Listener {

    public interface Listener {
        void configDownloaderHasFinished(MultiDomainAppConfigDownloader downloader, String domain, PokerAppConfig config);
    }

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    private final AppContext appContext;
    private final Type configType;
    private final LinkedList<String> domainsToTry;
    private final Object lock;
    private final Listener listener;
    private String currentDomain;

    public MultiDomainAppConfigDownloader(AppContext appContext, Type configType, List<String> domains, Object lock, Listener listener) {
        this.appContext = appContext;
        this.configType = configType;
        this.domainsToTry = new LinkedList<>(domains != null ? domains : new ArrayList<String>());
        this.lock = lock;
        this.listener = listener;
    }

    @Override
    public void startDownload() {
        tryNextDomain();
    }

    private void tryNextDomain() {
        String domain;
        synchronized (lock) {
            domain = domainsToTry.isEmpty() ? null : domainsToTry.removeFirst();
            currentDomain = domain;
        }
        if (domain == null) {
            listener.configDownloaderHasFinished(this, null, null);
            return;
        }
        if (log.isLoggableI()) {
            log.i("Downloading config from " + domain);
        }
        new PosApiClient(domain, null, false).execute(new PosApiDynaconRequest(this, envName()));
    }

    /** The environment of the dynacon config in use, else of the start-up one. */
    private String envName() {
        PosApiDynaconConfig dynaconConfig = appContext.posApiDynaconConfig();
        if (dynaconConfig == null) {
            dynaconConfig = appContext.startUpConfig().getDynaconConfig();
        }
        return dynaconConfig != null ? dynaconConfig.getEnvName() : null;
    }

    @Override
    public void posApiDynaconRequestSuccess(PosApiDynaconRequest request, String response) {
        T config = null;
        try {
            config = new Gson().fromJson(response, configType);
        } catch (RuntimeException e) {
            if (log.isLoggableE()) {
                log.e("Config from " + currentDomain + " is not readable", e);
            }
        }
        if (config == null) {
            tryNextDomain();
            return;
        }
        listener.configDownloaderHasFinished(this, currentDomain, config);
    }

    @Override
    public void posApiDynaconRequestFailed(PosApiDynaconRequest request, int httpErrorCode) {
        if (log.isLoggableI()) {
            log.i("Config download from " + currentDomain + " failed: " + httpErrorCode);
        }
        tryNextDomain();
    }
}
