/*
 * Groups a raw List of semi-final groups with three int totals (entries, a distribution multiplier
 * and a per-day chip cap) in one Message subclass. Values are stored unchanged by the constructors
 * and setters and read back by the getters. toString prints the list through its own toString,
 * followed by the three ints.
 */
package messages;

import common.Message;

import java.util.List;

public class SemiFinalCalendar extends Message
{

    public SemiFinalCalendar()
    {
    }

    /**
     * The semiFinalGroups list is kept by reference with no element type. Adding to the caller's
     * list after construction also changes what this message holds and prints.
     */
    public SemiFinalCalendar(int msgNumber, List semiFinalGroups, int totalEntries, int distribMultiplier, int maxChipsPerDay)
    {
        super(msgNumber);
        this.semiFinalGroups = semiFinalGroups;
        this.totalEntries = totalEntries;
        // No relation is enforced between totalEntries, distribMultiplier and maxChipsPerDay; any
        // int values, including zero or negatives, are accepted.
        this.distribMultiplier = distribMultiplier;
        this.maxChipsPerDay = maxChipsPerDay;
    }

    public SemiFinalCalendar(List semiFinalGroups, int totalEntries, int distribMultiplier, int maxChipsPerDay)
    {
        this.semiFinalGroups = semiFinalGroups;
        this.totalEntries = totalEntries;
        this.distribMultiplier = distribMultiplier;
        this.maxChipsPerDay = maxChipsPerDay;
    }

    public List getSemiFinalGroups()
    {
        return semiFinalGroups;
    }

    public void setSemiFinalGroups(List semiFinalGroups)
    {
        this.semiFinalGroups = semiFinalGroups;
    }

    public int getTotalEntries()
    {
        return totalEntries;
    }

    public void setTotalEntries(int totalEntries)
    {
        this.totalEntries = totalEntries;
    }

    public int getDistribMultiplier()
    {
        return distribMultiplier;
    }

    public void setDistribMultiplier(int distribMultiplier)
    {
        this.distribMultiplier = distribMultiplier;
    }

    public int getMaxChipsPerDay()
    {
        return maxChipsPerDay;
    }

    public void setMaxChipsPerDay(int maxChipsPerDay)
    {
        this.maxChipsPerDay = maxChipsPerDay;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-SemiFinalCalendar|mN-");
        text.append(msgNumber);
        // Each list element prints through its own toString inside the list's brackets, so nested
        // objects expand in place. A null list prints "null".
        text.append("|sFG-").append(semiFinalGroups);
        text.append("|tE-").append(totalEntries);
        text.append("|dM-").append(distribMultiplier);
        text.append("|mCPD-").append(maxChipsPerDay);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SemiFinalCalendar";
    }

    private static final String MESSAGE_NAME = "SemiFinalCalendar";
    private List semiFinalGroups;
    private int totalEntries;
    private int distribMultiplier;
    private int maxChipsPerDay;
}
