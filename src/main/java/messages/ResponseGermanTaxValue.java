/*
 * Wraps one raw map as a message, with an optional message number; the map is stored by reference
 * by a constructor or setter, returned by the getter and printed by toString.
 */
package messages;

import common.Message;

import java.util.Map;

public class ResponseGermanTaxValue extends Message
{
	private static final   String MESSAGE_NAME = "ResponseGermanTaxValue";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}

    /**
     * Raw Map, so key and value types are not checked and readers must cast entries; changes to
     * the caller's map after construction stay visible through this message.
     */
    private Map germanTaxInPercCentsMap;

    //default constructor
    public ResponseGermanTaxValue() {}

    //Parameterized constructor for members initializations

    public  ResponseGermanTaxValue(    int msgNumber    , Map germanTaxInPercCentsMap  )
    {
        super(msgNumber);
        this.germanTaxInPercCentsMap = germanTaxInPercCentsMap;
    }
    /**
     * Passes no message number to Message; msgNumber is whatever its no-argument constructor sets.
     */
    public  ResponseGermanTaxValue(       java.util.Map germanTaxInPercCentsMap  )
    {
        this.germanTaxInPercCentsMap = germanTaxInPercCentsMap;
    }


    //accessors and mutators

    public Map getGermanTaxInPercCentsMap()
    {
        return germanTaxInPercCentsMap;
    }
    public void setGermanTaxInPercCentsMap( java.util.Map germanTaxInPercCentsMap )
    {
        this.germanTaxInPercCentsMap = germanTaxInPercCentsMap;
    }


    //for display purpose dump
    public String toString()
    {
        StringBuffer sb = new StringBuffer("|MN-ResponseGermanTaxValue|mN-");
                     sb.append(msgNumber);
					 // A null map prints as null; otherwise the map's own toString is appended.
					 sb.append("|gTIPCM-").append(germanTaxInPercCentsMap);
        return sb.toString();
    }

}
