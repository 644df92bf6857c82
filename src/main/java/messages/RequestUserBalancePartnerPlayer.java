/*
 * A request message that adds nothing to Message beyond a fixed name and a toString that prints
 * the inherited message number in pipe-delimited form.
 */
package messages;

import common.Message;

public class RequestUserBalancePartnerPlayer extends Message
{
    private final static String MESSAGE_NAME = "RequestUserBalancePartnerPlayer";

    public RequestUserBalancePartnerPlayer()
    {
    }

    public RequestUserBalancePartnerPlayer(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestUserBalancePartnerPlayer|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestUserBalancePartnerPlayer|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}
