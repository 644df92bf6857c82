/*
 * Carries a request-style payload of an id plus a start and end range value, all ints, as a
 * Message subclass. The values pass unchanged through the constructors and setters and are printed
 * by toString.
 */
package messages;

import common.Message;

public class SendMTCTParticipantNames extends Message
{

    public SendMTCTParticipantNames()
    {
    }

    /**
     * Neither constructor nor the setters compare rangeStart with rangeEnd, so any order, and
     * negative values, are stored as given.
     */
    public SendMTCTParticipantNames(int msgNumber, int mtctId, int rangeStart, int rangeEnd)
    {
        super(msgNumber);
        this.mtctId = mtctId;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public SendMTCTParticipantNames(int mtctId, int rangeStart, int rangeEnd)
    {
        this.mtctId = mtctId;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public int getMtctId()
    {
        return mtctId;
    }

    public void setMtctId(int mtctId)
    {
        this.mtctId = mtctId;
    }

    public int getRangeStart()
    {
        return rangeStart;
    }

    public void setRangeStart(int rangeStart)
    {
        this.rangeStart = rangeStart;
    }

    public int getRangeEnd()
    {
        return rangeEnd;
    }

    public void setRangeEnd(int rangeEnd)
    {
        this.rangeEnd = rangeEnd;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-SendMTCTParticipantNames|mN-");
        text.append(msgNumber);
        // For mtctId 8, rangeStart 0 and rangeEnd 49, the tail reads "|mI-8|rI-0|rE-49" without
        // the msgNumber part shown here.
        text.append("|mI-").append(mtctId);
        text.append("|rS-").append(rangeStart);
        text.append("|rE-").append(rangeEnd);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SendMTCTParticipantNames";
    }

    private static final String MESSAGE_NAME = "SendMTCTParticipantNames";
    private int mtctId;
    private int rangeStart;
    private int rangeEnd;
}
