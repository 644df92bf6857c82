/*
 * Holds five values as a Message: mtctId, fxSnapshotId, isRealMessage, conversationId and
 * targetSNGId. Both argument constructors set all five, and setters replace any of them with no
 * checks. toString renders them on one pipe-delimited line.
 */
package messages;

import common.Message;

public class MTCTUnRegister extends Message{
	private static final String MESSAGE_NAME = "MTCTUnRegister";
	private int mtctId;
	private long fxSnapshotId;
	private boolean isRealMessage;
	private long conversationId;
	private int targetSNGId;
	
	/**
	 * Returns the fixed MESSAGE_NAME whatever the field values, and final keeps subclasses from
	 * changing it.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	/**
	 * Leaves every field at its Java default (0, 0L, false), so toString shows zeros and false
	 * until setters run.
	 */
	public MTCTUnRegister() {
        super();
    }

    public MTCTUnRegister(int msgNum, int mtctId, long fxSnapshotId, boolean isRealMessage, long conversationId, int targetSNGId) {
        super(msgNum);
        this.mtctId = mtctId;
        this.fxSnapshotId = fxSnapshotId;
        this.isRealMessage = isRealMessage;
        this.conversationId = conversationId;
        this.targetSNGId = targetSNGId;
    }

    /**
     * Does the same assignments as the numbered constructor, but super() leaves msgNumber to
     * Message's no-argument constructor.
     */
    public MTCTUnRegister(int mtctId, long fxSnapshotId, boolean isRealMessage, long conversationId, int targetSNGId) {
        super();
        this.mtctId = mtctId;
        this.fxSnapshotId = fxSnapshotId;
        this.isRealMessage = isRealMessage;
        this.conversationId = conversationId;		
        this.targetSNGId = targetSNGId;
    }
    
    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }
    
    public long getFxSnapshotId() {
        return fxSnapshotId;
    }

    public void setFxSnapshotId(long fxSnapshotId) {
        this.fxSnapshotId = fxSnapshotId;
    }
    
    public boolean getIsRealMessage() {
        return isRealMessage;
    }

    public void setIsRealMessage(boolean isRealMessage) {
        this.isRealMessage = isRealMessage;
    }
    
    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }
    
    public int getTargetSNGId() {
        return targetSNGId;
    }

    public void setTargetSNGId(int targetSNGId) {
        this.targetSNGId = targetSNGId;
    }
    
    /**
     * Keys follow field order. For example, msgNumber 3, mtctId 7, fxSnapshotId 9, true, 11 and 2
     * give |MN-MTCTUnRegister|mN-3|mI-7|fSI-9|iRM-true|cI-11|tSNGI-2.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer("|MN-MTCTUnRegister|mN-");
         buf.append(msgNumber);
         buf.append("|mI-").append(mtctId);
         buf.append("|fSI-").append(fxSnapshotId);
         buf.append("|iRM-").append(isRealMessage);
         buf.append("|cI-").append(conversationId);
         buf.append("|tSNGI-").append(targetSNGId);
        return buf.toString();
    }

	/**
	 * Returns true unconditionally, so every instance answers the same.
	 */
	public boolean isPrivileged() {
		return true;
	}
}
