/*
 * A response message with no fields of its own, identified by a fixed name; its only state is the
 * number the numbered constructor hands to Message, and toString prints both as tagged fields.
 */
package messages;

import common.Message;

/**
 * ResponseDealMakingRejectSuccess
 */
public class ResponseDealMakingRejectSuccess extends Message
{
    private static final String MESSAGE_NAME = "ResponseDealMakingRejectSuccess";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public ResponseDealMakingRejectSuccess()
    {
    }

    public ResponseDealMakingRejectSuccess(int msgNumber)
    {
        super(msgNumber);
    }

    @Override
    public String toString()
    {
        // With msgNumber 15: "|MN-ResponseDealMakingRejectSuccess|mN-15".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}
