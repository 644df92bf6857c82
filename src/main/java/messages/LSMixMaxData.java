/*
 * Pairs an int mixmaxType with a raw list of entries as a Message, with constructors, accessors
 * and a toString that prints both after msgNumber.
 */
package messages;

import common.Message;

import java.util.List;

public class LSMixMaxData extends Message {
	private static final String MESSAGE_NAME = "LSMixMaxData";
	private int mixmaxType;
	/**
	 * No element type is fixed; the list is kept by reference and printed through List.toString.
	 */
	private List mixmaxEntries;
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	public LSMixMaxData() { super();
	}
	public LSMixMaxData(int msgNumber, int mixmaxType, List mixmaxEntries) { super(msgNumber);
		this.mixmaxType = mixmaxType;
		this.mixmaxEntries = mixmaxEntries;
	} 
	/**
	 * Without a message number, the implicit super() call applies instead of super(msgNumber).
	 */
	public LSMixMaxData(int mixmaxType, List mixmaxEntries) {
		this.mixmaxType = mixmaxType;
		this.mixmaxEntries = mixmaxEntries;
	} 
	public int getMixmaxType() {
		return mixmaxType;
	} 
	public void setMixmaxType(int mixmaxType) {
		this.mixmaxType = mixmaxType;
	} 
	public List getMixmaxEntries() {
		return mixmaxEntries;
	}
	public void setMixmaxEntries(List mixmaxEntries) {
		this.mixmaxEntries = mixmaxEntries;
	}		
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-LSMixMaxData|");

		buffer.append("mN-").append(msgNumber);
		buffer.append("|mT-").append(mixmaxType);
		buffer.append("|mE-").append(mixmaxEntries);
		return buffer.toString();
	} 
}
