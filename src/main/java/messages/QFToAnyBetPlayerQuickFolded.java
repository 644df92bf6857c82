/*
 * Defines a message with no payload of its own, only its name and the inherited msgNumber, which
 * toString prints as |MN-QFToAnyBetPlayerQuickFolded|mN- followed by that number.
 */
package messages;

import common.Message;

public class QFToAnyBetPlayerQuickFolded extends Message
{
    private static final String MESSAGE_NAME = "QFToAnyBetPlayerQuickFolded";

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public QFToAnyBetPlayerQuickFolded()
    {
        super();
    }

    public QFToAnyBetPlayerQuickFolded(int msgNumber)
    {
        super(msgNumber);
    }

    public String toString()
    {
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("QFToAnyBetPlayerQuickFolded");
        returnString.append("|mN-").append(msgNumber);
        return returnString.toString();
    }
}
