/*
 * Holds a single target id as a message, built with or without a message number; the setter and
 * getter share that field and toString prints it after the number.
 */
package messages;

import common.Message;

public class ResponseHUSNGRematchRejected extends Message
{
	private static final   String MESSAGE_NAME = "ResponseHUSNGRematchRejected";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}

    /**
     * No validation here, so any int, zero or negative included, is kept as passed.
     */
    private int targetSNGId;

    //default constructor
    public ResponseHUSNGRematchRejected() {}

    //Parameterized constructor for members initializations

    public  ResponseHUSNGRematchRejected(   int msgNumber    , int targetSNGId  )
    {
        super(msgNumber);
        this.targetSNGId = targetSNGId;
    }
    /**
     * Lacks super(msgNumber), so the message number is whatever the no-argument Message
     * constructor sets.
     */
    public  ResponseHUSNGRematchRejected(      int targetSNGId  )
    {
        this.targetSNGId = targetSNGId;
    }


    //accessors and mutators

    public int getTargetSNGId()
    {
        return targetSNGId;
    }
    public void setTargetSNGId( int targetSNGId )
    {
        this.targetSNGId = targetSNGId;
    }


    //for display purpose dump
    public String toString()
    {
        // Number 6 and id 42 dump as |MN-ResponseHUSNGRematchRejected|mN-6|tSNGI-42.
        StringBuffer sb = new StringBuffer("|MN-ResponseHUSNGRematchRejected|mN-");
                     sb.append(msgNumber);
					 sb.append("|tSNGI-").append(targetSNGId);
        return sb.toString();
    }

}
