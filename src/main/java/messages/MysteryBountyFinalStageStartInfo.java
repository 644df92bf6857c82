/*
 * Message pairing two ints, startType and startValue; nothing here limits their range or ties one
 * to the other. They are set by a constructor or the setters and written by toString, and only the
 * three-argument constructor passes msgNumber to Message.
 */
package messages;

import common.Message;

public class MysteryBountyFinalStageStartInfo extends Message
{
    private static final String MESSAGE_NAME = "MysteryBountyFinalStageStartInfo";
    private int startType;
    private int startValue;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }


    public MysteryBountyFinalStageStartInfo()
    {
    }


    public MysteryBountyFinalStageStartInfo(int msgNumber, int startType, int startValue)
    {
        super(msgNumber);
        this.startType = startType;
        this.startValue = startValue;
    }


    public MysteryBountyFinalStageStartInfo(int startType, int startValue)
    {
        this.startType = startType;
        this.startValue = startValue;
    }


    public int getStartType()
    {
        return startType;
    }


    public void setStartType(int startType)
    {
        this.startType = startType;
    }


    public int getStartValue()
    {
        return startValue;
    }


    public void setStartValue(int startValue)
    {
        this.startValue = startValue;
    }


    /**
     * For startType 1 and startValue 60 this yields
     * |MN-MysteryBountyFinalStageStartInfo|mN-<msgNumber>|sT-1|sV-60.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append("MysteryBountyFinalStageStartInfo");
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|sT-");
        buffer.append(startType);
        buffer.append("|sV-");
        buffer.append(startValue);
        return buffer.toString();
    }
}
