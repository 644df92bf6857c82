/*
 * Carries one long option set id as a Message subclass, set through a constructor or setter and
 * printed by toString with the message number.
 */
package messages;

import common.Message;

public class SelectOptionAck extends Message
{

    public SelectOptionAck()
    {
    }

    public SelectOptionAck(int msgNumber, long optionSetId)
    {
        super(msgNumber);
        this.optionSetId = optionSetId;
    }

    public SelectOptionAck(long optionSetId)
    {
        this.optionSetId = optionSetId;
    }

    public long getOptionSetId()
    {
        return optionSetId;
    }

    public void setOptionSetId(long optionSetId)
    {
        this.optionSetId = optionSetId;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-SelectOptionAck|mN-");
        text.append(msgNumber);
        // For msgNumber 2 and optionSetId 900, toString gives "|MN-SelectOptionAck|mN-2|oSI-900".
        text.append("|oSI-").append(optionSetId);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SelectOptionAck";
    }

    private static final String MESSAGE_NAME = "SelectOptionAck";
    private long optionSetId;
}
