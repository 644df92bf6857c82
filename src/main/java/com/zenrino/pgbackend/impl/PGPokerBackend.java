/*
 * Sits between the app and an IPGConnector. It keeps the registered peers with their domains and
 * decides whether outgoing messages may be sent, given the initialized flag and the reported
 * connection states. Incoming messages are handed to a single background thread for dispatch. It
 * converts times between local and server clocks and turns raw per-peer connection codes into
 * lost, restored or terminated notifications on the dispatcher. The state it shares is the
 * initialized flag, the last connection status and the peer maps. The constructor is the only
 * place that sets initialized to true, and internalShutdown clears it for good, so after a
 * shutdown every send is blocked and every incoming message or status update is dropped.
 */
package com.zenrino.pgbackend.impl;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.antiblocking.AntiBlockingComponent;
import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGMessageHandler;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;
import com.pg.client.connection.IPGConnector;
import com.pg.client.connection.IPGConnectorDelegate;

import common.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import messages.PlayerATHStrike;
import messages.ServerTime;

public class PGPokerBackend implements IPGPokerBackend, IPGConnectorDelegate {
    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * A peer that stays bad this long, in TimerUtils.timeStamp units, is escalated to DISCONNECTED
     * by PeerConnectionStatus.updateStatus. It is checked only when a later bad report arrives,
     * since no timer runs.
     */
    private static final long MAX_GLITCH_TIME_BEFORE_DISCONNECT = 30000L;

    /**
     * Holds the latest status reported by any non-zero peer, so one peer's update changes the send
     * gate for all peers. It is null until the first update, and null does not block sends.
     */
    private ConnectionStatus connectionStatus;
    private final AppContext appContext;
    /**
     * A concurrent map, because the dispatch runnables read it on the executor thread while
     * handlers add and remove peers.
     */
    private final Map<Integer, Domain> peers = new ConcurrentHashMap<Integer, Domain>();
    /**
     * Keyed by peer id. It also holds the routing ids -100 and -200, which never enter peers. An
     * entry is dropped when its peer is removed, so a re-added peer starts with no history.
     */
    private final Map<Integer, PeerConnectionStatus> peerConnectionStatuses = new HashMap<Integer, PeerConnectionStatus>();
    private final IPGConnector pgConnector;

    private final PGMessageDispatcher messageDispatcher;
    /**
     * Has exactly one worker thread, so incoming messages are dispatched one at a time in the
     * order handleMessage queued them.
     */
    private final Executor dispatcherExecutor;
    /**
     * Cached local-minus-server offset. Null means it must be computed again on the next time
     * conversion.
     */
    private volatile Long lastSeenServerTimeDiff;
    
    private boolean initialized;
    /**
     * Makes the play-money connection event tracked at most once per backend instance.
     */
    boolean playMoneyConnected = false;
    
    PGPokerBackend(AppContext appContext, IPGConnector pgConnector) {
        this.appContext = appContext;
        this.pgConnector = pgConnector;
        messageDispatcher = new PGMessageDispatcher();
        dispatcherExecutor = Executors.newSingleThreadExecutor();
        pgConnector.setLogLevel(0);
        initialized = true;
        LoggerD.d("Android35 Fix: PGPokerBackend "+"true"+" initialized"+ initialized);
    }
    
    @Override
    public void shutdown() {
        // Closes all connections, whereas logout tells the connector that the client logged out.
        internalShutdown(false);
        LoggerD.d("inactivity timeout"+" -> "+"internalShutdown");
    }
    
    @Override
    public void logout() {
        internalShutdown(true);
        LoggerD.d("inactivity timeout"+" -> "+"logout");
    }
    
    @Override
    public void connectToNonGamingDomain() {
        pgConnector.connectToNonGamingDomain();
    }
    
    @Override
    public void closeNonGamingConnection() {
        pgConnector.closeNonGamingConnection();
    }

    @Override
    public void connectToSocialDomain() {
        pgConnector.connectToSocialDomain();
    }

    @Override
    public void closeSocialConnection() {
        pgConnector.closeSocialConnection();
    }

    @Override
    public void registerMessageHandler(IPGMessageHandler handler) {
        // Peer id 0 is the common peer. Its handlers are registered with the dispatcher but no
        // connector peer is added.
        if (handler.getPeerId() != 0) {
            addPeer(handler.getPeerId(), handler.getPeerDomain());
        }

        messageDispatcher.registerMessageHandler(handler);
        // Called only after the dispatcher registration, so the handler is already reachable when
        // it learns about the backend.
        handler.attachedToBackend(this);
    }
    
    @Override
    public void registerGhostMessageHandler(IPGMessageHandler handler) {
        // These handlers get only messages for peer ids that are no longer in peers (see
        // dispatchClosedPeerMessage in handleMessage).
        messageDispatcher.registerClosedPeerMessageHandler(handler);
    }
    
    @Override
    public void unregisterMessageHandler(IPGMessageHandler handler) {
        if (handler.getPeerId() != 0) {
            removePeer(handler.getPeerId(), handler.getPeerDomain());
        }
        
        messageDispatcher.unregisterMessageHandler(handler);
    }
    
    private void addPeer(int peerId, Domain domain) {
        if (log.isLoggableI())
            log.i("addPeer "+peerId+" domain:"+domain);

        // A duplicate id only logs a warning. The domain from the first registration is kept and
        // the connector is not called again.
        if (!peers.containsKey(peerId)) {
            peers.put(peerId, domain);
            pgConnector.addPeer(peerId, domain.getId());
        }
        else if (log.isLoggableW()) {
            log.w("peer already added "+peerId);
        }
    }

    private void removePeer(int peerId, Domain domain) {
        if (log.isLoggableI())
            log.i("removePeer "+peerId+" domain:"+domain);

        if (peers.containsKey(peerId)) {
            peers.remove(peerId);
            peerConnectionStatuses.remove(peerId);
            // Passes the domain supplied by the caller, not the one stored in peers.
            pgConnector.removePeer(peerId, domain.getId());
        }
        else if (log.isLoggableW()) {
            log.w("peer did not exist  "+peerId);
        }
    }
    
    private void removeAllPeers() {
        if (log.isLoggableI())
            log.i("removeAllPeers");
        
        // The connector is told about every peer before the maps are cleared.
        for (Map.Entry<Integer, Domain> peerEntry : peers.entrySet()) {
            pgConnector.removePeer(peerEntry.getKey(), peerEntry.getValue().getId());
        }
        
        peerConnectionStatuses.clear();
        peers.clear();
    }
    
    @Override
    public void send(final Message message, int peerId) {
        log.w("Android35 Send message in peerId"+ peerId+" is initialized: "+initialized);
        log.w("Android35 Send message in peerId"+ peerId+" connectionStatus: "+connectionStatus);
        // Sends are blocked only before initialization or after shutdown, or when the last update
        // from any peer mapped to NO_CONNECTION. CONNECTION_BAD does not block them.
        if (!initialized || connectionStatus == ConnectionStatus.NO_CONNECTION) {
            if (log.isLoggableW())
                log.w("Send message blocked as not initialized: "+message);
            return;
        }
        
        // Messages for unregistered peers are dropped with only an info log. Registered ones are
        // stamped with the target peer id first.
        if (peers.containsKey(peerId)) {
            message.setReqServerPeerId(peerId);
            pgConnector.sendMessageToServer(message, peerId);
            
            if (log.isLoggableI())
                log.i("Sending message @"+peerId+": "+message);
        }
        
        else if (log.isLoggableI())
            log.i("no peer added for "+peerId+" while sending "+message);
    }

    @Override
    public void send(final Message message, Domain domain) {
        log.w("Android35 Send message in domain "+ domain+" is initialized: "+initialized);
        log.w("Android35 Send message in domain "+ domain+" connectionStatus: "+connectionStatus);
        if (!initialized || connectionStatus == ConnectionStatus.NO_CONNECTION) {
            if (log.isLoggableW())
                log.w("Send message blocked as not initialized: "+message);
            return;
        }

        // Play-domain messages are dropped when play money is disabled or when routing peer -100
        // last reported NO_CONNECTION or CONNECTION_BAD, and common-peer handlers get
        // connectionLost(0) each time. With no status yet for -100, the message goes through.
        if (domain == Domain.Play){
            if (appContext.appConfig().isPlayMoneyDisabled()) {
                log.i("play money is disabled, skipping message - "+message);

                messageDispatcher.connectionLost(0);

                return;
            }

            PeerConnectionStatus status = peerConnectionStatuses.get(-100);
            if (status != null && (status.status == ConnectionStatus.NO_CONNECTION || status.status == ConnectionStatus.CONNECTION_BAD)) {
                log.i("Sending message to PLAY MONEY domain, but connection is not established, message:  "+ message);

                messageDispatcher.connectionLost(0);

                return;
            }
        }
        else if (domain == Domain.NonGaming) {
            if (appContext.appConfig().isNonGamingDisabled()) {
                log.i("Non Gaming is disabled, skipping message - "+message);
                return;
            }
        }
        else if (domain == Domain.Social) {
            if (appContext.appConfig().isSocialDomainDisabled()) {
                log.i("Social domain is disabled, skipping message - "+message);
                return;
            }
        }
        if (log.isLoggableI())
            log.i("Sending message: "+message
            		+" onDomain: "+
                        " "+domain.getId());

        // Any other domain, and an enabled domain that passes the checks above, is sent with no
        // peer or status checks.
        pgConnector.sendMessageOnDomain(message, domain.getId());
    }

    @Override
    public void handleMessage(final Message message, final int peerId) {}

    @Override
    public void handleMessage(final Message message, final int peerId, final int domain) {
        if (!initialized) {
            if (log.isLoggableI())
                log.i("Received "+"handleMessage "+message+" while Shutdown on peer "+peerId);

            return;
        }

        // Compares the exact class, so only ServerTime itself resets the offset. The reset happens
        // on the caller's thread, before dispatch, so conversions made by its handler recompute
        // from the fresh peer 0 time.
        if (message.getClass() == ServerTime.class) {
            lastSeenServerTimeDiff = null;
        }
        
        // Whether the peer is closed is decided when the task runs. A peer removed after the
        // message arrived but before dispatch therefore goes to the closed-peer handlers.
        dispatcherExecutor.execute(new Runnable() {
            public void run() {
                if (message instanceof PlayerATHStrike) {
                    // ATH strike messages are always dispatched on the common peer
                    messageDispatcher.dispatchMessage(0, message, domain);
                }
                // handling messages on already closed peers
                else if(peerId !=0 && !peers.containsKey(peerId)) {
                    if (log.isLoggableW())
                        log.w("Message on closed peer "+peerId+" "+message);

                    messageDispatcher.dispatchClosedPeerMessage(peerId, message, domain);
                }
                else
                    messageDispatcher.dispatchMessage(peerId, message, domain);
            }
        });

    }
    
    @Override
    public long serverTimeToLocal(long mSec) {
        // Multiplies the input by 1000 and then adds the cached offset. Example: with timeStamp()
        // 1,700,000,123,456 and peer 0 time 1,700,000,100, the offset is (1,700,000,123 −
        // 1,700,000,100) × 1000 = 23,000, so an input of 1,700,000,100 gives 1,700,000,123,000.
        return mSec * 1000 + getLocalToServerTimeDiff();
    }

    @Override
    public long localTimeToServer(long mSec) {
        // Subtracts the same cached offset, with no scaling of the input.
        return mSec - getLocalToServerTimeDiff();
    }

    private long getLocalToServerTimeDiff() {
        if (lastSeenServerTimeDiff == null) {
            // The integer division drops the remainder below 1000 in the local timestamp, so the
            // offset is always a multiple of 1000.
            lastSeenServerTimeDiff = (TimerUtils.timeStamp()/1000 - pgConnector.getTimeForPeer(0)) * 1000;
        }
        return lastSeenServerTimeDiff;
    }

    @Override
    public void updateConnectionStatus(int peerId, int status) {
        log.i("updateConnectionStatus initial value :"+peerId+" status "+status);
        LoggerD.d("Android35 Fix: updateConnectionStatus initial value :"+peerId+" status "+status);

        boolean hasScreenName = false;
        // The screen name is only used for tracking calls. Each level of the session chain is
        // null-checked, and tracking is skipped when there is no name.
        if(appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null && appContext.sessionState().serverUserProfile().getScreenName() != null)
            hasScreenName = true;
        // Runs before the initialized and peer 0 checks, so the first -100 update is tracked even
        // after shutdown.
        if(peerId == -100 && !playMoneyConnected)    {
            playMoneyConnected = true;
            Tracker.trackPlayMoneyConnectionEstablished(null,TimerUtils.getCurrentTimestampString());
        }
        String screenName= (hasScreenName == true && appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null) ? appContext.sessionState().serverUserProfile().getScreenName() : null;
        // after Shutdown app does not care about connection updates
        if (!initialized) {
            if (log.isLoggableI())
                log.i("Received "+"connection update"+" while Shutdown on peer "+peerId);

            return;
        }
        
        // updates on the common peer are ignored
        if (peerId == 0)
            return;
        
        if (log.isLoggableI())
            log.i("updateConnectionStatus "+peerId+" status "+status);

        ConnectionStatus newConnectionStatus = ConnectionStatus.toStatus(status);
        // Set before the comparison below, so it follows every non-zero peer's raw status, even
        // when no notification results.
        connectionStatus = newConnectionStatus;
        LoggerD.d("Android35 Fix: updateConnectionStatus post Conversion peerId:"+peerId + " connectionStatus "+connectionStatus);
        PeerConnectionStatus peerConnectionStatus = peerConnectionStatuses.get(peerId);
        ConnectionStatus oldStatus;
        
        // On a peer's first update the old status equals the new one, so the change check below
        // returns and no notification fires. Example: a first code of 3 gives CONNECTION_BAD on
        // both sides, then return.
        if (peerConnectionStatus == null) {
            oldStatus = newConnectionStatus;
            peerConnectionStatus = new PeerConnectionStatus(newConnectionStatus);
            peerConnectionStatuses.put(peerId, peerConnectionStatus);
        }
        
        else {
            oldStatus = peerConnectionStatus.status;

            // Escalation is disabled for -100, so the play-money routing peer never reaches
            // DISCONNECTED. -200 and ordinary peers can.
            peerConnectionStatus.updateStatus(newConnectionStatus, peerId != -100);
        }
        
        ConnectionStatus currentStatus = peerConnectionStatus.status;
        
        // NO_CONNECTION and CONNECTION_BAD are treated as the same state. Example: going from BAD
        // to NO_CONNECTION compares BAD with BAD, so nothing is notified.
        ConnectionStatus lastStatus = oldStatus;
        if (lastStatus == ConnectionStatus.NO_CONNECTION)
            lastStatus = ConnectionStatus.CONNECTION_BAD;
        
        if (currentStatus == ConnectionStatus.NO_CONNECTION)
            currentStatus = ConnectionStatus.CONNECTION_BAD;

        // do nothing on no changes
        if (lastStatus == currentStatus) {
            return;
        }

        // domain routing peers notify on the common peer id
        if (peerId == -100 || peerId == -200) {
            if (currentStatus == ConnectionStatus.DISCONNECTED){
                LoggerD.d("Android35 Fix: ConnectionStatus.DISCONNECTED is called");

                if(hasScreenName){
                    Tracker.trackDisconnected(screenName,String.valueOf(peerId),TimerUtils.getCurrentTimestampString());
                }
				// In the background the app only gets a pending connection-lost flag. In the
				// foreground it is told on the main thread. Shutdown happens on this thread in
				// both cases, so the main-thread notification runs after it.
				if (BaseApplicationController.instance() != null && BaseApplicationController.instance().appContext() != null	&& BaseApplicationController.instance().appContext().isAppInBackground()) {
					LoggerD.d("Android35 Fix: notifyConnectionLostPendingNotification is set to TRUE");
					BaseApplicationController.instance().appContext().notifyConnectionLostPendingNotification(true);
				} else {
					ThreadUtils.performOnMainThread(new Runnable(){
						@Override
						public void run() {
							LoggerD.d("Android35 Fix: notifyConnectionLostPendingNotification"+" App is in the ForeGround");
							appContext.app().notifyBackendDisconnected(AppConsts.DisconnectReason.CONNECTION_LOST, null);
						}});
				}
                internalShutdown(false);
            }
            else if (currentStatus == ConnectionStatus.CONNECTION_BAD) {
                if(hasScreenName){
                    Tracker.trackBadConnectionStatus(screenName,String.valueOf(peerId),TimerUtils.getCurrentTimestampString());
                }
                messageDispatcher.connectionLost(0);
            }
            else if (lastStatus.isBad && !currentStatus.isBad) {
                if(hasScreenName){
                    Tracker.trackConnectionRestored(screenName,String.valueOf(peerId),TimerUtils.getCurrentTimestampString());
                }
                messageDispatcher.connectionRestored(0);
            }
        }

        // other status are dispatched per peer id
        else if (lastStatus.isBad && !currentStatus.isBad) {
            messageDispatcher.connectionRestored(peerId);
        }
        else if (currentStatus == ConnectionStatus.DISCONNECTED) {
            LoggerD.d("Android35 Fix: ConnectionStatus."+ConnectionStatus.DISCONNECTED +" for PeerID "+peerId+ " "+"status "+status);

            messageDispatcher.connectionTerminated(peerId);
        }
        else if (currentStatus == ConnectionStatus.CONNECTION_BAD) {
            LoggerD.d("Android35 Fix: ConnectionStatus."+ConnectionStatus.CONNECTION_BAD +" for PeerID "+peerId+ " "+"status "+status);

            messageDispatcher.connectionLost(peerId);
        }
    }
    
    /**
     * Remembers a peer's current status and ts, the time it was first created or last changed
     * while any good state was involved. During a bad stretch ts stays at the moment the stretch
     * began.
     */
    private static class PeerConnectionStatus {
        private ConnectionStatus status;
        private long ts;
        
        private PeerConnectionStatus(ConnectionStatus status) {
            this.status = status;
            ts = TimerUtils.timeStamp();
        }

        private void updateStatus(ConnectionStatus status, boolean maskInterruptedStatus) {
            ConnectionStatus oldStatus = this.status;
            long now = TimerUtils.timeStamp();

            // Escalates only when the old and the new status are both bad and the bad stretch has
            // lasted at least MAX_GLITCH_TIME_BEFORE_DISCONNECT.
            if (maskInterruptedStatus && oldStatus.isBad && ((now - ts) >= MAX_GLITCH_TIME_BEFORE_DISCONNECT) && status.isBad) {
                status = ConnectionStatus.DISCONNECTED;
            }
            
            if (oldStatus != status) {
                // ts is not reset when moving between bad states, so escalation counts from the
                // start of the whole bad stretch. A change to or from a good state restarts the
                // clock.
                if (!oldStatus.isBad || !status.isBad)
                    ts = now;
                this.status = status;
            }
        }
    }

    private enum ConnectionStatus {
        /**
         * isBad groups the first three states as bad. DISCONNECTED is produced only by escalation,
         * never by toStatus.
         */
        DISCONNECTED(true), NO_CONNECTION(true), CONNECTION_BAD(true), CONNECTION_GOOD(false), CONNECTION_VERY_GOOD(false);

        private final boolean isBad;
        
        private ConnectionStatus(boolean isBad) {
            this.isBad = isBad;
        }
        
        public static ConnectionStatus toStatus(int status) {
            switch (status) {
                // Codes 0 and any unlisted value, for example 7, map to NO_CONNECTION.
                case 0:default:return NO_CONNECTION;
                case 1:return CONNECTION_VERY_GOOD;
                case 2:return CONNECTION_GOOD;
                case 3:return CONNECTION_BAD;
            }
        }
    }
    
    @Override
    public final void connectionSuccessforServer(String serverNameString, final String serverIpString) {
        if (log.isLoggableI())
            log.i("connectionSuccessforServer "+serverNameString+" "+serverIpString);
    }
    
    @Override
    public void log(String message) {
        if (log.isLoggableI())
            log.i(message);
    }
    
    @Override
    public void log(String message, Throwable t) {
        // Reported to Tracker whatever the log level is.
        Tracker.trackHandledException(message, t);
        if (log.isLoggableE())
            log.e(message, t);
    }

    @Override
    public void handshakeResponseStatus(final boolean status, final int peerId) {}
    
    @Override
    public void handshakeResponseStatus(boolean status, int domain, int socketType) {
        if(log.isLoggableI())
            log.i("handshakeResponseStatus "+status+" domain: "+domain+" socketType: "+socketType);
        if(!status) {
            // Compares raw ints with the Real enum's ordinal, so this depends on the order in
            // which Domain declares its constants. Only a failure whose domain and socket type
            // both match shuts the backend down. Other failures are just logged.
            if(domain == (Domain.Real.ordinal()) && socketType == (Domain.Real.ordinal())) {
                ThreadUtils.performOnMainThread(new Runnable(){
                    @Override
                    public void run() {
                        appContext.app().notifyBackendDisconnected(AppConsts.DisconnectReason.HANDSHAKE_FAILED, null);
                    }

                });
                internalShutdown(false);
            }
            else
                log.i("Closed play connection.");
        }

    }

    @Override
    public Map<String,String> getDomainsFromApp(Map<String,String> domains)  {
        // Endpoints are rewritten when the component can be obtained. Otherwise the map is
        // returned unchanged.
        AntiBlockingComponent antiBlockingComponent = AntiBlockingComponent.obtain(appContext);
        if (antiBlockingComponent != null) {
            return antiBlockingComponent.replaceBackendEndpoints(domains);
        } else {
            return domains;
        }
    }

    private void internalShutdown(boolean clientLoggedOut) {
        if (log.isLoggableI())
            log.i("shutdown");
        
        // The guard makes a repeated shutdown skip closing connections again. initialized is
        // cleared before the calls that may throw, so a failed close still leaves the backend shut
        // down.
        if (initialized) {
            try {
                initialized = false;
                LoggerD.d("Android35 Fix: PGPokerBackend internalShutdown "+false+" initialized"+ initialized);
                removeAllPeers();
                if (clientLoggedOut) {
                    pgConnector.clientLoggedOut();
                    LoggerD.d("inactivity timeout"+" -> "+"clientLoggedOut");
                } else {
                    pgConnector.closeAllConnections();
                    LoggerD.d("inactivity timeout"+" -> "+"closeAllConnections");
                }
            }
            catch (Exception e) {
                if (log.isLoggableE())
                    log.e("error closing connections", e);
            }
        }
        // This runs on every call. ExecutorService.shutdown lets tasks already queued finish and
        // rejects new ones, and the cast relies on the executor created in the constructor.
        initialized = false;
        LoggerD.d("Android35 Fix: PGPokerBackend internalShutdown "+false+" initialized"+ initialized);
        ((ExecutorService) dispatcherExecutor).shutdown();
    }
}
