package messages;

import common.Message;

/**
 * This message will be recieved from client when the user
 * chooses to continue with a given amount of chips.
 */
public class StayIn extends Message {

    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "StayIn";

    /**
     *  value of the chips with which user wants to continue.
     */
    private int amount;

    /**
     * whether the user accepted to continue.
     */
    private boolean accepted;

    /**
     * position of the seat of the player.
     */
    private byte seatNo;

    /**
     * This function returns the message name
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    //
    // The Default constructor
    //
    public StayIn() {
    }

    /**
     * Parameterized Constructor
     * @param msgNumber
     * @param amount
     * @param accepted
     * @param seatNo
     */
    public StayIn(int msgNumber, int amount, boolean accepted, byte seatNo) {
        super(msgNumber);
        // amount is an int, unlike the long chip counts in Sit and SidePot. A long narrowed into
        // it beyond the int range wraps.
        this.amount = amount;
        this.accepted = accepted;
        this.seatNo = seatNo;
    }

    /**
     * Parameterized Constructor
     * @param amount
     * @param accepted
     * @param seatNo
     */
    public StayIn(int amount, boolean accepted, byte seatNo) {
        // No message number is passed, so msgNumber stays at Message's default.
        this.amount = amount;
        this.accepted = accepted;
        this.seatNo = seatNo;
    }

    /**
     * getter for amount
     * @return amount
     */
    public int getAmount() {
        return amount;
    }

    /**
     * setter for amount
     * @param amount  The amount to set.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * getter for accepted
     * @return accepted.
     */
    public boolean getAccepted() {
        // The boolean getter uses the get prefix, not is. Callers look it up by this name.
        return accepted;
    }

    /**
     * setter for accepted
     * @param accepted The accepted value to set.
     */
    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    /**
     * getter for seatNo
     * @return seatNo.
     */
    public byte getSeatNo() {
        return seatNo;
    }

    /**
     * setter for seatNo
     * @param seatNo  The value to set.
     */
    public void setSeatNo(byte seatNo) {
        this.seatNo = seatNo;
    }

    /**
     * This function returns message in String format.
     * @return MessageString
     */
    public String toString() {
        StringBuffer messageStringBuffer = new StringBuffer("|MN-StayIn|");

        messageStringBuffer.append("mN-").append(msgNumber);
        // amount and accepted both use the label "a-" and are told apart only by position. For
        // example: "|MN-StayIn|mN-2|a-300|a-true|sN-4".
        messageStringBuffer.append("|a-").append(amount);
        messageStringBuffer.append("|a-").append(accepted);
        messageStringBuffer.append("|sN-").append(seatNo);

        return messageStringBuffer.toString();
    }
}
