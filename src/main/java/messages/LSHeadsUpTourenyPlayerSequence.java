/*
 * Carries an mtctId, a bye-round flag and a raw ordered List as one Message. toString prints them
 * under mI, iBR and oL.
 */
package messages;

import common.Message;

import java.util.List;

public class LSHeadsUpTourenyPlayerSequence extends Message {
	
	private static final String MESSAGE_NAME = "LSHeadsUpTourenyPlayerSequence";

	private int mtctId; //mI
	/**
	 * Exposed through getIsByeRound and setIsByeRound. It is false when the no-argument
	 * constructor is used.
	 */
	private boolean isByeRound; //iBR
	/**
	 * Held by reference and untyped. Its element order is whatever the caller supplied, since
	 * nothing here sorts or copies it.
	 */
	private List orderList; //oL
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSHeadsUpTourenyPlayerSequence() {
	}

	public LSHeadsUpTourenyPlayerSequence(int msgNumber, int mtctId,
			boolean isByeRound, List orderList) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.isByeRound = isByeRound;
		this.orderList = orderList;
	}

	public LSHeadsUpTourenyPlayerSequence(int mtctId, boolean isByeRound,
			List orderList) {
		this.mtctId = mtctId;
		this.isByeRound = isByeRound;
		this.orderList = orderList;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public boolean getIsByeRound() {
		return isByeRound;
	}

	public void setIsByeRound(boolean isByeRound) {
		this.isByeRound = isByeRound;
	}

	public List getOrderList() {
		return orderList;
	}

	public void setOrderList(List orderList) {
		this.orderList = orderList;
	}
	
	/**
	 * Example: mtctId 9, isByeRound true and a list [4, 8] give
	 * |MN-LSHeadsUpTourenyPlayerSequence|mN-0|mI-9|iBR-true|oL-[4, 8] when msgNumber is 0.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSHeadsUpTourenyPlayerSequence|mN-");
		sb.append(msgNumber);
		sb.append("|mI-").append(mtctId);
		sb.append("|iBR-").append(isByeRound);
		sb.append("|oL-").append(orderList);
		return sb.toString();
	}
}
