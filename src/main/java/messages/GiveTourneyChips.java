/*
 * Pairs a tourneyChips count with a trnyStartedAt value, both longs, in a common.Message that can
 * be built with or without a message number.
 */
package messages;

public class GiveTourneyChips extends common.Message
{
    private static final String MESSAGE_NAME = "GiveTourneyChips";
    /**
     * No sign or range check; the value is kept exactly as passed.
     */
    private long tourneyChips;
    /**
     * Uses the same type and toString tag (tSA-) as the trnyStartedAt field of GameStatus, but
     * nothing links the two objects.
     */
    private long trnyStartedAt;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public GiveTourneyChips()
    {
    }

    public GiveTourneyChips(int p_msgNumber, long p_tourneyChips, long p_trnyStartedAt)
    {
        super(p_msgNumber);
        this.tourneyChips = p_tourneyChips;
        this.trnyStartedAt = p_trnyStartedAt;
    }

    public GiveTourneyChips(long p_tourneyChips, long p_trnyStartedAt)
    {
        this.tourneyChips = p_tourneyChips;
        this.trnyStartedAt = p_trnyStartedAt;
    }

    public long getTourneyChips()
    {
        return tourneyChips;
    }

    public void setTourneyChips(long p_tourneyChips)
    {
        this.tourneyChips = p_tourneyChips;
    }

    public long getTrnyStartedAt()
    {
        return trnyStartedAt;
    }

    public void setTrnyStartedAt(long p_trnyStartedAt)
    {
        this.trnyStartedAt = p_trnyStartedAt;
    }
    
    /**
     * With 1500 chips, the output includes |tC-1500 before the |tSA- segment.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("|MN-GiveTourneyChips|");
        stringBuffer.append("mN-").append(this.msgNumber);
        stringBuffer.append("|tC-").append(this.tourneyChips);
        stringBuffer.append("|tSA-").append(this.trnyStartedAt);
        return stringBuffer.toString();
    }

}

// End of GiveTourneyChips.java
