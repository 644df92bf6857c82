/*
 * Reports a single integer error code as a message; constructors or the setter fill it, the getter
 * reads it and toString appends it after the message number.
 */
package messages;

import common.Message;

public class ResponseGeolocationStatus extends Message
{
	private static final   String MESSAGE_NAME = "ResponseGeolocationStatus";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}

    /**
     * No range is enforced, so any int, including zero or negative values, is kept and printed as
     * given.
     */
    private int errorCode;

    //default constructor
    public ResponseGeolocationStatus() {}

    //Parameterized constructor for members initializations

    public  ResponseGeolocationStatus(  int msgNumber    , int errorCode  )
    {
        super(msgNumber);
        this.errorCode = errorCode;
    }
    /**
     * Skips super(msgNumber), so the message number is left to the no-argument Message
     * constructor.
     */
    public  ResponseGeolocationStatus(      int errorCode  )
    {
        this.errorCode = errorCode;
    }


    //accessors and mutators

    public int getErrorCode()
    {
        return errorCode;
    }
    public void setErrorCode( int errorCode )
    {
        this.errorCode = errorCode;
    }


    //for display purpose dump
    public String toString()
    {
        StringBuffer sb = new StringBuffer("|MN-ResponseGeolocationStatus|mN-");
                     sb.append(msgNumber);
					 sb.append("|eC-").append(errorCode);
        return sb.toString();
    }

}
