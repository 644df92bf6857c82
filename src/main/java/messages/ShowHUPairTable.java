/*
 * Wraps a single opponetName string in a message; it is set through a constructor or the setter
 * and printed by toString.
 */
package messages;

import common.Message;

public class ShowHUPairTable extends Message
{
private static final String MESSAGE_NAME = "ShowHUPairTable";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Null after the no-argument constructor; no trimming or length check is done on it.
     */
    private String opponetName;

    public ShowHUPairTable()
    {
	super();
    }

    public ShowHUPairTable(int msgNumber, String opponetName)
    {
	super(msgNumber);
        this.opponetName = opponetName;
    }

    public ShowHUPairTable(String opponetName)
    {
	super();
        this.opponetName = opponetName;
    }

    public String getOpponetName()
    {
	return this.opponetName;
    }

    public void setOpponetName(String opponetName)
    {
	this.opponetName = opponetName;
    }    

    public String toString()
    {
	// msgNumber 9 with opponetName null gives |MN-ShowHUPairTable|mN-9|oN-null.
	StringBuffer buffer = new StringBuffer("|MN-ShowHUPairTable|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|oN-").append(this.opponetName);
	return buffer.toString();
    }

}
