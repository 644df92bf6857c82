/*
 * Carries changed and deleted table infos under one snapshot time in nanoseconds as a message. It
 * has no full-update flag and no updated list, unlike LSTabIdTableInfoDetails. Both lists are raw
 * and kept by reference. Either constructor or the setters fill the fields, and toString writes
 * them into a pipe-delimited log line.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTableInfoDeltaUpdate extends Message
{
	private static final String MESSAGE_NAME = "LSTableInfoDeltaUpdate";
	/**
	 * The field is named snapShotInNanos, not snapShotTimeInNanos, so its getter, setter and log
	 * tag (|sSIN-) differ from those of the other messages.
	 */
	private long snapShotInNanos;
	private List tableInfos;
	private List deletedTableInfos;
	
	public final String _getMessageName() 
	{
		return LSTableInfoDeltaUpdate.MESSAGE_NAME;
	}

	public LSTableInfoDeltaUpdate()
	{}
	
	/**
	 * updateCount is passed to the Message constructor. The three-argument form leaves that to
	 * Message's no-argument constructor.
	 */
	public LSTableInfoDeltaUpdate(int updateCount,long snapShotInNanos,List tableInfos, List deletedTableInfos)
	{
		super(updateCount);
		this.snapShotInNanos = snapShotInNanos;
		this.tableInfos = tableInfos;
		this.deletedTableInfos = deletedTableInfos;
	}
	
	public LSTableInfoDeltaUpdate(long snapShotInNanos,List tableInfos, List deletedTableInfos)
	{
		this.snapShotInNanos = snapShotInNanos;
		this.tableInfos = tableInfos;
		this.deletedTableInfos = deletedTableInfos;
	}
	
	public long getSnapShotInNanos()
	{
		return this.snapShotInNanos;
	}

	public void setSnapShotInNanos(long snapShotInNanos)
	{
		this.snapShotInNanos = snapShotInNanos;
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
	
	/**
	 * Output order is msgNumber, snapshot time, table infos, deleted table infos. A null list
	 * prints as null.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("|MN-");
		sb.append(LSTableInfoDeltaUpdate.MESSAGE_NAME);
		sb.append("|mN-");sb.append(this.msgNumber);
		sb.append("|sSIN-");sb.append(this.snapShotInNanos);
		sb.append("|tI-");sb.append(this.tableInfos);
		sb.append("|dTI-");sb.append(this.deletedTableInfos);
		return sb.toString();
	}	
}
