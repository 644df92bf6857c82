/*
 * Carries a table-info update: a snapshot time, a fullUpdate flag, lists of current and deleted
 * table infos, and a clear-all flag, all on a Message. Nothing here merges, orders or validates
 * them. Both lists are raw and kept by reference, so how a receiver combines fullUpdate with the
 * deleted list is decided elsewhere.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * Class ResponseTableInfoDetailsList
 */
public class ResponseTableInfoDetailsList extends Message
{
	private static final String MESSAGE_NAME = "ResponseTableInfoDetailsList";
	@Override
	public final String _getMessageName()	{return MESSAGE_NAME;}

	/**
	 * Any long is accepted, including zero or negative; no clock or unit check is attached to it
	 * here.
	 */
	private long snapShotTimeInNanos;
	private boolean fullUpdate;
	private List tableInfos;
	private List deletedTableInfos;
	private boolean clearAllTabIdSnapShots;


	// Constructors

	public ResponseTableInfoDetailsList()
	{
	}
	
	public ResponseTableInfoDetailsList(int msgNumber,
										long snapShotTimeInNanos, 
										boolean fullUpdate, 
										List tableInfos,
										List deletedTableInfos,
										boolean clearAllTabIdSnapShots)
	{
		super(msgNumber);
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.fullUpdate = fullUpdate;
		this.tableInfos = tableInfos;
		this.deletedTableInfos = deletedTableInfos;
		this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
	}

	/**
	 * Sets the same five fields; the message number stays at what Message's no-argument
	 * constructor sets.
	 */
	public ResponseTableInfoDetailsList(long snapShotTimeInNanos, 
										boolean fullUpdate, 
										List tableInfos,
										List deletedTableInfos,
										boolean clearAllTabIdSnapShots)
	{
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.fullUpdate = fullUpdate;
		this.tableInfos = tableInfos;
		this.deletedTableInfos = deletedTableInfos;
		this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
	}


	// Accessors

	public long getSnapShotTimeInNanos()
	{
		return snapShotTimeInNanos;
	}

	public void setSnapShotTimeInNanos(long snapShotTimeInNanos)
	{
		this.snapShotTimeInNanos = snapShotTimeInNanos;
	}


	public boolean getFullUpdate()
	{
		return fullUpdate;
	}
	
	public void setFullUpdate(boolean fullUpdate)
	{
		this.fullUpdate = fullUpdate;
	}
	
	
	public List getTableInfos()
	{
		return tableInfos;
	}
	
	public void setTableInfos(List tableInfos)
	{
		this.tableInfos = tableInfos;
	}

	
	public List getDeletedTableInfos()
	{
		return deletedTableInfos;
	}
	
	public void setDeletedTableInfos(List deletedTableInfos)
	{
		this.deletedTableInfos = deletedTableInfos;
	}
	
	
	public boolean getClearAllTabIdSnapShots()
	{
		return clearAllTabIdSnapShots;
	}
	
	public void setClearAllTabIdSnapShots(boolean clearAllTabIdSnapShots)
	{
		this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
	}
	
	
	/**
	 * To String Method.
	 */
	public String toString()
	{
		// Output order is time, fullUpdate, tableInfos, deletedTableInfos, then the flag. For
		// example, time 0, fullUpdate true, two empty ArrayLists and false give
		// "|sSTIN-0|fU-true|tI-[]|dTI-[]|cATISS-false" after the name and number.
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|sSTIN-").append(snapShotTimeInNanos);
		buffer.append("|fU-").append(fullUpdate);
		buffer.append("|tI-").append(tableInfos);
		buffer.append("|dTI-").append(deletedTableInfos);
		buffer.append("|cATISS-").append(clearAllTabIdSnapShots);
		return buffer.toString();
	}
}
