/*
 * A message with no payload beyond the number held by Message, so only its class and message
 * number carry meaning.
 */
package messages;

import common.Message;

public class NotificationClientLogoutMessage extends Message {

    private static final String MESSAGE_NAME = "NotificationClientLogoutMessage";

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public NotificationClientLogoutMessage() {
    }

    public NotificationClientLogoutMessage(int msgNumber) {
        super(msgNumber);

    }

    /**
     * With msgNumber 7, this returns |MN-NotificationClientLogoutMessage|mN-7 with no trailing
     * pipe.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber);

        return dataBuffer.toString();
    }
}
