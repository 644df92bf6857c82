/*
 * Links a conversation id and a hand number to a raw Hashtable of per-player information in a
 * Message named ArjelEndOfTheGameSeatData. The two ids share their names and types with fields of
 * ArjelEndOfTheGameEventReq, so these records can be matched to that request by value, though
 * nothing here enforces it.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class ArjelEndOfTheGameSeatData extends Message{
    private static final String MESSAGE_NAME = "ArjelEndOfTheGameSeatData";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    private long conversationId;
    private long handNumber;
    /**
     * The table is untyped and shared by reference: the getter returns the stored table, and the
     * setter replaces it without copying.
     */
    private Hashtable playersInfo;
    public ArjelEndOfTheGameSeatData(){
    }
    public ArjelEndOfTheGameSeatData(int msgNumber, long conversationId, long handNumber, Hashtable playersInfo){
        super(msgNumber);
        this.conversationId=conversationId;
        this.handNumber=handNumber;
        this.playersInfo=playersInfo;
    }
    public ArjelEndOfTheGameSeatData(long conversationId, long handNumber, Hashtable playersInfo){
        this.conversationId=conversationId;
        this.handNumber=handNumber;
        this.playersInfo=playersInfo;
    }
    public long getConversationId(){
        return conversationId;
    }
    public void setConversationId(long conversationId){
        this.conversationId=conversationId;
    }
    public long getHandNumber(){
        return handNumber;
    }
    public void setHandNumber(long handNumber){
        this.handNumber=handNumber;
    }
    public Hashtable getPlayersInfo(){
        return playersInfo;
    }
    public void setPlayersInfo(Hashtable playersInfo){
        this.playersInfo=playersInfo;
    }
    /**
     * For an empty table this gives "|MN-ArjelEndOfTheGameSeatData|mN-6|cI-77|hN-555|pI-{}". A
     * null table prints "null".
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("ArjelEndOfTheGameSeatData|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|cI-").append(conversationId);
        buffer.append("|hN-").append(handNumber);
        buffer.append("|pI-").append(playersInfo);
        return buffer.toString();
    }
}
