/*
 * Carries two raw lists of friend details, named for the app and for others, in a Message named
 * AppFriendsListResponse. The lists are untyped, so only the code that builds and reads the
 * message fixes their element types.
 */
package messages;

import common.Message;

import java.util.List;

public class AppFriendsListResponse extends Message{
    private static final String MESSAGE_NAME = "AppFriendsListResponse";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    /**
     * The list is stored by reference and the getter returns this same list, so a caller that
     * changes it changes what this message holds.
     */
    private List appFBFriendDetails;
    private List otherFBFriendDetails;
    public AppFriendsListResponse(){
    }
    public AppFriendsListResponse(int msgNumber, List appFBFriendDetails, List otherFBFriendDetails){
        super(msgNumber);
        this.appFBFriendDetails=appFBFriendDetails;
        this.otherFBFriendDetails=otherFBFriendDetails;
    }
    public AppFriendsListResponse(List appFBFriendDetails, List otherFBFriendDetails){
        this.appFBFriendDetails=appFBFriendDetails;
        this.otherFBFriendDetails=otherFBFriendDetails;
    }
    public List getAppFBFriendDetails(){
        return appFBFriendDetails;
    }
    public void setAppFBFriendDetails(List appFBFriendDetails){
        this.appFBFriendDetails=appFBFriendDetails;
    }
    public List getOtherFBFriendDetails(){
        return otherFBFriendDetails;
    }
    public void setOtherFBFriendDetails(List otherFBFriendDetails){
        this.otherFBFriendDetails=otherFBFriendDetails;
    }
    /**
     * Each list is rendered by its own toString. With app list [a, b] and an empty other list this
     * gives "|MN-AppFriendsListResponse|mN-2|aFBFD-[a, b]|oFBFD-[]", and a null list prints
     * "null".
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("AppFriendsListResponse|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|aFBFD-").append(appFBFriendDetails);
        buffer.append("|oFBFD-").append(otherFBFriendDetails);
        return buffer.toString();
    }
}
