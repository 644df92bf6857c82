/*
 * Request carrying two ints, mtctId and tournamentCategory, that are stored as given with no
 * checks and printed by toString as the mI- and tC- fields.
 */
package messages;

import common.Message;

public class RequestLSHeadsUpTourenyPlayerSequence extends Message {
	/**
	 * The constant keeps the exact spelling of the class name, and that text is what
	 * _getMessageName returns and toString prints.
	 */
	private static final String MESSAGE_NAME = "RequestLSHeadsUpTourenyPlayerSequence";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private int mtctId;
	private int tournamentCategory;

	/**
	 * Constructs a new RequestLSHeadsUpTourenyPlayerSequence message object to
	 * be sent to the server
	 */
	public RequestLSHeadsUpTourenyPlayerSequence() {
		// Both ints stay 0 here until the setters are used.
		super();
	}

	public RequestLSHeadsUpTourenyPlayerSequence(int msgNumber, int mtctId,
			int tournamentCategory) {
		super(msgNumber);

		this.mtctId = mtctId;
		this.tournamentCategory = tournamentCategory;

	}

	public RequestLSHeadsUpTourenyPlayerSequence(int mtctId,
			int tournamentCategory) {
		super();

		this.mtctId = mtctId;
		this.tournamentCategory = tournamentCategory;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public int getTournamentCategory() {
		return tournamentCategory;
	}

	public void setTournamentCategory(int tournamentCategory) {
		this.tournamentCategory = tournamentCategory;
	}

	/**
	 * Example: msgNumber 1, mtctId 42 and tournamentCategory 3 give
	 * |MN-RequestLSHeadsUpTourenyPlayerSequence|mN-1|mI-42|tC-3.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|");
		buffer.append("mN-");
		buffer.append(msgNumber);
		buffer.append("|");
		buffer.append("mI-");
		buffer.append(mtctId);
		buffer.append("|");
		buffer.append("tC-");
		buffer.append(tournamentCategory);

		return buffer.toString();
	}

}
