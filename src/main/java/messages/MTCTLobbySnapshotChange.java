/*
 * Carries a snapshotId and an untyped List of tabIds as a Message, built with or without a message
 * number and printed as tagged fields.
 */
package messages;

import common.Message;

import java.util.List;

public class MTCTLobbySnapshotChange extends Message
{
	private int snapshotId;
	/**
	 * A raw List: elements are whatever the creator put in, and the list is held by reference, not
	 * copied.
	 */
	private List tabIds;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	public MTCTLobbySnapshotChange()
	{
	}
	public MTCTLobbySnapshotChange (int msgNumber,int snapshotId,List tabIds)
	{
		super(msgNumber); 
		this.snapshotId = snapshotId;
		this.tabIds = tabIds;
	}
	public MTCTLobbySnapshotChange(int snapshotId,List tabIds)
	{
		this.snapshotId = snapshotId;
		this.tabIds = tabIds;
	}
	public int getSnapshotId() {
		return snapshotId;
	}
	public void setSnapshotId(int snapshotId) {
		this.snapshotId = snapshotId;
	}
	
	/**
	 * Returns the stored list itself, so a caller who edits it changes this message.
	 */
	public List getTabIds() {
		return tabIds;
	}
	public void setTabIds(List tabIds) {
		this.tabIds = tabIds;
	}
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|sI-").append(snapshotId);
		// Prints through the list's own toString; an ArrayList holding 2 and 5 gives |tI-[2, 5].
		sb.append("|tI-").append(tabIds);
		return sb.toString();
	}

	private static final String MESSAGE_NAME = "MTCTLobbySnapshotChange";
}
