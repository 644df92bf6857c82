/*
 * Bundles a password, a conversation id and four byte-sized codes (request type, table category,
 * seat number and source) into a privileged Message. Values travel unchanged from a constructor or
 * setter to the matching getter. toString prints them in declaration order after the message
 * number.
 */
package messages;

import common.Message;

public class JoinTableAutoBuyIn extends Message
{
    private static final String MESSAGE_NAME = "JoinTableAutoBuyIn";
    private String password;
    /**
     * The byte codes here hold values from -128 to 127. An int passed in by a caller must be cast,
     * and anything above 127 wraps, so (byte) 200 stores -56.
     */
    private byte requestType;
    private long conversationId;
    private byte tableCategory;
    private byte seatNumber;
    private byte source;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public JoinTableAutoBuyIn()
    {
    }

    public JoinTableAutoBuyIn(int  msgNumber , String  password , byte  requestType , long  conversationId , byte  tableCategory , byte  seatNumber , byte  source)
    {
        super(msgNumber);
        this.password = password;
        this.requestType = requestType;
        this.conversationId = conversationId;
        this.tableCategory = tableCategory;
        this.seatNumber = seatNumber;
        this.source = source;
    }

    /**
     * Skips super(int), so msgNumber stays at the value Message's no-argument constructor leaves.
     */
    public JoinTableAutoBuyIn(String  password , byte  requestType , long  conversationId , byte  tableCategory , byte  seatNumber , byte  source)
    {
        this.password = password;
        this.requestType = requestType;
        this.conversationId = conversationId;
        this.tableCategory = tableCategory;
        this.seatNumber = seatNumber;
        this.source = source;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password_)
    {
        password = password_;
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

    public byte getSeatNumber()
    {
        return seatNumber;
    }

    public void setSeatNumber(byte seatNumber_)
    {
        seatNumber = seatNumber_;
    }

    public byte getSource()
    {
        return source;
    }

    public void setSource(byte source_)
    {
        source = source_;
    }

    @Override
    public String toString()
    {
        // Bytes append as signed decimals: seatNumber 4 and source -1 give |sN-4|s--1, where the
        // second dash is the minus sign.
        StringBuffer sBuffer = new StringBuffer("|MN-JoinTableAutoBuyIn");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        sBuffer.append("|p-").append(password);
        sBuffer.append("|rT-").append(requestType);
        sBuffer.append("|cI-").append(conversationId);
        sBuffer.append("|tC-").append(tableCategory);
        sBuffer.append("|sN-").append(seatNumber);
        sBuffer.append("|s-").append(source);
        return sBuffer.toString();
    }

    /**
     * Always true here, regardless of requestType or source.
     */
    public boolean isPrivileged()
    {
        return true;
    }
}
