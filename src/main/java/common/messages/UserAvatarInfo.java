/*
 * Message subclass holding avatar settings for a user: an id, a custom flag, a checksum string, a
 * cycle start value, an upload count and a Vector of details. Instances are built by either full
 * constructor or by the empty one plus setters, and toString renders each field after its own tag.
 */
package common.messages;

import common.Message;

public class UserAvatarInfo extends Message{
	
	private static final String MESSAGE_NAME = "UserAvatarInfo";
	
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

	private int avatarId;
	private boolean isCustomEnabled;
	private String avatarMD5Sum;
	private long firstUploadedInCycle;
	private int uploadsRemaining;
	/**
	 * Raw Vector with no element type, so callers must cast what they read from it.
	 */
	private java.util.Vector avatarDetails;
	
	public UserAvatarInfo(){
		;
	}
	
	public UserAvatarInfo( int msgNumber, int avatarId, boolean isCustomEnabled, String avatarMD5Sum, long firstUploadedInCycle, int uploadsRemaining, java.util.Vector avatarDetails ){
		super(msgNumber);
		this.avatarId = avatarId;
		this.isCustomEnabled = isCustomEnabled;
		this.avatarMD5Sum = avatarMD5Sum;
		this.firstUploadedInCycle = firstUploadedInCycle;
		this.uploadsRemaining = uploadsRemaining;
		this.avatarDetails = avatarDetails;
	}
	
	/**
	 * Same as the longer constructor but without a message number, so msgNumber is whatever
	 * Message's no-argument constructor sets.
	 */
	public UserAvatarInfo( int avatarId, boolean isCustomEnabled, String avatarMD5Sum, long firstUploadedInCycle, int uploadsRemaining, java.util.Vector avatarDetails ){
		this.avatarId = avatarId;
		this.isCustomEnabled = isCustomEnabled;
		this.avatarMD5Sum = avatarMD5Sum;
		this.firstUploadedInCycle = firstUploadedInCycle;
		this.uploadsRemaining = uploadsRemaining;
		this.avatarDetails = avatarDetails;
	}
	
	public int getAvatarId() {
		return avatarId;
	}

	public void setAvatarId(int avatarId) {
		this.avatarId = avatarId;
	}

	public boolean getIsCustomEnabled() {
		return isCustomEnabled;
	}

	public void setIsCustomEnabled(boolean isCustomEnabled) {
		this.isCustomEnabled = isCustomEnabled;
	}

	public String getAvatarMD5Sum() {
		return avatarMD5Sum;
	}

	public void setAvatarMD5Sum(String avatarMD5Sum) {
		this.avatarMD5Sum = avatarMD5Sum;
	}

	public long getFirstUploadedInCycle() {
		return firstUploadedInCycle;
	}

	public void setFirstUploadedInCycle(long firstUploadedInCycle) {
		this.firstUploadedInCycle = firstUploadedInCycle;
	}

	public int getUploadsRemaining() {
		return uploadsRemaining;
	}

	public void setUploadsRemaining(int uploadsRemaining) {
		this.uploadsRemaining = uploadsRemaining;
	}

	public java.util.Vector getAvatarDetails() {
		return avatarDetails;
	}

	/**
	 * Stores the caller's Vector itself, not a copy, so later changes by either side are seen by
	 * both.
	 */
	public void setAvatarDetails(java.util.Vector avatarDetails) {
		this.avatarDetails = avatarDetails;
	}

	/**
	 * Fields appear in declaration order; the Vector prints through its own toString, as in
	 * |aD-[a, b], and null references print as null.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer("|MN-" + MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|aI-").append(avatarId);
		buffer.append("|iCE-").append(isCustomEnabled);
		buffer.append("|aMDS-").append(avatarMD5Sum);
		buffer.append("|fUIC-").append(firstUploadedInCycle);
		buffer.append("|uR-").append(uploadsRemaining);
		buffer.append("|aD-").append(avatarDetails);
		return buffer.toString();
	}
}
