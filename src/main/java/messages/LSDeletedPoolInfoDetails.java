/*
 * Holds one pool id as a Message subclass. The id is read and written through a getter and setter,
 * and toString prints it as a pipe-delimited string under the key pI.
 */
package messages;

import common.Message;

public class LSDeletedPoolInfoDetails extends Message {
	
	private static final String MESSAGE_NAME = "LSDeletedPoolInfoDetails";

	private int poolId; //pI
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSDeletedPoolInfoDetails() {
	}

	public LSDeletedPoolInfoDetails(int msgNumber, int poolId) {
		super(msgNumber);
		this.poolId = poolId;
	}

	public LSDeletedPoolInfoDetails(int poolId) {
		this.poolId = poolId;
	}

	public int getPoolId() {
		return poolId;
	}

	public void setPoolId(int poolId) {
		this.poolId = poolId;
	}
	
	/**
	 * Example: with msgNumber 3 and poolId 7 the result is |MN-LSDeletedPoolInfoDetails|mN-3|pI-7.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSDeletedPoolInfoDetails|mN-");
		sb.append(msgNumber);
		sb.append("|pI-").append(poolId);
		return sb.toString();
	}
}
