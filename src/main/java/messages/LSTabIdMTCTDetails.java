/*
 * Carries a set of MTCT entries as a message: three raw lists (current, deleted and updated
 * entries), a snapshot time in nanoseconds and a full-update flag. Either constructor or the
 * setters fill the fields, and the getters read them back. The lists are kept by reference, so a
 * caller that changes a list after building the message also changes what the message holds.
 * toString writes every field into one pipe-separated line for logs.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTabIdMTCTDetails extends Message
{
	private static final String MESSAGE_NAME = "LSTabIdMTCTDetails";
	/**
	 * Raw List with no element type, so code that reads items out must cast them itself.
	 */
	private List mtcts;
	private List deletedMtcts;
	private long snapShotTimeInNanos;
	private boolean fullUpdate;
	private List updatemtcts;
	
	public final String _getMessageName() 
	{
		return LSTabIdMTCTDetails.MESSAGE_NAME;
	}

	public LSTabIdMTCTDetails()
	{}
	
	/**
	 * mtcts_count goes to the Message constructor. The next constructor leaves that value to
	 * Message's no-argument constructor.
	 */
	public LSTabIdMTCTDetails(int mtcts_count, List mtcts, List deletedMtcts,long snapShotTimeInNanos, boolean fullUpdate, List updatemtcts)
	{
		super(mtcts_count);
		this.mtcts = mtcts;
		this.deletedMtcts = deletedMtcts;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.fullUpdate = fullUpdate;
		this.updatemtcts = updatemtcts;
	}
	
	public LSTabIdMTCTDetails(List mtcts, List deletedMtcts,long snapShotTimeInNanos, boolean fullUpdate, List updatemtcts)
	{
		this.mtcts = mtcts;
		this.deletedMtcts = deletedMtcts;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.fullUpdate = fullUpdate;
		this.updatemtcts = updatemtcts;
	}
	
	public List getMtcts()
	{
		return this.mtcts;
	}

	public void setMtcts(List mtcts)
	{
		this.mtcts = mtcts;
	}
	
	public List getDeletedMtcts()
	{
		return this.deletedMtcts;
	}

	public void setDeletedMtcts(List deletedMtcts)
	{
		this.deletedMtcts = deletedMtcts;
	}
	
	public long getSnapShotTimeInNanos()
	{
		return this.snapShotTimeInNanos;
	}

	public void setSnapShotTimeInNanos(long snapShotTimeInNanos)
	{
		this.snapShotTimeInNanos = snapShotTimeInNanos;
	}
	
	public boolean getFullUpdate()
	{
		return this.fullUpdate;
	}

	public void setFullUpdate(boolean fullUpdate)
	{
		this.fullUpdate = fullUpdate;
	}
	
	public List getUpdatemtcts()
	{
		return this.updatemtcts;
	}

	public void setUpdatemtcts(List updatemtcts)
	{
		this.updatemtcts = updatemtcts;
	}
	
	/**
	 * Each field gets a short tag made from its name, as in
	 * |MN-LSTabIdMTCTDetails|mN-<msgNumber>|m-[...]. Lists print through their own toString, and a
	 * null list prints as null.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("|MN-");
		sb.append(LSTabIdMTCTDetails.MESSAGE_NAME);
		sb.append("|mN-");sb.append(this.msgNumber);
		sb.append("|m-");sb.append(this.mtcts);
		sb.append("|dM-");sb.append(this.deletedMtcts);
		sb.append("|sSTIN-");sb.append(this.snapShotTimeInNanos);
		sb.append("|fU-");sb.append(fullUpdate);
		sb.append("|u-");sb.append(this.updatemtcts);
		return sb.toString();
	}	
}
