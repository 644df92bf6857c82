/*
 * Carries three values for a sync add-on break change: the next break time and next level value as
 * longs, and a level change type as an int. The three are stored independently. The class neither
 * compares the break time with any clock nor interprets the change type.
 */
package messages;

import common.Message;

public class LSTourneySyncAddonBreakTimeChange extends Message {

	private final static String MESSAGE_NAME = "LSTourneySyncAddonBreakTimeChange";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSTourneySyncAddonBreakTimeChange() {
	}

	/**
	 * The two long parameters sit side by side, so swapping nextBreakTime and nextLevelValue at a
	 * call site compiles without complaint.
	 */
	public LSTourneySyncAddonBreakTimeChange(int msgNumber, long nextBreakTime, long nextLevelValue, int levelChangeType) {
		super(msgNumber);
		this.nextBreakTime = nextBreakTime;
		this.nextLevelValue = nextLevelValue;
		this.levelChangeType = levelChangeType;
	}

	public LSTourneySyncAddonBreakTimeChange(long nextBreakTime, long nextLevelValue, int levelChangeType) {
		this.nextBreakTime = nextBreakTime;
		this.nextLevelValue = nextLevelValue;
		this.levelChangeType = levelChangeType;
	}

	/**
	 * Stored as a long, so values beyond the int range fit; this class fixes no unit for it.
	 */
	private long nextBreakTime;

	public long getNextBreakTime() {
		return this.nextBreakTime;
	}

	public void setNextBreakTime(long nextBreakTime) {
		this.nextBreakTime = nextBreakTime;
	}

	private long nextLevelValue;

	public long getNextLevelValue() {
		return this.nextLevelValue;
	}

	public void setNextLevelValue(long nextLevelValue) {
		this.nextLevelValue = nextLevelValue;
	}

	/**
	 * Kept as an int code, with no check on which values are allowed.
	 */
	private int levelChangeType;

	public int getLevelChangeType() {
		return this.levelChangeType;
	}

	public void setLevelChangeType(int levelChangeType) {
		this.levelChangeType = levelChangeType;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSTourneySyncAddonBreakTimeChange|mN-");
		sb.append(this.msgNumber);
		// For 90000, 200 and 1, the text after the message number is |nBT-90000|nLV-200|lCT-1.
		sb.append("|nBT-").append(this.nextBreakTime);
		sb.append("|nLV-").append(this.nextLevelValue);
		sb.append("|lCT-").append(this.levelChangeType);
		return sb.toString();
	}
}
