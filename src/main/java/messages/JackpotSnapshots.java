/*
 * Wraps one Map inside a Message; the constructors and setter keep the caller's Map reference
 * rather than a copy, so later changes made through that reference show up in getJackpotSnapshots
 * and toString.
 */
package messages;

import common.Message;

public class JackpotSnapshots extends Message
{
    private static final String MESSAGE_NAME = "JackpotSnapshots";
    private java.util.Map jackpotSnapshots;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public JackpotSnapshots()
    {
    }

    public JackpotSnapshots(int  msgNumber , java.util.Map  jackpotSnapshots)
    {
        super(msgNumber);
        this.jackpotSnapshots = jackpotSnapshots;
    }

    public JackpotSnapshots(java.util.Map  jackpotSnapshots)
    {
        this.jackpotSnapshots = jackpotSnapshots;
    }

    public java.util.Map getJackpotSnapshots()
    {
        return jackpotSnapshots;
    }

    public void setJackpotSnapshots(java.util.Map jackpotSnapshots_)
    {
        jackpotSnapshots = jackpotSnapshots_;
    }

    @Override
    public String toString()
    {
        StringBuffer sBuffer = new StringBuffer("|MN-JackpotSnapshots");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        // The map is appended through its own toString, and a null map appends the text null
        // rather than throwing.
        sBuffer.append("|jS-").append(jackpotSnapshots);
        return sBuffer.toString();
    }

}
