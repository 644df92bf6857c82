/*
 * Holds a table id and a WaitlistCriteriaType inside a Message, stored as given with no check on
 * either. Unlike the join-table requests, it declares no isPrivileged method.
 */
package messages;

import common.Message;

public class JoinWaitlist extends Message
{
    private static final String MESSAGE_NAME = "JoinWaitlist";
    /**
     * Spelled tableid here but tableId in JoinWaitlistResponse; the accessors in each class follow
     * that class's spelling.
     */
    private int tableid;
    private WaitlistCriteriaType criteria;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public JoinWaitlist()
    {
    }

    public JoinWaitlist(int  msgNumber , int  tableid , WaitlistCriteriaType  criteria)
    {
        super(msgNumber);
        this.tableid = tableid;
        this.criteria = criteria;
    }

    public JoinWaitlist(int  tableid , WaitlistCriteriaType  criteria)
    {
        this.tableid = tableid;
        this.criteria = criteria;
    }

    public int getTableid()
    {
        return tableid;
    }

    public void setTableid(int tableid_)
    {
        tableid = tableid_;
    }

    public WaitlistCriteriaType getCriteria()
    {
        return criteria;
    }

    public void setCriteria(WaitlistCriteriaType criteria_)
    {
        criteria = criteria_;
    }

    @Override
    public String toString()
    {
        StringBuffer sBuffer = new StringBuffer("|MN-JoinWaitlist");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        // The tag is |t- for tableid and |c- for criteria, and a null criteria prints as null, as
        // in |MN-JoinWaitlist|mN-2|t-17|c-null.
        sBuffer.append("|t-").append(tableid);
        sBuffer.append("|c-").append(criteria);
        return sBuffer.toString();
    }

}
