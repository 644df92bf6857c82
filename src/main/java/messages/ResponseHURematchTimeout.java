/*
 * Field-less message keeping only the number given to the Message constructor; toString prints its
 * name and that number.
 */
package messages;

import common.Message;

public class ResponseHURematchTimeout extends Message
{
	private static final   String MESSAGE_NAME = "ResponseHURematchTimeout";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}


    //default constructor
    public ResponseHURematchTimeout() {}

    //Parameterized constructor for members initializations

    public  ResponseHURematchTimeout(   int msgNumber    )
    {
        super(msgNumber);
    }



    //for display purpose dump
    public String toString()
    {
        // Number 14 dumps as |MN-ResponseHURematchTimeout|mN-14.
        StringBuffer sb = new StringBuffer("|MN-ResponseHURematchTimeout|mN-");
                     sb.append(msgNumber);
        return sb.toString();
    }

}
