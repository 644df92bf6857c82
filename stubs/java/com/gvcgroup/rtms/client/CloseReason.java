// Stand-in for the vendor's RTMS client CloseReason (no registry serves the client): why the
// connection ended.
package com.gvcgroup.rtms.client;

public enum CloseReason {
    CLOSED_BY_CLIENT,
    CLOSED_BY_SERVER,
    CONNECTION_FAILED
}
