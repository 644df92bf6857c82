/*
 * Request message holding an MTCT id, a search string and an int tournament category. Values come
 * in through either constructor or the setters. toString joins them as tagged segments after the
 * inherited message number.
 */
package messages;

import common.Message;

public class RequestSearchMTCTParticipantNames extends Message{
	
	private int mtctId ;
	/**
	 * Kept exactly as given: nothing here trims it or rejects null or empty values.
	 */
	private String searchString ;
	private int tournamentCategory ;
	
	private static final String MESSAGE_NAME = "RequestSearchMTCTParticipantNames";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public RequestSearchMTCTParticipantNames() {
		super();
	}
	
	public RequestSearchMTCTParticipantNames(int msgNumber, int mtctId, String searchString,
												int tournamentCategory) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.searchString = searchString;
		this.tournamentCategory = tournamentCategory;
	}

	/**
	 * msgNumber is left to Message's no-argument constructor, which Java calls implicitly.
	 */
	public RequestSearchMTCTParticipantNames(int mtctId, String searchString,
												int tournamentCategory) {
		this.mtctId = mtctId;
		this.searchString = searchString;
		this.tournamentCategory = tournamentCategory;
	}
	
	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public String getSearchString() {
		return searchString;
	}

	public void setSearchString(String searchString) {
		this.searchString = searchString;
	}

	public int getTournamentCategory() {
		return tournamentCategory;
	}

	public void setTournamentCategory(int tournamentCategory) {
		this.tournamentCategory = tournamentCategory;
	}

	/**
	 * Example: msgNumber 3, id 40, search ab and category 1 give
	 * |MN-RequestSearchMTCTParticipantNames|mN-3|mI-40|sS-ab|tC-1. A null search string prints as
	 * null.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-RequestSearchMTCTParticipantNames|mN-");
        buffer.append(msgNumber);
        buffer.append("|mI-").append(mtctId);
        buffer.append("|sS-").append(searchString);
        buffer.append("|tC-").append(tournamentCategory);
        return buffer.toString();
	}

}
