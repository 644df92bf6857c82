/*
 * A request message that names one MTCT participant by MTCT id, screen name, tournament category
 * and participant number. The five-argument constructor also passes a message number to Message,
 * the four-argument one leaves that number to Message's no-argument constructor, and the bare
 * constructor leaves every field at its Java default of 0 or null. Each field has a plain getter
 * and setter with no checks.
 */
package messages;

import common.Message;

public class RequestTableForMTCTParticipant extends Message
{
    private final static String MESSAGE_NAME = "RequestTableForMTCTParticipant";

    private int mtctId;
    private String screenName;
    private int tournamentCategory;
    private int participantNo;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public RequestTableForMTCTParticipant()
    {
    }

    public RequestTableForMTCTParticipant(int msgNumber, int mtctId, String screenName, int tournamentCategory,
                                          int participantNo)
    {
        super(msgNumber);
        this.mtctId = mtctId;
        this.screenName = screenName;
        this.tournamentCategory = tournamentCategory;
        this.participantNo = participantNo;
    }

    /**
     * Same field assignments as the constructor above, without the super(msgNumber) call.
     */
    public RequestTableForMTCTParticipant(int mtctId, String screenName, int tournamentCategory, int participantNo)
    {
        this.mtctId = mtctId;
        this.screenName = screenName;
        this.tournamentCategory = tournamentCategory;
        this.participantNo = participantNo;
    }

    public int getMtctId()
    {
        return mtctId;
    }

    public void setMtctId(int mtctId)
    {
        this.mtctId = mtctId;
    }

    public String getScreenName()
    {
        return screenName;
    }

    /**
     * No null check, so a null name is stored as given and toString later prints it as the word
     * null.
     */
    public void setScreenName(String screenName)
    {
        this.screenName = screenName;
    }

    public int getTournamentCategory()
    {
        return tournamentCategory;
    }

    public void setTournamentCategory(int tournamentCategory)
    {
        this.tournamentCategory = tournamentCategory;
    }

    public int getParticipantNo()
    {
        return participantNo;
    }

    public void setParticipantNo(int participantNo)
    {
        this.participantNo = participantNo;
    }

    public String toString()
    {
        // Example: message 2, mtctId 40, screenName p1, category 1, participant 9 gives
        // |MN-RequestTableForMTCTParticipant|mN-2|mI-40|sN-p1|tC-1|pN-9.
        StringBuffer b = new StringBuffer("|MN-RequestTableForMTCTParticipant|mN-");
        //append members
        b.append(msgNumber);
        b.append("|mI-").append(mtctId);
        b.append("|sN-").append(screenName);
        b.append("|tC-").append(tournamentCategory);
        b.append("|pN-").append(participantNo);
        return b.toString();
    }
}
