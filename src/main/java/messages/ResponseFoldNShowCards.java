/*
 * Carries a Vector of hole cards as a message; the vector is stored by reference from a
 * constructor or setter, returned by the getter and printed by toString after the message number.
 */
package messages;

import common.Message;

import java.util.Vector;

public class ResponseFoldNShowCards extends Message
{
	private static final   String MESSAGE_NAME = "ResponseFoldNShowCards";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}

    private Vector holeCards;

    //default constructor
    public ResponseFoldNShowCards() {}

    //Parameterized constructor for members initializations

    public  ResponseFoldNShowCards(  int msgNumber    , Vector holeCards  )
    {
        super(msgNumber);
        this.holeCards = holeCards;
    }
    /**
     * Does not call super(msgNumber), so msgNumber is whatever the no-argument Message constructor
     * sets.
     */
    public  ResponseFoldNShowCards(      Vector holeCards  )
    {
        this.holeCards = holeCards;
    }


    //accessors and mutators

    public Vector getHoleCards()
    {
        return holeCards;
    }
    public void setHoleCards( Vector holeCards )
    {
        this.holeCards = holeCards;
    }


    //for display purpose dump
    public String toString()
    {
        // The Vector prints through its own toString, so entries a and b show as |hC-[a, b]; a
        // null vector prints null.
        StringBuffer sb = new StringBuffer("|MN-ResponseFoldNShowCards|mN-");
                     sb.append(msgNumber);
					 sb.append("|hC-").append(holeCards);
        return sb.toString();
    }

}
