/*
 * Holds one triple of ints, startRange, endRange and value, as a Message, and only stores and
 * prints them.
 */
package messages;

import common.Message;

public class LSMixMaxEntry extends Message {
	private static final String MESSAGE_NAME = "LSMixMaxEntry";
	/**
	 * Stored as given: nothing here requires startRange to be at most endRange, or either value to
	 * be non-negative.
	 */
	private int startRange;
	private int endRange;
	private int value;
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	public LSMixMaxEntry() { super();
	}
	public LSMixMaxEntry(int msgNumber, int startRange, int endRange, int value) { super(msgNumber);
		this.startRange = startRange;
		this.endRange = endRange;
		this.value = value;
	} 
	public LSMixMaxEntry(int startRange, int endRange, int value) {
		this.startRange = startRange;
		this.endRange = endRange;
		this.value = value;
	} 
	public int getStartRange() {
		return startRange;
	} 
	public void setStartRange(int startRange) {
		this.startRange = startRange;
	} 
	public int getEndRange() {
		return endRange;
	} 
	public void setEndRange(int endRange) {
		this.endRange = endRange;
	} 
	public int getValue() {
		return value;
	} 
	public void setValue(int value) {
		this.value = value;
	} 
	/**
	 * With msgNumber 4, startRange 1, endRange 10 and value 5, the result is
	 * |MN-LSMixMaxEntry|mN-4|sR-1|eR-10|v-5.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-LSMixMaxEntry|");

		buffer.append("mN-").append(msgNumber);
		buffer.append("|sR-").append(startRange);
		buffer.append("|eR-").append(endRange);
		buffer.append("|v-").append(value);
		return buffer.toString();
	} 
}
