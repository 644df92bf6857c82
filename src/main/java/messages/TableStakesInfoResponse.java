/*
 * Carries a level id and two untyped lists, real and play stakes info, as a Message subtype, with
 * getters, setters and a pipe-delimited toString. Values are stored exactly as passed, with no
 * validation or copying.
 */
package messages;

import common.Message;

import java.util.List;

public class TableStakesInfoResponse extends Message {

	private static final String MESSAGE_NAME = "TableStakesInfoResponse";

	/**
	 * Final, so subclasses cannot change the name; it returns the same text that toString uses in
	 * its header.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	private int levelId;
	/**
	 * Raw List with no element type, so callers must cast what they read; the reference is shared
	 * with whoever passed it in.
	 */
	private List realTableStakesInfo;
	private List playTableStakesInfo;

	public TableStakesInfoResponse() {
	}

	public TableStakesInfoResponse(int anMsgNumber, int aLevelId, List aRealTableStakesInfo,
			List aPlayTableStakesInfo) {
		super(anMsgNumber);
		this.levelId = aLevelId;
		this.realTableStakesInfo = aRealTableStakesInfo;
		this.playTableStakesInfo = aPlayTableStakesInfo;
	}

	/**
	 * No message number is passed here, so msgNumber is left to Message's no-arg constructor.
	 */
	public TableStakesInfoResponse(int aLevelId, List aRealTableStakesInfo,
			List aPlayTableStakesInfo) {
		this.levelId = aLevelId;
		this.realTableStakesInfo = aRealTableStakesInfo;
		this.playTableStakesInfo = aPlayTableStakesInfo;
	}

	public int getLevelId() {
		return this.levelId;
	}

	public void setLevelId(int aLevelId) {
		this.levelId = aLevelId;
	}

	public List getRealTableStakesInfo() {
		return this.realTableStakesInfo;
	}

	public void setRealTableStakesInfo(List aRealTableStakesInfo) {
		this.realTableStakesInfo = aRealTableStakesInfo;
	}

	public List getPlayTableStakesInfo() {
		return this.playTableStakesInfo;
	}

	public void setPlayTableStakesInfo(List aPlayTableStakesInfo) {
		this.playTableStakesInfo = aPlayTableStakesInfo;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("|MN-TableStakesInfoResponse|");
		buf.append("mN-").append(msgNumber).append('|');
		buf.append("lI-").append(levelId).append('|');
		// A List appends through its own toString, and a null list appends as "null".
		buf.append("rTSI-").append(realTableStakesInfo).append('|');
		buf.append("pTSI-").append(playTableStakesInfo);
		return buf.toString();
	}
}
