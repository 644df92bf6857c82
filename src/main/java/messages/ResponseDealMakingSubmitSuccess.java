/*
 * A response message with no fields of its own, identified by a fixed name; the number passed to
 * Message is all it carries, and toString prints name and number as tagged fields.
 */
package messages;

import common.Message;

/**
 * ResponseDealMakingSubmitSuccess
 */
public class ResponseDealMakingSubmitSuccess extends Message
{
    private static final String MESSAGE_NAME = "ResponseDealMakingSubmitSuccess";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public ResponseDealMakingSubmitSuccess()
    {
    }

    public ResponseDealMakingSubmitSuccess(int msgNumber)
    {
        super(msgNumber);
    }

    @Override
    public String toString()
    {
        // With msgNumber 17: "|MN-ResponseDealMakingSubmitSuccess|mN-17".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}
