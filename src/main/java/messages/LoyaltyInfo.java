/*
 * Holds a loyalty snapshot as a message: a points-enabled flag, a status string and an int points
 * count, with getters, setters and a trace-format toString.
 */
package messages;

import common.Message;


public class LoyaltyInfo extends Message
{
	private static final String MESSAGE_NAME = "LoyaltyInfo";
	

	final public String _getMessageName()
	{
		return "LoyaltyInfo";
	}
	
	/**
	 * The accessors are named getIsPointsEnabled and setIsPointsEnabled, so JavaBeans
	 * introspection sees a property called isPointsEnabled, not pointsEnabled.
	 */
	private boolean isPointsEnabled;

	private String vipStatus;

	/**
	 * An int, so the count tops out at 2147483647; nothing here rejects negative values.
	 */
	private int partyPoints;

	public LoyaltyInfo()
	{
	}

	public LoyaltyInfo(int messageNumber, boolean isPointsEnabled, String vipStatus, int partyPoints)
	{
		super(messageNumber);
		this.isPointsEnabled = isPointsEnabled;
		this.vipStatus = vipStatus;
		this.partyPoints = partyPoints;
	}

	public LoyaltyInfo(boolean isPointsEnabled, String vipStatus, int partyPoints)
	{
		this.isPointsEnabled = isPointsEnabled;
		this.vipStatus = vipStatus;
		this.partyPoints = partyPoints;
	}

	public boolean getIsPointsEnabled()
	{
		return isPointsEnabled;
	}

	public void setIsPointsEnabled(boolean isPointsEnabled)
	{
		this.isPointsEnabled = isPointsEnabled;
	}

	public String getVipStatus()
	{
		return vipStatus;
	}

	public void setVipStatus(String vipStatus)
	{
		this.vipStatus = vipStatus;
	}

	public int getPartyPoints()
	{
		return partyPoints;
	}

	public void setPartyPoints(int partyPoints)
	{
		this.partyPoints = partyPoints;
	}

	/**
	 * For example, enabled, status "GOLD" and 250 points end the line with
	 * |iPE-true|vS-GOLD|pP-250.
	 */
	public String toString()
	{
		StringBuffer buff = new StringBuffer("|MN-LoyaltyInfo");
		buff.append("|mN-").append(msgNumber);
		buff.append("|iPE-").append(isPointsEnabled);
		buff.append("|vS-").append(vipStatus);
		buff.append("|pP-").append(partyPoints);
		return buff.toString();
	}
}
