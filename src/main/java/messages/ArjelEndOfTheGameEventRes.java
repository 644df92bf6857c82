/*
 * Answers an end-of-game request in a Message named ArjelEndOfTheGameEventRes. It echoes a
 * conversation id, flags whether the game data was valid, and carries raw maps of rake, show-cards
 * and tourney session details plus an ArjelPlayerCards object. The conversation id is the only
 * field it shares with ArjelEndOfTheGameEventReq, so a receiver can use it to match a response to
 * its request. Nothing ties the validity flag to the maps, so a false flag can still travel with
 * filled maps.
 */
package messages;

import common.Message;

import java.util.Map;

public class ArjelEndOfTheGameEventRes extends Message{
    private static final String MESSAGE_NAME = "ArjelEndOfTheGameEventRes";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    private long conversationId;
    private boolean isValidGameData;
    private Map rakeDetails;
    private Map showCardsDetails;
    private Map tourneySessionids;
    /**
     * This object is held by reference and printed through its own toString, which
     * ArjelPlayerCards defines.
     */
    private ArjelPlayerCards allPlayersCards;
    public ArjelEndOfTheGameEventRes(){
    }
    public ArjelEndOfTheGameEventRes(int msgNumber, long conversationId, boolean isValidGameData, Map rakeDetails, Map showCardsDetails, Map tourneySessionids, ArjelPlayerCards allPlayersCards){
        super(msgNumber);
        this.conversationId=conversationId;
        this.isValidGameData=isValidGameData;
        this.rakeDetails=rakeDetails;
        this.showCardsDetails=showCardsDetails;
        this.tourneySessionids=tourneySessionids;
        this.allPlayersCards=allPlayersCards;
    }
    public ArjelEndOfTheGameEventRes(long conversationId, boolean isValidGameData, Map rakeDetails, Map showCardsDetails, Map tourneySessionids, ArjelPlayerCards allPlayersCards){
        this.conversationId=conversationId;
        this.isValidGameData=isValidGameData;
        this.rakeDetails=rakeDetails;
        this.showCardsDetails=showCardsDetails;
        this.tourneySessionids=tourneySessionids;
        this.allPlayersCards=allPlayersCards;
    }
    public long getConversationId(){
        return conversationId;
    }
    public void setConversationId(long conversationId){
        this.conversationId=conversationId;
    }
    /**
     * The accessor keeps the field's "is" prefix after "get", giving getIsValidGameData rather
     * than isValidGameData. Code that finds properties by name must expect that.
     */
    public boolean getIsValidGameData(){
        return isValidGameData;
    }
    public void setIsValidGameData(boolean isValidGameData){
        this.isValidGameData=isValidGameData;
    }
    public Map getRakeDetails(){
        return rakeDetails;
    }
    public void setRakeDetails(Map rakeDetails){
        this.rakeDetails=rakeDetails;
    }
    public Map getShowCardsDetails(){
        return showCardsDetails;
    }
    public void setShowCardsDetails(Map showCardsDetails){
        this.showCardsDetails=showCardsDetails;
    }
    public Map getTourneySessionids(){
        return tourneySessionids;
    }
    public void setTourneySessionids(Map tourneySessionids){
        this.tourneySessionids=tourneySessionids;
    }
    public ArjelPlayerCards getAllPlayersCards(){
        return allPlayersCards;
    }
    public void setAllPlayersCards(ArjelPlayerCards allPlayersCards){
        this.allPlayersCards=allPlayersCards;
    }
    /**
     * Tags follow field order, with tourneySessionids shortened to tS-, and a null map or card
     * object prints "null". For example:
     * "|MN-ArjelEndOfTheGameEventRes|mN-4|cI-77|iVGD-true|rD-{}|sCD-{}|tS-{}|aPC-null".
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("ArjelEndOfTheGameEventRes|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|cI-").append(conversationId);
        buffer.append("|iVGD-").append(isValidGameData);
        buffer.append("|rD-").append(rakeDetails);
        buffer.append("|sCD-").append(showCardsDetails);
        buffer.append("|tS-").append(tourneySessionids);
        buffer.append("|aPC-").append(allPlayersCards);
        return buffer.toString();
    }
}
