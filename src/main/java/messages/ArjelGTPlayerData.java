/*
 * Identifies a player in a Message named ArjelGTPlayerData, using an account name, a front-end id,
 * an IP string and two long ids, sessionId and trnyIbsSessionId. The IP is kept as a plain string
 * with no format check. Both longs are 0 after the no-argument constructor until a setter is
 * called.
 */
package messages;

import common.Message;

public class ArjelGTPlayerData extends Message{
    private static final String MESSAGE_NAME = "ArjelGTPlayerData";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    private String playerAccountName;
    private String playerFrontEndId;
    private String playerIp;
    private long sessionId;
    /**
     * This value is independent of sessionId, and setting one never changes the other. The
     * constructors take the two as adjacent long arguments in the order sessionId,
     * trnyIbsSessionId, so swapping them still compiles.
     */
    private long trnyIbsSessionId;
    public ArjelGTPlayerData(){
    }
    public ArjelGTPlayerData(int msgNumber, String playerAccountName, String playerFrontEndId, String playerIp, long sessionId, long trnyIbsSessionId){
        super(msgNumber);
        this.playerAccountName=playerAccountName;
        this.playerFrontEndId=playerFrontEndId;
        this.playerIp=playerIp;
        this.sessionId=sessionId;
        this.trnyIbsSessionId=trnyIbsSessionId;
    }
    public ArjelGTPlayerData(String playerAccountName, String playerFrontEndId, String playerIp, long sessionId, long trnyIbsSessionId){
        this.playerAccountName=playerAccountName;
        this.playerFrontEndId=playerFrontEndId;
        this.playerIp=playerIp;
        this.sessionId=sessionId;
        this.trnyIbsSessionId=trnyIbsSessionId;
    }
    public String getPlayerAccountName(){
        return playerAccountName;
    }
    public void setPlayerAccountName(String playerAccountName){
        this.playerAccountName=playerAccountName;
    }
    public String getPlayerFrontEndId(){
        return playerFrontEndId;
    }
    public void setPlayerFrontEndId(String playerFrontEndId){
        this.playerFrontEndId=playerFrontEndId;
    }
    public String getPlayerIp(){
        return playerIp;
    }
    public void setPlayerIp(String playerIp){
        this.playerIp=playerIp;
    }
    public long getSessionId(){
        return sessionId;
    }
    public void setSessionId(long sessionId){
        this.sessionId=sessionId;
    }
    public long getTrnyIbsSessionId(){
        return trnyIbsSessionId;
    }
    public void setTrnyIbsSessionId(long trnyIbsSessionId){
        this.trnyIbsSessionId=trnyIbsSessionId;
    }
    /**
     * Every field is printed, including the IP, as in
     * "|MN-ArjelGTPlayerData|mN-2|pAN-acc|pFEI-fe1|pI-ip|sI-100|tISI-200". Here the tag pI- holds
     * the IP, whereas ArjelBlindsRoundPlayerData uses pI- for playerId.
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("ArjelGTPlayerData|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|pAN-").append(playerAccountName);
        buffer.append("|pFEI-").append(playerFrontEndId);
        buffer.append("|pI-").append(playerIp);
        buffer.append("|sI-").append(sessionId);
        buffer.append("|tISI-").append(trnyIbsSessionId);
        return buffer.toString();
    }
}
