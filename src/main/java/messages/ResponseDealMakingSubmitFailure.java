/*
 * A response message with no data of its own and a fixed name; the numbered constructor stores its
 * number through Message, and toString renders the name and number as pipe-separated tagged
 * fields.
 */
package messages;

import common.Message;

/**
 * ResponseDealMakingSubmitFailure
 */
public class ResponseDealMakingSubmitFailure extends Message
{
    private static final String MESSAGE_NAME = "ResponseDealMakingSubmitFailure";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public ResponseDealMakingSubmitFailure()
    {
    }

    public ResponseDealMakingSubmitFailure(int msgNumber)
    {
        super(msgNumber);
    }

    @Override
    public String toString()
    {
        // With msgNumber 16: "|MN-ResponseDealMakingSubmitFailure|mN-16".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        return buffer.toString();
    }
}
