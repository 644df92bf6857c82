/*
 * A request message carrying a search string scoped by an MTCT id and a tournament category. Of
 * the constructors, only the four-argument one passes a message number to Message, and the setters
 * can change any field afterwards.
 */
package messages;

import common.Message;

public class RequestTourneySearchMTCTParticipantNames extends Message
{
    private final static String MESSAGE_NAME = "RequestTourneySearchMTCTParticipantNames";

    private int mtctId;
    private String searchString;
    private int tournamentCategory;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public RequestTourneySearchMTCTParticipantNames()
    {
    }

    public RequestTourneySearchMTCTParticipantNames(int msgNumber, int mtctId, String searchString,
                                                    int tournamentCategory)
    {
        super(msgNumber);
        this.mtctId = mtctId;
        this.searchString = searchString;
        this.tournamentCategory = tournamentCategory;
    }

    public RequestTourneySearchMTCTParticipantNames(int mtctId, String searchString, int tournamentCategory)
    {
        this.mtctId = mtctId;
        this.searchString = searchString;
        this.tournamentCategory = tournamentCategory;
    }

    public int getMtctId()
    {
        return mtctId;
    }

    public void setMtctId(int mtctId)
    {
        this.mtctId = mtctId;
    }

    public String getSearchString()
    {
        return searchString;
    }

    /**
     * Stored as given, with no trimming, length limit or null check, so a null value reaches
     * toString as the word null.
     */
    public void setSearchString(String searchString)
    {
        this.searchString = searchString;
    }

    public int getTournamentCategory()
    {
        return tournamentCategory;
    }

    public void setTournamentCategory(int tournamentCategory)
    {
        this.tournamentCategory = tournamentCategory;
    }

    public String toString()
    {
        // Example: message 3, mtctId 15, searchString ab, category 1 gives
        // |MN-RequestTourneySearchMTCTParticipantNames|mN-3|mI-15|sS-ab|tC-1.
        StringBuffer b = new StringBuffer("|MN-RequestTourneySearchMTCTParticipantNames|mN-");
        //append members
        b.append(msgNumber);
        b.append("|mI-").append(mtctId);
        b.append("|sS-").append(searchString);
        b.append("|tC-").append(tournamentCategory);
        return b.toString();
    }
}
