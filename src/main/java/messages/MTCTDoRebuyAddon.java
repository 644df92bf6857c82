/*
 * Carries a rebuy/addon request as three independent values: a boolean addon flag, an int count
 * and a long conversation id. Either constructor or the setters fill them, with no checks between
 * them, and toString prints all three after the message number.
 */
package messages;

import common.Message;


public class MTCTDoRebuyAddon extends Message
{
	private static final String MESSAGE_NAME = "MTCTDoRebuyAddon";
	

	final public String _getMessageName()
	{
		return "MTCTDoRebuyAddon";
	}
	
	/**
	 * Just a boolean; the class does not require numberOfAddons to be zero or positive for either
	 * value of the flag.
	 */
	private boolean addon;

	private int numberOfAddons;

	/**
	 * A long id stored as given; setting it does not affect the other fields.
	 */
	private long conversationId;

	public MTCTDoRebuyAddon()
	{
	}

	public MTCTDoRebuyAddon(int messageNumber, boolean addon, int numberOfAddons, long conversationId)
	{
		super(messageNumber);
		this.addon = addon;
		this.numberOfAddons = numberOfAddons;
		this.conversationId = conversationId;
	}

	public MTCTDoRebuyAddon(boolean addon, int numberOfAddons, long conversationId)
	{
		this.addon = addon;
		this.numberOfAddons = numberOfAddons;
		this.conversationId = conversationId;
	}

	public boolean getAddon()
	{
		return addon;
	}

	public void setAddon(boolean addon)
	{
		this.addon = addon;
	}

	public int getNumberOfAddons()
	{
		return numberOfAddons;
	}

	public void setNumberOfAddons(int numberOfAddons)
	{
		this.numberOfAddons = numberOfAddons;
	}

	public long getConversationId()
	{
		return conversationId;
	}

	public void setConversationId(long conversationId)
	{
		this.conversationId = conversationId;
	}

	/**
	 * For example, addon true, 2 addons and conversation id 9001 end the line with
	 * |a-true|nOA-2|cI-9001.
	 */
	public String toString()
	{
		StringBuffer buff = new StringBuffer("|MN-MTCTDoRebuyAddon");
		buff.append("|mN-").append(msgNumber);
		buff.append("|a-").append(addon);
		buff.append("|nOA-").append(numberOfAddons);
		buff.append("|cI-").append(conversationId);
		return buff.toString();
	}
}
