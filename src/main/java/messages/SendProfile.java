/*
 * Pairs an int response id with a UserProfile object in a Message subclass. The profile is set
 * through a constructor or setter, printed through its own toString, and reported as privileged by
 * isPrivileged.
 */
package messages;

import common.Message;
import common.messages.UserProfile;

public class SendProfile extends Message
{

    public SendProfile()
    {
    }

    public SendProfile(int msgNumber, int responseId, UserProfile userProfile)
    {
        super(msgNumber);
        this.responseId = responseId;
        // Keeps the caller's UserProfile reference, so later changes to that profile show up in
        // this message.
        this.userProfile = userProfile;
    }

    public SendProfile(int responseId, UserProfile userProfile)
    {
        this.responseId = responseId;
        this.userProfile = userProfile;
    }

    public int getResponseId()
    {
        return responseId;
    }

    public void setResponseId(int responseId)
    {
        this.responseId = responseId;
    }

    public UserProfile getUserProfile()
    {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile)
    {
        this.userProfile = userProfile;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-SendProfile|mN-");
        text.append(msgNumber);
        text.append("|rI-").append(responseId);
        text.append("|uP-").append(userProfile);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SendProfile";
    }

    /**
     * Returns true whatever the field values are, so every instance of this class gives the same
     * answer.
     */
    public boolean isPrivileged()
    {
        return true;
    }

    private static final String MESSAGE_NAME = "SendProfile";
    private int responseId;
    private UserProfile userProfile;
}
