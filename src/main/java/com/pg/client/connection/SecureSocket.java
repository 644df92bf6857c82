package com.pg.client.connection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * The socket to a game server, framed: each frame is the length of the message bytes, the class
 * id, the server peer id (three big-endian ints) and then the message bytes. The connection is
 * plain TCP (the servers this build talks to are on the local machine).
 */
public class SecureSocket {
    /** Larger frames are refused as a broken stream. */
    private static final int MAX_FRAME_LENGTH = 16 * 1024 * 1024;
    private static final int CONNECT_TIMEOUT_SEC = 10;

    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;

    public SecureSocket(String host, int port) throws IOException {
        this(SocketConnector.connectSocket(host, port, CONNECT_TIMEOUT_SEC));
    }

    /** Wraps a socket that is already connected, such as one a server accepted. */
    public SecureSocket(Socket socket) throws IOException {
        this.socket = socket;
        socket.setTcpNoDelay(true);
        this.in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
    }

    public boolean isClosed() {
        return socket.isClosed();
    }

    public void close() throws IOException {
        socket.close();
    }

    /** Blocks until a whole frame has arrived; an IOException means the connection is gone. */
    public Frame readNextFrame() throws IOException {
        int length = in.readInt();
        int msgClassId = in.readInt();
        int reqServerPeerId = in.readInt();
        if (length < 0 || length > MAX_FRAME_LENGTH) {
            throw new IOException("bad frame length " + length);
        }
        byte[] msgBytes = new byte[length];
        in.readFully(msgBytes);
        return new Frame(msgBytes, msgClassId, reqServerPeerId);
    }

    public synchronized void writeFrame(Frame frame) throws IOException {
        byte[] msgBytes = frame.getMsgBytes();
        out.writeInt(msgBytes.length);
        out.writeInt(frame.getMsgClassId());
        out.writeInt(frame.getReqServerPeerId());
        out.write(msgBytes);
        out.flush();
    }
}
