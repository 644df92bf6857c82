package messages;

import common.Message;

import java.util.List;

public class PotWinners extends Message {
    private static final String MESSAGE_NAME = "PotWinners";
    private int potNumber;
    /**
     * Raw List with no element type. Whatever the sender puts in is kept, and readers must cast
     * each element.
     */
    private List winners;

    /**
     *
     *
     * @return the message name
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Default constructor
     */
    public PotWinners() {
    }

    /**
     * The list is stored by reference, not copied, so later changes by the caller show through
     * getWinners.
     */
    public PotWinners(int msgNumber, int potNumber, List winners) {
        super(msgNumber);
        this.potNumber = potNumber;
        this.winners = winners;
    }

    public PotWinners(int potNumber, List winners) {
        this.potNumber = potNumber;
        this.winners = winners;
    }

    /**
     * 
     *
     * @return the potNumber
     */
    public int getPotNumber() {
        return potNumber;
    }

    /**
     * Set the potNumber. 
     *
     * @param potNumber The potNumber to set.
     */
    public void setPotNumber(int potNumber) {
        this.potNumber = potNumber;
    }

    /**
     * 
     *
     * @return the winners
     */
    public List getWinners() {
        return winners;
    }

    /**
     * Set the winners. 
     *
     * @param winners The winners to set.
     */
    public void setWinners(List winners) {
        this.winners = winners;
    }

    /**
     * This method will override the methods in class java.lang.Object
     * and will provide this message's representation.
     * @return a string with this message's representation.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("|MN-PotWinners|mN-");
        sb.append(msgNumber);
        sb.append("|pN-").append(potNumber);
        // Uses the list's own toString. A null list prints as "null".
        sb.append("|w-").append(winners);
        return sb.toString();
    }

}
