/*
 * A request message carrying an active flag plus an MTCT id and a tournament category. The flag's
 * getter uses the getX form rather than isX, and toString writes the flag as true or false.
 */
package messages;

import common.Message;

public class RequestTourneyLobbyActive extends Message
{
    private final static String MESSAGE_NAME = "RequestTourneyLobbyActive";

    private boolean active;
    private int mtctId;
    private int tournamentCategory;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * All fields start at their Java defaults: false, 0 and 0.
     */
    public RequestTourneyLobbyActive()
    {
    }

    public RequestTourneyLobbyActive(int msgNumber, boolean active, int mtctId, int tournamentCategory)
    {
        super(msgNumber);
        this.active = active;
        this.mtctId = mtctId;
        this.tournamentCategory = tournamentCategory;
    }

    /**
     * Leaves the message number to Message's no-argument constructor.
     */
    public RequestTourneyLobbyActive(boolean active, int mtctId, int tournamentCategory)
    {
        this.active = active;
        this.mtctId = mtctId;
        this.tournamentCategory = tournamentCategory;
    }

    public boolean getActive()
    {
        return active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public int getMtctId()
    {
        return mtctId;
    }

    public void setMtctId(int mtctId)
    {
        this.mtctId = mtctId;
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
        // Example: message 8, active true, mtctId 12, category 2 gives
        // |MN-RequestTourneyLobbyActive|mN-8|a-true|mI-12|tC-2.
        StringBuffer b = new StringBuffer("|MN-RequestTourneyLobbyActive|mN-");
        //append members
        b.append(msgNumber);
        b.append("|a-").append(active);
        b.append("|mI-").append(mtctId);
        b.append("|tC-").append(tournamentCategory);
        return b.toString();
    }
}
