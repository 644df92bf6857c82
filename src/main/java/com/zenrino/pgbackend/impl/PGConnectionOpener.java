/*
 * Opens the poker backend connection: the constructor configures the shared connector, picks a
 * server, starts a 10-second watchdog and starts the connection, after which connector callbacks
 * and the timer decide the outcome. Handshake status, connection status and timer events all lead
 * to connectionSuccess or connectionFailed. On success a PGPokerBackend is built, the delegate
 * proxy is pointed at it and the listener is told. On failure all connections are closed; after
 * the first timeout only, the remaining hosts are probed with plain sockets, and the connection is
 * retried with the first reachable one, which is saved as the last working host.
 */
package com.zenrino.pgbackend.impl;

import PokerLobbyfactory.PokerLobbyMessageFactory;

import araFactory.ARAMessageFactory;

import com.zenrino.config.antiblocking.AntiBlockingComponent;
import com.zenrino.config.antiblocking.SocketAntiBlockingAppSettingsVo;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.pgbackend.IPGBackendConfig;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;
import com.pg.client.connection.IPGConnector;
import com.pg.client.connection.PGConnector;

import common.Message;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Map;

import pclserviceFactory.PCLServiceSerializer;

import pokerFactory.PokerMessageFactory;

import serviceregistrytemplateFactory.NotificationServiceSerializer;

public class PGConnectionOpener extends PGConnectorDelegateAdapter implements TimerUtils.Callback
{
    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    private final String[] hosts;
    /**
     * Remaining fallback host entries; each is removed once tried or probed, and an empty list
     * means a failure is final.
     */
    private LinkedList<String> domainsToTry;

    public interface Listener
    {
        void handshakeCompleted(PGConnectionOpener connection, PGPokerBackend backend);
        void handshakeFailed(PGConnectionOpener connection);
    }

    public static class Host {
        private final String domain;
        private final int port;

        public Host(String domain, int port) {
            this.domain = domain;
            this.port = port;
        }
        public String getDomain() {
            return domain;
        }
        public int getPort() {
            return port;
        }

        @Override
        public String toString() {
            return super.toString() + " " + domain + ":" + port;
        }
    }

    public static class SocketConnectionErrors {
        public static final String NO_NETWORK = "no_network";
        public static final String SOCKET_TIMEOUT = "timeout";
        public static final String UNKNOWN = "unknown";
    }

    private final AppContext appContext;
    private Listener listener;
    private IPGBackendConfig config;
    /**
     * The current watchdog; onTimer compares against it by identity, so a timer that was cancelled
     * or replaced has no effect.
     */
    private TimerUtils.Cancelable timerRef;
    /**
     * Connector callbacks go through this proxy, first to this opener and after success to the new
     * backend.
     */
    private PGConnectorDelegateProxy delegateForwarder;
    private Hashtable<String, String> params;
    /**
     * Static, so the connector is obtained and its factories registered only once per process;
     * every new opener replaces its delegate.
     */
    private static IPGConnector pgConnector;
    /**
     * Checked as <= 0 and incremented on the first timeout, so the host-probing retry runs at most
     * once per opener.
     */
    private int retryCount = 0;

    PGConnectionOpener(AppContext appContext, IPGBackendConfig config, String ucid, String sl, Listener listener) {
        hosts = config.getPgBackendHost();
        domainsToTry = new LinkedList<>(Arrays.asList(hosts));
        this.appContext = appContext;
        this.listener = listener;
        this.config = config;
        // Started before the connection is initiated; if no success callback cancels it within
        // 10000 ms, onTimer reports SOCKET_TIMEOUT.
        timerRef = TimerUtils.delayMS(10000, false, PGConnectionOpener.this);
        delegateForwarder = new PGConnectorDelegateProxy(this);

        if (pgConnector == null) {
            pgConnector = PGConnector.getInstance();
            pgConnector.registerFactory(new ARAMessageFactory());
            pgConnector.registerFactory(new PokerMessageFactory());
            pgConnector.registerFactory(new PokerLobbyMessageFactory());
            pgConnector.registerFactory(new PCLServiceSerializer());
            pgConnector.registerFactory(new NotificationServiceSerializer());
        }

        pgConnector.setDelegate(delegateForwarder);
        pgConnector.setLogLevel(PGConnector.DEBUG_LOG_LEVEL);

        params = new Hashtable<>();
        SocketAntiBlockingAppSettingsVo lastWorkingHost =
                appContext.appSettings().socketAntiBlockingAppSettingsVo();
        // While testing, the saved host is ignored so the configured host list is always used.
        if ((lastWorkingHost != null) && (lastWorkingHost.getLastWorkingHost() != null) && !appContext.inTesting()) {
            String lastWorkingDomain = lastWorkingHost.getLastWorkingHost().getDomain();
            params.put("SERVER_IP", lastWorkingDomain);
            params.put("SERVER_PORT", String.valueOf(lastWorkingHost.getLastWorkingHost().getPort()));

            // The saved domain is dropped from the fallback list so the timeout retry does not
            // probe it a second time.
            removeFromDimainsToTry (lastWorkingDomain);
        } else {
            // LinkedList.removeFirst throws NoSuchElementException if no hosts are configured.
            params.put("SERVER_IP", domainsToTry.removeFirst());
            params.put("SERVER_PORT", config.getPgBackendPort());
        }

        if (ucid != null) {
            params.put("UCID", ucid);
        }
        params.put("FRONTEND_ID", config.getPgFrontendId());
        params.put("PRODUCT_ID", config.getPgProductId());
        params.put("NG_PRODUCT_ID", "POKERCRM");
        params.put("SOCIAL_PRODUCT_ID", "NOTIFICATIONSERVERSERVICE");
        params.put("CID", config.getPgChannelId());
        params.put("BRAND_ID", config.getPgBrandId());
        params.put("SL", sl);
        params.put("LAUNCH_TYPE", "IL");
        params.put("BW_COMPATIBILITY", String.valueOf(true));
        params.put("APP_VERSION", NativeUtilityFactory.instance().getAppVersion());

        // Platforms other than Android and iOS send no CONTAINER_CHANNEL_ID.
        if (NativeUtilityFactory.instance().getPlatform() == NativeUtilityFactory.PlatformType.Android) {
            params.put("CONTAINER_CHANNEL_ID",
                    (NativeUtilityFactory.instance().isTablet()) ? "AT" : config.getPgChannelId());
        } else if (NativeUtilityFactory.instance().getPlatform() == NativeUtilityFactory.PlatformType.IOS) {
            params.put("CONTAINER_CHANNEL_ID",
                    (NativeUtilityFactory.instance().isTablet()) ? "IT" : config.getPgChannelId());
        }

        if (log.isLoggableI()) log.i("connection params: " + params);

        // Returns before the outcome is known; the result arrives later through the delegate
        // callbacks or the timer.
        pgConnector.initiateConnectionWithParams(params);
    }

    /**
     * Removes only the first entry whose text contains the domain, so "host:8443" matches the
     * domain "host"; if no entry matches, the list is unchanged.
     */
    private void removeFromDimainsToTry(String lastWorkingDomain) {
        for (int i = 0; i < domainsToTry.size(); i++) {
            if (domainsToTry.get(i).contains(lastWorkingDomain)) {
                domainsToTry.remove(i);
                break;
            }
        }
    }

    public static PGConnectionOpener connect(AppContext appContext, IPGBackendConfig config, String ucid, String sl, Listener listener) {
        return new PGConnectionOpener(appContext, config, ucid, sl, listener);
    }

    /**
     * Synchronized with the other callbacks and the timer so success and failure handling never
     * interleave; the domain and socket type are only logged.
     */
    @Override
    public synchronized void handshakeResponseStatus(boolean success, int domain, int socketType) {
        if (log.isLoggableI()) log.i("handshakeResponseStatus: " + success + " domain: " + domain + " socketType: " + socketType);

        if (success) {
            connectionSuccess();
        } else {
            connectionFailed(SocketConnectionErrors.UNKNOWN);
        }
    }

    @Override
    public synchronized void updateConnectionStatus(int peer, int status) {
        // -1 signals that no connection is available
        if(status == -1) {
            if (log.isLoggableE()) log.e("updateConnectionStatus: NO_CONNECTION");

            connectionFailed(SocketConnectionErrors.NO_NETWORK);
        }
    }

    @Override
    public synchronized void onTimer(TimerUtils.Cancelable cancelable) {
        if(timerRef != cancelable)
            return;

        if (log.isLoggableE()) log.e("onTimer: when waiting for connection");

        connectionFailed(SocketConnectionErrors.SOCKET_TIMEOUT);
    }

    /**
     * Always cancels the watchdog and closes connections first, then either reports failure or,
     * once, retries on another host.
     */
    private void connectionFailed(String message) {
        if (log.isLoggableD()) log.d("connectionFailed start " + message + retryCount);

        cancelTimer();
        pgConnector.closeAllConnections();

        // With no fallback hosts left, every cause of failure is final.
        if (domainsToTry.isEmpty()) {
            listener.handshakeFailed(this);
        } else if (message.equals(SocketConnectionErrors.SOCKET_TIMEOUT) && retryCount <= 0) {
            if (log.isLoggableD()) log.d("retrying with AB as timeout happened.");
            retryCount++;
            // Blocks the calling thread while holding this object's lock: each remaining host may
            // take up to 5000 ms, so three unreachable hosts can take about 15 s.
            Host host = findWorkingHost();
            if (host == null) {
                if (log.isLoggableD()) log.d("Unable to find any working domain");
                listener.handshakeFailed(this);
            } else {
                if (log.isLoggableD()) log.d("Found working domain, will connect to it - " + host);
                params.put("SERVER_IP", host.getDomain());
                params.put("SERVER_PORT", String.valueOf(host.getPort()));

                // A new watchdog guards the retry, just as the constructor's does for the first
                // attempt.
                timerRef = TimerUtils.delayMS(10000, false, PGConnectionOpener.this);
                pgConnector.initiateConnectionWithParams(params);
                SocketAntiBlockingAppSettingsVo antiBlockingAppSettings = new SocketAntiBlockingAppSettingsVo(host);
                // The host is saved before its handshake result is known, so the next opener
                // starts from it even if this retry fails.
                appContext.appSettings().replaceSocketAntiBlockingAppSettingsVo(antiBlockingAppSettings);
            }
        } else {
            // Reached for NO_NETWORK, UNKNOWN, or a timeout after the one retry has been used.
            listener.handshakeFailed(this);
        }
        if (log.isLoggableD()) log.d("connectionFailed end " + message + retryCount);
    }

    /**
     * Consumes entries from the list, including the reachable one it returns, so a later failure
     * cannot pick the same host again.
     */
    private Host findWorkingHost() {
        while (!domainsToTry.isEmpty()) {
            Host currentHost = getHostAddressFromString(domainsToTry.remove());
            if (pingHost(currentHost, 5000)) return currentHost;
        }
        return null;
    }

    /**
     * The port starts at 443, is replaced by the configured port, and is then replaced by an
     * explicit suffix: "host:8443" gives ("host", 8443). If the configured port does not parse,
     * the exception skips the split, leaving the full string with port 443.
     */
    private Host getHostAddressFromString(String domainWithPort) {
        String domain = domainWithPort;
        int pgBackendPort = 443;

        try {
            pgBackendPort = Integer.valueOf(appContext.appConfig().getPgBackendPort());
            if (domain.contains(":")) {
                String[] tmp = domain.split(":");
                domain = tmp[0];
                pgBackendPort = Integer.parseInt(tmp[1]);
            }
        } catch (Exception e) {
            log.e(e.getMessage(), e);
        }
        return new Host(domain, pgBackendPort);
    }

    /**
     * Success only means the TCP port accepted a connection within the timeout, not that a
     * handshake would succeed; a failed close still counts as reachable.
     */
    private boolean pingHost(Host domainWithPort, int timeout) {
        try {
            Socket socketTest = new Socket();
            socketTest.connect(new InetSocketAddress(domainWithPort.getDomain(), domainWithPort.getPort()), timeout);
            try {
                socketTest.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } catch (Exception e) {
            log.e(e.getMessage(), e);
            return false;
        }
    }

    /**
     * The timer is cancelled first so a late timeout cannot report failure, and the proxy is
     * redirected before the listener runs so the backend receives the messages that follow.
     */
    private void connectionSuccess() {
        cancelTimer();
        PGPokerBackend backend = new PGPokerBackend(appContext, pgConnector);
        delegateForwarder.replaceDestination(backend);
        listener.handshakeCompleted(this, backend);
    }

    @Override
    public void handleMessage(Message message, int peer, int domain) {
        if (log.isLoggableI()) log.i(message.getClass().getSimpleName());

        handshakeResponseStatus(true, 0, domain);
        delegateForwarder.handleMessage(message, peer, domain);
    }

    @Override
    public Map<String, String> getDomainsFromApp(Map<String, String> domains) {
        AntiBlockingComponent ab = AntiBlockingComponent.obtain(appContext);

        // Without an anti-blocking component the endpoints pass through unchanged.
        return (ab != null) ? ab.replaceBackendEndpoints(domains) : domains;
    }

    @Override
    public void log(String msg) {
        if (log.isLoggableD()) log.d(msg);
    }

    @Override
    public void log(String msg, Throwable e) {
        // Handled exceptions are also reported to the tracker, whatever the log level.
        Tracker.trackHandledException(msg, e);
        if (log.isLoggableE()) log.e(msg, e);
    }

    /**
     * Setting the field to null makes repeated calls harmless and makes onTimer reject the
     * cancelled timer.
     */
    private void cancelTimer() {
        if (timerRef != null) {
            timerRef.cancel();
            timerRef = null;
        }
    }
}
