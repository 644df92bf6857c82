/*
 * Packages a raw List of delta updates, a raw List giving the order of all cards, a long snapshot
 * time and an int lobby type into one Message. Both lists are stored and returned by reference, so
 * callers share them with this object. toString lists the four fields after the message number in
 * the order dUL, aCO, sSTIN, lT.
 */
package messages;

import common.Message;

import java.util.List;

public class LSLobbyCardDeltaUpdate extends Message {
	private static final String MESSAGE_NAME = "LSLobbyCardDeltaUpdate";

	/**
	 * Untyped; nothing here checks element types, so a reader must cast each element to whatever
	 * type the sender put in.
	 */
	private List deltaUpdatesList; //dUL
	private List allCardsOrder; //aCO
	/**
	 * Kept as a long so values beyond the int range fit.
	 */
	private long snapShotTimeInNanos; //sSTIN
	private int lobbyType; //lT
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSLobbyCardDeltaUpdate() {
	}

	public LSLobbyCardDeltaUpdate(int msgNumber, List deltaUpdatesList,
			List allCardsOrder, long snapShotTimeInNanos, int lobbyType) {
		super(msgNumber);
		this.deltaUpdatesList = deltaUpdatesList;
		this.allCardsOrder = allCardsOrder;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.lobbyType = lobbyType;
	}

	/**
	 * Omits msgNumber, so it keeps whatever Message's no-argument constructor sets.
	 */
	public LSLobbyCardDeltaUpdate(List deltaUpdatesList, List allCardsOrder,
			long snapShotTimeInNanos, int lobbyType) {
		this.deltaUpdatesList = deltaUpdatesList;
		this.allCardsOrder = allCardsOrder;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.lobbyType = lobbyType;
	}

	public List getDeltaUpdatesList() {
		return deltaUpdatesList;
	}

	public void setDeltaUpdatesList(List deltaUpdatesList) {
		this.deltaUpdatesList = deltaUpdatesList;
	}

	public List getAllCardsOrder() {
		return allCardsOrder;
	}

	public void setAllCardsOrder(List allCardsOrder) {
		this.allCardsOrder = allCardsOrder;
	}

	public long getSnapShotTimeInNanos() {
		return snapShotTimeInNanos;
	}

	public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
		this.snapShotTimeInNanos = snapShotTimeInNanos;
	}

	public int getLobbyType() {
		return lobbyType;
	}

	public void setLobbyType(int lobbyType) {
		this.lobbyType = lobbyType;
	}
	
	/**
	 * Example: with msgNumber 0, two empty lists, snapshot 1000 and lobbyType 2 the result is
	 * |MN-LSLobbyCardDeltaUpdate|mN-0|dUL-[]|aCO-[]|sSTIN-1000|lT-2.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSLobbyCardDeltaUpdate|mN-");
		sb.append(msgNumber);
		sb.append("|dUL-").append(deltaUpdatesList);
		sb.append("|aCO-").append(allCardsOrder);
		sb.append("|sSTIN-").append(snapShotTimeInNanos);
		sb.append("|lT-").append(lobbyType);
		return sb.toString();
	}
}
