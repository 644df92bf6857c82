/*
 * Carries a raw Map of table details and a boolean clearAllTabIdSnapShots flag as a Message.
 * Nothing here acts on the flag or reads the map; both are only stored and reported. The map is
 * kept by reference with no key or value types checked, so changes by the caller after
 * construction show through.
 */
package messages;

import common.Message;

import java.util.Map;

/**
 * Class ResponseTableDetailsList
 */
public class ResponseTableDetailsList extends Message
{
	private static final String MESSAGE_NAME = "ResponseTableDetailsList";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}

	private Map tabIdTableDetailsMap;
	private boolean clearAllTabIdSnapShots;


	// Constructors

	public ResponseTableDetailsList()
	{
	}
	
	public ResponseTableDetailsList(int msgNumber,
									Map tabIdTableDetailsMap, 
									boolean clearAllTabIdSnapShots)
	{
		super(msgNumber);
		this.tabIdTableDetailsMap = tabIdTableDetailsMap;
		this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
	}

	/**
	 * Same two fields, with the message number left to Message's no-argument constructor.
	 */
	public ResponseTableDetailsList(Map tabIdTableDetailsMap, 
									boolean clearAllTabIdSnapShots)
	{
		this.tabIdTableDetailsMap = tabIdTableDetailsMap;
		this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
	}


	// Accessors

	public Map getTabIdTableDetailsMap()
	{
		return tabIdTableDetailsMap;
	}

	public void setTabIdTableDetailsMap(Map tabIdTableDetailsMap)
	{
		this.tabIdTableDetailsMap = tabIdTableDetailsMap;
	}


	public boolean getClearAllTabIdSnapShots()
	{
		return clearAllTabIdSnapShots;
	}
	
	public void setClearAllTabIdSnapShots(boolean clearAllTabIdSnapShots)
	{
		this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
	}
	
	
	/**
	 * To String Method.
	 */
	public String toString()
	{
		// The map is printed through its own toString and the flag as true or false; a null map
		// prints "null".
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|tITDM-").append(tabIdTableDetailsMap);
		buffer.append("|cATISS-").append(clearAllTabIdSnapShots);
		return buffer.toString();
	}
}
