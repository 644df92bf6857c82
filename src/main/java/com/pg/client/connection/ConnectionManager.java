/*
 * Keeps three maps: contexts per domain, threads still connecting, and peer-to-domain routing for
 * outgoing messages. Together the first two decide whether a domain is open, opening or closed.
 * initiateConnection stores the parameters and opens the real-money domain; handshakeDone then
 * opens the play-money domain when the handshake is accepted and closes the domain when it is
 * refused. Outgoing messages pass through sendMessageToPeer or sendMessageOnDomain, which drop
 * them until the domain's handshake is done; incoming frames enter through dispatch, which checks
 * the class id before routing. One Timer drives both the expiry of privileged packets and the
 * recurring HealthChecker.
 */
package com.pg.client.connection;

import com.pg.client.codec.MessageCodec;
import com.pg.client.utils.ITimer;
import com.pg.client.utils.Timer;

import common.Message;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import messages.HandShake;
import messages.HandShakeResponse;
import messages.Ping;
import messages.ServerTime;

/**
 * Runs the connections of the connector, one ConnectionHandler per domain, each with a context
 * that outlives its sockets. A domain connects in the background; the handshake (HandShake, answered
 * by HandShakeResponse) follows every connect and reconnect, and the play-money domain is opened
 * once the real-money handshake succeeds. Incoming frames are decoded here: HandShakeResponse and
 * Ping stay in the transport, every other message goes to the delegate. Privileged messages are
 * kept for three minutes and sent again after a reconnect. A health check restarts the heartbeat of
 * every connection whose handshake is done.
 */
public class ConnectionManager {
    /**
     * Domain numbers key contexts and connecting, and each domain's number doubles as its
     * connection id.
     */
    public static final int REAL_DOMAIN = 0;
    public static final int PLAY_DOMAIN = 1;
    public static final int SOCIAL_DOMAIN = 2;
    public static final int NON_GAMING_DOMAIN = 3;
    /** The peers that stand for the state of the real- and play-money connections. */
    public static final int REAL_ROUTING_PEER = -200;
    public static final int PLAY_ROUTING_PEER = -100;
    /** HandShakeResponse.responseId of an accepted handshake. */
    public static final int HANDSHAKE_ACCEPTED = 0;
    /**
     * Request types for HandShake, chosen in doHandshake; NEW_SESSION shares the value 0 with
     * HANDSHAKE_ACCEPTED, which is only compared against responses.
     */
    public static final int HANDSHAKE_NEW_SESSION = 0;
    public static final int HANDSHAKE_RESUME_SESSION = 1;
    /**
     * In milliseconds: 180000 ms is three minutes.
     */
    private static final long PRIVILEGED_PACKET_LIFETIME = 180000;
    /**
     * Milliseconds, passed to each new ConnectionHandler.
     */
    private static final long CONNECTION_TIMEOUT = 15000;
    private static final int WEB_PORT = 80;

    /** Ping answer times, in seconds, that rank a connection very good, good and bad. */
    private static long veryGoodConnection = 0;
    private static long goodConnection = 1;
    private static long badConnection = 5;

    public boolean doNotResolveIPForHost;

    private final MessageCodec codec = new MessageCodec();
    private final Timer timer = new Timer();
    /**
     * A domain with an entry here is open or opening; closeDomain removes it, and a connect thread
     * compares identities to notice that.
     */
    private final Map<Integer, ConnectionHandlerContext> contexts = new ConcurrentHashMap<>();
    /**
     * At most one connect thread per domain; it is removed by the thread itself when done, or by
     * closeDomain.
     */
    private final Map<Integer, Thread> connecting = new ConcurrentHashMap<>();
    /**
     * Filled by addPeer; a peer not found here is routed to the real-money domain.
     */
    private final Map<Integer, Integer> peerDomains = new ConcurrentHashMap<>();
    /**
     * Ids for PrivilegedPacket, starting at 1 and shared by all domains.
     */
    private final AtomicInteger nextPacketId = new AtomicInteger();
    private volatile IPGConnectorDelegate delegate;
    /**
     * Replaced as a whole by initiateConnection; readers copy the reference into a local first so
     * one call sees one table.
     */
    private volatile Hashtable<String, String> params = new Hashtable<>();
    /**
     * In seconds; -1 means no ServerTime has arrived.
     */
    private volatile long serverClock = -1;
    private volatile long serverClockReceivedAt;

    public ConnectionManager() {
        // A daemon timer does not keep the JVM alive; the first health check runs after one
        // PING_INTERVAL and HealthChecker reschedules itself each time.
        timer.setDaemon(true);
        timer.start();
        timer.setTimer(Pinger.PING_INTERVAL, new HealthChecker(), null);
    }

    public static long getVeryGoodConnection() {
        return veryGoodConnection;
    }

    public static long getGoodConnection() {
        return goodConnection;
    }

    public static long getBadConnection() {
        return badConnection;
    }

    public MessageCodec getCodec() {
        return codec;
    }

    void setDelegate(IPGConnectorDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Must run before openDomain(int) and doHandshake, which read params; a missing SERVER_PORT
     * makes trim throw NullPointerException.
     */
    void initiateConnection(Hashtable<String, String> params) {
        this.params = params;
        this.doNotResolveIPForHost = SocketConnector.isBsState();
        openDomain(REAL_DOMAIN, params.get("SERVER_IP"), Integer.parseInt(params.get("SERVER_PORT").trim()));
    }

    /** Opens the domain's connection on the host the app gives for it, else on SERVER_IP. */
    void openDomain(int domain) {
        Map<String, String> domains = new HashMap<>();
        // The delegate is offered the default host under the domain number as a string key, e.g.
        // "1" for the play domain; a null or missing entry in the map it returns falls back to
        // SERVER_IP.
        domains.put(String.valueOf(domain), params.get("SERVER_IP"));
        IPGConnectorDelegate d = delegate;
        if (d != null) {
            domains = d.getDomainsFromApp(domains);
        }
        String host = domains.get(String.valueOf(domain));
        openDomain(domain, host != null ? host : params.get("SERVER_IP"), Integer.parseInt(params.get("SERVER_PORT").trim()));
    }

    private void openDomain(final int domain, final String host, final int port) {
        final ConnectionHandlerContext context = getContext(domain);
        // Holding the context lock makes the check and the put into connecting one step, so two
        // callers cannot start two connect threads for one domain, and a domain with a live
        // handler is left alone.
        synchronized (context) {
            if (context.getHandler() != null || connecting.containsKey(domain)) {
                return;
            }
            Thread thread = new Thread(() -> {
                try {
                    // The handler is built on this thread, so the caller of openDomain never waits
                    // for the connect.
                    ConnectionHandler handler = new ConnectionHandler(this, host, port, 0, CONNECTION_TIMEOUT, WEB_PORT, domain, domain, context);
                    synchronized (context) {
                        // If closeDomain ran meanwhile, the context is gone or replaced, or this
                        // thread is interrupted; the new handler is broken down instead of
                        // installed.
                        if (contexts.get(domain) != context || Thread.currentThread().isInterrupted()) {
                            handler.breakDown();
                            return;
                        }
                        context.setHandler(handler);
                    }
                    IPGConnectorDelegate d = delegate;
                    if (d != null) {
                        d.connectionSuccessforServer(getConnectionName(domain, domain), handler.getHost());
                    }
                    // The handshake's answer arrives later through dispatch and is handled in
                    // handshakeDone.
                    doHandshake(handler, false, getConnectionName(domain, domain));
                }
                catch (IOException e) {
                    PGConnector.appendToDelegateLog("Connection to " + host + ":" + port + " failed for domain " + domain, e);
                    // Removing only this exact context keeps a context made by a later openDomain;
                    // the delegate hears of the failure only when this context was still current.
                    if (contexts.remove(domain, context)) {
                        IPGConnectorDelegate d = delegate;
                        if (d != null) {
                            d.handshakeResponseStatus(false, domain, domain);
                        }
                    }
                }
                finally {
                    // Removes only this thread, so a newer connect thread for the same domain
                    // stays registered.
                    connecting.remove(domain, Thread.currentThread());
                }
            }, "CONNECT_DOMAIN_" + domain);
            connecting.put(domain, thread);
            thread.start();
        }
    }

    void closeDomain(int domain, boolean logout) {
        // Removing the context first makes a connect thread still running discard its handler; the
        // interrupt flags it too.
        ConnectionHandlerContext context = contexts.remove(domain);
        Thread thread = connecting.remove(domain);
        if (thread != null) {
            thread.interrupt();
        }
        if (context != null) {
            // Iterates a copy of the peer list and drops each peer's privileged packets from the
            // timer.
            for (Integer peer : new Vector<>(context.getPeers())) {
                timer.removePrivilegedPacketsByIds(domain, peer);
            }
            ConnectionHandler handler = context.getHandler();
            if (handler != null) {
                if (logout) {
                    handler.shutDown();
                } else {
                    handler.breakDown();
                }
            }
        }
    }

    /**
     * The second pass reaches domains that appear only in connecting.
     */
    void closeAll(boolean logout) {
        for (Integer domain : new Vector<>(contexts.keySet())) {
            closeDomain(domain, logout);
        }
        for (Integer domain : new Vector<>(connecting.keySet())) {
            closeDomain(domain, logout);
        }
        // Later sends to these peers go to the real-money domain until addPeer runs again.
        peerDomains.clear();
    }

    private ConnectionHandlerContext getContext(int domain) {
        // computeIfAbsent makes creation atomic, so all callers share one context per domain; the
        // real- and play-money contexts start with their routing peer.
        return contexts.computeIfAbsent(domain, key -> {
            ConnectionHandlerContext context = new ConnectionHandlerContext(key);
            if (key == REAL_DOMAIN) {
                context.getPeers().add(REAL_ROUTING_PEER);
            } else if (key == PLAY_DOMAIN) {
                context.getPeers().add(PLAY_ROUTING_PEER);
            }
            return context;
        });
    }

    void addPeer(int peer, int domain) {
        peerDomains.put(peer, domain);
        Vector<Integer> peers = getContext(domain).getPeers();
        if (!peers.contains(peer)) {
            peers.add(peer);
        }
    }

    void removePeer(int peer, int domain) {
        peerDomains.remove(peer);
        ConnectionHandlerContext context = contexts.get(domain);
        if (context != null) {
            context.getPeers().remove(Integer.valueOf(peer));
            // Drops the peer's privileged packets from both the timer and the context's pending
            // table, so none is sent again.
            for (PrivilegedPacket packet : timer.removePrivilegedPacketsByIds(domain, peer)) {
                context.getPrivPktsPending().remove(packet.uniqueId);
            }
        }
    }

    void sendMessageToPeer(Message message, int peer) {
        Integer domain = peerDomains.get(peer);
        // The peer id is stamped on the message even when the message is dropped afterwards.
        message.setReqServerPeerId(peer);
        sendMessageOnDomain(message, domain != null ? domain : REAL_DOMAIN);
    }

    /** A message for a domain that is not connected, or not yet shaken hands with, is dropped. */
    void sendMessageOnDomain(Message message, int domain) {
        ConnectionHandlerContext context = contexts.get(domain);
        ConnectionHandler handler = context == null ? null : context.getHandler();
        // Needs both a handler and an accepted handshake; the HandShake itself goes straight to
        // the handler in doHandshake and so avoids this check.
        if (handler == null || !context.isInitialHandshakeDone()) {
            PGConnector.appendToDelegateLog("No connection on domain " + domain + ", dropping " + message._getMessageName(), PGConnector.ERROR_LOG_LEVEL);
            return;
        }
        if (message.isPrivileged()) {
            PrivilegedPacket packet = new PrivilegedPacket(message, domain);
            context.getPrivPktsPending().put(packet.uniqueId, packet);
            // The packet is both the listener and the object of its timer; after 180 s its
            // timerEvent takes it out of the pending table.
            timer.setTimer(PRIVILEGED_PACKET_LIFETIME, packet, packet);
        }
        handler.sendMessage(message);
    }

    /** The server clock in seconds, from the last ServerTime; the local clock until one came. */
    long getServerTime() {
        if (serverClock < 0) {
            return System.currentTimeMillis() / 1000;
        }
        // E.g. a ServerTime of 1000 received 2500 ms ago gives 1000 + 2 = 1002, since the integer
        // division drops the part second.
        return serverClock + (System.currentTimeMillis() - serverClockReceivedAt) / 1000;
    }

    public boolean isSSLValid() {
        return true;
    }

    public void updateConnectionStatus(int peer, int status) {
        IPGConnectorDelegate d = delegate;
        if (d != null) {
            d.updateConnectionStatus(peer, status);
        }
    }

    public void notifyPeerHealthChecker(int domain, boolean healthy) {
        // For a domain with no context the status is only logged.
        ConnectionHandlerContext context = contexts.get(domain);
        if (context != null) {
            context.setHealthy(healthy);
        }
        PGConnector.appendToDelegateLog("Domain " + domain + " healthy: " + healthy, PGConnector.DEBUG_LOG_LEVEL);
    }

    /**
     * Sends the HandShake first in the handler's queue. A reconnect resumes the session of the
     * last handshake with its key.
     */
    public void doHandshake(ConnectionHandler handler, boolean reconnect, String connectionName) {
        ConnectionHandlerContext context = getContext(handler.getDomain());
        Hashtable<String, String> p = params;
        String productId;
        // Non-gaming and social domains have their own product keys; the real- and play-money
        // domains share PRODUCT_ID.
        if (handler.getDomain() == NON_GAMING_DOMAIN) {
            productId = p.get("NG_PRODUCT_ID");
        } else if (handler.getDomain() == SOCIAL_DOMAIN) {
            productId = p.get("SOCIAL_PRODUCT_ID");
        } else {
            productId = p.get("PRODUCT_ID");
        }
        Vector<Object> clientInfo = new Vector<>();
        // The HandShake carries a copy of the whole parameter table as the first element of
        // clientInfo.
        clientInfo.add(new Hashtable<>(p));
        // A reconnect sends the resume type with the key of the last accepted handshake; a new
        // session sends no key.
        HandShake handShake = new HandShake(reconnect ? HANDSHAKE_RESUME_SESSION : HANDSHAKE_NEW_SESSION, p.get("FRONTEND_ID"), 0, 0,
                reconnect ? context.getSessionKey() : null, null, p.get("UCID"), null, null, productId, clientInfo);
        PGConnector.appendToDelegateLog("Handshake on " + connectionName + (reconnect ? " (reconnect)" : ""), PGConnector.DEBUG_LOG_LEVEL);
        handler.sendMessage(handShake);
    }

    private void handshakeDone(ConnectionHandlerContext context, ConnectionHandler handler, HandShakeResponse response) {
        int domain = context.getDomain();
        // Only response id 0 counts as accepted; any other id closes the domain below.
        boolean accepted = response.getResponseId() == HANDSHAKE_ACCEPTED;
        if (accepted) {
            context.setSessionKey(response.getSessionKey());
            context.setInitialHandshakeDone(true);
            context.setHealthy(true);
            // The flag is read and cleared before the pinger starts, so peers hear of a restored
            // connection once.
            boolean restored = handler.isNotifyOnHandshake();
            handler.setNotifyOnHandshake(false);
            startPinger(context);
            if (restored) {
                handler.notifyPeersConnectionRestored();
            }
        }
        IPGConnectorDelegate d = delegate;
        if (d != null) {
            d.handshakeResponseStatus(accepted, domain, handler.getConnId());
        }
        if (!accepted) {
            closeDomain(domain, false);
        } else if (domain == REAL_DOMAIN && !contexts.containsKey(PLAY_DOMAIN)) {
            openDomain(PLAY_DOMAIN);
        }
    }

    private void startPinger(ConnectionHandlerContext context) {
        ConnectionHandler handler = context.getHandler();
        // All four conditions must hold; a context that fails them is tried again on the next
        // health check.
        if (handler == null || !handler.isConnected() || !context.isInitialHandshakeDone() || !context.isHealthy()) {
            return;
        }
        // Locking the handler keeps handshakeDone and HealthChecker from both starting a pinger
        // for it.
        synchronized (handler) {
            Pinger current = (Pinger) handler.getCurrentPinger();
            if (current == null || !current.isPinging()) {
                Pinger pinger = new Pinger(handler);
                handler.setPinger(pinger);
                pinger.start();
            }
        }
    }

    public String getConnectionName(int connId, int domain) {
        return "domain " + domain + " connection " + connId;
    }

    public int getGameClientPeerId() {
        return 0;
    }

    /** The context of the real-money connection, the one of the game client. */
    public ConnectionHandlerContext getGameClientContext() {
        return getContext(REAL_DOMAIN);
    }

    public byte[] getByteArrayForMessage(Message message) {
        return codec.encode(message);
    }

    public int getClassIdforClass(Class<?> clazz) {
        return codec.getClassId(clazz);
    }

    public String getClassNameForClassId(int classId) {
        return codec.getClassName(classId);
    }

    public void dispatch(Frame frame, int domain, int connId) throws IOException {
        Message message = codec.decode(frame.getMsgBytes());
        // decode already limits classes to served ones; this also refuses a frame whose header
        // names a different class than its body.
        if (codec.getClassId(message.getClass()) != frame.getMsgClassId()) {
            throw new IOException("frame class id " + frame.getMsgClassId() + " does not match " + message.getClass().getName());
        }
        // The peer id from the frame header replaces any the bean carried.
        message.setReqServerPeerId(frame.getReqServerPeerId());
        ConnectionHandlerContext context = contexts.get(domain);
        ConnectionHandler handler = context == null ? null : context.getHandler();
        // A HandShakeResponse or Ping for a domain with no handler is dropped without reaching the
        // delegate.
        if (message instanceof HandShakeResponse) {
            if (handler != null) {
                handshakeDone(context, handler, (HandShakeResponse) message);
            }
            return;
        }
        if (message instanceof Ping) {
            if (handler != null) {
                handler.ping(0, handler.getHost(), handler.getPort());
            }
            return;
        }
        // ServerTime updates the clock and still goes on to the delegate.
        if (message instanceof ServerTime) {
            serverClock = ((ServerTime) message).getServerClock();
            serverClockReceivedAt = System.currentTimeMillis();
        }
        IPGConnectorDelegate d = delegate;
        if (d != null) {
            d.handleMessage(message, frame.getReqServerPeerId(), domain);
        }
    }

    /** Something the Timer fires. */
    public abstract static class ScheduledObject implements ITimer {
    }

    /**
     * A privileged message kept for sending again after a reconnect, until its lifetime ends or its
     * peer is removed.
     */
    public class PrivilegedPacket extends ScheduledObject {
        public final long generatedAt = System.currentTimeMillis();
        /**
         * Drawn from the manager-wide counter, so ids are unique across domains and key the
         * pending table.
         */
        private final int uniqueId = nextPacketId.incrementAndGet();
        private final Message message;
        private final int domain;

        PrivilegedPacket(Message message, int domain) {
            this.message = message;
            this.domain = domain;
        }

        public Message getMessage() {
            return message;
        }

        public int getDomain() {
            return domain;
        }

        public void sendMessage() {
            ConnectionHandlerContext context = contexts.get(domain);
            // The handler is looked up when sending, so after a reconnect the message goes on the
            // new socket; nothing is sent for a closed domain.
            ConnectionHandler handler = context == null ? null : context.getHandler();
            if (handler != null) {
                handler.sendMessage(message);
            }
        }

        @Override
        public void timerEvent(Object obj) {
            // Expiry only removes the packet from the pending table; a closed domain has no
            // context and nothing is left to remove.
            ConnectionHandlerContext context = contexts.get(domain);
            if (context != null) {
                context.getPrivPktsPending().remove(uniqueId);
            }
        }
    }

    /** Restarts the heartbeat of every connection that shook hands and has none running. */
    private class HealthChecker implements ITimer {
        @Override
        public void timerEvent(Object obj) {
            for (ConnectionHandlerContext context : contexts.values()) {
                startPinger(context);
            }
            // Rescheduling at the end of each run repeats the check every PING_INTERVAL.
            timer.setTimer(Pinger.PING_INTERVAL, this, null);
        }
    }
}
