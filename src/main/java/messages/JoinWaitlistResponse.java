/*
 * Reports a boolean status together with the table id and WaitlistCriteriaType it refers to,
 * carried as a Message. The getter for the flag is named getStatus, not isStatus, and toString
 * prints true or false after the |s- tag.
 */
package messages;

import common.Message;

public class JoinWaitlistResponse extends Message
{
    private static final String MESSAGE_NAME = "JoinWaitlistResponse";
    private boolean status;
    private int tableId;
    private WaitlistCriteriaType criteria;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public JoinWaitlistResponse()
    {
    }

    public JoinWaitlistResponse(int  msgNumber , boolean  status , int  tableId , WaitlistCriteriaType  criteria)
    {
        super(msgNumber);
        this.status = status;
        this.tableId = tableId;
        this.criteria = criteria;
    }

    /**
     * Does not call super(int); msgNumber keeps the value Message's no-argument constructor gives
     * it.
     */
    public JoinWaitlistResponse(boolean  status , int  tableId , WaitlistCriteriaType  criteria)
    {
        this.status = status;
        this.tableId = tableId;
        this.criteria = criteria;
    }

    public boolean getStatus()
    {
        return status;
    }

    public void setStatus(boolean status_)
    {
        status = status_;
    }

    public int getTableId()
    {
        return tableId;
    }

    public void setTableId(int tableId_)
    {
        tableId = tableId_;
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
        // Status false, tableId 17 and msgNumber 6 with a null criteria give
        // |MN-JoinWaitlistResponse|mN-6|s-false|tI-17|c-null.
        StringBuffer sBuffer = new StringBuffer("|MN-JoinWaitlistResponse");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        sBuffer.append("|s-").append(status);
        sBuffer.append("|tI-").append(tableId);
        sBuffer.append("|c-").append(criteria);
        return sBuffer.toString();
    }

}
