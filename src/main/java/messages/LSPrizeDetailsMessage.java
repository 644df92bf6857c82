/*
 * Bundles a prize message held as a StringEx, a raw tooltip list and a byte ticket type into one
 * Message, with accessors and a pipe-delimited toString. The StringEx and the list are stored by
 * reference as passed.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class LSPrizeDetailsMessage extends Message
{
    private static final String MESSAGE_NAME = LSPrizeDetailsMessage.class.getSimpleName();

    private StringEx prizeMessage;
    /**
     * A raw List with no element type, so readers must cast its entries.
     */
    private List tooltip;
    /**
     * A byte, so it spans -128 to 127, and an int argument needs a cast that keeps only the low
     * eight bits.
     */
    private byte ticketType;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSPrizeDetailsMessage()
    {
    }

    public LSPrizeDetailsMessage(int msgNumber, StringEx prizeMessage, List tooltip, byte ticketType)
    {
        super(msgNumber);
        this.prizeMessage = prizeMessage;
        this.tooltip = tooltip;
        this.ticketType = ticketType;
    }

    public LSPrizeDetailsMessage(StringEx prizeMessage, List tooltip, byte ticketType)
    {
        super();
        this.prizeMessage = prizeMessage;
        this.tooltip = tooltip;
        this.ticketType = ticketType;
    }

    public StringEx getPrizeMessage()
    {
        return prizeMessage;
    }

    public void setPrizeMessage(StringEx prizeMessage)
    {
        this.prizeMessage = prizeMessage;
    }

    public List getTooltip()
    {
        return tooltip;
    }

    public void setTooltip(List tooltip)
    {
        this.tooltip = tooltip;
    }

    public byte getTicketType()
    {
        return ticketType;
    }

    public void setTicketType(byte ticketType)
    {
        this.ticketType = ticketType;
    }

    public String toString()
    {
        // prizeMessage prints through its own toString and ticketType prints as a number, e.g.
        // ticketType 1 ends the line with |tT-1; null fields print as null.
        StringBuffer strMsg = new StringBuffer("|MN-LSPrizeDetailsMessage|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("pM-").append(prizeMessage).append("|");
        strMsg.append("t-").append(tooltip).append("|");
        strMsg.append("tT-").append(ticketType);
        return strMsg.toString();
    }
}
