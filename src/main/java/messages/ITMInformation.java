/*
 * Carries three ints in a Message named "ITMInformation": prizeAmount, nextPrizeRank and
 * nextPrizeAmount. They are set together by a constructor or one by one by setters, and they are
 * read back unchanged. No check ties the three together, and toString lists them after msgNumber
 * in field order.
 */
package messages;

import common.Message;

/**
 * Class Message: ITMInformation
 */
public class ITMInformation extends Message{
    private static final String MESSAGE_NAME = "ITMInformation";
    private int prizeAmount;
    private int nextPrizeRank;
    private int nextPrizeAmount;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public ITMInformation() {
    }

    public ITMInformation(int msgNumber, int prizeAmount, int nextPrizeRank, int nextPrizeAmount) {
        super(msgNumber);
        this.prizeAmount = prizeAmount;
        this.nextPrizeRank = nextPrizeRank;
        this.nextPrizeAmount = nextPrizeAmount;        
    }

    /**
     * Builds the message without calling super(msgNumber), leaving msgNumber as Message's
     * no-argument constructor sets it.
     */
    public ITMInformation(int prizeAmount, int nextPrizeRank, int nextPrizeAmount) {
        this.prizeAmount = prizeAmount;
        this.nextPrizeRank = nextPrizeRank;
        this.nextPrizeAmount = nextPrizeAmount;        
    }

    
    public int getPrizeAmount() {
        return prizeAmount;
    }

    public void setPrizeAmount(int prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    
    public int getNextPrizeRank() {
        return nextPrizeRank;
    }

    public void setNextPrizeRank(int nextPrizeRank) {
        this.nextPrizeRank = nextPrizeRank;
    }

    
    public int getNextPrizeAmount() {
        return nextPrizeAmount;
    }

    public void setNextPrizeAmount(int nextPrizeAmount) {
        this.nextPrizeAmount = nextPrizeAmount;
    }

    public String toString() {
        // For msgNumber 4, prize 100, next rank 2 and next amount 250 the line is
        // "|MN-ITMInformation|mN-4|pA-100|nPR-2|nPA-250".
        StringBuffer buffer = new StringBuffer("|MN-ITMInformation|mN-");
        buffer.append(msgNumber);
        buffer.append("|pA-").append(prizeAmount);
        buffer.append("|nPR-").append(nextPrizeRank);
        buffer.append("|nPA-").append(nextPrizeAmount);
        return buffer.toString();
    }

}
