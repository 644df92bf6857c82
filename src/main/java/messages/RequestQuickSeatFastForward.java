/*
 * Request message carrying seven int criteria for a fast-forward quick seat: request id, game
 * type, limit type, lower stakes or blinds, max seats, speed type and buy-in value. Values are
 * stored exactly as passed, with no validation. toString writes each one behind a short tag in
 * declaration order, after the fixed name and message number.
 */
package messages;

import common.Message;

public class RequestQuickSeatFastForward extends Message
{
private static final String MESSAGE_NAME = "RequestQuickSeatFastForward";

/**
 * A caller-chosen id, exposed only through the getter and toString; nothing in this class
 * generates or checks it.
 */
private int requestId;
private int gameType;
private int limitType;
private int lowerStakesOrBlinds;
private int maxSeats;
private int speedType;
/**
 * Held as an int, so the buy-in cannot exceed 2147483647, unlike the long buy-in fields of the
 * ring quick-seat request.
 */
private int buyInValue;

public RequestQuickSeatFastForward()
{
}

public RequestQuickSeatFastForward(int msgNumber, int requestId,int gameType,int limitType,int lowerStakesOrBlinds,int maxSeats,int speedType,int buyInValue)
{
	super(msgNumber);
	this.requestId=requestId;
	this.gameType=gameType;
	this.limitType=limitType;
	this.lowerStakesOrBlinds=lowerStakesOrBlinds;
	this.maxSeats=maxSeats;
	this.speedType=speedType;
	this.buyInValue=buyInValue;
}

/**
 * Same assignments without a message number, which is left to Message's no-argument constructor.
 */
public RequestQuickSeatFastForward(int requestId,int gameType,int limitType,int lowerStakesOrBlinds,int maxSeats,int speedType,int buyInValue)
{
	this.requestId=requestId;
	this.gameType=gameType;
	this.limitType=limitType;
	this.lowerStakesOrBlinds=lowerStakesOrBlinds;
	this.maxSeats=maxSeats;
	this.speedType=speedType;
	this.buyInValue=buyInValue;
}

@Override
public final String _getMessageName()
{
	return MESSAGE_NAME;
}

public int getRequestId()
{
	return requestId;
}

public void setRequestId(int requestId)
{
	this.requestId=requestId;
}

public int getGameType()
{
	return gameType;
}

public void setGameType(int gameType)
{
	this.gameType=gameType;
}

public int getLimitType()
{
	return limitType;
}

public void setLimitType(int limitType)
{
	this.limitType=limitType;
}

public int getLowerStakesOrBlinds()
{
	return lowerStakesOrBlinds;
}

public void setLowerStakesOrBlinds(int lowerStakesOrBlinds)
{
	this.lowerStakesOrBlinds=lowerStakesOrBlinds;
}

public int getMaxSeats()
{
	return maxSeats;
}

public void setMaxSeats(int maxSeats)
{
	this.maxSeats=maxSeats;
}

public int getSpeedType()
{
	return speedType;
}

public void setSpeedType(int speedType)
{
	this.speedType=speedType;
}

public int getBuyInValue()
{
	return buyInValue;
}

public void setBuyInValue(int buyInValue)
{
	this.buyInValue=buyInValue;
}

public String toString()
{
	// Example: msgNumber 1 and fields 5,2,1,10,6,3,100 give
	// |MN-RequestQuickSeatFastForward|mN-1|rI-5|gT-2|lT-1|lSOB-10|mS-6|sT-3|bIV-100.
	StringBuffer toStringBuffer=new StringBuffer("|MN-"+MESSAGE_NAME+"|mN-"+msgNumber);
	toStringBuffer.append("|rI-").append(requestId);
	toStringBuffer.append("|gT-").append(gameType);
	toStringBuffer.append("|lT-").append(limitType);
	toStringBuffer.append("|lSOB-").append(lowerStakesOrBlinds);
	toStringBuffer.append("|mS-").append(maxSeats);
	toStringBuffer.append("|sT-").append(speedType);
	toStringBuffer.append("|bIV-").append(buyInValue);
	return toStringBuffer.toString();
}
}
