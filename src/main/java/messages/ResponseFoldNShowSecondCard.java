/*
 * Holds no data beyond the message number handed to the Message constructor; toString prints the
 * message name followed by that number.
 */
package messages;

import common.Message;

public class ResponseFoldNShowSecondCard extends Message
{
	private static final   String MESSAGE_NAME = "ResponseFoldNShowSecondCard";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}


    //default constructor
    public ResponseFoldNShowSecondCard() {}

    //Parameterized constructor for members initializations

    public  ResponseFoldNShowSecondCard(  int msgNumber    )
    {
        super(msgNumber);
    }



    //for display purpose dump
    public String toString()
    {
        // Number 8 yields |MN-ResponseFoldNShowSecondCard|mN-8, the whole dump.
        StringBuffer sb = new StringBuffer("|MN-ResponseFoldNShowSecondCard|mN-");
                     sb.append(msgNumber);
        return sb.toString();
    }

}
