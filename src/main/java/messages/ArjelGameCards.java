/*
 * Pairs a long date with a string of dealt cards in a Message named ArjelGameCards. The card
 * string is stored and printed exactly as given, with no parsing here.
 */
package messages;

import common.Message;

public class ArjelGameCards extends Message{
    private static final String MESSAGE_NAME = "ArjelGameCards";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    /**
     * A raw long with no unit or conversion applied in this class, and it is printed as the number
     * itself.
     */
    private long date;
    private String cardsDealt;
    public ArjelGameCards(){
    }
    public ArjelGameCards(int msgNumber, long date, String cardsDealt){
        super(msgNumber);
        this.date=date;
        this.cardsDealt=cardsDealt;
    }
    public ArjelGameCards(long date, String cardsDealt){
        this.date=date;
        this.cardsDealt=cardsDealt;
    }
    public long getDate(){
        return date;
    }
    public void setDate(long date){
        this.date=date;
    }
    public String getCardsDealt(){
        return cardsDealt;
    }
    public void setCardsDealt(String cardsDealt){
        this.cardsDealt=cardsDealt;
    }
    /**
     * For date 1000, cards "AsKd" and message 8 this gives
     * "|MN-ArjelGameCards|mN-8|d-1000|cD-AsKd".
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("ArjelGameCards|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|d-").append(date);
        buffer.append("|cD-").append(cardsDealt);
        return buffer.toString();
    }
}
