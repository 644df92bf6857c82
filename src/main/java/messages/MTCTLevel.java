/*
 * Describes one level as a level number, an int blindLevelValue and three long amounts for small
 * blind, big blind and ante. All five are stored as given by either constructor or the setters,
 * and toString prints them after the message number.
 */
package messages;

import common.Message;


public class MTCTLevel extends Message
{
	private static final String MESSAGE_NAME = "MTCTLevel";
	

	final public String _getMessageName()
	{
		return "MTCTLevel";
	}
	
	private int level;

	/**
	 * Kept separately from level; nothing here derives one from the other or keeps them equal.
	 */
	private int blindLevelValue;

	/**
	 * The three amounts are independent longs; the class does not enforce smallBlind <= bigBlind
	 * or a non-negative ante.
	 */
	private long smallBlind;

	private long bigBlind;

	private long ante;

	public MTCTLevel()
	{
	}

	public MTCTLevel(int messageNumber, int level, int blindLevelValue, long smallBlind, long bigBlind, long ante)
	{
		super(messageNumber);
		this.level = level;
		this.blindLevelValue = blindLevelValue;
		this.smallBlind = smallBlind;
		this.bigBlind = bigBlind;
		this.ante = ante;
	}

	public MTCTLevel(int level, int blindLevelValue, long smallBlind, long bigBlind, long ante)
	{
		this.level = level;
		this.blindLevelValue = blindLevelValue;
		this.smallBlind = smallBlind;
		this.bigBlind = bigBlind;
		this.ante = ante;
	}

	public int getLevel()
	{
		return level;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}

	public int getBlindLevelValue()
	{
		return blindLevelValue;
	}

	public void setBlindLevelValue(int blindLevelValue)
	{
		this.blindLevelValue = blindLevelValue;
	}

	public long getSmallBlind()
	{
		return smallBlind;
	}

	public void setSmallBlind(long smallBlind)
	{
		this.smallBlind = smallBlind;
	}

	public long getBigBlind()
	{
		return bigBlind;
	}

	public void setBigBlind(long bigBlind)
	{
		this.bigBlind = bigBlind;
	}

	public long getAnte()
	{
		return ante;
	}

	public void setAnte(long ante)
	{
		this.ante = ante;
	}

	/**
	 * For example, level 4, blindLevelValue 4, blinds 100 and 200 and ante 25 end the line with
	 * |l-4|bLV-4|sB-100|bB-200|a-25.
	 */
	public String toString()
	{
		StringBuffer buff = new StringBuffer("|MN-MTCTLevel");
		buff.append("|mN-").append(msgNumber);
		buff.append("|l-").append(level);
		buff.append("|bLV-").append(blindLevelValue);
		buff.append("|sB-").append(smallBlind);
		buff.append("|bB-").append(bigBlind);
		buff.append("|a-").append(ante);
		return buff.toString();
	}
}
