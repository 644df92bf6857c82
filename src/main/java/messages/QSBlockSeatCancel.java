/*
 * Carries one raw list as a message, set by constructor or setter and shown by toString under the
 * key pTL. No element type is enforced.
 */
package messages;

import common.Message;

import java.util.List;

public class QSBlockSeatCancel extends Message
{
    private static final String MESSAGE_NAME = "QSBlockSeatCancel";
    private List peerTableList;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public QSBlockSeatCancel()
    {
        super();
    }

    public QSBlockSeatCancel(int msgNumber, List peerTableList)
    {
        super(msgNumber);
        // Stores the caller's list itself, so adding to it afterwards changes this message's
        // contents.
        this.peerTableList = peerTableList;
    }

    public QSBlockSeatCancel(List peerTableList)
    {
        super();
        this.peerTableList = peerTableList;
    }

    public List getPeerTableList()
    {
        return peerTableList;
    }

    public void setPeerTableList(List peerTableList)
    {
        this.peerTableList = peerTableList;
    }

    public String toString()
    {
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("QSBlockSeatCancel");
        returnString.append("|mN-").append(msgNumber);
        // Uses the same pTL key as PvtTableTypes, so log lines from the two classes differ only in
        // the name after MN.
        returnString.append("|pTL-").append(peerTableList);
        return returnString.toString();
    }
}
