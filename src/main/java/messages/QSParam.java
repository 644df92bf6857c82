/*
 * Holds two int ids and a String value as a message, set by constructor or setters and shown by
 * toString. The value is never parsed, so any conversion to a number or other type happens in the
 * code that reads it.
 */
package messages;

import common.Message;

public class QSParam extends Message
{
    private static final String MESSAGE_NAME = "QSParam";
    private int paramId;
    private int operatorId;
    /**
     * value may be null or empty. toString prints null for a null value and nothing after |v- for
     * an empty one.
     */
    private String value;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public QSParam()
    {
        super();
    }

    public QSParam(int msgNumber, int paramId, int operatorId, String value)
    {
        super(msgNumber);
        this.paramId = paramId;
        this.operatorId = operatorId;
        this.value = value;
    }

    public QSParam(int paramId, int operatorId, String value)
    {
        super();
        this.paramId = paramId;
        this.operatorId = operatorId;
        this.value = value;
    }

    public int getParamId()
    {
        return paramId;
    }

    public void setParamId(int paramId)
    {
        this.paramId = paramId;
    }

    public int getOperatorId()
    {
        return operatorId;
    }

    public void setOperatorId(int operatorId)
    {
        this.operatorId = operatorId;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String toString()
    {
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("QSParam");
        returnString.append("|mN-").append(msgNumber);
        // With paramId 3, operatorId 1 and value 10, the string ends |pI-3|oI-1|v-10.
        returnString.append("|pI-").append(paramId);
        returnString.append("|oI-").append(operatorId);
        returnString.append("|v-").append(value);
        return returnString.toString();
    }
}
