/*
 * Describes one named group: its name, an int chip total, a raw List of days and an int group id.
 * The fields come in through the constructors or setters and leave through getters and toString.
 * Nothing ties totalChips to the contents of the day list.
 */
package messages;

import common.Message;

import java.util.List;

public class SemiFinalGroup extends Message
{

    public SemiFinalGroup()
    {
    }

    /**
     * The semiDays list is held by reference and has no element type, so its contents are not
     * checked.
     */
    public SemiFinalGroup(int msgNumber, String groupName, int totalChips, List semiDays, int groupId)
    {
        super(msgNumber);
        this.groupName = groupName;
        this.totalChips = totalChips;
        this.semiDays = semiDays;
        this.groupId = groupId;
    }

    public SemiFinalGroup(String groupName, int totalChips, List semiDays, int groupId)
    {
        this.groupName = groupName;
        this.totalChips = totalChips;
        this.semiDays = semiDays;
        this.groupId = groupId;
    }

    public String getGroupName()
    {
        return groupName;
    }

    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    public int getTotalChips()
    {
        return totalChips;
    }

    public void setTotalChips(int totalChips)
    {
        this.totalChips = totalChips;
    }

    public List getSemiDays()
    {
        return semiDays;
    }

    public void setSemiDays(List semiDays)
    {
        this.semiDays = semiDays;
    }

    public int getGroupId()
    {
        return groupId;
    }

    public void setGroupId(int groupId)
    {
        this.groupId = groupId;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-SemiFinalGroup|mN-");
        text.append(msgNumber);
        text.append("|gN-").append(groupName);
        text.append("|tC-").append(totalChips);
        // The day list prints through its own toString, so each element's own text appears inside
        // brackets; an empty list gives "|sD-[]".
        text.append("|sD-").append(semiDays);
        text.append("|gI-").append(groupId);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SemiFinalGroup";
    }

    private static final String MESSAGE_NAME = "SemiFinalGroup";
    private String groupName;
    private int totalChips;
    private List semiDays;
    private int groupId;
}
