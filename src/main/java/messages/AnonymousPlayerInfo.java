/*
 * Pairs a seat number with a screen name and an anonymous name in a Message named
 * AnonymousPlayerInfo. Fields are set through either constructor or the setters, and are read back
 * through the getters or the pipe-separated toString.
 */
package messages;

import common.Message;

public class AnonymousPlayerInfo extends Message{
    private static final String MESSAGE_NAME = "AnonymousPlayerInfo";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    private int seatNo;
    private String screenName;
    private String anonymousName;
    public AnonymousPlayerInfo(){
    }
    public AnonymousPlayerInfo(int msgNumber, int seatNo, String screenName, String anonymousName){
        super(msgNumber);
        this.seatNo=seatNo;
        this.screenName=screenName;
        this.anonymousName=anonymousName;
    }
    /**
     * Same as the constructor above, but it passes no message number to Message.
     */
    public AnonymousPlayerInfo(int seatNo, String screenName, String anonymousName){
        this.seatNo=seatNo;
        this.screenName=screenName;
        this.anonymousName=anonymousName;
    }
    public int getSeatNo(){
        return seatNo;
    }
    public void setSeatNo(int seatNo){
        this.seatNo=seatNo;
    }
    public String getScreenName(){
        return screenName;
    }
    public void setScreenName(String screenName){
        this.screenName=screenName;
    }
    public String getAnonymousName(){
        return anonymousName;
    }
    public void setAnonymousName(String anonymousName){
        this.anonymousName=anonymousName;
    }
    /**
     * For seat 3, screen name "x1", anonymous name "p3" and message 7 this yields
     * "|MN-AnonymousPlayerInfo|mN-7|sN-3|sN-x1|aN-p3". The seat and the screen name share the tag
     * sN- and are told apart only by their position. A null name prints as "null".
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("AnonymousPlayerInfo|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|sN-").append(seatNo);
        buffer.append("|sN-").append(screenName);
        buffer.append("|aN-").append(anonymousName);
        return buffer.toString();
    }
}
