/*
 * Reports a location status byte, two join-allowed flags and an error code together as one
 * message. Values are set through the constructors or setters and are not checked against each
 * other. toString emits all four after the name and number.
 */
package messages;

import common.Message;

public class UserLocationStatus extends Message {

	private static final String MESSAGE_NAME = "UserLocationStatus";

	/**
	 * No field has an initializer, so with the no-argument constructor both flags start false and
	 * the byte and int start at 0.
	 */
	private boolean isRMJoinTableAllowed;
	private byte locationStatus;
	private boolean isPMJoinTableAllowed;
	private int errorCode;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public UserLocationStatus() {
		super();
	}

	/**
	 * Two booleans are split by the byte, so only the isRM and isPM flags could be swapped by
	 * mistake, and the compiler would not catch it.
	 */
	public UserLocationStatus(int msgNumber, boolean isRMJoinTableAllowed, byte locationStatus, boolean isPMJoinTableAllowed, int errorCode) {
		super(msgNumber);

		this.isRMJoinTableAllowed = isRMJoinTableAllowed;
		this.locationStatus = locationStatus;
		this.isPMJoinTableAllowed = isPMJoinTableAllowed;
		this.errorCode = errorCode;
	}

	public UserLocationStatus(boolean isRMJoinTableAllowed, byte locationStatus, boolean isPMJoinTableAllowed, int errorCode) {
		super();

		this.isRMJoinTableAllowed = isRMJoinTableAllowed;
		this.locationStatus = locationStatus;
		this.isPMJoinTableAllowed = isPMJoinTableAllowed;
		this.errorCode = errorCode;
	}

	/**
	 * The getter names keep the is prefix, giving getIs... instead of the isX() form.
	 */
	public boolean getIsRMJoinTableAllowed() {
		return this.isRMJoinTableAllowed;
	}

	public void setIsRMJoinTableAllowed(boolean isRMJoinTableAllowed) {
		this.isRMJoinTableAllowed = isRMJoinTableAllowed;
	}

	public byte getLocationStatus() {
		return this.locationStatus;
	}

	public void setLocationStatus(byte locationStatus) {
		this.locationStatus = locationStatus;
	}

	public boolean getIsPMJoinTableAllowed() {
		return this.isPMJoinTableAllowed;
	}

	public void setIsPMJoinTableAllowed(boolean isPMJoinTableAllowed) {
		this.isPMJoinTableAllowed = isPMJoinTableAllowed;
	}

	public int getErrorCode() {
		return this.errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * For example, (2, true, (byte)1, false, 0) renders as
	 * |MN-UserLocationStatus|mN-2|iRMJTA-true|lS-1|iPMJTA-false|eC-0.
	 */
	public String toString() {
		StringBuffer ddh = new StringBuffer();
		ddh.append("|MN-");
		ddh.append(MESSAGE_NAME);
		ddh.append("|mN-");
		ddh.append(msgNumber);
		ddh.append("|iRMJTA-");
		ddh.append(isRMJoinTableAllowed);
		ddh.append("|lS-");
		ddh.append(locationStatus);
		ddh.append("|iPMJTA-");
		ddh.append(isPMJoinTableAllowed);
		ddh.append("|eC-");
		ddh.append(errorCode);
		return ddh.toString();
	}
}
