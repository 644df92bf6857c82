/*
 * Wraps a single LSTourneyLobbyData object with the message number; toString prints that object
 * under the lTLD- prefix.
 */
package messages;

import common.Message;

public class ResponseTourneyLobbyDetails extends Message 
{
	private static final String MESSAGE_NAME = "ResponseTourneyLobbyDetails";
	private static final String PN_LS_TOURNEY_LOBBY_DATA = "lTLD-";
	/**
	 * Declared in this same package, since it is used without an import; null when the no-argument
	 * constructor is used.
	 */
	private LSTourneyLobbyData lsTourneyLobbyData; 

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseTourneyLobbyDetails() 
	{
	}

	public ResponseTourneyLobbyDetails(int msgNumber, LSTourneyLobbyData lsTourneyLobbyData) 
	{
		super(msgNumber);
		this.lsTourneyLobbyData = lsTourneyLobbyData;
	}

	public ResponseTourneyLobbyDetails(LSTourneyLobbyData lsTourneyLobbyData) 
	{
		this.lsTourneyLobbyData = lsTourneyLobbyData;
	}

	public LSTourneyLobbyData getLsTourneyLobbyData()
	{
		return lsTourneyLobbyData;
	}

	public void setLsTourneyLobbyData(LSTourneyLobbyData lsTourneyLobbyData)
	{
		this.lsTourneyLobbyData = lsTourneyLobbyData;
	}

	@Override
	public String toString() 
	{
		// The text after lTLD- comes from LSTourneyLobbyData's own toString, so changing that
		// class changes this message's text form; a null value prints as "lTLD-null".
		StringBuffer sb = new StringBuffer("|");
		sb.append("MN-");
		sb.append(MESSAGE_NAME);
		sb.append("|");
		sb.append("mN-");
		sb.append(msgNumber);
		sb.append("|");
		sb.append(PN_LS_TOURNEY_LOBBY_DATA);
		sb.append(lsTourneyLobbyData);
		return sb.toString();
	}

}
