/*
 * Message holding koScreenName and a byte koSeatNo, the ints cashAmount, gDollarAmount and
 * ticketAmount, a long animationInMillis, and three raw Lists: winnerScreenNames, winAmounts and
 * winnerSeatNos. The ten-argument constructor sends msgNumber to Message and the nine-argument one
 * does not; both assign all nine fields. The Lists are kept and returned by reference, and
 * toString writes every field into one pipe-delimited line.
 */
package messages;

import common.Message;

import java.util.List;

public class MysteryBountyMultipleWinnerAnimation extends Message
{
    private static final String MESSAGE_NAME = "MysteryBountyMultipleWinnerAnimation";
    private String koScreenName;
    private int cashAmount;
    /**
     * Element types and sizes are not checked here, so winnerScreenNames, winAmounts and
     * winnerSeatNos of different lengths pass through unchanged.
     */
    private List winnerScreenNames;
    private List winAmounts;
    private long animationInMillis;
    private int gDollarAmount;
    private int ticketAmount;
    private List winnerSeatNos;
    /**
     * A byte, so the value is limited to -128 to 127, the same type MuckCards uses for seatNo.
     */
    private byte koSeatNo;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }


    public MysteryBountyMultipleWinnerAnimation()
    {
    }


    public MysteryBountyMultipleWinnerAnimation(int msgNumber, String koScreenName, int cashAmount,
												List winnerScreenNames, List winAmounts,
												long animationInMillis, int gDollarAmount,
												int ticketAmount, List winnerSeatNos, byte koSeatNo)
    {
        super(msgNumber);
        this.koScreenName = koScreenName;
        this.cashAmount = cashAmount;
        this.winnerScreenNames = winnerScreenNames;
        this.winAmounts = winAmounts;
        this.animationInMillis = animationInMillis;
        this.gDollarAmount = gDollarAmount;
        this.ticketAmount = ticketAmount;
        this.winnerSeatNos = winnerSeatNos;
        this.koSeatNo = koSeatNo;
    }


    public MysteryBountyMultipleWinnerAnimation(String koScreenName, int cashAmount,
												List winnerScreenNames, List winAmounts,
												long animationInMillis, int gDollarAmount,
												int ticketAmount, List winnerSeatNos, byte koSeatNo)
    {
        this.koScreenName = koScreenName;
        this.cashAmount = cashAmount;
        this.winnerScreenNames = winnerScreenNames;
        this.winAmounts = winAmounts;
        this.animationInMillis = animationInMillis;
        this.gDollarAmount = gDollarAmount;
        this.ticketAmount = ticketAmount;
        this.winnerSeatNos = winnerSeatNos;
        this.koSeatNo = koSeatNo;
    }


    public String getKoScreenName()
    {
        return koScreenName;
    }


    public void setKoScreenName(String koScreenName)
    {
        this.koScreenName = koScreenName;
    }


    public int getCashAmount()
    {
        return cashAmount;
    }


    public void setCashAmount(int cashAmount)
    {
        this.cashAmount = cashAmount;
    }


    public List getWinnerScreenNames()
    {
        return winnerScreenNames;
    }


    public void setWinnerScreenNames(List winnerScreenNames)
    {
        this.winnerScreenNames = winnerScreenNames;
    }


    public List getWinAmounts()
    {
        return winAmounts;
    }


    public void setWinAmounts(List winAmounts)
    {
        this.winAmounts = winAmounts;
    }


    public long getAnimationInMillis()
    {
        return animationInMillis;
    }


    public void setAnimationInMillis(long animationInMillis)
    {
        this.animationInMillis = animationInMillis;
    }


    /**
     * The accessors capitalize the G, so JavaBeans introspection names this property GDollarAmount
     * rather than gDollarAmount.
     */
    public int getGDollarAmount()
    {
        return gDollarAmount;
    }


    public void setGDollarAmount(int gDollarAmount)
    {
        this.gDollarAmount = gDollarAmount;
    }


    public int getTicketAmount()
    {
        return ticketAmount;
    }


    public void setTicketAmount(int ticketAmount)
    {
        this.ticketAmount = ticketAmount;
    }


    public List getWinnerSeatNos()
    {
        return winnerSeatNos;
    }


    public void setWinnerSeatNos(List winnerSeatNos)
    {
        this.winnerSeatNos = winnerSeatNos;
    }


    public byte getKoSeatNo()
    {
        return koSeatNo;
    }


    public void setKoSeatNo(byte koSeatNo)
    {
        this.koSeatNo = koSeatNo;
    }


    /**
     * Fields follow declaration order. The tags |wSN- and |kSN- each appear twice: the first |wSN-
     * holds winnerScreenNames and the second winnerSeatNos, and the first |kSN- holds koScreenName
     * and the second koSeatNo, so only position tells them apart when reading the line. Example:
     * cashAmount 100, gDollarAmount 0 and ticketAmount 1 give |cA-100 and later |gDA-0|tA-1.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append("MysteryBountyMultipleWinnerAnimation");
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|kSN-");
        buffer.append(koScreenName);
        buffer.append("|cA-");
        buffer.append(cashAmount);
        buffer.append("|wSN-");
        buffer.append(winnerScreenNames);
        buffer.append("|wA-");
        buffer.append(winAmounts);
        buffer.append("|aIM-");
        buffer.append(animationInMillis);
        buffer.append("|gDA-");
        buffer.append(gDollarAmount);
        buffer.append("|tA-");
        buffer.append(ticketAmount);
        buffer.append("|wSN-");
        buffer.append(winnerSeatNos);
        buffer.append("|kSN-");
        buffer.append(koSeatNo);
        return buffer.toString();
    }
}
