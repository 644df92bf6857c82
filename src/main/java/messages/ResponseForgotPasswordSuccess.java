/*
 * Wraps a single StringEx text as a message, with or without a message number; constructors and
 * the setter write msg, the getter returns it and toString prints it after the number.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseForgotPasswordSuccess extends Message
{
	private static final   String MESSAGE_NAME = "ResponseForgotPasswordSuccess";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}

    private StringEx msg;

    //default constructor
    public ResponseForgotPasswordSuccess() {}

    //Parameterized constructor for members initializations

    public  ResponseForgotPasswordSuccess(   int msgNumber    , StringEx msg  )
    {
        super(msgNumber);
        this.msg = msg;
    }
    /**
     * No super(msgNumber) here, so the message number is whatever the no-argument Message
     * constructor leaves.
     */
    public  ResponseForgotPasswordSuccess(      StringEx msg  )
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
        StringBuffer sb = new StringBuffer("|MN-ResponseForgotPasswordSuccess|mN-");
                     sb.append(msgNumber);
					 // The text comes from StringEx's toString via append(Object); a null msg
					 // prints as null.
					 sb.append("|m-").append(msg);
        return sb.toString();
    }

}
