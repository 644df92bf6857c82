/*
 * Carries tables and deleted tables for one snapshot time in nanoseconds as a message, with a flag
 * that marks the update as full. It has the same shape as LSTabIdPoolDetails, but the two lists
 * hold tables. Values come in through either constructor or the setters and go out through the
 * getters. toString produces a pipe-delimited line for logs.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTabIdTableDetails extends Message
{
	private static final String MESSAGE_NAME = "LSTabIdTableDetails";
	private long snapShotTimeInNanos;
	private boolean fullUpdate;
	/**
	 * Raw Lists with no element type, kept by reference and not copied, so readers must cast each
	 * item.
	 */
	private List tables;
	private List deletedTables;
	
	public final String _getMessageName() 
	{
		return LSTabIdTableDetails.MESSAGE_NAME;
	}

	public LSTabIdTableDetails()
	{}
	
	/**
	 * table_count goes to the Message constructor. The four-argument constructor leaves that to
	 * Message's no-argument constructor.
	 */
	public LSTabIdTableDetails(int table_count,long snapShotTimeInNanos, boolean fullUpdate, List tables, List deletedTables)
	{
		super(table_count);
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.fullUpdate = fullUpdate;
		this.tables = tables;
		this.deletedTables = deletedTables;
	}
	
	public LSTabIdTableDetails(long snapShotTimeInNanos, boolean fullUpdate, List tables, List deletedTables)
	{
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.fullUpdate = fullUpdate;
		this.tables = tables;
		this.deletedTables = deletedTables;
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
	
	public List getTables()
	{
		return this.tables;
	}

	public void setTables(List tables)
	{
		this.tables = tables;
	}
	
	public List getDeletedTables()
	{
		return this.deletedTables;
	}

	public void setDeletedTables(List deletedTables)
	{
		this.deletedTables = deletedTables;
	}
	
	/**
	 * Tags are |sSTIN- for the snapshot time, |fU- for the flag, |t- and |dT- for the two lists. A
	 * null list prints as null.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("|MN-");
		sb.append(LSTabIdTableDetails.MESSAGE_NAME);
		sb.append("|mN-");sb.append(this.msgNumber);
		sb.append("|sSTIN-");sb.append(this.snapShotTimeInNanos);
		sb.append("|fU-");sb.append(fullUpdate);
		sb.append("|t-");sb.append(this.tables);
		sb.append("|dT-");sb.append(this.deletedTables);
		return sb.toString();
	}	
}
