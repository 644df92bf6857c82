/*
 * Field-less message that keeps only the number given to the Message constructor and dumps its
 * name and that number in toString.
 */
package messages;

import common.Message;

public class ResponseFoldNShowFirstCard extends Message
{
	private static final   String MESSAGE_NAME = "ResponseFoldNShowFirstCard";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}


    //default constructor
    public ResponseFoldNShowFirstCard() {}

    //Parameterized constructor for members initializations

    public  ResponseFoldNShowFirstCard(  int msgNumber    )
    {
        super(msgNumber);
    }



    //for display purpose dump
    public String toString()
    {
        // With no fields of its own, number 3 dumps as just |MN-ResponseFoldNShowFirstCard|mN-3.
        StringBuffer sb = new StringBuffer("|MN-ResponseFoldNShowFirstCard|mN-");
                     sb.append(msgNumber);
        return sb.toString();
    }

}
