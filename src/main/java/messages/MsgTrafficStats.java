/*
 * Message wrapping a single StringEx of traffic statistics, set by a constructor or the setter and
 * echoed by toString; the StringEx reference is stored as given, not copied.
 */
package messages;

import common.Message;
import common.StringEx;

public class MsgTrafficStats extends Message
{
	private static final String MESSAGE_NAME = "MsgTrafficStats";
	private StringEx trafficStats;

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public MsgTrafficStats()
	{
	}

	public MsgTrafficStats(int msgNumber, StringEx trafficStats)
	{
		super(msgNumber);
		this.trafficStats = trafficStats;
	}

	public MsgTrafficStats(StringEx trafficStats)
	{
		this.trafficStats = trafficStats;
	}

	public StringEx getTrafficStats()
	{
		return trafficStats;
	}

	public void setTrafficStats(StringEx trafficStats)
	{
		this.trafficStats = trafficStats;
	}

	/**
	 * Appends trafficStats through String.valueOf, so an unset field ends the line with |tS-null.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-");
		buffer.append("MsgTrafficStats");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|tS-");
		buffer.append(trafficStats);
		return buffer.toString();
	}
}
