/*
 * Stand-in game server (see GameServer): one client connection. Reads frames, decodes them with
 * the app's codec and hands each request to the reply registered for its class; replies go back
 * on the request's peer.
 */
package stubs.gameserver;

import com.pg.client.connection.Frame;
import com.pg.client.connection.SecureSocket;

import common.Message;

import java.io.IOException;
import java.net.Socket;

public class ClientSession extends Thread {
	private final GameServer server;
	private final SecureSocket socket;
	private volatile ServerSession session;

	ClientSession(GameServer server, Socket socket) throws IOException {
		super("GAMESERVER_CLIENT");
		setDaemon(true);
		this.server = server;
		this.socket = new SecureSocket(socket);
	}

	@Override
	public void run() {
		try {
			while (!socket.isClosed()) {
				Frame frame = socket.readNextFrame();
				Message request = server.codec().decode(frame.getMsgBytes());
				request.setReqServerPeerId(frame.getReqServerPeerId());
				server.dispatch(this, request);
			}
		} catch (IOException e) {
			if (!socket.isClosed()) {
				GameServer.log("connection ended: " + e);
			}
		} finally {
			close();
			PoolDealer.drop(this);
			DealerReplies.drop(this);
		}
	}

	/** Sends the message on the peer of the request it answers. */
	public void send(Message message, Message request) throws IOException {
		send(message, request.getReqServerPeerId());
	}

	public synchronized void send(Message message, int peer) throws IOException {
		message.setReqServerPeerId(peer);
		socket.writeFrame(new Frame(server.codec().encode(message), server.codec().getClassId(message.getClass()), peer));
	}

	public GameServer getServer() {
		return server;
	}

	/** The session of the last handshake on this connection, or null before it. */
	public ServerSession getSession() {
		return session;
	}

	void setSession(ServerSession session) {
		this.session = session;
	}

	public void close() {
		try {
			socket.close();
		} catch (IOException e) {
			GameServer.log("close failed: " + e);
		}
		server.closed(this);
	}
}
