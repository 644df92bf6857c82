/*
 * Holds a single long hit time inside a Message, exposed through a getter and setter and rendered
 * by toString as a pipe-delimited line of tag-value pairs.
 */
package messages;

import common.Message;

public class JackpotHitTime extends Message
{
    private static final String MESSAGE_NAME = "JackpotHitTime";
    private long jpHitTime;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public JackpotHitTime()
    {
    }

    public JackpotHitTime(int  msgNumber , long  jpHitTime)
    {
        super(msgNumber);
        this.jpHitTime = jpHitTime;
    }

    /**
     * This constructor does not call super(int), so msgNumber keeps whatever value Message's
     * no-argument constructor gives it.
     */
    public JackpotHitTime(long  jpHitTime)
    {
        this.jpHitTime = jpHitTime;
    }

    public long getJpHitTime()
    {
        return jpHitTime;
    }

    public void setJpHitTime(long jpHitTime_)
    {
        jpHitTime = jpHitTime_;
    }

    @Override
    public String toString()
    {
        // Tags and values are written in a fixed order; with msgNumber 7 and jpHitTime 1500 the
        // result is |MN-JackpotHitTime|mN-7|jHT-1500.
        StringBuffer sBuffer = new StringBuffer("|MN-JackpotHitTime");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        sBuffer.append("|jHT-").append(jpHitTime);
        return sBuffer.toString();
    }

}
