/*
 * Holds an mtctId with a show flag as a message; the constructors or setters fill the two fields
 * and toString prints them.
 */
package messages;

import common.Message;

public class ShowESC extends Message
{
private static final String MESSAGE_NAME = "ShowESC";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    private int mtctId;    
    /**
     * Defaults to false when the no-argument constructor is used.
     */
    private boolean show;    

    public ShowESC()
    {
	super();
    }

    public ShowESC(int msgNumber, int mtctId, boolean show)
    {
	super(msgNumber);
        this.mtctId = mtctId;
        this.show = show;
    }

    /**
     * Same as the three-argument constructor, except that no message number is passed up.
     */
    public ShowESC(int mtctId, boolean show)
    {
	super();
        this.mtctId = mtctId;
        this.show = show;
    }

    public int getMtctId()
    {
	return this.mtctId;
    }

    public void setMtctId(int mtctId)
    {
	this.mtctId = mtctId;
    }    

    public boolean getShow()
    {
	return this.show;
    }

    public void setShow(boolean show)
    {
	this.show = show;
    }    

    public String toString()
    {
	// msgNumber 6, mtctId 42 and show true give |MN-ShowESC|mN-6|mI-42|s-true; the mI tag carries
	// mtctId.
	StringBuffer buffer = new StringBuffer("|MN-ShowESC|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|mI-").append(this.mtctId);
        buffer.append("|s-").append(this.show);
	return buffer.toString();
    }

}
