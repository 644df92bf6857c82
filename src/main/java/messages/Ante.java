/*
 * Records one ante for a seat, made up of a type code, a long amount and an accepted flag, in a
 * Message named Ante. The seat number is a byte, so a value outside -128..127 would have to be
 * cast by the caller and would wrap.
 */
package messages;

import common.Message;

public class Ante extends Message{
    private static final String MESSAGE_NAME = "Ante";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    private int anteType;
    private long amount;
    private boolean accepted;
    private byte seatNo;
    public Ante(){
    }
    public Ante(int msgNumber, int anteType, long amount, boolean accepted, byte seatNo){
        super(msgNumber);
        this.anteType=anteType;
        this.amount=amount;
        this.accepted=accepted;
        this.seatNo=seatNo;
    }
    /**
     * Same as the constructor above without the message number, which is not passed to Message.
     */
    public Ante(int anteType, long amount, boolean accepted, byte seatNo){
        this.anteType=anteType;
        this.amount=amount;
        this.accepted=accepted;
        this.seatNo=seatNo;
    }
    public int getAnteType(){
        return anteType;
    }
    public void setAnteType(int anteType){
        this.anteType=anteType;
    }
    public long getAmount(){
        return amount;
    }
    public void setAmount(long amount){
        this.amount=amount;
    }
    public boolean getAccepted(){
        return accepted;
    }
    public void setAccepted(boolean accepted){
        this.accepted=accepted;
    }
    public byte getSeatNo(){
        return seatNo;
    }
    public void setSeatNo(byte seatNo){
        this.seatNo=seatNo;
    }
    /**
     * Amount and accepted both use the tag a-, so only their order separates them. For type 1,
     * amount 50, accepted true, seat 2 and message 9 this gives
     * "|MN-Ante|mN-9|aT-1|a-50|a-true|sN-2".
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("Ante|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|aT-").append(anteType);
        buffer.append("|a-").append(amount);
        buffer.append("|a-").append(accepted);
        buffer.append("|sN-").append(seatNo);
        return buffer.toString();
    }
}
