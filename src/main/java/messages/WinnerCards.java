/*
 * Message pairing a raw List of winning cards with a byte seat number, set via constructors or
 * setters and shown by toString.
 */
package messages;

import common.Message;

import java.util.List;

public class WinnerCards extends Message
{
    private static final String MESSAGE_NAME = "WinnerCards";
    
    /**
     * Held by reference as passed, with no copy and no check on element types.
     */
    private List winningCards;
    
    private byte seatNo;
    
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public WinnerCards()
    {

    }

    public WinnerCards(int msgNumber, List winningCards, byte seatNo)
    {
        super(msgNumber);
        this.winningCards = winningCards;
        this.seatNo = seatNo;
    }

    /**
     * msgNumber comes from Message's no-argument constructor here.
     */
    public WinnerCards(List winningCards, byte seatNo)
    {

        this.winningCards = winningCards;
        this.seatNo = seatNo;

    }

    public List getWinningCards()
    {
        return winningCards;
    }

    public void setWinningCards(List winningCards)
    {
        this.winningCards = winningCards;
    }

    public byte getSeatNo()
    {
        return seatNo;
    }

    public void setSeatNo(byte seatNo)
    {
        this.seatNo = seatNo;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-WinnerCards|mN-");
        buffer.append(msgNumber);
        // The list prints through its own toString and the byte seat as a decimal number; for
        // example, seat 3 gives |sN-3.
        buffer.append("|wC-").append(winningCards);
        buffer.append("|sN-").append(seatNo);        
        return buffer.toString();
    }
}
