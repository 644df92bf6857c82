package messages;

import common.Message;

import java.util.Map;

/** This class represents the ResponsePeerConnectivityStatus Message. */
public class ResponsePeerConnectivityStatus  extends Message
{
    /**
     * Wire name for this message. _getMessageName returns it and toString prints it after the MN-
     * tag, so both always agree.
     */
    private static final String MESSAGE_NAME = "ResponsePeerConnectivityStatus";

    /**
     * Raw Map, so key and value types are not checked here. The map is kept by reference, not
     * copied, so later changes by the caller show through.
     */
    private Map peerConnStatus;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponsePeerConnectivityStatus()
    {
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param peerConnStatus
     */
    public ResponsePeerConnectivityStatus(int messageNumber, Map peerConnStatus)
    {
        super(messageNumber);
        this.peerConnStatus = peerConnStatus;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param peerConnStatus
     */
    public ResponsePeerConnectivityStatus(Map peerConnStatus)
    {
        // No message number is passed here, so msgNumber keeps whatever Message's no-arg
        // constructor sets.
        super();
       this.peerConnStatus = peerConnStatus;
    }

    /**
     * Returns the peerConnStatus
     * @return peerConnStatus
     */
    public Map getPeerConnStatus() {
       return this.peerConnStatus;
    }

    /**
     * Sets a value to the field peerConnStatus
     * @param peerConnStatus to set
     */
    public void setPeerConnStatus(Map peerConnStatus) {
       this.peerConnStatus = peerConnStatus;
    }

    @Override
    public String toString()
    {
        // Gives |MN-ResponsePeerConnectivityStatus|mN-<number>|pCS-<map>, and a null map prints as
        // null.
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);
        msg.append("|pCS-").append (this.peerConnStatus);

        return msg.toString();
    }
}
