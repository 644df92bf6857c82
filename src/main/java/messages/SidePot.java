package messages;

import common.Message;

/**
 * Message to send info about one side pots
 */
public class SidePot extends Message {

    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "SidePot";

    /**
     * Side Pot Number
     */
    private int potNo;


    /**
     * To store total no. of chips in a particulat side pot.
     */
    private long amount;


    /**
     * to store position of the player involved in the Side Pot.
     */
    private byte seatNo;

    //
    // This function returns the message name
    //
    public final String _getMessageName() {
        // This method is final, so subclasses cannot rename the message. The toString header
        // repeats the name as its own literal and must be kept in step.
        return MESSAGE_NAME;
    }


    //
    // The Default constructor
    //
    public SidePot() {
    }

    /**
     *
     * @param msgNumber
     * @param potNo
     * @param amount
     * @param seatNo
     */
    public SidePot(int msgNumber, int potNo, long amount, byte seatNo) {
        super(msgNumber);
        this.potNo = potNo;
        // amount is a long, so a pot total may exceed the int range. seatNo is a byte, so seats
        // are limited to -128..127.
        this.amount = amount;
        this.seatNo = seatNo;
    }

    /**
     * Parameterized Constructor
     * @param potNo
     * @param amount
     * @param seatNo
     */
    public SidePot(int potNo, long amount, byte seatNo) {
          // No message number is passed here, so msgNumber keeps whatever Message's default
          // constructor gives it.
          this.potNo = potNo;
          this.amount = amount;
          this.seatNo = seatNo;
      }


    /**
     * To get the potNo.
     * @return potNo.
     */
    public int getPotNo() {
        return potNo;
    }

    /**
     * To set the potNo.
     * @param potNo The potNo to set.
     */
    public void setPotNo(int potNo) {
        this.potNo = potNo;
    }

    /**
     * To get the amount.
     * @return amount.
     */
    public long getAmount() {
        return amount;
    }

    /**
     * To set the amount.
     * @param amount The amount to set.
     */
    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * To get the seatNo .
     * @return seatNo .
     */
    public byte getSeatNo() {
        return seatNo;
    }

    /**
     * To set the seatNo .
     * @param seatNo  The seatNo  to set.
     */
    public void setSeatNo(byte seatNo) {
        this.seatNo = seatNo;
    }


    // This function returns message in String format.

    public String toString() {

        StringBuffer messageStringBuffer = new StringBuffer("|MN-SidePot|");

        // For pot 1 holding 500 chips at seat 2 with message number 3, the result is
        // "|MN-SidePot|mN-3|pN-1|a-500|sN-2".
        messageStringBuffer.append("mN-").append(msgNumber);
        messageStringBuffer.append("|pN-").append(potNo);
        messageStringBuffer.append("|a-").append(amount);
        messageStringBuffer.append("|sN-").append(seatNo);

        return messageStringBuffer.toString();
    }
}
