/*
 * Carries an int request id, a one-byte error code and a long value as a message, filled by
 * constructor or setters and shown by toString. No error code value is interpreted or checked
 * here.
 */
package messages;

import common.Message;

public class QSError extends Message
{
    private static final String MESSAGE_NAME = "QSError";
    private int requestId;
    /**
     * errorCode is a signed byte holding -128 to 127. A value such as 200 cast to byte is stored,
     * and later printed, as -56.
     */
    private byte errorCode;
    private long athBlockTime;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public QSError()
    {
        super();
    }

    public QSError(int msgNumber, int requestId, byte errorCode, long athBlockTime)
    {
        super(msgNumber);
        this.requestId = requestId;
        this.errorCode = errorCode;
        this.athBlockTime = athBlockTime;
    }

    public QSError(int requestId, byte errorCode, long athBlockTime)
    {
        super();
        this.requestId = requestId;
        this.errorCode = errorCode;
        this.athBlockTime = athBlockTime;
    }

    public int getRequestId()
    {
        return requestId;
    }

    public void setRequestId(int requestId)
    {
        this.requestId = requestId;
    }

    public byte getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(byte errorCode)
    {
        this.errorCode = errorCode;
    }

    public long getAthBlockTime()
    {
        return athBlockTime;
    }

    public void setAthBlockTime(long athBlockTime)
    {
        this.athBlockTime = athBlockTime;
    }

    public String toString()
    {
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("QSError");
        returnString.append("|mN-").append(msgNumber);
        returnString.append("|rI-").append(requestId);
        // The byte is widened to int before it is appended, so it prints as a signed decimal
        // number.
        returnString.append("|eC-").append(errorCode);
        returnString.append("|aBT-").append(athBlockTime);
        return returnString.toString();
    }
}
