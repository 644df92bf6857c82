/*
 * Holds a congratsType code and a StringEx description as a message, settable through the
 * constructors or setters and printed by toString.
 */
package messages;

import common.Message;
import common.StringEx;

public class ShowCongrats extends Message
{
private static final String MESSAGE_NAME = "ShowCongrats";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * An int code kept as given; no value is checked here.
     */
    private int congratsType;    
    /**
     * May be null, for instance after the no-argument constructor; toString then writes d-null.
     */
    private StringEx desc;    

    public ShowCongrats()
    {
	super();
    }

    public ShowCongrats(int msgNumber, int congratsType, StringEx desc)
    {
	super(msgNumber);
        this.congratsType = congratsType;
        this.desc = desc;
    }

    public ShowCongrats(int congratsType, StringEx desc)
    {
	super();
        this.congratsType = congratsType;
        this.desc = desc;
    }

    public int getCongratsType()
    {
	return this.congratsType;
    }

    public void setCongratsType(int congratsType)
    {
	this.congratsType = congratsType;
    }    

    public StringEx getDesc()
    {
	return this.desc;
    }

    public void setDesc(StringEx desc)
    {
	this.desc = desc;
    }    

    public String toString()
    {
	// msgNumber 1, congratsType 3 and a null description give |MN-ShowCongrats|mN-1|cT-3|d-null.
	StringBuffer buffer = new StringBuffer("|MN-ShowCongrats|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|cT-").append(this.congratsType);
        buffer.append("|d-").append(this.desc);
	return buffer.toString();
    }

}
