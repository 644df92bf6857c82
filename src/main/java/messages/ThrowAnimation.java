/*
 * Message naming an animation by int id, with a from seat and a to seat, each a byte. Both
 * constructors and the setters store values unchecked, and toString lists them in field order
 * after the message number.
 */
package messages;

import common.Message;

public class ThrowAnimation extends Message {

	private static final String MESSAGE_NAME = "ThrowAnimation";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private int animationId;
	/**
	 * Seat numbers are bytes, so only -128 to 127 fit; a caller casting an int such as 200 gets
	 * -56.
	 */
	private byte fromPlayerSeatNo;
	private byte toPlayerSeatNo;

	public ThrowAnimation() {
	}

	public ThrowAnimation(int anMsgNumber, int anAnimationId, byte aFromPlayerSeatNo,
			byte aToPlayerSeatNo) {
		super(anMsgNumber);
		this.animationId = anAnimationId;
		this.fromPlayerSeatNo = aFromPlayerSeatNo;
		this.toPlayerSeatNo = aToPlayerSeatNo;
	}

	/**
	 * Leaves the message number to Message's no-arg constructor.
	 */
	public ThrowAnimation(int anAnimationId, byte aFromPlayerSeatNo, byte aToPlayerSeatNo) {
		this.animationId = anAnimationId;
		this.fromPlayerSeatNo = aFromPlayerSeatNo;
		this.toPlayerSeatNo = aToPlayerSeatNo;
	}

	public int getAnimationId() {
		return this.animationId;
	}

	public void setAnimationId(int anAnimationId) {
		this.animationId = anAnimationId;
	}

	public byte getFromPlayerSeatNo() {
		return this.fromPlayerSeatNo;
	}

	public void setFromPlayerSeatNo(byte aFromPlayerSeatNo) {
		this.fromPlayerSeatNo = aFromPlayerSeatNo;
	}

	public byte getToPlayerSeatNo() {
		return this.toPlayerSeatNo;
	}

	public void setToPlayerSeatNo(byte aToPlayerSeatNo) {
		this.toPlayerSeatNo = aToPlayerSeatNo;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-ThrowAnimation|");
		buf.append("mN-").append(msgNumber).append('|');
		buf.append("aI-").append(animationId).append('|');
		// The byte widens to int and prints in decimal, so seat 3 shows as "fPSN-3".
		buf.append("fPSN-").append(fromPlayerSeatNo).append('|');
		buf.append("tPSN-").append(toPlayerSeatNo);
		return buf.toString();
	}
}
