package com.pg.client.connection;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opens plain TCP sockets with a connect timeout. The "BS" state is set when the user says the app
 * runs behind a proxy (such as a device cloud): host names are then left for the network to
 * resolve instead of being resolved to an address first.
 */
public class SocketConnector {
    private static volatile boolean bsState;

    private SocketConnector() {
    }

    public static Socket connectSocket(String host, int port, int timeoutSec) throws IOException {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), timeoutSec * 1000);
        }
        catch (IOException e) {
            socket.close();
            throw e;
        }
        return socket;
    }

    public static void setBsState(boolean state) {
        bsState = state;
    }

    public static boolean isBsState() {
        return bsState;
    }
}
