/*
 * Carries the pools seen at one snapshot time, given in nanoseconds, as a message. It holds a list
 * of current pools, a list of deleted pools and a flag that marks the update as full. The fields
 * are set through a constructor or the setters and read through the getters. toString renders them
 * as one pipe-delimited log line.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTabIdPoolDetails extends Message
{
	private static final String MESSAGE_NAME = "LSTabIdPoolDetails";
	private long snapShotTimeInNanos;
	private boolean fullUpdate;
	/**
	 * Raw Lists stored by reference. A caller that edits one later changes what this message
	 * reports.
	 */
	private List pools;
	private List deletedPools;
	
	public final String _getMessageName() 
	{
		return LSTabIdPoolDetails.MESSAGE_NAME;
	}

	public LSTabIdPoolDetails()
	{}
	
	/**
	 * pool_count is passed up to the Message constructor. The other constructor relies on
	 * Message's no-argument one.
	 */
	public LSTabIdPoolDetails(int pool_count,long snapShotTimeInNanos, boolean fullUpdate, List pools, List deletedPools)
	{
		super(pool_count);
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.fullUpdate = fullUpdate;
		this.pools = pools;
		this.deletedPools = deletedPools;
	}
	
	public LSTabIdPoolDetails(long snapShotTimeInNanos, boolean fullUpdate, List pools, List deletedPools)
	{
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.fullUpdate = fullUpdate;
		this.pools = pools;
		this.deletedPools = deletedPools;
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
	
	public List getPools()
	{
		return this.pools;
	}

	public void setPools(List pools)
	{
		this.pools = pools;
	}
	
	public List getDeletedPools()
	{
		return this.deletedPools;
	}

	public void setDeletedPools(List deletedPools)
	{
		this.deletedPools = deletedPools;
	}
	
	/**
	 * Output order is msgNumber, snapshot time, full-update flag, pools, deleted pools. A null
	 * list prints as null.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("|MN-");
		sb.append(LSTabIdPoolDetails.MESSAGE_NAME);
		sb.append("|mN-");sb.append(this.msgNumber);
		sb.append("|sSTIN-");sb.append(this.snapShotTimeInNanos);
		sb.append("|fU-");sb.append(fullUpdate);
		sb.append("|p-");sb.append(this.pools);
		sb.append("|dP-");sb.append(this.deletedPools);
		return sb.toString();
	}	
}
