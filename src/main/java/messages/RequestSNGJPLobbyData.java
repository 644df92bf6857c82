/*
 * Request message holding a raw List of tournament IDs and a one-byte request type. Constructors
 * and setters keep the caller's List reference itself, so any later change the caller makes to
 * that list shows in this message and in its toString.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestSNGJPLobbyData extends Message{
	
	/**
	 * Untyped List: nothing here checks its element type, and nothing stops it from being null.
	 */
	private List tournamentIDs ;
	private byte tourneyRequestType ;
	
	private static final String MESSAGE_NAME = "RequestSNGJPLobbyData";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSNGJPLobbyData() {
		super();
	}
	
	public RequestSNGJPLobbyData(int msgNumber, List tournamentIDs, byte tourneyRequestType) {
		super(msgNumber);
		this.tournamentIDs = tournamentIDs;
		this.tourneyRequestType = tourneyRequestType;
	}

	public RequestSNGJPLobbyData(List tournamentIDs, byte tourneyRequestType) {
		this.tournamentIDs = tournamentIDs;
		this.tourneyRequestType = tourneyRequestType;
	}
	
	public List getTournamentIDs() {
		return tournamentIDs;
	}

	public void setTournamentIDs(List tournamentIDs) {
		this.tournamentIDs = tournamentIDs;
	}

	public byte getTourneyRequestType() {
		return tourneyRequestType;
	}

	public void setTourneyRequestType(byte tourneyRequestType) {
		this.tourneyRequestType = tourneyRequestType;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-RequestSNGJPLobbyData|mN-");
        buffer.append(msgNumber);
        // The list prints through its own toString, or as null when unset, for example |tID-[3,
        // 8].
        buffer.append("|tID-").append(tournamentIDs);
        buffer.append("|tRT-").append(tourneyRequestType);
        return buffer.toString();
	}
	
}
