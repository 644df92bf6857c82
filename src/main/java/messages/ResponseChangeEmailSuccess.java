/*
 * A response message carrying a StringEx text and a long conversation id alongside its number;
 * both can be set by a constructor or a setter, and toString lists them in a fixed order after the
 * name and number.
 */
package messages;

import common.Message;

/**
 * ResponseChangeEmailSuccess
 */
public class ResponseChangeEmailSuccess extends Message
{

    private static final String MESSAGE_NAME = "ResponseChangeEmailSuccess";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    private common.StringEx msg;
    /**
     * Stays 0 unless a constructor or setConversationId sets it, since long fields default to
     * zero.
     */
    private long conversationId;
    // Getters

    public common.StringEx getMsg()
    {
        return msg;
    }

    public long getConversationId()
    {
        return conversationId;
    }

    // Setters
    public void setMsg(common.StringEx msg)
    {
        this.msg = msg;
    }

    public void setConversationId(long conversationId)
    {
        this.conversationId = conversationId;
    }

    public ResponseChangeEmailSuccess()
    {
    }

    public ResponseChangeEmailSuccess(int msgNumber, common.StringEx msg, long conversationId)
    {
        super(msgNumber);

        this.msg = msg;
        this.conversationId = conversationId;
    }

    /**
     * Sets both fields but leaves the message number to Message's no-argument constructor.
     */
    public ResponseChangeEmailSuccess(common.StringEx msg, long conversationId)
    {
        this.msg = msg;
        this.conversationId = conversationId;
    }

    @Override
    public String toString()
    {
        // With msgNumber 5, a null msg and conversationId 42 this builds
        // "|MN-ResponseChangeEmailSuccess|mN-5|m-null|cI-42".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        buffer.append("|m-");
        buffer.append(msg);
        buffer.append("|cI-");
        buffer.append(conversationId);

        return buffer.toString();
    }
}
