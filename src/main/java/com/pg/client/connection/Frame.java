package com.pg.client.connection;

/**
 * One unit on the wire: the encoded message, the id of its class and the server peer it is
 * addressed to or comes from.
 */
public class Frame {
    private final byte[] msgBytes;
    private final int msgClassId;
    private final int reqServerPeerId;

    public Frame(byte[] msgBytes, int msgClassId, int reqServerPeerId) {
        this.msgBytes = msgBytes;
        this.msgClassId = msgClassId;
        this.reqServerPeerId = reqServerPeerId;
    }

    public byte[] getMsgBytes() {
        return msgBytes;
    }

    public int getMsgClassId() {
        return msgClassId;
    }

    public int getReqServerPeerId() {
        return reqServerPeerId;
    }
}
