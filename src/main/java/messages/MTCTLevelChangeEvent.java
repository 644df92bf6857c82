/*
 * Carries an mtctId and its current level as a Message, built with or without a message number and
 * printed as pipe-separated tagged fields.
 */
package messages;

import common.Message;

public class MTCTLevelChangeEvent extends Message
{
	private int mtctId;
	private int currentLevel;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	public MTCTLevelChangeEvent()
	{
	}
	/**
	 * Only this constructor passes msgNumber to Message; the two-argument form below relies on
	 * Message's no-argument constructor for it.
	 */
	public MTCTLevelChangeEvent (int msgNumber,int mtctId,int currentLevel)
	{
		super(msgNumber); 
		this.mtctId = mtctId;
		this.currentLevel = currentLevel;
	}
	public MTCTLevelChangeEvent(int mtctId,int currentLevel)
	{
		this.mtctId = mtctId;
		this.currentLevel = currentLevel;
	}
	public int getMtctId() {
		return mtctId;
	}
	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}
	
	public int getCurrentLevel() {
		return currentLevel;
	}
	public void setCurrentLevel(int currentLevel) {
		this.currentLevel = currentLevel;
	}
	/**
	 * With msgNumber 4, mtctId 12 and currentLevel 3 this yields
	 * |MN-MTCTLevelChangeEvent|mN-4|mI-12|cL-3.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|mI-").append(mtctId);
		sb.append("|cL-").append(currentLevel);
		return sb.toString();
	}

	private static final String MESSAGE_NAME = "MTCTLevelChangeEvent";
}
