/*
 * Carries a list of delta events for one tabId, stamped with a snapshot time in nanoseconds, as a
 * message. Unlike the detail messages it has no full-update flag and no deleted list, only the
 * events themselves. Fields are filled by a constructor or the setters, and toString gives a
 * pipe-delimited log line.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTabIdTableInfoDeltaUpdate extends Message
{
	private static final String MESSAGE_NAME = "LSTabIdTableInfoDeltaUpdate";
	private int tabId;
	private long snapShotTimeInNanos;
	/**
	 * Raw List held by reference, so callers cast its items when they read them.
	 */
	private List deltaEvents;
	
	public final String _getMessageName() 
	{
		return LSTabIdTableInfoDeltaUpdate.MESSAGE_NAME;
	}

	public LSTabIdTableInfoDeltaUpdate()
	{}
	
	/**
	 * msgCount goes to the Message constructor. The three-argument form leaves it to Message's
	 * no-argument constructor.
	 */
	public LSTabIdTableInfoDeltaUpdate(int msgCount,int tabId,long snapShotTimeInNanos, List deltaEvents)
	{
		super(msgCount);
		this.tabId = tabId;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.deltaEvents = deltaEvents;
	}
	
	public LSTabIdTableInfoDeltaUpdate(int tabId,long snapShotTimeInNanos,List deltaEvents)
	{
		this.tabId = tabId;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.deltaEvents = deltaEvents;
	}
	
	public int getTabId()
	{
		return this.tabId;
	}

	public void setTabId(int tabId)
	{
		this.tabId = tabId;
	}
	
	public long getSnapShotTimeInNanos()
	{
		return this.snapShotTimeInNanos;
	}

	public void setSnapShotTimeInNanos(long snapShotTimeInNanos)
	{
		this.snapShotTimeInNanos = snapShotTimeInNanos;
	}
	
	public List getDeltaEvents()
	{
		return this.deltaEvents;
	}

	public void setDeltaEvents(List deltaEvents)
	{
		this.deltaEvents = deltaEvents;
	}
	
	/**
	 * Output order is msgNumber, tabId (tag |tI-), snapshot time, then the events list. A null
	 * list prints as null.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("|MN-");
		sb.append(LSTabIdTableInfoDeltaUpdate.MESSAGE_NAME);
		sb.append("|mN-");sb.append(this.msgNumber);
		sb.append("|tI-");sb.append(this.tabId);
		sb.append("|sSTIN-");sb.append(this.snapShotTimeInNanos);
		sb.append("|dE-");sb.append(this.deltaEvents);
		return sb.toString();
	}	
}
