/*
 * Names one player by screen name as a Message, with get and set access and a pipe-delimited
 * toString.
 */
package messages;

import common.Message;

public class LSRemovedPlayerInfo extends Message
{
    private static final String MESSAGE_NAME = LSRemovedPlayerInfo.class.getSimpleName();

    private String screenName;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSRemovedPlayerInfo()
    {
    }

    /**
     * msgNumber goes to Message; the one-argument form calls Message's no-argument constructor.
     */
    public LSRemovedPlayerInfo(int msgNumber, String screenName)
    {
        super(msgNumber);
        this.screenName = screenName;
    }

    public LSRemovedPlayerInfo(String screenName)
    {
        super();
        this.screenName = screenName;
    }

    public String getScreenName()
    {
        return screenName;
    }

    public void setScreenName(String screenName)
    {
        this.screenName = screenName;
    }

    public String toString()
    {
        // Screen name abc with msgNumber 8 gives |MN-LSRemovedPlayerInfo|mN-8|sN-abc; a null name
        // prints as null.
        StringBuffer strMsg = new StringBuffer("|MN-LSRemovedPlayerInfo|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("sN-").append(screenName);
        return strMsg.toString();
    }
}
