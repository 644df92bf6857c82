/*
 * A request message that names a single table by integer id and prints it in a pipe-delimited
 * form.
 */
package messages;

import common.Message;

public class RequestUnjoinOtherDomainWaitlist extends Message
{
    private final static String MESSAGE_NAME = "RequestUnjoinOtherDomainWaitlist";

    private int tableid;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public RequestUnjoinOtherDomainWaitlist()
    {
    }

    public RequestUnjoinOtherDomainWaitlist(int msgNumber, int tableid)
    {
        super(msgNumber);
        this.tableid = tableid;
    }

    /**
     * Sets the table id only, so the message number is left to Message's no-argument constructor.
     */
    public RequestUnjoinOtherDomainWaitlist(int tableid)
    {
        this.tableid = tableid;
    }

    public int getTableid()
    {
        return tableid;
    }

    public void setTableid(int tableid)
    {
        this.tableid = tableid;
    }

    public String toString()
    {
        // Example: message 7 with tableid 101 gives
        // |MN-RequestUnjoinOtherDomainWaitlist|mN-7|t-101.
        StringBuffer b = new StringBuffer("|MN-RequestUnjoinOtherDomainWaitlist|mN-");
        //append members
        b.append(msgNumber);
        b.append("|t-").append(tableid);
        return b.toString();
    }
}
