/*
 * Wraps a raw, untyped list of player ids in a request message, with a fixed name from
 * _getMessageName and a pipe-tagged toString.
 */
package messages;

import common.Message;

/**
 * This class represents message that requests to search players
 * 
 */
public class RequestPlayerSearch extends Message
{
private static final String MESSAGE_NAME = "RequestPlayerSearch";

/**
 * Constructors and the setter store the caller's list reference itself, so later changes the
 * caller makes to that list show up here.
 */
private java.util.List playerIdsToSearch;

public RequestPlayerSearch()
{
}

public RequestPlayerSearch(int msgNumber, java.util.List playerIdsToSearch)
{
	super(msgNumber);
	this.playerIdsToSearch=playerIdsToSearch;
}

public RequestPlayerSearch(java.util.List playerIdsToSearch)
{
	this.playerIdsToSearch=playerIdsToSearch;
}

@Override
public final String _getMessageName()
{
	return MESSAGE_NAME;
}

public java.util.List getPlayerIdsToSearch()
{
	return playerIdsToSearch;
}

public void setPlayerIdsToSearch(java.util.List playerIdsToSearch)
{
	this.playerIdsToSearch=playerIdsToSearch;
}

public String toString()
{
	StringBuffer toStringBuffer=new StringBuffer("|MN-"+MESSAGE_NAME+"|mN-"+msgNumber);
	// append(Object) prints the list through its own toString, or the text null when no list was
	// set.
	toStringBuffer.append("|pITS-").append(playerIdsToSearch);
	return toStringBuffer.toString();
}
}
