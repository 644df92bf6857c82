/*
 * Carries one jackpot's id, amount and family id in a Message named "JackpotAmount"; the amount is
 * a long while the ids are an int and a byte. Values are set by constructor or setter and read
 * back unchanged, and toString prints them after msgNumber.
 */
package messages;

import common.Message;

/**
 * Class Message: JackpotAmount
 */
public class JackpotAmount extends Message{
    private static final String MESSAGE_NAME = "JackpotAmount";
    private int jackpotId;
    private long jackpotAmount;
    /**
     * A byte, so only -128 to 127 fit; (byte) 130 is stored and printed as -126.
     */
    private byte familyId;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public JackpotAmount() {
    }

    public JackpotAmount(int msgNumber, int jackpotId, long jackpotAmount, byte familyId) {
        super(msgNumber);
        this.jackpotId = jackpotId;
        this.jackpotAmount = jackpotAmount;
        this.familyId = familyId;        
    }

    /**
     * Skips super(msgNumber), so msgNumber keeps Message's default.
     */
    public JackpotAmount(int jackpotId, long jackpotAmount, byte familyId) {
        this.jackpotId = jackpotId;
        this.jackpotAmount = jackpotAmount;
        this.familyId = familyId;        
    }

    
    public int getJackpotId() {
        return jackpotId;
    }

    public void setJackpotId(int jackpotId) {
        this.jackpotId = jackpotId;
    }

    
    public long getJackpotAmount() {
        return jackpotAmount;
    }

    public void setJackpotAmount(long jackpotAmount) {
        this.jackpotAmount = jackpotAmount;
    }

    
    public byte getFamilyId() {
        return familyId;
    }

    public void setFamilyId(byte familyId) {
        this.familyId = familyId;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-JackpotAmount|mN-");
        buffer.append(msgNumber);
        buffer.append("|jI-").append(jackpotId);
        // For example, id 1, amount 150000 and family 2 give "|jI-1|jA-150000|fI-2".
        buffer.append("|jA-").append(jackpotAmount);
        buffer.append("|fI-").append(familyId);
        return buffer.toString();
    }

}
