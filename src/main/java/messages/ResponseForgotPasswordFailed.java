/*
 * Carries one StringEx text as a message, optionally with a message number; the getter and setter
 * share the single msg field, and toString prints it after the number.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseForgotPasswordFailed extends Message
{
	private static final   String MESSAGE_NAME = "ResponseForgotPasswordFailed";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}

    private StringEx msg;

    //default constructor
    public ResponseForgotPasswordFailed() {}

    //Parameterized constructor for members initializations

    public  ResponseForgotPasswordFailed(   int msgNumber    , StringEx msg  )
    {
        super(msgNumber);
        this.msg = msg;
    }
    /**
     * Leaves msgNumber to the no-argument Message constructor because super(msgNumber) is not
     * called.
     */
    public  ResponseForgotPasswordFailed(      StringEx msg  )
    {
        this.msg = msg;
    }


    //accessors and mutators

    public StringEx getMsg()
    {
        return msg;
    }
    public void setMsg( StringEx msg )
    {
        this.msg = msg;
    }


    //for display purpose dump
    public String toString()
    {
        StringBuffer sb = new StringBuffer("|MN-ResponseForgotPasswordFailed|mN-");
                     sb.append(msgNumber);
					 // StringBuffer.append(Object) uses the StringEx's own toString, or prints
					 // null when msg is null.
					 sb.append("|m-").append(msg);
        return sb.toString();
    }

}
