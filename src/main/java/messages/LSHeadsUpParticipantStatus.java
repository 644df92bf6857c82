/*
 * Reports one participant's status as a Message: two ints, participantNo and status, read and
 * written through getters and setters and printed in pipe-delimited form.
 */
package messages;

import common.Message;

public class LSHeadsUpParticipantStatus extends Message {
	
	private static final String MESSAGE_NAME = "LSHeadsUpParticipantStatus";

	/**
	 * Defaults to 0 with the no-argument constructor, so 0 cannot be told apart from an unset
	 * value.
	 */
	private int participantNo;//pN
	private int status;//s
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSHeadsUpParticipantStatus() {
	}

	public LSHeadsUpParticipantStatus(int msgNumber, int participantNo,
			int status) {
		super(msgNumber);
		this.participantNo = participantNo;
		this.status = status;
	}

	public LSHeadsUpParticipantStatus(int participantNo, int status) {
		this.participantNo = participantNo;
		this.status = status;
	}

	public int getParticipantNo() {
		return participantNo;
	}

	public void setParticipantNo(int participantNo) {
		this.participantNo = participantNo;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	
	/**
	 * Example: with msgNumber 0, participantNo 2 and status 1 the output is
	 * |MN-LSHeadsUpParticipantStatus|mN-0|pN-2|s-1; the status key is the single letter s.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSHeadsUpParticipantStatus|mN-");
		sb.append(msgNumber);
		sb.append("|pN-").append(participantNo);
		sb.append("|s-").append(status);
		return sb.toString();
	}
}
