/*
 * Describes one player's state for a blinds round: player id, seat, the amount held at game start,
 * and the blind type, blind amount and ante amount if posted. It is itself a Message named
 * ArjelBlindsRoundPlayerData. Its two constructors differ only in whether a message number reaches
 * Message, and each field has a getter, a setter and a tagged slot in toString.
 */
package messages;

import common.Message;

public class ArjelBlindsRoundPlayerData extends Message{
    private static final String MESSAGE_NAME = "ArjelBlindsRoundPlayerData";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    private String playerId;
    private int seatNo;
    private long gameStartAmt;
    /**
     * The three "IfPosted" fields are plain primitives with no separate posted flag. A player who
     * posted nothing is therefore marked only by the values the sender picks, with 0 being what
     * the no-argument constructor leaves.
     */
    private int blindTypeIfPosted;
    private long blindAmtIfPosted;
    private long anteAmtIfPosted;
    public ArjelBlindsRoundPlayerData(){
    }
    public ArjelBlindsRoundPlayerData(int msgNumber, String playerId, int seatNo, long gameStartAmt, int blindTypeIfPosted, long blindAmtIfPosted, long anteAmtIfPosted){
        super(msgNumber);
        this.playerId=playerId;
        this.seatNo=seatNo;
        this.gameStartAmt=gameStartAmt;
        this.blindTypeIfPosted=blindTypeIfPosted;
        this.blindAmtIfPosted=blindAmtIfPosted;
        this.anteAmtIfPosted=anteAmtIfPosted;
    }
    public ArjelBlindsRoundPlayerData(String playerId, int seatNo, long gameStartAmt, int blindTypeIfPosted, long blindAmtIfPosted, long anteAmtIfPosted){
        this.playerId=playerId;
        this.seatNo=seatNo;
        this.gameStartAmt=gameStartAmt;
        this.blindTypeIfPosted=blindTypeIfPosted;
        this.blindAmtIfPosted=blindAmtIfPosted;
        this.anteAmtIfPosted=anteAmtIfPosted;
    }
    public String getPlayerId(){
        return playerId;
    }
    public void setPlayerId(String playerId){
        this.playerId=playerId;
    }
    public int getSeatNo(){
        return seatNo;
    }
    public void setSeatNo(int seatNo){
        this.seatNo=seatNo;
    }
    public long getGameStartAmt(){
        return gameStartAmt;
    }
    public void setGameStartAmt(long gameStartAmt){
        this.gameStartAmt=gameStartAmt;
    }
    public int getBlindTypeIfPosted(){
        return blindTypeIfPosted;
    }
    public void setBlindTypeIfPosted(int blindTypeIfPosted){
        this.blindTypeIfPosted=blindTypeIfPosted;
    }
    public long getBlindAmtIfPosted(){
        return blindAmtIfPosted;
    }
    public void setBlindAmtIfPosted(long blindAmtIfPosted){
        this.blindAmtIfPosted=blindAmtIfPosted;
    }
    public long getAnteAmtIfPosted(){
        return anteAmtIfPosted;
    }
    public void setAnteAmtIfPosted(long anteAmtIfPosted){
        this.anteAmtIfPosted=anteAmtIfPosted;
    }
    /**
     * Fields follow in declaration order. For player "p1" at seat 4 who started with 1000 and
     * posted blind type 2 for 50 with no ante, message 3, this gives
     * "|MN-ArjelBlindsRoundPlayerData|mN-3|pI-p1|sN-4|gSA-1000|bTIP-2|bAIP-50|aAIP-0".
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("ArjelBlindsRoundPlayerData|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|pI-").append(playerId);
        buffer.append("|sN-").append(seatNo);
        buffer.append("|gSA-").append(gameStartAmt);
        buffer.append("|bTIP-").append(blindTypeIfPosted);
        buffer.append("|bAIP-").append(blindAmtIfPosted);
        buffer.append("|aAIP-").append(anteAmtIfPosted);
        return buffer.toString();
    }
}
