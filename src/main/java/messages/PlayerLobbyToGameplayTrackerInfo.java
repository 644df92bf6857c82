/*
 * Carries what a player saw and chose when moving from a lobby to gameplay: the card id, type and
 * position, the lobby type, the filter in use, a tournament id, an account name and a tag. It also
 * holds two raw Lists, tracker ids and top card ids, whose element types the code leaves open. The
 * constructors take every field in declaration order, and setters replace them one at a time.
 * Lists are held by reference throughout, so the message shares them with whoever supplied or read
 * them.
 */
package messages;

import common.Message;

import java.util.List;

public class PlayerLobbyToGameplayTrackerInfo extends Message {
	private static final String MESSAGE_NAME = "PlayerLobbyToGameplayTrackerInfo";
	/** identifies the card played */
	private int cardId;
	/** field containing the lobby type */
	private int lobbyType;
	/** identifies the original card position */
	private int originalCardPosition;
	/** identifies the current card position */
	private int currentCardPosition;
	/** field containing the list of trackerIdList */
	private List trackerIdList;
	/** filter used by the player */
	private int filterUsedByPlayer;
	/** identifies the type of card */
	private int cardType;
	/** identifies the tournament id */
	private int tourneyId;
	/** field containing the account name */
	private String playerAccountName;
	/** field containing the tag */
	private int tag;
	/** field containing the list of topCardIds */
	private List topCardIds;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Leaves every int at 0 and the name and both lists null until setters run.
	 */
	public PlayerLobbyToGameplayTrackerInfo() {}

	/**
	 * Takes all eleven values in field order after the message number. Both List arguments are
	 * stored by reference, not copied, so later changes made by the caller show through this
	 * message.
	 */
	public PlayerLobbyToGameplayTrackerInfo(int msgNumber, int inp_cardId, int inp_lobbyType, int inp_originalCardPosition,
			int inp_currentCardPosition, List inp_trackerIdList, int inp_filterUsedByPlayer, int inp_cardType,
			int inp_tourneyId, String inp_playerAccountName, int inp_tag, List inp_topCardIds) {
		super(msgNumber);
		cardId = inp_cardId;
		lobbyType = inp_lobbyType;
		originalCardPosition = inp_originalCardPosition;
		currentCardPosition = inp_currentCardPosition;
		trackerIdList = inp_trackerIdList;
		filterUsedByPlayer = inp_filterUsedByPlayer;
		cardType = inp_cardType;
		tourneyId = inp_tourneyId;
		playerAccountName = inp_playerAccountName;
		tag = inp_tag;
		topCardIds = inp_topCardIds;
	}

	/**
	 * Same as above without a message number, which then comes from the implicit Message() call.
	 */
	public PlayerLobbyToGameplayTrackerInfo(int inp_cardId, int inp_lobbyType, int inp_originalCardPosition,
			int inp_currentCardPosition, List inp_trackerIdList, int inp_filterUsedByPlayer, int inp_cardType,
			int inp_tourneyId, String inp_playerAccountName, int inp_tag, List inp_topCardIds) {
		cardId = inp_cardId;
		lobbyType = inp_lobbyType;
		originalCardPosition = inp_originalCardPosition;
		currentCardPosition = inp_currentCardPosition;
		trackerIdList = inp_trackerIdList;
		filterUsedByPlayer = inp_filterUsedByPlayer;
		cardType = inp_cardType;
		tourneyId = inp_tourneyId;
		playerAccountName = inp_playerAccountName;
		tag = inp_tag;
		topCardIds = inp_topCardIds;
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int inp_cardId) {
		cardId = inp_cardId;
	}

	public int getLobbyType() {
		return lobbyType;
	}

	public void setLobbyType(int inp_lobbyType) {
		lobbyType = inp_lobbyType;
	}

	public int getOriginalCardPosition() {
		return originalCardPosition;
	}

	public void setOriginalCardPosition(int inp_originalCardPosition) {
		originalCardPosition = inp_originalCardPosition;
	}

	public int getCurrentCardPosition() {
		return currentCardPosition;
	}

	public void setCurrentCardPosition(int inp_currentCardPosition) {
		currentCardPosition = inp_currentCardPosition;
	}

	/**
	 * Returns the stored list itself, so a caller that modifies it changes this message's content.
	 */
	public List getTrackerIdList() {
		return trackerIdList;
	}

	/**
	 * Raw List: nothing checks element types, so readers must know what the sender put in.
	 */
	public void setTrackerIdList(List inp_trackerIdList) {
		trackerIdList = inp_trackerIdList;
	}

	public int getFilterUsedByPlayer() {
		return filterUsedByPlayer;
	}

	public void setFilterUsedByPlayer(int inp_filterUsedByPlayer) {
		filterUsedByPlayer = inp_filterUsedByPlayer;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int inp_cardType) {
		cardType = inp_cardType;
	}

	public int getTourneyId() {
		return tourneyId;
	}

	public void setTourneyId(int inp_tourneyId) {
		tourneyId = inp_tourneyId;
	}

	public String getPlayerAccountName() {
		return playerAccountName;
	}

	public void setPlayerAccountName(String inp_playerAccountName) {
		playerAccountName = inp_playerAccountName;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int inp_tag) {
		tag = inp_tag;
	}

	/**
	 * Like getTrackerIdList, this hands out the shared list, not a copy.
	 */
	public List getTopCardIds() {
		return topCardIds;
	}

	public void setTopCardIds(List inp_topCardIds) {
		topCardIds = inp_topCardIds;
	}

	/**
	 * Renders all eleven fields in declaration order. Each List appears through its own toString,
	 * so a list of Integers 3 and 8 shows as [3, 8], and a null list or name prints as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-PlayerLobbyToGameplayTrackerInfo|");
		sb.append("mN-").append(msgNumber);
		sb.append("|cI-").append(cardId);
		sb.append("|lT-").append(lobbyType);
		sb.append("|oCP-").append(originalCardPosition);
		sb.append("|cCP-").append(currentCardPosition);
		sb.append("|tIL-").append(trackerIdList);
		sb.append("|fUBP-").append(filterUsedByPlayer);
		sb.append("|cT-").append(cardType);
		sb.append("|tI-").append(tourneyId);
		sb.append("|pAN-").append(playerAccountName);
		sb.append("|t-").append(tag);
		sb.append("|tCI-").append(topCardIds);
		return sb.toString();
	}
}
