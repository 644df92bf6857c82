/*
 * Carries table-info entries for one snapshot time in nanoseconds as a message. It holds three raw
 * lists (current, deleted and updated table infos) and a flag that marks the update as full.
 * Either constructor or the setters fill the fields, and the getters return the same list objects
 * the caller passed in, since nothing is copied. toString renders all fields as one pipe-separated
 * line.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTabIdTableInfoDetails extends Message
{
	private static final String MESSAGE_NAME = "LSTabIdTableInfoDetails";
	private long snapShotTimeInNanos;
	private boolean fullUpdate;
	private List tableInfos;
	private List deletedTableInfos;
	/**
	 * Third list, separate from tableInfos and deletedTableInfos. A receiver reading all three
	 * must check each list for null on its own.
	 */
	private List updatedTableInfos;
	
	public final String _getMessageName() 
	{
		return LSTabIdTableInfoDetails.MESSAGE_NAME;
	}

	public LSTabIdTableInfoDetails()
	{}
	
	/**
	 * table_count is passed to the Message constructor. The five-argument constructor leaves that
	 * to Message's no-argument constructor. Argument order matches the field order: time, flag,
	 * then the three lists.
	 */
	public LSTabIdTableInfoDetails(int table_count,long snapShotTimeInNanos, boolean fullUpdate, List tableInfos, List deletedTableInfos, List updatedTableInfos)
	{
		super(table_count);
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.fullUpdate = fullUpdate;
		this.tableInfos = tableInfos;
		this.deletedTableInfos = deletedTableInfos;
		this.updatedTableInfos = updatedTableInfos;
	}
	
	public LSTabIdTableInfoDetails(long snapShotTimeInNanos, boolean fullUpdate, List tableInfos, List deletedTableInfos, List updatedTableInfos)
	{
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.fullUpdate = fullUpdate;
		this.tableInfos = tableInfos;
		this.deletedTableInfos = deletedTableInfos;
		this.updatedTableInfos = updatedTableInfos;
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
	
	public List getTableInfos()
	{
		return this.tableInfos;
	}

	public void setTableInfos(List tableInfos)
	{
		this.tableInfos = tableInfos;
	}
	
	public List getDeletedTableInfos()
	{
		return this.deletedTableInfos;
	}

	public void setDeletedTableInfos(List deletedTableInfos)
	{
		this.deletedTableInfos = deletedTableInfos;
	}
	
	public List getUpdatedTableInfos()
	{
		return this.updatedTableInfos;
	}

	public void setUpdatedTableInfos(List updatedTableInfos)
	{
		this.updatedTableInfos = updatedTableInfos;
	}
	
	/**
	 * Tags are |tI-, |dTI- and |uTI- for the three lists. For example, with empty lists the tail
	 * of the line reads |tI-[]|dTI-[]|uTI-[] for the usual List implementations, and a null list
	 * prints as null.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("|MN-");
		sb.append(LSTabIdTableInfoDetails.MESSAGE_NAME);
		sb.append("|mN-");sb.append(this.msgNumber);
		sb.append("|sSTIN-");sb.append(this.snapShotTimeInNanos);
		sb.append("|fU-");sb.append(fullUpdate);
		sb.append("|tI-");sb.append(this.tableInfos);
		sb.append("|dTI-");sb.append(this.deletedTableInfos);
		sb.append("|uTI-");sb.append(this.updatedTableInfos);
		return sb.toString();
	}	
}
