/*
 * Wraps an int typeOfInfo code and a Vector of values in a common.Message, with getters, setters
 * and a pipe-delimited toString.
 */
package messages;

import java.util.Vector;

public class GenInfo extends common.Message
{
    private static final String MESSAGE_NAME = "GenInfo";
    private int typeOfInfo; // this an integer
    /**
     * Held by reference, so items added to the Vector after construction appear here too; the
     * element type is unchecked.
     */
    private Vector info;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public GenInfo()
    {
    }

    public GenInfo(int p_msgNumber, int p_typeOfInfo, Vector p_info)
    {
        super(p_msgNumber);
        this.typeOfInfo = p_typeOfInfo;
        this.info = p_info;
    }

    public GenInfo(int p_typeOfInfo, Vector p_info)
    {
        this.typeOfInfo = p_typeOfInfo;
        this.info = p_info;
    }

    public int getTypeOfInfo()
    {
        return typeOfInfo;
    }

    public void setTypeOfInfo(int p_typeOfInfo)
    {
        this.typeOfInfo = p_typeOfInfo;
    }

    public Vector getInfo()
    {
        return info;
    }

    public void setInfo(Vector p_info)
    {
        this.info = p_info;
    }
    
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("|MN-GenInfo|");
        stringBuffer.append("mN-").append(this.msgNumber);
        stringBuffer.append("|tOI-").append(this.typeOfInfo);
        // Vector prints as [a, b], so typeOfInfo 2 with two items gives |tOI-2|i-[a, b].
        stringBuffer.append("|i-").append(this.info);
        return stringBuffer.toString();
    }

}

// End of GenInfo.java
