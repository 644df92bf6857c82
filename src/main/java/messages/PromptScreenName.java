/*
 * Carries an int request id, a plain String and a StringEx as a message, set through constructors
 * or setters and printed by toString. This class never generates, checks or compares the id; it
 * only stores it and passes it along.
 */
package messages;

import common.Message;
import common.StringEx;

public class PromptScreenName extends Message
{
    private static final String MESSAGE_NAME = "PromptScreenName";
    /**
     * requestId is 0 after the no-argument constructor if no setter is called, so a real id of 0
     * cannot be told apart from an unset one.
     */
    private int requestId;
    private String suggestedScreenName;
    private StringEx desc;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public PromptScreenName()
    {
        super();
    }

    public PromptScreenName(int msgNumber, int requestId, String suggestedScreenName, StringEx desc)
    {
        super(msgNumber);
        this.requestId = requestId;
        this.suggestedScreenName = suggestedScreenName;
        this.desc = desc;
    }

    public PromptScreenName(int requestId, String suggestedScreenName, StringEx desc)
    {
        super();
        this.requestId = requestId;
        this.suggestedScreenName = suggestedScreenName;
        this.desc = desc;
    }

    public int getRequestId()
    {
        return requestId;
    }

    public void setRequestId(int requestId)
    {
        this.requestId = requestId;
    }

    public String getSuggestedScreenName()
    {
        return suggestedScreenName;
    }

    public void setSuggestedScreenName(String suggestedScreenName)
    {
        this.suggestedScreenName = suggestedScreenName;
    }

    public StringEx getDesc()
    {
        return desc;
    }

    public void setDesc(StringEx desc)
    {
        this.desc = desc;
    }

    public String toString()
    {
        // With requestId 12 and suggestedScreenName abc, the string contains |rI-12|sSN-abc before
        // the |d- segment.
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("PromptScreenName");
        returnString.append("|mN-").append(msgNumber);
        returnString.append("|rI-").append(requestId);
        returnString.append("|sSN-").append(suggestedScreenName);
        returnString.append("|d-").append(desc);
        return returnString.toString();
    }
}
