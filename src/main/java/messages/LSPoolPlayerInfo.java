/*
 * Holds a player's screen name and a short entry count as a Message, with accessors and a
 * pipe-delimited toString.
 */
package messages;

import common.Message;

public class LSPoolPlayerInfo extends Message
{
    private static final String MESSAGE_NAME = LSPoolPlayerInfo.class.getSimpleName();

    private String screenName;
    /**
     * A short, so a caller holding an int must cast, and a value above 32767 wraps negative on
     * that cast.
     */
    private short noOfEntreis;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSPoolPlayerInfo()
    {
    }

    public LSPoolPlayerInfo(int msgNumber, String screenName, short noOfEntreis)
    {
        super(msgNumber);
        this.screenName = screenName;
        this.noOfEntreis = noOfEntreis;
    }

    public LSPoolPlayerInfo(String screenName, short noOfEntreis)
    {
        super();
        this.screenName = screenName;
        this.noOfEntreis = noOfEntreis;
    }

    public String getScreenName()
    {
        return screenName;
    }

    public void setScreenName(String screenName)
    {
        this.screenName = screenName;
    }

    public short getNoOfEntreis()
    {
        return noOfEntreis;
    }

    public void setNoOfEntreis(short noOfEntreis)
    {
        this.noOfEntreis = noOfEntreis;
    }

    public String toString()
    {
        // The short is appended as a number, so screen name abc with 2 entries and msgNumber 4
        // gives |MN-LSPoolPlayerInfo|mN-4|sN-abc|nOE-2; a null name prints as null.
        StringBuffer strMsg = new StringBuffer("|MN-LSPoolPlayerInfo|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("sN-").append(screenName).append("|");
        strMsg.append("nOE-").append(noOfEntreis);
        return strMsg.toString();
    }
}
