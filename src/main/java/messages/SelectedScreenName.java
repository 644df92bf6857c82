/*
 * Carries one screen name string in the field screeName, set by a constructor or setter and echoed
 * by toString after the message number.
 */
package messages;

import common.Message;

public class SelectedScreenName extends Message
{

    public SelectedScreenName()
    {
    }

    public SelectedScreenName(int msgNumber, String screeName)
    {
        super(msgNumber);
        this.screeName = screeName;
    }

    public SelectedScreenName(String screeName)
    {
        this.screeName = screeName;
    }

    public String getScreeName()
    {
        return screeName;
    }

    public void setScreeName(String screeName)
    {
        this.screeName = screeName;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-SelectedScreenName|mN-");
        text.append(msgNumber);
        // For msgNumber 4 and screeName "abc", the line is "|MN-SelectedScreenName|mN-4|sN-abc"; a
        // null name prints "null".
        text.append("|sN-").append(screeName);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SelectedScreenName";
    }

    private static final String MESSAGE_NAME = "SelectedScreenName";
    private String screeName;
}
