/*
 * Holds one access token string in a Message named AppFriendsListRequest, set at construction or
 * through setAccessToken.
 */
package messages;

import common.Message;

public class AppFriendsListRequest extends Message{
    private static final String MESSAGE_NAME = "AppFriendsListRequest";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    private String accessToken;
    public AppFriendsListRequest(){
    }
    public AppFriendsListRequest(int msgNumber, String accessToken){
        super(msgNumber);
        this.accessToken=accessToken;
    }
    public AppFriendsListRequest(String accessToken){
        this.accessToken=accessToken;
    }
    public String getAccessToken(){
        return accessToken;
    }
    public void setAccessToken(String accessToken){
        this.accessToken=accessToken;
    }
    /**
     * The token appears verbatim after aT-, as in "|MN-AppFriendsListRequest|mN-1|aT-abc". Any
     * place this string is written out therefore carries the token too, and a null token prints as
     * "null".
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("AppFriendsListRequest|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|aT-").append(accessToken);
        return buffer.toString();
    }
}
