/*
 * Describes a finished hand for an end-of-game request in a Message named
 * ArjelEndOfTheGameEventReq. It holds a conversation id, game type, lower and upper stakes,
 * tournament id, hand number and a raw Hashtable of round information. The conversation id also
 * appears in ArjelEndOfTheGameEventRes and ArjelEndOfTheGameSeatData, so one long value can tie
 * those messages together. Nothing here checks the values, for example that lowerStake does not
 * exceed upperStake.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class ArjelEndOfTheGameEventReq extends Message{
    private static final String MESSAGE_NAME = "ArjelEndOfTheGameEventReq";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    private long conversationId;
    /**
     * Stored as a byte, so game type codes must fit in -128..127.
     */
    private byte gameType;
    private long lowerStake;
    private long upperStake;
    private int tournId;
    private long handNumber;
    /**
     * This untyped table is kept by reference, and the getter hands back this same table. Its keys
     * and values are whatever the sender puts in.
     */
    private Hashtable roundsInfo;
    public ArjelEndOfTheGameEventReq(){
    }
    public ArjelEndOfTheGameEventReq(int msgNumber, long conversationId, byte gameType, long lowerStake, long upperStake, int tournId, long handNumber, Hashtable roundsInfo){
        super(msgNumber);
        this.conversationId=conversationId;
        this.gameType=gameType;
        this.lowerStake=lowerStake;
        this.upperStake=upperStake;
        this.tournId=tournId;
        this.handNumber=handNumber;
        this.roundsInfo=roundsInfo;
    }
    public ArjelEndOfTheGameEventReq(long conversationId, byte gameType, long lowerStake, long upperStake, int tournId, long handNumber, Hashtable roundsInfo){
        this.conversationId=conversationId;
        this.gameType=gameType;
        this.lowerStake=lowerStake;
        this.upperStake=upperStake;
        this.tournId=tournId;
        this.handNumber=handNumber;
        this.roundsInfo=roundsInfo;
    }
    public long getConversationId(){
        return conversationId;
    }
    public void setConversationId(long conversationId){
        this.conversationId=conversationId;
    }
    public byte getGameType(){
        return gameType;
    }
    public void setGameType(byte gameType){
        this.gameType=gameType;
    }
    public long getLowerStake(){
        return lowerStake;
    }
    public void setLowerStake(long lowerStake){
        this.lowerStake=lowerStake;
    }
    public long getUpperStake(){
        return upperStake;
    }
    public void setUpperStake(long upperStake){
        this.upperStake=upperStake;
    }
    public int getTournId(){
        return tournId;
    }
    public void setTournId(int tournId){
        this.tournId=tournId;
    }
    public long getHandNumber(){
        return handNumber;
    }
    public void setHandNumber(long handNumber){
        this.handNumber=handNumber;
    }
    public Hashtable getRoundsInfo(){
        return roundsInfo;
    }
    public void setRoundsInfo(Hashtable roundsInfo){
        this.roundsInfo=roundsInfo;
    }
    /**
     * Output follows field order. For an empty rounds table this gives
     * "|MN-ArjelEndOfTheGameEventReq|mN-1|cI-77|gT-2|lS-10|uS-20|tI-0|hN-555|rI-{}".
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("ArjelEndOfTheGameEventReq|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|cI-").append(conversationId);
        buffer.append("|gT-").append(gameType);
        buffer.append("|lS-").append(lowerStake);
        buffer.append("|uS-").append(upperStake);
        buffer.append("|tI-").append(tournId);
        buffer.append("|hN-").append(handNumber);
        buffer.append("|rI-").append(roundsInfo);
        return buffer.toString();
    }
}
