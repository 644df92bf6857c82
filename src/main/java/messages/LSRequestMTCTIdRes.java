package messages;

import common.Message;

/**
 * Carries a single int mtctId as a Message, with get and set access and a pipe-delimited toString.
 */
public class LSRequestMTCTIdRes extends Message
{
    private static final String MESSAGE_NAME = LSRequestMTCTIdRes.class.getSimpleName();

    private int mtctId;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSRequestMTCTIdRes()
    {
    }

    /**
     * msgNumber goes to Message; the one-argument form calls Message's no-argument constructor.
     */
    public LSRequestMTCTIdRes(int msgNumber, int mtctId)
    {
        super(msgNumber);
        this.mtctId = mtctId;
    }

    public LSRequestMTCTIdRes(int mtctId)
    {
        super();
        this.mtctId = mtctId;
    }

    public int getMtctId()
    {
        return mtctId;
    }

    public void setMtctId(int mtctId)
    {
        this.mtctId = mtctId;
    }

    public String toString()
    {
        // mtctId 77 with msgNumber 2 gives |MN-LSRequestMTCTIdRes|mN-2|mI-77.
        StringBuffer strMsg = new StringBuffer("|MN-LSRequestMTCTIdRes|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("mI-").append(mtctId);
        return strMsg.toString();
    }
}
