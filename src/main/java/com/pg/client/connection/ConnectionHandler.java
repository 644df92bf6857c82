/*
 * Keeps one client socket connection to a server alive and moves framed messages over it in both
 * directions. The constructor connects, then starts a reader thread that feeds frames to the
 * ConnectionManager and a PacketSender thread that drains an outgoing FIFO queue. A read or write
 * IOException, or a stale-connection notice, funnels into handleSocketException, which runs a
 * single Reconnector thread to disconnect, reconnect and then replay pending privileged packets.
 * The object's own monitor guards the connected flag: connect calls notifyAll on success, and the
 * reader and writers wait on it until connected. Ping round-trip times are mapped to status codes
 * that are pushed to every peer in the context.
 */
package com.pg.client.connection;

import com.zenrino.utils.LoggerD;

import common.Message;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import messages.Logout;
import messages.Ping;

public class ConnectionHandler implements Runnable, ConnectionState {
    /**
     * Status codes 1, 2, 3 and -1 below are the values that setConnectionStatus and
     * sendConnectionStatus push to peers.
     */
    public static final int CONNECTION_BAD = 3;
    public static final int CONNECTION_GOOD = 2;
    public static final int CONNECTION_VERY_GOOD = 1;
    public static final int NO_CONNECTION = -1;
    /**
     * Starts at 2 (good); setConnectionStatus notifies peers only when the new code differs from
     * this one.
     */
    private int currentStatus = 2;
    /**
     * The three thresholds are in seconds, since ping multiplies them by 1000; the constructor
     * replaces these defaults with the ConnectionManager's values.
     */
    private long veryGoodConnection = 0;
    private long goodConnection = 1;
    private long badConnection = 5;
    private boolean isConnectionReleased = false;
    private ConnectionManager connectionManager = null;
    private int defaultPort = 2147;
    private String myServerHost = null;
    private int myServerPort = -1;
    private SecureSocket mySocket = null;
    private boolean keepWorking = true;
    private boolean connected = false;
    private Thread reader = null;
    private MessagesContainerQueue msgsToSend = null;
    private PacketSender packetSender = null;
    private Reconnector reconnector = null;
    private int heartBeatsMissed;
    /**
     * Port of the last successful connect; attemptReconnect reconnects on this port rather than on
     * the configured one.
     */
    private int connectedPort = 2147;
    /**
     * Milliseconds of continuous failure in connect before notifyConnectFailed is called again.
     */
    private long notifyConnectFailureAt = 120000;
    private int webPort = 80;
    private Exception connectException = null;
    private boolean initialConnectionDone = false;
    /**
     * Milliseconds of failure in connect before the main and alternate ports are swapped.
     */
    private long connectionTimeout = 15000;
    private boolean firstConnectionFailed = false;
    /**
     * While false, connect attempts are skipped and attemptReconnect spins until it turns true
     * again.
     */
    private boolean resume = true;
    /**
     * Set when a live connection drops while resume is true; while set, connect reports -1 to
     * peers on each pass and waits only 1 second between attempts.
     */
    private boolean inNetworkDisconnectState = false;
    private ConnectionHandlerContext context;
    private int domain;
    private int alternatePort;
    private int connId;
    private long pingSentAt;
    private Object pinger;
    private boolean notifyOnHandshake;

    public boolean isNotifyOnHandshake() {
        return notifyOnHandshake;
    }

    public void setNotifyOnHandshake(boolean notifyOnHandshake) {
        this.notifyOnHandshake = notifyOnHandshake;
    }

    /**
     * Throws IOException if connect gives up, so no threads are started for a handler that never
     * connected. The threads start before the thresholds are copied in, so a very early ping would
     * still use the field defaults.
     */
    public ConnectionHandler(ConnectionManager inConnectionManager, String inServerHost, int inServerPort, int altPort, long connTimeout, int webPort, int id, int domain, ConnectionHandlerContext context) throws IOException {
        this.context = context;
        this.connId = id;
        this.domain = domain;
        this.msgsToSend = new MessagesContainerQueue();
        // The host is resolved once here, so reconnects reuse the same address and do not look it
        // up again.
        inServerHost = getIPForHost(inServerHost, inConnectionManager.doNotResolveIPForHost);
        this.myServerHost = inServerHost;
        this.myServerPort = inServerPort;
        this.alternatePort = altPort;
        this.webPort = webPort;
        this.connectionManager = inConnectionManager;
        this.connectionTimeout = connTimeout;
        if (!connect(inServerHost, inServerPort, altPort)) {
            throw new IOException("Connection not available");
        }
        this.reader = new Thread(this);
        this.reader.setName("CONNECTIONHANDLER_READER");
        this.reader.start();
        this.packetSender = new PacketSender();
        this.packetSender.start();
        this.reconnector = new Reconnector();
        this.goodConnection = ConnectionManager.getGoodConnection();
        this.badConnection = ConnectionManager.getBadConnection();
        this.veryGoodConnection = ConnectionManager.getVeryGoodConnection();
    }

    /**
     * Retries until connected, shut down, interrupted or out of retries, and returns the connected
     * flag. It runs under the object's monitor, but wait releases it between attempts.
     */
    private boolean connect(String inServerHost, int inServerPort, int altPort) {
        LoggerD.d("Android35 Fix: connect is called ");
        int port;
        if (!this.keepWorking) {
            return false;
        }
        synchronized (this) {
            int nbrOfRetries;
            // An already-connected handler returns at once, so a repeated call cannot open a
            // second socket.
            if (this.connected) {
                return true;
            }
            // domains 2 and 3 always connect on 443
            port = (this.domain == 3 || this.domain == 2) ? 443 : inServerPort;
            long lastDiffTime = System.currentTimeMillis();
            long lastConnectTime = lastDiffTime;
            // For domains other than 0 the loop makes at most three passes: 3 becomes 2, 1 and
            // then 0, which ends it. A pass skipped because resume is false still uses up a retry.
            nbrOfRetries = 3;
            // domain 0 retries without limit, the others a fixed number of times
            while (!this.connected && this.keepWorking && !Thread.interrupted() && (this.domain == 0 || nbrOfRetries > 0)) {
                --nbrOfRetries;
                if (!this.resume) continue;
                if (this.inNetworkDisconnectState) {
                    this.sendConnectionStatus(-1);
                }
                try {
                    LoggerD.d("Android35 Fix: SecureSocket is called and retrying tries : " + nbrOfRetries);
                    this.mySocket = new SecureSocket(inServerHost, port);
                    // A closed socket is treated as a failure only before the first connection;
                    // after that it is accepted as connected.
                    if (this.mySocket.isClosed() && !this.initialConnectionDone) {
                        throw new IOException();
                    }
                    this.connected = true;
                    this.heartBeatsMissed = 0;
                    this.initialConnectionDone = true;
                    this.connectedPort = port;
                    // Wakes the reader thread in run and any writer blocked in write, since both
                    // wait on this monitor for connected.
                    this.notifyAll();
                }
                catch (IOException exp) {
                    if (!this.initialConnectionDone) {
                        this.firstConnectionFailed = true;
                    }
                    this.isIpAvaliable();
                    // Closes whatever socket the failed attempt left behind before the next try.
                    if (this.mySocket != null) {
                        try {
                            PGConnector.appendToDelegateLog("CH.close() domain:" + this.domain + " connId:" + this.connId + this, PGConnector.ERROR_LOG_LEVEL);
                            this.mySocket.close();
                        }
                        catch (IOException e) {
                        }
                    }
                    long now = System.currentTimeMillis();
                    // With the 120000 ms default, failures go unreported for the first two minutes
                    // and are then reported at most once every two minutes.
                    if (now - lastConnectTime > this.notifyConnectFailureAt) {
                        this.notifyConnectFailed();
                        lastConnectTime = now;
                    }
                    // before the first connection, alternate between the main and the alternate port
                    if (now - lastDiffTime > this.connectionTimeout) {
                        // Example: main port 2147 and altPort 8080 with a 15000 ms timeout; after
                        // 15 s of failures the next attempt uses 8080, and after another 15 s it
                        // goes back to 2147. Once any connection has succeeded, the port stays
                        // fixed.
                        if (!this.initialConnectionDone && altPort != 0) {
                            port = port == altPort ? inServerPort : altPort;
                        }
                        lastDiffTime = now;
                    }
                    try {
                        if (this.inNetworkDisconnectState) {
                            // wait, unlike sleep, releases the monitor so disConnect, shutdown and
                            // others can run between attempts; an interrupt ends the loop.
                            this.wait(1000);
                            continue;
                        }
                        this.wait(5000);
                    }
                    catch (InterruptedException inter) {
                        break;
                    }
                }
            }
            // Records the last port tried, even when every attempt failed, so getPort and toString
            // show it.
            this.myServerPort = port;
        }
        PGConnector.appendToDelegateLog("Connection Established status is " + this.connected + ".For domain = " + this.domain + " with Host = " + inServerHost + " and port =" + port, PGConnector.DEBUG_LOG_LEVEL);
        LoggerD.d("Android35 Fix: attemptReconnect's connect has returned " + this.connected);
        return this.connected;
    }

    /**
     * Opens and closes a plain socket to the web port (80 if unset or non-positive) as a
     * reachability probe. It returns true unless that connect throws, and clears the stored
     * exception so the next probe starts fresh.
     */
    private boolean isIpAvaliable() {
        boolean ret = false;
        int wp = this.webPort > 0 ? this.webPort : 80;
        try {
            Socket connectSocket = SocketConnector.connectSocket(this.myServerHost, wp, 5);
            try {
                if (connectSocket != null) {
                    connectSocket.close();
                }
            }
            catch (IOException iOException) {}
        }
        catch (Exception e) {
            this.connectException = e;
        }
        if (this.connectException != null) {
            this.connectException = null;
            return ret;
        }
        ret = true;
        return ret;
    }

    /**
     * connected is cleared only if close succeeds; when the close throws, the exception is logged
     * and the flag stays as it was.
     */
    public void disConnect() {
        synchronized (this) {
            if (this.mySocket != null) {
                try {
                    this.mySocket.close();
                    LoggerD.d("Android35 Fix: disConnect");
                    PGConnector.appendToDelegateLog("ConnectionHandler for domain:" + this.domain + " connId:" + this.connId + " is disConnected", PGConnector.ERROR_LOG_LEVEL);
                    this.connected = false;
                }
                catch (IOException e) {
                    PGConnector.appendToDelegateLog("Exception while closing the socket in ConnectionHandler", e);
                }
            }
            return;
        }
    }

    /**
     * Blocks the caller until the reconnect thread finishes, then reports whether the connection
     * came back.
     */
    public boolean reConnect() {
        this.reconnector.reconnect();
        return this.connected;
    }

    /**
     * Blocks on the next frame; any frame counts as a heartbeat. Exceptions thrown by dispatch are
     * only logged, so a bad message does not drop the connection.
     */
    private void read() {
        if (!this.keepWorking) {
            return;
        }
        try {
            Frame frame = this.mySocket.readNextFrame();
            this.heartBeatsMissed = 0;
            try {
                this.connectionManager.dispatch(frame, this.domain, this.connId);
            }
            catch (Exception e) {
                PGConnector.appendToDelegateLog("Exception in ConnectionHandler read ", e);
                PGConnector.appendToDelegateLog("Exception in ConnectionHandler read \n" + e, PGConnector.ERROR_LOG_LEVEL);
            }
        }
        catch (Exception e) {
            PGConnector.appendToDelegateLog("error in read " + e + " domain:" + this.domain + " connId:" + this.connId, PGConnector.ERROR_LOG_LEVEL);
            // When SSL is reported invalid, a read failure does not trigger a reconnect; run
            // simply calls read again.
            if (!this.connectionManager.isSSLValid()) {
                return;
            }
            // Runs on the reader thread, which stays inside the reconnect until it finishes, so no
            // reads happen meanwhile.
            if (e instanceof IOException && this.keepWorking) {
                this.handleSocketException();
            }
        }
    }

    /**
     * Messages sent while disconnected or after shutdown are dropped without notice rather than
     * queued.
     */
    public void sendMessage(byte[] msgBytes, int msgClassId, int reqServerPeerId) {
        if (this.keepWorking && this.connected) {
            this.msgsToSend.queuePacket(msgBytes, msgClassId, reqServerPeerId);
        }
    }

    public void sendMessage(Message message) {
        this.sendMessage(this.connectionManager.getByteArrayForMessage(message), this.connectionManager.getClassIdforClass(message.getClass()), message.getReqServerPeerId());
    }

    /**
     * Returns false only when the write failed and the PacketSender should retry the same message:
     * after an IOException while working, or whenever SSL is invalid. Other exceptions are logged
     * and return true, so that message is dropped.
     */
    private boolean write(byte[] msgBytes, int msgClassId, int reqServerPeerId) {
        synchronized (this) {
            // Blocks until connect calls notifyAll. An interrupt ends the wait and the write goes
            // ahead on whatever socket is present.
            while (!this.connected) {
                try {
                    this.wait();
                }
                catch (InterruptedException exp) {
                    PGConnector.appendToDelegateLog("Exception while writing messages to the socket", exp);
                    break;
                }
            }
        }
        // Null bytes or a shut-down handler count as success, so the sender moves on to the next
        // message.
        if (msgBytes != null && this.keepWorking) {
            try {
                Frame frame = new Frame(msgBytes, msgClassId, reqServerPeerId);
                this.mySocket.writeFrame(frame);
            }
            catch (Exception e) {
                if (!this.connectionManager.isSSLValid()) {
                    return false;
                }
                if (e instanceof IOException && this.keepWorking) {
                    PGConnector.appendToDelegateLog("error in write " + e + " domain:" + this.domain + " connId:" + this.connId, PGConnector.ERROR_LOG_LEVEL);
                    PGConnector.appendToDelegateLog("error in write  domain:" + this.domain + " connId:" + this.connId, e);
                    this.handleSocketException();
                    return false;
                }
                PGConnector.appendToDelegateLog("error in connectionHandler write " + e, PGConnector.ERROR_LOG_LEVEL);
                PGConnector.appendToDelegateLog("error in connectionHandler write ", e);
            }
        }
        return true;
    }

    private boolean write(MessageContainer container) {
        return this.write(container.msgBytes, container.msgClassId, container.reqServerPeerId);
    }

    /**
     * Closes the old socket, waits for resume, then reconnects on the last successful port. Any
     * messages queued during the outage are cleared afterwards, whether or not the reconnect
     * succeeded.
     */
    private boolean attemptReconnect() {
        LoggerD.d("Android35 Fix: attemptReconnect");
        this.disConnect();
        while (!this.resume) {
        }
        this.connect(this.myServerHost, this.connectedPort, this.alternatePort);
        this.msgsToSend.clear();
        return this.connected;
    }

    @Override
    public void run() {
        // Reader loop: it sleeps on the monitor while disconnected and reads one frame per pass
        // while connected; shutdown's notifyAll lets it see keepWorking false and exit.
        while (this.keepWorking) {
            synchronized (this) {
                try {
                    while (!this.connected && this.keepWorking) {
                        this.wait();
                    }
                }
                catch (InterruptedException exp) {
                    PGConnector.appendToDelegateLog("error in connectionHandler read ", exp);
                }
            }
            this.read();
        }
    }

    /**
     * Clears connected first so writers block and the reader parks while the reconnect runs. This
     * call blocks the calling thread until the reconnect thread ends.
     */
    public void handleSocketException() {
        this.connected = false;
        if (this.resume) {
            this.inNetworkDisconnectState = true;
        }
        this.reConnect();
    }

    /**
     * The sender thread is stopped and joined before the logout frame is written, so that frame is
     * not interleaved with a queued write. The logout goes straight to the socket and bypasses the
     * queue.
     */
    private void doShutDown(boolean fgLogout) {
        PGConnector.appendToDelegateLog("CH.shutdown() domain:" + this.domain + " connId:" + this.connId, PGConnector.DEBUG_LOG_LEVEL);
        this.connected = false;
        if (this.reconnector != null) {
            this.reconnector.shutDown();
        }
        if (this.packetSender != null) {
            this.packetSender.shutDown();
        }
        try {
            if (this.packetSender != null) {
                this.packetSender.join();
            }
            if (fgLogout) {
                Logout logout = new Logout(this.connectionManager.getGameClientPeerId());
                Frame frame = this.getLogoutFrame(logout);
                this.mySocket.writeFrame(frame);
            }
        }
        catch (InterruptedException e) {
            PGConnector.appendToDelegateLog("Exception while shutting down the connectionHandler" + e, PGConnector.ERROR_LOG_LEVEL);
        }
        catch (IOException e) {
            PGConnector.appendToDelegateLog("Exception while shutting down the connectionHandler" + e, PGConnector.ERROR_LOG_LEVEL);
        }
        if (this.pinger != null) {
            ((Pinger)this.pinger).stopPinging();
        }
        // Cleared before the final disConnect and notifyAll, so every thread woken here sees the
        // handler as stopped and leaves its loop.
        this.keepWorking = false;
        LoggerD.d("Android35 Fix: doShutDown");
        this.disConnect();
        synchronized (this) {
            this.notifyAll();
        }
    }

    /**
     * Graceful stop: the server is sent a Logout frame before the socket closes.
     */
    public void shutDown() {
        this.doShutDown(true);
    }

    /**
     * Abrupt stop: the socket closes without a Logout frame.
     */
    public void breakDown() {
        this.doShutDown(false);
    }

    public String getConnectionState() {
        return "";
    }

    @Override
    public String toString() {
        return "" + this.myServerPort;
    }

    @Override
    public void setHeartBeatsMissed(int value) {
        this.heartBeatsMissed = value;
    }

    @Override
    public int getHeartBeatsMissed() {
        return this.heartBeatsMissed;
    }

    public int getPort() {
        return this.myServerPort;
    }

    public String getHost() {
        return this.myServerHost;
    }

    /**
     * Returns the trimmed host unchanged when resolution is turned off or fails, and otherwise its
     * textual IP address. An empty address string also falls back to the host.
     */
    public static String getIPForHost(String host, boolean fgDontResolveIP) {
        String ipAddress = host = host.trim();
        if (fgDontResolveIP) {
            return host;
        }
        try {
            InetAddress ia = InetAddress.getByName(host);
            if (ia != null) {
                ipAddress = ia.getHostAddress();
                if (ipAddress == null || ipAddress.trim().equals("")) {
                    ipAddress = host;
                }
            }
        }
        catch (UnknownHostException e) {
            PGConnector.appendToDelegateLog("Exception in class: ConnectionHandler, method: getIPForHost ", e);
            PGConnector.appendToDelegateLog("Exception in class: ConnectionHandler, method: getIPForHost " + e, PGConnector.ERROR_LOG_LEVEL);
        }
        return ipAddress;
    }

    @Override
    public void checkConnectionSpeed() {
        // pingSentAt is recorded only here, so ping measures from the latest speed check.
        Ping ping = new Ping();
        this.pingSentAt = System.currentTimeMillis();
        this.sendMessage(ping);
    }

    @Override
    public void checkConnectionState() {
        Ping ping = new Ping();
        this.sendMessage(ping);
    }

    @Override
    public Object getCurrentPinger() {
        return this.pinger;
    }

    @Override
    public boolean keepPinging() {
        return !this.isConnectionReleased;
    }

    @Override
    public void notifyStaleConnection() {
        this.handleSocketException();
    }

    @Override
    public void setPinger(Object pinger) {
        this.pinger = pinger;
    }

    /**
     * Classifies elapsed time since the last speed check. With the field defaults 0, 1 and 5 s:
     * 400 ms gives 1, 2500 ms gives 2, and 6000 ms gives 3. Anything below the very-good bound
     * also falls to 3.
     */
    public void ping(int status, String ipAddress, int port) {
        long timeTaken = System.currentTimeMillis() - this.pingSentAt;
        if (timeTaken >= this.veryGoodConnection * 1000 && timeTaken < this.goodConnection * 1000) {
            this.setConnectionStatus(1);
        } else if (timeTaken >= this.goodConnection * 1000 && timeTaken < this.badConnection * 1000) {
            this.setConnectionStatus(2);
        } else {
            this.setConnectionStatus(3);
        }
    }

    /**
     * Peers are copied into a snapshot list first, so changes to the context's peer vector during
     * notification do not affect this loop.
     */
    private void setConnectionStatus(int status) {
        if (this.currentStatus != status) {
            this.currentStatus = status;
            CopyOnWriteArrayList list = new CopyOnWriteArrayList(this.context.getPeers());
            for (int index = 0; index < list.size(); ++index) {
                this.connectionManager.updateConnectionStatus(((Integer)list.get(index)).intValue(), status);
            }
        }
    }

    /**
     * Unlike setConnectionStatus, this reports the status every time and leaves currentStatus
     * unchanged.
     */
    private void sendConnectionStatus(int status) {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList(this.context.getPeers());
        for (int index = 0; index < list.size(); ++index) {
            this.connectionManager.updateConnectionStatus(((Integer)list.get(index)).intValue(), status);
        }
    }

    public int getCurrentStatus() {
        return this.currentStatus;
    }

    public Object getPinger() {
        return this.pinger;
    }

    public int getConnId() {
        return this.connId;
    }

    public void setConnId(int connId) {
        this.connId = connId;
    }

    /**
     * Flags that a handshake is needed, so notifyConnectionRestored repeats it after the
     * reconnect. The pinger is stopped and dropped, since it belonged to the lost connection.
     */
    public void notifyConnectionLost() {
        this.connectionManager.notifyPeerHealthChecker(this.domain, false);
        this.notifyOnHandshake = true;
        this.setConnectionStatus(-1);
        if (this.pinger != null) {
            ((Pinger)this.pinger).stopPinging();
            this.pinger = null;
        }
    }

    private void notifyServerConnectFailed(int domain) {
        this.setConnectionStatus(-1);
    }

    /**
     * Also marks the game client's initial handshake as not done, in addition to reporting -1 to
     * peers.
     */
    public void notifyConnectFailed() {
        this.setConnectionStatus(-1);
        PGConnector.appendToDelegateLog("Attempt to Connect failed to serverIp " + this.myServerHost + " and Port " + this.myServerPort, PGConnector.ERROR_LOG_LEVEL);
        this.connectionManager.getGameClientContext().setInitialHandshakeDone(false);
    }

    /**
     * Called by the Reconnector after a successful reconnect. currentStatus is reset to 2
     * directly, without notifying peers.
     */
    public void notifyConnectionRestored() throws IOException {
        if (this.inNetworkDisconnectState) {
            this.inNetworkDisconnectState = false;
        }
        this.currentStatus = 2;
        if (this.notifyOnHandshake) {
            LoggerD.d("Android35 Fix: doHandshake notifyConnectionRestored");
            this.connectionManager.doHandshake(this, true, this.connectionManager.getConnectionName(this.connId, this.domain));
        }
        if (this.pinger != null) {
            ((Pinger)this.pinger).stopPinging();
        }
        // resend pending privileged packets, dropping those older than three minutes
        Enumeration<Integer> en = this.context.getPrivPktsPending().keys();
        while (en.hasMoreElements()) {
            Integer uniqueId = en.nextElement();
            ConnectionManager.PrivilegedPacket temp = (ConnectionManager.PrivilegedPacket)this.context.getPrivPktsPending().get(uniqueId);
            long currTime = System.currentTimeMillis();
            if (currTime - temp.generatedAt >= 180000) {
                this.context.getPrivPktsPending().remove(uniqueId);
                continue;
            }
            temp.sendMessage();
        }
    }

    /**
     * Reports good (2) to every peer regardless of currentStatus.
     */
    public void notifyPeersConnectionRestored() {
        CopyOnWriteArrayList<Integer> copyOnWriteArrayList = new CopyOnWriteArrayList<Integer>(this.context.getPeers());
        for (int element : copyOnWriteArrayList) {
            this.connectionManager.updateConnectionStatus(element, 2);
        }
    }

    /**
     * Unlike notifyConnectionRestored, this reports the current status to peers and resends every
     * pending privileged packet with no age limit. A null peer vector is skipped.
     */
    public void notifyServerConnectionRestored() throws IOException {
        Vector<Integer> peers = this.context.getPeers();
        if (peers != null) {
            Enumeration<Integer> enumeration = peers.elements();
            while (enumeration.hasMoreElements()) {
                this.connectionManager.updateConnectionStatus(enumeration.nextElement().intValue(), this.currentStatus);
            }
        }
        Enumeration<ConnectionManager.ScheduledObject> en = this.context.getPrivPktsPending().elements();
        while (en.hasMoreElements()) {
            // Pending entries are stored as ScheduledObject and assumed here to be
            // PrivilegedPacket.
            ConnectionManager.PrivilegedPacket temp = (ConnectionManager.PrivilegedPacket)en.nextElement();
            temp.sendMessage();
        }
        if (this.pinger != null) {
            ((Pinger)this.pinger).stopPinging();
        }
        this.setHeartBeatsMissed(0);
    }

    public int getDomain() {
        return this.domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public boolean isConnected() {
        return this.connected;
    }

    public boolean isResume() {
        return this.resume;
    }

    public void setResume(boolean resume) {
        LoggerD.d("Android35 ConnectionManager setResume is called resume: " + resume);
        this.resume = resume;
    }

    /**
     * Builds the logout frame with the same byte and class-id conversion that sendMessage uses, so
     * the server decodes it like any queued message.
     */
    private Frame getLogoutFrame(Logout logoutMessage) {
        byte[] msgBytes = this.connectionManager.getByteArrayForMessage(logoutMessage);
        MessageContainer messageContainer = new MessageContainer();
        messageContainer.msgBytes = msgBytes;
        messageContainer.msgClassId = this.connectionManager.getClassIdforClass(logoutMessage.getClass());
        messageContainer.reqServerPeerId = logoutMessage.getReqServerPeerId();
        return new Frame(msgBytes, messageContainer.msgClassId, messageContainer.reqServerPeerId);
    }

    @Override
    public int getPingerId() {
        return 0;
    }

    /**
     * Single consumer of msgsToSend: it takes messages in FIFO order and keeps retrying each one
     * until write returns true or it is shut down. On exit the queue is cleared, so unsent
     * messages are discarded.
     */
    private class PacketSender
            extends Thread {
        private boolean keepSending = true;

        @Override
        public void run() {
            while (this.keepSending) {
                try {
                    MessageContainer msgCont = ConnectionHandler.this.msgsToSend.getFirst();
                    // This loop has no delay, so while write keeps returning false the same
                    // message is retried immediately.
                    while (this.keepSending && !ConnectionHandler.this.write(msgCont)) {
                    }
                    PGConnector.appendToDelegateLog("Successfully sent Message " + ConnectionHandler.this.connectionManager.getClassNameForClassId(msgCont.msgClassId) + " from peer " + msgCont.reqServerPeerId + " belonging to domain = " + ConnectionHandler.this.domain, PGConnector.DEBUG_LOG_LEVEL);
                    continue;
                }
                catch (InterruptedException exp) {
                    PGConnector.appendToDelegateLog("Packet Sender thread interrupted ", exp);
                }
                break;
            }
            ConnectionHandler.this.msgsToSend.clear();
        }

        public void shutDown() {
            this.keepSending = false;
            this.interrupt();
        }
    }

    /**
     * Runs reconnects on a separate thread and ensures only one runs at a time. Callers that
     * arrive while one is in progress join that same thread rather than starting another.
     */
    private class Reconnector
            implements Runnable {
        private Thread connector = null;

        private Reconnector() {
        }

        public void reconnect() {
            Thread current;
            synchronized (this) {
                // A new thread is started only if none exists or the previous one has finished.
                // Checking and starting happen under this lock, so two callers cannot both start
                // one.
                if (this.connector == null || !this.connector.isAlive()) {
                    this.connector = new Thread(this, "RECONNECTOR");
                    this.connector.start();
                }
                current = this.connector;
            }
            try {
                current.join();
            }
            catch (InterruptedException e) {
                PGConnector.appendToDelegateLog("Reconnector thread interrupted ", e);
            }
        }

        @Override
        public void run() {
            // Sequence: report the loss to peers and the health checker, probe reachability,
            // reconnect, and on success replay handshake and pending packets.
            ConnectionHandler.this.connected = false;
            try {
                ConnectionHandler.this.notifyConnectionLost();
                if (ConnectionHandler.this.keepWorking) {
                    ConnectionHandler.this.isIpAvaliable();
                }
            }
            catch (Exception e) {
                PGConnector.appendToDelegateLog("Socket exception in connectionHandler ", e);
                PGConnector.appendToDelegateLog("Socket exception in connectionHandler " + e, PGConnector.ERROR_LOG_LEVEL);
            }
            if (ConnectionHandler.this.attemptReconnect()) {
                try {
                    ConnectionHandler.this.notifyConnectionRestored();
                }
                catch (Exception e) {
                    PGConnector.appendToDelegateLog("Exception while notifying the connection restored state in connection handler ", e);
                }
            }
        }

        /**
         * Wakes any thread waiting on the connector thread's own monitor; it does not interrupt or
         * stop a reconnect in progress.
         */
        public void shutDown() {
            if (this.connector != null) {
                synchronized (this.connector) {
                    this.connector.notifyAll();
                }
            }
        }
    }

    private static class MessageContainer {
        private byte[] msgBytes;
        private int msgClassId;
        private int reqServerPeerId;

        private MessageContainer() {
        }
    }

    /**
     * Blocking FIFO queue shared by sendMessage (the producer) and PacketSender (the consumer),
     * with every access synchronized on the queue.
     */
    private static class MessagesContainerQueue {
        private Vector<MessageContainer> contList = new Vector();

        public synchronized void queuePacket(byte[] msgBytes, int msgClassId, int reqServerPeerId) {
            MessageContainer msgCont = new MessageContainer();
            msgCont.msgBytes = msgBytes;
            msgCont.msgClassId = msgClassId;
            msgCont.reqServerPeerId = reqServerPeerId;
            this.contList.addElement(msgCont);
            // Wakes a PacketSender blocked in getFirst.
            this.notifyAll();
        }

        /**
         * Blocks while the queue is empty and then removes and returns the oldest message. It
         * throws InterruptedException when the sender is interrupted during shutdown.
         */
        public synchronized MessageContainer getFirst() throws InterruptedException {
            while (this.contList.size() == 0) {
                this.wait();
            }
            MessageContainer msgCont = this.contList.firstElement();
            this.contList.removeElement(msgCont);
            return msgCont;
        }

        public synchronized void clear() {
            this.contList.removeAllElements();
        }

        /**
         * Returns the live vector rather than a copy, and without the queue's lock.
         */
        public Vector<MessageContainer> getRemainingMessages() {
            return this.contList;
        }
    }

}
