/*
 * Names one mtctId in a Message, with a getter, a setter and a pipe-delimited toString under the
 * key mI.
 */
package messages;

import common.Message;

public class LSMTCTDeleteEvent extends Message {
	
	private static final String MESSAGE_NAME = "LSMTCTDeleteEvent";

	private int mtctId; //mI
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSMTCTDeleteEvent() {
	}

	public LSMTCTDeleteEvent(int msgNumber, int mtctId) {
		super(msgNumber);
		this.mtctId = mtctId;
	}

	public LSMTCTDeleteEvent(int mtctId) {
		this.mtctId = mtctId;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}
	
	/**
	 * Example: msgNumber 2 and mtctId 30 give |MN-LSMTCTDeleteEvent|mN-2|mI-30.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSMTCTDeleteEvent|mN-");
		sb.append(msgNumber);
		sb.append("|mI-").append(mtctId);
		return sb.toString();
	}
}
