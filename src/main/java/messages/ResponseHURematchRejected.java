/*
 * Holds only the message number handed to the Message constructor, with no fields of its own;
 * toString shows the name and that number.
 */
package messages;

import common.Message;

public class ResponseHURematchRejected extends Message
{
	private static final   String MESSAGE_NAME = "ResponseHURematchRejected";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}


    //default constructor
    public ResponseHURematchRejected() {}

    //Parameterized constructor for members initializations

    public  ResponseHURematchRejected(   int msgNumber    )
    {
        super(msgNumber);
    }



    //for display purpose dump
    public String toString()
    {
        // Number 13 dumps as |MN-ResponseHURematchRejected|mN-13.
        StringBuffer sb = new StringBuffer("|MN-ResponseHURematchRejected|mN-");
                     sb.append(msgNumber);
        return sb.toString();
    }

}
