/*
 * Carries a seat's cards with a single hand-strength text and a best-cards string, a four-field
 * counterpart of ShowCards. Constructors set the fields with or without a message number, setters
 * change them later, and toString writes them as one pipe-delimited line.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class ShowCards2 extends Message
{
/**
 * This name is repeated in toString's prefix, so both must change together.
 */
private static final String MESSAGE_NAME = "ShowCards2";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    private byte seatNo;    
    /**
     * Stored by reference with no copy; the code does not fix the element type.
     */
    private List cards;
    private StringEx handStrengthHi2;
    private String bestCards;    

    public ShowCards2()
    {
	super();
    }

    public ShowCards2(int msgNumber, byte seatNo, List cards, StringEx handStrengthHi2, String bestCards)
    {
	super(msgNumber);
        this.seatNo = seatNo;
        this.cards = cards;
        this.handStrengthHi2 = handStrengthHi2;
        this.bestCards = bestCards;
    }

    public ShowCards2(byte seatNo, List cards, StringEx handStrengthHi2, String bestCards)
    {
	super();
        this.seatNo = seatNo;
        this.cards = cards;
        this.handStrengthHi2 = handStrengthHi2;
        this.bestCards = bestCards;
    }

    public byte getSeatNo()
    {
	return this.seatNo;
    }

    public void setSeatNo(byte seatNo)
    {
	this.seatNo = seatNo;
    }    

    public List getCards()
    {
	return this.cards;
    }

    public void setCards(List cards)
    {
	this.cards = cards;
    }    

    public StringEx getHandStrengthHi2()
    {
	return this.handStrengthHi2;
    }

    public void setHandStrengthHi2(StringEx handStrengthHi2)
    {
	this.handStrengthHi2 = handStrengthHi2;
    }    

    public String getBestCards()
    {
	return this.bestCards;
    }

    public void setBestCards(String bestCards)
    {
	this.bestCards = bestCards;
    }    

    public String toString()
    {
	// handStrengthHi2 is written under the same hSH tag that ShowCards uses. For example,
	// msgNumber 2, seatNo 1 and null elsewhere give
	// |MN-ShowCards2|mN-2|sN-1|c-null|hSH-null|bC-null.
	StringBuffer buffer = new StringBuffer("|MN-ShowCards2|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|sN-").append(this.seatNo);
        buffer.append("|c-").append(this.cards);
        buffer.append("|hSH-").append(this.handStrengthHi2);
        buffer.append("|bC-").append(this.bestCards);
	return buffer.toString();
    }

}
