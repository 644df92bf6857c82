/*
 * A request message that adds no fields to Message, so it carries just the inherited message
 * number, a fixed name and a pipe-delimited text form.
 */
package messages;

import common.Message;

public class RequestTermsAndConditionsAcceptance extends Message
{
    private final static String MESSAGE_NAME = "RequestTermsAndConditionsAcceptance";

    public RequestTermsAndConditionsAcceptance()
    {
    }

    public RequestTermsAndConditionsAcceptance(int msgNumber)
    {
        super(msgNumber);
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public String toString()
    {
        // With message number 3 this yields |MN-RequestTermsAndConditionsAcceptance|mN-3.
        StringBuffer b = new StringBuffer("|MN-RequestTermsAndConditionsAcceptance|mN-");
        //append members
        b.append(msgNumber);
        return b.toString();
    }
}
