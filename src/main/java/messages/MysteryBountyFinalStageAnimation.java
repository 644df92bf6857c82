/*
 * Message carrying data for a final-stage animation: three raw Lists (prizes, topBounties and
 * topBountyAmounts), the ints averageBounty and remainingBounty, and a long animationInMillis. The
 * seven-argument constructor forwards msgNumber to Message and the six-argument one does not; both
 * assign the same fields in the same order. Getters return the stored list references directly, so
 * callers share those lists with the message. toString writes the message number and all six
 * fields into one pipe-delimited line.
 */
package messages;

import common.Message;

import java.util.List;

public class MysteryBountyFinalStageAnimation extends Message
{
    private static final String MESSAGE_NAME = "MysteryBountyFinalStageAnimation";
    /**
     * These Lists are raw types with no declared element type, so nothing here checks what they
     * contain or whether topBounties and topBountyAmounts have the same size.
     */
    private List prizes;
    private List topBounties;
    private int averageBounty;
    private long animationInMillis;
    private int remainingBounty;
    private List topBountyAmounts;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }


    public MysteryBountyFinalStageAnimation()
    {
    }


    public MysteryBountyFinalStageAnimation(int msgNumber, List prizes, List topBounties,
											int averageBounty, long animationInMillis, 
											int remainingBounty, List topBountyAmounts)
    {
        super(msgNumber);
        this.prizes = prizes;
        this.topBounties = topBounties;
        this.averageBounty = averageBounty;
        this.animationInMillis = animationInMillis;
        this.remainingBounty = remainingBounty;
        this.topBountyAmounts = topBountyAmounts;
    }


    public MysteryBountyFinalStageAnimation(List prizes, List topBounties, int averageBounty,
											long animationInMillis, int remainingBounty,
											List topBountyAmounts)
    {
        this.prizes = prizes;
        this.topBounties = topBounties;
        this.averageBounty = averageBounty;
        this.animationInMillis = animationInMillis;
        this.remainingBounty = remainingBounty;
        this.topBountyAmounts = topBountyAmounts;
    }


    public List getPrizes()
    {
        return prizes;
    }


    public void setPrizes(List prizes)
    {
        this.prizes = prizes;
    }


    public List getTopBounties()
    {
        return topBounties;
    }


    public void setTopBounties(List topBounties)
    {
        this.topBounties = topBounties;
    }


    public int getAverageBounty()
    {
        return averageBounty;
    }


    public void setAverageBounty(int averageBounty)
    {
        this.averageBounty = averageBounty;
    }


    public long getAnimationInMillis()
    {
        return animationInMillis;
    }


    public void setAnimationInMillis(long animationInMillis)
    {
        this.animationInMillis = animationInMillis;
    }


    public int getRemainingBounty()
    {
        return remainingBounty;
    }


    public void setRemainingBounty(int remainingBounty)
    {
        this.remainingBounty = remainingBounty;
    }


    public List getTopBountyAmounts()
    {
        return topBountyAmounts;
    }


    public void setTopBountyAmounts(List topBountyAmounts)
    {
        this.topBountyAmounts = topBountyAmounts;
    }


    /**
     * Fields appear in declaration order under the tags p, tB, aB, aIM, rB and tBA. For example,
     * averageBounty 50, animationInMillis 3000 and remainingBounty 200 make the middle of the line
     * read |aB-50|aIM-3000|rB-200, and null lists print as null.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append("MysteryBountyFinalStageAnimation");
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|p-");
        buffer.append(prizes);
        buffer.append("|tB-");
        buffer.append(topBounties);
        buffer.append("|aB-");
        buffer.append(averageBounty);
        buffer.append("|aIM-");
        buffer.append(animationInMillis);
        buffer.append("|rB-");
        buffer.append(remainingBounty);
        buffer.append("|tBA-");
        buffer.append(topBountyAmounts);
        return buffer.toString();
    }
}
