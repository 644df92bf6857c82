/*
 * Carries an mtctId together with category and domain codes as a Message. It is built with or
 * without a message number, read and changed through plain accessors, and printed as
 * pipe-separated tagged fields.
 */
package messages;

import common.Message;

public class MTCTLobbyToOpen extends Message
{
	private int mtctId;
	private int category;
	private int domain;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	public MTCTLobbyToOpen()
	{
	}
	/**
	 * Hands msgNumber to Message first; the three-argument form below leaves that number to
	 * Message's no-argument constructor.
	 */
	public MTCTLobbyToOpen (int msgNumber,int mtctId,int category,int domain)
	{
		super(msgNumber); 
		this.mtctId = mtctId;
		this.category = category;
		this.domain = domain;
	}
	public MTCTLobbyToOpen(int mtctId,int category,int domain)
	{
		this.mtctId = mtctId;
		this.category = category;
		this.domain = domain;
	}
	public int getMtctId() {
		return mtctId;
	}
	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}
	
	public int getCategory() {
		return category;
	}
	public void setCategory(int category) {
		this.category = category;
	}
	
	public int getDomain() {
		return domain;
	}
	public void setDomain(int domain) {
		this.domain = domain;
	}
	/**
	 * With msgNumber 9, mtctId 5, category 2 and domain 1, this yields
	 * |MN-MTCTLobbyToOpen|mN-9|mI-5|c-2|d-1.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|mI-").append(mtctId);
		sb.append("|c-").append(category);
		sb.append("|d-").append(domain);
		return sb.toString();
	}

	private static final String MESSAGE_NAME = "MTCTLobbyToOpen";
}
