package messages;

import common.Message;

/**
 	this class contains attributes which are unique to this message and overridden methods of Message class.
 	Get Methods to access the attributes of this class.
 	This message is sent from the server to client about the Automatic Posting of Small Blind, Big Blind
 	OR Automatic Posting of Ante. 
*/

public class Blind extends Message {
	/**
	 * The constant message name of class.
	 */
	private static final String MESSAGE_NAME = "Blind";
	/**
	 * It is the blind sent to the client for auto posting.
	 */
	private int blindType;
	/**
	 * It is the blind amount of the blind set at the table.
	 */
	private long amount;
	/**
	 * It is used to display the dead amount if any if present.
	 */
	private long deadAmt;
	/**
	 *It is the flag used to conform if it is auto posting or not.
	 */
	private boolean accepted;
	/**
	 * Indicates the seat number.
	 */
	private byte seatNo;
	/**
	 * It is the amount of dead ante.
	 */
	private long deadAnteAmount;
	/**
	 * This constructor can be used for de-serialization of the object that is
	 * created.
	 * 
	 * @param msgNumber 
	 * @param blindType 
	 * @param amount 
	 * @param deadAmt 
	 * @param accepted 
	 * @param seatNo 
	 * @param deadAnteAmount
	 */
	public Blind(int msgNumber, int blindType, long amount, long deadAmt, boolean accepted, byte seatNo, long deadAnteAmount) {
		// Only this constructor passes msgNumber to Message.
		super(msgNumber);
		this.blindType = blindType;
		this.amount = amount;
		this.deadAmt = deadAmt;
		this.accepted = accepted;
		this.seatNo = seatNo;
		this.deadAnteAmount = deadAnteAmount;
	}
	/**
	 * This constructor can be used to serialize the object.
	 * 
	 * @param blindType 
	 * @param amount 
	 * @param deadAmt 
	 * @param accepted 
	 * @param seatNo 
	 * @param deadAnteAmount
	 */
	public Blind(int blindType, long amount, long deadAmt, boolean accepted, byte seatNo, long deadAnteAmount) {
		// amount and deadAmt are adjacent long arguments, so swapping them still compiles. Keep
		// the declared order. msgNumber is left to Message's no-argument constructor here.
		this.blindType = blindType;
		this.amount = amount;
		this.deadAmt = deadAmt;
		this.accepted = accepted;
		this.seatNo = seatNo;
		this.deadAnteAmount = deadAnteAmount;
	}

	/**
	 * This constructor can be used only as a POJO.
	 */
	public Blind() {
	}

	/**
	 * Gets the message name.
	 * 
	 * @return MESSAGE_NAME
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Returns the type of blind to be auto posted.
	 * 
	 * @return blindType -Type of blind to be auto posted.
	 */
	public int getBlindType() {
		return blindType;
	}

	/**
	 * Sets the type of blind to be auto posted.
	 * 
	 * @param blindType -Type of blind to be auto posted.
	 */
	public void setBlindType(int blindType) {
		this.blindType = blindType;
	}

	/**
	 * Returns the amount of blind.
	 * 
	 * @return Amount of blind.
	 */
	public long getAmount() {
		return amount;
	}

	/**
	 * Sets the amount of blind.
	 * 
	 * @param amount -Amount of blind.
	 */
	public void setAmount(long amount) {
		this.amount = amount;
	}

	/**
	 * Returns the DeadAmount.
	 * 
	 * @return Dead Amount
	 */
	public long getDeadAmt() {
		return deadAmt;
	}

	/**
	 * Sets the dead amount.
	 * 
	 * @param deadAmt -Dead Amount
	 */
	public void setDeadAmt(long deadAmt) {
		this.deadAmt = deadAmt;
	}

	/**
	 * Returns the auto posting flag.
	 * 
	 * @return The accepted flag.
	 */
	public boolean getAccepted() {
		return accepted;
	}

	/**
	 * Sets the auto posting flag.
	 * 
	 * @param accepted- The accepted flag.
	 */
	public void setAccepted(boolean accepted) {
		this.accepted = accepted;
	}

	/**
	 * Returns the seat number of the player.
	 * 
	 * @return Seat number.
	 */
	public byte getSeatNo() {
		return seatNo;
	}

	/**
	 * Sets the seat number of the player.
	 * 
	 * @param seatNo Seat number.
	 */
	public void setSeatNo(byte seatNo) {
		// The seat is held as a byte, so it must fit in -128 to 127. Callers holding an int seat
		// must cast, and 130 would become -126.
		this.seatNo = seatNo;
	}

	/**
	 * Returns the DeadAnteAmount.
	 * 
	 * @return Dead ante amount.
	 */
	public long getDeadAnteAmount() {
		return deadAnteAmount;
	}

	/**
	 * Sets the Dead Ante Amount.
	 * 
	 * @param deadAnteAmount Dead Ante Amount.
	 */
	public void setDeadAnteAmount(long deadAnteAmount) {
		this.deadAnteAmount = deadAnteAmount;
	}

	/**
	 * Returns the String representation of the Blind.
	 * 
	 * @return String representation of the Blind.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("|MN-Blind|mN-");
		buffer.append(msgNumber);
		buffer.append("|bT-").append(blindType);
		buffer.append("|a-").append(amount);
		buffer.append("|dA-").append(deadAmt);
		// The tag "|a-" is used for both amount and accepted. Read them by position: the first is
		// a number and the second is true or false, as in "|a-200|dA-0|a-true".
		buffer.append("|a-").append(accepted);
		buffer.append("|sN-").append(seatNo);
		buffer.append("|dAA-").append(deadAnteAmount);
		return buffer.toString();
	}
}
