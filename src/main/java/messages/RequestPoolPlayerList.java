/*
 * Request message holding a single int pool id; toString appends it after the fixed name and
 * message number.
 */
package messages;

import common.Message;

/**
 * This class represents message to get pool players from poker server
 * 
 */
public class RequestPoolPlayerList extends Message
{
private static final String MESSAGE_NAME = "RequestPoolPlayerList";
private int poolId;

public RequestPoolPlayerList()
{
}

public RequestPoolPlayerList(int msgNumber,int poolId)
{
	super(msgNumber);
	this.poolId=poolId;
}

/**
 * For callers that set the message number separately; only the pool id is assigned here.
 */
public RequestPoolPlayerList(int poolId)
{
	this.poolId=poolId;
}

@Override
public final String _getMessageName()
{
	return MESSAGE_NAME;
}

public int getPoolId()
{
	return poolId;
}

public void setPoolId(int poolId)
{
	this.poolId=poolId;
}

public String toString()
{
	StringBuffer toStringBuffer=new StringBuffer("|MN-"+MESSAGE_NAME+"|mN-"+msgNumber);
	toStringBuffer.append("|pI-").append(poolId);
	return toStringBuffer.toString();
}

}
