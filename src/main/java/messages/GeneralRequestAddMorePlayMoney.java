/*
 * Defines a common.Message with no fields of its own; it carries only the inherited msgNumber and
 * reports its fixed name.
 */
package messages;

public class GeneralRequestAddMorePlayMoney extends common.Message
{
    private static final String MESSAGE_NAME = "GeneralRequestAddMorePlayMoney";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public GeneralRequestAddMorePlayMoney()
    {
    }

    public GeneralRequestAddMorePlayMoney(int p_msgNumber)
    {
        super(p_msgNumber);
    }
    
    /**
     * Produces only the name and msgNumber, for example |MN-GeneralRequestAddMorePlayMoney|mN-4
     * when msgNumber is 4.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("|MN-GeneralRequestAddMorePlayMoney|");
        stringBuffer.append("mN-").append(this.msgNumber);
        return stringBuffer.toString();
    }

}

// End of GeneralRequestAddMorePlayMoney.java
