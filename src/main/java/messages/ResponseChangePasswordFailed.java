/*
 * A response message that holds one StringEx text alongside its number; toString prints the fixed
 * name, the number and then the text, each behind its own tag.
 */
package messages;

import common.Message;

/**
 * ResponseChangePasswordFailed
 */
public class ResponseChangePasswordFailed extends Message
{
    private static final String MESSAGE_NAME = "ResponseChangePasswordFailed";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    private common.StringEx msg;

    // Getters
    public common.StringEx getMsg()
    {
        return msg;
    }

    // Setters
    public void setMsg(common.StringEx msg)
    {
        this.msg = msg;
    }

    public ResponseChangePasswordFailed()
    {
    }

    public ResponseChangePasswordFailed(int msgNumber, common.StringEx msg)
    {
        super(msgNumber);

        this.msg = msg;
    }

    /**
     * Sets only the text; the number is whatever Message's no-argument constructor leaves.
     */
    public ResponseChangePasswordFailed(common.StringEx msg)
    {
        this.msg = msg;
    }

    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        // A null text appears as "null" in the output, as StringBuffer.append does for null
        // objects.
        buffer.append("|m-");
        buffer.append(msg);

        return buffer.toString();
    }
}
