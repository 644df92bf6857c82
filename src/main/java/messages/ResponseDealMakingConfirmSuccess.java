/*
 * A response message with no data of its own, identified by a fixed name; the numbered constructor
 * passes its number to Message, and toString prints the name and number as tagged, pipe-separated
 * fields.
 */
package messages;

import common.Message;

/**
 * ResponseDealMakingConfirmSuccess
 */
public class ResponseDealMakingConfirmSuccess extends Message
{
    private static final String MESSAGE_NAME = "ResponseDealMakingConfirmSuccess";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public ResponseDealMakingConfirmSuccess()
    {
    }

    public ResponseDealMakingConfirmSuccess(int msgNumber)
    {
        super(msgNumber);
    }

    @Override
    public String toString()
    {
        // With msgNumber 14: "|MN-ResponseDealMakingConfirmSuccess|mN-14".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}
