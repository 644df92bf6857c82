/*
 * A request message carrying an MTCT id and a tournament category, with a fixed name and a
 * pipe-delimited text form built by toString.
 */
package messages;

import common.Message;

public class RequestUnSubscribePlayerTrackInfo extends Message
{
    private final static String MESSAGE_NAME = "RequestUnSubscribePlayerTrackInfo";

    private int mtctId;
    private int tournamentCategory;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public RequestUnSubscribePlayerTrackInfo()
    {
    }

    public RequestUnSubscribePlayerTrackInfo(int msgNumber, int mtctId, int tournamentCategory)
    {
        super(msgNumber);
        this.mtctId = mtctId;
        this.tournamentCategory = tournamentCategory;
    }

    /**
     * Sets both ids but not the message number, which is left to Message's no-argument
     * constructor.
     */
    public RequestUnSubscribePlayerTrackInfo(int mtctId, int tournamentCategory)
    {
        this.mtctId = mtctId;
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
        // Example: message 2, mtctId 30, category 0 gives
        // |MN-RequestUnSubscribePlayerTrackInfo|mN-2|mI-30|tC-0.
        StringBuffer b = new StringBuffer("|MN-RequestUnSubscribePlayerTrackInfo|mN-");
        //append members
        b.append(msgNumber);
        b.append("|mI-").append(mtctId);
        b.append("|tC-").append(tournamentCategory);
        return b.toString();
    }
}
