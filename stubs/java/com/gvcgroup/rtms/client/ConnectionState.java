// Stand-in for the vendor's RTMS (real-time messaging) client ConnectionState (no registry serves
// the client).
package com.gvcgroup.rtms.client;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    LOGOUT
}
