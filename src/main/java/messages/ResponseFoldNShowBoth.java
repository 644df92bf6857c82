/*
 * Message with no fields of its own: it holds only the number passed to the Message constructor
 * and prints its name and that number in toString.
 */
package messages;

import common.Message;

public class ResponseFoldNShowBoth extends Message
{
	private static final   String MESSAGE_NAME = "ResponseFoldNShowBoth";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}


    //default constructor
    public ResponseFoldNShowBoth() {}

    //Parameterized constructor for members initializations

    public  ResponseFoldNShowBoth(   int msgNumber    )
    {
        super(msgNumber);
    }



    //for display purpose dump
    public String toString()
    {
        // Number 9 dumps as |MN-ResponseFoldNShowBoth|mN-9.
        StringBuffer sb = new StringBuffer("|MN-ResponseFoldNShowBoth|mN-");
                     sb.append(msgNumber);
        return sb.toString();
    }

}
