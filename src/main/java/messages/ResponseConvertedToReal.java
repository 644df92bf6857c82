/*
 * A message with no data beyond the number it inherits from Message, identified by a fixed name
 * that _getMessageName returns and toString prints.
 */
package messages;

import common.Message;

public class ResponseConvertedToReal extends Message
{
    private static final String MESSAGE_NAME = "ResponseConvertedToReal";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }


    public ResponseConvertedToReal()
    {
    }


    public ResponseConvertedToReal(int messageNumber)
    {
        super(messageNumber);
    }


    @Override
    public String toString()
    {
        // msgNumber 10 gives "|MN-ResponseConvertedToReal|mN-10".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}
