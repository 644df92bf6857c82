/*
 * A response message carrying one StringEx text beside its number; the text comes from a
 * constructor or the setter, and toString appends it after the name and number.
 */
package messages;

import common.Message;

/**
 * ResponseChangePasswordDBError
 */
public class ResponseChangePasswordDBError extends Message
{

    private static final String MESSAGE_NAME = "ResponseChangePasswordDBError";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Null until it is set through a constructor or setMsg.
     */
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

    public ResponseChangePasswordDBError()
    {
    }

    public ResponseChangePasswordDBError(int msgNumber, common.StringEx msg)
    {
        super(msgNumber);

        this.msg = msg;
    }

    public ResponseChangePasswordDBError(common.StringEx msg)
    {
        this.msg = msg;
    }

    @Override
    public String toString()
    {
        // With msgNumber 6 and no text set this gives
        // "|MN-ResponseChangePasswordDBError|mN-6|m-null".
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        buffer.append("|m-");
        buffer.append(msg);

        return buffer.toString();
    }
}
