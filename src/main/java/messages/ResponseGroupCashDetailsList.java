/*
 * Carries two raw maps and a boolean as one message, built with or without a message number.
 * Constructors and setters store the maps by reference, getters return them unchanged, and
 * toString prints the fields in declaration order after the number. The class itself neither reads
 * the boolean nor relates it to the maps.
 */
package messages;

import common.Message;

import java.util.Map;

public class ResponseGroupCashDetailsList extends Message
{
	private static final   String MESSAGE_NAME = "ResponseGroupCashDetailsList";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}

    private Map tabIdTableInfoDetailsMap;
    /**
     * Stays false when the no-argument constructor is used and the setter is never called.
     */
    private boolean clearAllTabIdSnapShots;
    private Map tabIdTableDetailsMap;

    //default constructor
    public ResponseGroupCashDetailsList() {}

    //Parameterized constructor for members initializations

    public  ResponseGroupCashDetailsList(    int msgNumber    , Map tabIdTableInfoDetailsMap, boolean clearAllTabIdSnapShots, Map tabIdTableDetailsMap  )
    {
        super(msgNumber);
        this.tabIdTableInfoDetailsMap = tabIdTableInfoDetailsMap;
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
    }
    /**
     * Omits super(msgNumber), leaving the message number to the no-argument Message constructor.
     */
    public  ResponseGroupCashDetailsList(       java.util.Map tabIdTableInfoDetailsMap, boolean clearAllTabIdSnapShots, java.util.Map tabIdTableDetailsMap  )
    {
        this.tabIdTableInfoDetailsMap = tabIdTableInfoDetailsMap;
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
    }


    //accessors and mutators

    public Map getTabIdTableInfoDetailsMap()
    {
        return tabIdTableInfoDetailsMap;
    }
    public void setTabIdTableInfoDetailsMap( java.util.Map tabIdTableInfoDetailsMap )
    {
        this.tabIdTableInfoDetailsMap = tabIdTableInfoDetailsMap;
    }

    public boolean getClearAllTabIdSnapShots()
    {
        return clearAllTabIdSnapShots;
    }
    public void setClearAllTabIdSnapShots( boolean clearAllTabIdSnapShots )
    {
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
    }

    public Map getTabIdTableDetailsMap()
    {
        return tabIdTableDetailsMap;
    }
    public void setTabIdTableDetailsMap( java.util.Map tabIdTableDetailsMap )
    {
        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
    }


    //for display purpose dump
    public String toString()
    {
        // Number 1, an empty HashMap, true and another empty HashMap dump as
        // |MN-ResponseGroupCashDetailsList|mN-1|tITIDM-{}|cATISS-true|tITDM-{}.
        StringBuffer sb = new StringBuffer("|MN-ResponseGroupCashDetailsList|mN-");
                     sb.append(msgNumber);
					 sb.append("|tITIDM-").append(tabIdTableInfoDetailsMap);
                     sb.append("|cATISS-").append(clearAllTabIdSnapShots);
                     sb.append("|tITDM-").append(tabIdTableDetailsMap);
        return sb.toString();
    }

}
