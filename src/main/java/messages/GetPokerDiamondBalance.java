/*
 * Defines a common.Message with no payload; only its fixed name and inherited msgNumber set it
 * apart.
 */
package messages;

public class GetPokerDiamondBalance extends common.Message
{
    private static final String MESSAGE_NAME = "GetPokerDiamondBalance";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public GetPokerDiamondBalance()
    {
    }

    public GetPokerDiamondBalance(int p_msgNumber)
    {
        super(p_msgNumber);
    }
    
    /**
     * Output is only the name and msgNumber segments, with no trailing pipe.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("|MN-GetPokerDiamondBalance|");
        stringBuffer.append("mN-").append(this.msgNumber);
        return stringBuffer.toString();
    }

}

// End of GetPokerDiamondBalance.java
