/*
 * Carries one lobby update as a plain data holder extending Message: a raw map of cards, two
 * ordering lists, a lobby type, a snapshot time in nanoseconds, a full-update flag, a list of
 * deleted card ids, a clear-all flag and a list of tourney ticket cards. Callers fill it through
 * one of the two field-for-field constructors, or through the no-arg constructor followed by
 * setters, and read it back through the getters. toString renders every field into one
 * pipe-delimited line.
 */
package messages;

import common.Message;

import java.util.List;
import java.util.Map;

public class ResponseLobbyUpdateOneClick extends Message {

	/**
	 * Returned by _getMessageName; because that method is final, every instance reports this exact
	 * name.
	 */
	private final static String MESSAGE_NAME = "ResponseLobbyUpdateOneClick";

	/**
	 * Raw Map, so key and value types are not checked here; null is accepted and prints as null in
	 * toString.
	 */
	private Map allCardsMap;

	private List allCardsOrder;

	private java.util.List topCardsOrder;

	private int lobbyType;

	private long snapShotTimeInNanos;

	private boolean isFullUpdate;

	private List deletedCardIds;

	private boolean clearAllOneClickUpdate;
	
	private List tourneyTicketCards;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public ResponseLobbyUpdateOneClick() {
		super();
	}

	/**
	 * Passes msgNumber to the base class and stores every other argument as given, so each
	 * collection is shared with the caller rather than copied.
	 */
	public ResponseLobbyUpdateOneClick(int msgNumber, Map allCardsMap,
			List allCardsOrder, List topCardsOrder, int lobbyType,
			long snapShotTimeInNanos, boolean isFullUpdate, List deletedCardIds,
			boolean clearAllOneClickUpdate, List tourneyTicketCards) {
		super(msgNumber);
		this.allCardsMap = allCardsMap;
		this.allCardsOrder = allCardsOrder;
		this.topCardsOrder = topCardsOrder;
		this.lobbyType = lobbyType;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.isFullUpdate = isFullUpdate;
		this.deletedCardIds = deletedCardIds;
		this.clearAllOneClickUpdate = clearAllOneClickUpdate;
		this.tourneyTicketCards = tourneyTicketCards;		
	}

	/**
	 * Makes the same field assignments as the numbered constructor but calls the no-arg base
	 * constructor, so msgNumber keeps whatever value Message gives it.
	 */
	public ResponseLobbyUpdateOneClick(Map allCardsMap, List allCardsOrder,
			List topCardsOrder, int lobbyType, long snapShotTimeInNanos,
			boolean isFullUpdate, List deletedCardIds,
			boolean clearAllOneClickUpdate, List tourneyTicketCards) {
		super();
		this.allCardsMap = allCardsMap;
		this.allCardsOrder = allCardsOrder;
		this.topCardsOrder = topCardsOrder;
		this.lobbyType = lobbyType;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.isFullUpdate = isFullUpdate;
		this.deletedCardIds = deletedCardIds;
		this.clearAllOneClickUpdate = clearAllOneClickUpdate;
		this.tourneyTicketCards = tourneyTicketCards;		
	}

	public Map getAllCardsMap() {
		return allCardsMap;
	}

	public void setAllCardsMap(Map allCardsMap) {
		this.allCardsMap = allCardsMap;
	}

	public List getAllCardsOrder() {
		return allCardsOrder;
	}

	public void setAllCardsOrder(List allCardsOrder) {
		this.allCardsOrder = allCardsOrder;
	}

	public List getTopCardsOrder() {
		return topCardsOrder;
	}

	public void setTopCardsOrder(List topCardsOrder) {
		this.topCardsOrder = topCardsOrder;
	}

	public int getLobbyType() {
		return lobbyType;
	}

	public void setLobbyType(int lobbyType) {
		this.lobbyType = lobbyType;
	}

	public long getSnapShotTimeInNanos() {
		return snapShotTimeInNanos;
	}

	public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
		this.snapShotTimeInNanos = snapShotTimeInNanos;
	}

	/**
	 * Both boolean fields are false after the no-arg constructor until their setters run.
	 */
	public boolean getIsFullUpdate() {
		return isFullUpdate;
	}

	public void setIsFullUpdate(boolean isFullUpdate) {
		this.isFullUpdate = isFullUpdate;
	}

	public List getDeletedCardIds() {
		return deletedCardIds;
	}

	public void setDeletedCardIds(List deletedCardIds) {
		this.deletedCardIds = deletedCardIds;
	}

	public boolean getClearAllOneClickUpdate() {
		return clearAllOneClickUpdate;
	}

	public void setClearAllOneClickUpdate(boolean clearAllOneClickUpdate) {
		this.clearAllOneClickUpdate = clearAllOneClickUpdate;
	}

	public List getTourneyTicketCards() {
		return tourneyTicketCards;
	}

	public void setTourneyTicketCards(List tourneyTicketCards) {
		this.tourneyTicketCards = tourneyTicketCards;
	}

	@Override
	public String toString() {
		// Builds one line of tag-dash-value pairs in field order, each starting with a pipe.
		// Example: msgNumber 3, lobbyType 2 and every other field unset gives a line starting
		// |MN-ResponseLobbyUpdateOneClick|mN-3|aCM-null and later containing
		// |lT-2|sSTIN-0|iFU-false.
		StringBuffer messageStringBuffer = new StringBuffer();
		messageStringBuffer.append("|MN-ResponseLobbyUpdateOneClick");
		messageStringBuffer.append("|mN-").append(msgNumber);
		messageStringBuffer.append("|aCM-").append(allCardsMap);
		messageStringBuffer.append("|aCO-").append(allCardsOrder);
		messageStringBuffer.append("|tCO-").append(topCardsOrder);
		messageStringBuffer.append("|lT-").append(lobbyType);
		messageStringBuffer.append("|sSTIN-").append(snapShotTimeInNanos);
		messageStringBuffer.append("|iFU-").append(isFullUpdate);
		messageStringBuffer.append("|dCI-").append(deletedCardIds);
		messageStringBuffer.append("|cAOCU-").append(clearAllOneClickUpdate);
		messageStringBuffer.append("|tTC-").append(tourneyTicketCards);
		return messageStringBuffer.toString();
	}
}
