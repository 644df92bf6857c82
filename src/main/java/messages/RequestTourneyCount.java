/*
 * A request message bundling a raw List of tab ids, an integer request type and two boolean filter
 * flags. The constructors and setTabIds store the caller's list reference itself rather than a
 * copy, so later changes to that list show up in this message and in its toString output. Because
 * the List is raw, the element type is never checked.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestTourneyCount extends Message
{
    private final static String MESSAGE_NAME = "RequestTourneyCount";

    /**
     * May be null, and toString then prints the word null in its place.
     */
    private List tabIds;
    private int requestType;
    private boolean filterHeadsUp;
    private boolean filter7CardStud;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public RequestTourneyCount()
    {
    }

    /**
     * Keeps the caller's list instance with no copy and no null check.
     */
    public RequestTourneyCount(int msgNumber, List tabIds, int requestType, boolean filterHeadsUp, boolean filter7CardStud)
    {
        super(msgNumber);
        this.tabIds = tabIds;
        this.requestType = requestType;
        this.filterHeadsUp = filterHeadsUp;
        this.filter7CardStud = filter7CardStud;
    }

    public RequestTourneyCount(List tabIds, int requestType, boolean filterHeadsUp, boolean filter7CardStud)
    {
        this.tabIds = tabIds;
        this.requestType = requestType;
        this.filterHeadsUp = filterHeadsUp;
        this.filter7CardStud = filter7CardStud;
    }

    public List getTabIds()
    {
        return tabIds;
    }

    public void setTabIds(List tabIds)
    {
        this.tabIds = tabIds;
    }

    public int getRequestType()
    {
        return requestType;
    }

    public void setRequestType(int requestType)
    {
        this.requestType = requestType;
    }

    public boolean getFilterHeadsUp()
    {
        return filterHeadsUp;
    }

    public void setFilterHeadsUp(boolean filterHeadsUp)
    {
        this.filterHeadsUp = filterHeadsUp;
    }

    public boolean getFilter7CardStud()
    {
        return filter7CardStud;
    }

    public void setFilter7CardStud(boolean filter7CardStud)
    {
        this.filter7CardStud = filter7CardStud;
    }

    public String toString()
    {
        // Example: message 1, tabIds [2, 5] as an ArrayList, type 0, flags true and false gives
        // |MN-RequestTourneyCount|mN-1|tI-[2, 5]|rT-0|fHU-true|fCS-false.
        StringBuffer b = new StringBuffer("|MN-RequestTourneyCount|mN-");
        //append members
        b.append(msgNumber);
        b.append("|tI-").append(tabIds);
        b.append("|rT-").append(requestType);
        b.append("|fHU-").append(filterHeadsUp);
        b.append("|fCS-").append(filter7CardStud);
        return b.toString();
    }
}
