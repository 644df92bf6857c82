/*
 * Holds pause and resume settings, namely pauseType, pauseValue, resumeTime, resumeLevel and
 * displayType, as a Message with constructors, accessors and a toString. This code gives the int
 * codes no meaning; it only stores and prints them.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class LSMultiDayWiseData extends Message {
	private static final String MESSAGE_NAME = "LSMultiDayWiseData";
	/**
	 * pauseType and displayType are plain ints with no range check, so any value set here is
	 * carried as is.
	 */
	private int pauseType;
	private int pauseValue;
	private Timestamp resumeTime;
	private int resumeLevel;
	private int displayType;
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	public LSMultiDayWiseData() { super();
	}
	/**
	 * Passes msgNumber to Message and assigns the five settings; the next constructor does the
	 * same without a message number, relying on the implicit super().
	 */
	public LSMultiDayWiseData(int msgNumber, int pauseType, int pauseValue, Timestamp resumeTime, int resumeLevel, int displayType) { super(msgNumber);
		this.pauseType = pauseType;
		this.pauseValue = pauseValue;
		this.resumeTime = resumeTime;
		this.resumeLevel = resumeLevel;
		this.displayType = displayType;
	} 
	public LSMultiDayWiseData(int pauseType, int pauseValue, Timestamp resumeTime, int resumeLevel, int displayType) {
		this.pauseType = pauseType;
		this.pauseValue = pauseValue;
		this.resumeTime = resumeTime;
		this.resumeLevel = resumeLevel;
		this.displayType = displayType;
	} 
	public int getPauseType() {
		return pauseType;
	} 
	public void setPauseType(int pauseType) {
		this.pauseType = pauseType;
	} 
	public int getPauseValue() {
		return pauseValue;
	} 
	public void setPauseValue(int pauseValue) {
		this.pauseValue = pauseValue;
	} 
	public Timestamp getResumeTime() {
		return resumeTime;
	} 
	public void setResumeTime(Timestamp resumeTime) {
		this.resumeTime = resumeTime;
	} 
	public int getResumeLevel() {
		return resumeLevel;
	} 
	public void setResumeLevel(int resumeLevel) {
		this.resumeLevel = resumeLevel;
	} 
	public int getDisplayType() {
		return displayType;
	} 
	public void setDisplayType(int displayType) {
		this.displayType = displayType;
	} 
	/**
	 * Example: pauseType 1, pauseValue 30 and a null resumeTime give |pT-1|pV-30|rT-null after the
	 * mN- pair.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-LSMultiDayWiseData|");

		buffer.append("mN-").append(msgNumber);
		buffer.append("|pT-").append(pauseType);
		buffer.append("|pV-").append(pauseValue);
		buffer.append("|rT-").append(resumeTime);
		buffer.append("|rL-").append(resumeLevel);
		buffer.append("|dT-").append(displayType);
		return buffer.toString();
	} 
}
