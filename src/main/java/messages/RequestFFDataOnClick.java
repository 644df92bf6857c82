/*
 * Request message that carries nothing but the inherited msgNumber; toString prints the name and
 * that number as key-value pairs, so msgNumber 12 yields |MN-RequestFFDataOnClick|mN-12.
 */
package messages;

import common.Message;

public class RequestFFDataOnClick extends Message {

    private static final String MESSAGE_NAME = "RequestFFDataOnClick";

    /**
     * Final, so the name always comes from the constant and cannot be replaced by a subclass.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Constructs a new RequestFFDataOnClick message object to be sent to the
     * server
     */
    public RequestFFDataOnClick() {
        super();
    }

    public RequestFFDataOnClick(int msgNumber) {
        super(msgNumber);
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|");
        buffer.append("mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}
