/*
 * Carries one seat's cards and hand-strength texts as a message. The two full constructors set all
 * seven fields at once and differ only in whether a message number is passed up to Message. The
 * no-argument constructor leaves the fields at their defaults for the setters to fill. toString
 * flattens every field into one pipe-delimited line.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class ShowCards extends Message
{
/**
 * This name is also written out literally in toString's prefix, so renaming the message means
 * changing both places.
 */
private static final String MESSAGE_NAME = "ShowCards";

    /**
     * Returns message name for Object Description
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    private byte seatNo;    
    /**
     * A raw list kept by reference: the caller's list is stored as is, so later edits to it show
     * up in getCards and toString.
     */
    private List cards;
    private StringEx handStrengthHi;
    private StringEx handStrengthLo;
    private boolean show;
    private String bestCards;
    private byte showCardsType;    

    /**
     * Leaves the fields at 0, false or null until setters run; toString then prints null for each
     * unset reference.
     */
    public ShowCards()
    {
	super();
    }

    public ShowCards(int msgNumber, byte seatNo, List cards, StringEx handStrengthHi, StringEx handStrengthLo, boolean show, String bestCards, byte showCardsType)
    {
	super(msgNumber);
        this.seatNo = seatNo;
        this.cards = cards;
        this.handStrengthHi = handStrengthHi;
        this.handStrengthLo = handStrengthLo;
        this.show = show;
        this.bestCards = bestCards;
        this.showCardsType = showCardsType;
    }

    public ShowCards(byte seatNo, List cards, StringEx handStrengthHi, StringEx handStrengthLo, boolean show, String bestCards, byte showCardsType)
    {
	super();
        this.seatNo = seatNo;
        this.cards = cards;
        this.handStrengthHi = handStrengthHi;
        this.handStrengthLo = handStrengthLo;
        this.show = show;
        this.bestCards = bestCards;
        this.showCardsType = showCardsType;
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

    public StringEx getHandStrengthHi()
    {
	return this.handStrengthHi;
    }

    public void setHandStrengthHi(StringEx handStrengthHi)
    {
	this.handStrengthHi = handStrengthHi;
    }    

    public StringEx getHandStrengthLo()
    {
	return this.handStrengthLo;
    }

    public void setHandStrengthLo(StringEx handStrengthLo)
    {
	this.handStrengthLo = handStrengthLo;
    }    

    public boolean getShow()
    {
	return this.show;
    }

    public void setShow(boolean show)
    {
	this.show = show;
    }    

    public String getBestCards()
    {
	return this.bestCards;
    }

    public void setBestCards(String bestCards)
    {
	this.bestCards = bestCards;
    }    

    public byte getShowCardsType()
    {
	return this.showCardsType;
    }

    public void setShowCardsType(byte showCardsType)
    {
	this.showCardsType = showCardsType;
    }    

    public String toString()
    {
	// With msgNumber 7, seatNo 3 and every other field at its default, this gives
	// |MN-ShowCards|mN-7|sN-3|c-null|hSH-null|hSL-null|s-false|bC-null|sCT-0; the list and
	// StringEx parts are rendered by their own toString.
	StringBuffer buffer = new StringBuffer("|MN-ShowCards|mN-");
        buffer.append(this.msgNumber);
        buffer.append("|sN-").append(this.seatNo);
        buffer.append("|c-").append(this.cards);
        buffer.append("|hSH-").append(this.handStrengthHi);
        buffer.append("|hSL-").append(this.handStrengthLo);
        buffer.append("|s-").append(this.show);
        buffer.append("|bC-").append(this.bestCards);
        buffer.append("|sCT-").append(this.showCardsType);
	return buffer.toString();
    }

}
