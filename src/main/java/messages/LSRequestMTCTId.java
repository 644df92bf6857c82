/*
 * Carries a single freeroll id as a Message, with get and set access and a pipe-delimited
 * toString.
 */
package messages;

import common.Message;

public class LSRequestMTCTId extends Message
{
    private static final String MESSAGE_NAME = LSRequestMTCTId.class.getSimpleName();

    private int freerollId;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSRequestMTCTId()
    {
    }

    /**
     * msgNumber is handed to Message; the one-argument form calls Message's no-argument
     * constructor.
     */
    public LSRequestMTCTId(int msgNumber, int freerollId)
    {
        super(msgNumber);
        this.freerollId = freerollId;
    }

    public LSRequestMTCTId(int freerollId)
    {
        super();
        this.freerollId = freerollId;
    }

    public int getFreerollId()
    {
        return freerollId;
    }

    public void setFreerollId(int freerollId)
    {
        this.freerollId = freerollId;
    }

    public String toString()
    {
        // Freeroll id 42 with msgNumber 1 gives |MN-LSRequestMTCTId|mN-1|fI-42.
        StringBuffer strMsg = new StringBuffer("|MN-LSRequestMTCTId|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("fI-").append(freerollId);
        return strMsg.toString();
    }
}
