/*
 * A response message carrying one StringEx text beside its number; the text is set through either
 * constructor or the setter, and toString appends it after the name and number.
 */
package messages;

import common.Message;

/**
 * ResponseChangeBounceEmailSuccess
 */
public class ResponseChangeBounceEmailSuccess extends Message
{
    private static final String MESSAGE_NAME = "ResponseChangeBounceEmailSuccess";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * May stay null when the no-argument constructor is used and the setter is never called.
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

    public ResponseChangeBounceEmailSuccess()
    {
    }

    public ResponseChangeBounceEmailSuccess(int msgNumber, common.StringEx msg)
    {
        super(msgNumber);

        this.msg = msg;
    }

    public ResponseChangeBounceEmailSuccess(common.StringEx msg)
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
        // A null msg is appended as the text "null", since StringBuffer.append(Object) converts
        // its argument through String.valueOf.
        buffer.append("|m-");
        buffer.append(msg);

        return buffer.toString();
    }
}
