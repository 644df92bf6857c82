/*
 * Carries a list of delta events for one tabId, with a snapshot time in nanoseconds, as a message.
 * Its fields match LSTabIdTableInfoDeltaUpdate exactly, and only the message name differs. The
 * fields are filled through either constructor or the setters, and toString gives a pipe-delimited
 * log line.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTableDetailsDeltaUpdate extends Message
{
	private static final String MESSAGE_NAME = "LSTableDetailsDeltaUpdate";
	private int tabId;
	private long snapShotTimeInNanos;
	/**
	 * Raw List held by reference and not copied, so readers cast its items.
	 */
	private List deltaEvents;
	
	public final String _getMessageName() 
	{
		return LSTableDetailsDeltaUpdate.MESSAGE_NAME;
	}

	public LSTableDetailsDeltaUpdate()
	{}
	
	/**
	 * msgCount is passed to the Message constructor. The three-argument form leaves that to
	 * Message's no-argument constructor.
	 */
	public LSTableDetailsDeltaUpdate(int msgCount, int tabId, long snapShotTimeInNanos, List deltaEvents)
	{
		super(msgCount);
		this.tabId = tabId;
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.deltaEvents = deltaEvents;
	}
	
	public LSTableDetailsDeltaUpdate(int tabId, long snapShotTimeInNanos, List deltaEvents)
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
	 * The output differs from LSTabIdTableInfoDeltaUpdate only in the |MN- name, so logs tell the
	 * two apart by that tag alone.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("|MN-");
		sb.append(LSTableDetailsDeltaUpdate.MESSAGE_NAME);
		sb.append("|mN-");sb.append(this.msgNumber);
		sb.append("|tI-");sb.append(this.tabId);
		sb.append("|sSTIN-");sb.append(this.snapShotTimeInNanos);
		sb.append("|dE-");sb.append(this.deltaEvents);
		return sb.toString();
	}	
}
