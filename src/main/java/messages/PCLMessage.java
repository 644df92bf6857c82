/*
 * Carries four strings, a long id and an int toast as a Message under a fixed name. Both
 * constructors set all six fields, and toString writes them in declaration order after the message
 * number.
 */
package messages;

import common.Message;

public class PCLMessage extends Message {

	private static final String MESSAGE_NAME = "PCLMessage";

	/**
	 * The four String fields accept null, and toString writes null for them.
	 */
	private String pl;
	private String type;
	private String name;
	/**
	 * time is kept as a String, so no parsing or format check happens here.
	 */
	private String time;
	private long id;
	private int toast;

	public final String _getMessageName() {

		return MESSAGE_NAME;
	}

	public PCLMessage() {
	}

	public PCLMessage(int msgNumber, String pl, String type, String name, String time, long id, int toast) {
		super(msgNumber);
		this.pl = pl;
		this.type = type;
		this.name = name;
		this.time = time;
		this.id = id;
		this.toast = toast;
	}

	public PCLMessage(String pl, String type, String name, String time, long id, int toast) {
		this.pl = pl;
		this.type = type;
		this.name = name;
		this.time = time;
		this.id = id;
		this.toast = toast;
	}

	public String getPl() {
		return this.pl;
	}

	public void setPl(String pl) {
		this.pl = pl;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTime() {
		return this.time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getToast() {
		return this.toast;
	}

	public void setToast(int toast) {
		this.toast = toast;
	}

	public String toString() {
		StringBuffer sbuf = new StringBuffer("|MN-PCLMessage|mN-");
		sbuf.append(this.msgNumber);
		sbuf.append("|p-").append(this.pl);
		sbuf.append("|t-").append(this.type);
		sbuf.append("|n-").append(this.name);
		// type, time and toast all use the |t- key, so a reader of this output can tell them apart
		// only by position: the second, fourth and sixth fields.
		sbuf.append("|t-").append(this.time);
		sbuf.append("|i-").append(this.id);
		sbuf.append("|t-").append(this.toast);

		return sbuf.toString();
	}

}
