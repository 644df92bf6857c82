/*
 * Holds a request type, a conversation id and a table category inside a privileged Message,
 * without the password and seat fields of JoinTableAutoBuyIn. Fields are plain values, set through
 * a constructor or setter and printed by toString in declaration order.
 */
package messages;

import common.Message;

public class JoinTableQS extends Message
{
    private static final String MESSAGE_NAME = "JoinTableQS";
    private byte requestType;
    private long conversationId;
    private byte tableCategory;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public JoinTableQS()
    {
    }

    public JoinTableQS(int  msgNumber , byte  requestType , long  conversationId , byte  tableCategory)
    {
        super(msgNumber);
        this.requestType = requestType;
        this.conversationId = conversationId;
        this.tableCategory = tableCategory;
    }

    /**
     * This constructor does not call super(int), leaving msgNumber as Message's no-argument
     * constructor sets it.
     */
    public JoinTableQS(byte  requestType , long  conversationId , byte  tableCategory)
    {
        this.requestType = requestType;
        this.conversationId = conversationId;
        this.tableCategory = tableCategory;
    }

    public byte getRequestType()
    {
        return requestType;
    }

    public void setRequestType(byte requestType_)
    {
        requestType = requestType_;
    }

    public long getConversationId()
    {
        return conversationId;
    }

    public void setConversationId(long conversationId_)
    {
        conversationId = conversationId_;
    }

    public byte getTableCategory()
    {
        return tableCategory;
    }

    public void setTableCategory(byte tableCategory_)
    {
        tableCategory = tableCategory_;
    }

    @Override
    public String toString()
    {
        // With msgNumber 5, requestType 1, conversationId 42 and tableCategory 2 this yields
        // |MN-JoinTableQS|mN-5|rT-1|cI-42|tC-2.
        StringBuffer sBuffer = new StringBuffer("|MN-JoinTableQS");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        sBuffer.append("|rT-").append(requestType);
        sBuffer.append("|cI-").append(conversationId);
        sBuffer.append("|tC-").append(tableCategory);
        return sBuffer.toString();
    }

    public boolean isPrivileged()
    {
        return true;
    }
}
