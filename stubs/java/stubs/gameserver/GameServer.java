/*
 * Stand-in for the poker game server (no server of its own ships with the app). It listens on
 * 127.0.0.1, speaks the app's own framing and codec (com.pg.client: SecureSocket frames, the
 * MessageCodec with the app's five message factories) and answers each request from what it
 * carries, with the replies registered per request class: one file per group of replies
 * (SessionReplies: handshake, heartbeat, guest session, logout; LoginReplies: socket login).
 * It is plain: it lets the app's code run, it is no poker server.
 *
 * Run: java stubs.gameserver.GameServer [port]  (default: the system property
 * poker.gameserver.port, else 19443). Tests start it in-process with new GameServer(0).start().
 */
package stubs.gameserver;

import PokerLobbyfactory.PokerLobbyMessageFactory;

import araFactory.ARAMessageFactory;

import com.pg.client.codec.MessageCodec;

import common.Message;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import pclserviceFactory.PCLServiceSerializer;

import pokerFactory.PokerMessageFactory;

import serviceregistrytemplateFactory.NotificationServiceSerializer;

public class GameServer {
	private final MessageCodec codec = new MessageCodec();
	private final Map<Class<?>, RequestHandler<?>> handlers = new ConcurrentHashMap<>();
	private final Set<ClientSession> clients = ConcurrentHashMap.newKeySet();
	/** Server sessions by session key; a handshake that resumes a key gets the same one back. */
	private final Map<String, ServerSession> sessions = new ConcurrentHashMap<>();
	private final ServerSocket serverSocket;
	private volatile boolean running;

	/** Binds 127.0.0.1 on the port (0: any free port) and installs the reply groups. */
	public GameServer(int port) throws IOException {
		codec.registerFactory(new ARAMessageFactory());
		codec.registerFactory(new PokerMessageFactory());
		codec.registerFactory(new PokerLobbyMessageFactory());
		codec.registerFactory(new PCLServiceSerializer());
		codec.registerFactory(new NotificationServiceSerializer());
		// one group of replies per file; a new group adds its install line here
		SessionReplies.install(this);
		LoginReplies.install(this);
		BalanceReplies.install(this);
		LobbyReplies.install(this);
		TableJoinReplies.install(this);
		PoolReplies.install(this);
		PoolDealer.install(this);
		DealerReplies.install(this);
		SessionPushes.install(this);
		TournamentReplies.install(this);
		// Spins' join wraps the tournament tables' join: its prize draw follows the table's answer
		TournamentTableReplies.install(this);
		SpinsReplies.install(this);
		HomeGameReplies.install(this);
		EmojiReplies.install(this);
		GameRestoreReplies.install(this);
		serverSocket = new ServerSocket();
		serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
	}

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("poker.gameserver.port", "19443"));
		GameServer server = new GameServer(port).start();
		System.out.println("game server stand-in listening on 127.0.0.1:" + server.getPort());
	}

	/** Registers the reply to a request class; a later registration replaces an earlier one. */
	public <T extends Message> void on(Class<T> requestClass, RequestHandler<T> handler) {
		handlers.put(requestClass, handler);
	}

	/** The reply registered for a request class, or null: a group that adds to another's reply wraps it. */
	@SuppressWarnings("unchecked")
	<T extends Message> RequestHandler<T> handler(Class<T> requestClass) {
		return (RequestHandler<T>) handlers.get(requestClass);
	}

	public GameServer start() {
		running = true;
		Thread acceptor = new Thread(() -> {
			while (running) {
				try {
					Socket socket = serverSocket.accept();
					ClientSession client = new ClientSession(this, socket);
					clients.add(client);
					client.start();
				} catch (IOException e) {
					if (running) {
						log("accept failed: " + e);
					}
				}
			}
		}, "GAMESERVER_ACCEPT");
		acceptor.setDaemon(true);
		acceptor.start();
		return this;
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	/** Closes every client socket, as a server that drops its connections; it keeps listening. */
	public void dropConnections() {
		for (ClientSession client : new ArrayList<>(clients)) {
			client.close();
		}
	}

	/** The connections whose session has a logged-in user. */
	java.util.List<ClientSession> clientsLoggedIn() {
		java.util.List<ClientSession> out = new ArrayList<>();
		for (ClientSession client : clients) {
			if (client.getSession() != null && client.getSession().getUser() != null) {
				out.add(client);
			}
		}
		return out;
	}

	public void stop() {
		running = false;
		try {
			serverSocket.close();
		} catch (IOException e) {
			log("close failed: " + e);
		}
		dropConnections();
	}

	MessageCodec codec() {
		return codec;
	}

	@SuppressWarnings("unchecked")
	void dispatch(ClientSession client, Message request) throws IOException {
		RequestHandler<Message> handler = (RequestHandler<Message>) handlers.get(request.getClass());
		if (handler == null) {
			log("no reply for " + request._getMessageName());
			return;
		}
		handler.handle(client, request);
	}

	void closed(ClientSession client) {
		clients.remove(client);
	}

	ServerSession session(String sessionKey) {
		return sessionKey == null ? null : sessions.get(sessionKey);
	}

	/** All connections, logged in or not. */
	java.util.List<ClientSession> clients() {
		return new ArrayList<>(clients);
	}

	ServerSession newSession() {
		ServerSession session = new ServerSession();
		sessions.put(session.getSessionKey(), session);
		return session;
	}

	void endSession(ServerSession session) {
		sessions.remove(session.getSessionKey());
	}

	static void log(String message) {
		System.err.println("[gameserver] " + message);
	}
}
