/*
 * Carries two prize figures in a Message named "ITMAdditionalInformation": totalPrizeAmount as a
 * long and firstPrizeAmount as an int. Values go in through either constructor or the setters and
 * come back unchanged from the getters, and toString prints both after the message number.
 */
package messages;

import common.Message;

/**
 * Class Message: ITMAdditionalInformation
 */
public class ITMAdditionalInformation extends Message{
    private static final String MESSAGE_NAME = "ITMAdditionalInformation";
    private long totalPrizeAmount;
    /**
     * Unlike totalPrizeAmount this is an int, so it holds at most 2,147,483,647.
     */
    private int firstPrizeAmount;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public ITMAdditionalInformation() {
    }

    public ITMAdditionalInformation(int msgNumber, long totalPrizeAmount, int firstPrizeAmount) {
        super(msgNumber);
        this.totalPrizeAmount = totalPrizeAmount;
        this.firstPrizeAmount = firstPrizeAmount;        
    }

    /**
     * Leaves msgNumber to Message's no-argument constructor.
     */
    public ITMAdditionalInformation(long totalPrizeAmount, int firstPrizeAmount) {
        this.totalPrizeAmount = totalPrizeAmount;
        this.firstPrizeAmount = firstPrizeAmount;        
    }

    
    public long getTotalPrizeAmount() {
        return totalPrizeAmount;
    }

    public void setTotalPrizeAmount(long totalPrizeAmount) {
        this.totalPrizeAmount = totalPrizeAmount;
    }

    
    public int getFirstPrizeAmount() {
        return firstPrizeAmount;
    }

    public void setFirstPrizeAmount(int firstPrizeAmount) {
        this.firstPrizeAmount = firstPrizeAmount;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-ITMAdditionalInformation|mN-");
        // With msgNumber 3, total 5000 and first 2000 this yields
        // "|MN-ITMAdditionalInformation|mN-3|tPA-5000|fPA-2000".
        buffer.append(msgNumber);
        buffer.append("|tPA-").append(totalPrizeAmount);
        buffer.append("|fPA-").append(firstPrizeAmount);
        return buffer.toString();
    }

}
