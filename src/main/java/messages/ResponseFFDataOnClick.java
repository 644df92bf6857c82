/*
 * Wraps a single raw map as a message, set by a constructor or the setter and dumped by toString
 * with the message number first.
 */
package messages;

import common.Message;

import java.util.Map;

public class ResponseFFDataOnClick extends Message
{
	private static final   String MESSAGE_NAME = "ResponseFFDataOnClick";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}

    /**
     * Stored by reference, so changes the caller makes to the map after construction show in
     * getAllCardsMap and toString.
     */
    private Map allCardsMap;

    //default constructor
    public ResponseFFDataOnClick() {}

    //Parameterized constructor for members initializations

    public  ResponseFFDataOnClick(   int msgNumber    , java.util.Map allCardsMap  )
    {
        super(msgNumber);
        this.allCardsMap = allCardsMap;
    }
    /**
     * Passes no message number up; msgNumber stays as the no-argument Message constructor leaves
     * it.
     */
    public  ResponseFFDataOnClick(      java.util.Map allCardsMap  )
    {
        this.allCardsMap = allCardsMap;
    }


    //accessors and mutators

    public Map getAllCardsMap()
    {
        return allCardsMap;
    }
    public void setAllCardsMap( java.util.Map allCardsMap )
    {
        this.allCardsMap = allCardsMap;
    }


    //for display purpose dump
    public String toString()
    {
        StringBuffer sb = new StringBuffer("|MN-ResponseFFDataOnClick|mN-");
                     sb.append(msgNumber);
					 sb.append("|aCM-").append(allCardsMap);
        return sb.toString();
    }

}
