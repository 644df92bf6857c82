/*
 * Carries one raw list as a message, set by constructor or setter and printed by toString. The
 * list is neither copied nor type-checked, so it can hold any objects, and the caller's later
 * changes show up here.
 */
package messages;

import common.Message;

import java.util.List;

public class PvtTableTypes extends Message
{
    private static final String MESSAGE_NAME = "PvtTableTypes";
    private List pvtTablesList;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public PvtTableTypes()
    {
        super();
    }

    public PvtTableTypes(int msgNumber, List pvtTablesList)
    {
        super(msgNumber);
        this.pvtTablesList = pvtTablesList;
    }

    public PvtTableTypes(List pvtTablesList)
    {
        super();
        this.pvtTablesList = pvtTablesList;
    }

    public List getPvtTablesList()
    {
        return pvtTablesList;
    }

    public void setPvtTablesList(List pvtTablesList)
    {
        this.pvtTablesList = pvtTablesList;
    }

    public String toString()
    {
        // The list renders through its own toString, so its elements appear as their own toString
        // output. If no list was set, it prints null.
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("PvtTableTypes");
        returnString.append("|mN-").append(msgNumber);
        returnString.append("|pTL-").append(pvtTablesList);
        return returnString.toString();
    }
}
